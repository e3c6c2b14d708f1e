/*
 * Response type for the get-indicator-for-customer call, whose result is a Parcelable record of
 * popup texts, type codes, address fields and two nested lists. Each Parcelable class writes its
 * fields in writeToParcel and reads them back in its Parcel constructor in exactly the same order.
 * The outer result reads its nested lists through their CREATORs, so changing a field or the order
 * in one place without the other corrupts every later field.
 */
package com.zenbezo.cal4u.data.agreements;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetIndicatorForCustomerData extends CALBaseResponseData<CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult> {

    /**
     * Objects are built only from a Parcel here, through CREATOR or the constructor, and expose
     * read-only getters for the popup fields and both lists.
     */
    public static class CALGetIndicatorForCustomerDataResult implements Parcelable {

        /**
         * One account entry: bank name, last four digits, a flag and an end-date string, all
         * parcelled in declaration order.
         */
        public static class AccountsForAgreement implements Parcelable {

            private String bankName;
            private String account4LastDigits;
            private boolean isAccountForCardUniqueID;
            private String fixAgrEndDate;

            public AccountsForAgreement(Parcel in) {
                bankName = in.readString();
                account4LastDigits = in.readString();
                // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte
                // reads back as true.
                isAccountForCardUniqueID = in.readByte() != 0;
                fixAgrEndDate = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(bankName);
                dest.writeString(account4LastDigits);
                dest.writeByte((byte) (isAccountForCardUniqueID ? 1 : 0));
                dest.writeString(fixAgrEndDate);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by createTypedArrayList in the outer result's Parcel constructor to rebuild
             * each account entry.
             */
            public static final Creator<AccountsForAgreement> CREATOR = new Creator<AccountsForAgreement>() {
                @Override
                public AccountsForAgreement createFromParcel(Parcel in) {
                    return new AccountsForAgreement(in);
                }

                @Override
                public AccountsForAgreement[] newArray(int size) {
                    return new AccountsForAgreement[size];
                }
            };

            public String getAccount4LastDigits() {
                return account4LastDigits;
            }

            public String getBankName() {
                return bankName;
            }

            public String getFixAgrEndDate() {
                return fixAgrEndDate;
            }

            public boolean isAccountForCardUniqueID() {
                return isAccountForCardUniqueID;
            }
        }

        /**
         * Simple key and value string pair, parcelled key first.
         */
        public static class GenericKeyValueList implements Parcelable {

            private String key;
            private String value;

            public GenericKeyValueList(Parcel in) {
                key = in.readString();
                value = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(key);
                dest.writeString(value);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Rebuilds each pair when the outer result reads genericKeyValueList.
             */
            public static final Parcelable.Creator<GenericKeyValueList> CREATOR = new Parcelable.Creator<GenericKeyValueList>() {
                @Override
                public GenericKeyValueList createFromParcel(Parcel in) {
                    return new GenericKeyValueList(in);
                }

                @Override
                public GenericKeyValueList[] newArray(int size) {
                    return new GenericKeyValueList[size];
                }
            };

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }

        private int indicatorId;
        private String popupText;
        private String popupTitle;
        private String popupButtonText;
        /**
         * Kept as plain int codes; the meaning of each value is not defined in this class.
         */
        private int popupType;
        private int debitIndicatorType;
        private String residenceName;
        private String houseNumber;
        private String street;
        private String zipCode;
        private List<AccountsForAgreement> accountsForAgreement;
        private List<GenericKeyValueList> genericKeyValueList;

        /**
         * Reads ints and strings in the same order writeToParcel writes them, ending with the two
         * typed lists.
         */
        public CALGetIndicatorForCustomerDataResult(Parcel in) {
            indicatorId = in.readInt();
            popupText = in.readString();
            popupTitle = in.readString();
            popupButtonText = in.readString();
            popupType = in.readInt();
            debitIndicatorType = in.readInt();
            residenceName = in.readString();
            houseNumber = in.readString();
            street = in.readString();
            zipCode = in.readString();
            // If the writer passed a null list, Android's writeTypedList writes -1 and
            // createTypedArrayList returns null, so both list getters may return null.
            accountsForAgreement = in.createTypedArrayList(AccountsForAgreement.CREATOR);
            genericKeyValueList = in.createTypedArrayList(GenericKeyValueList.CREATOR);
        }

        /**
         * Order must mirror the Parcel constructor field for field, or reads will shift onto the
         * wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(indicatorId);
            dest.writeString(popupText);
            dest.writeString(popupTitle);
            dest.writeString(popupButtonText);
            dest.writeInt(popupType);
            dest.writeInt(debitIndicatorType);
            dest.writeString(residenceName);
            dest.writeString(houseNumber);
            dest.writeString(street);
            dest.writeString(zipCode);
            dest.writeTypedList(accountsForAgreement);
            dest.writeTypedList(genericKeyValueList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets Android recreate the result from a Parcel, for example when it is passed in a
         * Bundle or Intent extra.
         */
        public static final Creator<CALGetIndicatorForCustomerDataResult> CREATOR = new Creator<CALGetIndicatorForCustomerDataResult>() {
            @Override
            public CALGetIndicatorForCustomerDataResult createFromParcel(Parcel in) {
                return new CALGetIndicatorForCustomerDataResult(in);
            }

            @Override
            public CALGetIndicatorForCustomerDataResult[] newArray(int size) {
                return new CALGetIndicatorForCustomerDataResult[size];
            }
        };

        public List<AccountsForAgreement> getAccountsForAgreement() {
            return accountsForAgreement;
        }

        public List<GenericKeyValueList> getGenericKeyValueList() {
            return genericKeyValueList;
        }

        public int getIndicatorId() {
            return indicatorId;
        }

        public String getPopupButtonText() {
            return popupButtonText;
        }

        public String getPopupText() {
            return popupText;
        }

        public String getPopupTitle() {
            return popupTitle;
        }

        public int getPopupType() {
            return popupType;
        }
    }
}
