/*
 * Fills the search footer fields by mapping the inflated tree into a five-slot array and casting
 * each slot. The ConstraintLayout root in slot 0 is kept in mboundView0. One dirty-flag long,
 * guarded by the object's lock, tracks whether a rebind is pending. The constructor leaves it at 1
 * through invalidateAll, and executeBindings clears it because the layout binds no expressions.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemResultTransactionSearchFooterLayoutBindingImpl extends ItemResultTransactionSearchFooterLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots are bottomMessageLayout 1, bottomTvMain 2, FirstText 3 and bottomMessageSearchButton
     * 4, with the root in slot 0, giving size 5. bottomTvMain fills bottomText, and
     * bottomMessageSearchButton fills searchButton.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottomMessageLayout, 1);
        sViewsWithIds.put(R.id.bottomTvMain, 2);
        sViewsWithIds.put(R.id.FirstText, 3);
        sViewsWithIds.put(R.id.bottomMessageSearchButton, 4);
    }

    public ItemResultTransactionSearchFooterLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean a rebind is pending; this stays true from construction until
            // executeBindings sets them to 0.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind, so the pending state is visible as soon as
            // the rebind is scheduled.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemResultTransactionSearchFooterLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are read as 3, 1, 4, 2 to match the parameter order firstText,
        // bottomMessageLayout, searchButton, bottomText.
        super(dataBindingComponent, view, 0, (TextView) bindings[3], (CardView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        // Every bit is set here, and invalidateAll below replaces the value with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's tag after mapBindings has located it; setRootTag then attaches this
        // binding to the root view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch makes every change return false, matching the field count of 0.
        switch (localFieldId) {
        }
        return false;
    }
}
