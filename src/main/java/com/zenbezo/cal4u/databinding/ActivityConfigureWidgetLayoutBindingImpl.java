/*
 * Binds the widget configuration layout, which has one named view. mapBindings fills a 2-slot
 * array from the root using sViewsWithIds, and the private constructor casts slot 1 to the Lottie
 * view. It also keeps slot 0 as its own ConstraintLayout root. With no variables, rebinding only
 * moves mDirtyFlags from pending to 0.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.R;

public class ActivityConfigureWidgetLayoutBindingImpl extends ActivityConfigureWidgetLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calIconLoader, 1);
    }
    /**
     * Slot 0, cast to ConstraintLayout; it is kept here because the parent has no root field.
     */
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ActivityConfigureWidgetLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: calIconLoader at 1 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityConfigureWidgetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LottieAnimationView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings matched on the root, then setRootTag attaches this binding to
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is requested only after both views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings sets the flag to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }
}
