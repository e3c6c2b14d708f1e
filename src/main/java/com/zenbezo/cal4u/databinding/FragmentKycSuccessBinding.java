/*
 * Holds the views of the success layout (an icon, title, subtitle and scrolling root) as public
 * final fields and inflates that layout. The one-argument inflate uses a null component.
 * inflateInternal then inflates with no parent and no attachment.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentKycSuccessBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final CALScrollView scrollView;

  public final TextView subTitleView;

  public final TextView titleView;

  /**
   * The subclass supplies views already cast and in this order; _localFieldCount is passed to
   * ViewDataBinding.
   */
  public FragmentKycSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, CALScrollView scrollView, TextView subTitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  public static FragmentKycSuccessBinding inflate(LayoutInflater inflater) {
    // Its result is not kept; the null component is what flows on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentKycSuccessBinding inflate(LayoutInflater inflater,
      Object component) {
    // Parent null and attachToParent false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentKycSuccessBinding>inflateInternal(inflater, R.layout.fragment_kyc_success, null, false, component);
  }
}
