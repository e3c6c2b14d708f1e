/*
 * Holds the views of the card unblocking completion screen: a scroll view as root, a main layout,
 * a last-step view and a body text, each set once through the constructor. No inflate helpers are
 * declared here, so instances come only from a subclass built over an inflated tree.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentUnblockCardCompleteBinding extends ViewDataBinding {

    public final CALLastStepView lastStepView;

    public final ConstraintLayout mainLayout;

    public final CALScrollView rootScrollView;

    public final TextView textBody;

    public FragmentUnblockCardCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, CALLastStepView lastStepView, ConstraintLayout mainLayout, CALScrollView rootScrollView, TextView textBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lastStepView = lastStepView;
        this.mainLayout = mainLayout;
        this.rootScrollView = rootScrollView;
        this.textBody = textBody;
    }
}
