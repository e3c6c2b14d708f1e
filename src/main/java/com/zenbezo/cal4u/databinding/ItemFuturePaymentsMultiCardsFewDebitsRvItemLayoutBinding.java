/*
 * Declares the view handles for a multi-card future-payments row with debits, which holds a nested
 * RecyclerView in childRv. The constructor stores eight views supplied by a subclass in public
 * final fields. The two static inflate methods create the row from its layout resource and return
 * it as this type. The three-argument form forwards a null component to the four-argument form,
 * which delegates to ViewDataBinding.inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemFuturePaymentsMultiCardsFewDebitsRvItemLayoutBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout background;
    public final androidx.recyclerview.widget.RecyclerView childRv;
    public final androidx.appcompat.widget.AppCompatTextView dailyDebitForeignCurrencyText;
    public final CALCustomAmountTextView debitAmount;
    public final androidx.appcompat.widget.AppCompatTextView debitDate;
    public final View divider;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final androidx.appcompat.widget.AppCompatButton showHideButton;

    /**
     * Parameters arrive in the order background, childRv, dailyDebitForeignCurrencyText,
     * debitAmount, debitDate, divider, rootLayout, showHideButton. The assignment order below
     * differs but has no effect. dailyDebitForeignCurrencyText and debitDate are both
     * AppCompatTextView, so passing them swapped would compile silently.
     */
    public ItemFuturePaymentsMultiCardsFewDebitsRvItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout background, androidx.recyclerview.widget.RecyclerView childRv, androidx.appcompat.widget.AppCompatTextView dailyDebitForeignCurrencyText, CALCustomAmountTextView debitAmount, androidx.appcompat.widget.AppCompatTextView debitDate, View divider, androidx.appcompat.widget.LinearLayoutCompat rootLayout, androidx.appcompat.widget.AppCompatButton showHideButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.childRv = childRv;
        this.debitDate = debitDate;
        this.debitAmount = debitAmount;
        this.dailyDebitForeignCurrencyText = dailyDebitForeignCurrencyText;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.showHideButton = showHideButton;
    }
    /**
     * With attachToParent true the inflated root is added to parent. With false, a non-null parent
     * is used only to build the root's layout params.
     */
    public static ItemFuturePaymentsMultiCardsFewDebitsRvItemLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    @Deprecated
    public static ItemFuturePaymentsMultiCardsFewDebitsRvItemLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates the layout with this resource id and returns its binding, which
        // is cast to this abstract type.
        return (ItemFuturePaymentsMultiCardsFewDebitsRvItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.zenbezo.cal4u.R.layout.item_future_payments_multi_cards_few_debits_rv_item_layout, parent, attachToParent, component);
    }
}
