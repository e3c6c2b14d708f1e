/*
 * Exposes an image, a text, an inner ConstraintLayout and the ShadowView root of a customer
 * benefit card as typed fields, and inflates R.layout.item_customer_benefit_card without a parent.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.shadow.ShadowView;

public abstract class ItemCustomerBenefitCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView text;

  /**
   * Unlike the other fields, this one is the layout root itself, not a child view.
   */
  @NonNull
  public final ShadowView rootView;

  public ItemCustomerBenefitCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ConstraintLayout mainLayout, TextView text,
      ShadowView rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mainLayout = mainLayout;
    this.text = text;
    this.rootView = rootView;
  }

  @NonNull
  public static ItemCustomerBenefitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read and dropped, and the overload below gets null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemCustomerBenefitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_customer_benefit_card, null, false, component);
  }

}
