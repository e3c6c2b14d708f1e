/*
 * Holds final references, annotated non-null, to the seventeen views of one layout: a scroll view,
 * a cards carousel, text and amount views, linear and constraint layouts, a guideline and two
 * plain views. The constructor sets each one once, so callers reach a view through a field instead
 * of a lookup by id. A subclass must supply the views in the constructor's fixed parameter order.
 * Several parameters have different names from the fields they fill, so search by both names when
 * tracing a view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentRequestLoanChooseCardBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final TextView campaignDescriptionText;

  @NonNull
  public final TextView cardNotAllowForLoanText;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final LinearLayout cardLoanDetails;

  /**
   * Filled from the parameter loansStep1CardsPager, not from a parameter named after this field.
   */
  @NonNull
  public final CALCardsCarouselView cardsCarousel;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout loansStep1LoanDescLayout;

  @NonNull
  public final ConstraintLayout loansStep1MainLayout;

  @NonNull
  public final TextView maxPaymentsText;

  @NonNull
  public final ImageView loansStep1StarIcon;

  @NonNull
  public final LinearLayout loansStep1TitleLayout;

  @NonNull
  public final CALCustomAmountTextView maxLoanAmountText;

  /**
   * The subclass shown passes bindings[0], the root of the layout, into this field.
   */
  @NonNull
  public final CALScrollView rootScrollView;

  @NonNull
  public final View topBackground;

  /**
   * Arguments match by position, not by name. Swapping two of the same type, such as the two plain
   * View backgrounds or any of the TextViews, would still compile but put the wrong view in each
   * field.
   */
  public FragmentRequestLoanChooseCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomBackground, TextView campaignDescriptionText,
      TextView cardNotAllowForLoanText, Guideline guidelineBottom,
      LinearLayout loansStep1AmountLayout, TextView loansStep1AmountTitle,
      LinearLayout loansStep1CardLoanDetails, CALCardsCarouselView loansStep1CardsPager,
      LinearLayout loansStep1ErrorLayout, LinearLayout loansStep1LoanDescLayout,
      ConstraintLayout loansStep1MainLayout, TextView loansStep1MaxPayments,
      ImageView loansStep1StarIcon, LinearLayout loansStep1TitleLayout,
      CALCustomAmountTextView maxLoanAmountText, CALScrollView rootScrollView, View topBackground) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBackground = bottomBackground;
    this.campaignDescriptionText = campaignDescriptionText;
    this.cardNotAllowForLoanText = cardNotAllowForLoanText;
    this.guidelineBottom = guidelineBottom;
    // From here on, loansStep1-prefixed parameters go into shorter field names:
    // loansStep1AmountLayout into amountLayout, loansStep1AmountTitle into amountTitle,
    // loansStep1MaxPayments into maxPaymentsText, and so on.
    this.amountLayout = loansStep1AmountLayout;
    this.amountTitle = loansStep1AmountTitle;
    this.cardLoanDetails = loansStep1CardLoanDetails;
    this.cardsCarousel = loansStep1CardsPager;
    this.errorLayout = loansStep1ErrorLayout;
    this.loansStep1LoanDescLayout = loansStep1LoanDescLayout;
    this.loansStep1MainLayout = loansStep1MainLayout;
    this.maxPaymentsText = loansStep1MaxPayments;
    this.loansStep1StarIcon = loansStep1StarIcon;
    this.loansStep1TitleLayout = loansStep1TitleLayout;
    this.maxLoanAmountText = maxLoanAmountText;
    this.rootScrollView = rootScrollView;
    this.topBackground = topBackground;
  }
}
