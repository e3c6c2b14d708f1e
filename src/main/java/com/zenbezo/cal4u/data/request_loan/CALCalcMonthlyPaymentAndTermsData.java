/*
 * Models the response of the monthly payment and terms calculation: a result holding loan figures
 * as strings, three flags, and two disclosure blocks, one suffixed In and one Out. The result and
 * both disclosure types implement Parcelable so they can be passed through a Parcel. Each
 * writeToParcel writes its fields in exactly the order its Parcel constructor reads them, and the
 * result writes the two disclosures last, delegating to their own writeToParcel through
 * writeParcelable. A null fixed-interest flag reads as true through its getter, and that true is
 * what gets parcelled.
 */
package com.zenbezo.cal4u.data.request_loan;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

@Keep
public class CALCalcMonthlyPaymentAndTermsData extends CALBaseResponseData<CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult> {

    @Keep
    public static class CALCalcMonthlyPaymentAndTermsDataResult implements Parcelable {

        /**
         * Amounts and interest rates are kept as strings here; nothing in this class parses them.
         */
        private String arrearInterest;
        private String calculatedAnnualNominalInterest;
        private String calculatedAnnualNominalInterestWithoutPrime;
        private boolean isExposureIncreased;
        private boolean isConsentMandatory;
        private boolean isLoanSumCanBeChanged;
        private LoanDisclosureIn loanDisclosureIn;
        private LoanDisclosureOut loanDisclosureOut;
        private String loanType;
        private String numOfPayments;
        private String requestedAmount;
        private String totalMonthlyPaymentAmount;

        /**
         * Reads seven strings, then three flag bytes, then the two disclosures, mirroring
         * writeToParcel; reading one value out of order shifts every later value into the wrong
         * field.
         */
        public CALCalcMonthlyPaymentAndTermsDataResult(Parcel in) {
            loanType = in.readString();
            requestedAmount = in.readString();
            numOfPayments = in.readString();
            totalMonthlyPaymentAmount = in.readString();
            arrearInterest = in.readString();
            calculatedAnnualNominalInterest = in.readString();
            calculatedAnnualNominalInterestWithoutPrime = in.readString();
            // Any nonzero byte becomes true, while the writer only ever emits 1 or 0.
            isExposureIncreased = in.readByte() != 0;
            isConsentMandatory = in.readByte() != 0;
            isLoanSumCanBeChanged = in.readByte() != 0;
            // Each disclosure class's own class loader lets the Parcel instantiate it; a
            // disclosure written as null is read back as null.
            loanDisclosureIn = in.readParcelable(LoanDisclosureIn.class.getClassLoader());
            loanDisclosureOut = in.readParcelable(LoanDisclosureOut.class.getClassLoader());
        }

        /**
         * Android finds Parcelable creators through this static field named CREATOR; newArray
         * returns an array whose slots are all null.
         */
        public static final Creator<CALCalcMonthlyPaymentAndTermsDataResult> CREATOR = new Creator<CALCalcMonthlyPaymentAndTermsDataResult>() {
            @Override
            public CALCalcMonthlyPaymentAndTermsDataResult createFromParcel(Parcel in) {
                return new CALCalcMonthlyPaymentAndTermsDataResult(in);
            }

            @Override
            public CALCalcMonthlyPaymentAndTermsDataResult[] newArray(int size) {
                return new CALCalcMonthlyPaymentAndTermsDataResult[size];
            }
        };

        public String getArrearInterest() {
            return arrearInterest;
        }

        public String getCalculatedAnnualNominalInterest() {
            return calculatedAnnualNominalInterest;
        }

        public String getCalculatedAnnualNominalInterestWithoutPrime() {
            return calculatedAnnualNominalInterestWithoutPrime;
        }

        public LoanDisclosureIn getLoanDisclosureIn() {
            return loanDisclosureIn;
        }

        /**
         * Returns the Out disclosure block, which is null when none was set or a null one was
         * parcelled.
         */
        public LoanDisclosureOut getLoanOut() {
            return loanDisclosureOut;
        }

        public String getLoanType() {
            return loanType;
        }

        public String getNumOfPayments() {
            return numOfPayments;
        }

        public String getRequestedAmount() {
            return requestedAmount;
        }

