/*
 * Carries an owner name, card art and card details between components as a Parcelable.
 */
package com.zenbezo.cal4u.data.virtual_card_details

import android.os.Parcel
import android.os.Parcelable

data class CardDetailsResult(
    private val ownerName: String?,
    private val cardArt: GetCardDetailsRequestData.CardPresentationInfo?,
    val cardDetails: CardDetailsModel?) : Parcelable {
    /**
     * Fields are written in constructor order and createFromParcel reads them back in that same
     * order, so adding or reordering a field means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ownerName)
        parcel.writeParcelable(cardArt, flags)
        parcel.writeParcelable(cardDetails, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardDetailsResult> {
        /**
         * Both nested objects are read with this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel): CardDetailsResult = CardDetailsResult(
            parcel.readString(),
            parcel.readParcelable(CardDetailsResult::class.java.classLoader),
            parcel.readParcelable(CardDetailsResult::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<CardDetailsResult?> = arrayOfNulls(size)
    }
}
