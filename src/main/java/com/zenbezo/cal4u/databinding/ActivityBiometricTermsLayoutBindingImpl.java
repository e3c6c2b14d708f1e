/*
 * Builds the binding for the biometric terms layout. mapBindings fills six slots from the root
 * using sViewsWithIds, and the private constructor casts each slot into the parent's fields. It
 * keeps the ConstraintLayout root as its own field. With no variables declared, a binding pass
 * only moves mDirtyFlags to 0.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public class ActivityBiometricTermsLayoutBindingImpl extends ActivityBiometricTermsLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_main_text, 2);
        sViewsWithIds.put(R.id.title_right_button, 3);
        sViewsWithIds.put(R.id.termsFragmentContainer, 4);
        sViewsWithIds.put(R.id.loading_animation_view, 5);
    }
    /**
     * Slot 0 cast to ConstraintLayout, so the layout's outer view must be one.
     */
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ActivityBiometricTermsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: five ids at 1 to 5 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityBiometricTermsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes loadingAnimationView first, so slot 5 leads. termsFragmentContainer
        // follows with slot 4, then the title views use slots 1 to 3.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[4],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag cleared here is the one mapBindings used to find the root; setRootTag then
        // attaches this binding to the root view instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty; requestRebind then schedules a pass
            // outside the lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings resets the flag.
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
        boolean variableSet = true;
        // The id is ignored and true is returned, since the layout binds no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no case can match and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
