/*
 * Abstract data-binding holder for the views of the transaction search menu. It holds a search
 * item, a credit-cards item, an amount item, a date item, four list filter items (type, location,
 * channel, wallet), a clean-all button inside a frame, and the scroll container with its inner
 * LinearLayout. It stores no variables of its own. The constructor passes the component, root and
 * local field count to ViewDataBinding and assigns each view once.
 * FragmentTransactionAllMenuLayoutBindingImpl supplies every view from its mapped bindings array.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterBaseListItemView;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterCreditCardsItemView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchMenuAmountItemView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchMenuDateItemView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchMenuSearchItemView;

public abstract class FragmentTransactionAllMenuLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CALTransactionSearchMenuAmountItemView amountItem;

    /**
     * channelItem, locationItem, typeItem and walletItem share CALFilterBaseListItemView, so code
     * that handles them generically can only tell them apart by field.
     */
    @NonNull
    public final CALFilterBaseListItemView channelItem;

    /**
     * cleanAllButton is the text view. cleanAllButtonLayout is the FrameLayout that wraps it.
     */
    @NonNull
    public final TextView cleanAllButton;

    @NonNull
    public final FrameLayout cleanAllButtonLayout;

    @NonNull
    public final CALFilterCreditCardsItemView creditCardsItem;

    @NonNull
    public final CALTransactionSearchMenuDateItemView dateItem;

    @NonNull
    public final CALFilterBaseListItemView locationItem;

    /**
     * In the Impl this is bindings[0], the root of the inflated tree. It is the same view the base
     * class keeps as its root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout scrollMainView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CALTransactionSearchMenuSearchItemView searchItem;

    @NonNull
    public final CALFilterBaseListItemView typeItem;

    @NonNull
    public final CALFilterBaseListItemView walletItem;

    /**
     * The Impl passes 0 as _localFieldCount, so the base class tracks no observable fields for
     * this layout.
     */
    public FragmentTransactionAllMenuLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CALTransactionSearchMenuAmountItemView amountItem,
            CALFilterBaseListItemView channelItem, TextView cleanAllButton,
            FrameLayout cleanAllButtonLayout, CALFilterCreditCardsItemView creditCardsItem,
            CALTransactionSearchMenuDateItemView dateItem, CALFilterBaseListItemView locationItem,
            ConstraintLayout rootLayout, LinearLayout scrollMainView, ScrollView scrollView,
            CALTransactionSearchMenuSearchItemView searchItem, CALFilterBaseListItemView typeItem,
            CALFilterBaseListItemView walletItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountItem = amountItem;
        this.channelItem = channelItem;
        this.cleanAllButton = cleanAllButton;
        this.cleanAllButtonLayout = cleanAllButtonLayout;
        this.creditCardsItem = creditCardsItem;
        this.dateItem = dateItem;
        this.locationItem = locationItem;
        this.rootLayout = rootLayout;
        this.scrollMainView = scrollMainView;
        this.scrollView = scrollView;
        this.searchItem = searchItem;
        this.typeItem = typeItem;
        this.walletItem = walletItem;
    }

}
