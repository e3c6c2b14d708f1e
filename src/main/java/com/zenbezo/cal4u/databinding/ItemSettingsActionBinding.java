/*
 * Binding for a settings action row that shows a title, a badge, an icon and their containing
 * layouts. The static inflate methods load item_settings_action through
 * ViewDataBinding.inflateInternal, which returns the concrete binding for that layout. The
 * constructor only stores the five views it is handed.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemSettingsActionBinding extends ViewDataBinding {
  /**
   * Badge and title share the app's menu text view type, so either can be handled without a cast.
   */
  public final com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMenuTextView badgeTv;

  public final FrameLayout rootLayout;

  public final ImageView icon;

  public final LinearLayout imageLayout;

  public final com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMenuTextView title;

  public ItemSettingsActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMenuTextView badgeTv,
      FrameLayout rootLayout, ImageView icon, LinearLayout imageLayout,
      com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMenuTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTv = badgeTv;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.imageLayout = imageLayout;
    this.title = title;
  }

  /**
   * Forwards to the four-argument form with a null component. With attachToRoot true,
   * LayoutInflater adds the new view to root. When false, root, if given, only supplies layout
   * parameters.
   */
  public static ItemSettingsActionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Deprecated in favour of the three-argument form. The component is handed on unchanged.
   */
  @Deprecated
  public static ItemSettingsActionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id picks which concrete binding inflateInternal builds. The type argument fixes
    // the return type.
    return ViewDataBinding.<ItemSettingsActionBinding>inflateInternal(inflater, R.layout.item_settings_action, root, attachToRoot, component);
  }
}
