/*
 * Defines a typed holder for the four views of the dashboard digital-page notification item
 * layout. The concrete subclass fills the fields through the constructor. Static inflate methods
 * build the layout, and the shorter overload forwards with a null component.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView;

public abstract class DashboardDigitalPageNotificationItemViewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final CALUnderlinedButtonView notificationTextButton;

  /**
   * Parameter order must match the casts in the subclass. For example, icon receives bindings[4],
   * the slot mapped to R.id.icon_item.
   */
  public DashboardDigitalPageNotificationItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, ImageView icon, TextView notificationText,
      CALUnderlinedButtonView notificationTextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.icon = icon;
    this.notificationText = notificationText;
    this.notificationTextButton = notificationTextButton;
  }

  @NonNull
  public static DashboardDigitalPageNotificationItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, although the call below passes null rather than this value.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DashboardDigitalPageNotificationItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the notification item layout and returns its binding. attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_digital_page_notification_item_view, root, attachToRoot, component);
  }
}
