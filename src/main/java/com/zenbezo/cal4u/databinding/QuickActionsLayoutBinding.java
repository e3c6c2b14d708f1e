/*
 * Holds final references to the views of a quick-actions strip and exposes three of them under two
 * names each. The constructor maps its five parameters onto eight fields, so each pair always
 * refers to one object.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuickActionsLayoutBinding extends ViewDataBinding {

    public final android.widget.LinearLayout actionsLayout;
    public final android.widget.HorizontalScrollView quickActionsScrollView;
    public final android.widget.RelativeLayout quickActionsContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout lowerLayout;
    public final android.widget.FrameLayout upperLayout;
    // the same views under the names the transaction-information and standing-order screens use
    public final android.widget.FrameLayout primarySection;
    public final androidx.constraintlayout.widget.ConstraintLayout secondarySection;
    public final android.widget.LinearLayout actionsContainer;

    /**
     * Parameter names differ from field names: actionsHorizontalScrollView becomes
     * quickActionsScrollView, and actionsScrollViewContainer becomes quickActionsContainer.
     */
    public QuickActionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actionsLayout
        , android.widget.HorizontalScrollView actionsHorizontalScrollView
        , android.widget.RelativeLayout actionsScrollViewContainer
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.FrameLayout whiteLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.quickActionsScrollView = actionsHorizontalScrollView;
        this.quickActionsContainer = actionsScrollViewContainer;
        this.lowerLayout = rootLayout;
        this.upperLayout = whiteLayout;
        // Example: whiteLayout is stored in both upperLayout and primarySection, rootLayout in
        // lowerLayout and secondarySection, and actionsLayout in actionsLayout and
        // actionsContainer.
        this.primarySection = whiteLayout;
        this.secondarySection = rootLayout;
        this.actionsContainer = actionsLayout;
    }
}
