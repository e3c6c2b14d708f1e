/*
 * Response model for the wallet-eligible-cards call. Its result holds a customer key, a fix-net
 * flag with its URL, and a list of eligible cards. Each card is Parcelable, and its list of tokens
 * is parceled through the nested Tokens type. For both types, the Parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.zenbezo.cal4u.data.open_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CALOpenApiGetWalletEligibleCardsRequestData extends CALBaseOpenApiResponse<CALOpenApiGetWalletEligibleCardsRequestData.CALOpenApiGetWalletEligibleCardsRequestDataResult> {

    public static class CALOpenApiGetWalletEligibleCardsRequestDataResult {
        public String customerKey;
        public boolean calFixNetInd;
        /**
         * Gson maps this field to the JSON key calFixNetURL, even though the Java field is spelled
         * calFixNetUrl.
         */
        @SerializedName("calFixNetURL")
        public String calFixNetUrl;
        public List<EligibleCards> eligibleCards;

        /**
         * Built from a Parcel, or directly for an entry the app adds itself (the fix net item). The
         * final fields are set once, in the constructor.
         */
        public static class EligibleCards implements Parcelable {
            public final String cardUniqueId;
            public final String last4Digits;
            public final int cardNumType;
            public final int cardTypeCode;
            public final boolean isVirtualCard;
            public final boolean isDigitalCard;
            public final boolean isIssueDateGood;
            public final String cardArtURL;
            public final List<Tokens> tokens;

            public EligibleCards(String cardUniqueId, String last4Digits, int cardNumType, int cardTypeCode, List<Tokens> tokens,
                                 String cardArtURL, boolean isVirtualCard, boolean isDigitalCard, boolean isIssueDateGood) {
                this.cardUniqueId = cardUniqueId;
                this.last4Digits = last4Digits;
                this.cardNumType = cardNumType;
                this.cardTypeCode = cardTypeCode;
                this.tokens = tokens;
                this.cardArtURL = cardArtURL;
                this.isVirtualCard = isVirtualCard;
                this.isDigitalCard = isDigitalCard;
                this.isIssueDateGood = isIssueDateGood;
            }

            /**
             * Fields are read in the same order writeToParcel writes them, with tokens before
             * cardArtURL even though the fields are declared the other way round. Reordering only
             * one side would shift every later value.
             */
            public EligibleCards(Parcel in) {
                cardUniqueId = in.readString();
                last4Digits = in.readString();
                cardNumType = in.readInt();
                cardTypeCode = in.readInt();
                // Each boolean travels as a single byte, 1 for true and 0 for false; any nonzero
                // byte is read back as true.
                isVirtualCard = in.readByte() != 0;
                isDigitalCard = in.readByte() != 0;
                isIssueDateGood = in.readByte() != 0;
                // createTypedArrayList builds each element through Tokens.CREATOR and returns null
                // when a null list was written, so a card parceled with null tokens comes back
                // with null tokens.
                tokens = in.createTypedArrayList(Tokens.CREATOR);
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
                // writeTypedList calls writeToParcel on each Tokens entry, and it writes a -1
                // length marker when the list is null.
                dest.writeTypedList(tokens);
                dest.writeString(cardArtURL);
            }

            @Override
            public int describeContents() {
                return 0;
            }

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
             * Holds only the virtual card id, and declares only a Parcel constructor.
             */
            public static class Tokens implements Parcelable {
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
            }
        }
    }
}
