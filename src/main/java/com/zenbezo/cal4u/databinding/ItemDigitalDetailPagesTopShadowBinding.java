/*
 * Abstract binding for the top-shadow item layout, holding one final reference to its shadow view.
 * Its factories inflate R.layout.item_digital_detail_pages_top_shadow through
 * ViewDataBinding.inflateInternal, always with a null parent and attachToRoot false, so the
 * returned root is not added to any parent here.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemDigitalDetailPagesTopShadowBinding extends ViewDataBinding {
  @NonNull
  public final View monthsTopShadow;

  public ItemDigitalDetailPagesTopShadowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View monthsTopShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthsTopShadow = monthsTopShadow;
  }

  @NonNull
  public static ItemDigitalDetailPagesTopShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is fetched but not passed on
    DataBindingUtil.getDefaultComponent();
    // The single-argument form forwards a null component to the deprecated overload.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemDigitalDetailPagesTopShadowBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_digital_detail_pages_top_shadow, null, false, component);
  }
}
