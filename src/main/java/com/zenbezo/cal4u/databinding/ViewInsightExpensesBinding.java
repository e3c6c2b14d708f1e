/*
 * Exposes the expenses container of the insight expenses layout, plus static inflate helpers that
 * build the binding from R.layout.view_insight_expenses.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewInsightExpensesBinding extends ViewDataBinding {
    public final LinearLayout expensesContainer;

    public ViewInsightExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout expensesContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expensesContainer = expensesContainer;
    }
    /**
     * Passes a null binding component to the four-argument overload, which does the inflation.
     */
    public static ViewInsightExpensesBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ViewInsightExpensesBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // Inflates into root or standalone, according to attachToRoot. The cast holds only if that
        // layout's binding is this class or a subclass of it.
        return   (ViewInsightExpensesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_insight_expenses,
            root, attachToRoot, bindingComponent);
    }
}
