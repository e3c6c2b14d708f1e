/*
 * Maps the scroll selection tree into its binding: mapBindings sizes the array at 5 and puts the
 * root ConstraintLayout at slot 0. recycle_view, op_shadow_view, rightMask and leftMask go to
 * slots 1 to 4. The private constructor passes them to the superclass as leftMask, shadow,
 * recycler, rightMask. The dirty flag starts set, is set again by invalidateAll and is cleared by
 * executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewScrollSelectionBindingImpl extends ViewScrollSelectionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.op_shadow_view, 2);
        sViewsWithIds.put(R.id.rightMask, 3);
        sViewsWithIds.put(R.id.leftMask, 4);
    }
    
    
    public long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0, held here because the superclass lacks a field for
     * it.
     */
    public final ConstraintLayout rootLayout;
    
    public ViewScrollSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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

    private ViewScrollSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // The super call passed a local field count of 0, so there is no case to handle and the
        // method returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
