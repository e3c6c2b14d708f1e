/*
 * Connects an inflated view tree to the fields of FragmentKycQuestion4Binding. The public
 * constructor has mapBindings fill a five-slot array, using the static id-to-slot table. The
 * private constructor passes those views to the base class and then schedules a first rebind. No
 * variables or binding expressions exist here, so each invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears a flag and never writes to a view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentKycQuestion4BindingImpl extends FragmentKycQuestion4Binding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so id'd views start at 1; for example R.id.inputPartnerIdNum
     * maps to 4, and mapBindings stores that view in bindings[4].
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.answer_options_view, 2);
        sViewsWithIds.put(R.id.subTitle, 3);
        sViewsWithIds.put(R.id.inputPartnerIdNum, 4);
    }

    public FragmentKycQuestion4BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 counts four id'd views plus the root in slot 0; a smaller size would leave no
        // room for slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentKycQuestion4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which matches the empty switch
        // in onFieldChange.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Leaves the new instance with a pending rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set because no variables are declared; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes sure a flag set under invalidateAll on one thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, whatever it is, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
