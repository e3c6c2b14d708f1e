/*
 * Holds the second cancellation step's views as final public fields, so callers reach them by name
 * instead of by id lookup. The constructor only stores the views it is given; locating them in the
 * inflated tree is the subclass's job. The scroll view root is one of these fields rather than
 * kept separately.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentCancelStandingOrderStep2Binding extends ViewDataBinding {
  public final CALCardDisplayViewSmall cardDisplayView;

  public final LinearLayout commentsContainer;

  public final TextView contentText;

  public final LinearLayout contentLayout;

  public final TextView contentMerchantText;

  public final ConstraintLayout mainLayout;

  /**
   * The separators are typed only as View, so callers get no widget-specific methods on them.
   */
  public final View separator1;

  public final View separator2;

  public final LinearLayout titleLayout;

  public final TextView titlePart1Text;

  public final TextView titlePart2Text;

  public final TextView noteTitleText;

  public final CALScrollView rootView;

  /**
   * The thirteen view arguments are stored without checks, so a null passed in stays null in its
   * field.
   */
  public FragmentCancelStandingOrderStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CALCardDisplayViewSmall cardDisplayView,
      LinearLayout commentsContainer, TextView contentText, LinearLayout contentLayout,
      TextView contentMerchantText, ConstraintLayout mainLayout, View separator1, View separator2,
      LinearLayout titleLayout, TextView titlePart1Text, TextView titlePart2Text,
      TextView noteTitleText, CALScrollView rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDisplayView = cardDisplayView;
    this.commentsContainer = commentsContainer;
    this.contentText = contentText;
    this.contentLayout = contentLayout;
    this.contentMerchantText = contentMerchantText;
    this.mainLayout = mainLayout;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.titleLayout = titleLayout;
    this.titlePart1Text = titlePart1Text;
    this.titlePart2Text = titlePart2Text;
    this.noteTitleText = noteTitleText;
    this.rootView = rootView;
  }
}
