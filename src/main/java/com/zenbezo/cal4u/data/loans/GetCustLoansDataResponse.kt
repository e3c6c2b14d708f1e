/*
 * Models a loans response and moves loan records between Android components as Parcels. The
 * response payload holds the loan list, which can be filtered by a trimmed status code; one query
 * asks whether any future loan is waiting for documents. Each loan record and each of its
 * transactions writes its fields to a Parcel in a fixed order, and its Creator reads them back in
 * that same order. A nullable number or flag is written as a presence int (0 for null, 1 for
 * present) followed by the value, so the write order and the read order must be changed together.
 */
package com.zenbezo.cal4u.data.loans

import android.os.Parcel
import android.os.Parcelable
import com.zenbezo.cal4u.data.CALBaseOpenApiResponse

/**
 * Wraps the loan payload type CALGetCustLoansDataResponse in the shared CALBaseOpenApiResponse
 * base.
 */
class GetCustLoansDataResponse : CALBaseOpenApiResponse<GetCustLoansDataResponse.CALGetCustLoansDataResponse>() {

    class CALGetCustLoansDataResponse {
        var totalActiveLoansAmt: Float? = null
        var numOfActiveLoans: Int? = null
        var totalBalanceAmt: Float? = null
        var totalPaymentAmt: Float? = null
        var totalAmt: String? = null
        /**
         * Null and empty are different cases: a null list makes the status queries below return
         * null, while an empty list makes them return an empty list or false.
         */
        var loans: ArrayList<CALLoanData>? = null
        var totalBalance: String? = null
        var totalCurPaymentsAmt: String? = null

        /**
         * Trims each loan's status before comparing it to the enum's string, so " 3 " matches
         * FUTURE_LOAN. A loan with a null status never matches. Returns null only when loans is
         * null, and otherwise a new list that may be empty.
         */
        fun getLoansArrayByStatus(loanStatus: LoanStatus): ArrayList<CALLoanData>? {
            return this.loans?.filter { it.loanStatus?.trim() == loanStatus.value }?.let { ArrayList(it) }
        }

        /**
         * Returns null when loans is null and false when no loan has the future status. It returns
         * true only if at least one future loan has waitingForDocsInd equal to true; a null flag
         * counts as not waiting.
         */
        fun isWaitingForDocsInd(): Boolean? {
            return this.getLoansArrayByStatus(LoanStatus.FUTURE_LOAN)?.let { futureLoansList ->
                futureLoansList.isNotEmpty() && futureLoansList.any { it.waitingForDocsInd == true }
            }
        }

        /**
         * value holds the status string as it appears in the data, and getLoansArrayByStatus
         * compares against it after trimming.
         */
        enum class LoanStatus(val value: String) {
            ACTIVE_LOAN("1"),
            FINISHED_LOAN("2"),
            FUTURE_LOAN("3");

            companion object
        }

        /**
         * value is compared with cardTypeInd exactly, without trimming, in the CALLoanData checks.
         */
        enum class LoanCardType(val value: String) {
            REGULAR("0"),
            CHOICE("1");

            companion object
        }
    }

