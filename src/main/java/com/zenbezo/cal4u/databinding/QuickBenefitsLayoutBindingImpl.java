/*
 * Binds the benefits section layout. mapBindings fills an eight-slot array, the private
 * constructor casts the slots into the superclass fields, and invalidateAll requests a rebind
 * whose executeBindings only clears the dirty flag. No variables or observed fields exist, so
 * setVariable and onFieldChange change nothing.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class QuickBenefitsLayoutBindingImpl extends QuickBenefitsLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids use slots 1 to 7; the root takes slot 0 and has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannersLayout, 1);
        sViewsWithIds.put(R.id.pinkBenefits_layout, 2);
        sViewsWithIds.put(R.id.benefits_title, 3);
        sViewsWithIds.put(R.id.benefits_note, 4);
        sViewsWithIds.put(R.id.benefits_pic, 5);
        sViewsWithIds.put(R.id.benefits_txt, 6);
        sViewsWithIds.put(R.id.sales_layout, 7);
    }

    public QuickBenefitsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 is the seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuickBenefitsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.bannersLayout is slot 1 and becomes the LinearLayout bannersLayout, while
        // slot 0, the root ConstraintLayout, becomes bannersLayout2. benefits_title is slot 3 but
        // is passed as the fifth argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zenbezo.cal4u.ui.quick_view.CALBenefitsHorizontalLayout) bindings[7]
            );
        // bannersLayout2 holds the root, so this clears the root's tag before setRootTag stores
        // this binding on root.
        this.bannersLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set by the field initializer, which ran before this
                // constructor body.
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
        // Nothing to bind; only clears the dirty flags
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
        switch (localFieldId) {
        }
        return false;
    }
}
