/*
 * Finds the links row's root and its six link views, hands them to the parent binding and tracks
 * whether a rebind is pending. Construction clears the root's tag, records this binding on the
 * root and schedules a first rebind; executeBindings only clears the pending flag, since no
 * variables or observed fields drive these views.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewSearchNoItemsFoundLinksBindingImpl extends ViewSearchNoItemsFoundLinksBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rightLinkLayout, 1);
        sViewsWithIds.put(R.id.rightNoResultsLinkIcon, 2);
        sViewsWithIds.put(R.id.rightNoResultsLinkTitle, 3);
        sViewsWithIds.put(R.id.leftLinkLayout, 4);
        sViewsWithIds.put(R.id.leftNoResultsLinkIcon, 5);
        // The right link takes slots 1 to 3 and the left link slots 4 to 6, each in layout, icon,
        // title order.
        sViewsWithIds.put(R.id.leftNoResultsLinkTitle, 6);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ViewSearchNoItemsFoundLinksBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 is the root in slot 0 plus six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewSearchNoItemsFoundLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent lists the left link first, so slots 4, 5 and 6 go in before the root from
        // slot 0 and the right link's slots 1, 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[3]
            );
        // this.root is the field holding slot 0; the bare root in the next call is the
        // constructor's View parameter.
        this.root.setTag(null);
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
