/*
 * Holds typed references to the eighteen views of the kids card list item, including the card
 * image, the balance amount, the charge and more-actions buttons, the blocked-card containers and
 * the status layout. The constructor stores each view once in a final field. The static inflate
 * methods create the layout and its binding together. The three-argument form forwards to the
 * four-argument form with no binding component, which asks the data-binding runtime to inflate
 * R.layout.kids_card_view_holder and casts the binding it returns.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewMedium;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class KidsCardViewHolderBinding extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout activateBlockedCardContainer;
    @NonNull
    public final ImageView activateBlockedCardIv;
    @NonNull
    public final TextView activateBlockedCardTv;
    /**
     * The blocked-state container with its own icon and text. activateBlockedCardContainer is a
     * separate LinearLayout group for activating a blocked card.
     */
    @NonNull
    public final ConstraintLayout blockedCardContainer;
    @NonNull
    public final ImageView blockedCardIv;
    @NonNull
    public final TextView blockedCardTv;
    /**
     * A custom amount view rather than a plain TextView, so a subclass must supply a
     * CALCustomAmountTextView for this slot.
     */
    @NonNull
    public final CALCustomAmountTextView cardBalanceAmountView;
    @NonNull
    public final CALCardDisplayViewMedium cardImage;
    @NonNull
    public final ConstraintLayout cardView;
    @NonNull
    public final LinearLayout chargeBalanceLayout;
    @NonNull
    public final TextView chargeBalanceTv;
    @NonNull
    public final LinearLayout chargeCardBtn;
    @NonNull
    public final TextView chargeCardText;
    @NonNull
    public final ImageView listIcon;
    /**
     * The root view of the layout. The subclass passes bindings[0] here.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout moreActionsBtn;
    @NonNull
    public final TextView moreActionsText;
    @NonNull
    public final LinearLayout statusLayout;

    /**
     * Eighteen views arrive in this exact order. Many neighbours share a type, such as
     * activateBlockedCardIv and activateBlockedCardTv, or chargeCardBtn and chargeCardText, so a
     * subclass that swaps two arguments still compiles but wires the wrong views.
     */
    public KidsCardViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activateBlockedCardContainer, ImageView activateBlockedCardIv, TextView activateBlockedCardTv, ConstraintLayout blockedCardContainer, ImageView blockedCardIv, TextView blockedCardTv, CALCustomAmountTextView cardBalanceAmountView, CALCardDisplayViewMedium cardImage, ConstraintLayout cardView, LinearLayout chargeBalanceLayout, TextView chargeBalanceTv, LinearLayout chargeCardBtn, TextView chargeCardText, ImageView listIcon, ConstraintLayout rootLayout, LinearLayout moreActionsBtn, TextView moreActionsText, LinearLayout statusLayout) {
        // The subclass passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.activateBlockedCardContainer = activateBlockedCardContainer;
        this.activateBlockedCardIv = activateBlockedCardIv;
        this.activateBlockedCardTv = activateBlockedCardTv;
        this.blockedCardContainer = blockedCardContainer;
        this.blockedCardIv = blockedCardIv;
        this.blockedCardTv = blockedCardTv;
        this.cardBalanceAmountView = cardBalanceAmountView;
        this.cardImage = cardImage;
        this.cardView = cardView;
        this.chargeBalanceLayout = chargeBalanceLayout;
        this.chargeBalanceTv = chargeBalanceTv;
        this.chargeCardBtn = chargeCardBtn;
        this.chargeCardText = chargeCardText;
        this.listIcon = listIcon;
        this.rootLayout = rootLayout;
        this.moreActionsBtn = moreActionsBtn;
        this.moreActionsText = moreActionsText;
        this.statusLayout = statusLayout;
    }

    @Nullable
    @Deprecated
    public static KidsCardViewHolderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns whatever binding the runtime created for this layout resource, cast to this
        // type. With attachToRoot true, the inflated views are also added to root.
        return (KidsCardViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kids_card_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KidsCardViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // A null binding component means the runtime's default component is used.
        return KidsCardViewHolderBinding.inflate(inflater, root, attachToRoot, null);
    }

}
