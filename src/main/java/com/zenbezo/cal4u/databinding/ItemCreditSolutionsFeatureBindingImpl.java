/*
 * Looks up the image, title and description of a feature item by id and passes them to the
 * superclass, keeping the ConstraintLayout root in rootView. After that only a dirty flag is
 * tracked: invalidateAll sets it, executeBindings clears it, and no view is ever updated.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCreditSolutionsFeatureBindingImpl extends ItemCreditSolutionsFeatureBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * The ids take slots 1 to 3 and slot 0 is the root, so mapBindings gets a count of 4.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.image, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.description, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootView;

    public ItemCreditSolutionsFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private ItemCreditSolutionsFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (description) comes first because the superclass takes description, image and
        // title in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under this object's lock, the same lock that
                // hasPendingBindings and executeBindings take; requestRebind runs after the lock
                // is released.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so field changes are ignored.
        switch (localFieldId) {
        }
        return false;
    }
}
