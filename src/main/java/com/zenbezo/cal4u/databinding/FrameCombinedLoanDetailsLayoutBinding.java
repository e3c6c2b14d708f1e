/*
 * Holds typed references to every view of a layout with two parallel sets of views, named first
 * and second loan, plus a summary section. Each set has a title row with a circle image, total
 * amount, monthly payment, payment count, interest type, timing note and a nested more-details
 * binding. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores each argument in its final field.
 * FrameCombinedLoanDetailsLayoutBindingImpl supplies all 53 arguments by casting slots of its
 * mapped array, so the parameter order here must match its cast list exactly.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FrameCombinedLoanDetailsLayoutBinding extends ViewDataBinding {
  /**
   * Impl slot 25, R.id.bottomBarrier; a ConstraintLayout Barrier, a helper that positions other
   * views and draws nothing.
   */
  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Impl slot 13, listed in the id table among the first set's views.
   */
  @NonNull
  public final AppCompatTextView choiceLoanDetailsText;

  /**
   * An ImageView here, unlike the LinearLayout field of the same name in
   * FrameMoreDetailsLayoutBinding; Impl slot 8, with circle1Layout at slot 7 and circle2 and
   * circle2Layout at slots 30 and 29.
   */
  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ConstraintLayout circle1Layout;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ConstraintLayout circle2Layout;

  /**
   * Filled from the parameter combinedLoanDtlsArrearNote; Impl slot 52, the last slot in the
   * array.
   */
  @NonNull
  public final TextView arrearNote;

  @NonNull
  public final LinearLayout combinedLoanDtlsFirstLoanContainer;

  /**
   * Impl slot 1, which has no entry in the id table: it hosts the first included more-details
   * layout, and the Impl class clears its tag after mapping.
   */
  @NonNull
  public final ConstraintLayout combinedLoanDtlsFirstLoanLayout;

  @NonNull
  public final LinearLayout combinedLoanDtlsSecondLoanContainer;

  /**
   * Impl slot 2, the host of the second include, handled like slot 1.
   */
  @NonNull
  public final ConstraintLayout combinedLoanDtlsSecondLoanLayout;

  /**
   * Filled from the parameter combinedLoanDtlsSummaryContainer; Impl slot 51, next to the summary
   * layout at slot 49.
   */
  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final ConstraintLayout combinedLoanDtlsSummaryLayout;

  @NonNull
  public final TextView combinedLoanDtlsTitle;

  @NonNull
  public final TextView firstLoanMonthlyPay;

  /**
   * CALCustomAmountTextView is used for all four amount values: first set slots 12 and 16, second
   * set slots 34 and 37.
   */
  @NonNull
  public final CALCustomAmountTextView firstLoanMonthlyPaymentValue;

  /**
   * A nested binding for an included layout, not a view; Impl slot 3. The Impl class registers it
   * as a contained binding and invalidates, checks and executes it together with itself.
   */
  @NonNull
  public final FrameMoreDetailsLayoutBinding firstLoanMoreDetails;

  @NonNull
  public final LinearLayoutCompat firstLoanNumOfPaymentsLayout;

  @NonNull
  public final AppCompatTextView firstLoanNumOfPaymentsText;

  @NonNull
  public final AppCompatTextView firstLoanNumOfPaymentsValue;

  @NonNull
  public final ConstraintLayout firstLoanPaymentsLayout;

  @NonNull
  public final TextView firstLoanSubtitle;

  @NonNull
  public final TextView firstLoanTimingNote;

  @NonNull
  public final TextView firstLoanTitle;

  @NonNull
  public final ConstraintLayout firstLoanTitleAmountLayout;

  @NonNull
  public final TextView firstLoanTotalAmount;

  @NonNull
  public final AppCompatTextView firstLoanTotalAmountText;

  @NonNull
  public final CALCustomAmountTextView firstLoanTotalAmountValue;

  /**
   * The layout root, Impl slot 0; its tag is cleared once mapping is done.
   */
  @NonNull
  public final ConstraintLayout frameCombinedLoanDtlsRootLayout;

  @NonNull
  public final View horizontalLine;

  /**
   * Plain View at Impl slot 48, just before the summary layout at 49; horizontalLine above is slot
   * 50.
   */
  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final LinearLayoutCompat interestTypeLayout;

  /**
   * Second-set counterpart of interestTypeLayout: slot 43 against 22. The Text2 and Value2 views
   * at slots 45 and 44 pair with Text1 and Value1 at slots 24 and 23.
   */
  @NonNull
  public final LinearLayoutCompat loanInterestTypeLayout2;

  @NonNull
  public final AppCompatTextView loanInterestTypeText1;

  @NonNull
  public final AppCompatTextView loanInterestTypeText2;

  @NonNull
  public final AppCompatTextView loanInterestTypeValue1;

  @NonNull
  public final AppCompatTextView loanInterestTypeValue2;

  @NonNull
  public final TextView secondLoanMonthlyPay;

  @NonNull
  public final CALCustomAmountTextView secondLoanMonthlyPaymentValue;

  /**
   * Second nested binding, Impl slot 4, built from the same included layout as
   * firstLoanMoreDetails.
   */
  @NonNull
  public final FrameMoreDetailsLayoutBinding secondLoanMoreDetails;

  @NonNull
  public final LinearLayoutCompat secondLoanNumOfPaymentsLayout;

  @NonNull
  public final AppCompatTextView secondLoanNumOfPaymentsText;

  @NonNull
  public final AppCompatTextView secondLoanNumOfPaymentsValue;

  @NonNull
  public final ConstraintLayout secondLoanPaymentsLayout;

  @NonNull
  public final TextView secondLoanSubtitle;

  @NonNull
  public final TextView secondLoanTimingNote;

  @NonNull
  public final TextView secondLoanTitle;

  @NonNull
  public final ConstraintLayout secondLoanTitleAmountLayout;

  @NonNull
  public final TextView secondLoanTotalAmount;

  @NonNull
  public final AppCompatTextView secondLoanTotalAmountText;

  @NonNull
  public final CALCustomAmountTextView secondLoanTotalAmountValue;

  /**
   * verticalSeparator is Impl slot 17 and verticalSeparator2 slot 38, each inside its own set's
   * slot range: 6 to 27 for the first set, 28 to 47 for the second.
   */
  @NonNull
  public final View verticalSeparator;

  @NonNull
  public final View verticalSeparator2;

  /**
   * All 53 view arguments are positional, and many share a type; TextView alone serves titles,
   * subtitles, notes and labels of both sets. Reordering parameters here without updating the Impl
   * class's casts therefore still compiles but can put first-set views into second-set fields or
   * the reverse.
   */
  public FrameCombinedLoanDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier bottomBarrier, AppCompatTextView choiceLoanDetailsText,
      ImageView circle1, ConstraintLayout circle1Layout, ImageView circle2,
      ConstraintLayout circle2Layout, TextView combinedLoanDtlsArrearNote,
      LinearLayout combinedLoanDtlsFirstLoanContainer,
      ConstraintLayout combinedLoanDtlsFirstLoanLayout,
      LinearLayout combinedLoanDtlsSecondLoanContainer,
      ConstraintLayout combinedLoanDtlsSecondLoanLayout,
      LinearLayout combinedLoanDtlsSummaryContainer, ConstraintLayout combinedLoanDtlsSummaryLayout,
      TextView combinedLoanDtlsTitle, TextView firstLoanMonthlyPay,
      CALCustomAmountTextView firstLoanMonthlyPaymentValue,
      FrameMoreDetailsLayoutBinding firstLoanMoreDetails,
      LinearLayoutCompat firstLoanNumOfPaymentsLayout, AppCompatTextView firstLoanNumOfPaymentsText,
      AppCompatTextView firstLoanNumOfPaymentsValue,
      ConstraintLayout firstLoanPaymentsLayout, TextView firstLoanSubtitle,
      TextView firstLoanTimingNote, TextView firstLoanTitle,
      ConstraintLayout firstLoanTitleAmountLayout, TextView firstLoanTotalAmount,
      AppCompatTextView firstLoanTotalAmountText,
      CALCustomAmountTextView firstLoanTotalAmountValue,
      ConstraintLayout frameCombinedLoanDtlsRootLayout, View horizontalLine, View horizontalSeparator,
      LinearLayoutCompat interestTypeLayout, LinearLayoutCompat loanInterestTypeLayout2,
      AppCompatTextView loanInterestTypeText1, AppCompatTextView loanInterestTypeText2,
      AppCompatTextView loanInterestTypeValue1, AppCompatTextView loanInterestTypeValue2,
      TextView secondLoanMonthlyPay, CALCustomAmountTextView secondLoanMonthlyPaymentValue,
      FrameMoreDetailsLayoutBinding secondLoanMoreDetails, LinearLayoutCompat secondLoanNumOfPaymentsLayout,
      AppCompatTextView secondLoanNumOfPaymentsText, AppCompatTextView secondLoanNumOfPaymentsValue,
      ConstraintLayout secondLoanPaymentsLayout, TextView secondLoanSubtitle,
      TextView secondLoanTimingNote, TextView secondLoanTitle,
      ConstraintLayout secondLoanTitleAmountLayout, TextView secondLoanTotalAmount,
      AppCompatTextView secondLoanTotalAmountText,
      CALCustomAmountTextView secondLoanTotalAmountValue, View verticalSeparator,
      View verticalSeparator2) {
    // The count is passed through unchanged; the Impl class supplies 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.choiceLoanDetailsText = choiceLoanDetailsText;
    this.circle1 = circle1;
    this.circle1Layout = circle1Layout;
    this.circle2 = circle2;
    this.circle2Layout = circle2Layout;
    // This and summaryContainer are the only assignments where the field name differs from its
    // parameter name.
    this.arrearNote = combinedLoanDtlsArrearNote;
    this.combinedLoanDtlsFirstLoanContainer = combinedLoanDtlsFirstLoanContainer;
    this.combinedLoanDtlsFirstLoanLayout = combinedLoanDtlsFirstLoanLayout;
    this.combinedLoanDtlsSecondLoanContainer = combinedLoanDtlsSecondLoanContainer;
    this.combinedLoanDtlsSecondLoanLayout = combinedLoanDtlsSecondLoanLayout;
    this.summaryContainer = combinedLoanDtlsSummaryContainer;
    this.combinedLoanDtlsSummaryLayout = combinedLoanDtlsSummaryLayout;
    this.combinedLoanDtlsTitle = combinedLoanDtlsTitle;
    this.firstLoanMonthlyPay = firstLoanMonthlyPay;
    this.firstLoanMonthlyPaymentValue = firstLoanMonthlyPaymentValue;
    this.firstLoanMoreDetails = firstLoanMoreDetails;
    this.firstLoanNumOfPaymentsLayout = firstLoanNumOfPaymentsLayout;
    this.firstLoanNumOfPaymentsText = firstLoanNumOfPaymentsText;
    this.firstLoanNumOfPaymentsValue = firstLoanNumOfPaymentsValue;
    this.firstLoanPaymentsLayout = firstLoanPaymentsLayout;
    this.firstLoanSubtitle = firstLoanSubtitle;
    this.firstLoanTimingNote = firstLoanTimingNote;
    this.firstLoanTitle = firstLoanTitle;
    this.firstLoanTitleAmountLayout = firstLoanTitleAmountLayout;
    this.firstLoanTotalAmount = firstLoanTotalAmount;
    this.firstLoanTotalAmountText = firstLoanTotalAmountText;
    this.firstLoanTotalAmountValue = firstLoanTotalAmountValue;
    this.frameCombinedLoanDtlsRootLayout = frameCombinedLoanDtlsRootLayout;
    this.horizontalLine = horizontalLine;
    this.horizontalSeparator = horizontalSeparator;
    this.interestTypeLayout = interestTypeLayout;
    this.loanInterestTypeLayout2 = loanInterestTypeLayout2;
    this.loanInterestTypeText1 = loanInterestTypeText1;
    this.loanInterestTypeText2 = loanInterestTypeText2;
    this.loanInterestTypeValue1 = loanInterestTypeValue1;
    this.loanInterestTypeValue2 = loanInterestTypeValue2;
    this.secondLoanMonthlyPay = secondLoanMonthlyPay;
    this.secondLoanMonthlyPaymentValue = secondLoanMonthlyPaymentValue;
    this.secondLoanMoreDetails = secondLoanMoreDetails;
    this.secondLoanNumOfPaymentsLayout = secondLoanNumOfPaymentsLayout;
    this.secondLoanNumOfPaymentsText = secondLoanNumOfPaymentsText;
    this.secondLoanNumOfPaymentsValue = secondLoanNumOfPaymentsValue;
    this.secondLoanPaymentsLayout = secondLoanPaymentsLayout;
    this.secondLoanSubtitle = secondLoanSubtitle;
    this.secondLoanTimingNote = secondLoanTimingNote;
    this.secondLoanTitle = secondLoanTitle;
    this.secondLoanTitleAmountLayout = secondLoanTitleAmountLayout;
    this.secondLoanTotalAmount = secondLoanTotalAmount;
    this.secondLoanTotalAmountText = secondLoanTotalAmountText;
    this.secondLoanTotalAmountValue = secondLoanTotalAmountValue;
    this.verticalSeparator = verticalSeparator;
    this.verticalSeparator2 = verticalSeparator2;
  }
}
