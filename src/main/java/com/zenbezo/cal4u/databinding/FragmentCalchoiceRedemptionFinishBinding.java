/*
 * Holds typed references to the views of the redemption finish screen, including the root scroll
 * view. The generated subclass fills every field once through the constructor, taking each view
 * from its slot in the mapped view array.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCalchoiceRedemptionFinishBinding extends ViewDataBinding {

    /**
     * Filled from slot 1. The capitalized name matches the id R.id.MainLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout MainLayout;

    public final android.widget.TextView dateTitle;

    public final android.widget.TextView finishTitle;

    public final com.zenbezo.cal4u.ui.custom_views.CALLastStepView lastStepView;

    public final android.widget.TextView note;

    /**
     * Unlike the other redemption bindings here, the root scroll view is a field of this base
     * class, filled from slot 0.
     */
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView;

    public final android.view.View separator;

    public final android.widget.TextView sumTitle;

    /**
     * The arguments are positional. The subclass passes slot 1 first and slot 0 as rootScrollView.
     * Several TextView parameters sit next to each other, so a swap still compiles but connects
     * the wrong view.
     */
    public FragmentCalchoiceRedemptionFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout MainLayout
        , android.widget.TextView dateTitle
        , android.widget.TextView finishTitle
        , com.zenbezo.cal4u.ui.custom_views.CALLastStepView lastStepView
        , android.widget.TextView note
        , com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView
        , android.view.View separator
        , android.widget.TextView sumTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MainLayout = MainLayout;
        this.dateTitle = dateTitle;
        this.finishTitle = finishTitle;
        this.lastStepView = lastStepView;
        this.note = note;
        this.rootScrollView = rootScrollView;
        this.separator = separator;
        this.sumTitle = sumTitle;
    }
}
