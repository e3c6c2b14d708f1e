/*
 * Holds typed references to the first KYC question layout: answer grid, scroll root, title and
 * subtitle. The constructor forwards the component, root and field count to ViewDataBinding, then
 * stores each view. The static inflate methods build the layout from fragment_kyc_question1
 * through inflateInternal, without a parent.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentKycQuestion1Binding extends ViewDataBinding {
    /**
     * Grid of circular answer options, typed as the custom CALSelectionCircleGridView.
     */
    public final com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView answerOptionsView;
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView;
    public final android.widget.TextView subTitleView;
    public final android.widget.TextView titleView;

    public FragmentKycQuestion1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView answerOptionsView,
        com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView, android.widget.TextView subTitleView,
        android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerOptionsView = answerOptionsView;
        this.rootScrollView = rootScrollView;
        this.subTitleView = subTitleView;
        this.titleView = titleView;
    }
    /**
     * Calls getDefaultComponent, then delegates to the deprecated overload with a null component.
     */
    public static FragmentKycQuestion1Binding inflate(android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentKycQuestion1Binding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FragmentKycQuestion1Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenbezo.cal4u.R.layout.fragment_kyc_question1, null, false, component);
    }
}
