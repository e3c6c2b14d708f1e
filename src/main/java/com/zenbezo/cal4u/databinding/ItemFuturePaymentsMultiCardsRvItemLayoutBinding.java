/*
 * Declares the view handles for the top-level row of the multi-card future-payments list: a title,
 * subtitle, amount, divider, button, nested RecyclerView and root layout. The constructor stores
 * the seven views a subclass resolves, each in a public final field. The static inflate methods
 * inflate this row's layout resource and return it as this type, with the three-argument form
 * passing a null component to the four-argument one, which calls ViewDataBinding.inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemFuturePaymentsMultiCardsRvItemLayoutBinding extends ViewDataBinding {

    public final View dividerView;
    public final androidx.recyclerview.widget.RecyclerView childRv;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final CALCustomAmountTextView amountView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final androidx.appcompat.widget.AppCompatButton showHideButton;

    /**
     * The last parameter, actionButton, is stored in the showHideButton field; no field uses the
     * parameter's name. Order: dividerView, childRv, titleText, amountView, subtitleText,
     * rootLayout, actionButton. titleText and subtitleText share a type, so swapping them would
     * still compile.
     */
    public ItemFuturePaymentsMultiCardsRvItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, androidx.recyclerview.widget.RecyclerView childRv, androidx.appcompat.widget.AppCompatTextView titleText, CALCustomAmountTextView amountView, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.LinearLayoutCompat rootLayout, androidx.appcompat.widget.AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.childRv = childRv;
        this.titleText = titleText;
        this.amountView = amountView;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.showHideButton = actionButton;
    }
    /**
     * attachToParent true adds the inflated root to parent. False with a parent only uses it to
     * build the root's layout params.
     */
    public static ItemFuturePaymentsMultiCardsRvItemLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    @Deprecated
    public static ItemFuturePaymentsMultiCardsRvItemLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates this layout resource and returns its binding, which is cast to
        // this type.
        return (ItemFuturePaymentsMultiCardsRvItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.zenbezo.cal4u.R.layout.item_future_payments_multi_cards_rv_item_layout, parent, attachToParent, component);
    }
}
