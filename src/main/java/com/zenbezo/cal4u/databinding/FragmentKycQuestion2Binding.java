/*
 * Holds typed references to the second KYC question layout: answers container, scroll root, title
 * and subtitle. The constructor hands the component, root and field count to ViewDataBinding and
 * stores each view. The inflate methods create fragment_kyc_question2 through inflateInternal with
 * no parent.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentKycQuestion2Binding extends ViewDataBinding {
    /**
     * Typed as a LinearLayout although it is named as a radio group.
     */
    public final android.widget.LinearLayout answersRadioGroup;
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView;
    public final android.widget.TextView subTitleView;
    public final android.widget.TextView titleView;

    public FragmentKycQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout answersRadioGroup, com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView,
        android.widget.TextView subTitleView, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answersRadioGroup = answersRadioGroup;
        this.rootScrollView = rootScrollView;
        this.subTitleView = subTitleView;
        this.titleView = titleView;
    }
    /**
     * Calls getDefaultComponent, then delegates with a null component.
     */
    public static FragmentKycQuestion2Binding inflate(android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentKycQuestion2Binding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FragmentKycQuestion2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenbezo.cal4u.R.layout.fragment_kyc_question2, null, false, component);
    }
}
