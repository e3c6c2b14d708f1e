/*
 * Binds the card terms layout, rooted at a LinearLayout. The static block gives each of five child
 * ids an array slot. The constructor casts the views out of those slots, passes them up in the
 * abstract constructor's order, keeps the root, tags it with this binding and marks a rebind
 * pending. executeBindings only clears dirtyFlags, because no variables exist.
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

public class ItemCardTransactionsDetailsCardTermsBindingImpl extends ItemCardTransactionsDetailsCardTermsBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    // view ids mapped to their index in the bindings array
    static {
        viewIdsMap.put(R.id.cardDetailsText, 1);
        viewIdsMap.put(R.id.cardDetailsDivider, 2);
        viewIdsMap.put(R.id.icon, 3);
        viewIdsMap.put(R.id.text, 4);
        viewIdsMap.put(R.id.textDate, 5);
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

    public ItemCardTransactionsDetailsCardTermsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsMap));
    }

    private ItemCardTransactionsDetailsCardTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // divider comes from slot 2 and cardDetailsText from slot 1, so the first two arguments
        // are swapped relative to the map. The rest follow slots 3 to 5.
        super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Cleared before setRootTag puts this binding on the root.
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
        // There are no cases: nothing is observed, so this returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
