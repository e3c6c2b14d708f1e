/*
 * Binds the alert layout, rooted at a ConstraintLayout, with two mapped children: an icon and a
 * CALCustomTextView. The constructor reads them from the bindings array, keeps the root, tags it
 * with this binding and marks a rebind pending. executeBindings clears the flag and sets nothing,
 * since the binding has no variables.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsChangedBankAaountAlertBindingImpl extends ItemCardTransactionsDetailsChangedBankAaountAlertBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    // view ids mapped to their index in the bindings array
    static {
        // icon takes slot 1 and text slot 2; slot 0 is the root.
        viewIdsMap.put(R.id.icon, 1);
        viewIdsMap.put(R.id.text, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public ItemCardTransactionsDetailsChangedBankAaountAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsMap));
    }

    private ItemCardTransactionsDetailsChangedBankAaountAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast to CALCustomTextView throws ClassCastException if the view in slot 2 is of
        // another type.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CALCustomTextView) bindings[2]);
        // Marked dirty here; invalidateAll below sets the flag to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Zero local fields were registered, so no field change is reported.
        return false;
    }
}
