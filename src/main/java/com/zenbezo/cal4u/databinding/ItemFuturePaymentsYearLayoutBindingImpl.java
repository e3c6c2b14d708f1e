/*
 * Binds the year header row. mapBindings collects the root LinearLayout and the year text; the
 * base class keeps the text view and this class keeps the root itself. No data is bound, so
 * rebinds only reset dirtyFlags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemFuturePaymentsYearLayoutBindingImpl extends ItemFuturePaymentsYearLayoutBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexMap;

    /**
     * Kept here rather than in the base class, which holds only the year text.
     */
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.yearTextView, 1);
    }

    public ItemFuturePaymentsYearLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and yearTextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexMap));
    }

    private ItemFuturePaymentsYearLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
        );
        // Assigned after super returns, since a field cannot be set before the superclass
        // constructor; the tag is cleared and the binding attached to the root next.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock, so the rebind is scheduled without holding this.
        requestRebind();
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
