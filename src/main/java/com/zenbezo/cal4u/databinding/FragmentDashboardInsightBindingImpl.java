/*
 * Maps the insight layout into eleven slots, with the root ConstraintLayout at 0 and ten ids at 1
 * to 10. It casts each slot, passes them to the parent in the parent's parameter order, and keeps
 * the root in its own field. The layout binds no variables, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test a dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDashboardInsightBindingImpl extends FragmentDashboardInsightBinding {

	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// Slot numbers follow this table, not the parent's parameters. The close button is slot 1
		// yet is passed as the fourth argument.
		viewsWithIds.put(R.id.dashboard_insight_close_button, 1);
		viewsWithIds.put(R.id.dashboard_insight_container_layout, 2);
		viewsWithIds.put(R.id.icon_insight, 3);
		viewsWithIds.put(R.id.insight_dashboard_container_layout, 4);
		viewsWithIds.put(R.id.insight_dashboard_title, 5);
		viewsWithIds.put(R.id.insight_dashboard_subtitle, 6);
		viewsWithIds.put(R.id.insight_details_link, 7);
		viewsWithIds.put(R.id.allInsightsButtonLayout, 8);
		viewsWithIds.put(R.id.badge_number_text, 9);
		viewsWithIds.put(R.id.badge_title_text, 10);
	}

	public long mDirtyFlags = -1L;
	// views
    @NonNull
    public final ConstraintLayout rootLayout;

	public FragmentDashboardInsightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));

    }
	private FragmentDashboardInsightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The subtitle (slot 6) is passed before the title (slot 5) because the parent lists
        // insightDashboardSubtitle before insightDashboardTitle. Swapping these two casts would
        // still compile.
        super(bindingComponent, root	, 0		, (LinearLayout) bindings[8]		, (TextView) bindings[9]		, (TextView) bindings[10]		, (ImageButton) bindings[1]		, (LinearLayout) bindings[2]		, (ImageView) bindings[3]		, (LinearLayout) bindings[4]		, (TextView) bindings[6]		, (TextView) bindings[5]		, (TextView) bindings[7]		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root's layout tag after mapping has used it.
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
				// There is nothing to write to views, so a rebind only resets the flag, and
				// hasPendingBindings then returns false.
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
        switch (localFieldId) {
        }
        return false;
    }
}
