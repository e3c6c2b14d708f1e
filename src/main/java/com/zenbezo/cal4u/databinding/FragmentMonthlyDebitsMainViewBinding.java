/*
 * Holds a constraint-layout root, a custom monthly debits header view and a RecyclerView as public
 * final fields. A concrete subclass finds these views and passes them to the constructor once;
 * callers then use the fields directly.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.header.CALMonthlyDebitsMainHeaderView;

public abstract class FragmentMonthlyDebitsMainViewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CALMonthlyDebitsMainHeaderView headerView;
    public final RecyclerView recyclerView;

    public FragmentMonthlyDebitsMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, CALMonthlyDebitsMainHeaderView headerView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }

}
