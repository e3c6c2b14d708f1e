/*
 * Maps the list extension layout into two slots, the root LinearLayout and one id-tagged
 * CALAnimatedRecyclerView. It hands the recycler to the superclass and keeps the root as
 * rootLayout. The binding is pending from construction until executeBindings zeroes its flag; it
 * has no variables or observed fields.
 */
package com.zenbezo.cal4u.databinding;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class TransactionSearchMenuListExtensionItemViewBindingImpl extends TransactionSearchMenuListExtensionItemViewBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The single id takes slot 1, since slot 0 holds the root.
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.cardsRecyclerView, 1);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public TransactionSearchMenuListExtensionItemViewBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array size 2 is the root plus one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TransactionSearchMenuListExtensionItemViewBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Passes 0 observed fields and the slot-1 view cast to CALAnimatedRecyclerView.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.animated_recycler_view.CALAnimatedRecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The rebind is requested only after both fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1 under the lock.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; the library follows up with executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting -1 also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only zeroes the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }

    

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
