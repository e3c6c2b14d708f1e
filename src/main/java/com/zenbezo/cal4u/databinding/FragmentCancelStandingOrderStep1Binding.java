/*
 * Exposes the first cancellation step's views as final fields that the constructor fills. One of
 * them is a nested binding for the no-orders error layout rather than a plain view. Callers reach
 * the error screen's own views through noOrdersError instead of searching the tree.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentCancelStandingOrderStep1Binding extends ViewDataBinding {
  public final FragmentCancelStandingOrderNoOrdersErrorBinding noOrdersError;

  public final LinearLayout contentLayout;

  public final RecyclerView debitsListRecyclerView;

  public final LottieAnimationView noResultsIcon;

  public final LinearLayout noSearchResultsLayout;

  /**
   * The nested binding arrives already built by the subclass and is stored like the views.
   */
  public FragmentCancelStandingOrderStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentCancelStandingOrderNoOrdersErrorBinding noOrdersError,
      LinearLayout contentLayout, RecyclerView debitsListRecyclerView,
      LottieAnimationView noResultsIcon, LinearLayout noSearchResultsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noOrdersError = noOrdersError;
    this.contentLayout = contentLayout;
    this.debitsListRecyclerView = debitsListRecyclerView;
    this.noResultsIcon = noResultsIcon;
    this.noSearchResultsLayout = noSearchResultsLayout;
  }
}
