/*
 * Holds final references to every view of the debit-spreading finish screen, assigned once by the
 * constructor from the slot array built in FragmentDebitSpreadingFinishBindingImpl. The subclass
 * must pass its views in this constructor's parameter order. The fields are public and never
 * reassigned, so screens reach views through them directly, and no observable data lives here.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentDebitSpreadingFinishBinding extends ViewDataBinding {
    /**
     * calCreditLink is lower-case though its parameter is CalCreditLink, while CalCreditLinkText
     * keeps the upper case of its parameter; both come from slots 25 and 26 and must be used
     * exactly as spelled.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout calCreditLink;
    public final TextView CalCreditLinkText;
    public final LinearLayout CardChargesDetailsLayout;
    public final TextView confirmationNumberTitle;
    public final com.zenbezo.cal4u.utils.CALCustomAmountTextView debitSpreadingAmount;
    public final TextView DebitSpreadingAmountTitle;
    public final TextView DebitSpreadingFinishLetterNote;
    public final TextView ImportantToKnowTitle;
    /**
     * Slot 17, a view found by id here, unlike the details screen where the same field name holds
     * the include host.
     */
    public final LinearLayout InterestLayout;
    /**
     * MainLayout is slot 1; the root of this screen is rootScrollView from slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout MainLayout;
    public final LinearLayout MonthlyRepaymentsLayout;
    public final TextView MonthlyRepaymentsTitle;
    public final com.zenbezo.cal4u.utils.CALCustomAmountTextView monthlyRepaymentsValue;
    public final LinearLayout refundPeriodLayout;
    public final TextView RefundPeriodTitle;
    public final TextView refundPeriodValue;
    public final LinearLayout RefundPeriodValueLayout;
    public final TextView RefundPeriodValueMonths;
    public final TextView SaveNumberConfirmationNote;
    /**
     * The three bullet images are slots 18, 19 and 20, in numeric order.
     */
    public final android.widget.ImageView bullet1;
    public final android.widget.ImageView bullet2;
    public final android.widget.ImageView bullet3;
    public final com.zenbezo.cal4u.ui.custom_views.CALLastStepView lastStepView;
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView;
    /**
     * separator and seperator are two different views from slots 4 and 13, each named after its
     * own id spelling.
     */
    public final View separator;
    public final View seperator;
    /**
     * The animation view from slot 2; this class only holds it.
     */
    public final com.airbnb.lottie.LottieAnimationView successAnimation;

    /**
     * Three ImageView parameters and many TextView parameters sit side by side, so the compiler
     * cannot catch two of the same type swapped in the subclass's call; the assignments below only
     * copy by name.
     */
    public FragmentDebitSpreadingFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout CalCreditLink, TextView CalCreditLinkText, LinearLayout CardChargesDetailsLayout,
        TextView ConfirmationNumberTitle, CALCustomAmountTextView DebitSpreadingAmount,
        TextView DebitSpreadingAmountTitle, TextView DebitSpreadingFinishLetterNote, TextView ImportantToKnowTitle,
        LinearLayout InterestLayout, ConstraintLayout MainLayout,
        LinearLayout MonthlyRepaymentsLayout, TextView MonthlyRepaymentsTitle,
        CALCustomAmountTextView MonthlyRepaymentsValue, LinearLayout RefundPeriodLayout,
        TextView RefundPeriodTitle, TextView RefundPeriodValue, LinearLayout RefundPeriodValueLayout,
        TextView RefundPeriodValueMonths, TextView SaveNumberConfirmationNote, ImageView bullet1, ImageView bullet2,
        ImageView bullet3, CALLastStepView lastStepView,
        CALScrollView rootScrollView, View separator, View seperator, LottieAnimationView successAnimation) {
        // The subclass passes 0 local fields, since nothing on this screen is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.calCreditLink = CalCreditLink;
        this.CalCreditLinkText = CalCreditLinkText;
        this.CardChargesDetailsLayout = CardChargesDetailsLayout;
        this.confirmationNumberTitle = ConfirmationNumberTitle;
        this.debitSpreadingAmount = DebitSpreadingAmount;
        this.DebitSpreadingAmountTitle = DebitSpreadingAmountTitle;
        this.DebitSpreadingFinishLetterNote = DebitSpreadingFinishLetterNote;
        this.ImportantToKnowTitle = ImportantToKnowTitle;
        this.InterestLayout = InterestLayout;
        this.MainLayout = MainLayout;
        this.MonthlyRepaymentsLayout = MonthlyRepaymentsLayout;
        this.MonthlyRepaymentsTitle = MonthlyRepaymentsTitle;
        this.monthlyRepaymentsValue = MonthlyRepaymentsValue;
        this.refundPeriodLayout = RefundPeriodLayout;
        this.RefundPeriodTitle = RefundPeriodTitle;
        this.refundPeriodValue = RefundPeriodValue;
        this.RefundPeriodValueLayout = RefundPeriodValueLayout;
        this.RefundPeriodValueMonths = RefundPeriodValueMonths;
        this.SaveNumberConfirmationNote = SaveNumberConfirmationNote;
        this.bullet1 = bullet1;
        this.bullet2 = bullet2;
        this.bullet3 = bullet3;
        this.lastStepView = lastStepView;
        this.rootScrollView = rootScrollView;
        this.separator = separator;
        this.seperator = seperator;
        this.successAnimation = successAnimation;
    }

}
