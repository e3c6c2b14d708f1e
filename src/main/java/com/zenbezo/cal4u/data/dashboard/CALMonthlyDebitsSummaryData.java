/*
 * Carries, as the result type of CALBaseResponseData, a tree of Parcelable classes: the result
 * holds bank accounts, each account holds months, each month holds total-debit rows and debit
 * days, and each debit day holds cards with their daily debit entries. Every class writes its
 * fields in a fixed order in writeToParcel and reads them back in the same order in its Parcel
 * constructor, so the two must always change together. Child lists go through writeList and
 * readList, which tag each element so it can be rebuilt through the element class's CREATOR found
 * via the given class loader. Getters hand out the live lists, so a caller that changes one
 * changes the held data.
 */
package com.zenbezo.cal4u.data.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds nothing of its own; it only binds the base class's type parameter to the nested result
 * type.
 */
public class CALMonthlyDebitsSummaryData extends CALBaseResponseData<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult> {

    /**
     * Root of the parcelled tree; its whole parcel form is the bankAccounts list.
     */
    public static class CALMonthlyDebitsSummaryDataResult implements Parcelable {

        /**
         * Android finds this static CREATOR field by name to rebuild instances; createFromParcel
         * delegates to the Parcel constructor and newArray only allocates an empty array of the
         * given size, and every class below follows the same pattern.
         */
        public static final Creator<CALMonthlyDebitsSummaryDataResult> CREATOR = new Creator<CALMonthlyDebitsSummaryDataResult>() {
            @Override
            public CALMonthlyDebitsSummaryDataResult createFromParcel(Parcel in) {
                return new CALMonthlyDebitsSummaryDataResult(in);
            }

            @Override
            public CALMonthlyDebitsSummaryDataResult[] newArray(int size) {
                return new CALMonthlyDebitsSummaryDataResult[size];
            }
        };

        /**
         * Initialized at declaration so the constructor can fill it in place, since readList
         * appends into the list it is given rather than returning a new one.
         */
        private List<BankAccount> bankAccounts =new ArrayList<>(); ;

