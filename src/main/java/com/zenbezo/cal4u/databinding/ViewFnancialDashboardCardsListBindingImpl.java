/*
 * Wires the cards list layout: mapBindings puts the root LinearLayout in slot 0 and
 * cards_container in slot 1, and the constructor passes them on as rootLayout and cardsContainer.
 * Nothing is bound, so executeBindings only clears the flag that invalidateAll set.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewFnancialDashboardCardsListBindingImpl extends ViewFnancialDashboardCardsListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cards_container, 1);
    }
    public long mDirtyFlags = -1L;

    public ViewFnancialDashboardCardsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is one root slot plus the single id above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFnancialDashboardCardsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes cardsContainer first, so slot 1 comes before slot 0 here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // rootLayout is the root view itself, so its mapping tag is cleared here, and then
        // setRootTag stores this binding on the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
