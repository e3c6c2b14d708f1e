/*
 * Concrete binding for the common action item. The static block assigns five view ids to slots 1
 * to 5. The constructor collects the views with mapBindings into a 6-slot array, passes slots 1 to
 * 5 to the base class and keeps slot 0 as its own root field. dirtyFlags is the only mutable
 * state. The constructor and invalidateAll set it, and executeBindings clears it, all under the
 * instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemMainMenuCommonActionBindingImpl extends ItemMainMenuCommonActionBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Maps ids to array slots. The container at slot 1 is separate from the root, which always
        // occupies slot 0.
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.shadowContainer, 2);
        viewIdMap.put(R.id.iconContainer, 3);
        viewIdMap.put(R.id.icon, 4);
        viewIdMap.put(R.id.text, 5);
    }
    /**
     * Root LinearLayout of the layout, held here because the base class has no field for it.
     */
    public final LinearLayout root;
    public long dirtyFlags;

    public ItemMainMenuCommonActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus five mapped ids, one more than the highest index, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ItemMainMenuCommonActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. For example, R.id.shadowContainer maps to 2
        // and R.id.iconContainer to 3, so bindings[3] goes in the iconContainer position before
        // bindings[2] for shadowContainer.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        // Slot 0 is the root view, so the layout's root must be a LinearLayout for this cast.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // The unqualified root is the View parameter, which shadows the field. setRootTag marks it
        // with this binding so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Called last so a rebind is requested only once every field is assigned.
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
