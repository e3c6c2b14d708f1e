/*
 * Turns an inflated monthly-debits header into a binding. mapBindings fills four slots guided by
 * the id table, the custom views go to the base-class fields, and the root, which the base class
 * does not expose, is kept in mboundView0. The root is then tagged with this binding and a bind is
 * flagged, which the empty executeBindings simply clears.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewMonthlyDebitsMainViewHeaderBindingImpl extends ViewMonthlyDebitsMainViewHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.monthPicker, 1);
        sViewsWithIds.put(R.id.future_debits_link_view, 2);
        // The view with id totalDebitsHeader, in slot 3, is passed as monthTotalDebitsView.
        sViewsWithIds.put(R.id.totalDebitsHeader, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMonthlyDebitsMainViewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMonthlyDebitsMainViewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 2 first, then
        // slot 1, then slot 3.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.header.CALMonthlyDebitsHeaderFutureDebitsLinkView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.month_picker.views.CALMonthPickerView) bindings[1]
            , (com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.CALMonthlyDebitsHeaderMonthTotalDebitsView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's marker tag before setRootTag lets the root carry this binding
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit; the layout has no variables that would give other
                // bits a meaning.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value without storing them, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
