/*
 * Defines the kids cards details response, with every part Parcelable so it can be passed between
 * Android components. The result holds a list of kid Cards and a list of BankAccounts, each
 * extending the matching CALInitUserData type, whose parcel code runs first before the subclass
 * handles its own fields. Beneficiary and Balance nest inside Card and are parceled as objects of
 * their own. Every reader must consume fields in exactly the order its writer produced them.
 * KidsCardStatus names the numbers 0 and 1 as OPEN and LOCKED and returns them as an int or as
 * text.
 */
package com.zenbezo.cal4u.data.kids;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;

import java.util.List;

public class CALGetKidsCardsDetailsRequestData extends CALBaseOpenApiResponse<CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult> {
    public static class CALGetKidsCardsDetailsRequestResult implements Parcelable{
        /**
         * Parcel readers look up this CREATOR; it delegates to the Parcel constructor below.
         */
        public static final Creator<CALGetKidsCardsDetailsRequestResult> CREATOR = new Creator<CALGetKidsCardsDetailsRequestResult>() {
            @Override
            public CALGetKidsCardsDetailsRequestResult createFromParcel(Parcel in) {
                return new CALGetKidsCardsDetailsRequestResult(in);
            }

            @Override
            public CALGetKidsCardsDetailsRequestResult[] newArray(int size) {
                return new CALGetKidsCardsDetailsRequestResult[size];
            }
        };
        /**
         * Final and assigned only in the Parcel constructor. createTypedArrayList returns null
         * when writeTypedList was given null, so either list may be null.
         */
        public final List<Card> cards;
        public final List<BankAccount> bankAccounts;

