/*
 * Creates the cards-lobby banner binding. The static table gives each id-bearing view a slot,
 * mapBindings fills an 18-slot array from the view tree, and the private constructor casts the
 * slots into the base-class fields. The root then gets this binding as its tag and the binding is
 * marked dirty. Because the layout has no variables, the later bind pass only clears that mark.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewModularBannerCardsLobbyBindingImpl extends ViewModularBannerCardsLobbyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 17 with 0 kept for the root, so the array holds 17 + 1 = 18 entries;
     * adding an id here means the count passed to mapBindings must rise with it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backgroundLayout, 1);
        sViewsWithIds.put(R.id.textContentLayout, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.subtitleTv, 4);
        sViewsWithIds.put(R.id.buttonsLayout, 5);
        sViewsWithIds.put(R.id.bannerButton, 6);
        sViewsWithIds.put(R.id.link, 7);
        sViewsWithIds.put(R.id.clearanceText, 8);
        sViewsWithIds.put(R.id.guideline_top_inner, 9);
        sViewsWithIds.put(R.id.guideline_image_end_inner, 10);
        sViewsWithIds.put(R.id.guideline_start_inner, 11);
        sViewsWithIds.put(R.id.guideline_end_inner, 12);
        sViewsWithIds.put(R.id.guideline_title_and_subtitle, 13);
        sViewsWithIds.put(R.id.bannerIv, 14);
        sViewsWithIds.put(R.id.guideline_top, 15);
        sViewsWithIds.put(R.id.guideline_image_end, 16);
        // guideline_start takes slot 17 and is passed as guidelineStart, the ninth view argument.
        sViewsWithIds.put(R.id.guideline_start, 17);
    }

    public ViewModularBannerCardsLobbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewModularBannerCardsLobbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is bindings[0], the root itself; its layout marker tag is cleared before
        // setRootTag stores this binding in its place.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, since the layout has no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This synchronized read pairs with the writes in invalidateAll and executeBindings,
            // so a caller on another thread sees the latest value.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means there is no observed field, so this always returns false and
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
