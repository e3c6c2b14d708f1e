/*
 * Builds the amount search extension binding by mapping six id-tagged views plus the root
 * LinearLayout into a seven-slot array. It casts each slot into the superclass constructor and
 * keeps the root as rootLayout. After construction it stays pending until executeBindings clears
 * its flag; it has no variables or observed fields.
 */
package com.zenbezo.cal4u.databinding;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class TransactionSearchMenuAmountExtensionItemViewBindingImpl extends TransactionSearchMenuAmountExtensionItemViewBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // toAmount holds slot 1 but is the last constructor argument; fromAmount holds slot 2 and
        // comes just before it.
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.toAmount, 1);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.fromAmount, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.card_owner_name, 3);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.fieldErrorLayout, 4);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.fieldErrorText, 5);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.fieldErrorIcon, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public TransactionSearchMenuAmountExtensionItemViewBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array size 7 is the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TransactionSearchMenuAmountExtensionItemViewBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Passes 0 observed fields, then the slots in superclass order: 3 (owner name), 6, 4, 5, 2
        // and 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALBigAmountEditText) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALBigAmountEditText) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so the rebind is requested only once rootLayout and the superclass fields are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, replaces the starting -1, or a 0 left by a rebind, with 1.
                mDirtyFlags = 0x1L;
        }
        // Kept outside the synchronized block, so scheduling happens without holding the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads true from construction until the first executeBindings, because both -1 and 1
            // are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writes no view; the rebind consists of zeroing the flag.
            mDirtyFlags = 0;
        }
    }

    

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variableId yields true, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
