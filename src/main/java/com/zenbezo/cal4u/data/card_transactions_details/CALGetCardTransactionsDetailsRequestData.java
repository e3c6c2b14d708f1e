/*
 * Models a card's transaction details for one month: the request fields (card id, month and year)
 * and a nested result tree of bank accounts, debit dates, immediate debits, daily debits,
 * per-currency totals and transactions. Every result type implements Parcelable, so the tree can
 * be passed between Android components; each Parcel constructor must read fields in exactly the
 * order its writeToParcel writes them. Totals are summed upward: BankAccount sums over its
 * DebitDate list or asks its ImmediateDebit, and those sum TotalDebit entries whose currency
 * symbol equals a string from the app's resources. sortDebitDates reorders debitDates in place by
 * parsed date, which changes what the first-element and last-element accessors return.
 */
package com.zenbezo.cal4u.data.card_transactions_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.data.kids_card_transactions_details.CALGetKidCardExpensesAndAllocationsRequestData;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import test.hcesdk.mpay.serialization.SerializedNameAlias;

/**
 * Holds the card id, month and year, set only by the constructor since there are no setters, and
 * names the nested result class as the type argument of CALBaseResponseData.
 */
public class CALGetCardTransactionsDetailsRequestData extends CALBaseResponseData<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult> {

    private String cardUniqueId;
    private String month;
    private String year;

    public CALGetCardTransactionsDetailsRequestData(String cardUniqueId, String month, String year) {
        this.cardUniqueId = cardUniqueId;
        this.month = month;
        this.year = year;
    }

