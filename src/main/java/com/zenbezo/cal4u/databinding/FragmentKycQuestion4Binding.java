/*
 * Holds typed references to the fourth KYC question layout: answer grid, a text input, scroll
 * root, title and subtitle. The constructor forwards the component, root and field count to
 * ViewDataBinding and stores each view. The inflate methods create fragment_kyc_question4 through
 * inflateInternal, with no parent.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentKycQuestion4Binding extends ViewDataBinding {
    public final com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView answerOptionsView;
    /**
     * Text input of the custom CALEditText type; the constructor receives it as the editText
     * parameter.
     */
    public final com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText inputPartnerIdNum;
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView;
    public final android.widget.TextView subTitleView;
    public final android.widget.TextView titleView;

    /**
     * Arguments must follow this order; the editText argument lands in inputPartnerIdNum.
     */
    public FragmentKycQuestion4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView answerOptionsView,
        com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText editText, com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView,
        android.widget.TextView subTitleView, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerOptionsView = answerOptionsView;
        this.inputPartnerIdNum = editText;
        this.rootScrollView = rootScrollView;
        this.subTitleView = subTitleView;
        this.titleView = titleView;
    }
    /**
     * Calls getDefaultComponent, then delegates to the overload below with a null component.
     */
    public static FragmentKycQuestion4Binding inflate(android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentKycQuestion4Binding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FragmentKycQuestion4Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenbezo.cal4u.R.layout.fragment_kyc_question4, null, false, component);
    }
}
