/*
 * Maps the search input row into ten slots, the root ConstraintLayout and nine id-tagged views. It
 * passes the views to the superclass and keeps the root as rootLayout. The binding reads as
 * pending from construction until executeBindings zeroes the flag; it observes no fields and
 * stores no variables.
 */
package com.zenbezo.cal4u.databinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class TransactionSearchMenuSearchItemViewBindingImpl extends TransactionSearchMenuSearchItemViewBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 use the same ids as the base row, then editText takes 8 and separator 9.
        // This row has no extension or shadow views.
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.top_layout, 1);
        sViewsWithIds.put(R.id.icon_item_layout, 2);
        sViewsWithIds.put(R.id.icon_item, 3);
        sViewsWithIds.put(R.id.extension_item_button, 4);
        sViewsWithIds.put(R.id.title_item_layout, 5);
        sViewsWithIds.put(R.id.subTitle_item, 6);
        sViewsWithIds.put(R.id.title_item, 7);
        sViewsWithIds.put(R.id.editText, 8);
        sViewsWithIds.put(R.id.separator, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public TransactionSearchMenuSearchItemViewBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array size 10 is the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TransactionSearchMenuSearchItemViewBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // editText (slot 8) is the first argument and top_layout (slot 1) the last; for example,
        // slot 9 becomes separator.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag so setRootTag can attach this binding for view-based lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after all assignments, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 1 under the lock, replacing -1 on a new binding or 0 after a rebind.
                mDirtyFlags = 0x1L;
        }
        // The lock is released first; the library then schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 1 read as pending; only a rebind makes this false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the rebind is just the flag reset.
            mDirtyFlags = 0;
        }
    }

    

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variableId returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so the switch matches nothing and false is returned.
        switch (localFieldId) {
        }
        return false;
    }
}
