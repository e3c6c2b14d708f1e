/*
 * Concrete binding for the points-history layout. It walks the inflated tree once and collects
 * each view whose id is listed in sViewsWithIds into an array by slot. It then hands the typed
 * views to the parent constructor. The layout has no variables and no observed fields, so the only
 * state is dirtyFlags: invalidateAll sets it and executeBindings clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.years_picker.CALNabatPointsHistoryYearsPickerItemView;
import com.zenbezo.cal4u.ui.nabat.points_history.views.header.CALNabatPointHistoryHeaderView;

import androidx.databinding.DataBindingComponent;

public class FragmentNabatPointsHistoryBindingImpl extends FragmentNabatPointsHistoryBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the six ids take
     * slots 1 to 6, and the private constructor casts by those same numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. The overrides below read and write it only inside
     * synchronized(this).
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sparseIntArray.put(R.id.extraInfoContainer, 2);
        sparseIntArray.put(R.id.container, 3);
        sparseIntArray.put(R.id.upperContentContainer, 4);
        sparseIntArray.put(R.id.yearsPicker, 5);
        sparseIntArray.put(R.id.contentContainer, 6);
    }

    public FragmentNabatPointsHistoryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Size 7 is slot 0 for the root plus the six mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running bindings only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings through the library; until it runs, hasPendingBindings reports
        // true.
        requestRebind();
    }

    private FragmentNabatPointsHistoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[6], (FrameLayout) bindings[2], (CALNabatPointHistoryHeaderView) bindings[1], (LinearLayout) bindings[4], (CALNabatPointsHistoryYearsPickerItemView) bindings[5]);
        // All bits set marks everything dirty before invalidateAll narrows the value to 1 and
        // schedules the first rebind.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's tag once the views are mapped. setRootTag then stores this binding on
        // the root view so it can be found from that view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count passed up is 0), so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }
}
