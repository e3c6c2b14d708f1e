/*
 * Carries, as the result type of CALBaseOpenApiResponse, a day range with lists of clearance
 * requests and transactions, each extending a class from the last-transactions-for-bank-account
 * data and adding a list of dashboard comment strings. Both subclasses parcel by letting the
 * parent write and read its own fields first and then appending the comments list, so the parent's
 * layout must stay the same on both sides for the bytes to line up. EligibleCards and its Tokens
 * are separate Parcelables whose final fields are filled only from a Parcel.
 */
package com.zenbezo.cal4u.data.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;
import com.zenbezo.cal4u.data.transactions_last_for_bank_account.CALGetLastTransactionsForBankAccountData;

import java.util.ArrayList;
import java.util.List;

public class LastTransactionsForDashboardRequestData extends CALBaseOpenApiResponse<LastTransactionsForDashboardRequestData.LastTransactionsForDashboardRequestDataResult> {

    /**
     * The result itself is not Parcelable; its public fields are plain holders.
     */
    public static class LastTransactionsForDashboardRequestDataResult {

        public int daysRange;
        public ArrayList<ClearanceRequest> clearanceRequests;
        public ArrayList<Transaction> transactions;

        /**
         * Takes all its other data from AuthDetalisItem; only dashboardComments is added here.
         */
        public static class ClearanceRequest extends CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem {


            public static final Creator<ClearanceRequest> CREATOR = new Creator<ClearanceRequest>() {
                @Override
                public ClearanceRequest createFromParcel(Parcel in) {
                    return new ClearanceRequest(in);
                }

                @Override
                public ClearanceRequest[] newArray(int size) {
                    return new ClearanceRequest[size];
                }
            };
            public ArrayList<String> dashboardComments;


            public ClearanceRequest(Parcel in) {
                // super(in) must come first because writeToParcel writes the parent's fields
                // before the comments; reading the comments first would misread the parent's
                // bytes.
                super(in);
                // createStringArrayList returns a new list, or null when a null list was written
                // with writeStringList.
                dashboardComments = in.createStringArrayList();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                super.writeToParcel(dest, flags);
                // Appended after the parent's data, so the read side finds it last.
                dest.writeStringList(dashboardComments);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Same layout scheme as ClearanceRequest, with TransClass as the parent.
         */
        public static class Transaction extends CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.TransClass {

            public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
                @Override
                public Transaction createFromParcel(Parcel in) {
                    return new Transaction(in);
                }

                @Override
                public Transaction[] newArray(int size) {
                    return new Transaction[size];
                }
            };
            /**
             * Being final, the reference is set once in the Parcel constructor and cannot be
             * swapped later, though the list's contents can still change.
             */
            public final ArrayList<String> dashboardComments;

            public Transaction(Parcel in) {
                super(in);
                dashboardComments = in.createStringArrayList();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                super.writeToParcel(dest, flags);
                dest.writeStringList(dashboardComments);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        public static class EligibleCards implements Parcelable {
            public static final Creator<EligibleCards> CREATOR = new Creator<EligibleCards>() {
                @Override
                public EligibleCards createFromParcel(Parcel in) {
                    return new EligibleCards(in);
                }

                @Override
                public EligibleCards[] newArray(int size) {
                    return new EligibleCards[size];
                }
            };
            /**
             * All fields are final and assigned only by the Parcel constructor, in the order
             * writeToParcel emits them.
             */
            public final String cardUniqueId;
            public final String last4Digits;
            public final int cardNumType;
            public final int cardTypeCode;
            public final boolean isVirtualCard;
            public final boolean isDigitalCard;
            public final boolean isIssueDateGood;
            public final List<Tokens> tokens;
            public final String cardArtURL;

            public EligibleCards(Parcel in) {
                cardUniqueId = in.readString();
                last4Digits = in.readString();
                cardNumType = in.readInt();
                cardTypeCode = in.readInt();
                // Each flag is one byte; any non-zero value reads as true, and the write side only
                // emits 1 or 0.
                isVirtualCard = in.readByte() != 0;
                isDigitalCard = in.readByte() != 0;
                isIssueDateGood = in.readByte() != 0;
                // Typed lists carry no per-element class name and rebuild elements directly
                // through Tokens.CREATOR, so writeTypedList and createTypedArrayList must be used
                // as a pair.
                tokens = in.createTypedArrayList(Tokens.CREATOR);
                // Read last, after the tokens list, matching its position on the write side.
                cardArtURL = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cardUniqueId);
                dest.writeString(last4Digits);
                dest.writeInt(cardNumType);
                dest.writeInt(cardTypeCode);
                dest.writeByte((byte) (isVirtualCard ? 1 : 0));
                dest.writeByte((byte) (isDigitalCard ? 1 : 0));
                dest.writeByte((byte) (isIssueDateGood ? 1 : 0));
                dest.writeTypedList(tokens);
                dest.writeString(cardArtURL);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Wraps a single virtualCardId string, which is its whole parcel form.
             */
            public static class Tokens implements Parcelable {
                public static final Creator<Tokens> CREATOR = new Creator<Tokens>() {
                    @Override
                    public Tokens createFromParcel(Parcel in) {
                        return new Tokens(in);
                    }

                    @Override
                    public Tokens[] newArray(int size) {
                        return new Tokens[size];
                    }
                };
                public final String virtualCardId;

                public Tokens(Parcel in) {
                    virtualCardId = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(virtualCardId);
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }
        }
    }



}