        public CALGetKidsCardsDetailsRequestResult(Parcel in) {
            // Cards are read before bank accounts, as writeToParcel writes them; reordering only
            // one side would decode account bytes as cards.
            cards = in.createTypedArrayList(Card.CREATOR);
            bankAccounts = in.createTypedArrayList(BankAccount.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the constructor reads: cards, then bank accounts.
            dest.writeTypedList(cards);
            dest.writeTypedList(bankAccounts);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public List<Card> getCards(){
            return cards;
        }

        /**
         * A kid card on top of the init-user card. The parent's fields are parceled first through
         * super, then this class appends its seven own fields.
         */
        public static class Card extends CALInitUserData.CALInitUserDataResult.Card {
            private String cardRefId;
            private Integer kidsCardStatus;
            private Beneficiary beneficiary;
            private String issuerIdNum;
            /**
             * balance and cashbackBalance share the Balance type, so only their position in the
             * parcel tells them apart.
             */
            private Balance balance;
            private Balance cashbackBalance;
            /**
             * A primitive float, so it reads 0 when no value was set.
             */
            private float monthlyAllocationsSum;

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

            public Card(Parcel in) {
                super(in);
                // Reads mirror writeToParcel field for field: string, boxed value, parcelable,
                // string, two parcelables, then a float.
                cardRefId = in.readString();
                // readValue restores the boxed value, so a null kidsCardStatus is read back as
                // null.
                kidsCardStatus = (Integer) in.readValue(Integer.class.getClassLoader());
                // The class loader lets readParcelable find Beneficiary's CREATOR; a null written
                // by writeParcelable comes back as null.
                beneficiary = in.readParcelable(Beneficiary.class.getClassLoader());
                issuerIdNum = in.readString();
                balance = in.readParcelable(Balance.class.getClassLoader());
                cashbackBalance = in.readParcelable(Balance.class.getClassLoader());
                // Read last because it is written last.
                monthlyAllocationsSum = in.readFloat();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The parent writes first, matching super(in) at the start of the Parcel
                // constructor.
                super.writeToParcel(dest, flags);
                dest.writeString(cardRefId);
                // writeValue keeps kidsCardStatus boxed, so a null status is parceled as null.
                dest.writeValue(kidsCardStatus);
                // Nested objects are written with their class name, so a null beneficiary or
                // balance is parceled as null.
                dest.writeParcelable(beneficiary, flags);
                dest.writeString(issuerIdNum);
                dest.writeParcelable(balance, flags);
                dest.writeParcelable(cashbackBalance, flags);
                dest.writeFloat(monthlyAllocationsSum);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Five strings parceled in a fixed order: first name, last name, age, phone number,
             * then email. Age is kept as text.
             */
            public static class Beneficiary implements Parcelable{
                private String firstName;
                private String lastName;
                private String age;
                private String phoneNumber;
                private String email;

                public Beneficiary(Parcel in){
                    firstName = in.readString();
                    lastName = in.readString();
                    age = in.readString();
                    phoneNumber = in.readString();
                    email = in.readString();
                }

                /**
                 * Returns a trimmed copy, so " x " gives "x"; a null name stays null, and the
                 * stored field keeps its spaces.
                 */
                public String getFirstName(){
                    String res = firstName;
                    if(res != null){
                        res =  res.trim();
                    }
                    return res;
                }

                /**
                 * Same trimming as getFirstName, applied to lastName.
                 */
                public String getLastName(){
                    String res = lastName;
                    if(res != null){
                        res =  res.trim();
                    }
                    return res;
                }

                public static final Creator<Beneficiary> CREATOR = new Creator<Beneficiary>() {
                    @Override
                    public Beneficiary createFromParcel(Parcel in) {
                        return new Beneficiary(in);
                    }

                    @Override
                    public Beneficiary[] newArray(int size) {
                        return new Beneficiary[size];
                    }
                };

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Must match the constructor's read order exactly; the five values are all
                    // strings, so a swap would pass silently with the fields mixed up.
                    dest.writeString(firstName);
                    dest.writeString(lastName);
                    dest.writeString(age);
                    dest.writeString(phoneNumber);
                    dest.writeString(email);
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }


            /**
             * An amount with its currency text, parceled as a float followed by a string.
             */
            public static class Balance implements Parcelable{
                public static final Creator<Balance> CREATOR = new Creator<CALGetKidsCardsDetailsRequestResult.Card.Balance>() {
                    @Override
                    public Balance createFromParcel(Parcel in) {
                        return new Balance(in);
                    }

                    @Override
                    public Balance[] newArray(int size) {
                        return new Balance[size];
                    }
                };
                /**
                 * Stored as a float, so an amount such as 0.1 is kept only as its nearest float
                 * value.
                 */
                private float amount;
                private String currency;

                public Balance(Parcel in) {
                    amount = in.readFloat();
                    currency = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeFloat(amount);
                    dest.writeString(currency);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public float getAmount() {
                    return amount;
                }

                public String getCurrency() {
                    return currency;
                }
            }

            public Balance getBalance() {
                return balance;
            }

            public Beneficiary getBeneficiary() {
                return beneficiary;
            }

            public String getCardRefId() {
                return cardRefId;
            }

            public Balance getCashbackBalance() {
                return cashbackBalance;
            }

            public float getMonthlyAllocationsSum() {
                return monthlyAllocationsSum;
            }

            /**
             * Overrides the parent's check so every Card of this type reports itself as a kids
             * card.
             */
            @Override
            public boolean isKidsCard() {
                return true;
            }

            /**
             * Returns the boxed status, which may be null; unboxing it to an int without a check
             * throws NullPointerException.
             */
            public Integer kidsCardStatus(){
                return kidsCardStatus;
            }
        }

        /**
         * Adds no fields and defers all parcel code to its parent; its CREATOR builds this
         * subtype, so the lists read through it hold this class.
         */
        public static class BankAccount extends CALInitUserData.CALInitUserDataResult.BankAccount {
            public static final Creator<BankAccount> CREATOR = new Creator<CALGetKidsCardsDetailsRequestResult.BankAccount>() {
                @Override
                public BankAccount createFromParcel(Parcel in) {
                    return new BankAccount(in);
                }

                @Override
                public BankAccount[] newArray(int size) {
                    return new BankAccount[size];
                }
            };

            public BankAccount(Parcel in) {
                super(in);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                super.writeToParcel(dest, flags);
            }

            @Override
            public int describeContents() {
                return 0;
            }

        }
    }

    /**
     * Names the numeric card statuses: OPEN is 0 and LOCKED is 1.
     */
    public enum KidsCardStatus{
        OPEN(0),
        LOCKED(1);
        private int value;

        KidsCardStatus(int value) {
            this.value = value;
        }

        /**
         * Returns the number as text, for example "1" for LOCKED.
         */
        public String getStrValue(){
            return String.valueOf(value);
        }

        public int getValue(){
            return value;
        }
    }

}
