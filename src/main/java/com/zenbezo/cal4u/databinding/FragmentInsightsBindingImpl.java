/*
 * Finds the views of fragment_insights and hands them to the superclass; the root at slot 0 is the
 * CALScrollView, so it goes to scrollView rather than a separate root field. The four ids take
 * slots 1 to 4, giving a 5-entry array from mapBindings. dirtyFlags, guarded by this object's
 * monitor, is the only state: set by invalidateAll, cleared by executeBindings, tested by
 * hasPendingBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentInsightsBindingImpl extends FragmentInsightsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.insight_main_view, 1);
        viewIndexById.put(R.id.subTitle, 2);
        viewIndexById.put(R.id.insightList, 3);
        viewIndexById.put(R.id.recyclerView, 4);
    }

    public long dirtyFlags = -1L;

    public FragmentInsightsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexById));
    }

    private FragmentInsightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: insightList at slot 3 first, insightMainView at
        // slot 1 second, scrollView at slot 0 fourth.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Because scrollView is the root, clearing its tag and then calling setRootTag ties the
        // root view to this binding; invalidateAll follows so the first rebind sees every field.
        this.scrollView.setTag(null);
        setRootTag(root);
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
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