        public String getTotalMonthlyPaymentAmount() {
            return totalMonthlyPaymentAmount;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeString(loanType);
            parcel.writeString(requestedAmount);
            parcel.writeString(numOfPayments);
            parcel.writeString(totalMonthlyPaymentAmount);
            parcel.writeString(arrearInterest);
            parcel.writeString(calculatedAnnualNominalInterest);
            parcel.writeString(calculatedAnnualNominalInterestWithoutPrime);
            // Each flag is written as 1 or 0 so that the constructor's readByte() != 0 restores
            // it.
            parcel.writeByte((byte) (isExposureIncreased ? 1 : 0));
            parcel.writeByte((byte) (isConsentMandatory ? 1 : 0));
            parcel.writeByte((byte) (isLoanSumCanBeChanged ? 1 : 0));
            parcel.writeParcelable(loanDisclosureIn, i);
            parcel.writeParcelable(loanDisclosureOut, i);
        }

        /**
         * Disclosure figures suffixed In, mostly strings with two floats; the boxed Boolean flag
         * can be null until the object has been through a Parcel.
         */
        @Keep
        public static class LoanDisclosureIn  implements Parcelable{
            private Boolean fixInterestIndIn;
            private String loanRedemptionFeeIn;
            private String annualAdaptedInterestIn;
            private String loanAmountIn;
            private String monthlyPaymentIn;
            private String actualInterestRateIn;
            private float totalReturnedAmountIn;
            private String gishurAmountIn;
            private String annualNominalInterestIn;
            private float fixedInterestWithoutPrimeIn;
            private List<String> commentsLoanIn;
            private String frameIncComment;

            /**
             * Reads twelve values in an order that differs from the field declarations and must
             * match writeToParcel: strings, with floats at the fourth and eleventh places, the
             * flag byte sixth and the comment list last.
             */
            public LoanDisclosureIn(Parcel in) {
                loanAmountIn = in.readString();
                monthlyPaymentIn = in.readString();
                annualNominalInterestIn = in.readString();
                fixedInterestWithoutPrimeIn = in.readFloat();
                annualAdaptedInterestIn = in.readString();
                // The boolean result is autoboxed, so after unparcelling this flag is never null.
                fixInterestIndIn = in.readByte() != 0;
                gishurAmountIn = in.readString();
                frameIncComment = in.readString();
                loanRedemptionFeeIn = in.readString();
                actualInterestRateIn = in.readString();
                totalReturnedAmountIn = in.readFloat();
                // Yields null when a null list was written.
                commentsLoanIn = in.createStringArrayList();
            }

            public static final Creator<LoanDisclosureIn> CREATOR = new Creator<LoanDisclosureIn>() {
                @Override
                public LoanDisclosureIn createFromParcel(Parcel in) {
                    return new LoanDisclosureIn(in);
                }

                @Override
                public LoanDisclosureIn[] newArray(int size) {
                    return new LoanDisclosureIn[size];
                }
            };

            public String getActualInterestRateIn() {
                return actualInterestRateIn;
            }

            public String getAnnualAdaptedInterestIn() {
                return annualAdaptedInterestIn;
            }

            public String getAnnualNominalInterestIn() {
                return annualNominalInterestIn;
            }

            public List<String> getCommentsLoanIn() {
                return commentsLoanIn;
            }

            public float getFixedInterestWithoutPrimeIn() {
                return fixedInterestWithoutPrimeIn;
            }

            public String getFrameIncComment() {
                return frameIncComment;
            }

            public String getGishurAmountIn() {
                return gishurAmountIn;
            }

            public String getLoanAmountIn() {
                return loanAmountIn;
            }

            public String getMonthlyPaymentIn() {
                return monthlyPaymentIn;
            }

            public float getTotalReturnedAmountIn() {
                return totalReturnedAmountIn;
            }

            /**
             * A null flag counts as true. For example, a disclosure whose flag was never set
             * reports true, writeToParcel then emits 1, and the copy read back holds true rather
             * than null.
             */
            public Boolean isFixInterestIndIn() {
                if (fixInterestIndIn == null) {
                    return true;
                }
                return fixInterestIndIn;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(loanAmountIn);
                parcel.writeString(monthlyPaymentIn);
                parcel.writeString(annualNominalInterestIn);
                parcel.writeFloat(fixedInterestWithoutPrimeIn);
                parcel.writeString(annualAdaptedInterestIn);
                // Goes through the getter instead of the field because unboxing a null field in
                // the ternary would throw a NullPointerException; a null flag is written as 1.
                parcel.writeByte((byte) (isFixInterestIndIn() ? 1 : 0));
                parcel.writeString(gishurAmountIn);
                parcel.writeString(frameIncComment);
                parcel.writeString(loanRedemptionFeeIn);
                parcel.writeString(actualInterestRateIn);
                parcel.writeFloat(totalReturnedAmountIn);
                // Pairs with createStringArrayList in the constructor, which also restores a null
                // list as null.
                parcel.writeStringList(commentsLoanIn);
            }
        }

