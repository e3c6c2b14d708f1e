/*
 * Binds the benefits clubs catalog layout to typed view references, with no data variables. The
 * public constructor has mapBindings scan the inflated tree into a four-slot array, using
 * sViewsWithIds to place title, subtitle and recycler at slots 1 to 3 with the root container at
 * slot 0. The private constructor casts those slots for the base class, clears the root's tag and
 * registers this binding on the root. mDirtyFlags is shared by invalidateAll, hasPendingBindings
 * and executeBindings, always under the object's lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewBenefitsClubsCatalogBindingImpl extends ViewBenefitsClubsCatalogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills; for example
     * customerBenefits_recycler goes to slot 3, which the private constructor casts to
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.customerBenefits_subtitle, 2);
        sViewsWithIds.put(R.id.customerBenefits_recycler, 3);
    }

    public ViewBenefitsClubsCatalogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the root in slot 0 plus the three IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBenefitsClubsCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.catalogContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
