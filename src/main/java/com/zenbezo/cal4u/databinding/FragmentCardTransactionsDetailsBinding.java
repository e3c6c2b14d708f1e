/*
 * Holds final, typed references to every view of the card-transactions-details layout, plus static
 * inflate methods that build a binding for that layout. The constructor receives views that a
 * subclass has already found and cast, and only stores them. Callers reach views such as
 * headerOpen, the sticky section container or the plus button animation through these fields after
 * inflate returns, instead of searching the tree by id. No state beyond the view references is
 * kept here.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class FragmentCardTransactionsDetailsBinding extends ViewDataBinding {

    /**
     * Filled from the constructor parameter alphaContainer, so the field and its parameter carry
     * different names.
     */
    @NonNull
    public final FrameLayout contentBlockerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.zenbezo.cal4u.ui.card_transactions_details.views.content.CALCardTransactionsDetailsContentView contentContainer;
    @NonNull
    public final com.zenbezo.cal4u.ui.card_transactions_details.views.header.collapsed.CALCardTransactionsDetailsHeaderCollapsedView headerCollapsed;
    @NonNull
    public final com.zenbezo.cal4u.ui.card_transactions_details.views.header.open.CALCardTransactionsDetailsHeaderOpenView headerOpen;
    @NonNull
    public final FrameLayout plusAnimationFrameLayout;
    /**
     * A Lottie animation view; this class holds it but never starts or changes it.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView plusButtonAnimation;
    @NonNull
    public final View plusButtonClickableView;
    @NonNull
    public final com.zenbezo.cal4u.ui.card_transactions_details.views.sticky.CALCardTransactionsDetailsStickyHeadersView stickySectionsContainer;

    /**
     * Parameter order is fixed and must match the order in which the subclass passes its casts;
     * two FrameLayout parameters sit in this list, so swapping their arguments would still compile
     * and silently exchange the views.
     */
    public FragmentCardTransactionsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout alphaContainer
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.zenbezo.cal4u.ui.card_transactions_details.views.content.CALCardTransactionsDetailsContentView contentContainer
        , com.zenbezo.cal4u.ui.card_transactions_details.views.header.collapsed.CALCardTransactionsDetailsHeaderCollapsedView headerCollapsed
        , com.zenbezo.cal4u.ui.card_transactions_details.views.header.open.CALCardTransactionsDetailsHeaderOpenView headerOpen
        , FrameLayout plusAnimationFrameLayout
        , com.airbnb.lottie.LottieAnimationView plusButtonAnimation
        , View plusButtonClickableView
        , com.zenbezo.cal4u.ui.card_transactions_details.views.sticky.CALCardTransactionsDetailsStickyHeadersView stickySectionsContainer
    ) {
        // _localFieldCount sizes the superclass table of observed fields;
        // FragmentCardTransactionsDetailsBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBlockerView = alphaContainer;
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.headerCollapsed = headerCollapsed;
        this.headerOpen = headerOpen;
        this.plusAnimationFrameLayout = plusAnimationFrameLayout;
        this.plusButtonAnimation = plusButtonAnimation;
        this.plusButtonClickableView = plusButtonClickableView;
        this.stickySectionsContainer = stickySectionsContainer;
    }

    /**
     * Inflates without a parent, so the caller must add the returned root to a container itself.
     */
    @NonNull
    public static FragmentCardTransactionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentCardTransactionsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false means the root is not attached and gets no
        // layout params from a container; the binding built for fragment_card_transactions_details
        // is cast to this type.
        return (FragmentCardTransactionsDetailsBinding)ViewDataBinding.inflateInternal(
            inflater,
            R.layout.fragment_card_transactions_details,
            null,
            false,
            component);
    }

}
