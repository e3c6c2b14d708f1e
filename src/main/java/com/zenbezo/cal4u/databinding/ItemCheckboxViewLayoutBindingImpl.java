/*
 * Binds the checkbox row layout, which has no variables. mapBindings places the root at slot 0 and
 * the label and checkbox at slots 1 and 2. The private constructor passes slot 0 up as
 * checkboxContainer, so the root and the container field are the same view. dirtyFlags tracks
 * whether a rebind is pending.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCheckboxViewLayoutBindingImpl extends ItemCheckboxViewLayoutBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkbox_text, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
    }

    public long dirtyFlags = -1L;

    public ItemCheckboxViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemCheckboxViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Argument order follows the parent's parameters, not the slots: checkbox from slot 2,
        // container from slot 0, text from slot 1.
        super(bindingComponent, root, 0, (CheckBox) objects[2], (LinearLayout) objects[0], (TextView) objects[1]);
        // The root is reached through checkboxContainer here, since this class keeps no rootLayout
        // field.
        this.checkboxContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Nothing is stored; every variable id gets true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
