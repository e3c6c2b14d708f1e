/*
 * Maps the operations menu content tree into its binding: root LinearLayout at slot 0, title view
 * at 1, recycler at 2. There are no variables or observed fields, so binding work is limited to
 * the dirty flag. Construction sets that flag through invalidateAll, and executeBindings clears
 * it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewOperationsMenuContentBindingImpl extends ViewOperationsMenuContentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    
    
    public long mDirtyFlags = -1L;
    
    public ViewOperationsMenuContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the titleView and recycler ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ViewOperationsMenuContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (root, recycler, title), so slot 2 comes before
        // slot 1 here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, since there is no variable field to hold a
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed a local field count of 0, so the switch has no cases and the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
