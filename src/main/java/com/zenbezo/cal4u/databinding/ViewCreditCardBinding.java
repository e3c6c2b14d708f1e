/*
 * Holds final references to the views of a credit card layout (images, text views, a button,
 * containers and a guideline) so that callers reach each one as a typed field instead of looking
 * it up by id. A concrete subclass resolves the views and passes them to the constructor. The
 * constructor first hands the binding component, the root and the observed-field count to
 * ViewDataBinding, and only then stores each view. No field changes after construction.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

/**
 * Callers hold this abstract type, while the subclass decides how each view is found in the
 * inflated tree.
 */
public abstract class ViewCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final CALCustomTextView cardFullNumber;

  @NonNull
  public final ImageView clubLogo;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final CardView creditCard;

  @NonNull
  public final ConstraintLayout creditCardContainer;

  @NonNull
  public final CALCustomTextView custName;

  @NonNull
  public final CALCustomTextView cvvNum;

  @NonNull
  public final CALCustomTextView cvvText;

  @NonNull
  public final CALCustomTextView expDate;

  @NonNull
  public final CALCustomTextView expDateText;

  @NonNull
  public final Guideline horizontalCardNumberGuideline;

  @NonNull
  public final AppCompatImageView infoCardInfoSign;

  /**
   * Six parameters in a row are CALCustomTextView (cardFullNumber through expDateText), so
   * swapping two of them in the subclass's call still compiles but wires the wrong text into the
   * wrong field.
   */
  public ViewCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView brandLogo, ConstraintLayout rootContainer,
      CALCustomTextView cardFullNumber, ImageView clubLogo, Button copyButton, CardView creditCard,
      ConstraintLayout creditCardContainer, CALCustomTextView custName, CALCustomTextView cvvNum,
      CALCustomTextView cvvText, CALCustomTextView expDate, CALCustomTextView expDateText,
      Guideline horizontalCardNumberGuideline, AppCompatImageView infoCardInfoSign) {
    // Java requires the super call first, so during ViewDataBinding's own construction every field
    // below is still null.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.brandLogo = brandLogo;
    // The subclass passes the layout root here (slot 0 of its mapped array), not a child view.
    this.rootContainer = rootContainer;
    this.cardFullNumber = cardFullNumber;
    this.clubLogo = clubLogo;
    this.copyButton = copyButton;
    this.creditCard = creditCard;
    this.creditCardContainer = creditCardContainer;
    this.custName = custName;
    this.cvvNum = cvvNum;
    this.cvvText = cvvText;
    this.expDate = expDate;
    this.expDateText = expDateText;
    this.horizontalCardNumberGuideline = horizontalCardNumberGuideline;
    this.infoCardInfoSign = infoCardInfoSign;
  }
}
