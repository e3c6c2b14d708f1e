/*
 * Builds the fly-card button binding from an inflated view. mapBindings fills a two-slot array in
 * which slot 0 is the root and slot 1 is the view with id link, and these become linkButton and
 * link in the parent class. The root has no separate field here, so its tag is cleared through
 * linkButton. Dirty flags track pending rebinds, but executeBindings binds no values.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemNabatPointsHistoryFlyCardButtonBindingImpl extends ItemNabatPointsHistoryFlyCardButtonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button needs an id-to-slot entry, since the root always occupies slot 0.
        sViewsWithIds.put(R.id.link, 1);
    }
    public long mDirtyFlags = -1L;

    public ItemNabatPointsHistoryFlyCardButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNabatPointsHistoryFlyCardButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            );
        this.linkButton.setTag(null);
        setRootTag(root);
        // Requests the first rebind once the fields are assigned; that rebind only resets the
        // flags.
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
            mDirtyFlags = 0L;
        }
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
