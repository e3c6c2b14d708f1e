/*
 * Wires the wizard layout: mapBindings walks the inflated root and fills a 9-slot array, using
 * sViewsWithIds to place each id. The private constructor casts the slots into the parent's fields
 * and keeps the RelativeLayout root itself. invalidateAll then requests a first pass. With no
 * variables bound, executeBindings only clears the flag, and setVariable and onFieldChange do
 * nothing with their input.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALAnimationView;

public class ActivityBaseWizardLayoutBindingImpl extends ActivityBaseWizardLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // main_root gets slot 1 and main2_root gets slot 2. The private constructor relies on
        // these numbers when it casts.
        sViewsWithIds.put(R.id.main_root, 1);
        sViewsWithIds.put(R.id.main2_root, 2);
        sViewsWithIds.put(R.id.title_container, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
        sViewsWithIds.put(R.id.bottom_container, 5);
        sViewsWithIds.put(R.id.loading_animation_view, 6);
        sViewsWithIds.put(R.id.operationsMenuButton, 7);
        sViewsWithIds.put(R.id.top_container, 8);
    }
    /**
     * Slot 0 of the mapped array, cast to RelativeLayout; a different root type in the layout
     * would fail this cast at construction.
     */
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ActivityBaseWizardLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: eight ids at 1 to 8 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityBaseWizardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the parent's parameters. For example, bottomContainer comes first
        // and uses slot 5, main2Root uses slot 2 before mainRoot uses slot 1, and topContainer
        // uses slot 8.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[5],
                (FragmentContainerView) bindings[4],
                (CALAnimationView) bindings[6],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[1],
                (Button) bindings[7],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the root's tag now that mapBindings has matched it, then records this binding on
        // the root with setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is enough to mark a pass pending, since hasPendingBindings only tests for nonzero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true without keeping the variable, so no id is ever rejected.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With _localFieldCount passed as 0 there are no observed fields, so every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }
}
