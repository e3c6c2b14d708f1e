/*
 * Builds the full-size modular banner binding from an inflated view tree. The static table gives
 * each id-bearing view a slot, mapBindings walks the tree into an array of 23 slots, and the
 * private constructor casts each slot to the field type the base class expects. Construction then
 * tags the root so the binding can be found from the view, and marks the binding dirty. The layout
 * declares no variables or expressions, so the dirty-flag cycle only sets and clears one bit and
 * executeBindings updates no view.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewModularBannerBindingImpl extends ViewModularBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is kept for the root, so numbering
     * starts at 1, and the highest slot, 22, sets the array size of 23 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id parentLayout fills slot 1, which the constructor passes on as
        // textAndButtonParent.
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.backgroundLayout, 2);
        sViewsWithIds.put(R.id.textContentLayout, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.subtitleTv, 5);
        sViewsWithIds.put(R.id.buttonsLayout, 6);
        sViewsWithIds.put(R.id.bannerButton, 7);
        sViewsWithIds.put(R.id.link, 8);
        sViewsWithIds.put(R.id.clearanceText, 9);
        sViewsWithIds.put(R.id.guideline_top_inner, 10);
        sViewsWithIds.put(R.id.guideline_bottom_inner, 11);
        sViewsWithIds.put(R.id.guideline_image_end_inner, 12);
        sViewsWithIds.put(R.id.guideline_start_inner, 13);
        sViewsWithIds.put(R.id.guideline_end_inner, 14);
        sViewsWithIds.put(R.id.guideline_title_and_subtitle, 15);
        sViewsWithIds.put(R.id.bannerIv, 16);
        sViewsWithIds.put(R.id.guideline_top, 17);
        sViewsWithIds.put(R.id.guideline_bottom, 18);
        sViewsWithIds.put(R.id.guideline_image_end, 19);
        sViewsWithIds.put(R.id.guideline_end, 20);
        sViewsWithIds.put(R.id.guideline_parent_start, 21);
        sViewsWithIds.put(R.id.guideline_parent_end, 22);
    }

    public ViewModularBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) argument because Java allows no other statement
        // before a delegating constructor call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewModularBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.zenbezo.cal4u.utils.shadow.ShadowView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the root's tag removes the layout marker that mapBindings reads; setRootTag
        // then stores this binding on the root for DataBindingUtil.getBinding.
        this.shadowView.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer, with all bits set, has already run, because instance
        // initializers execute right after super returns; this call narrows the value to 1 and
        // schedules executeBindings.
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
            // Any nonzero bit counts: after construction the value is 1, so this returns true
            // until the first executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions there is nothing to apply, so the bind pass only clears
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so any id and value are accepted, nothing is stored and
        // true is reported.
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
