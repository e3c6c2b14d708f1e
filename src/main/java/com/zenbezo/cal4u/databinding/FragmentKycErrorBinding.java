/*
 * Holds typed references to the KYC error layout's icon, scroll root, title and subtitle.
 * Subclasses pass the views to the constructor, which forwards the component, root and field count
 * to ViewDataBinding. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentKycErrorBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView;
    public final android.widget.TextView subTitleView;
    public final android.widget.TextView titleView;

    public FragmentKycErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconView, com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView,
        android.widget.TextView subTitleView, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootScrollView = rootScrollView;
        this.subTitleView = subTitleView;
        this.titleView = titleView;
    }
    /**
     * Calls getDefaultComponent, then delegates to the overload below with a null component.
     */
    public static FragmentKycErrorBinding inflate(android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentKycErrorBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FragmentKycErrorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenbezo.cal4u.R.layout.fragment_kyc_error, null, false, component);
    }
}
