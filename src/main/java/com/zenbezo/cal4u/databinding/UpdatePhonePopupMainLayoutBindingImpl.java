/*
 * Connects the update-phone popup binding to an inflated tree through a ten-slot bindings array.
 * mapBindings puts the ConstraintLayout root in slot 0 and the nine id-tagged views in slots 1 to
 * 9. The private constructor reorders them into the superclass parameter order and keeps the root
 * itself in mboundView0. Rebinding has nothing to evaluate: invalidateAll sets mDirtyFlags to 1,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class UpdatePhonePopupMainLayoutBindingImpl extends UpdatePhonePopupMainLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the values given here. For example, R.id.update_phone_number_prefix_editText is
     * slot 5 and R.id.errorText is slot 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextsLayout, 1);
        sViewsWithIds.put(R.id.dummyFocusableView, 2);
        sViewsWithIds.put(R.id.plus, 3);
        sViewsWithIds.put(R.id.update_phone_number_prefix_layout, 4);
        sViewsWithIds.put(R.id.update_phone_number_prefix_editText, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.update_phone_number_suffix_layout, 7);
        sViewsWithIds.put(R.id.update_phone_number_suffix_editText, 8);
        sViewsWithIds.put(R.id.errorText, 9);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpdatePhonePopupMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine ids plus the root in slot 0. The count must stay one more than the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UpdatePhonePopupMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is dummyFocusableView from slot 2, then editTextsLayout from
        // slot 1. The rest follow the superclass order, such as errorText from slot 9 and
        // prefixEditText from slot 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            );
        // The root ConstraintLayout is held only here, since the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * The constructor calls this, so a fresh binding starts with one pending rebind and the
     * initial -1 is replaced by 1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
