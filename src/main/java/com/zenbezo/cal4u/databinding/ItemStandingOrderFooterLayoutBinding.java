/*
 * Binding for the standing order footer, exposing only its root LinearLayout. inflate loads
 * item_standing_order_footer_layout with no parent and attachToRoot false, so the caller must add
 * the view to a container.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemStandingOrderFooterLayoutBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public ItemStandingOrderFooterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Forwards to the deprecated overload with a null component.
   */
  public static ItemStandingOrderFooterLayoutBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemStandingOrderFooterLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the root gets no layout parameters from a container at inflation time.
    return ViewDataBinding.<ItemStandingOrderFooterLayoutBinding>inflateInternal(inflater, R.layout.item_standing_order_footer_layout, null, false, component);
  }
}
