/*
 * Builds the splash screen binding. mapBindings fills three slots: the root and the two Lottie
 * views. The private constructor passes the Lottie views to the parent and keeps the root
 * ConstraintLayout. After that, the class only keeps a dirty flag under the object lock, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // cal_icon in slot 1 becomes calIcon, and cal_icon_loader in slot 2 becomes calIconLoader.
        // This is why the array below needs three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cal_icon, 1);
        sViewsWithIds.put(R.id.cal_icon_loader, 2);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings traverses root once, so each view is looked up here rather than searched for
        // again later.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Clearing the flag is the whole rebind, since no view properties are bound. A later
            // invalidateAll sets it to 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
