/*
 * Holds the three views of the dashboard debit-cards section (a cards list, a separator and a
 * title). It inflates that layout detached from any parent, passing a null binding component.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardDebitsCardsListView;

public abstract class FragmentDashboardDebitsCardsBinding extends ViewDataBinding {

	// views
	@NonNull
	public final CALDashboardDebitsCardsListView cardsContainer;
	@NonNull
	public final View separator;
	@NonNull
	public final TextView title;

	/**
	 * The parameter order is cardsContainer, separator, title, and the implementing class matches
	 * it by position.
	 */
	public FragmentDashboardDebitsCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
	, @NonNull CALDashboardDebitsCardsListView cardsContainer, @NonNull View separator, @NonNull TextView title	) {
		super(_bindingComponent, _root, _localFieldCount
		);
		this.cardsContainer = cardsContainer;
		this.separator = separator;
		this.title = title;
	}
	@NonNull
	public static FragmentDashboardDebitsCardsBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}
	@NonNull
	@Deprecated
	public static FragmentDashboardDebitsCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Returns a binding whose root is not attached to anything, so the caller must add it to a
		// container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_debits_cards, null, false, bindingComponent);
	}
}
