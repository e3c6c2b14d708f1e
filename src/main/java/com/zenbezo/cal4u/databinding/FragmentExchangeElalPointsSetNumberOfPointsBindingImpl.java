/*
 * Resolves the points-entry layout's eleven views, ten for the base fields plus the CALScrollView
 * root, in one tree walk. mapBindings fills an array by the slots in sViewsWithIds, and the
 * private constructor casts slots 1 to 10 into the base fields and keeps slot 0 in mboundView0.
 * The layout binds no variables, so the dirty flag goes from set at construction to cleared after
 * the scheduled executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentExchangeElalPointsSetNumberOfPointsBindingImpl extends FragmentExchangeElalPointsSetNumberOfPointsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids fill slots 1 to 10, and the root is slot 0, so the array size below is 11.
        sViewsWithIds = new SparseIntArray();
        // R.id.Title in slot 1 becomes titleLayout.
        sViewsWithIds.put(R.id.Title, 1);
        sViewsWithIds.put(R.id.numOfPointsEditText, 2);
        sViewsWithIds.put(R.id.numOfPointsEditTextBottomNote, 3);
        sViewsWithIds.put(R.id.numOfPointsEditTextBottomError, 4);
        sViewsWithIds.put(R.id.errorContainer, 5);
        sViewsWithIds.put(R.id.errorText, 6);
        sViewsWithIds.put(R.id.confirmRegulationsLayout, 7);
        // The id confirmRegulationsTextView feeds the field confirmRegulationsText.
        sViewsWithIds.put(R.id.confirmRegulationsTextView, 8);
        sViewsWithIds.put(R.id.checkbox, 9);
        sViewsWithIds.put(R.id.confirmRegulationsError, 10);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    /**
     * The base class has no field for the root, so it is held here as mboundView0.
     */
    @NonNull
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView mboundView0;

    public FragmentExchangeElalPointsSetNumberOfPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeElalPointsSetNumberOfPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the fields out of order. checkbox is bindings[9], confirmRegulationsError is
        // bindings[10], and numOfPointsEditTextBottomNote is bindings[3], although it is the last
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.CALAmountEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, which is cast to CALScrollView. Any other root type would throw
        // here.
        this.mboundView0 = (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0];
        // Clears the layout tag that identified the root to mapBindings.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with 1. Both values count as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, no change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
