/*
 * Defines a typed holder for a layout with a title text view, a button and a ConstraintLayout
 * root. The concrete subclass passes the three views to the constructor, which stores them once in
 * public final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class DashboardKidsCardsViewBinding extends ViewDataBinding {
  @NonNull
  public final Button dashboardKidsCardButton;

  @NonNull
  public final CALCustomTextView dashboardKidsCardTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * rootLayout is the layout's top view itself. The subclass passes slot 0 of its bindings array
   * for it, and passes the other two views by their mapped slots.
   */
  public DashboardKidsCardsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button dashboardKidsCardButton,
      CALCustomTextView dashboardKidsCardTitle, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardKidsCardButton = dashboardKidsCardButton;
    this.dashboardKidsCardTitle = dashboardKidsCardTitle;
    this.rootLayout = rootLayout;
  }
}
