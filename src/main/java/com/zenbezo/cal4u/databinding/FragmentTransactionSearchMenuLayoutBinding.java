/*
 * Declares the typed view holder for the transaction search menu layout. It has one public final
 * field per view that callers reach directly, and static inflate methods that build it. Inflation
 * goes through ViewDataBinding.inflateInternal with the fragment_transaction_search_menu_layout
 * resource. That call hands back an instance of a concrete subclass, whose constructor fills these
 * fields once; being final, they never change after construction.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterBaseListItemView;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterCreditCardsItemView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchMenuAmountItemView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchMenuDateItemView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchMenuSearchItemView;

/**
 * Abstract, so an instance exists only as a subclass built with views that were already found. It
 * declares no binding variables, so its views are all it exposes.
 */
public abstract class FragmentTransactionSearchMenuLayoutBinding extends ViewDataBinding {

    public final CALTransactionSearchMenuAmountItemView amountItemView;

    public final CALFilterBaseListItemView channelItemView;

    public final TextView cleanAllButton;

    public final FrameLayout cleanAllButtonLayout;

    public final CALFilterCreditCardsItemView creditCardsItemView;

    public final CALTransactionSearchMenuDateItemView dateItemView;

    public final CALFilterBaseListItemView locationItemView;

    public final ConstraintLayout rootLayout;

    public final LinearLayout scrollMainView;

    public final ScrollView scrollView;

    public final CALTransactionSearchMenuSearchItemView searchItemView;

    public final CALFilterBaseListItemView typeItemView;

    public final CALFilterBaseListItemView walletItemView;

    /**
     * Stores each view the subclass passes in, by position. Arguments must already be cast to the
     * right widget types, and a null argument leaves the matching final field null for the life of
     * the binding.
     */
    public FragmentTransactionSearchMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CALTransactionSearchMenuAmountItemView amountItemView, CALFilterBaseListItemView channelItemView, TextView cleanAllButton, FrameLayout cleanAllButtonLayout, CALFilterCreditCardsItemView creditCardsItemView, CALTransactionSearchMenuDateItemView dateItemView, CALFilterBaseListItemView locationItemView, ConstraintLayout rootLayout, LinearLayout scrollMainView, ScrollView scrollView, CALTransactionSearchMenuSearchItemView searchItemView, CALFilterBaseListItemView typeItemView, CALFilterBaseListItemView walletItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountItemView = amountItemView;
        this.channelItemView = channelItemView;
        this.cleanAllButton = cleanAllButton;
        this.cleanAllButtonLayout = cleanAllButtonLayout;
        this.creditCardsItemView = creditCardsItemView;
        this.dateItemView = dateItemView;
        this.locationItemView = locationItemView;
        this.rootLayout = rootLayout;
        this.scrollMainView = scrollMainView;
        this.scrollView = scrollView;
        this.searchItemView = searchItemView;
        this.typeItemView = typeItemView;
        this.walletItemView = walletItemView;
    }

    /**
     * Convenience entry point that inflates without a parent, so the layout is not attached to any
     * container.
     */
    public static FragmentTransactionSearchMenuLayoutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so inflateInternal receives no binding component
        // object.
        return inflate(inflater, null);
    }

    /**
     * Deprecated overload that does the inflation; it passes a null parent and attachToRoot false,
     * so the caller must add getRoot() to a view hierarchy itself.
     */
    @Deprecated
    public static FragmentTransactionSearchMenuLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentTransactionSearchMenuLayoutBinding>inflateInternal(inflater, R.layout.fragment_transaction_search_menu_layout, null, false, component);
    }
}