        public CALMonthlyDebitsSummaryDataResult(Parcel in) {
            // Runs after the field initializer, so bankAccounts is already an empty list here; the
            // class loader lets readList resolve BankAccount from the element tags that writeList
            // wrote.
            in.readList(bankAccounts,BankAccount.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the constructor: one list and nothing else.
            dest.writeList(bankAccounts);
        }

        @Override
        public int describeContents() {
            // Zero means no file descriptors are among the parcelled contents; the same value is
            // returned by every class in this tree.
            return 0;
        }

        /**
         * Returns the held list itself, not a copy.
         */
        public List<BankAccount> getBankAccounts() {
            return bankAccounts;
        }

        public static class BankAccount implements Parcelable {

            public static final Creator<BankAccount> CREATOR = new Creator<BankAccount>() {
                @Override
                public BankAccount createFromParcel(Parcel in) {
                    return new BankAccount(in);
                }

                @Override
                public BankAccount[] newArray(int size) {
                    return new BankAccount[size];
                }
            };

            /**
             * These defaults last only until the Parcel constructor, the only constructor,
             * overwrites them; a null written with writeString is read back as null, not as the
             * empty string.
             */
            private String bankName ="";
            private String bankAccountNum ="";
            private boolean currentBankAccountInd = false;
            private List<Month> months= new ArrayList<>();

            /**
             * Reads name, account number, the flag byte, then the months list, the exact order
             * writeToParcel uses.
             */
            public BankAccount(Parcel in) {
                bankName = in.readString();
                bankAccountNum = in.readString();
                // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
                currentBankAccountInd = in.readByte() != 0;
                // Replaces the initializer's list with a fresh one before readList appends into
                // it.
                months = new ArrayList<>();
                in.readList(months, Month.class.getClassLoader());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(bankName);
                dest.writeString(bankAccountNum );
                // The flag is packed into one byte, true as 1 and false as 0.
                dest.writeByte((byte) (currentBankAccountInd ? 1 : 0));
                dest.writeList(months);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getBankAccountNum() {
                return bankAccountNum;
            }

            public String getBankName() {
                return bankName;
            }

            public List<Month> getMonths() {
                return months;
            }

            public boolean isCurrentBankAccountInd() {
                return currentBankAccountInd;
            }

            /**
             * One month for the account: a month label plus two independent child lists.
             */
            public static class Month implements Parcelable {

                public static final Creator<Month> CREATOR = new Creator<Month>() {
                    @Override
                    public Month createFromParcel(Parcel in) {
                        return new Month(in);
                    }

                    @Override
                    public Month[] newArray(int size) {
                        return new Month[size];
                    }
                };

                private String month="";
                private List<TotalDebit> totalDebits=new ArrayList<>();
                private List<DebitDay> debitDays = new ArrayList<>();

                /**
                 * Order is label, totals list, then debit-day list; swapping the two readList
                 * calls would still compile but would load each list with the other's elements.
                 */
                public Month(Parcel in) {
                    month = in.readString();
                    totalDebits = new ArrayList<>();
                    in.readList(totalDebits, TotalDebit.class.getClassLoader());
                    debitDays = new ArrayList<>();
                    in.readList(debitDays, DebitDay.class.getClassLoader());
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(month);
                    dest.writeList(totalDebits);
                    dest.writeList(debitDays);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public List<DebitDay> getDebitDays() {
                    return debitDays;
                }

                public String getMonth() {
                    return month;
                }

                public List<TotalDebit> getTotalDebits() {
                    return totalDebits;
                }

                /**
                 * A currency symbol with four amounts held as doubles; the parcel layout is the
                 * string followed by the four doubles in declaration order.
                 */
                public static class TotalDebit implements Parcelable {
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

                    private String currencySymbol="";
                    private double totalDebit=0;
                    private double sumOfDebitDates=0;
                    private double sumOfImmediateDebits=0;
                    private double sumOfExternalDebits=0;

                    public TotalDebit(Parcel in) {
                        currencySymbol = in.readString();
                        // Each readDouble consumes the next double in sequence, so the four reads
                        // must match the four writes one for one.
                        totalDebit = in.readDouble();
                        sumOfDebitDates = in.readDouble();
                        sumOfImmediateDebits = in.readDouble();
                        sumOfExternalDebits = in.readDouble();
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(currencySymbol);
                        dest.writeDouble(totalDebit);
                        dest.writeDouble(sumOfDebitDates);
                        dest.writeDouble(sumOfImmediateDebits);
                        dest.writeDouble(sumOfExternalDebits);
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    public String getCurrencySymbol() {
                        return currencySymbol;
                    }

                    public double getSumOfDebitDates() {
                        return sumOfDebitDates;
                    }

                    public double getSumOfExternalDebits() {
                        return sumOfExternalDebits;
                    }

                    public double getSumOfImmediateDebits() {
                        return sumOfImmediateDebits;
                    }

                    public double getTotalDebit() {
                        return totalDebit;
                    }
                }

                /**
                 * Unlike its sibling classes it can also be built without a parcel, through the
                 * no-argument or type constructor, and filled in through setters.
                 */
                public static class DebitDay implements Parcelable {
                    public static final Creator<DebitDay> CREATOR = new Creator<DebitDay>() {
                        @Override
                        public DebitDay createFromParcel(Parcel in) {
                            return new DebitDay(in);
                        }

                        @Override
                        public DebitDay[] newArray(int size) {
                            return new DebitDay[size];
                        }
                    };

                    /**
                     * type is neither written to nor read from the parcel, so a DebitDay rebuilt
                     * from a Parcel has type 1 whatever type the parcelled instance had.
                     */
                    private int type = 1;
                    private String debitDay="";
                    private List<Card> cards=new ArrayList<>();


                    /**
                     * Sets only type; debitDay stays empty and cards stays an empty list.
                     */
                    public DebitDay(int type) {
                        this.type = type;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Writes debitDay then cards, the same two fields and order the Parcel
                        // constructor reads.
                        dest.writeString(debitDay);
                        dest.writeList(cards);
                    }

                    /**
                     * Keeps every default: type 1, empty debitDay, empty cards.
                     */
                    public DebitDay() {
                    }

                    public DebitDay(Parcel in) {
                        debitDay = in.readString();
                        cards = new ArrayList<>();
                        in.readList(cards, Card.class.getClassLoader());
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Returns the live list; setCards can replace it.
                     */
                    public List<Card> getCards() {
                        return cards;
                    }

                    public String getDebitDay() {
                        return debitDay;
                    }

                    public int getType() {
                        return type;
                    }

                    /**
                     * Stores the caller's list itself, without copying.
                     */
                    public void setCards(List<Card> cards) {
                        this.cards = cards;
                    }

                    public void setDebitDay(String debitDay) {
                        this.debitDay = debitDay;
                    }

                    public static class Card implements Parcelable {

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

                        /**
                         * Defaults apply only to instances not built by the two constructors, both
                         * of which assign all three fields.
                         */
                        private String cardUniqueID ="";
                        private String debitDateInd ="";
                        private List<DailyDebit> dailyDebits = new ArrayList<>();

                        /**
                         * Copies the two strings but shares the dailyDebits list with the source
                         * card, so adding to or removing from one card's list shows in the other
                         * until setDailyDebits replaces it on either.
                         */
                        public Card(Card card) {
                            cardUniqueID = card.getCardUniqueID();
                            debitDateInd = card.getDebitDateInd();
                            dailyDebits = card.getDailyDebits();
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            // Layout is the two strings then the list, the order the Parcel
                            // constructor below reads.
                            dest.writeString(cardUniqueID);
                            dest.writeString(debitDateInd);
                            dest.writeList(dailyDebits);
                        }

                        public Card(Parcel in) {
                            cardUniqueID = in.readString();
                            debitDateInd = in.readString();
                            dailyDebits = new ArrayList<>();
                            in.readList(dailyDebits, DailyDebit.class.getClassLoader());
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        public String getCardUniqueID() {
                            return cardUniqueID;
                        }

                        public List<DailyDebit> getDailyDebits() {
                            return dailyDebits;
                        }

                        public String getDebitDateInd() {
                            return debitDateInd;
                        }

                        /**
                         * Stores the given list as is; the copy constructor's sharing ends for
                         * this card once it is called.
                         */
                        public void setDailyDebits(List<DailyDebit> dailyDebits) {
                            this.dailyDebits = dailyDebits;
                        }

                        /**
                         * Holds a currency symbol and the dailyDebit value both as strings, unlike
                         * TotalDebit's doubles; parcelled as the two strings in declaration order.
                         */
                        public static class DailyDebit implements Parcelable {

                            public static final Creator<DailyDebit> CREATOR = new Creator<DailyDebit>() {
                                @Override
                                public DailyDebit createFromParcel(Parcel in) {
                                    return new DailyDebit(in);
                                }

                                @Override
                                public DailyDebit[] newArray(int size) {
                                    return new DailyDebit[size];
                                }
                            };

                            private String currencySymbol ="";
                            private String dailyDebit ="";

                            public DailyDebit(Parcel in) {
                                currencySymbol = in.readString();
                                dailyDebit = in.readString();
                            }

                            @Override
                            public void writeToParcel(Parcel dest, int flags) {
                                dest.writeString(currencySymbol);
                                dest.writeString(dailyDebit);
                            }

                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            public String getCurrencySymbol() {
                                return currencySymbol;
                            }

                            public String getDailyDebit() {
                                return dailyDebit;
                            }
                        }
                    }
                }
            }

        }
    }
}
