/*
 * Maps the date search extension's ten id-tagged views and root LinearLayout into an eleven-slot
 * array. It passes the views to the superclass and keeps the root as rootLayout. The binding is
 * dirty from construction until executeBindings zeroes the flag, and it holds no variables.
 */
package com.zenbezo.cal4u.databinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class TransactionSearchMenuDateExtensionItemViewBindingImpl extends TransactionSearchMenuDateExtensionItemViewBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The to-date group takes slots 1 to 3 and the from-date group 4 to 6. The error row takes
        // 7 to 9 and dateNote takes 10.
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.toDateLayout, 1);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.toDate, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.toDateTitle, 3);
        sViewsWithIds.put(R.id.fromDateLayout, 4);
        sViewsWithIds.put(R.id.fromDate, 5);
        sViewsWithIds.put(R.id.fromDateTitle, 6);
        sViewsWithIds.put(R.id.fieldErrorLayout, 7);
        sViewsWithIds.put(R.id.fieldErrorText, 8);
        sViewsWithIds.put(R.id.fieldErrorIcon, 9);
        sViewsWithIds.put(R.id.dateNote, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public TransactionSearchMenuDateExtensionItemViewBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array size 11 is the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TransactionSearchMenuDateExtensionItemViewBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Superclass order differs from slot order. dateNote (slot 10) is the first argument and
        // toDateTitle (slot 3) the last; for example, slot 4 becomes fromDateLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last in the constructor so the first rebind request sees all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag goes to 1 under the lock, from -1 if new or 0 after a rebind.
                mDirtyFlags = 0x1L;
        }
        // Made after leaving the lock; the library answers by scheduling executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for -1 and for 1, so a binding is pending from construction on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view changes here; zeroing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }

    

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // True for any variableId; the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means no case exists and the result is false.
        switch (localFieldId) {
        }
        return false;
    }
}
