/*
 * Holds final references to three views of the monthly debits other-account screen. They are set
 * once by the constructor and are never reassigned, and all rebinding is left to the
 * ViewDataBinding base.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew;

public abstract class ActivityMonthlyDebitsDifferentAccountMainBinding extends ViewDataBinding {
    public final LinearLayout topLayout;
    public final CALWizardTitleViewNew titleView;
    public final RecyclerView recyclerView;

    public ActivityMonthlyDebitsDifferentAccountMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout monthlyDebitsOtherAccountNoDebitsErrorView,
        CALWizardTitleViewNew monthlyDebitsOtherAccountTitleView, RecyclerView monthlyDebitsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // topLayout takes the argument named for the no-debits error view. The subclass passes the
        // view whose id is noDebitsErrorView here, so the field name does not match the view it
        // holds.
        this.topLayout = monthlyDebitsOtherAccountNoDebitsErrorView;
        this.titleView = monthlyDebitsOtherAccountTitleView;
        this.recyclerView = monthlyDebitsRecyclerView;
    }
}
