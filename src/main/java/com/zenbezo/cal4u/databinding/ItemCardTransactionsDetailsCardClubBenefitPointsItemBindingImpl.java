/*
 * Binds the points item row, whose root is a LinearLayout. A static map assigns each child id a
 * slot. The constructor reads views from those slots, keeps the root in rootLayout, tags it with
 * this binding and marks a rebind pending. With no variables, executeBindings only resets
 * dirtyFlags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsCardClubBenefitPointsItemBindingImpl extends ItemCardTransactionsDetailsCardClubBenefitPointsItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    // view ids mapped to their index in the bindings array
    static {
        // text3 takes slot 3 and text1 slot 4, the reverse of their name order.
        viewIdsMap.put(R.id.arrow, 1);
        viewIdsMap.put(R.id.content, 2);
        viewIdsMap.put(R.id.text3, 3);
        viewIdsMap.put(R.id.text1, 4);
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

    public ItemCardTransactionsDetailsCardClubBenefitPointsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array of 5: the root at slot 0 and the four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
    }

    private ItemCardTransactionsDetailsCardClubBenefitPointsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is passed as text1 and bindings[3] as text3, following the map above.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root.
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
        // Returns true for every id; nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