    /**
     * The constructor parameter order is the Parcel order that Creator.createFromParcel relies on,
     * since it passes the values it reads positionally.
     */
    class CALLoanData (
        private val debExtIdNumTypeCode: Int?,
        private val prodIntrId: String?,
        private val debProdExtId: String?,
        val trnIntId: String?,
        val loanAmount: Float?,
        val trnInterestPercent: String?,
        val loanStatus: String?,
        val totalPaymentLoanAmt: Float?,
        val totalLoanAmt: Float?,
        val loanAmtBalance: Float?,
        val loanBalance: Float?,
        val numOfPayments: Int?,
        val trnPurchaseDate: String?,
        val lastTrnPurchaseDate: String?,
        val curPaymentNum: String?,
        val loanCategory: String?,
        val transactions : List<CALTransactionData>?,
        val paymentAmt: Float?,
        val accBranchNum: String?,
        val accNum: String?,
        val cardUniqueId: String?,
        val primeRate: String?,
        val interestWithoutPrime: String?,
        val interestTypeDesc: String?,
        val cardTypeInd: String?,
        val waitingForDocsInd: Boolean?
    ) : Parcelable{
        /**
         * A null numOfPayments is treated as 0. For example, cardTypeInd "1" with numOfPayments
         * null gives true, while "1" with numOfPayments 1 gives false here and also false in
         * isCalChoiceOutsideFrame.
         */
        fun isCalChoiceInsideFrame(): Boolean{
            val numOfPaymentsInt: Int = numOfPayments ?: 0
            return cardTypeInd == CALGetCustLoansDataResponse.LoanCardType.CHOICE.value && numOfPaymentsInt == 0
        }

        /**
         * Needs a CHOICE card and at least 2 payments. For example, "1" with 3 payments gives
         * true, and "0" with 3 payments gives false.
         */
        fun isCalChoiceOutsideFrame(): Boolean{
            val numOfPaymentsInt: Int = numOfPayments ?: 0
            return cardTypeInd == CALGetCustLoansDataResponse.LoanCardType.CHOICE.value && numOfPaymentsInt > 1
        }

        /**
         * Writes each field in constructor order. Strings go through writeString, which carries
         * null itself, while nullable Int, Float and Boolean values get a presence int before
         * them.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (debExtIdNumTypeCode == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                debExtIdNumTypeCode.let { out.writeInt(it) }
            }
            out.writeString(prodIntrId)
            out.writeString(debProdExtId)
            out.writeString(trnIntId)
            if (loanAmount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                loanAmount.let { out.writeFloat(it) }
            }
            out.writeString(trnInterestPercent)
            out.writeString(loanStatus)
            if (totalPaymentLoanAmt == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                totalPaymentLoanAmt.let { out.writeFloat(it) }
            }
            if (totalLoanAmt == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                totalLoanAmt.let { out.writeFloat(it) }
            }
            if (loanAmtBalance == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                loanAmtBalance.let { out.writeFloat(it) }
            }
            if (loanBalance == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                loanBalance.let { out.writeFloat(it) }
            }
            if (numOfPayments == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                numOfPayments.let { out.writeInt(it) }
            }
            out.writeString(trnPurchaseDate)
            out.writeString(lastTrnPurchaseDate)
            out.writeString(curPaymentNum)
            out.writeString(loanCategory)
            // The list is written inline as a presence flag, then the element count, then each
            // transaction's own fields. createFromParcel reads it back with the same count through
            // CALTransactionData.CREATOR.
            if (transactions == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(transactions.size)
                transactions.forEach {
                    it.writeToParcel(out, flags)
                }
            }
            if (paymentAmt == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                paymentAmt.let { out.writeFloat(it) }
            }
            out.writeString(accBranchNum)
            out.writeString(accNum)
            out.writeString(cardUniqueId)
            out.writeString(primeRate)
            out.writeString(interestWithoutPrime)
            out.writeString(interestTypeDesc)
            out.writeString(cardTypeInd)
            // Parcel has no nullable boolean, so the flag is written as presence 1 followed by 1
            // for true or 0 for false.
            if (waitingForDocsInd == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                waitingForDocsInd.let {  out.writeInt( if (it) 1 else 0) }
            }
        }

        /**
         * Returns 0 because none of the written fields is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<CALLoanData> {
            /**
             * Kotlin evaluates the constructor arguments left to right, so each readInt or
             * readFloat here uses the Parcel data in the order writeToParcel wrote it. In each
             * conditional, the first readInt consumes the presence flag and the second read
             * consumes the value only when the flag is nonzero.
             */
            override fun createFromParcel(parcel: Parcel): CALLoanData {
                return CALLoanData(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.let {
                        // Preallocates the list with the count that was written just before the
                        // elements, then reads exactly that many transactions.
                        val size : Int = parcel.readInt()
                        val transactionList: ArrayList<CALTransactionData> = ArrayList(size)
                        for (i in 0 until size) {
                            transactionList.add(CALTransactionData.CREATOR.createFromParcel(parcel))
                        }
                        transactionList
                    },
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.let { parcel.readInt() != 0 }
                )
            }

            /**
             * Returns an array of nulls, as the Parcelable.Creator contract expects, for the
             * framework to fill in.
             */
            override fun newArray(size: Int): Array<CALLoanData?> {
                return Array(size) { null }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CALLoanData> = Creator()
        }
    }

    /**
     * interestAmt is private with no accessor, but it is still written to and read from the
     * Parcel, so it keeps its slot in the order.
     */
    class CALTransactionData(
        val accBankNum: String?,
        val accBranchNum: String?,
        val accNum: String?,
        val debCrdDate: String?,
        val curPaymentNum: String?,
        val paymentAmt: Float?,
        private val interestAmt: Float?,
        val paymentIndication: String?
    ) : Parcelable{
        // Kotlin callers read these through get...(); Java gets the properties' own getters.
        @JvmName("readAccBankNum") fun getAccBankNum() = accBankNum
        @JvmName("readAccBranchNum") fun getAccBranchNum() = accBranchNum
        @JvmName("readAccNum") fun getAccNum() = accNum
        @JvmName("readPaymentAmt") fun getPaymentAmt() = paymentAmt
        @JvmName("readCurPaymentNum") fun getCurPaymentNum() = curPaymentNum
        @JvmName("readDebCrdDate") fun getDebCrdDate() = debCrdDate
        @JvmName("readPaymentIndication") fun getPaymentIndication() = paymentIndication

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the five strings first, then paymentAmt and interestAmt each with a presence int,
         * then paymentIndication. createFromParcel mirrors this sequence.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(accBankNum)
            out.writeString(accBranchNum)
            out.writeString(accNum)
            out.writeString(debCrdDate)
            out.writeString(curPaymentNum)
            if (paymentAmt == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                paymentAmt.let { out.writeFloat(it) }
            }
            if (interestAmt == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                interestAmt.let { out.writeFloat(it) }
            }
            out.writeString(paymentIndication)
        }

        class Creator : Parcelable.Creator<CALTransactionData> {
            /**
             * Arguments are read left to right in the same sequence writeToParcel wrote them. This
             * is also called directly by CALLoanData's creator for each nested transaction.
             */
            override fun createFromParcel(parcel: Parcel): CALTransactionData {
                return CALTransactionData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CALTransactionData?> {
                return Array(size) { null }
            }
        }

        companion object {
            /**
             * Gives the Android framework the static CREATOR field it needs, and CALLoanData's
             * creator also reads nested transactions through it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<CALTransactionData> = Creator()
        }
    }
}
