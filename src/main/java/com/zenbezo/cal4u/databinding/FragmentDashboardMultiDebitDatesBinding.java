/*
 * Exposes the LinearLayout that serves as the dates container of the multi-debit-dates layout. It
 * also inflates that layout through ViewDataBinding.inflateInternal with no parent view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class FragmentDashboardMultiDebitDatesBinding extends ViewDataBinding {

    public final LinearLayout datesContainer;

    public FragmentDashboardMultiDebitDatesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout datesContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datesContainer = datesContainer;
    }

    /**
     * Passes a null component on, so the result is a view tree with no parent, and the caller must
     * place its root.
     */
    public static FragmentDashboardMultiDebitDatesBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentDashboardMultiDebitDatesBinding inflate(LayoutInflater inflater, Object component) {
        // attachToParent is false, and the parent is null anyway.
        return (FragmentDashboardMultiDebitDatesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_multi_debit_dates, null, false, component);
    }
}
