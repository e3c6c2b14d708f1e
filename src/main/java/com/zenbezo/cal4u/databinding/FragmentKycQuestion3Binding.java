/*
 * Holds typed references to the third KYC question layout: answer grid, a dropdown made of button,
 * container, title and text, plus scroll root, title and subtitle. The constructor passes the
 * component, root and field count to ViewDataBinding and stores the eight views. The inflate
 * methods create fragment_kyc_question3 detached from any parent through inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentKycQuestion3Binding extends ViewDataBinding {
    public final com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView answerOptionsView;
    public final android.widget.ImageView dropdownButton;
    public final android.widget.LinearLayout dropdownLayout;
    /**
     * Dropdown text is held as the custom CALCustomTextView rather than a plain TextView.
     */
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView dropdownText;
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView dropdownTitleView;
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView;
    public final android.widget.TextView subTitleView;
    public final android.widget.TextView titleView;

    /**
     * Parameter names differ from field names: dropdownTextView goes to dropdownText and
     * dropdownTitle to dropdownTitleView. Swapping these two same-typed arguments would compile
     * but bind the wrong views.
     */
    public FragmentKycQuestion3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView answerOptionsView,
        android.widget.ImageView dropdownButton, android.widget.LinearLayout dropdownLayout,
        com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView dropdownTextView,
        com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView dropdownTitle,
        com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView, android.widget.TextView subTitleView,
        android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerOptionsView = answerOptionsView;
        this.dropdownButton = dropdownButton;
        this.dropdownLayout = dropdownLayout;
        this.dropdownText = dropdownTextView;
        this.dropdownTitleView = dropdownTitle;
        this.rootScrollView = rootScrollView;
        this.subTitleView = subTitleView;
        this.titleView = titleView;
    }
    /**
     * Calls getDefaultComponent, then delegates to the overload below with a null component.
     */
    public static FragmentKycQuestion3Binding inflate(android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentKycQuestion3Binding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FragmentKycQuestion3Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenbezo.cal4u.R.layout.fragment_kyc_question3, null, false, component);
    }
}
