/*
 * Abstract data binding of the welcome clubs card item, exposing its icon and text view. Both
 * inflate forms pass this layout id to DataBindingUtil, which builds the view tree and its
 * generated binding. bind wraps a view already inflated from the same layout, using the default
 * binding component.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/view_welcome_clubs_card_item, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ViewWelcomeClubsCardItemBinding extends ViewDataBinding {
  public final android.widget.ImageView icon;
  public final android.widget.TextView regularTextView;

  protected ViewWelcomeClubsCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView regularTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.regularTextView = regularTextView;
  }

  public static ViewWelcomeClubsCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_welcome_clubs_card_item, root, attachToRoot);
  }

  /**
   * With no parent and no attaching, the caller must add the returned root to a container itself.
   */
  public static ViewWelcomeClubsCardItemBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_welcome_clubs_card_item, null, false);
  }

  public static ViewWelcomeClubsCardItemBinding bind(View view) {
    return (ViewWelcomeClubsCardItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_welcome_clubs_card_item);
  }
}
