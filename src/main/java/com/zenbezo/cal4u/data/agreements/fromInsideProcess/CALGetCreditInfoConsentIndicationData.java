/*
 * Models the result of a credit-information consent lookup so it can be written to and rebuilt
 * from an Android Parcel. The outer result holds address details, a collect-agreement flag,
 * agreement text, an id and two nested lists. The element types of both lists are themselves
 * Parcelable, so writing the result writes each list element in turn, and reading rebuilds them
 * through their CREATOR objects. In every class here the Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, because a Parcel stores values by position with no
 * field names.
 */
package com.zenbezo.cal4u.data.agreements.fromInsideProcess;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetCreditInfoConsentIndicationData extends CALBaseResponseData<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult>{

    public static class CALGetCreditInfoConsentIndicationDataResult implements Parcelable {

            private String residenceName;
            private int houseNumber;
            private String street;
            private String zipCode;
            private boolean isCollectAgreement;
            private String agreementText;
            private List<AccountForAgreement> accountsForAgreement;
            private List<Language> languages;
            private int AgreementId;

            /**
             * Reads in the same order writeToParcel writes: strings and ints directly, the boolean
             * as one byte where any non-zero value means true, then the two typed lists, and the
             * id last.
             */
            public CALGetCreditInfoConsentIndicationDataResult(Parcel in) {
                this.residenceName = in.readString();
                this.houseNumber = in.readInt();
                this.street = in.readString();
                this.zipCode = in.readString();
                this.isCollectAgreement = in.readByte() != 0;
                this.agreementText = in.readString();
                // createTypedArrayList pairs with writeTypedList; a list written as null comes
                // back as null rather than empty, so callers of the list getters must handle null.
                this.accountsForAgreement = in.createTypedArrayList(AccountForAgreement.CREATOR);
                this.languages = in.createTypedArrayList(Language.CREATOR);
                this.AgreementId = in.readInt();
            }

            /**
             * Android looks up this public static CREATOR field by name when unparcelling,
             * including when this class appears inside arrays or typed lists.
             */
            public static final Creator<CALGetCreditInfoConsentIndicationDataResult> CREATOR = new Creator<CALGetCreditInfoConsentIndicationDataResult>() {
                @Override
                public CALGetCreditInfoConsentIndicationDataResult createFromParcel(Parcel in) {
                    return new CALGetCreditInfoConsentIndicationDataResult(in);
                }

                @Override
                public CALGetCreditInfoConsentIndicationDataResult[] newArray(int size) {
                    return new CALGetCreditInfoConsentIndicationDataResult[size];
                }
            };

            public List<AccountForAgreement> getAccountsForAgreement() {
                return accountsForAgreement;
            }

            public List<Language> getLanguages() {
                return languages;
            }

            public boolean isCollectAgreement() {
                return isCollectAgreement;
            }

        /**
         * Returns 0 because none of the fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the flag as a single byte of 1 or 0, which the constructor turns back into a
         * boolean; this write order is the layout the Parcel constructor depends on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.residenceName);
            dest.writeInt(this.houseNumber);
            dest.writeString(this.street);
            dest.writeString(this.zipCode);
            dest.writeByte((byte) (this.isCollectAgreement ? 1 : 0));
            dest.writeString(this.agreementText);
            dest.writeTypedList(this.accountsForAgreement);
            dest.writeTypedList(this.languages);
            dest.writeInt(this.AgreementId);
        }

        /**
         * One account offered for the agreement; its agreementId is a long, handled with writeLong
         * and readLong, unlike the int AgreementId of the enclosing result.
         */
        public static class AccountForAgreement implements Parcelable{

            private String bankName;
            private String account4LastDigits;
            private boolean isAccountforCardUniqueId;
            private long agreementId;
            private String fixAgrEndDate;

            /**
             * Field order is bankName, account4LastDigits, the flag byte, agreementId, then
             * fixAgrEndDate, matching writeToParcel below.
             */
            public AccountForAgreement(Parcel in) {
                this.bankName = in.readString();
                this.account4LastDigits = in.readString();
                this.isAccountforCardUniqueId = in.readByte() != 0;
                this.agreementId = in.readLong();
                this.fixAgrEndDate = in.readString();
            }

            public static final Creator<AccountForAgreement> CREATOR = new Creator<AccountForAgreement>() {
                @Override
                public AccountForAgreement createFromParcel(Parcel in) {
                    return new AccountForAgreement(in);
                }

                @Override
                public AccountForAgreement[] newArray(int size) {
                    return new AccountForAgreement[size];
                }
            };

            public String getAccount4LastDigits() {
                return account4LastDigits;
            }

            public long getAgreementId() {
                return agreementId;
            }

            public String getBankName() {
                return bankName;
            }

            public String getFixAgrEndDate() {
                return fixAgrEndDate;
            }

            public boolean isAccountforCardUniqueId() {
                return isAccountforCardUniqueId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Any change to the order or type of a write here needs the same change in the Parcel
             * constructor, or every later field is read from the wrong position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.bankName);
                dest.writeString(this.account4LastDigits);
                dest.writeByte(this.isAccountforCardUniqueId ? (byte) 1 : (byte) 0);
                dest.writeLong(this.agreementId);
                dest.writeString(this.fixAgrEndDate);
            }
        }

        /**
         * A language entry made of an id, a name, a translated name and an active flag, parcelled
         * in that order.
         */
        public static class Language implements Parcelable   {

            private int languageId;
            private String languageName;
            private String languageNameTranslate;
            private boolean isActive;

            /**
             * Example: an active entry with id 2 is written as int 2, two strings and byte 1, and
             * is read back here with isActive true because 1 != 0.
             */
            public Language(Parcel in) {
                this.languageId = in.readInt();
                this.languageName = in.readString();
                this.languageNameTranslate = in.readString();
                this.isActive = in.readByte() != 0;
            }

            public static final Creator<Language> CREATOR = new Creator<Language>() {
                @Override
                public Language createFromParcel(Parcel in) {
                    return new Language(in);
                }

                @Override
                public Language[] newArray(int size) {
                    return new Language[size];
                }
            };

            public int getLanguageId() {
                return languageId;
            }

            public String getLanguageName() {
                return languageName;
            }

            public String getLanguageNameTranslate() {
                return languageNameTranslate;
            }

            public boolean isActive() {
                return isActive;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.languageId);
                dest.writeString(this.languageName);
                dest.writeString(this.languageNameTranslate);
                dest.writeByte((byte) (this.isActive ? 1 : 0));
            }
        }



    }
}
