/*
 * Holds the data for one clubs-card row: an icon resource id plus a bold and a light text part. It
 * implements Parcelable by writing and reading these fields one by one.
 */
package com.zenbezo.cal4u.ui.custom_views.lobby_clubs

import android.os.Parcel
import android.os.Parcelable

data class CALLobbyClubsCardViewModel(val icon: Int,
                                      val boldText: String,
                                      val lightText: String) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them: an int, then two strings.
     * Changing one order without the other mixes up the fields. A null string that is read becomes
     * the text "null" through toString().
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(boldText)
        parcel.writeString(lightText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object named CREATOR is the static field Android looks up to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CALLobbyClubsCardViewModel> {
        override fun createFromParcel(parcel: Parcel): CALLobbyClubsCardViewModel {
            return CALLobbyClubsCardViewModel(parcel)
        }

        override fun newArray(size: Int): Array<CALLobbyClubsCardViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
