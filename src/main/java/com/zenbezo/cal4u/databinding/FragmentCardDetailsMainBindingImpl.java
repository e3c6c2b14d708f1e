/*
 * Connects the card-details-main layout's views to the typed fields of
 * FragmentCardDetailsMainBinding. The static id table tells mapBindings which slot each view found
 * under root fills. The private constructor casts those slots into the superclass fields, stores
 * this binding on the root and marks it dirty. A dirty flag, read and written under the instance
 * lock, is the only state: invalidateAll sets it and asks for a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCardDetailsMainBindingImpl extends FragmentCardDetailsMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root itself,
        // so these slots run from 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cardImage, 2);
        sViewsWithIds.put(R.id.progressText, 3);
        sViewsWithIds.put(R.id.progressView, 4);
        sViewsWithIds.put(R.id.infoSignImage, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.vertical_start_guideline, 7);
        sViewsWithIds.put(R.id.vertical_end_guideline, 8);
    }

    public FragmentCardDetailsMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the root slot plus the eight ids in sViewsWithIds; a smaller size
        // would leave no room for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 7
        // (vertical_start_guideline) feeds startGuideline and slot 8 (vertical_end_guideline)
        // endGuideline; swapping them would silently exchange the guidelines.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.custom_views.cards_details.CALCustomCreditCardView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Clears the root's tag after mapping, then setRootTag stores this binding on root so it
        // can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1, so hasPendingBindings reports true
        // until the first executeBindings runs.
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
            // Only resets the flag to 0; no view is written, so a pass just ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and never marks the binding
        // dirty; the superclass was given 0 local fields.
        switch (localFieldId) {
        }
        return false;
    }
}
