/*
 * Makes the response's result, three nullable strings for a schedule file, its name and its
 * extension, Parcelable so Android can carry it in a Bundle or Intent.
 */
package com.zenbezo.cal4u.data.loans

import android.os.Parcel
import android.os.Parcelable
import com.zenbezo.cal4u.data.CALBaseOpenApiResponse

class CALLoanAmortizationScheduleRequestData  : CALBaseOpenApiResponse<CALLoanAmortizationScheduleRequestData.CALLoanAmortizationScheduleRequestDataResult>() {
    class CALLoanAmortizationScheduleRequestDataResult (
        val amortizationScheduleFile: String?,
        val fileName: String?,
        val fileExtension: String?
    ) : Parcelable {

        /**
         * Writes the three strings in a fixed order, and createFromParcel must read them back in
         * the same order; reordering either side would swap the values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(amortizationScheduleFile)
            parcel.writeString(fileName)
            parcel.writeString(fileExtension)
        }

        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
         * contract requires.
         */
        companion object CREATOR : Parcelable.Creator<CALLoanAmortizationScheduleRequestDataResult> {
            override fun createFromParcel(parcel: Parcel): CALLoanAmortizationScheduleRequestDataResult {
                return CALLoanAmortizationScheduleRequestDataResult(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Returns an array of the requested size filled with nulls, for the framework to fill.
             */
            override fun newArray(size: Int): Array<CALLoanAmortizationScheduleRequestDataResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
