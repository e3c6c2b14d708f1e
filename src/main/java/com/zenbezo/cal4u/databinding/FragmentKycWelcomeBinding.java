/*
 * Holds the views of the welcome layout (a small card display, title, subtitle and scrolling root)
 * as public final fields and inflates that layout. The one-argument inflate uses a null component.
 * The two-argument form inflates with no parent, so the caller attaches the root.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentKycWelcomeBinding extends ViewDataBinding {
  public final CALCardDisplayViewSmall cardDisplayView;

  public final CALScrollView scrollView;

  public final TextView subTitleView;

  public final TextView titleView;

  /**
   * Views come from the subclass already cast and in this order; _localFieldCount goes to
   * ViewDataBinding.
   */
  public FragmentKycWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CALCardDisplayViewSmall cardDisplayView, CALScrollView scrollView, TextView subTitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDisplayView = cardDisplayView;
    this.scrollView = scrollView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  public static FragmentKycWelcomeBinding inflate(LayoutInflater inflater) {
    // The returned component is not used; null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentKycWelcomeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<FragmentKycWelcomeBinding>inflateInternal(inflater, R.layout.fragment_kyc_welcome, null, false, component);
  }
}
