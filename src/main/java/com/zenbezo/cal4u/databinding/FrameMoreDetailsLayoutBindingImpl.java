/*
 * Builds FrameMoreDetailsLayoutBinding from an inflated tree. The public constructor maps it into
 * an eight-slot array using the id table, and the private one casts each slot into the superclass,
 * clears the root's mapping tag, attaches itself to root and marks itself dirty. When this layout
 * is included by FrameCombinedLoanDetailsLayoutBindingImpl, that binding drives invalidateAll,
 * hasPendingBindings and executeBindings here; on their own they only set, read and clear
 * mDirtyFlags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public class FrameMoreDetailsLayoutBindingImpl extends FrameMoreDetailsLayoutBinding  {

    /**
     * Null because this layout resolves no include tags of its own.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.moreDtls_linkLayout, 1);
        sViewsWithIds.put(R.id.moreDtls_expand_collapse_arrow, 2);
        sViewsWithIds.put(R.id.moreDetails_personalCommentsContainer, 3);
        sViewsWithIds.put(R.id.moreDetails_metaDataLayout, 4);
        sViewsWithIds.put(R.id.moreDetails_metaDataCommentsContainer1, 5);
        sViewsWithIds.put(R.id.moreDtls_metaDataTitle, 6);
        sViewsWithIds.put(R.id.moreDetails_metaDataCommentsContainer, 7);
    }

    public FrameMoreDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus ids 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FrameMoreDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to the third view parameter, stored as circle1, and slot 7 to the second;
        // each cast must line up with the superclass parameter at its position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.frameLoanDetailsMoreDetailsRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough for hasPendingBindings to report work.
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
        // Only the flag is cleared; no view is written during a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and returns true without storing the value.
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
