/*
 * Binds the regular benefit-club card layout. mapBindings fills four slots: the CardView root goes
 * in slot 0, and container, image and description go in slots 1 to 3. The private constructor
 * casts these slots into the superclass fields. The layout declares no variables, so the dirty
 * flag is the only state and executeBindings clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewBenefitClubRegularCardBindingImpl extends ViewBenefitClubRegularCardBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * container 1, image 2, description 3; slot 0 is always the root here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.description, 3);
    }

    public long mDirtyFlags = -1L;

    public ViewBenefitClubRegularCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots = root + three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBenefitClubRegularCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // description (slot 3) is passed before image (slot 2), in the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which will then only reset the flag.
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
            // Resets to 0, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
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
