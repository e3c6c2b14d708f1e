/*
 * Builds the concrete binding for this layout. One pass over the view tree fills an eight-slot
 * array, the typed views go to the parent, and the root is kept in its own field because the
 * parent has none for it. With nothing to evaluate, the rebind cycle only sets and clears
 * dirtyFlags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDebitsSummaryFilterLayoutBindingImpl extends FragmentDebitsSummaryFilterLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids take slots 1 to 7 and the root takes slot 0, so mapBindings is asked for 7 + 1 = 8
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollMainView, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.creditCardsItem, 3);
        sViewsWithIds.put(R.id.debitTypeItem, 4);
        sViewsWithIds.put(R.id.currencyTypeItem, 5);
        sViewsWithIds.put(R.id.cleanAllButtonLayout, 6);
        sViewsWithIds.put(R.id.cleanAllButton, 7);
    }
    /**
     * Holds the root view from slot 0. The parent stores scrollView and scrollMainView but has no
     * field for this outermost LinearLayout.
     */
    public final LinearLayout mboundView0;

    public FragmentDebitsSummaryFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDebitsSummaryFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: slot 7 comes first for cleanAllButton and slot 2
        // comes last for scrollView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.filter.CALFilterCreditCardsItemView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.filter.CALFilterBaseListItemView) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.filter.CALFilterBaseListItemView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag after mapping. setRootTag then attaches this binding to the
        // root so it can be found from the view.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            // No expression reads a variable, so marking the bindings as current is the only work.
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
