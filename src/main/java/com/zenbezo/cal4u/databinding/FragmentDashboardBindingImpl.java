/*
 * Builds the dashboard binding from an inflated view tree. A static table gives seventeen view ids
 * the slots 1 to 17, and mapBindings collects them, plus the root ConstraintLayout in slot 0, into
 * an 18-slot array. The private constructor casts each slot and passes it to the parent in the
 * parent's parameter order. The root is kept in its own field because the parent has none for it.
 * No variables or observed fields exist, so the dirty flag only records whether a rebind was
 * requested.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALDashboardKidsCardsView;
import com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALSearchButtonView;
import com.zenbezo.cal4u.ui.quick_view.CALBenefitsHorizontalLayout;

import androidx.databinding.DataBindingComponent;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		// Slot numbers here are independent of the constructor order. For example, scrollView is
		// slot 1 but is passed sixteenth.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.scrollView, 1);
		viewsWithIds.put(R.id.searchItem, 2);
		viewsWithIds.put(R.id.cardsListContainer, 3);
		viewsWithIds.put(R.id.debitsCardsListContainer, 4);
		viewsWithIds.put(R.id.marketingStripTop, 5);
		viewsWithIds.put(R.id.kidsCardsContainer, 6);
		viewsWithIds.put(R.id.lastTransactionsContainer, 7);
		viewsWithIds.put(R.id.linksMenuContainer, 8);
		viewsWithIds.put(R.id.bannersLayout, 9);
		viewsWithIds.put(R.id.monthlyGraphContainer, 10);
		viewsWithIds.put(R.id.marketingStripBottom, 11);
		viewsWithIds.put(R.id.emptyView, 12);
		viewsWithIds.put(R.id.calBenefitsContainer, 13);
		viewsWithIds.put(R.id.calDealsContainer, 14);
		viewsWithIds.put(R.id.animationFrameLayout, 15);
		viewsWithIds.put(R.id.plusButtonAnimation, 16);
		viewsWithIds.put(R.id.plusButtonTransparentClickableView, 17);
	}

	/**
	 * The -1 marks every bit dirty at construction. invalidateAll sets the flag to 1 and
	 * executeBindings sets it to 0, and hasPendingBindings only compares it with 0.
	 */
	public long mDirtyFlags = -1L;
	// views
    @NonNull
    public final ConstraintLayout rootLayout;

	public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 ids. It must stay one more than the highest slot in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));

    }
	private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, marketingStripTop has slot 5 and is passed as the twelfth argument,
        // matching the parent's marketingStripTop parameter. Slot 11, marketingStripBottom, comes
        // just before it.
        super(bindingComponent, root	, 0		, (FrameLayout) bindings[15]		, (LinearLayout) bindings[9]		, (FrameLayout) bindings[13]		, (CALBenefitsHorizontalLayout) bindings[14]		, (FrameLayout) bindings[3]		, (FrameLayout) bindings[4]		, (View) bindings[12]		, (CALDashboardKidsCardsView) bindings[6]		, (FrameLayout) bindings[7]		, (FrameLayout) bindings[8]		, (CALMarketingStripView) bindings[11]		, (CALMarketingStripView) bindings[5]		, (FrameLayout) bindings[10]		, (LottieAnimationView) bindings[16]		, (View) bindings[17]		, (CALScrollView) bindings[1]		, (CALSearchButtonView) bindings[2]		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the tag the layout placed on the root once mapping has used it, which leaves the
		// tag free.
		this.rootLayout.setTag(null);

		setRootTag(root);
		// Marks the binding dirty and schedules a rebind. With nothing bound, that pass only
		// resets the flag.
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
        // No variables are declared, so the id is ignored and true is returned without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change, and every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
