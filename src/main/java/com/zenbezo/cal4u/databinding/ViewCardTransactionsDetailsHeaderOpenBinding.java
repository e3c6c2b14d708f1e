/*
 * Declares the typed holder for the open transactions-details header: three non-null view fields
 * for the cards pager, its collapsing view and the title, each set once by the constructor. The
 * two static inflate methods load R.layout.view_card_transactions_details_header_open through
 * ViewDataBinding.inflateInternal and return the binding typed as this class.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.card_transactions_details.views.title.CALCardTransactionsDetailsTitleView;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.views.CALCardsPagerCollapsingView;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.views.card_transactions_details.CALCardTransactionsDetailsCardsPagerView;

public abstract class ViewCardTransactionsDetailsHeaderOpenBinding extends ViewDataBinding {

    @NonNull
    public final CALCardTransactionsDetailsCardsPagerView cardsPager;

    @NonNull
    public final CALCardsPagerCollapsingView collapsingView;

    @NonNull
    public final CALCardTransactionsDetailsTitleView titleView;

    /**
     * Views are taken by position after _localFieldCount. This class has no field for the root;
     * its subclass keeps the root itself.
     */
    public ViewCardTransactionsDetailsHeaderOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CALCardTransactionsDetailsCardsPagerView cardsPager, CALCardsPagerCollapsingView collapsingView,
        CALCardTransactionsDetailsTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardsPager = cardsPager;
        this.collapsingView = collapsingView;
        this.titleView = titleView;
    }

    /**
     * Delegates with a null component; root and attachToRoot behave as they do for LayoutInflater.
     */
    @NonNull
    public static ViewCardTransactionsDetailsHeaderOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ViewCardTransactionsDetailsHeaderOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCardTransactionsDetailsHeaderOpenBinding>inflateInternal(inflater, R.layout.view_card_transactions_details_header_open, root, attachToRoot, component);
    }
}
