/*
 * Binds the early payment bullets frame. It finds the root CALScrollView and eleven child views by
 * id, casts each and passes them to the parent binding in the parent's parameter order. Nothing is
 * bound from data. One dirty-flag word, set by invalidateAll in the constructor and cleared by
 * executeBindings, holds the pending-rebind state.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewEarlyPaymentFragmentBulletsFrameBindingImpl extends ViewEarlyPaymentFragmentBulletsFrameBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The container takes slot 1 and the title id appCompatTextView2 takes slot 2. The bullets
        // fill slots 3 to 11, three at a time as layout, image and text, and slot 0 is the root
        // scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.appCompatTextView2, 2);
        sViewsWithIds.put(R.id.bullet1, 3);
        sViewsWithIds.put(R.id.bullet1Image, 4);
        sViewsWithIds.put(R.id.bullet1Text, 5);
        sViewsWithIds.put(R.id.bullet2, 6);
        sViewsWithIds.put(R.id.bullet2Image, 7);
        sViewsWithIds.put(R.id.bullet2Text, 8);
        sViewsWithIds.put(R.id.bullet3, 9);
        sViewsWithIds.put(R.id.bullet3Image, 10);
        sViewsWithIds.put(R.id.bullet3Text, 11);
    }

    public ViewEarlyPaymentFragmentBulletsFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewEarlyPaymentFragmentBulletsFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bullet2Image is in slot 7 and is the sixth view argument; containerLayout from
        // slot 1 and scrollView from slot 0 are passed last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            );
        // The root here is scrollView, so its tag is the one cleared before setRootTag stores this
        // binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set and its value ignored, because the binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, the switch has no cases and false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }
}
