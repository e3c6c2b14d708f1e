/*
 * Concrete binding for the error layout. Views whose ids appear in sViewsWithIds are collected
 * into slots, cast, and passed to the parent constructor; the root ConstraintLayout is kept in
 * rootLayout. With no variables or observed fields, binding work reduces to setting and clearing
 * dirtyFlags under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

import androidx.databinding.DataBindingComponent;

public class FragmentNeedsNewVerifyErrorBindingImpl extends FragmentNeedsNewVerifyErrorBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings. The root is slot 0, and the ids from imageView to
     * vertical_end_guideline take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings.
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.description_top, 3);
        sparseIntArray.put(R.id.description_bottom, 4);
        sparseIntArray.put(R.id.vertical_start_guideline, 5);
        sparseIntArray.put(R.id.vertical_end_guideline, 6);
    }

    public FragmentNeedsNewVerifyErrorBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Size 7 is the root plus the six ids in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing bindings only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor ends
            // with invalidateAll.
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

    private FragmentNeedsNewVerifyErrorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow the slot table: verticalEndGuideline reads slot 6 and
        // verticalStartGuideline reads slot 5, matching the ids vertical_end_guideline and
        // vertical_start_guideline.
        super(dataBindingComponent, view, 0, (CALCustomTextView) bindings[4], (CALCustomTextView) bindings[3], (ImageView) bindings[1], (CALCustomTextView) bindings[2], (Guideline) bindings[6], (Guideline) bindings[5]);
        // Starts fully dirty; invalidateAll below replaces this with 1 and requests the first
        // rebind.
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
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }
}
