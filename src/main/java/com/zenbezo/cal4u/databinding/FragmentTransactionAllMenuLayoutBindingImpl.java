/*
 * Concrete menu binding. mapBindings fills a 13-slot array, with the root at slot 0 and the twelve
 * ids listed in viewIdToIndex at slots 1 to 12. The constructor casts each slot into the matching
 * superclass field. The layout has no variables or observed fields, so the binding's only state is
 * dirtyFlags. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports
 * whether it is set, and executeBindings clears it without touching any view.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterBaseListItemView;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterCreditCardsItemView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchMenuAmountItemView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchMenuDateItemView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchMenuSearchItemView;

import androidx.databinding.DataBindingComponent;

public class FragmentTransactionAllMenuLayoutBindingImpl extends FragmentTransactionAllMenuLayoutBinding  {

    /**
     * This layout includes no other layouts, so mapBindings gets no include table.
     */
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 is left for the root, which mapBindings places there itself. Each id here names the
     * array slot its view lands in.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.scrollMainView, 1);
        viewIdToIndex.put(R.id.scrollView, 2);
        viewIdToIndex.put(R.id.searchItem, 3);
        viewIdToIndex.put(R.id.creditCardsItem, 4);
        viewIdToIndex.put(R.id.amountItem, 5);
        viewIdToIndex.put(R.id.dateItem, 6);
        viewIdToIndex.put(R.id.typeItem, 7);
        viewIdToIndex.put(R.id.locationItem, 8);
        viewIdToIndex.put(R.id.channelItem, 9);
        viewIdToIndex.put(R.id.walletItem, 10);
        viewIdToIndex.put(R.id.cleanAllButtonLayout, 11);
        viewIdToIndex.put(R.id.cleanAllButton, 12);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 1.
     */
    public long dirtyFlags = -1L;

    public FragmentTransactionAllMenuLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped ids. It must stay one more than the highest index
        // in viewIdToIndex, or a view would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdToIndex));
    }
    private FragmentTransactionAllMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must use the slot given in viewIdToIndex. For example, amountItem is
        // registered at 5, so bindings[5] becomes the amount item view. The 0 is the local field
        // count.
        super(bindingComponent, root, 0
            , (CALTransactionSearchMenuAmountItemView) bindings[5]
            , (CALFilterBaseListItemView) bindings[9]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[11]
            , (CALFilterCreditCardsItemView) bindings[4]
            , (CALTransactionSearchMenuDateItemView) bindings[6]
            , (CALFilterBaseListItemView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (ScrollView) bindings[2]
            , (CALTransactionSearchMenuSearchItemView) bindings[3]
            , (CALFilterBaseListItemView) bindings[7]
            , (CALFilterBaseListItemView) bindings[10]
            );
        // Clears the root's tag after mapping. setRootTag then links the root view back to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding as pending and schedules its first pass.
        invalidateAll();
    }

    /**
     * There are no expressions to evaluate, so running the bindings only clears the flag, under
     * the same lock used to set it.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    /**
     * Returns true from the moment invalidateAll runs until executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under the lock before requestRebind, so a pass scheduled by that call sees the
     * pending state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases because no fields are observed, so every change is reported as not
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
