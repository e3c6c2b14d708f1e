/*
 * Concrete binding for the bio onboarding layout. Four ids are collected into slots 1 to 4, and
 * the root ConstraintLayout at slot 0 is kept as rootLayout. No variables are declared, so
 * dirtyFlags, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentOnboardingBioBindingImpl extends FragmentOnboardingBioBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; changed only under the instance lock in the overrides.
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Three of these ids differ from the field names they fill: onboarding_bio_title feeds
        // titleText, onboarding_bio_legal_ButtonLayout feeds legalButtonLayout, and
        // onboarding_bio_no_thanks feeds noThanksText.
        sparseIntArray.put(R.id.topLayout, 1);
        sparseIntArray.put(R.id.onboarding_bio_title, 2);
        sparseIntArray.put(R.id.onboarding_bio_legal_ButtonLayout, 3);
        sparseIntArray.put(R.id.onboarding_bio_no_thanks, 4);
    }

    public FragmentOnboardingBioBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Size 5 is the root plus the four mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the flag is just reset.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private FragmentOnboardingBioBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[1]);
        // Starts fully dirty; invalidateAll replaces it with 1 and requests the first rebind.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's tag after mapping. setRootTag then attaches this binding to the root
        // view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
