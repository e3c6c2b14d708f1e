/*
 * Binds an approval child row's layout to typed view fields. The static table gives each view id a
 * slot, and the public constructor has the library walk the view tree into an eight-slot array.
 * The private constructor then hands those slots to the superclass, keeps the root itself, and
 * marks the binding dirty. Rebinding only clears a flag, because the binding holds no variables
 * and observes no fields.
 */
package com.zenbezo.cal4u.databinding;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class TransactionForApprovelChildItemBindingImpl extends TransactionForApprovelChildItemBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root layout, so ids start at 1. For example, transactionName
        // takes slot 2, which the private constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.constraintLayout2, 1);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.transactionName, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.barrier, 3);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.transactionAmount, 4);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.transactionCommentsContainer, 5);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.transactionDate, 6);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.separator3, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public TransactionForApprovelChildItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array size 8 is the root slot plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TransactionForApprovelChildItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The call passes 0 observed local fields, then the views in the superclass parameter
        // order rather than slot order. Slot 3, the Barrier, comes first and slot 1 second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root so it can
        // later be looked up from the view.
        this.rootLayout5.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind is requested only after every final field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the lock. A new binding already holds -1, so it reads as
                // pending from construction on.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock covers only the flag write; the library
        // then schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, both the starting -1 and the 1 set by
            // invalidateAll, until executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here; resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no id can match, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
