/*
 * Wires the operations menu layout into its binding with no variables or observed fields.
 * mapBindings collects the root and three id'd views into a four-slot array. The private
 * constructor casts each slot to a parent field, and the overrides only raise or clear mDirtyFlags
 * under the object lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ActivityOperationsMenuBindingImpl extends ActivityOperationsMenuBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circleButton, 1);
        sViewsWithIds.put(R.id.contentContainer, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
    }

    public ActivityOperationsMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOperationsMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is no separate root field in this class. bindings[0], the root, becomes
        // contentContainer. bindings[2], the view with id contentContainer, is cast to
        // CALOperationsMenuContentView and becomes contentView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.custom_views.menus.operations.views.CALOperationsMenuContentView) bindings[2]
            );
        // Clearing the tag relies on contentContainer already being the root, since the parent
        // constructor assigned it before this line runs.
        this.contentContainer.setTag(null);
        setRootTag(root);
        // Setting the dirty flag here means the first rebind pass sees pending work. That pass
        // only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
