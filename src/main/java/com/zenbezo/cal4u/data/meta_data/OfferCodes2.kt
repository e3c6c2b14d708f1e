/*
 * Carries an offer's image, remark, brand code and sale-offer code, and can be written to and
 * rebuilt from a Parcel. writeToParcel and the Parcel constructor must use the same field order:
 * image, remark, brand code, then sale-offer code.
 */
package com.zenbezo.cal4u.data.meta_data

import android.os.Parcel
import android.os.Parcelable

data class OfferCodes2(
    val image: String?,
    val remark: String?,
    private val brandCode: Int?,
    private val saleOfferCode: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    // Callers read the fields through get...(); the public ones keep their own JVM getters.
    fun getBrandCode() = brandCode
    fun getSaleOfferCode() = saleOfferCode
    @JvmName("readImage") fun getImage() = image
    @JvmName("readRemark") fun getRemark() = remark

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(remark)
        parcel.writeValue(brandCode)
        parcel.writeValue(saleOfferCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static field Android looks up to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OfferCodes2> {
        override fun createFromParcel(parcel: Parcel): OfferCodes2 {
            return OfferCodes2(parcel)
        }

        override fun newArray(size: Int): Array<OfferCodes2?> {
            return arrayOfNulls(size)
        }
    }
}
