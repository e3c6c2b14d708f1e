/*
 * Creates the picker dialog binding from an inflated tree. mapBindings fills seven slots: the root
 * and six id'd views. The private constructor casts each slot into the parent's fields. The
 * overrides share only mDirtyFlags, synchronized on this: invalidateAll sets it and asks for a
 * rebind, and executeBindings just resets it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ActivityPickerDialogBindingImpl extends ActivityPickerDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers follow the id order here, from R.id.mainLayout at 1 to R.id.button_view
        // at 6. They must stay consistent with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.close_icon_container, 2);
        sViewsWithIds.put(R.id.close_icon, 3);
        sViewsWithIds.put(R.id.number_picker, 4);
        sViewsWithIds.put(R.id.button_container, 5);
        sViewsWithIds.put(R.id.button_view, 6);
    }

    public ActivityPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two fields do not take the view their name suggests. mainLayout gets bindings[0], the
        // root, and numberPickerContainer gets bindings[1], the view whose id is mainLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.picker_dialog.number_picker.CALNumberPicker) bindings[4]
            );
        // This works only because mainLayout is the root, so the tag being cleared is the root's
        // layout tag.
        this.mainLayout.setTag(null);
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
