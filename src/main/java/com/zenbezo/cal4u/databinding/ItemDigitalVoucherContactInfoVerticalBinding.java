/*
 * Abstract binding for the vertical contact-info item. Its constructor stores the given image and
 * text views in the final imageView and textView fields. It has no inflate factories, so a
 * subclass supplies the views.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDigitalVoucherContactInfoVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ItemDigitalVoucherContactInfoVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = image;
    this.textView = text;
  }
}
