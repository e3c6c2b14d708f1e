/*
 * Concrete binding for the footer section. The static block maps three view ids to slots 1 to 3.
 * The constructor gathers them with mapBindings into a 4-slot array, passes slots 1 to 3 to the
 * base class and keeps slot 0 as its own ConstraintLayout root. dirtyFlags is the only mutable
 * state. The constructor and invalidateAll set it, and executeBindings clears it, each under the
 * instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemMainMenuFooterSectionBindingImpl extends ItemMainMenuFooterSectionBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot order follows the view order start_separator, container, end_separator, while slot
        // 0 is the root.
        viewIdMap.put(R.id.start_separator, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.end_separator, 3);
    }
    /**
     * Root ConstraintLayout of the layout, held here because the base class has no field for it.
     */
    public final ConstraintLayout root;
    public long dirtyFlags;

    public ItemMainMenuFooterSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the root slot plus the three mapped ids, one more than the highest index, which is
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ItemMainMenuFooterSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order (container, endSeparator, startSeparator), so
        // the slots are passed as 2, 3, 1. For example, start_separator maps to 1, and bindings[1]
        // is passed last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[1]);
        this.dirtyFlags = -1;
        // Slot 0 is the root view, so the layout's root must be a ConstraintLayout for this cast.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The unqualified root is the View parameter, which shadows the field. setRootTag marks it
        // with this binding for later lookup.
        setRootTag(root);
        // Called last so every field is set before a rebind is requested.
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
