/*
 * Abstract holder for the five named views of the what's-new screen: exit button, tab indicator,
 * title text, title bar and ViewPager2. The constructor assigns each one once into a public final
 * field; the root view is not among them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class WhatsNewLayoutBinding extends ViewDataBinding {
  public final ImageView whatsNewExitBtn;

  public final TabLayout whatsNewTabsIndicatorCircleContainer;

  public final TextView whatsNewTitleTxt;

  public final ConstraintLayout whatsNewTopTitle;

  public final ViewPager2 whatsNewViewPager;

  public WhatsNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView whatsNewExitBtn, TabLayout whatsNewTabsIndicatorCircleContainer,
      TextView whatsNewTitleTxt, ConstraintLayout whatsNewTopTitle, ViewPager2 whatsNewViewPager) {
    // super runs first and stores the component, root and observed-field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.whatsNewExitBtn = whatsNewExitBtn;
    this.whatsNewTabsIndicatorCircleContainer = whatsNewTabsIndicatorCircleContainer;
    this.whatsNewTitleTxt = whatsNewTitleTxt;
    this.whatsNewTopTitle = whatsNewTopTitle;
    this.whatsNewViewPager = whatsNewViewPager;
  }
}
