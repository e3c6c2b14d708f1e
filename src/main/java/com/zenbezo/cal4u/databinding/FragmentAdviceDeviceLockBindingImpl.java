/*
 * Builds the device-lock advice binding from an inflated view. Five ids map to slots 1 to 5,
 * mapBindings fills a six-slot array with the root at 0, and the constructor casts each slot into
 * a superclass field. The root ConstraintLayout is kept as mboundView0. No variables are bound, so
 * the dirty flag is the only state and executeBindings only resets it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

import androidx.databinding.DataBindingComponent;

public class FragmentAdviceDeviceLockBindingImpl extends FragmentAdviceDeviceLockBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number here is the index that the constructor reads, so changing one means changing
        // the matching cast.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description_top, 3);
        sViewsWithIds.put(R.id.vertical_start_guideline, 4);
        sViewsWithIds.put(R.id.vertical_end_guideline, 5);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public FragmentAdviceDeviceLockBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAdviceDeviceLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // descriptionText comes from description_top at slot 3 and titleText from title at slot 2.
        // The guidelines are passed as slot 5 (end) and then slot 4 (start).
        super(bindingComponent, root, 0
            , (CALCustomTextView) bindings[3]
            , (ImageView) bindings[1]
            , (CALCustomTextView) bindings[2]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // initialize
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing, because the layout declares no variables.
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
