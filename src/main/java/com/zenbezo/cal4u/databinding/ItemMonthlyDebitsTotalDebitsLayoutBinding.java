/*
 * Holds the views of the monthly total-debits item. There are three amount groups, for immediate
 * debit, debit date and external debit, each with a main amount view plus dollar and euro amount
 * views. There are also a clock icon, a separator and a container for another-account notes. The
 * constructor copies twenty view arguments into final public fields after the base ViewDataBinding
 * constructor runs. The static inflate overloads inflate the
 * item_monthly_debits_total_debits_layout resource through inflateInternal and cast the returned
 * binding to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemMonthlyDebitsTotalDebitsLayoutBinding extends ViewDataBinding {

public final ImageView clockIcon;
    public final CALCustomAmountTextView debitDateAmount;
    public final CALCustomAmountTextView debitDateAmountDollar;
    public final CALCustomAmountTextView debitDateAmountEuro;
    public final LinearLayout debitDateAmountLayout;
    public final TextView debitDateTitle;
    public final CALCustomAmountTextView immediateDebitAmount;
    public final CALCustomAmountTextView immediateDebitAmountDollar;
    public final CALCustomAmountTextView immediateDebitAmountEuro;
    public final ConstraintLayout immediateDebitLayout;
    public final TextView immediateDebitTitle;
    public final LinearLayout immediateDebitTitleLayout;
    /**
     * Receives the argument named monthlyDebitsTopLayoutAnotherAccountNotesContainer. Several
     * fields below have names that differ from their constructor arguments, so match them through
     * the assignments, not by name.
     */
    public final LinearLayout anotherAccountNotesContainer;
    /**
     * Holds the view passed as monthlyDebitsTopLayoutDebitsAmount. The argument named
     * monthlyDebitsTopLayoutExternalDebitLayout goes to externalDebitLayout instead.
     */
    public final LinearLayout monthlyDebitsTopLayoutExternalDebitLayout;
    public final CALCustomAmountTextView externalDebitAmount;
    public final CALCustomAmountTextView externalDebitAmountDollar;
    public final CALCustomAmountTextView externalDebitAmountEuro;
    public final LinearLayout externalDebitLayout;
    /**
     * Typed TextView and set from the argument monthlyDebitsTopLayoutExternalDebitNote.
     * externalDebitAmount holds the argument named monthlyDebitsTopLayoutExternalDebitAmount.
     */
    public final TextView monthlyDebitsTopLayoutExternalDebitAmount;
    public final View verticalSeparator;

    /**
     * Argument order is fixed because the concrete binding passes views by position. Reordering
     * these parameters without changing that call would put views in the wrong fields or make its
     * casts fail.
     */
    public ItemMonthlyDebitsTotalDebitsLayoutBinding(            Object _bindingComponent            ,             View _root            , int _localFieldCount            ,             ImageView clockIcon            ,             CALCustomAmountTextView debitDateAmount            ,             CALCustomAmountTextView debitDateAmountDollar            ,             CALCustomAmountTextView debitDateAmountEuro            ,             LinearLayout debitDateAmountLayout            ,             TextView debitDateTitle            ,             CALCustomAmountTextView immediateDebitAmount            ,             CALCustomAmountTextView immediateDebitAmountDollar            ,             CALCustomAmountTextView immediateDebitAmountEuro            ,             ConstraintLayout immediateDebitLayout            ,             TextView immediateDebitTitle            ,             LinearLayout immediateDebitTitleLayout            ,             LinearLayout monthlyDebitsTopLayoutAnotherAccountNotesContainer            ,             LinearLayout monthlyDebitsTopLayoutDebitsAmount            ,             CALCustomAmountTextView monthlyDebitsTopLayoutExternalDebitAmount            ,             CALCustomAmountTextView monthlyDebitsTopLayoutExternalDebitDollar            ,             CALCustomAmountTextView monthlyDebitsTopLayoutExternalDebitEuro            ,             LinearLayout monthlyDebitsTopLayoutExternalDebitLayout            ,             TextView monthlyDebitsTopLayoutExternalDebitNote            ,             View verticalSeparator            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clockIcon = clockIcon;
        this.debitDateAmount = debitDateAmount;
        this.debitDateAmountDollar = debitDateAmountDollar;
        this.debitDateAmountEuro = debitDateAmountEuro;
        this.debitDateAmountLayout = debitDateAmountLayout;
        this.debitDateTitle = debitDateTitle;
        this.immediateDebitAmount = immediateDebitAmount;
        this.immediateDebitAmountDollar = immediateDebitAmountDollar;
        this.immediateDebitAmountEuro = immediateDebitAmountEuro;
        this.immediateDebitLayout = immediateDebitLayout;
        this.immediateDebitTitle = immediateDebitTitle;
        this.immediateDebitTitleLayout = immediateDebitTitleLayout;
        this.anotherAccountNotesContainer = monthlyDebitsTopLayoutAnotherAccountNotesContainer;
        this.monthlyDebitsTopLayoutExternalDebitLayout = monthlyDebitsTopLayoutDebitsAmount;
        this.externalDebitAmount = monthlyDebitsTopLayoutExternalDebitAmount;
        this.externalDebitAmountDollar = monthlyDebitsTopLayoutExternalDebitDollar;
        this.externalDebitAmountEuro = monthlyDebitsTopLayoutExternalDebitEuro;
        this.externalDebitLayout = monthlyDebitsTopLayoutExternalDebitLayout;
        this.monthlyDebitsTopLayoutExternalDebitAmount = monthlyDebitsTopLayoutExternalDebitNote;
        this.verticalSeparator = verticalSeparator;
    }
    public static ItemMonthlyDebitsTotalDebitsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but its value is not used; the call below passes null
        // as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ItemMonthlyDebitsTotalDebitsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root and attaches the view to root only when
        // attachToRoot is true. The result is cast to this type.
        return (ItemMonthlyDebitsTotalDebitsLayoutBinding)inflateInternal(inflater, R.layout.item_monthly_debits_total_debits_layout, root, attachToRoot, component);
    }
    public static ItemMonthlyDebitsTotalDebitsLayoutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload with a null component. That overload inflates with
        // no parent and attachToRoot false, so the root view gets no layout params from a parent.
        return inflate(inflater, null);
    }
    @Deprecated
    public static ItemMonthlyDebitsTotalDebitsLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Passes null as the parent and false for attaching, so the returned root view is detached
        // and must be added to a container by the caller.
        return (ItemMonthlyDebitsTotalDebitsLayoutBinding)inflateInternal(inflater, R.layout.item_monthly_debits_total_debits_layout
                , null, false, component);
    }
}
