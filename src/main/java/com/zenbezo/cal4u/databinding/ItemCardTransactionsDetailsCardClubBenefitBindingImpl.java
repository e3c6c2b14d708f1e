/*
 * Binds the club benefit layout, whose root is a ConstraintLayout kept as rootLayout. A static map
 * gives each child view id its slot in the bindings array. The constructor reads the views from
 * those slots, tags the root and marks the binding dirty. No variables exist, so executeBindings
 * just resets the flags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsCardClubBenefitBindingImpl extends ItemCardTransactionsDetailsCardClubBenefitBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * container goes to slot 1, title to 2 and content to 3. Slot 0 is left for the root view.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    // view ids mapped to their index in the bindings array
    static {
        viewIdsMap.put(R.id.container, 1);
        viewIdsMap.put(R.id.title, 2);
        viewIdsMap.put(R.id.content, 3);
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

    public ItemCardTransactionsDetailsCardClubBenefitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 4 is the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
    }

    private ItemCardTransactionsDetailsCardClubBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order container, content, title: bindings[1], bindings[3],
        // bindings[2]. This matches the abstract constructor rather than the map order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root.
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
        // Accepts any variable id and stores nothing.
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
