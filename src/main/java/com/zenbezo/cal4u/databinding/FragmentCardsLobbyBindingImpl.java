/*
 * Builds the cards-lobby binding by locating each view under the root and passing it to the
 * abstract binding's fields. The static table maps view ids to slots, mapBindings fills the slot
 * array, and the private constructor casts each slot and passes it in parameter order. After
 * construction the binding is stored on the root and marked dirty. The only state is a dirty flag
 * under the instance lock, set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCardsLobbyBindingImpl extends FragmentCardsLobbyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 12 to the twelve ids; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topFrameLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.topLayout, 3);
        sViewsWithIds.put(R.id.marketingStrip, 4);
        sViewsWithIds.put(R.id.cardContainers, 5);
        // The view with id spacer lands in slot 6 and is exposed as spacerLayout.
        sViewsWithIds.put(R.id.spacer, 6);
        sViewsWithIds.put(R.id.cardsLobbyLinksLayout, 7);
        sViewsWithIds.put(R.id.bannersLayout, 8);
        sViewsWithIds.put(R.id.legalNote, 9);
        sViewsWithIds.put(R.id.bottomFrameLayout, 10);
        sViewsWithIds.put(R.id.plusButtonShadow, 11);
        sViewsWithIds.put(R.id.plusButton, 12);
    }

    public FragmentCardsLobbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is the root slot plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCardsLobbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 8 (bannersLayout) comes first,
        // slot 0 (the root) sixth as rootLayout, and slot 3 last as topLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardCardsListView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.CALLegalNoteView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[11]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the root's tag after mapping, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 so a binding pass is pending from the start.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: any field change returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
