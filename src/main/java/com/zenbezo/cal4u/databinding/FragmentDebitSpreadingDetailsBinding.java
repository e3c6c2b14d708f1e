/*
 * Holds a final reference to each view of the debit-spreading details screen, plus the binding of
 * the included more-details frame, so a screen can reach them by field.
 * FragmentDebitSpreadingDetailsBindingImpl fills every field once through this constructor, from
 * the slot array it builds from the inflated root, and nothing changes afterwards. Many fields
 * differ from their parameters only in the case of the first letter. The parameter order here is
 * the order the subclass must follow in its super call.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.distribution.CALFloatingDistributionByMailOrSmsView;
import com.zenbezo.cal4u.ui.custom_views.distribution.CALScrolledDistributionByMailOrSmsView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentDebitSpreadingDetailsBinding extends ViewDataBinding {
    public final TextView actualInterestTitle;
    public final TextView actualInterestValue;
    /**
     * CardChargesDetailsLayout keeps the upper-case first letter of its parameter, unlike most
     * fields, so it must be referenced exactly as spelled.
     */
    public final LinearLayout CardChargesDetailsLayout;
    public final com.zenbezo.cal4u.utils.CALCustomAmountTextView debitSpreadingAmount;
    /**
     * Filled from slot 1, the view that hosts the included frame_more_details_layout; that
     * layout's own binding sits in frameMoreDetails, filled from slot 2.
     */
    public final LinearLayout InterestLayout;
    public final TextView interestNote;
    public final TextView InterestTotalTitle;
    public final TextView interestTypeTitle;
    public final TextView interestTypeValue;
    /**
     * MainLayout comes from slot 4, the view with id MainLayout. It is a different view from
     * mainLayout further down, which is the root from slot 0, and Java keeps the two apart only by
     * case.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout MainLayout;
    public final LinearLayout MonthlyRepaymentsLayout;
    public final TextView MonthlyRepaymentsTitle;
    public final com.zenbezo.cal4u.utils.CALCustomAmountTextView monthlyRepaymentsValue;
    /**
     * A child binding rather than a view; the subclass registers it as contained and passes
     * invalidation, pending checks and executed bindings through to it.
     */
    public final com.zenbezo.cal4u.databinding.FrameMoreDetailsLayoutBinding frameMoreDetails;
    public final TextView nominalYearlyInterestTitle;
    public final TextView nominalYearlyInterestValue;
    public final TextView personalYearlyInterestTitle;
    public final TextView personalYearlyInterestValue;
    /**
     * refundPeriodLayout is lower-case, while RefundPeriodTitle, RefundPeriodValueLayout and
     * RefundPeriodValueMonths keep upper case, although every one of their parameters begins with
     * upper case.
     */
    public final LinearLayout refundPeriodLayout;
    public final TextView RefundPeriodTitle;
    public final TextView refundPeriodValue;
    public final LinearLayout RefundPeriodValueLayout;
    public final TextView RefundPeriodValueMonths;
    public final TextView SubTitle;
    public final TextView Title;
    /**
     * bottomSheet, emptyView and distributionFloatingView come from slots 35, 34 and 36, the last
     * three entries of the subclass's table.
     */
    public final android.widget.FrameLayout bottomSheet;
    public final LinearLayout bottomView;
    public final com.zenbezo.cal4u.ui.custom_views.distribution.CALFloatingDistributionByMailOrSmsView distributionFloatingView;
    public final ImageView editSumButton;
    public final View emptyView;
    public final android.widget.LinearLayout interestViewGroup;
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    /**
     * The scroll view is slot 3 and is not the root of this screen; the root is mainLayout.
     */
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView;
    public final com.zenbezo.cal4u.ui.custom_views.distribution.CALScrolledDistributionByMailOrSmsView scrolledDistributionLayout;
    /**
     * Named as its id is spelled, and filled from slot 16.
     */
    public final View seperator;
    public final androidx.constraintlayout.widget.ConstraintLayout topView;
    public final TextView totalReturnedAmount;

    /**
     * The subclass's super call fixes the argument order. Swapping two arguments of the same type,
     * such as two TextViews, would still compile and would attach a field to the wrong view.
     */
    public FragmentDebitSpreadingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ActualInterestTitle, TextView ActualInterestValue, LinearLayout CardChargesDetailsLayout,
        CALCustomAmountTextView DebitSpreadingAmount, LinearLayout InterestLayout, TextView InterestNote,
        TextView InterestTotalTitle, TextView InterestTypeTitle, TextView InterestTypeValue,
        ConstraintLayout MainLayout, LinearLayout MonthlyRepaymentsLayout, TextView MonthlyRepaymentsTitle,
        CALCustomAmountTextView MonthlyRepaymentsValue, FrameMoreDetailsLayoutBinding frameMoreDetails,
        TextView NominalYearlyInterestTitle, TextView NominalYearlyInterestValue, TextView PersonalYearlyInterestTitle,
        TextView PersonalYearlyInterestValue, LinearLayout RefundPeriodLayout, TextView RefundPeriodTitle,
        TextView RefundPeriodValue, LinearLayout RefundPeriodValueLayout, TextView RefundPeriodValueMonths,
        TextView SubTitle, TextView Title, FrameLayout bottomSheet, LinearLayout bottomView,
        CALFloatingDistributionByMailOrSmsView distributionFloatingView, ImageView editSumButton, View emptyView,
        LinearLayout interestViewGroup, ConstraintLayout mainLayout, CALScrollView scrollView,
        CALScrolledDistributionByMailOrSmsView scrolledDistributionLayout, View seperator, ConstraintLayout topView,
        TextView totalReturnedAmount) {
        // _localFieldCount arrives as 1 from the subclass and sizes the base class's table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actualInterestTitle = ActualInterestTitle;
        this.actualInterestValue = ActualInterestValue;
        this.CardChargesDetailsLayout = CardChargesDetailsLayout;
        this.debitSpreadingAmount = DebitSpreadingAmount;
        this.InterestLayout = InterestLayout;
        this.interestNote = InterestNote;
        this.InterestTotalTitle = InterestTotalTitle;
        this.interestTypeTitle = InterestTypeTitle;
        this.interestTypeValue = InterestTypeValue;
        this.MainLayout = MainLayout;
        this.MonthlyRepaymentsLayout = MonthlyRepaymentsLayout;
        this.MonthlyRepaymentsTitle = MonthlyRepaymentsTitle;
        this.monthlyRepaymentsValue = MonthlyRepaymentsValue;
        this.frameMoreDetails = frameMoreDetails;
        this.nominalYearlyInterestTitle = NominalYearlyInterestTitle;
        this.nominalYearlyInterestValue = NominalYearlyInterestValue;
        this.personalYearlyInterestTitle = PersonalYearlyInterestTitle;
        this.personalYearlyInterestValue = PersonalYearlyInterestValue;
        this.refundPeriodLayout = RefundPeriodLayout;
        this.RefundPeriodTitle = RefundPeriodTitle;
        this.refundPeriodValue = RefundPeriodValue;
        this.RefundPeriodValueLayout = RefundPeriodValueLayout;
        this.RefundPeriodValueMonths = RefundPeriodValueMonths;
        this.SubTitle = SubTitle;
        this.Title = Title;
        this.bottomSheet = bottomSheet;
        this.bottomView = bottomView;
        this.distributionFloatingView = distributionFloatingView;
        this.editSumButton = editSumButton;
        this.emptyView = emptyView;
        this.interestViewGroup = interestViewGroup;
        this.mainLayout = mainLayout;
        this.scrollView = scrollView;
        this.scrolledDistributionLayout = scrolledDistributionLayout;
        this.seperator = seperator;
        this.topView = topView;
        this.totalReturnedAmount = totalReturnedAmount;
    }

}
