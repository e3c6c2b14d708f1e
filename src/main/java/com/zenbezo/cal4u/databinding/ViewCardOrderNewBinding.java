/*
 * Declares the typed view fields of the view_card_order_new layout and the static ways to obtain a
 * binding for it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * static ViewDataBinding.bind with this layout id. Each one passes DataBindingUtil's default
 * component when the caller gives none, and casts the result to this type.
 * ViewCardOrderNewBindingImpl in this package extends the class and supplies the view references
 * through the protected constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewCardOrderNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView buttonContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Each field is set once here from views the subclass has already located and never changes
   * afterwards. ViewCardOrderNewBindingImpl passes 0 as _localFieldCount.
   */
  protected ViewCardOrderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView buttonContainer, CardView cardView, ConstraintLayout container, TextView mainText,
      TextView subText, LinearLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.cardView = cardView;
    this.container = container;
    this.mainText = mainText;
    this.subText = subText;
    this.textContainer = textContainer;
  }

  @NonNull
  public static ViewCardOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent, which then must be
    // non-null.
    return ViewDataBinding.<ViewCardOrderNewBinding>inflateInternal(inflater, R.layout.view_card_order_new, parent, attachToParent, component);
  }

  @NonNull
  public static ViewCardOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is never attached to a container.
    return ViewDataBinding.<ViewCardOrderNewBinding>inflateInternal(inflater, R.layout.view_card_order_new, null, false, component);
  }

  public static ViewCardOrderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardOrderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this view and layout id. The cast
    // narrows the result to this type.
    return (ViewCardOrderNewBinding)bind(component, view, R.layout.view_card_order_new);
  }
}
