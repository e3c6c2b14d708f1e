/*
 * Declares final references to a standing-order detail layout. Besides the plain views (an exit
 * ImageButton, title texts, separators, a CALScrollView and a LinearLayout for the debits), it
 * holds QuickActionsLayoutBinding, the child binding of an included layout. The constructor
 * assigns each field once, after ViewDataBinding is given the root and the local field count.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentStandingOrderDetailsBinding extends ViewDataBinding {
  /**
   * This field is a nested binding object, not a view; the included layout's views are reached
   * through it.
   */
  public final QuickActionsLayoutBinding quickActionsLayout;

  public final TextView debitDateTitle;

  public final ImageButton exitButton;

  /**
   * FragmentStandingOrderDetailsBindingImpl fills this from slot 1, and scrollView takes the root
   * slot 0.
   */
  public final ConstraintLayout rootLayout;

  public final TextView mainTitle;

  public final ConstraintLayout recyclerTitleLayout;

  public final CALScrollView scrollView;

  public final View separator;

  public final View separator2;

  public final LinearLayout standingOrderDebitsContainer;

  public final TextView subTitle;

  public FragmentStandingOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuickActionsLayoutBinding quickActionsLayout, TextView debitDateTitle,
      ImageButton exitButton, ConstraintLayout rootLayout, TextView mainTitle,
      ConstraintLayout recyclerTitleLayout, CALScrollView scrollView, View separator,
      View separator2, LinearLayout standingOrderDebitsContainer, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickActionsLayout = quickActionsLayout;
    this.debitDateTitle = debitDateTitle;
    this.exitButton = exitButton;
    this.rootLayout = rootLayout;
    this.mainTitle = mainTitle;
    this.recyclerTitleLayout = recyclerTitleLayout;
    this.scrollView = scrollView;
    this.separator = separator;
    this.separator2 = separator2;
    this.standingOrderDebitsContainer = standingOrderDebitsContainer;
    this.subTitle = subTitle;
  }
}
