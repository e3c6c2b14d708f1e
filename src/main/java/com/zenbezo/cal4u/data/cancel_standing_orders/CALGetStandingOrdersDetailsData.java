/*
 * Models standing order details: a list of standing orders, each with a debit date, amount and
 * comment, plus additional parameters. The parameters hold the merchant name and the transaction's
 * source, type description, purchase date, type, internal ID, execution way and currency code,
 * with names matching the transaction setters of CALCancelStandingOrderParams. Standing orders
 * implement Parcelable so Android components can pass them between each other, while the other
 * types are plain read-only holders.
 */
package com.zenbezo.cal4u.data.cancel_standing_orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetStandingOrdersDetailsData extends CALBaseResponseData<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult> {
    public static class CALGetStandingOrdersDetailsDataResult {

        private List<StandingOrder> standingOrdersArray;
        private AdditionalParameters additionalParameters;

        public AdditionalParameters getAdditionalParameters() {
            return additionalParameters;
        }

        public List<StandingOrder> getStandingOrdersArray() {
            return standingOrdersArray;
        }

        public static class AdditionalParameters {
            private String merchantHebName;
            private String transSource;
            private String transTypeDesc;
            private String trnPurchaseDate;
            private String trnType;
            private String trnIntId;
            private String trnExacWay;
            private String trnCurrencyCode;

            public String getMerchantHebName() {
                return merchantHebName;
            }

            public String getTransSource() {
                return transSource;
            }

            public String getTransTypeDesc() {
                return transTypeDesc;
            }

            public String getTrnCurrencyCode() {
                return trnCurrencyCode;
            }

            public String getTrnExacWay() {
                return trnExacWay;
            }

            public String getTrnIntId() {
                return trnIntId;
            }

            public String getTrnPurchaseDate() {
                return trnPurchaseDate;
            }

            public String getTrnType() {
                return trnType;
            }
        }

        public static class StandingOrder implements Parcelable {

            /**
             * Reads the three strings in the same order that writeToParcel writes them (date,
             * amount, comment); changing one order without the other swaps the fields.
             */
            public StandingOrder(Parcel in) {
                debitDate = in.readString();
                debitAmount = in.readString();
                comment = in.readString();
            }

            /**
             * Android looks up this static CREATOR field to rebuild instances from a Parcel;
             * newArray returns an array of the given size filled with nulls.
             */
            public static final Creator<StandingOrder> CREATOR = new Creator<StandingOrder>() {
                @Override
                public StandingOrder createFromParcel(Parcel in) {
                    return new StandingOrder(in);
                }

                @Override
                public StandingOrder[] newArray(int size) {
                    return new StandingOrder[size];
                }
            };

            private String debitDate;
            private String debitAmount;
            private String comment;

            public String getDebitAmount() {
                return debitAmount;
            }

            public String getDebitDate() {
                return debitDate;
            }

            @Override
            public int describeContents() {
                // Returns 0 because the object holds only strings and no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A null string is written and read back as null, so unset fields survive the
                // round trip unchanged.
                dest.writeString(debitDate);
                dest.writeString(debitAmount);
                dest.writeString(comment);
            }
        }
    }
}
