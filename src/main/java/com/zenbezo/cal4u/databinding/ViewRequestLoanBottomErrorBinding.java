/*
 * Holds the comments title, comments container and root layout of the request loan error view,
 * with no inflate methods of its own.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewRequestLoanBottomErrorBinding extends ViewDataBinding {
  public final LinearLayout commentsContainer;

  public final TextView commentsTitle;

  /**
   * The root of the layout, which the Impl fills from slot 0.
   */
  public final LinearLayout rootLayout;

  public ViewRequestLoanBottomErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout commentsContainer, TextView commentsTitle,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsContainer = commentsContainer;
    this.commentsTitle = commentsTitle;
    this.rootLayout = rootLayout;
  }
}
