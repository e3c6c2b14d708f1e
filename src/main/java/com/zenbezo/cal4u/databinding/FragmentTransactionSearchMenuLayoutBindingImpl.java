/*
 * Concrete binding for the transaction search menu layout. It finds the views by id in an already
 * inflated tree and hands them to the base constructor in the order that class expects. The static
 * table gives each view id a slot in the array built by mapBindings, with slot 0 reserved for the
 * root ConstraintLayout. The layout carries no binding expressions, so the dirty flag only records
 * whether a rebind is pending, and executeBindings just clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentTransactionSearchMenuLayoutBindingImpl extends FragmentTransactionSearchMenuLayoutBinding  {

    /**
     * No included layouts, so mapBindings looks only at the ids listed below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // Maps view ids to their binding slots
    static {
        SparseIntArray s = new SparseIntArray();
        // Slot numbers must match the indices the private constructor reads; for example
        // amountItem is put at 5 and read back as bindings[5] for amountItemView.
        s.put(R.id.scrollMainView, 1);
        s.put(R.id.scrollView, 2);
        s.put(R.id.searchItem, 3);
        s.put(R.id.creditCardsItem, 4);
        s.put(R.id.amountItem, 5);
        s.put(R.id.dateItem, 6);
        s.put(R.id.typeItem, 7);
        s.put(R.id.locationItem, 8);
        s.put(R.id.channelItem, 9);
        s.put(R.id.walletItem, 10);
        s.put(R.id.cleanAllButtonLayout, 11);
        s.put(R.id.cleanAllButton, 12);
        sViewsWithIds = s;
    }
    /**
     * Starts at -1 so every bit reads as dirty; the constructor then sets it to 1 through
     * invalidateAll, and it stays non-zero until executeBindings runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Array size 13 is the root in slot 0 plus the 12 mapped ids; the highest slot used is 12, for
     * cleanAllButton.
     */
    public FragmentTransactionSearchMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionSearchMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding watches no observable objects, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchMenuAmountItemView) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.filter.CALFilterBaseListItemView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.zenbezo.cal4u.ui.custom_views.filter.CALFilterCreditCardsItemView) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchMenuDateItemView) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.filter.CALFilterBaseListItemView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchMenuSearchItemView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.filter.CALFilterBaseListItemView) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.filter.CALFilterBaseListItemView) bindings[10]
        );
        // Clears the tag on the root view, then setRootTag links this binding to the root so it
        // can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a pending-bindings check right after
        // construction returns true.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Reset under the same lock that invalidateAll and hasPendingBindings use, so the flag is
        // read and written consistently across threads.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Called outside the lock; it asks the framework to schedule executeBindings rather than
        // running it inline.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables; any id is reported as handled and nothing is stored.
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
