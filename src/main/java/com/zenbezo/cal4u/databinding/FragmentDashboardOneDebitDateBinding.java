/*
 * Holds the eleven views of a single debit-date layout: the date inside titleLayout, a show/hide
 * cards button, a main amount, three foreign-amount views with debit2ForeignAmountLayout and a
 * vertical separator, a second separator and the cards list. Instances come from the inflate
 * methods, which inflate R.layout.fragment_dashboard_one_debit_date without a parent. The
 * constructor assigns each field once.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardCardsListView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentDashboardOneDebitDateBinding extends ViewDataBinding {

    public final CALCustomAmountTextView amountForeignTitle;

    public final CALCustomAmountTextView amountForeignTitle1;

    public final CALCustomAmountTextView amountForeignTitle2;

    public final CALCustomAmountTextView amountTitle;

    public final CALDashboardCardsListView cardsContainer;

    public final LinearLayout debit2ForeignAmountLayout;

    public final TextView debitDate;

    public final View separator2;

    public final Button showHideCardsButton;

    public final LinearLayout titleLayout;

    public final View verticalSeparator;

    /**
     * Parameters follow alphabetical field order, from amountForeignTitle to verticalSeparator.
     * Four of them share CALCustomAmountTextView, and two share LinearLayout and View, so swapping
     * them would compile but wire the wrong view into a field.
     */
    public FragmentDashboardOneDebitDateBinding(Object _bindingComponent, View _root, int _localFieldCount, CALCustomAmountTextView amountForeignTitle, CALCustomAmountTextView amountForeignTitle1, CALCustomAmountTextView amountForeignTitle2, CALCustomAmountTextView amountTitle, CALDashboardCardsListView cardsContainer, LinearLayout debit2ForeignAmountLayout, TextView debitDate, View separator2, Button showHideCardsButton, LinearLayout titleLayout, View verticalSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountForeignTitle = amountForeignTitle;
        this.amountForeignTitle1 = amountForeignTitle1;
        this.amountForeignTitle2 = amountForeignTitle2;
        this.amountTitle = amountTitle;
        this.cardsContainer = cardsContainer;
        this.debit2ForeignAmountLayout = debit2ForeignAmountLayout;
        this.debitDate = debitDate;
        this.separator2 = separator2;
        this.showHideCardsButton = showHideCardsButton;
        this.titleLayout = titleLayout;
        this.verticalSeparator = verticalSeparator;
    }

    /**
     * Hands a null component to the two-argument overload, leaving the returned tree unattached so
     * the caller can place it.
     */
    public static FragmentDashboardOneDebitDateBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentDashboardOneDebitDateBinding inflate(LayoutInflater inflater, Object component) {
        // Uses a null parent with attachToParent false, then casts the library's result to this
        // type.
        return (FragmentDashboardOneDebitDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_one_debit_date, null, false, component);
    }
}
