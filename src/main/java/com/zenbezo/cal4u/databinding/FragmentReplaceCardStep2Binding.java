/*
 * Exposes the views of a card replacement step as public final fields. These cover a small card
 * display, the address, replaceAddressSendByCurrier, comments and phone sections, their titles,
 * and four separator views. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and copies each of the 25 view arguments into the field of the same
 * name. The references are fixed for the life of the binding, so content changes go through the
 * views themselves.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;

public abstract class FragmentReplaceCardStep2Binding extends ViewDataBinding {
  public final CALCardDisplayViewSmall cardDisplayView;

  public final ConstraintLayout cardDisplayViewLayout;

  public final LinearLayout commentsContainer;

  public final TextView commentsContainerTitle;

  public final ImageView editPhone;

  /**
   * mainLayout, topLayout and cardDisplayViewLayout are all ConstraintLayout and are told apart
   * only by field name.
   */
  public final ConstraintLayout mainLayout;

  public final TextView replaceAddressDesc;

  public final LinearLayout replaceAddressLayout;

  public final TextView replaceAddressLink;

  public final LinearLayout replaceAddressSendByCurrierLayout;

  /**
   * Typed as LinearLayout, so only LinearLayout and View methods are reachable through this field
   * despite the RadioGroup in its name.
   */
  public final LinearLayout replaceAddressSendByCurrierRadioGroup;

  public final TextView replaceAddressSendByCurrierTitle;

  public final TextView replaceAddressTitle;

  public final TextView replaceCardDetailsNote;

  public final TextView replaceCardLevelSubTitle;

  public final TextView replaceCardLevelTitle;

  public final LinearLayout replacePhoneLayout;

  public final TextView replacePhoneNumber;

  public final TextView replacePhoneTitle;

  /**
   * separator through separator4 are typed as plain View, so only View methods are reachable
   * through them.
   */
  public final View separator;

  public final View separator2;

  public final View separator3;

  public final View separator4;

  public final LinearLayout titleLayout;

  public final ConstraintLayout topLayout;

  public FragmentReplaceCardStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CALCardDisplayViewSmall cardDisplayView,
      ConstraintLayout cardDisplayViewLayout, LinearLayout commentsContainer,
      TextView commentsContainerTitle, ImageView editPhone, ConstraintLayout mainLayout,
      TextView replaceAddressDesc, LinearLayout replaceAddressLayout, TextView replaceAddressLink,
      LinearLayout replaceAddressSendByCurrierLayout, LinearLayout replaceAddressSendByCurrierRadioGroup,
      TextView replaceAddressSendByCurrierTitle, TextView replaceAddressTitle,
      TextView replaceCardDetailsNote, TextView replaceCardLevelSubTitle,
      TextView replaceCardLevelTitle, LinearLayout replacePhoneLayout,
      TextView replacePhoneNumber, TextView replacePhoneTitle, View separator, View separator2,
      View separator3, View separator4, LinearLayout titleLayout, ConstraintLayout topLayout) {
    // Only these three arguments go to the base class; the 25 views are kept only in this class's
    // fields, assigned in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDisplayView = cardDisplayView;
    this.cardDisplayViewLayout = cardDisplayViewLayout;
    this.commentsContainer = commentsContainer;
    this.commentsContainerTitle = commentsContainerTitle;
    this.editPhone = editPhone;
    this.mainLayout = mainLayout;
    this.replaceAddressDesc = replaceAddressDesc;
    this.replaceAddressLayout = replaceAddressLayout;
    this.replaceAddressLink = replaceAddressLink;
    this.replaceAddressSendByCurrierLayout = replaceAddressSendByCurrierLayout;
    this.replaceAddressSendByCurrierRadioGroup = replaceAddressSendByCurrierRadioGroup;
    this.replaceAddressSendByCurrierTitle = replaceAddressSendByCurrierTitle;
    this.replaceAddressTitle = replaceAddressTitle;
    this.replaceCardDetailsNote = replaceCardDetailsNote;
    this.replaceCardLevelSubTitle = replaceCardLevelSubTitle;
    this.replaceCardLevelTitle = replaceCardLevelTitle;
    this.replacePhoneLayout = replacePhoneLayout;
    this.replacePhoneNumber = replacePhoneNumber;
    this.replacePhoneTitle = replacePhoneTitle;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }
}
