/*
 * Abstract binding for the monthly-data layout that exposes its LinearLayout root and a monthly
 * section view as final fields, which a subclass supplies through the constructor. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout's id. attachToRoot decides
 * whether the inflated view is added to root.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewCalNabatPointsHistoryFlyCardMonthlyDataBinding extends androidx.databinding.ViewDataBinding {

    public static ViewCalNabatPointsHistoryFlyCardMonthlyDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but not passed on.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ViewCalNabatPointsHistoryFlyCardMonthlyDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, which is cast here to this
        // abstract type.
        return (ViewCalNabatPointsHistoryFlyCardMonthlyDataBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenbezo.cal4u.R.layout.view_cal_nabat_points_history_fly_card_monthly_data, root, attachToRoot, bindingComponent);
    }

    public ViewCalNabatPointsHistoryFlyCardMonthlyDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.monthly_section.CALNabatPointsHistoryFlyCardMonthlyDataSectionView monthlyDataSection
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // The argument monthlyDataSection is stored as monthlySection. Callers pass it by
        // position, so only the field name is visible outside.
        this.monthlySection = monthlyDataSection;
    }

    public final android.widget.LinearLayout rootLayout;
    public final com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.monthly_section.CALNabatPointsHistoryFlyCardMonthlyDataSectionView monthlySection;
}
