/*
 * Defines a typed holder for the dashboard loans summary layout. It has twenty views: text and
 * amount views, info layouts with icons, a centre divider and a pie chart from the eazegraph
 * library. The concrete subclass scans the tree and passes each view to the constructor, which
 * stores it once in a public final field. There is no inflate method here, so instances are built
 * through the subclass constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import org.eazegraph.lib.charts.PieChart;

public abstract class DashboardLoansSummaryViewBinding extends ViewDataBinding {
  @NonNull
  public final View centerDivider;

  @NonNull
  public final ConstraintLayout loanInfoContainer;

  /**
   * CALCustomTextView and CALCustomAmountTextView fields come in pairs such as this one and
   * loansSummaryBalanceValue below. Each is filled from its own slot.
   */
  @NonNull
  public final CALCustomTextView loansSummaryBalance;

  @NonNull
  public final CALCustomAmountTextView loansSummaryBalanceValue;

  @NonNull
  public final CALCustomTextView loansSummaryForMoreDetails;

  @NonNull
  public final CALCustomTextView loansSummaryLegalInfo;

  @NonNull
  public final ImageView loansSummaryLegalInfoIcon;

  @NonNull
  public final LinearLayout loansSummaryLegalInfoLayout;

  @NonNull
  public final CALCustomTextView loansSummaryMonthlyPayment;

  @NonNull
  public final CALCustomAmountTextView loansSummaryMonthlyPaymentValue;

  @NonNull
  public final CALCustomTextView loansSummaryPayed;

  @NonNull
  public final CALCustomAmountTextView loansSummaryPayedValue;

  @NonNull
  public final CALCustomTextView loansSummarySecondTitle;

  @NonNull
  public final CALCustomTextView loansSummarySecondTitleInfo;

  /**
   * Filled from the view with id loans_summary_second_title_info_iv, so the field name and the id
   * differ.
   */
  @NonNull
  public final ImageView loansSummarySecondTitleInfoIcon;

  @NonNull
  public final ConstraintLayout loansSummarySecondTitleInfoLayout;

  @NonNull
  public final LinearLayout loansSummarySecondTitleLayout;

  @NonNull
  public final CALCustomTextView loansSummaryTitle;

  @NonNull
  public final CALCustomAmountTextView loansSummaryTitleAmount;

  /**
   * Chart view from the eazegraph library, filled from slot 4 of the subclass's bindings array.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * Twenty views follow the three base arguments, and their order is binding. The subclass passes
   * slots in the order 16, 1, 7, 8, 14, 12, 13, 11, 9, 10, 5, 6, 17, 20, 19, 18, 15, 2, 3, 4.
   * Reordering parameters of the same type would swap views silently.
   */
  public DashboardLoansSummaryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View centerDivider, ConstraintLayout loanInfoContainer,
      CALCustomTextView loansSummaryBalance, CALCustomAmountTextView loansSummaryBalanceValue,
      CALCustomTextView loansSummaryForMoreDetails, CALCustomTextView loansSummaryLegalInfo,
      ImageView loansSummaryLegalInfoIcon, LinearLayout loansSummaryLegalInfoLayout,
      CALCustomTextView loansSummaryMonthlyPayment,
      CALCustomAmountTextView loansSummaryMonthlyPaymentValue,
      CALCustomTextView loansSummaryPayed, CALCustomAmountTextView loansSummaryPayedValue,
      CALCustomTextView loansSummarySecondTitle, CALCustomTextView loansSummarySecondTitleInfo,
      ImageView loansSummarySecondTitleInfoIcon,
      ConstraintLayout loansSummarySecondTitleInfoLayout,
      LinearLayout loansSummarySecondTitleLayout, CALCustomTextView loansSummaryTitle,
      CALCustomAmountTextView loansSummaryTitleAmount, PieChart pieChart) {
    // The base class receives the component, the root and the observable field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerDivider = centerDivider;
    this.loanInfoContainer = loanInfoContainer;
    this.loansSummaryBalance = loansSummaryBalance;
    this.loansSummaryBalanceValue = loansSummaryBalanceValue;
    this.loansSummaryForMoreDetails = loansSummaryForMoreDetails;
    this.loansSummaryLegalInfo = loansSummaryLegalInfo;
    this.loansSummaryLegalInfoIcon = loansSummaryLegalInfoIcon;
    this.loansSummaryLegalInfoLayout = loansSummaryLegalInfoLayout;
    this.loansSummaryMonthlyPayment = loansSummaryMonthlyPayment;
    this.loansSummaryMonthlyPaymentValue = loansSummaryMonthlyPaymentValue;
    this.loansSummaryPayed = loansSummaryPayed;
    this.loansSummaryPayedValue = loansSummaryPayedValue;
    this.loansSummarySecondTitle = loansSummarySecondTitle;
    this.loansSummarySecondTitleInfo = loansSummarySecondTitleInfo;
    this.loansSummarySecondTitleInfoIcon = loansSummarySecondTitleInfoIcon;
    this.loansSummarySecondTitleInfoLayout = loansSummarySecondTitleInfoLayout;
    this.loansSummarySecondTitleLayout = loansSummarySecondTitleLayout;
    this.loansSummaryTitle = loansSummaryTitle;
    this.loansSummaryTitleAmount = loansSummaryTitleAmount;
    this.pieChart = pieChart;
  }
}
