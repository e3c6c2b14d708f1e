/*
 * Declares the view handles for the per-month row of the multi-card future-payments list. The
 * constructor stores the six views a subclass resolves, each in a public final field. The static
 * inflate methods inflate this row's layout resource and return the result cast to this type. The
 * three-argument inflate forwards to the four-argument one with a null component, which hands the
 * layout id and component to ViewDataBinding.inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.future_payments.FuturePaymentsMultiCardsFewDebitsItemsFrame;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemFuturePaymentsMultiCardsFewDebitsPerMonthRvItemLayoutBinding extends ViewDataBinding {

    public final View background;
    public final FuturePaymentsMultiCardsFewDebitsItemsFrame futurePaymentsDebitsFrame;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final CALCustomAmountTextView monthlyDebitAmount;
    public final androidx.appcompat.widget.AppCompatTextView monthlyDebitForeignCurrencyText;
    public final androidx.appcompat.widget.AppCompatTextView monthlyDebitText;

    /**
     * _localFieldCount goes to the parent as the number of observable fields it will track. The
     * view arguments are stored as received, in parameter order. A subclass must pass its views in
     * exactly this order, since a mismatched view of the right type would still compile.
     */
    public ItemFuturePaymentsMultiCardsFewDebitsPerMonthRvItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, FuturePaymentsMultiCardsFewDebitsItemsFrame futurePaymentsDebitsFrame, androidx.appcompat.widget.LinearLayoutCompat rootLayout, CALCustomAmountTextView monthlyDebitAmount, androidx.appcompat.widget.AppCompatTextView monthlyDebitForeignCurrencyText, androidx.appcompat.widget.AppCompatTextView monthlyDebitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.futurePaymentsDebitsFrame = futurePaymentsDebitsFrame;
        this.rootLayout = rootLayout;
        this.monthlyDebitAmount = monthlyDebitAmount;
        this.monthlyDebitForeignCurrencyText = monthlyDebitForeignCurrencyText;
        this.monthlyDebitText = monthlyDebitText;
    }
    /**
     * attachToParent follows LayoutInflater rules: true adds the inflated root to parent, while
     * false with a non-null parent still uses that parent to build the root's layout params.
     */
    public static ItemFuturePaymentsMultiCardsFewDebitsPerMonthRvItemLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    @Deprecated
    public static ItemFuturePaymentsMultiCardsFewDebitsPerMonthRvItemLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates the layout named by this resource id and returns its binding,
        // which is cast to this type.
        return (ItemFuturePaymentsMultiCardsFewDebitsPerMonthRvItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.zenbezo.cal4u.R.layout.item_future_payments_multi_cards_few_debits_per_month_rv_item_layout, parent, attachToParent, component);
    }
}
