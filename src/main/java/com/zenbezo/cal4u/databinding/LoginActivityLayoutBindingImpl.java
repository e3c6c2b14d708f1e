/*
 * Binds the login screen's layout to the data binding runtime and supplies the thirteen view
 * references that LoginActivityLayoutBinding declares. The public constructor has mapBindings
 * collect the root and twelve id-tagged views into an array, and the private constructor casts
 * each slot into its superclass parameter. No variables or observable fields are bound, so
 * executeBindings only clears the dirty flag. invalidateAll and hasPendingBindings share that flag
 * under the object's lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class LoginActivityLayoutBindingImpl extends LoginActivityLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to an array slot; for example, R.id.login_tabs_container maps to slot 8,
     * which the constructor casts to TabLayout and passes as loginTabs.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.versionText, 1);
        sViewsWithIds.put(R.id.login_routing_fragment_container, 2);
        sViewsWithIds.put(R.id.login_tabs_container_layout, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.loginTitle, 6);
        sViewsWithIds.put(R.id.loginSubTitle, 7);
        sViewsWithIds.put(R.id.login_tabs_container, 8);
        sViewsWithIds.put(R.id.loginFragmentContainer, 9);
        sViewsWithIds.put(R.id.fingerprintButton, 10);
        sViewsWithIds.put(R.id.loading_animation_view, 11);
        sViewsWithIds.put(R.id.lottie_animation, 12);
    }
    /**
     * -1L sets every bit, so a pending rebind is reported from construction until executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    public LoginActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots are the root at index 0 plus the twelve ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: fingerprintButton comes
        // first but reads slot 10, and rootLayout reads slot 0.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.CALLinkView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.CALLoginTitle) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // rootLayout is slot 0, the root itself, so this clears the tag that mapBindings matched
        // on the root.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so it can be retrieved from that view later.
        setRootTag(root);
        // Runs only after all fields are set, because the first binding pass it schedules may
        // touch the binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No expressions exist, so clearing the flag is the whole binding pass.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the pass never happens while the
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, which covers both the initial -1L and the 0x1L
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so there are no cases and the result
        // is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
