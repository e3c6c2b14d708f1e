/*
 * Builds the ordered list shown on a results screen from the one result that the view model holds.
 * Transactions and auth-detail items are each wrapped as list items and joined. The list is then
 * ordered by the view model's current sort type, bracketed by two marker items and pushed to the
 * view. Every sort works on a copy of its input and returns a new list. The grouping sorts
 * (currency, type, alphabetical) split items into buckets, order each bucket, join the buckets in
 * a fixed order, and drop items whose grouping key is missing. A separate entry point consumes a
 * transaction id held in the view model, looks it up among the transactions and reports a hit to
 * the view between show-loader and remove-loader calls.
 */
package com.zenbezo.cal4u.ui.transactions_all.results;

import com.zenbezo.cal4u.data.transactions_last_for_bank_account.CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult;
import com.zenbezo.cal4u.data.view_models.transactions_all.CALTransactionsAllViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class CALTransactionAllResultsLogic {

    /**
     * Callbacks the logic drives: the finished list, a transaction matched by id, and the loader
     * shown and removed around that lookup.
     */
    public interface ResultsView {
       void setResultsList(ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedList);
       void onTransactionFound(CALGetLastTransactionsForBankAccountDataResult.TransClass transactionClass);
       void onShowLoader();
       void onRemoveLoader();
    }
    public final CALTransactionsAllViewModel viewModel;
    /**
     * May be null; initialize and setJoinedResultsList then do nothing.
     */
    public final ResultsView view;



    public CALTransactionAllResultsLogic(ResultsView view, CALTransactionsAllViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
        initialize();
    }

    public final void initialize() {
        if(view != null)
            setupData();
    }

    public final void setupData() {
    }

    /**
     * Rebuilds the whole list from the view model's current result and sort type on each call.
     * Null or empty transaction and auth-detail lists simply add nothing. If both are empty the
     * view still receives an empty list, with no markers.
     */
    public void setJoinedResultsList() {
        if(viewModel == null || view == null) return;
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedData = new ArrayList<>();

        CALGetLastTransactionsForBankAccountDataResult result = viewModel.getResult();

        if(result != null && result.getTransactions() != null && !result.getTransactions().isEmpty()){
            for(CALGetLastTransactionsForBankAccountDataResult.TransClass transaction : result.getTransactions()){
                joinedData.add(new CALTransactionAllResultsListAdapter.ItemClass(transaction));
            }
        }
        if(result != null && result.getAuthDetailsList() != null && !result.getAuthDetailsList().isEmpty()) {
            for (CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem clearanceItem : result.getAuthDetailsList()) {
               joinedData.add(new CALTransactionAllResultsListAdapter.ItemClass(clearanceItem));
            }
        }
        // The markers are added after sorting so the sort never moves them: the one built from 1
        // goes first and the one built from 3 goes last.
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> sortedResultList = sortByHeaderType(joinedData);
        if(sortedResultList != null && !sortedResultList.isEmpty()) {
            sortedResultList.add(0,new CALTransactionAllResultsListAdapter.ItemClass(1));
            sortedResultList.add(new CALTransactionAllResultsListAdapter.ItemClass(3));
        }
        view.setResultsList(sortedResultList);
    }


    /**
     * Dispatches on the view model's current sort type, and any value not listed falls back to
     * date order.
     */
    public final ArrayList<CALTransactionAllResultsListAdapter.ItemClass> sortByHeaderType(ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedData) {

        return switch (viewModel.getSortHeaderType()) {
            case DATE -> sortByDate(joinedData);
            case AMOUNT_HIGH_TO_LOW -> sortByAmountHighToLow(joinedData);
            case AMOUNT_LOW_TO_HIGH -> sortByAmountLowToHigh(joinedData);
            case CURRENCY -> sortByCurrency(joinedData);
            case TYPE -> sortByType(joinedData);
            case ALPHABETICALLY -> sortAlphabetically(joinedData);
            default -> sortByDate(joinedData);
        };
    }

    /**
     * Groups items by currency mark in the fixed order ₪, $, €, £, each group newest first,
     * followed by all other marks through groupByCurrency. The mark is read from the transaction
     * item if present, otherwise from the clearance item.
     */
    public final ArrayList<CALTransactionAllResultsListAdapter.ItemClass> sortByCurrency(ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedData) {
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedDataTemp = new ArrayList<>(joinedData);
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> NIS = new ArrayList<>();
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> USD = new ArrayList<>();
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> EUR = new ArrayList<>();
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> GBP = new ArrayList<>();
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> moreThanOneCurrency = new ArrayList<>();

        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> all = new ArrayList<>();

        for(CALTransactionAllResultsListAdapter.ItemClass itemClass : joinedDataTemp){
            String currencyMark = "";
            if(itemClass.getTransactionItem() != null)
                currencyMark = itemClass.getTransactionItem().getTrnCurrencySymbol();
            else if(itemClass.getClearanceItem() != null)
                currencyMark = itemClass.getClearanceItem().getCurrencyMark();

            // An item with an empty or null mark goes into no list and is left out of the result. Any
            // mark other than the four listed is handed to groupByCurrency.
            if(currencyMark != null && !currencyMark.isEmpty())
                switch (currencyMark){
                    case "₪":
                        NIS.add(itemClass);
                        break;
                    case "$":
                        USD.add(itemClass);
                        break;
                    case "€":
                        EUR.add(itemClass);
                        break;
                    case "£":
                        GBP.add(itemClass);
                        break;
                    default:
                        moreThanOneCurrency.add(itemClass);
                        break;
                }

        }

        // Example: items marked $, ₪ and ¥ come out as the ₪ item, then the $ item, then the ¥
        // item.
        all.addAll(sortByDate(NIS));
        all.addAll(sortByDate(USD));
        all.addAll(sortByDate(EUR));
        all.addAll(sortByDate(GBP));
        all.addAll(groupByCurrency(moreThanOneCurrency));

        return all;
    }

    /**
     * Buckets items by the first character of the trimmed merchant name, then orders each bucket
     * by name ignoring case. The buckets come out as digits, then Hebrew letters, then other
     * letters, then anything else. Items with a blank name are dropped. Example: the names "Zeta",
     * "9 Stores" and "alpha" come out as 9 Stores, alpha, Zeta.
     */
    public final ArrayList<CALTransactionAllResultsListAdapter.ItemClass> sortAlphabetically(ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedData) {
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedDataTemp = new ArrayList<>(joinedData);
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> numbers = new ArrayList<>();
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> hebrew = new ArrayList<>();
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> english = new ArrayList<>();
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> other = new ArrayList<>();


        for(CALTransactionAllResultsListAdapter.ItemClass item : joinedDataTemp){
            String mName = "";
            if(item.getTransactionItem() != null)
                mName = item.getTransactionItem().getMerchantName().trim();
            else if(item.getClearanceItem() != null)
                mName = item.getClearanceItem().getMerchantName().trim();

            if(!mName.isEmpty()) {
                char firstChar = mName.trim().charAt(0);

                // Digits are tested first, so a digit from any script lands in numbers. Hebrew is
                // tested before the general alphabetic check because Character.isAlphabetic is
                // also true for Hebrew letters.
                if(Character.isDigit(firstChar))
                    numbers.add(item);
                else if(isHebrew(String.valueOf(firstChar)))
                    hebrew.add(item);
                else if(Character.isAlphabetic(firstChar))
                    english.add(item);
                else
                    other.add(item);
            }

        }
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> all = new ArrayList<>();
        all.addAll(sortByMerchantName(numbers));
        all.addAll(sortByMerchantName(hebrew));
        all.addAll(sortByMerchantName(english));
        all.addAll(sortByMerchantName(other));


        return all;
    }


    /**
     * Returns true only when the input is exactly one character in the Unicode Hebrew block,
     * because matches() must consume the whole sequence. The caller passes a single character. The
     * pattern is compiled anew on every call.
     */
    public final boolean isHebrew( CharSequence s) {
        Pattern HEBREW = Pattern.compile("\\p{InHebrew}", Pattern.UNICODE_CASE);
        return HEBREW.matcher(s).matches();
    }

    /**
     * Groups items by their exact mark string, checking the clearance item's mark first here. The
     * groups are emitted in the natural String order of the mark through the TreeMap, and each
     * group comes out newest first. sortByCurrency passes it only items with a non-empty mark
     * outside the four fixed ones.
     */
    public final List<CALTransactionAllResultsListAdapter.ItemClass> groupByCurrency(ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedData) {
        Map<String, ArrayList<CALTransactionAllResultsListAdapter.ItemClass>> joinedDataMap = new LinkedHashMap<>();

        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedDataTemp = new ArrayList<>(joinedData);
        for(CALTransactionAllResultsListAdapter.ItemClass itemClass : joinedDataTemp){

            String currencyMark = "";
            ArrayList<CALTransactionAllResultsListAdapter.ItemClass> transactionsList;

            if(itemClass.getClearanceItem() != null)
                currencyMark = itemClass.getClearanceItem().getCurrencyMark();
            else if(itemClass.getTransactionItem() != null)
                currencyMark = itemClass.getTransactionItem().getTrnCurrencySymbol();

             // The first item for a mark starts a new list and later items reuse it. The put
             // stores that same list under the key.
             if(!joinedDataMap.containsKey(currencyMark))
                 transactionsList = new ArrayList<>();
             else
                 transactionsList = joinedDataMap.get(currencyMark);

            if(transactionsList != null) {
                transactionsList.add(itemClass);
                joinedDataMap.put(currencyMark, transactionsList);
            }

        }

        TreeMap<String, ArrayList<CALTransactionAllResultsListAdapter.ItemClass>> sorted = new TreeMap<>(joinedDataMap);
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> test = new ArrayList<>();
        for(Map.Entry<String, ArrayList<CALTransactionAllResultsListAdapter.ItemClass>> entry: sorted.entrySet()){
            test.addAll(sortByDate(entry.getValue()));
        }

        return  test;
    }

    /**
     * Buckets items by transaction type code, read from the transaction item or otherwise the
     * clearance item. Buckets are emitted in the fixed order of codes 5, 6, 9, 8, then 1/59/60,
     * then 7, then every other code, each bucket newest first.
     */
    public final ArrayList<CALTransactionAllResultsListAdapter.ItemClass> sortByType(ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedData) {
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> withCardNumber = new ArrayList<>();
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> cards = new ArrayList<>();
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> refund = new ArrayList<>();
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> transfer = new ArrayList<>();
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> foreignCards = new ArrayList<>();
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> regular = new ArrayList<>();
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> others = new ArrayList<>();
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedDataTemp = new ArrayList<>(joinedData);

        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> all = new ArrayList<>();

        for(CALTransactionAllResultsListAdapter.ItemClass itemClass : joinedDataTemp){

            int trnType = -100;

            if(itemClass.getTransactionItem() != null && itemClass.getTransactionItem().getTransactionTypeCode() != null) {
                trnType = itemClass.getTransactionItem().getTransactionTypeCode();
            }
            else if(itemClass.getClearanceItem() != null && itemClass.getClearanceItem().getTrnTypeCode() != null) {
                trnType = itemClass.getClearanceItem().getTrnTypeCode();
            }

            // An item with no code on either side keeps the -100 value and goes into no bucket, so
            // it is left out of the result.
            if(trnType != -100)
                switch (trnType){
                case 1:
                case 59:
                case 60:
                    transfer.add(itemClass);
                    break;
                case 8:
                    refund.add(itemClass);
                    break;
                case 9:
                    foreignCards.add(itemClass);
                    break;
                case 7:
                    regular.add(itemClass);
                    break;
                case 6:
                    withCardNumber.add(itemClass);
                    break;
                case 5:
                    cards.add(itemClass);
                    break;
                default:
                    others.add(itemClass);
                    break;
            }

        }
        all.addAll(sortByDate(cards));
        all.addAll(sortByDate(withCardNumber));
        all.addAll(sortByDate(foreignCards));
        all.addAll(sortByDate(refund));
        all.addAll(sortByDate(transfer));
        all.addAll(sortByDate(regular));
        all.addAll(sortByDate(others));

        return all;
    }

    /**
     * Collections.sort is stable, so items with equal amounts keep their input order.
     * compareAmounts puts larger amounts first and empty amounts last.
     */
    public final ArrayList<CALTransactionAllResultsListAdapter.ItemClass> sortByAmountHighToLow(ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedData) {
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedDataTemp = new ArrayList<>(joinedData);
        Collections.sort(joinedDataTemp, (o1,o2) -> compareAmounts(o1,o2));
        return  joinedDataTemp;
    }

    /**
     * compareAmountsLowToHigh also ranks high to low, so reversing the sorted copy gives low to
     * high. The reversal also moves empty amounts to the front and puts equal amounts in reverse
     * input order.
     */
    public final ArrayList<CALTransactionAllResultsListAdapter.ItemClass> sortByAmountLowToHigh(ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedData) {
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedDataTemp = new ArrayList<>(joinedData);
        Collections.sort(joinedDataTemp, (o1,o2) -> compareAmountsLowToHigh(o1,o2));
        Collections.reverse(joinedDataTemp);
        return  joinedDataTemp;
    }

    /**
     * compareDates sorts oldest first with empty dates at the start. The reverse makes the list
     * newest first, with empty dates at the end and equal dates in reverse of their input order.
     * Every grouping sort uses this for the order inside its buckets.
     */
    public final ArrayList<CALTransactionAllResultsListAdapter.ItemClass> sortByDate(List<CALTransactionAllResultsListAdapter.ItemClass> joinedData) {
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedDataTemp = new ArrayList<>(joinedData);
        Collections.sort(joinedDataTemp, (o1,o2) -> compareDates(o1,o2));
        Collections.reverse(joinedDataTemp);
        return  joinedDataTemp;
    }

    public final ArrayList<CALTransactionAllResultsListAdapter.ItemClass> sortByMerchantName(ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedData) {
        ArrayList<CALTransactionAllResultsListAdapter.ItemClass> joinedDataTemp = new ArrayList<>(joinedData);
        Collections.sort(joinedDataTemp, (o1, o2) -> compareMerchantNames(o1, o2));
        return joinedDataTemp;
    }


    /**
     * Both dates are parsed through CALDateUtil only when both strings are non-empty. The parsed
     * values are then compared in ascending order.
     */
    public static int compareDates(CALTransactionAllResultsListAdapter.ItemClass arg1, CALTransactionAllResultsListAdapter.ItemClass arg2) {

        String date1 = arg1.getTransactionDate();
        String date2 = arg2.getTransactionDate();

        // An empty date ranks before any non-empty date. Two empty dates count as equal, leaving
        // their relative order to the stable sort.
        if(!date1.isEmpty() && !date2.isEmpty()) {
            Date firstDate = CALDateUtil.parseDateStringToDate(date1);
            Date secondDate = CALDateUtil.parseDateStringToDate(date2);
            return firstDate.compareTo(secondDate);
        }
        else if(date1.isEmpty() && !date2.isEmpty())
            return -1;
        else if(!date1.isEmpty() && date2.isEmpty())
            return 1;

        return 0;

    }

    /**
     * Reads each amount from the transaction item's display amount, or otherwise from the
     * clearance item's amount, and compares them as BigDecimal in reverse so the larger amount
     * ranks first. Example: "10.5" against "3" evaluates 3.compareTo(10.5) = -1, so 10.5 sorts
     * before 3. A string that BigDecimal cannot parse throws NumberFormatException.
     */
    public static int compareAmounts(CALTransactionAllResultsListAdapter.ItemClass arg1, CALTransactionAllResultsListAdapter.ItemClass arg2) {

        String amount1 = "";
        String amount2 = "";

        if(arg1.getTransactionItem() != null)
            amount1 = arg1.getTransactionItem().getAmountForDisplay();
        else if(arg1.getClearanceItem() != null)
            amount1 = arg1.getClearanceItem().getTransactionAmount();

        if(arg2.getTransactionItem() != null)
            amount2 = arg2.getTransactionItem().getAmountForDisplay();
        else if(arg2.getClearanceItem() != null)
            amount2 = arg2.getClearanceItem().getTransactionAmount();

        if(!amount1.isEmpty() && !amount2.isEmpty()) {
            BigDecimal amount11 = new BigDecimal(amount1);
            BigDecimal amount22 = new BigDecimal(amount2);
            return amount22.compareTo(amount11);
        }
        else if(amount1.isEmpty() && !amount2.isEmpty())
            return 1;
        else if(!amount1.isEmpty() && amount2.isEmpty())
            return -1;

        return 0;
    }

    /**
     * Compares trimmed merchant names ignoring case, and counts the pair as equal when either name
     * is empty. sortAlphabetically drops blank names before sorting, so the empty case does not
     * arise there.
     */
    public static int compareMerchantNames(CALTransactionAllResultsListAdapter.ItemClass arg1, CALTransactionAllResultsListAdapter.ItemClass arg2) {

        String name1 = "";
        String name2 = "";
        if(arg1.getTransactionItem() != null)
            name1 = arg1.getTransactionItem().getMerchantName().trim();
        else if(arg1.getClearanceItem() != null)
            name1 = arg1.getClearanceItem().getMerchantName().trim();

        if(arg2.getTransactionItem() != null)
            name2 = arg2.getTransactionItem().getMerchantName().trim();
        else if(arg2.getClearanceItem() != null)
            name2 = arg2.getClearanceItem().getMerchantName().trim();

        if(!name1.isEmpty() && !name2.isEmpty()){
            return name1.compareToIgnoreCase(name2);
        }
        return 0;
    }

    /**
     * Gives the same result as compareAmounts for every pair, with larger amounts and non-empty
     * amounts first. sortByAmountLowToHigh reverses the sorted list to get ascending order.
     */
    public static int compareAmountsLowToHigh(CALTransactionAllResultsListAdapter.ItemClass arg1, CALTransactionAllResultsListAdapter.ItemClass arg2) {

        String amount1 = "";
        String amount2 = "";

        if(arg1.getTransactionItem() != null)
            amount1 = arg1.getTransactionItem().getAmountForDisplay();
        else if(arg1.getClearanceItem() != null)
            amount1 = arg1.getClearanceItem().getTransactionAmount();

        if(arg2.getTransactionItem() != null)
            amount2 = arg2.getTransactionItem().getAmountForDisplay();
        else if(arg2.getClearanceItem() != null)
            amount2 = arg2.getClearanceItem().getTransactionAmount();

        if(!amount1.isEmpty() && !amount2.isEmpty()) {
            BigDecimal amount11 = new BigDecimal(amount1);
            BigDecimal amount22 = new BigDecimal(amount2);
            return amount22.compareTo(amount11);
        }
        else if(amount1.isEmpty() && !amount2.isEmpty())
            return 1;
        else if(!amount1.isEmpty() && amount2.isEmpty())
            return -1;

        return 0;
    }

    /**
     * Runs only while the view model holds a transaction id. It searches the result's
     * transactions, not its auth details, and stops at the first item whose id matches.
     */
    public void initTransactionIdFromDeepLink() {
        if(viewModel.getTransactionIdFromDeepLink() != null) {
            view.onShowLoader();
            String transactionIdTarget = viewModel.getTransactionIdFromDeepLink();
            CALGetLastTransactionsForBankAccountDataResult result = viewModel.getResult();
            List<CALGetLastTransactionsForBankAccountDataResult.TransClass> transactionsList = result.getTransactions();
            result.getAuthDetailsList();
            for(CALGetLastTransactionsForBankAccountDataResult.TransClass transactionClass : transactionsList) {
                if(transactionClass.getTrnIntId().equals(transactionIdTarget)) {
                    // Clearing the id before notifying the view means the id is consumed once, so
                    // a later call does nothing.
                    viewModel.setTransactionIdFromDeepLink(null);
                        view.onTransactionFound(transactionClass);
                        break;
                }
            }
            // The loader is removed whether or not a match was found.
            view.onRemoveLoader();
        }
    }
}
