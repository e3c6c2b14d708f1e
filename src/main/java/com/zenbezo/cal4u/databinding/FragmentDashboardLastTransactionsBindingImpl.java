/*
 * Binds the last-transactions layout, which declares no data variables, to its view fields. The
 * constructor maps the view tree into an array, hands seven views to the superclass, keeps the
 * root ConstraintLayout and marks the binding dirty. mDirtyFlags is the only state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the instance
 * lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDashboardLastTransactionsBindingImpl extends FragmentDashboardLastTransactionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids take slots 1 to 7; for example, R.id.arrow lands in slot 7 and becomes the arrow
     * argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.lastTransactionsTitle, 2);
        sViewsWithIds.put(R.id.info_icon, 3);
        sViewsWithIds.put(R.id.lastTransactionsContainer, 4);
        sViewsWithIds.put(R.id.noTransactionsText, 5);
        sViewsWithIds.put(R.id.moreTransactionsButton, 6);
        sViewsWithIds.put(R.id.arrow, 7);
    }

    /**
     * Starts non-zero, so a new instance already counts as pending; any value other than 0 means a
     * rebind is due.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public FragmentDashboardLastTransactionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 8 slots, one for the root plus the seven mapped ids; the count must cover the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardLastTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,(androidx.appcompat.widget.AppCompatImageView) bindings[7]

                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]

                , (com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardLastTransactionsViewsFrame) bindings[4]

                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]

                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]

                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]

                , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then ties this binding to the
        // root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            // With no variables or expressions, executing the bindings only resets the flags to 0,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable is registered and this never
        // asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
