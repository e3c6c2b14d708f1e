/*
 * Wires the nested card item to its views. The public constructor maps the inflated tree into six
 * slots, with the root at 0 and the five views with ids at the slots in sViewsWithIds. The private
 * constructor casts the slots in the parent's order and registers the binding on the root. The
 * rebind cycle keeps only a dirty flag: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without updating any view.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemFuturePaymentsMultiCardsNestedItemBindingImpl extends ItemFuturePaymentsMultiCardsNestedItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id card_display_view in slot 1 ends up in the parent's cardDisplayView field. The field
     * name and the id differ, so the link between them is the slot number.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their indexes in the bindings array
    static {
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.card_display_view, 1);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.debitAmount, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.infoIcon, 3);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.arrowIcon, 4);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.blockedCardAlertContainer, 5);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long dirtyFlags = -1L;

    public ItemFuturePaymentsMultiCardsNestedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots = 5 mapped ids + the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFuturePaymentsMultiCardsNestedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so slot 4 (arrowIcon) is passed first. The
        // root in slot 0 becomes rootLayout. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall) bindings[1]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is assigned by super, so this clearing of its tag must come after that call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the dirty bit under the lock, then requests a rebind outside it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so only the flags are reset.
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
        // No local fields exist, so the method never reports a change.
        switch (localFieldId) {
        }
        return false;
    }
}
