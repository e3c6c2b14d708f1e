/*
 * Completes the open-header binding. Three ids map to slots 1 to 3, mapBindings gathers the
 * inflated views into a four-slot array, and the private constructor casts them into the inherited
 * fields, plus its own mboundView0 for the root. No expressions are bound, so the rebind cycle
 * only sets and clears mDirtyFlags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCardTransactionsDetailsHeaderOpenBindingImpl extends ViewCardTransactionsDetailsHeaderOpenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from the constructor's argument order: titleView is slot 1 but is
        // passed last. Each cast must therefore read its slot by id, not by argument position.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.cardsPager, 2);
        sViewsWithIds.put(R.id.collapsingView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCardTransactionsDetailsHeaderOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCardTransactionsDetailsHeaderOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.cards_pagers.views.card_transactions_details.CALCardTransactionsDetailsCardsPagerView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.cards_pagers.views.CALCardsPagerCollapsingView) bindings[3]
            , (com.zenbezo.cal4u.ui.card_transactions_details.views.title.CALCardTransactionsDetailsTitleView) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout; the base class has no field for it, so it is kept
        // here as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
