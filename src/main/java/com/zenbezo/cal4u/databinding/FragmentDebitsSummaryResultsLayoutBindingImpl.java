/*
 * Maps the inflated tree into a seven-slot view array in one pass and feeds the typed views to the
 * parent constructor, keeping the root LinearLayout in its own field. The dirty flag is the only
 * binding state, since no variable or observable field is bound.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDebitsSummaryResultsLayoutBindingImpl extends FragmentDebitsSummaryResultsLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 come from this table and slot 0 is the root, hence 6 + 1 = 7 in the mapBindings
     * call.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.months_horizontal_view_frame, 1);
        sViewsWithIds.put(R.id.months_horizontal_view, 2);
        sViewsWithIds.put(R.id.filterRecyclerView, 3);
        sViewsWithIds.put(R.id.resultsRecyclerView, 4);
        sViewsWithIds.put(R.id.noResultsView, 5);
        sViewsWithIds.put(R.id.cleanAllButton, 6);
    }
    /**
     * Holds the root view from slot 0; the parent has no field for it.
     */
    public final LinearLayout mboundView0;

    public FragmentDebitsSummaryResultsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDebitsSummaryResultsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // filterRecyclerView takes slot 3 and resultsRecyclerView takes slot 4. Both casts are to
        // RecyclerView, so if those two slots were swapped here, nothing would fail at runtime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.CALScrollSelectionView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the root's tag, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true before the first executeBindings, because the constructor's
            // invalidateAll leaves the flag at 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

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
