/*
 * Finds the card's main layout, image and text by id and passes them to the superclass together
 * with the ShadowView root. There is no separate root field here: the root arrives as slot 0,
 * lands in the superclass rootView, and the constructor then uses it. The rest of the class only
 * tracks a dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCustomerBenefitCardBindingImpl extends ItemCustomerBenefitCardBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * The customerBenefit_ ids fill slots 1 to 3, and the count of 4 also covers slot 0.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.customerBenefit_mainLayout, 1);
        viewsWithIds.put(R.id.customerBenefit_image, 2);
        viewsWithIds.put(R.id.customerBenefit_txt, 3);
    }

    public ItemCustomerBenefitCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private ItemCustomerBenefitCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (image) is passed before slot 1 (main layout) to match the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.zenbezo.cal4u.utils.shadow.ShadowView) bindings[0]
            );
        // This works only after super returns, because rootView is assigned in the superclass
        // constructor.
        this.rootView.setTag(null);
        setRootTag(root);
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
            // Nonzero flags mean a rebind is still pending.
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
        // Reports any id as set, though nothing is stored.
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
