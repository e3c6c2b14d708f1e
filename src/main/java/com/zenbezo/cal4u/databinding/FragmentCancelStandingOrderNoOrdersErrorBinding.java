/*
 * Holds the four views of the no-standing-orders error layout as final public fields, set once by
 * the constructor from views the subclass has already located.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCancelStandingOrderNoOrdersErrorBinding extends ViewDataBinding {
  public final TextView contentText;

  public final ImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  /**
   * Each view argument is stored as given; _localFieldCount is passed straight to the superclass.
   */
  public FragmentCancelStandingOrderNoOrdersErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, ImageView iconImage,
      ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
