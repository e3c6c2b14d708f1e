/*
 * Binds the all-vouchers card layout. mapBindings fills five slots: the CardView root goes in slot
 * 0, and main, icon, description and button go in slots 1 to 4. The private constructor hands them
 * to the superclass in its own parameter order. With no variables, the dirty flag is the only
 * state and executeBindings just clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewBenefitAllVouchersCardViewBindingImpl extends ViewBenefitAllVouchersCardViewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the entries here (main 1, icon 2, description 3, button 4)
     * and set the array indexes used in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    /**
     * Read and written only under the lock on this, so the UI thread and any thread that calls
     * invalidateAll see the same value.
     */
    public long mDirtyFlags = -1L;

    public ViewBenefitAllVouchersCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots = root + four ids; for example button, mapped to 4, is read as bindings[4] and
        // cast to ShadowWithRadiusLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBenefitAllVouchersCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is button, root, description, icon, main, so the indexes run 4, 0, 3, 2,
        // 1 rather than in order.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules a rebind; executeBindings will then only clear
        // the flag.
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
