/*
 * Builds the points lobby binding from an inflated root view. It finds each view through a static
 * id-to-index table and hands them to the parent constructor in that constructor's parameter
 * order. The layout declares no variables or observable fields, so the rebinding methods only
 * track and clear a single dirty bit. Construction sets the bit and asks for a rebind, and
 * executeBindings later clears it without touching any view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentPointsLobbyBindingImpl extends FragmentPointsLobbyBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * indices run 1 to 13 and mapBindings is asked for 14 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topFrameLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.topLayout, 3);
        sViewsWithIds.put(R.id.marketingStrip, 4);
        sViewsWithIds.put(R.id.cardListContainer, 5);
        sViewsWithIds.put(R.id.bankAccountHasNoPointsLayout, 6);
        sViewsWithIds.put(R.id.errorIcon, 7);
        sViewsWithIds.put(R.id.errorTitle, 8);
        sViewsWithIds.put(R.id.bannersLayout, 9);
        sViewsWithIds.put(R.id.legalNote, 10);
        sViewsWithIds.put(R.id.bottomFrameLayout, 11);
        sViewsWithIds.put(R.id.plusButtonShadow, 12);
        sViewsWithIds.put(R.id.plusButton, 13);
    }

    public FragmentPointsLobbyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPointsLobbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not the slot numbers: slot 6 comes
        // first because it feeds noPointsView, and slot 0, the root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.zenbezo.cal4u.ui.custom_views.CALLegalNoteView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.view.View) bindings[12]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the root's tag after mapping, before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any id without storing the value.
     */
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
