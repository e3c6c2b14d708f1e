/*
 * Wraps one optional comment string so it can travel in a Parcel; writeToParcel and the Parcel
 * constructor must stay in step, writing and reading that single string.
 */
package com.zenbezo.cal4u.data.meta_data

import android.os.Parcel
import android.os.Parcelable

class Comment (
    val comment: String?
) : Parcelable {
    /**
     * A null comment written out reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

}
