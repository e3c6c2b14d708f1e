/*
 * Exposes one ConstraintLayout, rootLayout, from the
 * item_result_transaction_search_footer_go_to_top_layout layout. The three-argument inflate passes
 * a null binding component to the deprecated four-argument overload. That overload inflates
 * through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemResultTransactionSearchFooterGoToTopLayoutBinding extends ViewDataBinding {
    /**
     * Holds whichever ConstraintLayout the subclass passes in; the subclass supplies the view with
     * id goToPageStartButton, not the layout's root.
     */
    public final ConstraintLayout rootLayout;

    public ItemResultTransactionSearchFooterGoToTopLayoutBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout) {
        super(obj, view, localFieldCount);
        this.rootLayout = constraintLayout;
    }

    @Deprecated
    public static ItemResultTransactionSearchFooterGoToTopLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ItemResultTransactionSearchFooterGoToTopLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_result_transaction_search_footer_go_to_top_layout, viewGroup, attachToParent, obj);
    }

    /**
     * Same as the deprecated overload with a null binding component.
     */
    public static ItemResultTransactionSearchFooterGoToTopLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }
}
