/*
 * Holds the root layout and note text of the older digital pages layout, and inflates that layout
 * into a binding. The three-argument inflate passes a null component to the deprecated
 * four-argument one. That overload hands the layout id to inflateInternal and casts the result.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewWatchOlderDigitalPagesLayoutBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView watchOlderDigitalPagesNote;

  public ViewWatchOlderDigitalPagesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView watchOlderDigitalPagesNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.watchOlderDigitalPagesNote = watchOlderDigitalPagesNote;
  }

  public static ViewWatchOlderDigitalPagesLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded; null is what reaches inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewWatchOlderDigitalPagesLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot is passed straight through, so with true the inflated view is also added to
    // root.
    return (ViewWatchOlderDigitalPagesLayoutBinding)ViewDataBinding.<ViewWatchOlderDigitalPagesLayoutBinding>inflateInternal(inflater, R.layout.view_watch_older_digital_pages_layout, root, attachToRoot, component);
  }
}
