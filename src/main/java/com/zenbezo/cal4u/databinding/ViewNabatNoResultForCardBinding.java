/*
 * Holds the icon and error title views of the no-result card layout, and inflates that layout into
 * a binding through the data binding runtime.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewNabatNoResultForCardBinding extends ViewDataBinding {
  public final TextView errorTitle;

  public final ImageView icon;

  public ViewNabatNoResultForCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorTitle, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTitle = errorTitle;
    this.icon = icon;
  }

  public static ViewNabatNoResultForCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component's value is discarded, and the call then delegates with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewNabatNoResultForCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_nabat_no_result_for_card, root, attachToRoot, component);
  }
}
