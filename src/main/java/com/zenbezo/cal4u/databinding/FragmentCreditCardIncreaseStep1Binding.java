/*
 * Holds final references to the views of the first credit-frame-increase step: the title, the
 * current-frame text, the two card lists, and the important-to-know section, all inside a root
 * scroll view. The concrete subclass finds the views and passes them to the constructor. The
 * constructor forwards the binding setup to ViewDataBinding and stores each view once.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentCreditCardIncreaseStep1Binding extends ViewDataBinding {

  public final TextView cardInSameFrameWithPartnerTextView;
  public final LinearLayout cardList;
  public final LinearLayout cardWithPartnerList;
  public final ConstraintLayout creditFrameIncreaseInfoLayout;
  public final TextView currentFrameTextView;
  public final ConstraintLayout importantToKnowLayout;
  public final LinearLayout importantToKnowList;
  public final TextView importantToKnowTitleTextView;
  public final CALScrollView rootScrollView;
  public final LinearLayout titleLayout;
  public final TextView titlePart1TextView;
  /**
   * Arguments bind by position; cardList and cardWithPartnerList are both LinearLayouts, so
   * swapping them compiles but exchanges the two lists.
   */
  public FragmentCreditCardIncreaseStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardInSameFrameWithPartnerTextView, LinearLayout cardList,
      LinearLayout cardWithPartnerList, ConstraintLayout creditFrameIncreaseInfoLayout,
      TextView currentFrameTextView, ConstraintLayout importantToKnowLayout,
      LinearLayout importantToKnowList, TextView importantToKnowTitleTextView,
      CALScrollView rootScrollView, LinearLayout titleLayout, TextView titlePart1TextView) {
    // _localFieldCount counts observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInSameFrameWithPartnerTextView = cardInSameFrameWithPartnerTextView;
    this.cardList = cardList;
    this.cardWithPartnerList = cardWithPartnerList;
    this.creditFrameIncreaseInfoLayout = creditFrameIncreaseInfoLayout;
    this.currentFrameTextView = currentFrameTextView;
    this.importantToKnowLayout = importantToKnowLayout;
    this.importantToKnowList = importantToKnowList;
    this.importantToKnowTitleTextView = importantToKnowTitleTextView;
    this.rootScrollView = rootScrollView;
    this.titleLayout = titleLayout;
    this.titlePart1TextView = titlePart1TextView;
  }
}
