/*
 * Wires the nested name row to its two views. The public constructor maps the tree into two slots:
 * the root at 0 and cardOwnerName at 1. The private constructor passes both to the parent, clears
 * the root's tag, and registers the binding on the root. With nothing bound from data, the rebind
 * cycle only sets, reports and clears a dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemFuturePaymentsMultiCardsNestedNameItemBindingImpl extends ItemFuturePaymentsMultiCardsNestedNameItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cardOwnerName is the only view with an id and takes slot 1. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their indexes in the bindings array
    static {
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.cardOwnerName, 1);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long dirtyFlags = -1L;

    public ItemFuturePaymentsMultiCardsNestedNameItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots = 1 mapped id + the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFuturePaymentsMultiCardsNestedNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes cardOwnerName and slot 0 becomes rootLayout. The 0 before them means no
        // observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the tag uses rootLayout, so it must follow the super call that sets that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked write of the single dirty bit. The rebind request follows outside the
                // lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has reset the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no id matches, and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
