/*
 * Holds the views of a screen with two parallel choice panels as public final fields. One panel is
 * the choice* group and the other the onBankCardChoice* group; each has a layout, text views and a
 * shadow button. A title layout, a link text view and a scrolling root complete the screen. No
 * inflate method is declared here, so instances come only from the subclass constructor, given a
 * root inflated elsewhere.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class FragmentLoanApproveLoanWithoutCardBinding extends ViewDataBinding {
  public final LinearLayout choiceLayout;

  public final TextView choiceNote;

  public final TextView choiceSubtitle;

  public final TextView choiceTitle;

  /**
   * A ShadowWithRadiusLayout rather than a Button, so any click handling is wired by code using
   * this field.
   */
  public final ShadowWithRadiusLayout choiceButton;

  public final TextView loanOnBankCardLink;

  public final LinearLayout titleLayout;

  public final LinearLayout onBankCardChoiceLayout;

  public final TextView onBankCardChoiceNote;

  public final TextView onBankCardChoiceTitle;

  public final ShadowWithRadiusLayout onBankCardChoiceButton;

  public final CALScrollView scrollView;

  /**
   * Parameters group the two panels, not the layout order; the subclass maps each array slot to
   * its matching parameter.
   */
  public FragmentLoanApproveLoanWithoutCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout choiceLayout, TextView choiceNote, TextView choiceSubtitle,
      TextView choiceTitle, ShadowWithRadiusLayout choiceButton, TextView loanOnBankCardLink,
      LinearLayout titleLayout, LinearLayout onBankCardChoiceLayout, TextView onBankCardChoiceNote,
      TextView onBankCardChoiceTitle, ShadowWithRadiusLayout onBankCardChoiceButton,
      CALScrollView scrollView) {
    // _localFieldCount is passed straight to ViewDataBinding and sizes the observed-field tracking
    // there.
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceLayout = choiceLayout;
    this.choiceNote = choiceNote;
    this.choiceSubtitle = choiceSubtitle;
    this.choiceTitle = choiceTitle;
    this.choiceButton = choiceButton;
    this.loanOnBankCardLink = loanOnBankCardLink;
    this.titleLayout = titleLayout;
    this.onBankCardChoiceLayout = onBankCardChoiceLayout;
    this.onBankCardChoiceNote = onBankCardChoiceNote;
    this.onBankCardChoiceTitle = onBankCardChoiceTitle;
    this.onBankCardChoiceButton = onBankCardChoiceButton;
    this.scrollView = scrollView;
  }
}
