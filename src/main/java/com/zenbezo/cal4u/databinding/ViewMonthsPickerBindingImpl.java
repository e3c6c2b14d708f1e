/*
 * Binds the months picker layout to typed view fields with no bound variables or expressions. The
 * public constructor walks the inflated tree into a three-slot array, and the private one hands
 * the slots to the superclass. The dirty flag only tracks whether executeBindings has run since
 * the last invalidateAll.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewMonthsPickerBindingImpl extends ViewMonthsPickerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings returns. Slot 0 is left for the root, so
        // container lands at 1 and arrow at 2.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.arrow, 2);
    }
    
    /**
     * Starts nonzero, so hasPendingBindings is true until the first executeBindings. Every read
     * and write holds the instance lock.
     */
    public long mDirtyFlags = -1L;
    
    public ViewMonthsPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    private ViewMonthsPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.monthsPickerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
