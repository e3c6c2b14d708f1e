/*
 * Locates the error layout's views by id and exposes them through the superclass fields. It uses
 * the same slot table, root tagging and single-flag binding cycle as the other bindings with no
 * variables. The ConstraintLayout at slot 0 is both the root and the rootLayout field.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCancelStandingOrderNoOrdersErrorBindingImpl extends FragmentCancelStandingOrderNoOrdersErrorBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idIndexMap;
    static {
        includedLayouts = null;
        idIndexMap = new SparseIntArray();
        // Three ids fill slots 1 to 3, and mapBindings is asked for 4 entries so the root fits at
        // slot 0.
        idIndexMap.put(R.id.cancelSO_errorNoCards_icon, 1);
        idIndexMap.put(R.id.cancelSO_errorNoCards_title, 2);
        idIndexMap.put(R.id.cancelSO_errorNoCards_content, 3);
    }
    public FragmentCancelStandingOrderNoOrdersErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, idIndexMap));
    }
    private FragmentCancelStandingOrderNoOrdersErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 3 is the content text, slot 1 the icon, slot
        // 0 the root layout and slot 2 the title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for every id without keeping the value, because no variable exists to receive
     * it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count passed above is 0), so no change notification
        // is handled.
        switch (localFieldId) {
        }
        return false;
    }
}
