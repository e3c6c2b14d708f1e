/*
 * Maps a card group row's three id-tagged views into a four-slot array, passes them to the
 * abstract binding's fields, and keeps the root ConstraintLayout as rootLayout. The dirty flag
 * starts at -1 and is set to 1 by invalidateAll. executeBindings sets it back to 0 and writes to
 * no view.
 */
package com.zenbezo.cal4u.databinding;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class TransactionForApprovelGroupItemBindingImpl extends TransactionForApprovelGroupItemBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root fills slot 0, so the ids take slots 1 to 3. card_icon is slot 3 and becomes the
        // ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.attachedToCardContainer, 1);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.cardNumberTitle, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.card_icon, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public TransactionForApprovelGroupItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array size 4 is the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TransactionForApprovelGroupItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: slot 1, then slot 3, then
        // slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's plain tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after all assignments so the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Moves the flag to 1 under the lock, from -1 on a new binding or from 0 after an
                // earlier rebind.
                mDirtyFlags = 0x1L;
        }
        // Requested once the lock is released; the library later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting -1 is non-zero too, so a fresh binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; nothing is copied to the views.
            mDirtyFlags = 0;
        }
    }

    

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no case can match and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
