/*
 * Exposes a card row's views as public final fields: an amount view, a FrameLayout alert
 * container, a description text, a small card display and an owner name text. The constructor
 * assigns them once, in that order. The implementing subclass keeps the ConstraintLayout root
 * separately.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemCreditFrameInfoFrameLevelCardBinding extends ViewDataBinding {

    public final CALCustomAmountTextView amountView;
    public final FrameLayout blockCardAlertContainer;
    public final TextView cardDescriptionText;
    public final CALCardDisplayViewSmall cardView;
    public final TextView ownerName;
    public ItemCreditFrameInfoFrameLevelCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CALCustomAmountTextView amountView, FrameLayout blockCardAlertContainer, TextView cardDescriptionText, CALCardDisplayViewSmall cardView, TextView ownerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.blockCardAlertContainer = blockCardAlertContainer;
        this.cardDescriptionText = cardDescriptionText;
        this.cardView = cardView;
        this.ownerName = ownerName;
    }
}
