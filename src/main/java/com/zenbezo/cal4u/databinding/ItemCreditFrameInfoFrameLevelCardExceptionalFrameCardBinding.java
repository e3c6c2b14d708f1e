/*
 * Exposes the eight views of an exceptional-frame card row as public final fields: an amount view,
 * a frame container, a title, a subtitle, a small card display, an amount label, a LinearLayout
 * container and a frame usage view. The constructor stores each argument once in its matching
 * field, so callers must supply the views in the declared order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoFrameUsageView;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemCreditFrameInfoFrameLevelCardExceptionalFrameCardBinding extends ViewDataBinding {

    public final CALCustomAmountTextView amountView;
    public final FrameLayout frameContainer;
    public final TextView title;
    public final TextView subtitle;
    public final CALCardDisplayViewSmall cardView;
    public final TextView amountLabel;
    public final LinearLayout container;
    public final CALCreditFrameInfoFrameUsageView frameUsageView;
    /**
     * Three parameters share the TextView type (title, subtitle and amountLabel), so mixing up
     * their order still compiles and silently swaps those views.
     */
    public ItemCreditFrameInfoFrameLevelCardExceptionalFrameCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CALCustomAmountTextView amountView, FrameLayout frameContainer, TextView title, TextView subtitle, CALCardDisplayViewSmall cardView, TextView amountLabel, LinearLayout container, CALCreditFrameInfoFrameUsageView frameUsageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.frameContainer = frameContainer;
        this.title = title;
        this.subtitle = subtitle;
        this.cardView = cardView;
        this.amountLabel = amountLabel;
        this.container = container;
        this.frameUsageView = frameUsageView;
    }
}
