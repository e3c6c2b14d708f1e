/*
 * Finds the card-transactions-details views and hands them, cast to their widget types, to the
 * abstract binding's fields. The static table maps each view id to a slot; mapBindings fills an
 * array from it and the root, and the private constructor passes the slots on in parameter order.
 * A dirty flag under the instance lock is the only state: invalidateAll sets it and requests a
 * rebind, hasPendingBindings checks it, and executeBindings clears it without writing to any view.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCardTransactionsDetailsBindingImpl extends FragmentCardTransactionsDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 8 here index the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerCollapsed, 1);
        sViewsWithIds.put(R.id.contentContainer, 2);
        sViewsWithIds.put(R.id.headerOpen, 3);
        sViewsWithIds.put(R.id.stickySectionsContainer, 4);
        sViewsWithIds.put(R.id.plusAnimationFrameLayout, 5);
        sViewsWithIds.put(R.id.plusButtonAnimation, 6);
        sViewsWithIds.put(R.id.plusButtonTransparentClickableView, 7);
        // The alphaContainer view lands in slot 8, which the constructor passes first so it
        // becomes contentBlockerView.
        sViewsWithIds.put(R.id.alphaContainer, 8);
    }

    public FragmentCardTransactionsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers the root slot plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCardTransactionsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 8 comes first and
        // slot 7, found by the id plusButtonTransparentClickableView, feeds
        // plusButtonClickableView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.card_transactions_details.views.content.CALCardTransactionsDetailsContentView) bindings[2]
            , (com.zenbezo.cal4u.ui.card_transactions_details.views.header.collapsed.CALCardTransactionsDetailsHeaderCollapsedView) bindings[1]
            , (com.zenbezo.cal4u.ui.card_transactions_details.views.header.open.CALCardTransactionsDetailsHeaderOpenView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.zenbezo.cal4u.ui.card_transactions_details.views.sticky.CALCardTransactionsDetailsStickyHeadersView) bindings[4]
            );
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, so hasPendingBindings is true until the first executeBindings.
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
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so every field change returns false and never dirties the binding.
        switch (localFieldId) {
        }
        return false;
    }
}
