/*
 * Pairs an outgoing payload, the list of cards already in the wallet passed to the constructor,
 * with the response type it expects. The response lists accounts, each with an eligibility code
 * and its cards. Account and Card are Parcelable so parsed results can pass between Android
 * components. Each pair of Parcel constructor and writeToParcel must keep the same field order and
 * types, or values read back land in the wrong fields.
 */
package com.zenbezo.cal4u.data.google_pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

import java.util.List;

public class CALOpenApiGetGooglePayCardsRequestData extends CALBaseOpenApiResponse<CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult> {

    /**
     * Stores the reference passed in, not a copy; later changes to that list show up here.
     */
    private final List<CardsInWallet> cardsInWallet;

    public CALOpenApiGetGooglePayCardsRequestData(List<CardsInWallet> cardsInWallet) {
        this.cardsInWallet = cardsInWallet;
    }

    /**
     * Immutable description of one card already in the wallet; every field is public, final and
     * set only by the constructor.
     */
    public static class CardsInWallet {
        public final String virtualCardId;
        public final String last4Digits;
        public final String tokenLast4Digits;
        public final int tokenStatus;
        public final boolean isDefault;

        public CardsInWallet(String virtualCardId, String last4Digits, String tokenLast4Digits, int tokenStatus, boolean isDefault) {
            this.virtualCardId = virtualCardId;
            this.last4Digits = last4Digits;
            this.tokenLast4Digits = tokenLast4Digits;
            this.tokenStatus = tokenStatus;
            this.isDefault = isDefault;
        }
    }

    /**
     * Parsed response: eligible accounts, a marketing page link and a comment text; only accounts
     * and the comment have getters.
     */
    public static class CALOpenApiGetGooglePayCardsRequestDataResult {
        private List<Account> accounts;
        private String googlePayMarketingPageLink;
        private String partiallyEligibleComment;

        public List<Account> getAccounts() {
            return accounts;
        }

        public String getPartiallyEligibleComment() {
            return partiallyEligibleComment;
        }

        /**
         * Fields are final and set only in the Parcel constructor, so an Account is built solely
         * through CREATOR or that constructor.
         */
        public static class Account implements Parcelable {
            private final int accountEligibility;
            private final String bankAccountUniqueId;
            private final List<Card> cards;

            public int getAccountEligibility() {
                return accountEligibility;
            }

            public String getBankAccountUniqueId() {
                return bankAccountUniqueId;
            }

            public List<Card> getCards() {
                return cards;
            }

            public Account(Parcel in) {
                accountEligibility = in.readInt();
                bankAccountUniqueId = in.readString();
                // Reads the card list through Card.CREATOR, matching writeTypedList in
                // writeToParcel; a null list written out comes back as null.
                cards = in.createTypedArrayList(Card.CREATOR);
            }

            /**
             * The Android Parcelable contract looks up this static field by the name CREATOR to
             * rebuild instances, so it must stay public static and keep that name.
             */
            public static final Creator<Account> CREATOR = new Creator<Account>() {
                @Override
                public Account createFromParcel(Parcel in) {
                    return new Account(in);
                }

                @Override
                public Account[] newArray(int size) {
                    return new Account[size];
                }
            };

            @Override
            public int describeContents() {
                // Zero means no file descriptors are held in the parceled data.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order here must match the Parcel constructor: int eligibility, then id string,
                // then the typed card list.
                dest.writeInt(accountEligibility);
                dest.writeString(bankAccountUniqueId);
                dest.writeTypedList(cards);
            }
        }

        /**
         * One card's wallet and token state; as with Account, its final fields are filled only
         * from a Parcel.
         */
        public static class Card implements Parcelable {
            private final String cardUniqueId;
            private final String cardStatus;
            private final boolean isCardInWallet;
            private final String virtualCardId;
            private final int tokenStatusCode;
            private final int tokenServiceProvider;
            private final String tokenStatusDesc;
            private final boolean isDefault;

            public String getCardUniqueId() {
                return cardUniqueId;
            }

            public int getTokenServiceProvider() {
                return tokenServiceProvider;
            }

            public int getTokenStatusCode() {
                return tokenStatusCode;
            }

            public String getVirtualCardId() {
                return virtualCardId;
            }

            public boolean isDefault() {
                return isDefault;
            }

            public Card(Parcel in) {
                cardUniqueId = in.readString();
                cardStatus = in.readString();
                // Booleans travel as single bytes; any nonzero byte reads back as true.
                isCardInWallet = in.readByte() != 0;
                virtualCardId = in.readString();
                tokenStatusCode = in.readInt();
                tokenServiceProvider = in.readInt();
                tokenStatusDesc = in.readString();
                isDefault = in.readByte() != 0;
            }

            public static final Creator<Card> CREATOR = new Creator<Card>() {
                @Override
                public Card createFromParcel(Parcel in) {
                    return new Card(in);
                }

                @Override
                public Card[] newArray(int size) {
                    return new Card[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Must match the Parcel constructor exactly: strings, a byte flag, a string, two
                // ints, a string, then a byte flag.
                dest.writeString(cardUniqueId);
                dest.writeString(cardStatus);
                // Writes 1 for true and 0 for false, matching the nonzero check when read back.
                dest.writeByte((byte) (isCardInWallet ? 1 : 0));
                dest.writeString(virtualCardId);
                dest.writeInt(tokenStatusCode);
                dest.writeInt(tokenServiceProvider);
                dest.writeString(tokenStatusDesc);
                dest.writeByte((byte) (isDefault ? 1 : 0));
            }
        }
    }
}
