/*
 * Finds the CVV form's views in the inflated tree and hands them to ViewCvvFormBinding.
 * mapBindings fills an eight-slot array from the id table, with slots 1–7 in the same order as the
 * superclass parameters. Slot 0 is kept as the root LinearLayout. With no bound variables,
 * invalidateAll, hasPendingBindings and executeBindings only move a dirty flag between pending and
 * clear.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCvvFormBindingImpl extends ViewCvvFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here line up with the constructor's casts; for example, cvv_edit_text in
        // slot 1 becomes the CALCVVEditText argument.
        sViewsWithIds.put(R.id.cvv_edit_text, 1);
        sViewsWithIds.put(R.id.text_view_1, 2);
        sViewsWithIds.put(R.id.text_view_2, 3);
        sViewsWithIds.put(R.id.text_view_3, 4);
        sViewsWithIds.put(R.id.validation_error_container, 5);
        sViewsWithIds.put(R.id.validation_error_image, 6);
        sViewsWithIds.put(R.id.validation_error_text, 7);
    }
    public final android.widget.LinearLayout root;

    public ViewCvvFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 8 covers the root in slot 0 plus slots 1–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewCvvFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALCVVEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass clears the flag; until then
        // hasPendingBindings returns true.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ignores both arguments and returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // handle.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
