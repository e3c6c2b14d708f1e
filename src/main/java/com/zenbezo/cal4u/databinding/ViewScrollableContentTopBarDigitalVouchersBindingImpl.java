/*
 * Locates the top bar's root, drawer container and text view, hands the latter two to the parent
 * binding and keeps the root itself. Construction clears the root's tag, records this binding on
 * the root and schedules one rebind; executeBindings then just clears the pending flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewScrollableContentTopBarDigitalVouchersBindingImpl extends ViewScrollableContentTopBarDigitalVouchersBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_container, 1);
        // Slots 1 and 2 follow this table; if the layout has no view with one of these ids, that
        // slot and its field stay null.
        sViewsWithIds.put(R.id.how_it_works, 2);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;
    /**
     * The root layout from slot 0, kept here because the parent binding has no field for it.
     */
    public final LinearLayout mboundView0;

    public ViewScrollableContentTopBarDigitalVouchersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewScrollableContentTopBarDigitalVouchersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized (this) {
            // Nothing is written to the views; the flag goes from 1 back to 0, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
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
