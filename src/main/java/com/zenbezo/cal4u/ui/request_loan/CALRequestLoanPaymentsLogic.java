/*
 * Drives the repayments step of the loan request. The constructor calls setupView, which reads the
 * chosen card's payment range and the special-offer range, sizes the payments seek bar and starts
 * a monthly-payment calculation through the view model. Each calculation starts the calculator
 * animation and observes the LiveData for the chosen payment count. On success it stores
 * calcResult and fills the monthly amount, title, discount layout and yearly interest on the
 * PaymentsView; on failure it shows a full-screen error. The view model must already hold a chosen
 * card, loan interests and calculation data before construction, because setupView reads them all
 * at once.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.credit_card_loan.LoanInterests.LoanInterestsData;
import com.zenbezo.cal4u.data.credit_card_loan.LoanRanges.LoanRangesData;
import com.zenbezo.cal4u.data.request_loan.CALCalcMonthlyPaymentAndTermsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALRequestLoanPaymentsLogic {

    public CALRequestLoanViewModel viewModel;
    public PaymentsView view;
    public LifecycleOwner lifecycleOwner;
    /**
     * Result of the latest successful calculation, assigned in onSuccess; it stays null until the
     * first one arrives.
     */
    public CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult calcResult;
    public LoanRangesData.CardForLoan cardForLoan;
    public Context context;

    /**
     * Payment-count bounds of the chosen card, filled by readPaymentsRange during setupView.
     */
    public int maxPayments;
    public int minPayments;
    /**
     * Payment-count bounds of the special offer, taken from the loan interests result by
     * readSpecialPayments.
     */
    public int maxSpecialPayments;
    public int minSpecialPayments;
    /**
     * Set to true only inside updateSpecialOfferNote, after both range checks pass and the card's
     * max loan amount is positive; nothing in this class sets it back to false.
     */
    public boolean hasLoanAmountLimit = false;
    /**
     * Integer loan type parsed in initLoanDisclosure, separate from the float local of the same
     * name in onSuccess.
     */
    public int loanType;

    public CALRequestLoanPaymentsLogic(CALRequestLoanViewModel viewModel, LifecycleOwner lifecycleOwner, Context context  , PaymentsView view) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.view = view;
        // Runs last so that viewModel, view and context are already assigned, since setupView uses
        // all three right away.
        setupView();
    }

    public void calcMonthlyPaymentAndTerms(int numPayments) {
        view.playCalculatorAnimation();
        // Each call registers a new observer bound to lifecycleOwner, so its callbacks stop once
        // that owner is destroyed.
        viewModel.getCalcMonthlyPaymentAndTermsLiveData(numPayments).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult>() {
            @Override
            public void onFail(CALErrorData error) {
                // Both animations are stopped on failure too; the monthly layout keeps its
                // previous visibility, which is INVISIBLE on the first run.
                view.stopCalculatorAnimation();
                view.displayFullScreenError(error);
                view.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult calcResult) {
                // Qualified with the outer class because the parameter of the same name shadows
                // the field.
                CALRequestLoanPaymentsLogic.this.calcResult = calcResult;
                // Reveals the layout that setupView hid until a result existed.
                view.setMonthlyRepaymentsLayoutVisibility(View.VISIBLE);
                showMonthlyTitle();
                if(viewModel.isSpecialOfferLoan())
                    showDiscountInterest();
                else
                    hideDiscountInterest();

                // Parsed as a float, so "3" and "3.0" both match 3; text that isn't numeric throws
                // NumberFormatException here.
                float loanType = Float.parseFloat(calcResult.getLoanType());
                // Loan type 3 on a Cal Choice card shows the monthly payment of the loan out
                String monthlyRepays = (loanType == 3 && viewModel.getChosenLoanCardItem().getUserCard().isCalChoice()) ? calcResult.getLoanOut().getMonthlyPaymentOut() : calcResult.getTotalMonthlyPaymentAmount();
                view.setMonthlyRepaymentsValue(monthlyRepays);

                String firstIndexInterest = calcResult.getCalculatedAnnualNominalInterest();
                String interestWithoutPrime = calcResult.getCalculatedAnnualNominalInterestWithoutPrime();
                // A null or empty value falls back to the single-interest display below.
                if (interestWithoutPrime != null && !interestWithoutPrime.isEmpty()) {
                    String firstIndexInterestWithoutPrime;
                    // Gives the value an explicit sign: "1.5" becomes "+1.5", while "-0.3" is kept
                    // unchanged.
                    if (!interestWithoutPrime.contains("-")) {
                        firstIndexInterestWithoutPrime = "+" + interestWithoutPrime;
                    } else {
                        firstIndexInterestWithoutPrime = interestWithoutPrime;
                    }
                    view.setYearlyInterestWithoutPrime(context.getString(R.string.loan_monthly_payments_yearly_interest_without_prime), firstIndexInterest, firstIndexInterestWithoutPrime);
                } else {
                    view.setYearlyInterest(context.getString(R.string.loan_monthly_payments_yearly_interest), firstIndexInterest);
                }
                // The animations are stopped only after every field has been filled.
                view.stopCalculatorAnimation();
                view.stopWaitingAnimation();
            }
        }));
    }

    public final void showMonthlyTitle() {
        String monthlyRepaymentsTitle = context.getResources().getString(R.string.loan_monthly_payments_amount_title);
        view.setMonthlyRepaymentTitle(monthlyRepaymentsTitle);
    }

    /**
     * GONE removes the discount layout from the layout pass, and the null background clears the
     * shadowed background that showDiscountInterest sets.
     */
    public final void hideDiscountInterest(){
        view.setDiscountInterestLayoutVisibility(View.GONE);
        view.setMonthlyRepaymentsLayoutBackground(null);
    }

    public final void showDiscountInterest(){
        view.setDiscountInterestLayoutVisibility(View.VISIBLE);
        view.setMonthlyRepaymentsLayoutBackground(context.getDrawable(R.drawable.rounded_rectangle_background_white_with_shadow));
    }

    public final void initLoanDisclosure(){
        // Integer.parseInt, unlike the float parse in onSuccess, throws on a decimal form such as
        // "3.0".
        loanType = Integer.parseInt(viewModel.getCalcMonthlyPaymentAndTermsData().getLoanType());
        // Only cards whose isCalChoice() is true get the disclosure note, which carries the
        // loan-out amount with thousand separators.
        if(viewModel.getChosenLoanCardItem().getUserCard().isCalChoice()){
            String loanOutAmount =  CALUtils.getThousandFormatForNumber(viewModel.getCalcMonthlyPaymentAndTermsData().getLoanOut().getLoanAmountOut());
            view.setLoanDisclosureOutNote(context.getString(R.string.loan_disclosure_out_note,loanOutAmount));
        }
    }

    /**
     * Requires cardForLoan, so setupView assigns it before calling this.
     */
    public final void readPaymentsRange(){
        minPayments = cardForLoan.getMinPaymentsNum();
        maxPayments = cardForLoan.getMaxPaymentsNum();
    }

    public final void readSpecialPayments(){
        LoanInterestsData.LoanInterestsResult loanInterests = viewModel.getLoanInterests().getResult();
        maxSpecialPayments = loanInterests.getMaxSpecialPaymentsNum();
        minSpecialPayments = loanInterests.getMinSpecialPaymentsNum();
    }

    /**
     * Returns early when the special range reaches outside the card range. For example, with a
     * card range of 6–60 and a special range of 12–72, 72 > 60, so no note is shown. It also
     * returns when the max loan amount is not positive; the negated test catches NaN as well.
     * Otherwise the note is shown only for a special-offer loan whose amount lies within the
     * card's loan amounts, bounds included, but outside the special-offer limits.
     */
    public final void updateSpecialOfferNote(int amount){
        LoanInterestsData.LoanInterestsResult loanInterests = viewModel.getLoanInterests().getResult();
        int maxSpecialPaymentsNum = loanInterests.getMaxSpecialPaymentsNum();
        int minSpecialPaymentsNum = loanInterests.getMinSpecialPaymentsNum();

        if(maxSpecialPaymentsNum > cardForLoan.getMaxPaymentsNum() || minSpecialPaymentsNum < cardForLoan.getMinPaymentsNum())
            return;

        float maxLoanAmount = cardForLoan.getMaxLoanAmount();
        if(!(maxLoanAmount > 0))
            return;

        hasLoanAmountLimit = true;
        float minLoanAmount = cardForLoan.getMinLoanAmount();

        if (viewModel.isSpecialOfferLoan() && amount <= maxLoanAmount && amount >= minLoanAmount && !viewModel.isAmountInsideSpecialOfferLimits()) {
                view.setSeekBarSpecialLoanOfferNote(minSpecialPayments, maxSpecialPayments, getCampaignText());
        }
    }

    public boolean isAmountValid(int amount){

        // Compares the argument with the payment-count bounds, both ends inclusive: with 6–60,
        // both 6 and 60 pass and 61 fails.
        return amount >= minPayments && amount <= maxPayments;
    }

    /**
     * Picks the campaign text from how the special range sits inside the card range. With a card
     * range of 6–60: 12–48 or 6–60 gives the general text, 12–60 gives the min text, and 6–48
     * gives the max text. The empty string comes back only when the special range reaches outside
     * the card range, a case updateSpecialOfferNote filters out before calling this.
     */
    public final String getCampaignText(){
        boolean isLower = maxSpecialPayments < cardForLoan.getMaxPaymentsNum() && minSpecialPayments > cardForLoan.getMinPaymentsNum();
        boolean isEqual = maxSpecialPayments == cardForLoan.getMaxPaymentsNum() && minSpecialPayments == cardForLoan.getMinPaymentsNum();
        if(isLower || isEqual) {
            return context.getString(R.string.request_loan_payments_campaign_txt);
        }
        else if(maxSpecialPayments == cardForLoan.getMaxPaymentsNum()) {
            return context.getString(R.string.request_loan_min_payments_campaign_txt);
        }
        else if (minSpecialPayments == cardForLoan.getMinPaymentsNum()) {
            return context.getString(R.string.request_loan_max_payments_campaign_txt);
        }
        return "";
    }

    public final void setupView(){
        // Assigned first because readPaymentsRange, getCampaignText and updateSpecialOfferNote all
        // read it.
        cardForLoan = viewModel.getChosenLoanCardItem().getCardForLoan();
        view.setMonthlyRepaymentsLayoutVisibility(View.INVISIBLE);
        initLoanDisclosure();
        // The requested amount has its decimal formatting stripped before parseInt; text that
        // isn't an integer would throw here.
        int amount = Integer.parseInt(CALUtils.getAmountWithoutDecimalFormat(viewModel.getCalcMonthlyPaymentAndTermsData().getRequestedAmount()));
        readPaymentsRange();
        readSpecialPayments();
        requestPaymentCalculation(cardForLoan, amount);
        // When the amount lies inside the special-offer limits, the seek bar is limited to the
        // special range instead of the card's.
        if(viewModel.isAmountInsideSpecialOfferLimits())
            view.initPaymentsSeekBar(minSpecialPayments, maxSpecialPayments);
        else
            view.initPaymentsSeekBar(minPayments, maxPayments);
        updateSpecialOfferNote(amount);
    }

    public final void requestPaymentCalculation(LoanRangesData.CardForLoan cardForLoan, float amount){
        // Zero means no payment count has been chosen yet, so the value returned by
        // setFirstPayments is used as the starting count.
        int currentPayment = viewModel.getNumberOfPaymentsChosen() == 0 ? viewModel.setFirstPayments() : viewModel.getNumberOfPaymentsChosen();
        calcMonthlyPaymentAndTerms(currentPayment);
    }

    public int getMaxRepayments(){
        return maxPayments;
    }

    public int getMinRepayments(){
        return minPayments;
    }

    /**
     * Contract implemented by the screen; stopWaitingAnimation, which the callbacks above use,
     * comes from CallbackBase.
     */
    public interface PaymentsView extends CallbackBase {
        void stopCalculatorAnimation();

        void playCalculatorAnimation();

        void setMonthlyRepaymentsLayoutVisibility(int visibility);

        void setDiscountInterestLayoutVisibility(int visibility);

        void setMonthlyRepaymentTitle(String title);

        void setMonthlyRepaymentsLayoutBackground(Drawable drawable);

        void setYearlyInterestWithoutPrime(String firstLabel, String firstIndexInterest, String firstIndexInterestWithoutPrime);

        void setYearlyInterest(String firstLabel, String firstIndexInterest);

        void setMonthlyRepaymentsValue(String repaymentsValue);

        void setLoanDisclosureOutNote(String monthlyPaymentRegardingOwnerDisclosure);

        void setSeekBarSpecialLoanOfferNote(int minSpecialPayments, int maxSpecialPayments, String campaignText);

        void initPaymentsSeekBar(int minPayments, int maxPayments);
    }
}
