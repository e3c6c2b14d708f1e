/*
 * Holds the views of the multi-account request loan bottom view: an account pager, two custom text
 * links, and the comment layouts with their title. It declares no inflate methods, only the fields
 * and a constructor that stores them after the base class setup.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.account_viewpager.CubeViewPager;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class ViewRequestLoanMultiAccountBottomViewBinding extends ViewDataBinding {
  /**
   * A CubeViewPager, which the Impl fills from slot 1.
   */
  public final CubeViewPager accountViewPager;

  public final CALCustomTextView boldTextLink;

  public final LinearLayout commentsContainer;

  public final TextView commentsTitle;

  public final LinearLayout constantDebitFinishCommentsLayout;

  public final CALCustomTextView givingUpLink;

  /**
   * Arguments are stored as given, with no null checks.
   */
  public ViewRequestLoanMultiAccountBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CubeViewPager accountViewPager, CALCustomTextView boldTextLink,
      LinearLayout commentsContainer, TextView commentsTitle,
      LinearLayout constantDebitFinishCommentsLayout, CALCustomTextView givingUpLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountViewPager = accountViewPager;
    this.boldTextLink = boldTextLink;
    this.commentsContainer = commentsContainer;
    this.commentsTitle = commentsTitle;
    this.constantDebitFinishCommentsLayout = constantDebitFinishCommentsLayout;
    this.givingUpLink = givingUpLink;
  }
}
