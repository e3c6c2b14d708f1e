/*
 * Binds the transaction search header layout. A static table gives five view ids slots 1 to 5, and
 * mapBindings fills a six-slot array from the inflated tree. The private constructor casts each
 * slot into the base class's view fields. The layout declares no variables, so the only state is a
 * dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemResultTransactionSearchHeaderLayoutBindingImpl extends ItemResultTransactionSearchHeaderLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array that mapBindings fills. Slot 0 holds the root
        // view, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topTitleLayout, 1);
        sViewsWithIds.put(R.id.topTitleTv, 2);
        sViewsWithIds.put(R.id.sortLayout, 3);
        sViewsWithIds.put(R.id.sortTv, 4);
        sViewsWithIds.put(R.id.sortIv, 5);
    }

    public ItemResultTransactionSearchHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 is slot 0 plus the five ids. It must exceed the largest slot used here, which
        // is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemResultTransactionSearchHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts follow the base constructor's parameter order, not
        // slot order: for example, slot 5 (sortIv) is the second view passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the root that mapBindings used to find slot 0, so the tag does not
        // stay on the view.
        this.container.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point.
        // invalidateAll replaces that with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock lets hasPendingBindings on another thread see
                // the request before requestRebind runs.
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
        // No variables exist to push into views, so a rebind only clears the flag.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no cases and a field change never
        // marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }
}
