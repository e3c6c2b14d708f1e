/*
 * Holds final references to the views of the go-to-form step of the credit frame increase. These
 * are two icons, title and explanation texts, an ID-preparation text, and a bottom form title and
 * text, all inside a root scroll view. The subclass passes each located view to the constructor,
 * which stores it once.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentCreditFrameIncreaseGoToFormBinding extends ViewDataBinding {
  public final TextView bottomFormText;
  public final TextView bottomFormTitle;
  public final ImageView coneIcon;
  public final TextView enlargementExplainTextView;
  public final TextView enlargementTitleTextView;
  public final ImageView lightIcon;
  public final TextView prepareIdTextView;
  public final CALScrollView rootScrollView;
  /**
   * coneIcon and lightIcon are both ImageViews, so swapping their arguments would compile but
   * cross the two fields.
   */
  public FragmentCreditFrameIncreaseGoToFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomFormText, TextView bottomFormTitle,
      ImageView coneIcon, TextView enlargementExplainTextView, TextView enlargementTitleTextView,
      ImageView lightIcon, TextView prepareIdTextView, CALScrollView rootScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFormText = bottomFormText;
    this.bottomFormTitle = bottomFormTitle;
    this.coneIcon = coneIcon;
    this.enlargementExplainTextView = enlargementExplainTextView;
    this.enlargementTitleTextView = enlargementTitleTextView;
    this.lightIcon = lightIcon;
    this.prepareIdTextView = prepareIdTextView;
    this.rootScrollView = rootScrollView;
  }
}
