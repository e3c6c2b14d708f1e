/*
 * Describes one request for a card's expenses and allocations, keyed by two card IDs plus a month
 * and a year, and, through its base class type argument, the reply it expects: a list of
 * approvals, a total amount and a list of transactions. The total and each transaction are
 * Parcelable, so they can be written to a Parcel and rebuilt field by field in the same order.
 */
package com.zenbezo.cal4u.data.kids_card_transactions_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;
import com.zenbezo.cal4u.data.transactions_last_for_bank_account.CALGetLastTransactionsForBankAccountData;

import java.util.List;

public class CALGetKidCardExpensesAndAllocationsRequestData extends CALBaseOpenApiResponse<CALGetKidCardExpensesAndAllocationsRequestData.CALGetKidCardExpensesAndAllocationsRequestDataResult> {

    private String cardUniqueId;
    private String cardRefId;
    private String month;
    private String year;

    public CALGetKidCardExpensesAndAllocationsRequestData(String cardUniqueId, String cardRefId, String month, String year) {

        this.cardUniqueId = cardUniqueId;
        this.cardRefId = cardRefId;
        this.month = month;
        this.year = year;
    }

    public static class CALGetKidCardExpensesAndAllocationsRequestDataResult {

        private List<CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem> approvals;
        private TotalAmount totalAmount;
        private List<TransClass> transactions;

        /**
         * Returns the approvals field; the getter name differs from the field name, so search for
         * both when tracing this data.
         */
        public List<CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem> getAuthDetailsList() {
            return approvals;
        }

        public TotalAmount getTotalAmount() {
            return totalAmount;
        }

        public List<TransClass> getTransactions() {
            return transactions;
        }

        public static class TotalAmount implements Parcelable {
            private String currencySymbol;
            private float amount;

            /**
             * Reads the currency symbol, then the amount, matching the write order in
             * writeToParcel; changing the order on only one side would misread both values.
             */
            public TotalAmount(Parcel in) {
                this.currencySymbol = in.readString();
                this.amount = in.readFloat();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(currencySymbol);
                dest.writeFloat(amount);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android uses CREATOR to rebuild TotalAmount objects and arrays from a Parcel.
             */
            public static final Creator<TotalAmount> CREATOR = new Creator<TotalAmount>() {
                @Override
                public TotalAmount createFromParcel(Parcel in) {
                    return new TotalAmount(in);
                }

                @Override
                public TotalAmount[] newArray(int size) {
                    return new TotalAmount[size];
                }
            };

            public float getAmount() {
                return amount;
            }

            public String getCurrencySymbol() {
                return currencySymbol;
            }
        }

        /**
         * Adds an allocation flag to the bank account transaction type, so one list holds both
         * kinds, told apart by isAllocation().
         */
        public static class TransClass extends CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.TransClass {

            private boolean isAllocation;

            public TransClass(Parcel in) {
               super(in);
               // The flag is stored as a single byte after all the parent's fields, so it must be
               // read after super(in); any nonzero byte reads as true, e.g. 1 gives true and 0
               // gives false.
               this.isAllocation = in.readByte() != 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                super.writeToParcel(dest, flags);
                // Writes 1 for true and 0 for false after the parent's fields, mirroring the
                // constructor.
                dest.writeByte((byte) (isAllocation ? 1 : 0));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<TransClass> CREATOR = new Creator<TransClass>() {
                @Override
                public TransClass createFromParcel(Parcel in) {
                    return new TransClass(in);
                }

                @Override
                public TransClass[] newArray(int size) {
                    return new TransClass[size];
                }
            };

            public boolean isAllocation() {
                return isAllocation;
            }
        }
    }
}