    public String getCardUniqueId() {
        return cardUniqueId;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public class CALTransactionInformationDataObject{

    }

    /**
     * Root of the result tree: a list of bank accounts plus a blocked-card flag. Only bankAccounts
     * has a setter here, so blockedCardInd is false unless it is filled by code outside this
     * class.
     */
    public static class CALGetCardTransactionsDetailsRequestDataResult {

        private List<BankAccount> bankAccounts;
        private boolean blockedCardInd;

        /**
         * Scans bankAccounts in list order and returns the first account whose current flag is
         * set. It returns null when the list is null, is empty or has no flagged account, so
         * callers must handle null. If two accounts are flagged, the later one is never returned.
         */
        public BankAccount getActiveBankAccount() {

            if(bankAccounts != null){
                for(BankAccount bankAccount : bankAccounts){
                    if(bankAccount.isCurrentBankAccountInd()){
                        return bankAccount;
                    }
                }
            }

            return null;
        }

        public List<BankAccount> getBankAccounts() {
            return bankAccounts;
        }

        public boolean isBlockedCardInd() {
            return blockedCardInd;
        }

        public void setBankAccounts(List<BankAccount> bankAccounts) {
            this.bankAccounts = bankAccounts;
        }

        /**
         * One bank account with its scheduled debit dates, its immediate debits and its external
         * transactions. Most methods here fold the DebitDate list or delegate to the
         * ImmediateDebit, and return zero or null when that data is absent.
         */
        public static class BankAccount implements Parcelable {

            private String bankName;

            private String bankAccountNum;
            private boolean currentBankAccountInd;
            private List<DebitDate> debitDates;
            private ImmediateDebit immidiateDebits;
            private List<Transaction> choiceExternalTransactions;

            public String getBankAccountNum() {
                return bankAccountNum;
            }

            public String getBankName() {
                return bankName;
            }

            public List<Transaction> getChoiceExternalTransactions() {
                return choiceExternalTransactions;
            }

            public List<DebitDate> getDebitDates() {
                return debitDates;
            }

            public ImmediateDebit getImmidiateDebits() {
                return immidiateDebits;
            }

            public boolean isCurrentBankAccountInd() {
                return currentBankAccountInd;
            }

            public void setCurrentBankAccountInd(boolean currentBankAccountInd) {
                this.currentBankAccountInd = currentBankAccountInd;
            }

            public void setDebitDates(List<DebitDate> debitDates) {
                this.debitDates = debitDates;
            }

            /**
             * Adds each debit date's NIS total, which DebitDate computes from its own TotalDebit
             * entries. For example, two dates with NIS totals 120.5 and 79.5 give 200.0. A null
             * list gives 0, and an empty list skips the loop and also gives 0.
             */
            public double getNisAmountForAllDebitDates(){
                double totalValue = 0;
                if(debitDates != null){
                    for(DebitDate debitDate : debitDates){
                        totalValue = totalValue + debitDate.getTotalAmountForNis();
                    }
                }

                return totalValue;
            }

            /**
             * Delegates to the immediate-debit block's NIS total, or returns 0.0 when there is no
             * such block, so callers never need their own null check.
             */
            public double getNisAmountForAllImmediateDebits(){
                if(immidiateDebits != null){
                    return immidiateDebits.getTotalNisAmount();
                }

                return 0.0;
            }

            /**
             * Same fold as the NIS version, but over each date's euro total, so a null or empty
             * list yields 0.
             */
            public double getEuroAmountForAllDebitDates(){
                double totalValue = 0;
                if(debitDates != null){
                    for(DebitDate debitDate : debitDates){
                        totalValue = totalValue + debitDate.getTotalAmountForEuro();
                    }
                }

                return totalValue;
            }

            /**
             * Same fold again for dollar totals. The three currency sums are independent, and no
             * conversion between currencies happens anywhere in this class.
             */
            public double getDollarAmountForAllDebitDates(){
                double totalValue = 0;
                if(debitDates != null){
                    for(DebitDate debitDate : debitDates){
                        totalValue = totalValue + debitDate.getTotalAmountForUsd();
                    }
                }
                return totalValue;
            }

            /**
             * Sums the basket amount of every debit date. This differs from getTotalBasketAmount
             * below, which reads only the first date. With basket amounts 30 and 45 this gives 75,
             * while the other method gives 30.
             */
            public double getTotalBasketAmountForAllDebitDates(){
                double totalBasketAmount = 0;

                if(debitDates != null && debitDates.size() > 0){
                    for(DebitDate debitDate : debitDates){
                        totalBasketAmount = totalBasketAmount + debitDate.getTotalBasketAmount();
                    }
                }
                return totalBasketAmount;
            }

            /**
             * Euro total of the immediate-debit block, or 0.0 when the block is null.
             */
            public double getEuroAmountForAllImmediateDebits(){
                if(immidiateDebits != null){
                    return immidiateDebits.getTotalEuroAmount();
                }
                return 0.0;
            }

            /**
             * Dollar total of the immediate-debit block, or 0.0 when the block is null.
             */
            public double getDollarAmountForAllImmediateDebit(){
                if(immidiateDebits != null){
                    return immidiateDebits.getTotalDollarAmount();
                }
                return 0.0;
            }

            /**
             * Returns the raw date string of the last element in debitDates, or null for a null or
             * empty list. It is the latest date only if the list is in ascending order, for
             * example after sortDebitDates has run.
             */
            public String getLatestDebitDate(){
                if(debitDates != null && debitDates.size() > 0){
                    return DebitDate.getDateOf(debitDates.get(debitDates.size() - 1));
                }

                return null;
            }

            /**
             * Returns the first strictly positive fixed debit amount found in list order and
             * ignores any later ones. For amounts 0, 250 and 300 it returns 250. When none is
             * positive, or the list is null, it returns 0.0, so zero and negative values are both
             * treated as absent.
             */
            public double getAmountForFixDebit() {
                if(debitDates != null){
                    for(DebitDate debitDate : debitDates){
                        if(DebitDate.getFixDebitAmount(debitDate) > 0){
                            return DebitDate.getFixDebitAmount(debitDate);
                        }
                    }
                }

                return 0.0;
            }

            /**
             * Reads the basket amount of the first debit date only, so the result depends on the
             * list's current order. It returns 0 when the list is null or empty.
             */
            public double getTotalBasketAmount(){
                if(debitDates != null && debitDates.size() > 0){
                    return debitDates.get(0).getTotalBasketAmount();
                }

                return 0;
            }

            /**
             * Sums the HHK debit value of every debit date, for example 10 plus 15.5 gives 25.5. A
             * null list gives 0.
             */
            public double getTotalChoiceHhkDebit() {
                double totalChoiceHhkDebit = 0;
                if(debitDates != null){
                    for(DebitDate debitDate : debitDates){
                        totalChoiceHhkDebit = totalChoiceHhkDebit + debitDate.getChoiceHHKDebit();
                    }
                }
                return totalChoiceHhkDebit;
            }

            /**
             * Returns the basket comment of the first debit date, matching getTotalBasketAmount,
             * or null when there are no dates.
             */
            public String getTotalBasketComment(){
                if(debitDates != null && debitDates.size() > 0){
                    return debitDates.get(0).getBasketAmountComment();
                }

                return null;
            }

            /**
             * True as soon as any debit date carries the repayment flag, checked in list order.
             * False for a null or empty list.
             */
            public boolean isChoiceRepayment() {
                if(debitDates != null){
                    for(DebitDate debitDate : debitDates){
                        if(DebitDate.isChoiceRepayment(debitDate)){
                            return true;
                        }
                    }
                }

                return false;
            }

            /**
             * True when any of the six per-currency totals (three for debit dates, three for
             * immediate debits) is non-zero. Basket, HHK and fixed amounts are not considered.
             * Totals that cancel out count as empty: NIS entries of 100 and -100 sum to 0, so they
             * alone do not make this true.
             */
            public boolean isHaveContent(){
                if (getNisAmountForAllDebitDates() != 0.0 ||
                        getEuroAmountForAllDebitDates() != 0.0 ||
                        getDollarAmountForAllDebitDates() != 0.0 ||
                        getNisAmountForAllImmediateDebits() != 0.0 ||
                        getDollarAmountForAllImmediateDebit() != 0.0 ||
                        getEuroAmountForAllImmediateDebits() != 0.0) {
                    return true;
                }

                return false;
            }

            public BankAccount() {
            }

            /**
             * Reads fields in the same order writeToParcel writes them. The boolean comes back
             * from a single byte, where any non-zero value means true. The nested lists and the
             * immediate-debit block are rebuilt through their own CREATORs or class loader.
             */
            public BankAccount(Parcel in) {
                bankName = in.readString();
                bankAccountNum = in.readString();
                currentBankAccountInd = in.readByte() != 0;
                debitDates = in.createTypedArrayList(DebitDate.CREATOR);
                immidiateDebits = in.readParcelable(ImmediateDebit.class.getClassLoader());
                choiceExternalTransactions = in.createTypedArrayList(Transaction.CREATOR);
            }

            /**
             * Factory the Android Parcel framework uses to rebuild BankAccount instances and
             * arrays of them.
             */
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order must stay identical to the Parcel constructor: name, number, flag
                // byte, debit dates, immediate debits, external transactions. Inserting a field in
                // only one of the two places shifts every later read.
                dest.writeString(bankName);
                dest.writeString(bankAccountNum);
                // The boolean is stored as byte 1 or 0 because this code writes it with writeByte,
                // and the constructor decodes it by comparing with zero.
                dest.writeByte((byte) (currentBankAccountInd ? 1 : 0));
                dest.writeTypedList(debitDates);
                dest.writeParcelable(immidiateDebits, flags);
                dest.writeTypedList(choiceExternalTransactions);
            }

            /**
             * @Description - quick sort algorithm, sorting debitDates by the date.
             */
            public final void quickSortDebitDates(int low, int high) {

                // A range of zero or one element is already sorted, which ends the recursion. The
                // sort works in place on debitDates, so the list must be non-null and mutable.
                if (low < high) {

                    /* pi is partitioning index, arr[pi] is now at right place */
                    int pi = partitionDebitDates(low, high, CALDateUtil.parseDateStringToDate(debitDates.get(high).getDate()));

                    // The pivot at pi is already in its final position, so both recursive calls
                    // leave it out.
                    quickSortDebitDates(low, pi - 1);
                    quickSortDebitDates(pi + 1, high);
                }
            }

            /**
             * @return int
             * @Description - this function places the pivot element (the last element)
             * at its correct position in sorted array, and places all later
             * elements to right of pivot and all earlier elements to left of pivot
             */
            public final int partitionDebitDates(int low, int high, Date pivot) {
                // Everything from low through i holds dates strictly before the pivot. Starting at
                // low minus one means that region begins empty.
                int i   = (low - 1);
                for (int j = low; j < high; j++) {
                    // If current element is before the pivot
                    Date currentDate = CALDateUtil.parseDateStringToDate(debitDates.get(j).getDate());
                    // Only dates strictly before the pivot move left. Equal dates stay on the
                    // right, so the sort does not keep the original order of entries that share a
                    // date.
                    if (currentDate.before(pivot)) {
                        i++;
                        // swap arr[i] and arr[j]
                        swapDebitDates(i, j);
                    }
                }
                // swap arr[i+1] and arr[high] (or pivot)
                swapDebitDates(i + 1, high);
                // Worked example for dates D3, D1, D2 with D1 earliest and pivot D2: j=0 leaves D3
                // in place, j=1 moves D1 to index 0 giving D1, D3, D2, and the final swap gives
                // D1, D2, D3 and returns 1.
                return i + 1;
            }

            /**
             * @Description - swaps two places inside debitDates (helper function for quick sort algorithm)
             */
            public final void swapDebitDates(int currentIndex, int nextIndex) {
                // Swaps two elements through a temporary, using List.set so the list size never
                // changes.
                DebitDate temporary = debitDates.get(currentIndex);
                debitDates.set(currentIndex, debitDates.get(nextIndex));
                debitDates.set(nextIndex, temporary);
            }

            public void sortDebitDates(){
                // Skips sorting for a null list or one with fewer than two entries, so
                // quickSortDebitDates never reads an empty list.
                if (debitDates != null && debitDates.size() > 1) {
                    quickSortDebitDates(0, debitDates.size() - 1);
                }
            }

            /**
             * NIS total of the first debit date only, or 0 when there are no dates. Like the other
             * first-element readers, its result depends on the list order.
             */
            public double getFirstDebitDateNisAmount(){
                if(debitDates != null && debitDates.size() > 0){
                    return debitDates.get(0).getTotalAmountForNis();
                }
                return 0;
            }
        }

        /**
         * One scheduled debit: its date, purchase window, totals, basket data, repayment flag,
         * fixed amount, per-currency totals and the transactions debited on that date.
         */
        public static class DebitDate implements Parcelable{

            private String date;
            private double choiceHHKDebit;
            private String fromPurchaseDate;
            private String toPurchaseDate;
            private double totalDebit;
            private String debitReason;
            private double totalBasketAmount;
            private List<TotalDebit> totalDebits;
            private List<Transaction> transactions;
            private String basketAmountComment;
            private boolean isChoiceRepaiment;
            private double fixDebitAmount;

            public DebitDate() {
            }

            /**
             * Must read fields in exactly the order writeToParcel writes them. The scalar fields
             * come first, and the two typed lists are read last.
             */
            public DebitDate(Parcel in) {
                date = in.readString();
                choiceHHKDebit = in.readDouble();
                fromPurchaseDate = in.readString();
                toPurchaseDate = in.readString();
                totalDebit = in.readDouble();
                debitReason = in.readString();
                totalBasketAmount = in.readDouble();
                basketAmountComment = in.readString();
                isChoiceRepaiment = in.readByte() != 0;
                fixDebitAmount = in.readDouble();
                totalDebits = in.createTypedArrayList(TotalDebit.CREATOR);
                transactions = in.createTypedArrayList(Transaction.CREATOR);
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

            /**
             * Static accessors take the instance as an argument and read its private fields
             * directly. BankAccount uses them for the date, fixed amount and repayment flag.
             */
            public static String getDateOf(DebitDate debitDate) {
                return debitDate.date;
            }

            public static double getFixDebitAmount(DebitDate debitDate) {
                return debitDate.fixDebitAmount;
            }

            public static boolean isChoiceRepayment(DebitDate debitDate) {
                return debitDate.isChoiceRepaiment;
            }

            public String getBasketAmountComment() {
                return basketAmountComment;
            }

            public double getChoiceHHKDebit() {
                return choiceHHKDebit;
            }

            public String getDate() {
                return date;
            }

            public String getDebitReason() {
                return debitReason;
            }

            public String getFromPurchaseDate() {
                return fromPurchaseDate;
            }

            public String getToPurchaseDate() {
                return toPurchaseDate;
            }

            public double getTotalBasketAmount() {
                return totalBasketAmount;
            }

            public double getTotalDebit() {
                return totalDebit;
            }

            public List<TotalDebit> getTotalDebits() {
                return totalDebits;
            }

            public List<Transaction> getTransactions() {
                return transactions;
            }

            public void setTotalDebits(List<TotalDebit> totalDebits) {
                this.totalDebits = totalDebits;
            }

            public void setTransactions(List<Transaction> transactions) {
                this.transactions = transactions;
            }

            /**
             * Adds amounts of entries whose symbol equals the NIS symbol string from the app
             * resources. For entries (NIS, 100), (EUR, 20) and (NIS, 50) it returns 150. Null
             * entries and null symbols are skipped by the explicit checks.
             */
            public double getTotalAmountForNis(){
                double totalValue = 0;
                if(totalDebits != null){
                    for(TotalDebit totalDebit : totalDebits){
                        if(totalDebit != null && totalDebit.getCurrencySymbol() != null && totalDebit.getCurrencySymbol().equals(CALApplication.getStringByResourceId(R.string.nis_symbol))) {
                            totalValue = totalValue + totalDebit.getAmount();
                        }
                    }
                }

                return totalValue;
            }

            /**
             * Sums entries matching the euro symbol resource. getCurrencySymbol returns an empty
             * string for a missing symbol, so such an entry does not match and is not counted.
             */
            public double getTotalAmountForEuro(){
                double totalValue = 0;
                if(totalDebits != null){
                    for(TotalDebit totalDebit : totalDebits){
                        if(totalDebit.getCurrencySymbol().equals(CALApplication.getStringByResourceId(R.string.euro_symbol))) {
                            totalValue = totalValue + totalDebit.getAmount();
                        }
                    }
                }

                return totalValue;
            }

            /**
             * Sums entries matching the dollar symbol resource, using the same matching as the
             * euro method.
             */
            public double getTotalAmountForUsd(){
                double totalValue = 0;

                if(totalDebits != null){
                    for(TotalDebit totalDebit : totalDebits){
                        if(totalDebit.getCurrencySymbol().equals(CALApplication.getStringByResourceId(R.string.dollar_symbol))) {
                            totalValue = totalValue + totalDebit.getAmount();
                        }
                    }
                }

                return totalValue;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order mirrors the Parcel constructor: scalars, then the boolean as byte 1
                // or 0, then the fixed amount, then the two typed lists.
                dest.writeString(date);
                dest.writeDouble(choiceHHKDebit);
                dest.writeString(fromPurchaseDate);
                dest.writeString(toPurchaseDate);
                dest.writeDouble(totalDebit);
                dest.writeString(debitReason);
                dest.writeDouble(totalBasketAmount);
                dest.writeString(basketAmountComment);
                dest.writeByte((byte) (isChoiceRepaiment ? 1 : 0));
                dest.writeDouble(fixDebitAmount);
                dest.writeTypedList(totalDebits);
                dest.writeTypedList(transactions);
            }
        }
        /**
         * Immediate debits of a bank account: overall per-currency totals plus a breakdown by day.
         * Only a Parcel constructor is declared here.
         */
        public static class ImmediateDebit implements Parcelable {

            private List<TotalDebit> totalDebits;
            private List<DebitDay> debitDays;

            public ImmediateDebit(Parcel in) {
                // Reads the totals list before the day list, the same order writeToParcel uses
                // below.
                totalDebits = in.createTypedArrayList(TotalDebit.CREATOR);
                debitDays = in.createTypedArrayList(DebitDay.CREATOR);
            }

            public static final Creator<ImmediateDebit> CREATOR = new Creator<ImmediateDebit>() {
                @Override
                public ImmediateDebit createFromParcel(Parcel in) {
                    return new ImmediateDebit(in);
                }

                @Override
                public ImmediateDebit[] newArray(int size) {
                    return new ImmediateDebit[size];
                }
            };

            public List<DebitDay> getDebitDays() {
                return debitDays;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeTypedList(totalDebits);
                dest.writeTypedList(debitDays);
            }

            /**
             * Sums totalDebits entries whose symbol equals the euro symbol resource, or returns 0
             * when the list is null.
             */
            public double getTotalEuroAmount(){
                double totalValue = 0;
                if(totalDebits != null){
                    for(TotalDebit totalDebit : totalDebits){
                        if(totalDebit.getCurrencySymbol().equals(CALApplication.getStringByResourceId(R.string.euro_symbol))) {
                            totalValue = totalValue + totalDebit.getAmount();
                        }
                    }
                }

                return totalValue;
            }

            /**
             * Adds the euro and dollar totals and compares the sum with zero. Opposite amounts
             * cancel: euro 10 and dollar -10 give 0, so this returns false even though both
             * currencies have entries.
             */
            public boolean doesHaveForeignDebit() {
                return (getTotalEuroAmount() + getTotalDollarAmount()) != 0;
            }

            /**
             * Dollar counterpart of getTotalEuroAmount, matching the dollar symbol resource.
             */
            public double getTotalDollarAmount(){
                double totalValue = 0;

                if(totalDebits != null){
                    for(TotalDebit totalDebit : totalDebits){
                        if(totalDebit.getCurrencySymbol().equals(CALApplication.getStringByResourceId(R.string.dollar_symbol))) {
                            totalValue = totalValue + totalDebit.getAmount();
                        }
                    }
                }

                return totalValue;
            }

            /**
             * NIS counterpart, matching the NIS symbol resource. It is the value BankAccount
             * reports as its immediate NIS amount.
             */
            public double getTotalNisAmount(){
                double totalValue = 0;

                if(totalDebits != null){
                    for(TotalDebit totalDebit : totalDebits){
                        if(totalDebit.getCurrencySymbol().equals(CALApplication.getStringByResourceId(R.string.nis_symbol))) {
                            totalValue = totalValue + totalDebit.getAmount();
                        }
                    }
                }

                return totalValue;
            }
        }
        /**
         * One day of immediate debits: its date, a transaction count, that day's per-currency
         * totals and its transactions. The count is kept only for parceling, since no getter reads
         * it.
         */
        public static class DebitDay implements Parcelable {

            private String date;
            private int numOfTransactions;
            private List<TotalDebit> totalDailyDebits;
            private List<Transaction> transactions;

            public String getDate() {
                return date;
            }

            public List<Transaction> getTransactions() {
                return transactions;
            }

            /**
             * Read order must match writeToParcel: date, count, daily totals, then transactions.
             */
            public DebitDay(Parcel in) {
                date = in.readString();
                numOfTransactions = in.readInt();
                totalDailyDebits = in.createTypedArrayList(TotalDebit.CREATOR);
                transactions = in.createTypedArrayList(Transaction.CREATOR);
            }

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(date);
                dest.writeInt(numOfTransactions);
                dest.writeTypedList(totalDailyDebits);
                dest.writeTypedList(transactions);
            }

            /**
             * Sums this day's euro entries from totalDailyDebits, or returns 0 when that list is
             * null.
             */
            public double getTotalEuroAmount(){
                double totalValue = 0;
                if(totalDailyDebits != null){
                    for(TotalDebit totalDebit : totalDailyDebits){
                        if(totalDebit.getCurrencySymbol().equals(CALApplication.getStringByResourceId(R.string.euro_symbol))) {
                            totalValue = totalValue + totalDebit.getAmount();
                        }
                    }
                }

                return totalValue;
            }

            /**
             * Sums this day's NIS entries the same way.
             */
            public double getTotalNisAmount(){
                double totalValue = 0;

                if(totalDailyDebits != null){
                    for(TotalDebit totalDebit : totalDailyDebits){
                        if(totalDebit.getCurrencySymbol().equals(CALApplication.getStringByResourceId(R.string.nis_symbol))) {
                            totalValue = totalValue + totalDebit.getAmount();
                        }
                    }
                }

                return totalValue;
            }

            /**
             * Sums this day's dollar entries the same way.
             */
            public double getTotalUsdAmount(){
                double totalValue = 0;

                if(totalDailyDebits != null){
                    for(TotalDebit totalDebit : totalDailyDebits){
                        if(totalDebit.getCurrencySymbol().equals(CALApplication.getStringByResourceId(R.string.dollar_symbol))) {
                            totalValue = totalValue + totalDebit.getAmount();
                        }
                    }
                }

                return totalValue;
            }
        }
        /**
         * One amount paired with the currency symbol string that all the sum methods compare
         * against resource strings.
         */
        public static class TotalDebit implements Parcelable{

            private String currencySymbol;
            private double amount;

            public TotalDebit(Parcel in) {
                currencySymbol = in.readString();
                amount = in.readDouble();
            }

            public TotalDebit(){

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

            public double getAmount() {
                return amount;
            }

            public String getCurrencySymbol() {
                // Returns an empty string instead of null, so the equals comparisons in the sum
                // methods can be called directly on the result.
                return currencySymbol != null ? currencySymbol : "";
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setCurrencySymbol(String currencySymbol) {
                this.currencySymbol = currencySymbol;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the raw field rather than the getter's result, so a null symbol is
                // written and read back as null, and the empty-string fallback is still applied on
                // later reads.
                dest.writeString(currencySymbol);
                dest.writeDouble(amount);
            }
        }
        /**
         * One card transaction. It is built either from a Parcel or from a kids-card transaction
         * object, and keeps many display fields, comment lists and flags.
         */
        public static class Transaction implements Parcelable{

            private String trnIntId;
            private int trnNumaretor;
            private String merchantName;
            private String trnPurchaseDate;
            private double trnAmt;
            private String trnCurrencySymbol;
            private String trnType;
            private String debCrdDate;
            private double amtBeforeConvAndIndex;
            private String debCrdCurrencySymbol;
            private String merchantAddress;
            private String merchantPhoneNo;
            private String branchCodeDesc;
            private Boolean transCardPresentInd;
            private int curPaymentNum;
            private int numOfPayments;
            private List<String> transTypeCommentDetails;
            private String roundingAmount;
            private String roundingReason;
            private String discountAmount;
            private String discountReason;
            private String walletProviderDesc;
            private String tokenNumberPart4;
            private String tokenInd;
            @SerializedNameAlias("refundInd")
            private boolean isRefundInd;
            private boolean isImmediateHHKInd;
            private String crdExtIdNumTypeCode;
            private String merchantId;

            private boolean debitSpreadInd;
            private boolean isImmediateCommentInd;
            private String transSource;
            private boolean earlyPaymentInd;
            private List<ImmediateComment> immediateComments;
            private List<Comment> comments;
            private boolean isAllocation;
            private List<LinkedComment> linkedComments;
            private CALGetKidCardExpensesAndAllocationsRequestData.CALGetKidCardExpensesAndAllocationsRequestDataResult.TransClass kidsTransClass;
            private String trnTypeCode;
            private String trnExacWay;

            /**
             * Reads fields in the order writeToParcel writes them. Note that comments and
             * linkedComments come before the boolean flags, unlike the field declaration order.
             */
            public Transaction(Parcel in) {
                trnIntId = in.readString();
                trnNumaretor = in.readInt();
                merchantName = in.readString();
                trnPurchaseDate = in.readString();
                trnAmt = in.readDouble();
                trnCurrencySymbol = in.readString();
                trnType = in.readString();
                debCrdDate = in.readString();
                amtBeforeConvAndIndex = in.readDouble();
                debCrdCurrencySymbol = in.readString();
                merchantAddress = in.readString();
                merchantPhoneNo = in.readString();
                branchCodeDesc = in.readString();
                byte tmpTransCardPresentInd = in.readByte();
                // Decodes a three-state Boolean from one byte: 0 means null, 1 means true, and any
                // other value, which writeToParcel writes as 2, means false.
                transCardPresentInd = tmpTransCardPresentInd == 0 ? null : tmpTransCardPresentInd == 1;
                curPaymentNum = in.readInt();
                numOfPayments = in.readInt();
                transTypeCommentDetails = in.createStringArrayList();
                roundingAmount = in.readString();
                roundingReason = in.readString();
                discountAmount = in.readString();
                discountReason = in.readString();
                walletProviderDesc = in.readString();
                tokenNumberPart4 = in.readString();
                tokenInd = in.readString();
                comments = in.createTypedArrayList(Comment.CREATOR);
                linkedComments = in.createTypedArrayList(LinkedComment.CREATOR);
                isRefundInd = in.readByte() != 0;
                debitSpreadInd = in.readByte() != 0;
                // Any exception thrown while reading these five values is caught and ignored.
                // Fields not yet read keep their defaults, and reading continues with trnTypeCode
                // from wherever the parcel position is at that point.
                try {
                    isImmediateCommentInd = in.readByte() != 0;
                    isImmediateHHKInd = in.readByte() != 0;
                    earlyPaymentInd = in.readByte() != 0;
                    immediateComments = in.createTypedArrayList(ImmediateComment.CREATOR);
                    isAllocation = in.readByte() != 0;
                } catch (Exception e) {
                }
                trnTypeCode = in.readString();
                trnExacWay = in.readString();
                crdExtIdNumTypeCode = in.readString();
                merchantId = in.readString();
                transSource = in.readString();
                kidsTransClass = in.readParcelable(CALGetKidCardExpensesAndAllocationsRequestData.CALGetKidCardExpensesAndAllocationsRequestDataResult.TransClass.class.getClassLoader());
            }

            /**
             * Copies the fields of a kids-card transaction into this shape. Numeric fields arrive
             * as strings and are parsed only when non-null, otherwise they keep their default of
             * zero.
             */
            public Transaction(CALGetKidCardExpensesAndAllocationsRequestData.CALGetKidCardExpensesAndAllocationsRequestDataResult.TransClass transClass) {
                trnIntId = transClass.getTrnIntId();
                trnNumaretor = transClass.getTrnNumaretor();
                merchantName = transClass.getMerchantName();
                trnPurchaseDate = transClass.getTrnPurchaseDate();
                if (transClass.getTrnAmt() != null) {
                    // Double.parseDouble throws NumberFormatException for text that is not a
                    // number, and nothing here catches it.
                    trnAmt = Double.parseDouble(transClass.getTrnAmt());
                }
                trnCurrencySymbol = transClass.getCurrencyForDisplay();
                trnType = transClass.getTrnType();
                debCrdDate = transClass.getDebCrdDate();

                if (transClass.getAmtBeforeConvAndIndex() != null) {
                    amtBeforeConvAndIndex = Double.parseDouble(transClass.getAmtBeforeConvAndIndex());
                }

                if (transClass.getAmountForDisplay() != null) {
                    // This assignment runs after the one above, so when both strings are present
                    // the display amount wins. For example, "80" and "95" leave
                    // amtBeforeConvAndIndex at 95.0.
                    amtBeforeConvAndIndex = Double.parseDouble(transClass.getAmountForDisplay());
                }

                debCrdCurrencySymbol = transClass.getDebCrdCurrencySymbol();
                merchantAddress = transClass.getMerchantAddress();
                merchantPhoneNo = transClass.getMerchantPhoneNo();
                branchCodeDesc = transClass.getBranchCodeDesc();
                transCardPresentInd = transClass.isTransCardPresentInd();
                if (transClass.getCurPaymentNum() != null) {
                    // Integer.parseInt accepts only whole-number text, so a value such as "2.0"
                    // would throw here.
                    curPaymentNum = Integer.parseInt(transClass.getCurPaymentNum());
                }
                if (transClass.getNumOfPayments() != null) {
                    numOfPayments = Integer.parseInt(transClass.getNumOfPayments());
                }
                transTypeCommentDetails = transClass.getTransTypeCommentDetails();
                roundingAmount = transClass.getRoundingAmount();
                roundingReason = transClass.getRoundingReason();
                discountAmount = transClass.getDiscountAmount();
                discountReason = transClass.getDiscountReason();
                walletProviderDesc = transClass.getWalletProviderDesc();
                tokenNumberPart4 = transClass.getTokenNumberPart4();
                tokenInd = transClass.getTokenInd();
                isRefundInd = transClass.isRefundInd();
                // Always starts a fresh list, so comments is never null for transactions built
                // this way, even when the source has no comments. Each source entry becomes one
                // key and value Comment.
                comments = new ArrayList<>();
                if (transClass.getComments() != null) {
                    for (CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.Data comment : transClass.getComments()) {
                        comments.add(new Comment(comment.getKey(), comment.getValue()));
                    }
                }
                // The flags have no counterpart in the source object and are set to false
                // explicitly. linkedComments, trnTypeCode, trnExacWay, crdExtIdNumTypeCode,
                // merchantId and transSource are not set, so they stay null.
                debitSpreadInd = false;
                isImmediateCommentInd = false;
                isImmediateHHKInd = false;
                earlyPaymentInd = false;
                immediateComments = new ArrayList<>();
                isAllocation = transClass.isAllocation();
                // Keeps a reference to the source object so getKidsTransClass can return it and
                // writeToParcel can write it.
                kidsTransClass = transClass;
            }

            /**
             * Creates and stores an empty list on first access when the field is null, so this
             * never returns null and changes the caller makes to that list remain in the
             * transaction.
             */
            public List<String> getTransTypeCommentDetails() {
                if (transTypeCommentDetails == null) {
                    transTypeCommentDetails = new ArrayList<>();
                }
                return transTypeCommentDetails;
            }


            /**
             * Factory the Parcel framework uses to rebuild Transaction instances and arrays of
             * them.
             */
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

            public List<Comment> getComments() {
                return comments;
            }

            public List<LinkedComment> getLinkedComments() {
                return linkedComments;
            }

            public boolean isRefundInd() {
                return isRefundInd;
            }

            public int getTrnNumaretor() {
                return trnNumaretor;
            }

            public String getTrnPurchaseDate() {
                return trnPurchaseDate;
            }

            public String getRoundingAmount() {
                return roundingAmount;
            }

            public String getRoundingReason() {
                return roundingReason;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public String getDiscountReason() {
                return discountReason;
            }

            public String getTokenInd() {
                return tokenInd;
            }

            public String getTokenNumberPart4() {
                return tokenNumberPart4;
            }

            public String getWalletProviderDesc() {
                return walletProviderDesc;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getTrnIntId() {
                return trnIntId;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public double getTrnAmt() {
                return trnAmt;
            }

            public String getTrnCurrencySymbol() {
                return trnCurrencySymbol;
            }

            public String getTrnType() {
                return trnType;
            }

            public String getDebCrdDate() {
                return debCrdDate;
            }

            public double getAmtBeforeConvAndIndex() {
                return amtBeforeConvAndIndex;
            }

            public String getDebCrdCurrencySymbol() {
                return debCrdCurrencySymbol;
            }

            public String getMerchantAddress() {
                return merchantAddress;
            }

            public String getMerchantPhoneNo() {
                return merchantPhoneNo;
            }

            public String getBranchCodeDesc() {
                return branchCodeDesc;
            }

            public Boolean getTransCardPresentInd() {
                return transCardPresentInd;
            }

            public int getCurPaymentNum() {
                return curPaymentNum;
            }

            public int getNumOfPayments() {
                return numOfPayments;
            }

            public boolean isImmediateCommentInd() {
                return isImmediateCommentInd;
            }

            public boolean isImmediateHHKind() {
                return isImmediateHHKInd;
            }

            public boolean isEarlyPaymentInd() {
                return earlyPaymentInd;
            }

            public boolean isDebitSpreadInd() {
                return debitSpreadInd;
            }

            public boolean isAllocation() {
                return isAllocation;
            }

            public List<ImmediateComment> getImmediateComments() {
                return immediateComments;
            }

            public CALGetKidCardExpensesAndAllocationsRequestData.CALGetKidCardExpensesAndAllocationsRequestDataResult.TransClass getKidsTransClass() {
                return kidsTransClass;
            }

            public String getTrnTypeCode() {
                return trnTypeCode;
            }

            public String getTrnExacWay() {
                return trnExacWay;
            }

            public String getCrdExtIdNumTypeCode() {
                return crdExtIdNumTypeCode;
            }

            public String getMerchantId() {
                return merchantId;
            }

            public String getTransSource() {
                return transSource;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(trnIntId);
                parcel.writeInt(trnNumaretor);
                parcel.writeString(merchantName);
                parcel.writeString(trnPurchaseDate);
                parcel.writeDouble(trnAmt);
                parcel.writeString(trnCurrencySymbol);
                parcel.writeString(trnType);
                parcel.writeString(debCrdDate);
                parcel.writeDouble(amtBeforeConvAndIndex);
                parcel.writeString(debCrdCurrencySymbol);
                parcel.writeString(merchantAddress);
                parcel.writeString(merchantPhoneNo);
                parcel.writeString(branchCodeDesc);
                // Encodes the three-state Boolean as 0 for null, 1 for true and 2 for false, which
                // the constructor decodes back.
                parcel.writeByte((byte) (transCardPresentInd == null ? 0 : transCardPresentInd ? 1 : 2));
                parcel.writeInt(curPaymentNum);
                parcel.writeInt(numOfPayments);
                parcel.writeStringList(transTypeCommentDetails);
                parcel.writeString(roundingAmount);
                parcel.writeString(roundingReason);
                parcel.writeString(discountAmount);
                parcel.writeString(discountReason);
                parcel.writeString(walletProviderDesc);
                parcel.writeString(tokenNumberPart4);
                parcel.writeString(tokenInd);
                parcel.writeTypedList(comments);
                parcel.writeTypedList(linkedComments);
                parcel.writeByte((byte) (isRefundInd ? 1 : 0));
                parcel.writeByte((byte) (debitSpreadInd ? 1 : 0));
                // These five values are always written, so parcels made here can be fully read by
                // the guarded block in the constructor.
                parcel.writeByte((byte) (isImmediateCommentInd ? 1 : 0));
                parcel.writeByte((byte) (isImmediateHHKInd ? 1 : 0));
                parcel.writeByte((byte) (earlyPaymentInd ? 1 : 0));
                parcel.writeTypedList(immediateComments);
                parcel.writeByte((byte) (isAllocation ? 1 : 0));
                parcel.writeString(trnTypeCode);
                parcel.writeString(trnExacWay);
                parcel.writeString(crdExtIdNumTypeCode);
                parcel.writeString(merchantId);
                parcel.writeString(transSource);
                // Written last, which matches the constructor's final read. writeParcelable also
                // accepts a null value here.
                parcel.writeParcelable(kidsTransClass, i);
            }
        }

        /**
         * A key and value pair shown with a transaction. It can be built directly, as the
         * kids-card constructor does, or from a Parcel.
         */
        public static class Comment implements Parcelable{

            private String key;
            private String value;

            public Comment(String key, String value) {
                this.key = key;
                this.value = value;
            }

            public Comment(Parcel in) {
                key = in.readString();
                value = in.readString();
            }

            public static final Creator<Comment> CREATOR = new Creator<Comment>() {
                @Override
                public Comment createFromParcel(Parcel in) {
                    return new Comment(in);
                }

                @Override
                public Comment[] newArray(int size) {
                    return new Comment[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Key is written before value, the same order the Parcel constructor reads them.
                dest.writeString(key);
                dest.writeString(value);
            }

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Comment text with an attached link: a display name, an integer link type and the link
         * string. It can be built only from a Parcel in this code.
         */
        public static class LinkedComment implements Parcelable{

            private String text;
            private String linkDisplayName;
            private int linkType;
            private String link;

            public LinkedComment(Parcel in) {
                text = in.readString();
                linkDisplayName = in.readString();
                linkType = in.readInt();
                link = in.readString();
            }

            public static final Creator<LinkedComment> CREATOR = new Creator<LinkedComment>() {
                @Override
                public LinkedComment createFromParcel(Parcel in) {
                    return new LinkedComment(in);
                }

                @Override
                public LinkedComment[] newArray(int size) {
                    return new LinkedComment[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // Write order is text, display name, type, link, the same order the Parcel
                // constructor reads them.
                parcel.writeString(text);
                parcel.writeString(linkDisplayName);
                parcel.writeInt(linkType);
                parcel.writeString(link);
            }

            public String getText() {
                return text;
            }

            public String getLinkDisplayName() {
                return linkDisplayName;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getLink() {
                return link;
            }
        }

        /**
         * A single comment string attached to a transaction's immediateComments list, parceled as
         * one string.
         */
        public static class ImmediateComment implements Parcelable {

            private String comment;

            public ImmediateComment(Parcel in) {
                comment = in.readString();
            }

            public static final Creator<ImmediateComment> CREATOR = new Creator<ImmediateComment>() {
                @Override
                public ImmediateComment createFromParcel(Parcel in) {
                    return new ImmediateComment(in);
                }

                @Override
                public ImmediateComment[] newArray(int size) {
                    return new ImmediateComment[size];
                }
            };

            public String getComment() {
                return comment;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(comment);
            }
        }

    }
}
