/*
 * Holds final references, annotated non-null, to the forty-five views of one layout, set once by
 * the constructor so callers can use fields instead of lookups by id. These include a bottom-sheet
 * frame, two distribution views (one floating, one scrolled), amount and text views, constraint
 * and linear layouts, a barrier, separators and decorative images. A subclass must supply the
 * views in the constructor's fixed parameter order. Many parameters carry longer prefixed names
 * than the fields they fill, so a view can appear under two names.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView;
import com.zenbezo.cal4u.ui.custom_views.distribution.CALFloatingDistributionByMailOrSmsView;
import com.zenbezo.cal4u.ui.custom_views.distribution.CALScrolledDistributionByMailOrSmsView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentRequestLoanConfirmDetailsBinding extends ViewDataBinding {
  /**
   * The subclass shown fills this from slot 1, the first id in its table.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * Filled from the parameter calChoiceDetailsCardLoanAmount.
   */
  @NonNull
  public final CALCustomAmountTextView cardLoanAmount;

  /**
   * Filled from calChoiceDetailsCardLoanNote.
   */
  @NonNull
  public final TextView cardLoanNote;

  /**
   * Filled from calChoiceDetailsNote.
   */
  @NonNull
  public final TextView choiceNote;

  /**
   * Filled from calChoiceDetailsOutCardLoanAmount.
   */
  @NonNull
  public final CALCustomAmountTextView outCardLoanAmount;

  /**
   * Filled from calChoiceDetailsOutCardLoanNote.
   */
  @NonNull
  public final TextView outCardLoanNote;

  @NonNull
  public final CALUnderlinedButtonView changeLoanDetailsButton;

  @NonNull
  public final AppCompatImageView changeLoanDetailsButtonImage;

  @NonNull
  public final LinearLayoutCompat changeLoanDetailsClickableLayout;

  @NonNull
  public final LinearLayoutCompat changeLoanDetailsLayout;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  /**
   * A separate view type from scrolledDistributionLayout below; both are held, so code that
   * updates one does not reach the other.
   */
  @NonNull
  public final CALFloatingDistributionByMailOrSmsView distributionFloatingView;

  @NonNull
  public final View emptyView;

  /**
   * A ConstraintLayout Barrier, which takes its position from the views it references in the
   * layout; it is kept here like any other view.
   */
  @NonNull
  public final Barrier horizontalBarrier;

  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final TextView loanDtlsMonthPayment;

  /**
   * Filled from loanDtlsMonthPaymentAmount.
   */
  @NonNull
  public final CALCustomAmountTextView monthPaymentAmount;

  @NonNull
  public final TextView loanDtlsPeriodTitle;

  @NonNull
  public final TextView loanDtlsPeriodTxt;

  /**
   * Filled from loanDtlsPeriodValue.
   */
  @NonNull
  public final TextView periodValue;

  /**
   * Filled from loanInterestTextViewLayout.
   */
  @NonNull
  public final LinearLayoutCompat loanInterestLayout;

  @NonNull
  public final TextView loanInterestValue;

  @NonNull
  public final AppCompatTextView loanTypeTextView1;

  @NonNull
  public final AppCompatTextView loanTypeTextView2;

  /**
   * The subclass shown passes bindings[0], the layout's root, into this field. It is a different
   * view from requestLoanConfirmDetailsMainLayout, which comes from slot 4.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Filled from requestLoanConfirmDetailsAmountTitle.
   */
  @NonNull
  public final TextView amountTitle;

  /**
   * Filled from requestLoanConfirmDetailsAmountTxt.
   */
  @NonNull
  public final CALCustomAmountTextView amountText;

  /**
   * Filled from requestLoanConfirmDetailsCalChoiceLayout; calChoicePaymentDetails below comes from
   * the matching PaymentDetails parameter.
   */
  @NonNull
  public final ConstraintLayout calChoiceLayout;

  @NonNull
  public final ConstraintLayout calChoicePaymentDetails;

  /**
   * Filled from requestLoanConfirmDetailsCampaginIcon, spelled as it stands.
   */
  @NonNull
  public final ImageView campaignIcon;

  @NonNull
  public final View requestLoanConfirmDetailsFrame;

  @NonNull
  public final FrameLayout requestLoanConfirmDetailsLoanDataFrameLayout;

  @NonNull
  public final ConstraintLayout requestLoanConfirmDetailsLoanTypeLayout;

  @NonNull
  public final ConstraintLayout requestLoanConfirmDetailsMainLayout;

  /**
   * Filled from requestLoanConfirmDetailsNotCalChoiceLayout.
   */
  @NonNull
  public final ConstraintLayout notCalChoiceLayout;

  /**
   * Filled from requestLoanConfirmDetailsNotesContainer.
   */
  @NonNull
  public final LinearLayout notesContainer;

  @NonNull
  public final TextView requestLoanConfirmDetailsTitle;

  @NonNull
  public final LinearLayout requestLoanConfirmDetailsTitleLayout;

  @NonNull
  public final ConstraintLayout requestLoanConfirmDetailsTopLayout;

  /**
   * Not the root here. The subclass shown takes it from slot 3, while the root goes into
   * mainLayout.
   */
  @NonNull
  public final CALScrollView scrollView;

  @NonNull
  public final CALScrolledDistributionByMailOrSmsView scrolledDistributionLayout;

  @NonNull
  public final View verticalSeparator;

  @NonNull
  public final ConstraintLayout whiteDot1;

  @NonNull
  public final ConstraintLayout whiteDot2;

  /**
   * Arguments match by position, not by name. With many TextViews, ConstraintLayouts and
   * CALCustomAmountTextViews in the list, swapping two of the same type still compiles but binds
   * the wrong view. For example, the subclass passes bindings[39] as circle1 and bindings[37] as
   * circle2, in that order.
   */
  public FragmentRequestLoanConfirmDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomSheet, CALCustomAmountTextView calChoiceDetailsCardLoanAmount,
      TextView calChoiceDetailsCardLoanNote, TextView calChoiceDetailsNote,
      CALCustomAmountTextView calChoiceDetailsOutCardLoanAmount,
      TextView calChoiceDetailsOutCardLoanNote, CALUnderlinedButtonView changeLoanDetailsButton,
      AppCompatImageView changeLoanDetailsButtonImage,
      LinearLayoutCompat changeLoanDetailsClickableLayout,
      LinearLayoutCompat changeLoanDetailsLayout, ImageView circle1, ImageView circle2,
      CALFloatingDistributionByMailOrSmsView distributionFloatingView, View emptyView,
      Barrier horizontalBarrier, View horizontalSeparator, TextView loanDtlsMonthPayment,
      CALCustomAmountTextView loanDtlsMonthPaymentAmount, TextView loanDtlsPeriodTitle,
      TextView loanDtlsPeriodTxt, TextView loanDtlsPeriodValue,
      LinearLayoutCompat loanInterestTextViewLayout, TextView loanInterestValue,
      AppCompatTextView loanTypeTextView1,
      AppCompatTextView loanTypeTextView2, ConstraintLayout mainLayout,
      TextView requestLoanConfirmDetailsAmountTitle,
      CALCustomAmountTextView requestLoanConfirmDetailsAmountTxt,
      ConstraintLayout requestLoanConfirmDetailsCalChoiceLayout,
      ConstraintLayout requestLoanConfirmDetailsCalChoicePaymentDetails,
      ImageView requestLoanConfirmDetailsCampaginIcon, View requestLoanConfirmDetailsFrame,
      FrameLayout requestLoanConfirmDetailsLoanDataFrameLayout,
      ConstraintLayout requestLoanConfirmDetailsLoanTypeLayout,
      ConstraintLayout requestLoanConfirmDetailsMainLayout,
      ConstraintLayout requestLoanConfirmDetailsNotCalChoiceLayout,
      LinearLayout requestLoanConfirmDetailsNotesContainer, TextView requestLoanConfirmDetailsTitle,
      LinearLayout requestLoanConfirmDetailsTitleLayout,
      ConstraintLayout requestLoanConfirmDetailsTopLayout, CALScrollView scrollView,
      CALScrolledDistributionByMailOrSmsView scrolledDistributionLayout, View verticalSeparator,
      ConstraintLayout whiteDot1, ConstraintLayout whiteDot2) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.cardLoanAmount = calChoiceDetailsCardLoanAmount;
    this.cardLoanNote = calChoiceDetailsCardLoanNote;
    this.choiceNote = calChoiceDetailsNote;
    this.outCardLoanAmount = calChoiceDetailsOutCardLoanAmount;
    this.outCardLoanNote = calChoiceDetailsOutCardLoanNote;
    this.changeLoanDetailsButton = changeLoanDetailsButton;
    this.changeLoanDetailsButtonImage = changeLoanDetailsButtonImage;
    this.changeLoanDetailsClickableLayout = changeLoanDetailsClickableLayout;
    this.changeLoanDetailsLayout = changeLoanDetailsLayout;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.distributionFloatingView = distributionFloatingView;
    this.emptyView = emptyView;
    this.horizontalBarrier = horizontalBarrier;
    this.horizontalSeparator = horizontalSeparator;
    this.loanDtlsMonthPayment = loanDtlsMonthPayment;
    this.monthPaymentAmount = loanDtlsMonthPaymentAmount;
    this.loanDtlsPeriodTitle = loanDtlsPeriodTitle;
    this.loanDtlsPeriodTxt = loanDtlsPeriodTxt;
    this.periodValue = loanDtlsPeriodValue;
    this.loanInterestLayout = loanInterestTextViewLayout;
    this.loanInterestValue = loanInterestValue;
    this.loanTypeTextView1 = loanTypeTextView1;
    this.loanTypeTextView2 = loanTypeTextView2;
    this.mainLayout = mainLayout;
    this.amountTitle = requestLoanConfirmDetailsAmountTitle;
    this.amountText = requestLoanConfirmDetailsAmountTxt;
    this.calChoiceLayout = requestLoanConfirmDetailsCalChoiceLayout;
    this.calChoicePaymentDetails = requestLoanConfirmDetailsCalChoicePaymentDetails;
    this.campaignIcon = requestLoanConfirmDetailsCampaginIcon;
    this.requestLoanConfirmDetailsFrame = requestLoanConfirmDetailsFrame;
    this.requestLoanConfirmDetailsLoanDataFrameLayout = requestLoanConfirmDetailsLoanDataFrameLayout;
    this.requestLoanConfirmDetailsLoanTypeLayout = requestLoanConfirmDetailsLoanTypeLayout;
    this.requestLoanConfirmDetailsMainLayout = requestLoanConfirmDetailsMainLayout;
    this.notCalChoiceLayout = requestLoanConfirmDetailsNotCalChoiceLayout;
    this.notesContainer = requestLoanConfirmDetailsNotesContainer;
    this.requestLoanConfirmDetailsTitle = requestLoanConfirmDetailsTitle;
    this.requestLoanConfirmDetailsTitleLayout = requestLoanConfirmDetailsTitleLayout;
    this.requestLoanConfirmDetailsTopLayout = requestLoanConfirmDetailsTopLayout;
    this.scrollView = scrollView;
    this.scrolledDistributionLayout = scrolledDistributionLayout;
    this.verticalSeparator = verticalSeparator;
    this.whiteDot1 = whiteDot1;
    this.whiteDot2 = whiteDot2;
  }
}
