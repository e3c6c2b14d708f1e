/*
 * Abstract data-binding type for the club page layout, exposing the scroll view and the linear
 * container inside it. The static factories pass this layout's ID to ViewDataBinding, which builds
 * the concrete subclass, and the result is cast back. Factories without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class FragmentClubPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * container and scrollView arrive already resolved from the subclass, and _localFieldCount is
   * forwarded to the base class.
   */
  protected FragmentClubPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentClubPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentClubPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and binds it in one step. A true attachToRoot with a null root is not
    // valid.
    return ViewDataBinding.<FragmentClubPageBinding>inflateInternal(inflater, R.layout.fragment_club_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentClubPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentClubPageBinding>inflateInternal(inflater, R.layout.fragment_club_page, null, false, component);
  }

  @NonNull
  public static FragmentClubPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentClubPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view does not come from this layout.
    return (FragmentClubPageBinding)bind(component, view, R.layout.fragment_club_page);
  }
}
