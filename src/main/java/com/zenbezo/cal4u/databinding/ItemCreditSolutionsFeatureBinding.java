/*
 * Exposes the image, title and description views of a credit solutions feature item and inflates
 * R.layout.item_credit_solutions_feature into a binding. A subclass finds and casts the views
 * before passing them to the constructor.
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

public abstract class ItemCreditSolutionsFeatureBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Parameters run description, image, title, and the subclass must pass its views in this order.
   */
  public ItemCreditSolutionsFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemCreditSolutionsFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Discards the default component and delegates with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemCreditSolutionsFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding through the base class for that layout, attaching it to root only if
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_credit_solutions_feature, root, attachToRoot, component);
  }
}
