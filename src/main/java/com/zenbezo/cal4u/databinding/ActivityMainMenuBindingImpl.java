/*
 * Gives the main menu screen typed access to its views, with no data expressions bound. The public
 * constructor walks the inflated tree once through mapBindings. The private constructor casts the
 * array slots into the parent's view fields and keeps the root LinearLayout itself. The remaining
 * overrides share mDirtyFlags under the object lock: invalidateAll raises it, requestRebind
 * schedules executeBindings, and executeBindings only clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ActivityMainMenuBindingImpl extends ActivityMainMenuBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with a slot in the bindings array, and slot 0 is kept for the root.
        // For example, R.id.recycler paired with 3 ends up as bindings[3], the CALRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.searchItem, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    public final LinearLayout rootLayout;

    public ActivityMainMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 4 covers the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.CALRecyclerView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALSearchButtonView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's layout tag and then tagging root with this binding lets the library
        // look up the binding from the view later on.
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
