/*
 * Maps the deep-link layout into nine slots, with the root FrameLayout at 0 and eight ids at 1 to
 * 8. It casts each slot and passes it to the parent in the parent's alphabetical parameter order.
 * The root is held in its own field and its tag is cleared. The layout carries no variables, so
 * the dirty flag only records that a rebind was requested, and executeBindings resets it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardDeepLinkBaseItemView;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardLoanDeepLinkItemView;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardLoansSummaryView;

import androidx.databinding.DataBindingComponent;

public class FragmentDashboardDeepLinkBindingImpl extends FragmentDashboardDeepLinkBinding {

	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// The id deep_link_container_layout fills the parent's deepLinkContainer field through
		// slot 1. The names differ, and the slot number is what links them.
		viewsWithIds.put(R.id.deep_link_container_layout, 1);
		viewsWithIds.put(R.id.loans_item, 2);
		viewsWithIds.put(R.id.loans_summary_item, 3);
		viewsWithIds.put(R.id.digitalPagesNotificationContainer, 4);
		viewsWithIds.put(R.id.default_loan_item, 5);
		viewsWithIds.put(R.id.transaction_item, 6);
		viewsWithIds.put(R.id.frames_item, 7);
		viewsWithIds.put(R.id.monthly_charges_item, 8);
	}

	public long mDirtyFlags = -1L;
	// views
    @NonNull
    public final FrameLayout rootLayout;

	public FragmentDashboardDeepLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));

    }
	private FragmentDashboardDeepLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, transaction_item is slot 6 and is passed last, matching transactionItem,
        // the parent's last parameter. monthly_charges_item, slot 8, is passed just before it.
        super(bindingComponent, root	, 0		, (LinearLayout) bindings[1]		, (CALDashboardDeepLinkBaseItemView) bindings[5]		, (FrameLayout) bindings[4]		, (CALDashboardDeepLinkBaseItemView) bindings[7]		, (CALDashboardLoanDeepLinkItemView) bindings[2]		, (CALDashboardLoansSummaryView) bindings[3]		, (CALDashboardDeepLinkBaseItemView) bindings[8]		, (CALDashboardDeepLinkBaseItemView) bindings[6]		);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(root);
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
			// Setting the flag to 1 makes hasPendingBindings return true until the scheduled
			// rebind runs executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }
}
