/*
 * Holds the card number, CVV and expiry as a Parcelable, so the three values can pass between
 * Android components in a Bundle or Intent and be rebuilt through CREATOR.
 */
package com.zenbezo.cal4u.data.virtual_card_details

import android.os.Parcel
import android.os.Parcelable

/**
 * The decrypted card details of GetCardDetails: full number, CVV and expiry.
 */
data class CardDetailsModel(
    val cardNum: String?,
    val cardCVV: String?,
    val cardExpiry: String?
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them: number, CVV, expiry. Changing one
     * side alone would put the values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNum)
        parcel.writeString(cardCVV)
        parcel.writeString(cardExpiry)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardDetailsModel> {
        override fun createFromParcel(parcel: Parcel): CardDetailsModel = CardDetailsModel(parcel)

        override fun newArray(size: Int): Array<CardDetailsModel?> = arrayOfNulls(size)
    }
}
