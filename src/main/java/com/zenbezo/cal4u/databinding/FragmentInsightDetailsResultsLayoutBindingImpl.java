/*
 * Finds the three views of the insight-details results layout and passes the list and no-results
 * view to the superclass, keeping the root LinearLayout in a field of its own because the
 * superclass has no field for it. mapBindings returns slot 0 as the root and slots 1 and 2 from
 * the id table. Binding state is one dirty flag that invalidateAll sets, executeBindings clears
 * and hasPendingBindings tests under this object's monitor; no view is ever written.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentInsightDetailsResultsLayoutBindingImpl extends FragmentInsightDetailsResultsLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.resultsRecyclerView, 1);
        viewIndexById.put(R.id.noResultsView, 2);
    }

    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public FragmentInsightDetailsResultsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexById));
    }

    private FragmentInsightDetailsResultsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass takes the no-results view before the recycler
        // view.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // Assigned after super returns, since Java allows no use of this before then; it must be
        // set before the next line reads it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
