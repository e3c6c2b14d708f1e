/*
 * Binds the club benefit points layout, rooted at a ConstraintLayout. Child view ids are mapped to
 * array slots once in the static block. The constructor pulls each view from its slot, hands four
 * of them to the superclass, keeps the root, tags it with this binding and flags a pending rebind.
 * executeBindings then clears that flag without touching any view.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsCardClubBenefitPointsBindingImpl extends ItemCardTransactionsDetailsCardClubBenefitPointsBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long dirtyFlags;
    /**
     * The root view, taken from slot 0 of the bindings array.
     */
    public final ConstraintLayout rootLayout;

    // view ids mapped to their index in the bindings array
    static {
        viewIdsMap.put(R.id.container_arrow, 1);
        viewIdsMap.put(R.id.container, 2);
        viewIdsMap.put(R.id.title, 3);
        viewIdsMap.put(R.id.content, 4);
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

    public ItemCardTransactionsDetailsCardClubBenefitPointsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four mapped ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
    }

    private ItemCardTransactionsDetailsCardClubBenefitPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: container is slot 2, containerArrow slot 1, content slot 4 and title slot 3,
        // passed in the abstract constructor's order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[3]);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields are registered, so no field change triggers a rebind.
        return false;
    }
}
