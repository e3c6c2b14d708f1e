/*
 * Maps the notification layout into two slots, the root FrameLayout at 0 and the notification view
 * at 1. It passes slot 1 to the parent and keeps the root in its own field. With no variables,
 * binding execution only clears the dirty flag, which is set at construction and by invalidateAll.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardDigitalPagesNotificationView;

import androidx.databinding.DataBindingComponent;

public class FragmentDashboardDigitalPagesNotificationLinkBindingImpl extends FragmentDashboardDigitalPagesNotificationLinkBinding {

	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// This is the only mapped id, so it takes slot 1.
		viewsWithIds.put(R.id.notification, 1);
	}

	public long mDirtyFlags = -1L;
	// views
    @NonNull
    public final FrameLayout rootLayout;

	public FragmentDashboardDigitalPagesNotificationLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root slot plus the one id in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));

    }
	private FragmentDashboardDigitalPagesNotificationLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root	, 0		, (CALDashboardDigitalPagesNotificationView) bindings[1]		);
		this.rootLayout = (FrameLayout) bindings[0];
		// Clears the root's layout tag once mapping has used it.
		this.rootLayout.setTag(null);

		setRootTag(root);
		// Schedules the first rebind, and hasPendingBindings returns true until it runs.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
				mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so every change is
        // reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }
}
