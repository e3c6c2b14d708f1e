/*
 * Builds a FragmentBlockCardStep3MainBinding by mapping the inflated tree into thirteen slots,
 * with the ConstraintLayout root at slot 0 and twelve id-tagged views at 1 to 12. Every slot is
 * passed to the superclass, including the root, which fills the inherited rootLayout. The
 * constructor then tags the root with this binding and schedules a rebind. There are no variables
 * or observed fields, so rebinding only clears the dirty bits.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentBlockCardStep3MainBindingImpl extends FragmentBlockCardStep3MainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // This gives thirteen slots: the root at 0 and ids 1 to 12 here. out_of_israel_layout and
        // in_israel_layout use snake_case ids while their animations do not, so keep each R.id
        // name exactly as declared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.block_card_explanation_text_top, 3);
        sViewsWithIds.put(R.id.block_card_explanation_text_bottom, 4);
        sViewsWithIds.put(R.id.whereListView, 5);
        sViewsWithIds.put(R.id.out_of_israel_layout, 6);
        sViewsWithIds.put(R.id.outOfIsraelAnimation, 7);
        sViewsWithIds.put(R.id.in_israel_layout, 8);
        sViewsWithIds.put(R.id.inIsraelAnimation, 9);
        sViewsWithIds.put(R.id.choseCountryLayout, 10);
        sViewsWithIds.put(R.id.choseCountryTextView, 11);
        sViewsWithIds.put(R.id.separator, 12);
    }

    public FragmentBlockCardStep3MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBlockCardStep3MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.choseCountryTextView maps to 11, so slot 11 is the fourth argument. The
        // root at slot 0 is seventh, and whereListView from slot 5 is last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // The super call has already set rootLayout from slot 0, so the tag is cleared on the real
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings or hasPendingBindings on
        // another thread. requestRebind runs after the lock is released.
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
