/*
 * Gives typed access to the views of the dashboard deep-link section. These are a container
 * layout, a frame for a digital pages notification, and six item views: two of loan-specific types
 * and four of the base item type. The constructor stores each view under its parameter's name. The
 * static inflate methods create the layout detached from any parent, with a null binding
 * component. The concrete subclass fills these fields by casting mapped slots in this
 * constructor's parameter order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardDeepLinkBaseItemView;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardLoanDeepLinkItemView;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardLoansSummaryView;

public abstract class FragmentDashboardDeepLinkBinding extends ViewDataBinding {

	// views
	@NonNull
	public final LinearLayout deepLinkContainer;
	@NonNull
	public final CALDashboardDeepLinkBaseItemView defaultLoanItem;
	@NonNull
	public final FrameLayout digitalPagesNotificationContainer;
	@NonNull
	public final CALDashboardDeepLinkBaseItemView framesItem;
	@NonNull
	public final CALDashboardLoanDeepLinkItemView loansItem;
	@NonNull
	public final CALDashboardLoansSummaryView loansSummaryItem;
	@NonNull
	public final CALDashboardDeepLinkBaseItemView monthlyChargesItem;
	@NonNull
	public final CALDashboardDeepLinkBaseItemView transactionItem;

	/**
	 * Four parameters share the type CALDashboardDeepLinkBaseItemView, so the compiler cannot
	 * catch a swap among defaultLoanItem, framesItem, monthlyChargesItem and transactionItem.
	 * Position alone decides which view each field gets.
	 */
	public FragmentDashboardDeepLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
	, @NonNull LinearLayout deepLinkContainer, @NonNull CALDashboardDeepLinkBaseItemView defaultLoanItem, @NonNull FrameLayout digitalPagesNotificationContainer, @NonNull CALDashboardDeepLinkBaseItemView framesItem, @NonNull CALDashboardLoanDeepLinkItemView loansItem, @NonNull CALDashboardLoansSummaryView loansSummaryItem, @NonNull CALDashboardDeepLinkBaseItemView monthlyChargesItem, @NonNull CALDashboardDeepLinkBaseItemView transactionItem	) {
		super(_bindingComponent, _root, _localFieldCount
		);
		this.deepLinkContainer = deepLinkContainer;
		this.defaultLoanItem = defaultLoanItem;
		this.digitalPagesNotificationContainer = digitalPagesNotificationContainer;
		this.framesItem = framesItem;
		this.loansItem = loansItem;
		this.loansSummaryItem = loansSummaryItem;
		this.monthlyChargesItem = monthlyChargesItem;
		this.transactionItem = transactionItem;
	}
	@NonNull
	public static FragmentDashboardDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// Delegates with a null component, and the value from getDefaultComponent is not used.
		return inflate(inflater, null);
	}
	@NonNull
	@Deprecated
	public static FragmentDashboardDeepLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates detached, with a null parent and attachToRoot set to false. The caller must
		// attach the root.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_deep_link, null, false, bindingComponent);
	}
}
