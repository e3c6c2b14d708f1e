/*
 * Binds a layout whose root is a CALScrollView holding a container, a heading text view and four
 * bullet rows, each row being a ConstraintLayout with an image and a text. The constructor hands
 * these views to the parent binding. There are no variables or observable fields, so the dirty
 * flag only records whether a requested rebind has run yet: construction marks the binding dirty
 * and requests a rebind, and executeBindings clears the flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewEarlyPaymentFragmentPayLaterBulletsFrameBindingImpl extends ViewEarlyPaymentFragmentPayLaterBulletsFrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, so the ids take 1 to 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.bullet4, 12);
        sViewsWithIds.put(R.id.bullet4Image, 13);
        sViewsWithIds.put(R.id.bullet4Text, 14);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true before anything else runs;
     * invalidateAll narrows it to 1 and executeBindings to 0.
     */
    public long mDirtyFlags = -1L;

    public ViewEarlyPaymentFragmentPayLaterBulletsFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is one root slot plus the 14 ids above. A new id needs both a map entry and a larger
        // count, or its view is never stored.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewEarlyPaymentFragmentPayLaterBulletsFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the container from slot 1
        // is passed second to last and the root scroll view from slot 0 last. The leading 0 means
        // no observable local fields.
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
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            );
        // Clears the tag mapBindings used to find the root, then stores this binding on the root
        // view so it can be looked up from the view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
