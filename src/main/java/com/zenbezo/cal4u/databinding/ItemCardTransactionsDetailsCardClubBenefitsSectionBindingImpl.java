/*
 * Binds the club benefits section layout with a two-slot bindings array: the root and the content
 * container. The superclass stores the root, not this class. The constructor tags the root and
 * marks the binding dirty, and executeBindings later only clears the flags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsCardClubBenefitsSectionBindingImpl extends ItemCardTransactionsDetailsCardClubBenefitsSectionBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long dirtyFlags;

    // view ids mapped to their index in the bindings array
    static {
        // Slot 1; slot 0 holds the root LinearLayout.
        viewIdsMap.put(R.id.contentContainer, 1);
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

    public ItemCardTransactionsDetailsCardClubBenefitsSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 is the root plus the one mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsMap));
    }

    private ItemCardTransactionsDetailsCardClubBenefitsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[1]);
        this.dirtyFlags = -1L;
        // rootLayout is a superclass field, so it is only set once super has run with bindings[0].
        this.rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags becomes 1 and a rebind is requested, so hasPendingBindings reports true until
        // executeBindings sets it back to 0.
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
