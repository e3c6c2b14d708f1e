/*
 * Binds the benefit-club last card layout. mapBindings places the ShadowView root in slot 0 and
 * eight views with ids in slots 1 to 8, and the private constructor casts each slot to the type
 * its superclass parameter expects. The guideline comes from the id guideline8. No variables or
 * observable fields exist, so the dirty flag only records a pending rebind until executeBindings
 * clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewBenefitClubLastCardBindingImpl extends ViewBenefitClubLastCardBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids take slots 1 to 8; guideline8 is slot 4 and feeds the guideline field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.guideline8, 4);
        sViewsWithIds.put(R.id.moreDetailsButtonShadow, 5);
        sViewsWithIds.put(R.id.moreDetailsButton, 6);
        sViewsWithIds.put(R.id.description1, 7);
        sViewsWithIds.put(R.id.description2, 8);
    }

    /**
     * Stays non-zero from construction until the first executeBindings call.
     */
    public long mDirtyFlags = -1L;

    public ViewBenefitClubLastCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots = root + eight ids, for example description2 mapped to 8 ends up in bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewBenefitClubLastCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes run 0, 1, 4, 6, 5, 3, 2, 7, 8 to match the parameter order: text (slot 3)
        // comes before title (slot 2), and the button (6) comes before its shadow (5).
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.utils.shadow.ShadowView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.Button) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Runs last so that all views are mapped and the root is tagged before a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holds the lock while reading so that a reset made on another thread by executeBindings
        // is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