        /**
         * Mirrors LoanDisclosureIn with Out-suffixed fields, frameDecComment in place of
         * frameIncComment, and an extra isHighExposure flag, so it parcels thirteen values instead
         * of twelve.
         */
        @Keep
        public static class LoanDisclosureOut implements Parcelable {
            private Boolean fixInterestIndOut;
            private String loanRedemptionFeeOut;
            private String annualAdaptedInterestOut;
            private String loanAmountOut;
            private String monthlyPaymentOut;
            private String actualInterestRateOut;
            private float totalReturnedAmountOut;
            private String gishurAmountOut;
            private String annualNominalInterestOut;
            private float fixedInterestWithoutPrimeOut;
            private List<String> commentsLoanOut;
            private boolean isHighExposure;
            private String frameDecComment;

            /**
             * Same order as LoanDisclosureIn's constructor except that the isHighExposure byte
             * sits between totalReturnedAmountOut and the comment list; writeToParcel must keep
             * that position.
             */
            public LoanDisclosureOut(Parcel in) {
                loanAmountOut = in.readString();
                monthlyPaymentOut = in.readString();
                annualNominalInterestOut = in.readString();
                fixedInterestWithoutPrimeOut = in.readFloat();
                annualAdaptedInterestOut = in.readString();
                fixInterestIndOut = in.readByte() != 0;
                gishurAmountOut = in.readString();
                frameDecComment = in.readString();
                loanRedemptionFeeOut = in.readString();
                actualInterestRateOut = in.readString();
                totalReturnedAmountOut = in.readFloat();
                isHighExposure = in.readByte() != 0;
                commentsLoanOut = in.createStringArrayList();
            }

            public static final Creator<LoanDisclosureOut> CREATOR = new Creator<LoanDisclosureOut>() {
                @Override
                public LoanDisclosureOut createFromParcel(Parcel in) {
                    return new LoanDisclosureOut(in);
                }

                @Override
                public LoanDisclosureOut[] newArray(int size) {
                    return new LoanDisclosureOut[size];
                }
            };

            public String getActualInterestRateOut() {
                return actualInterestRateOut;
            }

            public String getAnnualAdaptedInterestOut() {
                return annualAdaptedInterestOut;
            }

            public String getAnnualNominalInterestOut() {
                return annualNominalInterestOut;
            }

            public List<String> getCommentsLoanOut() {
                return commentsLoanOut;
            }

            public float getFixedInterestWithoutPrimeOut() {
                return fixedInterestWithoutPrimeOut;
            }

            public String getFrameDecComment() {
                return frameDecComment;
            }

            public String getGishurAmountOut() {
                return gishurAmountOut;
            }

            public String getLoanAmountOut() {
                return loanAmountOut;
            }

            public String getMonthlyPaymentOut() {
                return monthlyPaymentOut;
            }

            public float getTotalReturnedAmountOut() {
                return totalReturnedAmountOut;
            }

            public boolean isHighExposure() {
                return isHighExposure;
            }

            /**
             * A null flag counts as true, exactly as in LoanDisclosureIn.
             */
            public Boolean isFixInterestIndOut() {
                if (fixInterestIndOut == null) {
                    return true;
                }
                return fixInterestIndOut;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(loanAmountOut);
                parcel.writeString(monthlyPaymentOut);
                parcel.writeString(annualNominalInterestOut);
                parcel.writeFloat(fixedInterestWithoutPrimeOut);
                parcel.writeString(annualAdaptedInterestOut);
                // Uses the getter so that a null flag is written as 1 and does not throw when
                // unboxed.
                parcel.writeByte((byte) (isFixInterestIndOut() ? 1 : 0));
                parcel.writeString(gishurAmountOut);
                parcel.writeString(frameDecComment);
                parcel.writeString(loanRedemptionFeeOut);
                parcel.writeString(actualInterestRateOut);
                parcel.writeFloat(totalReturnedAmountOut);
                // Must stay between totalReturnedAmountOut and the comment list to match the read
                // order in the constructor.
                parcel.writeByte((byte) (isHighExposure ? 1 : 0));
                parcel.writeStringList(commentsLoanOut);
            }
        }
    }
}
