/*
 * Concrete binding for the common actions list. The static block maps the single id
 * actionsContainer to slot 1, and the constructor collects a 2-slot array with mapBindings, in
 * which slot 0 is the root. dirtyFlags is the only state. The constructor and invalidateAll set it
 * nonzero and executeBindings clears it, each under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemMainMenuCommonActionsBindingImpl extends ItemMainMenuCommonActionsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.actionsContainer, 1);
    }
    public long dirtyFlags;

    public ItemMainMenuCommonActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 covers the root at slot 0 and actionsContainer at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ItemMainMenuCommonActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1], the view with id actionsContainer, becomes actionsContainer, and
        // bindings[0], the root, becomes the base field root.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        // this.root is the LinearLayout field. The unqualified root on the next line is the View
        // parameter, which setRootTag marks with this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Called after the fields and root tag are set, so a rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
