package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import test.hcesdk.mpay.m0.b;

public class FragmentDashboardMultiDebitDatesBindingImpl extends FragmentDashboardMultiDebitDatesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no child view needs an id lookup. The single slot is the root.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public FragmentDashboardMultiDebitDatesBindingImpl(b bindingComponent, View root) {
        // 1 slot holds the root LinearLayout, which is datesContainer itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardMultiDebitDatesBindingImpl(b bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,(android.widget.LinearLayout) bindings[0]
        );
        // datesContainer is the root, so its tag is cleared directly and there is no separate
        // rootLayout field.
        this.datesContainer.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0L;
        }
    }
}
