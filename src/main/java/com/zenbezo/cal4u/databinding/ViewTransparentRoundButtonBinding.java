/*
 * Abstract holder of four views in the transparent round button layout. A subclass constructor
 * fills them once, and they are then read through public final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class ViewTransparentRoundButtonBinding extends ViewDataBinding {
  public final CALCustomTextView buttonText;

  public final ConstraintLayout container;

  public final CardView cardView;

  public final LinearLayout transparentButtonContainer;

  public ViewTransparentRoundButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALCustomTextView buttonText, ConstraintLayout container,
      CardView cardView, LinearLayout transparentButtonContainer) {
    // The parent keeps the binding component, root and observed-field count; the four views are
    // stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.container = container;
    this.cardView = cardView;
    this.transparentButtonContainer = transparentButtonContainer;
  }
}
