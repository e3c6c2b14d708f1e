/*
 * Models the quick-view response: a result with a first name, a hash, a timestamp, a banners flag,
 * per-company benefit balances and bank accounts. Each account holds one debit card and a list of
 * debit dates, and each debit date holds totals per currency. The debit card, debit date and total
 * debit types are Parcelable, so they can be passed in Android parcels. Their BigDecimal fields go
 * through the static helpers at the bottom of this class. Every constructor that reads a parcel
 * must consume values in exactly the order its writeToParcel wrote them.
 */
package com.zenbezo.cal4u.data.quick_view;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.math.BigDecimal;
import java.util.List;

import test.hcesdk.mpay.serialization.SerializedNameAlias;

public class CALGetQuickInfoData extends CALBaseResponseData<CALGetQuickInfoData.CALGetQuickInfoDataResult> {

    /**
     * Payload of the response, read through getters. Only timeStamp can be changed after the
     * object is filled; every other field keeps the value it was given.
     */
    public static class CALGetQuickInfoDataResult {

        public List<Account> getAccounts() {
            return accounts;
        }

        public boolean getBannersDisplayInd() {
            return bannersDisplayInd;
        }

        public List<BenefitBalance> getBenefitBalance() {
            return benefitBalance;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getHash() {
            return hash;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        /**
         * The only setter in the result. The value it sets also appears in toString.
         */
        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        /**
         * The field carries the serialization alias displayInd, while its getter is named
         * getBannersDisplayInd.
         */
        @SerializedNameAlias("displayInd")
        private boolean bannersDisplayInd;
        /**
         * A list of per-company balances, unlike the single int of the same name inside each
         * BenefitBalance entry.
         */
        private List<BenefitBalance> benefitBalance;
        private String hash;
        private String firstName;
        private List<Account> accounts;
        private long timeStamp;

        @Override
        public String toString() {
            return "CALGetQuickInfoDataResult{" +
                    "hash='" + hash + '\'' +
                    ", firstName='" + firstName + '\'' +
                    ", accounts=" + accounts +
                    ", benefitBalance=" + benefitBalance +
                    ", timeStamp=" + timeStamp +
                    ", bannersDisplayInd=" + bannersDisplayInd +
                    '}';
        }

        /**
         * One credit company's benefit balance. All four values are ints exposed read-only, and
         * this type has no parcel support, unlike the account's nested types.
         */
        public static class BenefitBalance{
            private int creditCompanyCode;
            private String creditCompanyName;
            private int benefitBalance;
            private int benefitsBalanceReason;

            @Override
            public String toString() {
                return "BenefitBalance{" +
                        "creditCompanyCode=" + creditCompanyCode +
                        ", creditCompanyName='" + creditCompanyName + '\'' +
                        ", benefitBalance=" + benefitBalance +
                        ", benefitsBalanceReason=" + benefitsBalanceReason +
                        '}';
            }

            public int getBenefitBalance() {
                return benefitBalance;
            }

            public int getBenefitsBalanceReason() {
                return benefitsBalanceReason;
            }

            public int getCreditCompanyCode() {
                return creditCompanyCode;
            }

            public String getCreditCompanyName() {
                return creditCompanyName;
            }
        }
        /**
         * One bank account. The field debitCards holds a single DebitCard, which getDebitCard
         * returns, while debitDates is a list of DebitDate entries.
         */
        public static class Account{
            private String bankName;
            private String bankAccountNum;
            private String bankAccountUniqueId;
            private DebitCard debitCards;
            private List<DebitDate> debitDates;

            @Override
            public String toString() {
                return "Account{" +
                        "bankName='" + bankName + '\'' +
                        ", bankAccountNum='" + bankAccountNum + '\'' +
                        ", debitCards=" + debitCards +
                        ", debitDates=" + debitDates +
                        '}';
            }

            public String getBankAccountNum() {
                return bankAccountNum;
            }

            public String getBankAccountUniqueId() {
                return bankAccountUniqueId;
            }

            public String getBankName() {
                return bankName;
            }

            public DebitCard getDebitCard() {
                return debitCards;
            }

            public List<DebitDate> getDebitDates() {
                return debitDates;
            }

            /**
             * Monthly transaction total for an account's debit card. Only the total has a getter;
             * currencyCode and currencySymbol are carried only through the parcel and toString.
             */
            public static class DebitCard implements Parcelable {

                @Override
                public String toString() {
                    return "DebitCard{" +
                            "totalTransactionsThisMonth=" + totalTransactionsThisMonth +
                            ", currencyCode=" + currencyCode +
                            ", currencySymbol='" + currencySymbol + '\'' +
                            '}';
                }

                /**
                 * Reads in the same order writeToParcel writes: total, currency code, then symbol.
                 * Both BigDecimals use the outer class's static readers. If one side's order
                 * changes without the other, values land in the wrong fields.
                 */
                public DebitCard(Parcel parcel) {
                    totalTransactionsThisMonth = readTotalTransactionsThisMonth(parcel);
                    currencyCode = readDebitCardCurrencyCode(parcel);
                    currencySymbol = parcel.readString();
                }

                /**
                 * Parcelable requires this so Android can rebuild DebitCard instances and arrays
                 * from a parcel.
                 */
                public static final Creator<DebitCard> CREATOR = new Creator<DebitCard>() {
                    @Override
                    public DebitCard createFromParcel(Parcel in) {
                        return new DebitCard(in);
                    }

                    @Override
                    public DebitCard[] newArray(int size) {
                        return new DebitCard[size];
                    }
                };

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    // The write order here fixes the read order in the Parcel constructor above.
                    writeTotalTransactionsThisMonth(totalTransactionsThisMonth, parcel);
                    writeDebitCardCurrencyCode(currencyCode, parcel);
                    parcel.writeString(currencySymbol);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public BigDecimal getTotalTransactionsThisMonth() {
                    return totalTransactionsThisMonth;
                }

                private BigDecimal totalTransactionsThisMonth;
                private BigDecimal currencyCode;
                private String currencySymbol;
            }

            /**
             * One debit date for an account, with its per-currency totals and a special-card flag
             * stored as an int.
             */
            public static class DebitDate implements Parcelable{
                private String debitDate;
                private List<TotalDebit> totalDebits;
                private int specialCardInd;

                @Override
                public String toString() {
                    return "DebitDate{" +
                            "debitDate='" + debitDate + '\'' +
                            ", totalDebits=" + totalDebits +
                            ", specialCardInd=" + specialCardInd +
                            '}';
                }

                /**
                 * The order must match writeToParcel: date string, typed list of TotalDebit, then
                 * the int flag. A null list written by writeTypedList comes back as null from
                 * createTypedArrayList.
                 */
                public DebitDate(Parcel parcel) {
                    debitDate = parcel.readString();
                    totalDebits = parcel.createTypedArrayList(TotalDebit.CREATOR);
                    specialCardInd = parcel.readInt();
                }

                public static final Creator<DebitDate> CREATOR = new Creator<DebitDate>() {
                    @Override
                    public DebitDate createFromParcel(Parcel in) {
                        return new DebitDate(in);
                    }

                    @Override
                    public DebitDate[] newArray(int size) {
                        return new DebitDate[size];
                    }
                };

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeString(debitDate);
                    // Writes each TotalDebit through its own writeToParcel, so TotalDebit's field
                    // order also shapes this parcel.
                    parcel.writeTypedList(totalDebits);
                    parcel.writeInt(specialCardInd);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public String getDebitDate() {
                    return debitDate;
                }

                public List<TotalDebit> getTotalDebits() {
                    return totalDebits;
                }

                /**
                 * Only the value 1 counts as true; 0, 2 or any other int gives false.
                 */
                public boolean isSpecialCardInd() {
                    return specialCardInd == 1;
                }

                /**
                 * A debit total in one currency. All three fields have getters and are parcelled.
                 */
                public static class TotalDebit implements Parcelable{

                    @Override
                    public String toString() {
                        return "TotalDebit{" +
                                "currencyCode=" + currencyCode +
                                ", currencySymbol='" + currencySymbol + '\'' +
                                ", totalDebit=" + totalDebit +
                                '}';
                    }

                    /**
                     * Reads currency code, symbol and amount in the order writeToParcel writes
                     * them. Both BigDecimals go through the outer class's static readers.
                     */
                    public TotalDebit(Parcel parcel) {
                        currencyCode = readTotalDebitCurrencyCode(parcel);
                        currencySymbol = parcel.readString();
                        totalDebit = readTotalDebit(parcel);
                    }

                    public static final Creator<TotalDebit> CREATOR = new Creator<TotalDebit>() {
                        @Override
                        public TotalDebit createFromParcel(Parcel in) {
                            return new TotalDebit(in);
                        }

                        @Override
                        public TotalDebit[] newArray(int size) {
                            return new TotalDebit[size];
                        }
                    };

                    @Override
                    public void writeToParcel(Parcel parcel, int i) {
                        writeTotalDebitCurrencyCode(currencyCode, parcel);
                        parcel.writeString(currencySymbol);
                        writeTotalDebit(totalDebit, parcel);
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    public BigDecimal getCurrencyCode() {
                        return currencyCode;
                    }

                    public String getCurrencySymbol() {
                        return currencySymbol;
                    }

                    public BigDecimal getTotalDebit() {
                        return totalDebit;
                    }

                    private BigDecimal currencyCode;
                    private String currencySymbol;
                    private BigDecimal totalDebit;
                }
            }
        }
    }

    /**
     * Every static writer below delegates to writeBigDeciaml, and every reader delegates to
     * readBigDeciaml. The field a helper names only labels the call site, so a value can be read
     * back correctly only at the same position it was written.
     */
    public static void writeTotalTransactionsThisMonth(BigDecimal totalTransactionsThisMonth, Parcel parcel) {
        writeBigDeciaml(totalTransactionsThisMonth, parcel);
    }

    public static void writeDebitCardCurrencyCode(BigDecimal currencyCode, Parcel parcel) {
        writeBigDeciaml(currencyCode, parcel);
    }

    public static void writeTotalDebitCurrencyCode(BigDecimal currencyCode, Parcel parcel) {
        writeBigDeciaml(currencyCode, parcel);
    }

    public static void writeTotalDebit(BigDecimal totalDebit, Parcel parcel) {
        writeBigDeciaml(totalDebit, parcel);
    }

    /**
     * A reader takes the next value from the parcel's current position, whatever field wrote it.
     * Callers must therefore invoke readers in the same sequence as the matching writers.
     */
    public static BigDecimal readTotalTransactionsThisMonth(Parcel parcel) {
        return readBigDeciaml(parcel);
    }

    public static BigDecimal readDebitCardCurrencyCode(Parcel parcel) {
        return readBigDeciaml(parcel);
    }

    public static BigDecimal readTotalDebitCurrencyCode(Parcel parcel) {
        return readBigDeciaml(parcel);
    }

    public static BigDecimal readTotalDebit(Parcel parcel) {
        return readBigDeciaml(parcel);
    }

}
