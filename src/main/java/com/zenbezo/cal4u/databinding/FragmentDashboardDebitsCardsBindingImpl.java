/*
 * Maps the debit-cards layout into a four-slot array: the root LinearLayout at 0, and separator1,
 * title and cards_container at 1 to 3. It passes slots 3, 1 and 2 to the parent in the parent's
 * parameter order and keeps the root in its own field. Binding execution only clears the dirty
 * flag, since the layout declares no variables.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardDebitsCardsListView;

import androidx.databinding.DataBindingComponent;

public class FragmentDashboardDebitsCardsBindingImpl extends FragmentDashboardDebitsCardsBinding {

	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// The id is separator1 while the parent's field is separator. Slot 1 is what connects
		// them, not the name.
		viewsWithIds.put(R.id.separator1, 1);
		viewsWithIds.put(R.id.title, 2);
		viewsWithIds.put(R.id.cards_container, 3);
	}

	public long mDirtyFlags = -1L;
	// views
    @NonNull
    public final LinearLayout rootLayout;

	public FragmentDashboardDebitsCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));

    }
	private FragmentDashboardDebitsCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first because the parent lists cardsContainer first.
        super(bindingComponent, root	, 0		, (CALDashboardDebitsCardsListView) bindings[3]		, (View) bindings[1]		, (TextView) bindings[2]		);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the root's layout tag after mapping has used it.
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
