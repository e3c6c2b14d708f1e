/*
 * Holds typed references to the nine views of the step-two join screen, from the scroll view at
 * its root to the policy and question links. Each is set once in the constructor. The base
 * ViewDataBinding receives the root and the local field count, and the subclass decides which
 * mapped slot fills which parameter.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentJoinDigitalStep2Binding extends ViewDataBinding {


    
    public FragmentJoinDigitalStep2Binding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout commentsContainer
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , android.widget.TextView policyLinkText
        , com.zenbezo.cal4u.ui.custom_views.CALLinkView qaLink
        , android.widget.LinearLayout titleLayout
        , android.widget.TextView titlePart1Text
        , android.widget.TextView titlePart2Text
        , android.view.View paperWeightView
        , com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView
    ) {
        // Each argument is stored as given in the field of the same name, and localFieldCount is
        // passed to the base unchanged.
        super(bindingComponent, root, localFieldCount);
            this.commentsContainer = commentsContainer;
            this.mainLayout = mainLayout;
            this.policyLinkText = policyLinkText;
            this.qaLink = qaLink;
            this.titleLayout = titleLayout;
            this.titlePart1Text = titlePart1Text;
            this.titlePart2Text = titlePart2Text;
            this.paperWeightView = paperWeightView;
            this.scrollView = scrollView;
    }
    

  public final android.widget.LinearLayout commentsContainer;
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
  public final android.widget.TextView policyLinkText;
  /**
   * qaLink and scrollView are app custom view types, so the subclass's casts require the views in
   * those slots to be of these classes.
   */
  public final com.zenbezo.cal4u.ui.custom_views.CALLinkView qaLink;
  public final android.widget.LinearLayout titleLayout;
  public final android.widget.TextView titlePart1Text;
  public final android.widget.TextView titlePart2Text;
  public final android.view.View paperWeightView;
  public final com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView;
}
