/*
 * Fills the item_operations_menu_section fields by mapping the inflated tree into a five-slot
 * array, then tracks whether a rebind is pending with one long of flags. The public constructor
 * calls mapBindings and hands the array to the private constructor. The private constructor casts
 * each slot to its field and tags the root. The layout binds no expressions, so executeBindings
 * only clears the flags, while invalidateAll sets them and schedules a rebind. hasPendingBindings
 * reports whether the flags are non-zero.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemOperationsMenuSectionBindingImpl extends ItemOperationsMenuSectionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
     * ConstraintLayout, so ids start at 1 and mapBindings is given a size of 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.separatorLeft, 1);
        sViewsWithIds.put(R.id.titleContainer, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.separatorRight, 4);
    }

    public ItemOperationsMenuSectionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The flags are read and written under this object's lock, so hasPendingBindings on
        // another thread sees either the old or the cleared value.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind, so hasPendingBindings already reports true
            // by the time the rebind is scheduled.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemOperationsMenuSectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are read in parameter order, not id order: separatorLeft is slot 1, separatorRight
        // slot 4, title slot 3 and titleContainer slot 2; a cast to the wrong slot would fail or
        // bind the wrong view.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[2]);
        // Starts with every bit set, but invalidateAll below overwrites it with 1, so a new
        // binding reports a pending rebind until executeBindings sets it to 0.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's tag once mapBindings has located it, before setRootTag attaches this
        // binding to the root view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change returns false, which matches the field count of 0
        // passed to super: no observable fields are tracked.
        switch (localFieldId) {
        }
        return false;
    }
}
