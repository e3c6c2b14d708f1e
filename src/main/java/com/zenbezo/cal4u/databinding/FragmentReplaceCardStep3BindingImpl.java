/*
 * Binds a layout with a scroll-view root to fields for that root and three views found by id; it
 * has no variables or observable fields to update. The constructor maps the view tree once, passes
 * the views to the parent by position, then marks the binding dirty. After that, each rebind only
 * clears the flag word.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentReplaceCardStep3BindingImpl extends FragmentReplaceCardStep3Binding
{

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static
    {
        // Gives each view id its slot in the array that mapBindings returns. Slot 0 is not listed
        // here because it holds the root, which bindings[0] below casts to the scroll view. Three
        // ids plus the root make four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.last_step_view, 2);
        sViewsWithIds.put(R.id.note_text, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentReplaceCardStep3BindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // The count 4 must be at least the highest slot index plus one, or storing the view for
        // slot 3 would run past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReplaceCardStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (com.zenbezo.cal4u.ui.custom_views.CALLastStepView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
        );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    // Runs the pending bindings; this layout has no variables, so it only clears the dirty flags.
    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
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
