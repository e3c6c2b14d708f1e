/*
 * Holds typed references to the ten views of the dashboard insight card and inflates that layout
 * through DataBindingUtil.inflate. That call accepts a parent and an attach flag. The constructor
 * stores each view under its parameter's name, except closeButton, which becomes
 * dashboardInsightCloseButton.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDashboardInsightBinding extends ViewDataBinding {

	// views
	@NonNull
	public final LinearLayout allInsightsButtonLayout;
	@NonNull
	public final TextView badgeNumberText;
	@NonNull
	public final TextView badgeTitleText;
	@NonNull
	public final ImageButton dashboardInsightCloseButton;
	@NonNull
	public final LinearLayout containerLayout;
	@NonNull
	public final ImageView iconInsight;
	@NonNull
	public final LinearLayout insightDashboardContainer;
	@NonNull
	public final TextView insightDashboardSubtitle;
	@NonNull
	public final TextView insightDashboardTitle;
	@NonNull
	public final TextView insightDetailsLink;

	/**
	 * Eight parameters are TextView or LinearLayout, so their position, not their type, decides
	 * which view lands in which field.
	 */
	public FragmentDashboardInsightBinding(Object _bindingComponent, View _root, int _localFieldCount
	, @NonNull LinearLayout allInsightsButtonLayout, @NonNull TextView badgeNumberText, @NonNull TextView badgeTitleText, @NonNull ImageButton closeButton, @NonNull LinearLayout containerLayout, @NonNull ImageView iconInsight, @NonNull LinearLayout insightDashboardContainer, @NonNull TextView insightDashboardSubtitle, @NonNull TextView insightDashboardTitle, @NonNull TextView insightDetailsLink	) {
		super(_bindingComponent, _root, _localFieldCount
		);
		this.allInsightsButtonLayout = allInsightsButtonLayout;
		this.badgeNumberText = badgeNumberText;
		this.badgeTitleText = badgeTitleText;
		this.dashboardInsightCloseButton = closeButton;
		this.containerLayout = containerLayout;
		this.iconInsight = iconInsight;
		this.insightDashboardContainer = insightDashboardContainer;
		this.insightDashboardSubtitle = insightDashboardSubtitle;
		this.insightDashboardTitle = insightDashboardTitle;
		this.insightDetailsLink = insightDetailsLink;
	}

  public static FragmentDashboardInsightBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout params.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.fragment_dashboard_insight, root, attachToRoot);
  }

  public static FragmentDashboardInsightBinding inflate(android.view.LayoutInflater inflater) {
    // There is no parent, so the root's layout params from the file are not applied and the view
    // is left detached.
    return inflate(inflater, null, false);
  }
}
