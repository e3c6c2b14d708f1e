/*
 * Resolves the base layout's views into the parent's fields and keeps its own reference to the
 * RelativeLayout root. mapBindings fills a 4-slot array using sViewsWithIds, and the private
 * constructor casts each slot. The dirty-flag methods run binding passes that update no view,
 * because the layout declares no variables.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALAnimationView;

public class ActivityBaseLayoutBindingImpl extends ActivityBaseLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_root, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.loading_animation_view, 3);
    }
    /**
     * Holds slot 0 of the mapped array; it lives here because the parent declares no root field.
     */
    public final RelativeLayout rootLayout;

    /**
     * Every bit is set at start, so hasPendingBindings is true before the first pass. After
     * invalidateAll it is 1, and after executeBindings it is 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: main_root, fragment_container and loading_animation_view at 1 to 3, plus the
        // root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mainRoot comes last in the parent's signature but sits in slot 1, so the casts read
        // slots 2, 3 and then 1.
        super(bindingComponent, root, 0,
                (FragmentContainerView) bindings[2],
                (CALAnimationView) bindings[3],
                (ConstraintLayout) bindings[1]
        );
        // Must be assigned after super, since the parent constructor cannot set a final field
        // declared in this subclass.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requested only after the root tag is set, so the pending pass runs on a fully wired
        // binding.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and dropped, because the layout has none to store.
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
