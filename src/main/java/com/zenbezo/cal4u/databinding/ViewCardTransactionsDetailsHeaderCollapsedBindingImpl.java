/*
 * Fills the collapsed-header binding. A static table maps each layout view id to a slot,
 * mapBindings walks the inflated tree into an array of that size, and the private constructor
 * casts each slot to its field type. The layout has no data expressions, so the dirty-flag methods
 * only track whether a rebind is pending.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCardTransactionsDetailsHeaderCollapsedBindingImpl extends ViewCardTransactionsDetailsHeaderCollapsedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed here; it holds
        // the root view.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.background lands in slot 1, which the constructor casts to ImageView
        // and passes as the first view argument, so it ends up in backgroundView.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.debitContainer, 2);
        sViewsWithIds.put(R.id.firstDebitDateText, 3);
        sViewsWithIds.put(R.id.firstDebitTotalAmount, 4);
        sViewsWithIds.put(R.id.secondDebitContainer, 5);
        sViewsWithIds.put(R.id.secondDebitContainerTitleLayout, 6);
        sViewsWithIds.put(R.id.secondDebitTitle, 7);
        sViewsWithIds.put(R.id.secondDebitTitleIcon, 8);
        sViewsWithIds.put(R.id.secondDebitContainerAmountLayout, 9);
        sViewsWithIds.put(R.id.secondDebitAmountIcon, 10);
        sViewsWithIds.put(R.id.secondDebitAmount, 11);
        sViewsWithIds.put(R.id.titleView, 12);
    }

    public ViewCardTransactionsDetailsHeaderCollapsedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids listed in sViewsWithIds, so the highest index
        // read, 12, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewCardTransactionsDetailsHeaderCollapsedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in the layout is observed; slot 0 becomes
        // rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[4]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.zenbezo.cal4u.ui.card_transactions_details.views.title.CALCardTransactionsDetailsTitleView) bindings[12]
            );
        // Clears the root's plain tag before setRootTag attaches this binding to the root view and
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            // Dropping the flag to 0 is the whole pass. The field starts with every bit set, but
            // its initializer runs before the constructor body, where invalidateAll lowers it to
            // 0x1; this line then makes it 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports it as set without storing anything, since the layout
        // declares no variables.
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
