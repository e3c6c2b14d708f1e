/*
 * Exposes the single notification view of the dashboard digital pages notification layout and
 * stores whatever view the subclass passes in. It declares no inflate methods of its own.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardDigitalPagesNotificationView;

public abstract class FragmentDashboardDigitalPagesNotificationLinkBinding extends ViewDataBinding {

	// views
	@NonNull
	public final CALDashboardDigitalPagesNotificationView notification;

	public FragmentDashboardDigitalPagesNotificationLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
	, @NonNull CALDashboardDigitalPagesNotificationView notification	) {
		super(_bindingComponent, _root, _localFieldCount
		);
		this.notification = notification;
	}
}
