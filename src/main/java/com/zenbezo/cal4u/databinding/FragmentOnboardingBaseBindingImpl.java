/*
 * Concrete binding for the onboarding base layout. Five ids map to slots 1 to 5, and the root
 * CALScrollView sits at slot 0 and serves as rootScrollView. With no variables, the binding work
 * is only the dirtyFlags set-and-clear cycle under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

import androidx.databinding.DataBindingComponent;

public class FragmentOnboardingBaseBindingImpl extends FragmentOnboardingBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.onboarding_base_linear_layout, 1);
        sparseIntArray.put(R.id.fragment_bg, 2);
        sparseIntArray.put(R.id.fragment_icon, 3);
        sparseIntArray.put(R.id.fragment_title, 4);
        sparseIntArray.put(R.id.fragment_details_container, 5);
    }

    public FragmentOnboardingBaseBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Size 6 is the root plus the five mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions, so this only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private FragmentOnboardingBaseBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is cast to CALScrollView because the layout root is that scroll view.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (FrameLayout) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[1], (CALScrollView) bindings[0]);
        this.dirtyFlags = -1L;
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root
        // view.
        this.rootScrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields; always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
