/*
 * Binds the second KYC question layout. The public constructor maps title, subtitle and answers
 * container to slots 1 to 3, with the root at 0. The private constructor casts those slots for the
 * base binding. invalidateAll sets a single dirty bit and executeBindings clears it under the same
 * lock. No variables or observed fields are involved.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentKycQuestion2BindingImpl extends FragmentKycQuestion2Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The answers container takes slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subTitle, 2);
        sViewsWithIds.put(R.id.answers_radio_group, 3);
    }

    /**
     * -1 makes every bit set, so work is reported pending from construction.
     */
    public long mDirtyFlags = -1;

    public FragmentKycQuestion2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot count is the three ids plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentKycQuestion2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Root tag cleared before setRootTag.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
