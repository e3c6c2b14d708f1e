/*
 * Builds the underlined button binding from an inflated tree and keeps a one-bit dirty flag for
 * rebinds. mapBindings gathers three slots, the root and the two id-tagged views, and the private
 * constructor casts them into root, lineView and underlinedText. With no variables or observed
 * fields, a rebind only clears the flag that invalidateAll set.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class UnderlinedButtonLayoutBindingImpl extends UnderlinedButtonLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are indices into the bindings array: the text is slot 1 and the line is slot 2,
     * leaving 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.underLineButton_text, 1);
        sViewsWithIds.put(R.id.underLineButton_lineView, 2);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public UnderlinedButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the RelativeLayout root at 0 plus the two ids above. So
        // R.id.underLineButton_lineView ends up as bindings[2] and then as the lineView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UnderlinedButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: the root from slot 0, the
        // line from slot 2, the text from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is exposed through the root field, so its tag is cleared there rather than
        // through a separate view field in this class.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true from invalidateAll until the next executeBindings, which includes the time
     * right after construction.
     */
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
