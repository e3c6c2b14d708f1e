/*
 * Fills the join-details view fields from the inflated layout and keeps the root scroll view
 * itself, since the parent class has no field for it. mapBindings gathers 14 slots using the id
 * table. The constructor casts slots 1 to 13 into the parent and slot 0 into mboundView0. With no
 * variables or observed fields, the dirty flags only record that a rebind was requested, and
 * executeBindings clears them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

import androidx.databinding.DataBindingComponent;

public class FragmentConstantDebitJoinDetailsBindingImpl extends FragmentConstantDebitJoinDetailsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 follow this id order, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.debitJoin_details_mainLayout, 1);
        sViewsWithIds.put(R.id.lottieAnimation, 2);
        sViewsWithIds.put(R.id.debitJoin_details_title, 3);
        sViewsWithIds.put(R.id.debitJoin_details_subtitle, 4);
        sViewsWithIds.put(R.id.dot1, 5);
        sViewsWithIds.put(R.id.debitJoin_details_content_title1, 6);
        sViewsWithIds.put(R.id.dot2, 7);
        sViewsWithIds.put(R.id.debitJoin_details_content_title2, 8);
        sViewsWithIds.put(R.id.debitJoin_details_content2, 9);
        sViewsWithIds.put(R.id.dot3, 10);
        sViewsWithIds.put(R.id.debitJoin_details_content_title3, 11);
        sViewsWithIds.put(R.id.debitJoin_details_content3, 12);
        sViewsWithIds.put(R.id.debitJoin_details_moreInfo_link, 13);
    }
    // views
    public final CALScrollView mboundView0;

    public FragmentConstantDebitJoinDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 covers the root in slot 0 plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentConstantDebitJoinDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go in the parent's parameter order, not slot order. For example, bindings[9]
        // is passed first, as debitJoinDetailsContent2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        // The root is held here because the parent declares no field for it. The cast requires the
        // layout root to be a CALScrollView.
        this.mboundView0 = (CALScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag makes hasPendingBindings return true until executeBindings
                // runs.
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
        switch (localFieldId) {
        }
        return false;
    }
}
