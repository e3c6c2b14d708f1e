/*
 * Model for a transaction row, holding its display data along with flags that tell the view how to
 * color the row, which divider to use and whether to offer the spread-debit button. The two
 * constructors differ only in whether payment comments are supplied. clearanceLastTransaction is
 * set by neither constructor and is changed only through its setter.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class CALCardTransactionsDetailsTransactionItemViewModel extends CALCardTransactionsDetailsItemViewModel {

    public String date;
    public String name;
    public double amount;
    /**
     * Raw List, so anything put in is returned as List<String> by the getter without a check;
     * non-string elements would fail only when read as strings.
     */
    public List paymentsCommentArray;
    public String currencySymbol;
    public boolean refundInd;
    public boolean beforeMarketingStrip;
    /**
     * Defaults to false; only setClearanceLastTransaction turns on the clearance divider style.
     */
    public boolean clearanceLastTransaction;
    public boolean lastTransaction;
    public boolean showDebitSpreadButton;


    public CALCardTransactionsDetailsTransactionItemViewModel(String date, String name, double amount, String currencySymbol, boolean refundInd, boolean beforeMarketingStrip, boolean lastTransaction, boolean isShowDebitSpreadButton) {
        this.date = date;
        this.name = name;
        this.amount = amount;
        this.currencySymbol = currencySymbol;
        this.refundInd = refundInd;
        this.beforeMarketingStrip = beforeMarketingStrip;
        this.lastTransaction = lastTransaction;
        this.showDebitSpreadButton = isShowDebitSpreadButton;
    }
    /**
     * Lazily replaces null with an empty list and keeps it, so callers can iterate without a null
     * check; the first constructor always takes this path.
     */
    public List<String> getPaymentsCommentArray() {
        if (paymentsCommentArray == null) {
            paymentsCommentArray = new ArrayList();
        }
        return paymentsCommentArray;
    }

    /**
     * Takes the list reference as given; a null here is later replaced by an empty list in the
     * getter.
     */
    public CALCardTransactionsDetailsTransactionItemViewModel(String date, String name, double amount, List paymentsCommentArray, String currencySymbol, boolean refundInd, boolean beforeMarketingStrip, boolean lastTransaction, boolean showDebitSpreadButton) {
        this.date = date;
        this.name = name;
        this.amount = amount;
        this.paymentsCommentArray = paymentsCommentArray;
        this.currencySymbol = currencySymbol;
        this.refundInd = refundInd;
        this.beforeMarketingStrip = beforeMarketingStrip;
        this.lastTransaction = lastTransaction;
        this.showDebitSpreadButton = showDebitSpreadButton;
    }

    public double getAmount() {
        return amount;
    }
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public boolean isBeforeMarketingStrip() {
        return beforeMarketingStrip;
    }

    public boolean isClearanceLastTransaction() {
        return clearanceLastTransaction;
    }

    public boolean isLastTransaction() {
        return lastTransaction;
    }

    public boolean isRefundInd() {
        return refundInd;
    }

    public boolean isShowDebitSpreadButton() {
        return showDebitSpreadButton;
    }

    public void setClearanceLastTransaction(boolean clearanceLastTransaction) {
        this.clearanceLastTransaction = clearanceLastTransaction;
    }
}
