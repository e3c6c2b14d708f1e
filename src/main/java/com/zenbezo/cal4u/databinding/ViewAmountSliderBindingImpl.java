/*
 * Fills ViewAmountSliderBinding from an inflated tree through a ten-slot bindings array.
 * mapBindings places the ConstraintLayout root in slot 0 and nine id-tagged views in slots 1 to 9.
 * The private constructor casts them in superclass parameter order, and slot 0 ends up in
 * seekBarLayout. No variables are bound, so a rebind only resets the dirty flag that invalidateAll
 * set.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewAmountSliderBindingImpl extends ViewAmountSliderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value fixes a slot; for example, R.id.amountErrorTxt is 6 and R.id.seek_bar is 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chosenAmountTextLayout, 1);
        sViewsWithIds.put(R.id.chosenAmountText, 2);
        sViewsWithIds.put(R.id.chosenAmountEditTextLayout, 3);
        sViewsWithIds.put(R.id.chosenAmountEditText, 4);
        sViewsWithIds.put(R.id.amountErrorLayout, 5);
        sViewsWithIds.put(R.id.amountErrorTxt, 6);
        sViewsWithIds.put(R.id.min_value_text, 7);
        sViewsWithIds.put(R.id.max_value_text, 8);
        sViewsWithIds.put(R.id.seek_bar, 9);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ViewAmountSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine ids plus the root. The count must be larger than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewAmountSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in superclass order: amountErrorLayout from slot 5, amountErrorText from 6
        // and chosenAmountEditText from 4. The root from slot 0 comes last and becomes
        // seekBarLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.CALAmountEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.amount_slider.CALCustomSeekBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // seekBarLayout holds slot 0, so this clears that view's tag before setRootTag attaches
        // this binding to root.
        this.seekBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true right after construction, since the constructor's invalidateAll leaves the flag
     * at 1 until executeBindings runs.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 there are no observed fields, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
