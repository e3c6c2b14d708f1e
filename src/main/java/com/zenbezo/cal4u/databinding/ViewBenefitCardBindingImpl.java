/*
 * Binds the benefit card layout. mapBindings walks the tree into six slots: the CardView root goes
 * in slot 0, and container, image, descriptionsContainer, description and subDescription go in
 * slots 1 to 5. The private constructor passes each slot to the matching superclass parameter. No
 * variables or observable fields exist, so binding work is limited to setting and clearing the
 * dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewBenefitCardBindingImpl extends ViewBenefitCardBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids take slots 1 to 5; subDescription is 5, the highest, which is why the array has six
     * entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.descriptionsContainer, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.subDescription, 5);
    }

    public long mDirtyFlags = -1L;

    public ViewBenefitCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots = root + five ids; a wrong count here would either leave slots unfilled or index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewBenefitCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // descriptionsContainer (slot 3) is passed before image (slot 2), to match the parameter
        // order rather than the slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value works; 1 is enough to mark the whole binding dirty, since
                // there is just one thing to bind.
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
            // Clears the pending state only; no view is written, because the layout has no bound
            // expressions.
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
