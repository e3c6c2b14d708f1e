/*
 * Exposes the month picker and title of the monthly debit graph layout as final fields. Both are
 * assigned once, right after ViewDataBinding is constructed.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.month_picker.views.CALMonthPickerView;

public abstract class FragmentDashboardMonthlyDebitGraphBinding extends ViewDataBinding {

    public final CALMonthPickerView monthPickerView;

    public final TextView title;

    /**
     * A subclass must pass the picker first and the title second.
     */
    public FragmentDashboardMonthlyDebitGraphBinding(Object _bindingComponent, View _root, int _localFieldCount, CALMonthPickerView monthPickerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthPickerView = monthPickerView;
        this.title = title;
    }
}
