/*
 * Declares the holder for the collapsing cards pager: the root ConstraintLayout, three large card
 * information views placed left, main and right, and a title view. All are final fields set once
 * by the constructor. The inflate methods load R.layout.view_collapsing_cards_pager through
 * inflateInternal; the three-argument form passes a null component.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.card_transactions_details.views.title.CALCardTransactionsDetailsTitleView;
import com.zenbezo.cal4u.ui.custom_views.card_display.CALCardDisplayInformationBigView;

public abstract class ViewCollapsingCardsPagerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CALCardDisplayInformationBigView leftCard;

    @NonNull
    public final CALCardDisplayInformationBigView mainCard;

    @NonNull
    public final CALCardDisplayInformationBigView rightCard;

    @NonNull
    public final CALCardTransactionsDetailsTitleView titleView;

    /**
     * The three card views share one type, so their order in the argument list alone decides which
     * becomes leftCard, mainCard and rightCard.
     */
    public ViewCollapsingCardsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, CALCardDisplayInformationBigView leftCard,
        CALCardDisplayInformationBigView mainCard, CALCardDisplayInformationBigView rightCard,
        CALCardTransactionsDetailsTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftCard = leftCard;
        this.mainCard = mainCard;
        this.rightCard = rightCard;
        this.titleView = titleView;
    }

    /**
     * Root and attachToRoot follow LayoutInflater: the tree is attached only when attachToRoot is
     * true and root is non-null.
     */
    @NonNull
    public static ViewCollapsingCardsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ViewCollapsingCardsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCollapsingCardsPagerBinding>inflateInternal(inflater, R.layout.view_collapsing_cards_pager, root, attachToRoot, component);
    }
}
