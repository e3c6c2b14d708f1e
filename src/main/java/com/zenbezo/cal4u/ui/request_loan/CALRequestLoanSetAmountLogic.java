/*
 * Drives the loan-amount step of a loan request: it reads the chosen card's limits from the view
 * model, picks a starting amount, validates each typed amount and pushes labels, seek-bar setups,
 * errors and animations to the SetAmountView. The constructor calls initFromViewModel at once, and
 * that ends with a monthly-payment calculation whose result arrives through a LiveData observer
 * tied to the lifecycle owner. The amount limits, the validity flag and the last calculation
 * result are fields shared between the validation and calculation paths, and the view model
 * receives each accepted amount.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.data.credit_card_loan.LoanInterests.LoanInterestsData;
import com.zenbezo.cal4u.data.credit_card_loan.LoanRanges.LoanRangesData;
import com.zenbezo.cal4u.data.request_loan.CALCalcMonthlyPaymentAndTermsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALRequestLoanSetAmountLogic {

    /**
     * Owner used for every LiveData observation started here.
     */
    public LifecycleOwner lifecycleOwner;
    public CALRequestLoanViewModel viewModel;
    public SetAmountView view;

    /**
     * Set once in initFromViewModel from the chosen card item; the amount and payment limits below
     * are copied from it.
     */
    public LoanRangesData.CardForLoan cardForLoan;
    public boolean specialOffer;
    public float minLoanAmount;
    public float maxLoanAmount;
    public int minPaymentsNum;
    public int maxPaymentsNum;
    /**
     * Filled from the same card values as minPaymentsNum and maxPaymentsNum; these are the ones
     * used for the payments seek bar and for isPaymentsAmountValid.
     */
    public int minRepayments;
    public int maxRepayments;

    /**
     * Left at 0 unless the view model holds a loan interests result when initFromViewModel reads
     * it.
     */
    public int minSpecialLoanAmount;
    public int maxSpecialLoanAmount;
    public int maxSpecialPaymentsNum;

    /**
     * Written only by checkAmountValidation, so it describes the amount most recently checked.
     */
    public boolean amountValid;
    public float currentAmount;
    public float requestedAmount;
    /**
     * Result of the latest successful calculation in calcMonthlyPaymentAndTerms.
     */
    public CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult calcResult;

    /**
     * Only read: the special-amount note is shown while it is false.
     */
    public boolean specialNoteShown;

    public Context context;

    /**
     * All view and view model calls in initFromViewModel run during construction, so both must be
     * ready before this is built.
     */
    public CALRequestLoanSetAmountLogic(LifecycleOwner lifecycleOwner, CALRequestLoanViewModel viewModel, SetAmountView view, Context context) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.view = view;
        this.context = context;

        initFromViewModel();
    }

    public final void initFromViewModel() {
        cardForLoan = viewModel.getChosenLoanCardItem().getCardForLoan();
        specialOffer = viewModel.isSpecialOfferCard();
        String cardCompanyName = viewModel.getChosenLoanCardItem().getUserCard().getCompanyDescription();
        String cardLastFourDigits = viewModel.getChosenLoanCardItem().getUserCard().getLast4Digits();
        maxLoanAmount = cardForLoan.getMaxLoanAmount();
        minLoanAmount = cardForLoan.getMinLoanAmount();
        maxPaymentsNum = cardForLoan.getMaxPaymentsNum();
        minPaymentsNum = cardForLoan.getMinPaymentsNum();
        minRepayments = cardForLoan.getMinPaymentsNum();
        maxRepayments = cardForLoan.getMaxPaymentsNum();

        viewModel.setCalChoiceCard(viewModel.getChosenLoanCardItem().getUserCard().isCalChoice());
        view.onCalChoiceCard(viewModel.isCalChoiceCard());

        // The title is changed only when the wanted amount is above what this card allows; the
        // amount is still clamped below.
        if (viewModel.getWantedLoanAmount() > maxLoanAmount) {
            view.onSetTitleLessThanWantedAmount();
        }
        // Starting amount, e.g. min 5000 and max 50000: wanted 0 gives 50000, wanted 20000 gives
        // 20000, wanted 3000 gives 5000; a chosen amount within the limits then overrides all of
        // these.
        requestedAmount = maxLoanAmount;
        if (viewModel.getWantedLoanAmount() > 0 && viewModel.getWantedLoanAmount() < requestedAmount) {
            if (viewModel.getWantedLoanAmount() > minLoanAmount) {
                requestedAmount = viewModel.getWantedLoanAmount();
            }
            else {
                requestedAmount = minLoanAmount;
            }
        }
        if (viewModel.getChosenLoanAmount() >= minLoanAmount && viewModel.getChosenLoanAmount() <= maxLoanAmount) {
            requestedAmount = viewModel.getChosenLoanAmount();
        }
        view.setAmountEditTextValue(CALUtils.getThousandFormatForNumber(requestedAmount));


        // Without an opportunity ID only the amount text is filled; the calculation, seek bars,
        // special limits, subtitle, validation and stopping the waiting animation are all skipped.
        if (viewModel != null && viewModel.getOpportunityID() == null) {
            return;
        }

        requestCalcForAmount(requestedAmount);
        view.initLoanAmountSeekBar((int)minLoanAmount, (int)maxLoanAmount, (int)requestedAmount);

        // A number of payments equal to 0 means none was picked yet, so the view model's
        // setFirstPayments supplies the initial value.
        int wantedPaymentsNumber = viewModel.getNumberOfPaymentsChosen() == 0 ? viewModel.setFirstPayments() : viewModel.getNumberOfPaymentsChosen();
        view.initPaymentsSeekBar(minRepayments, maxRepayments, wantedPaymentsNumber);


        if (viewModel.getLoanInterests() != null) {
            LoanInterestsData.LoanInterestsResult loanInterestsResult = viewModel.getLoanInterests().getResult();

            if (loanInterestsResult != null) {
                maxSpecialPaymentsNum = loanInterestsResult.getMaxSpecialPaymentsNum();
                minSpecialLoanAmount = loanInterestsResult.getMinSpecialLoanAmount();
                maxSpecialLoanAmount = loanInterestsResult.getMaxSpesicalLoanAmount();
            }
        }
        view.setWizardSubtitle(cardCompanyName, cardLastFourDigits);
        // Must run after the special limits are read, because the lower bound it checks depends on
        // them.
        checkAmountValidation(requestedAmount, false);
        view.stopWaitingAnimation();
    }

    /**
     * On a CalChoice card the calculation runs only when asked with enlargeLoanPopup true, which
     * is how requestCalcForAmount always calls it.
     */
    public void calcMonthlyPaymentAndTerms(int monthlyPayments, boolean enlargeLoanPopup) {
        if (viewModel.isCalChoiceCard() && !enlargeLoanPopup)
            return;

        view.playCalculatorAnimation();

        viewModel.getCalcMonthlyPaymentAndTermsLiveData(monthlyPayments).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult>() {
                    @Override
                    public void onFail(CALErrorData errorData) {
                        view.stopCalculatorAnimation();
                        view.stopWaitingAnimation();
                        // Status code 110 shows an inline choose-another-amount error and hides
                        // the repayment layout; any other failure or a null error goes to the
                        // full-screen error.
                        if (errorData != null && errorData.getStatusCode() == 110) {
                            view.displayErrorChooseDifferentLoanAmount();
                            view.setMonthlyRepaymentsLayoutVisibility(View.INVISIBLE);
                        } else {
                            view.displayFullScreenError(errorData);
                        }
                    }

                    @Override
                    public void onSuccess(CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult result) {
                        // The enlarge popup check runs before the result is stored and shown.
                        if (enlargeLoanPopup)
                            initEnlargeLoanPopupLogic();

                        calcResult = result;

                        view.setMonthlyRepaymentsLayoutVisibility(View.VISIBLE);
                        updateRepaymentTitle();

                        if (viewModel.isSpecialOfferLoan())
                            showDiscountInterestLayout();
                        else
                            hideDiscountInterestLayout();

                        // When the parsed loan type equals 3 and the card is CalChoice, the
                        // payment shown comes from the loan-out part of the result; otherwise the
                        // total monthly payment is used.
                        String monthlyPayment = Float.parseFloat(calcResult.getLoanType()) == 3f && viewModel.getChosenLoanCardItem().getUserCard().isCalChoice() ? calcResult.getLoanOut().getMonthlyPaymentOut() : calcResult.getTotalMonthlyPaymentAmount();
                        view.setMonthlyRepaymentsValue(monthlyPayment);

                        String calculatedAnnualNominalInterest = calcResult.getCalculatedAnnualNominalInterest();
                        String interestWithoutPrime = calcResult.getCalculatedAnnualNominalInterestWithoutPrime();
                        // A missing or empty without-prime value falls back to the plain yearly
                        // interest display.
                        if ((interestWithoutPrime == null) || interestWithoutPrime.isEmpty()) {
                            view.setYearlyInterest(context.getString(R.string.loan_monthly_payments_yearly_interest), calculatedAnnualNominalInterest);
                        } else {
                            // Values without a minus sign get a plus sign, so "1.5" is shown as
                            // "+1.5" while "-0.5" stays as is.
                            if (!interestWithoutPrime.contains("-")){
                                interestWithoutPrime = "+" + interestWithoutPrime;
                            }
                            view.setYearlyInterestWithoutPrime(context.getString(R.string.loan_monthly_payments_yearly_interest_without_prime), calculatedAnnualNominalInterest, interestWithoutPrime);
                        }
                        view.onCalChoiceCard(viewModel.isCalChoiceCard());
                        view.stopCalculatorAnimation();
                        view.stopWaitingAnimation();
                    }
                })
        );
    }

    /**
     * Excludes both ends, unlike isInRange which includes them.
     */
    public final boolean isInRangeExclusive(float value, float low, float high) {
        boolean inRange = value > low && value < high;

        return inRange;
    }

    public final boolean isInRange(float value, float low, float high) {
        boolean inRange = value >= low && value <= high;

        return inRange;
    }

    public final void requestCalcForAmount(float amount) {
        int monthlyPayments = viewModel.getNumberOfPaymentsChosen() == 0 ? viewModel.setFirstPayments() : viewModel.getNumberOfPaymentsChosen();
        // The amount is stored before the calculation starts, so the request made by the view
        // model can use it.
        viewModel.setChosenLoanAmount(amount);
        calcMonthlyPaymentAndTerms(monthlyPayments, true);
    }

    public final void updateRepaymentTitle() {
        String repaymentTitle;
        if (viewModel.isCalChoiceCard())
            repaymentTitle = context.getResources().getString(R.string.loan_monthly_payments_amount_title_calchoice);
        else
            repaymentTitle = context.getResources().getString(R.string.loan_monthly_payments_amount_title);

        view.setMonthlyRepaymentTitle(repaymentTitle);
    }

    /**
     * Checks, in order, above the max, below the lower bound, then the gap between the special
     * range and the normal range. Example with min 5000, max 50000, special 1000 to 3000 on a
     * special offer: 500 fails citing 1000, 4000 falls in the gap and gets the special error, 2000
     * is valid and inside the offer limits. Only a valid amount is stored in the view model.
     */
    public void checkAmountValidation(float amount, boolean showError) {
        String errorMessage = "";
        amountValid = false;

        // With a special offer the lower bound is the smaller of the two minimums; if no interest
        // data was read, the special limits are 0 and so is this bound.
        float minAmountToCheck = minLoanAmount;
        if (specialOffer)
            minAmountToCheck = Math.min(minLoanAmount, minSpecialLoanAmount);

        if (amount > maxLoanAmount)
            errorMessage = context.getString(R.string.request_loan_set_amount_error_high, CALUtils.getThousandFormatForNumber(maxLoanAmount));
        else if (amount < minAmountToCheck)
            errorMessage = context.getString(R.string.request_loan_set_amount_error_low, CALUtils.getThousandFormatForNumber(minAmountToCheck));
        else {
            // The gap error applies only when the special range ends below the normal minimum and
            // the amount lies strictly between them.
            if (specialOffer && maxSpecialLoanAmount < minLoanAmount && isInRangeExclusive(amount, maxSpecialLoanAmount, minLoanAmount))
                errorMessage = context.getString(R.string.request_loan_set_amount_error_special,
                        CALUtils.getThousandFormatForNumber(minSpecialLoanAmount),
                        CALUtils.getThousandFormatForNumber(maxSpecialLoanAmount),
                        CALUtils.getThousandFormatForNumber(minLoanAmount));
            else {
                if (specialOffer) {
                    if (maxSpecialLoanAmount < minLoanAmount && isInRange(amount, minSpecialLoanAmount, maxSpecialLoanAmount))
                    {
                        viewModel.setAmountIsInsideSpecialOfferLimits(true);
                    }
                    else {
                        viewModel.setAmountIsInsideSpecialOfferLimits(false);
                    }
                }
                amountValid = true;
                viewModel.setChosenLoanAmount(amount);
            }
        }

        // The message is written even when empty, which clears any earlier error text.
        if (showError) {
            view.setAmountErrorText(errorMessage);
        }

        // Campaign views follow the inclusive special range whether or not the amount passed
        // validation.
        if (specialOffer) {
            if (amount >= minSpecialLoanAmount && amount <= maxSpecialLoanAmount)
                view.setCampaignViewsInsideOfferLimits();
            else
                view.setCampaignViewsOutsideOfferLimits();
        }

        // Recorded for every checked amount, valid or not.
        currentAmount = amount;
    }

    /**
     * The minimum is returned as is; the maximum is kept to tens when it is a multiple of 10, and
     * any other value is rounded to hundreds, e.g. 12345 becomes 12300 and 12351 becomes 12400.
     */
    public int getRoundedProgressLoanAmount(int loanAmountForProgress) {
        float total = loanAmountForProgress;
        if (total != getTotalMinAmount()) {
            if (total == getTotalMaxAmount() && loanAmountForProgress % 100 == 0)
                total = (long) (Math.round(total / 100)) * 100;
            else {
                if (total == getTotalMaxAmount() && loanAmountForProgress % 10 == 0)
                    total = (long) (Math.round(total / 10)) * 10;
                else
                    total = (long) (Math.round(total / 100)) * 100;
            }
        }

        return (int) total;
    }

    /**
     * Commas are removed before parsing, so "12,500" becomes 12500; empty or non-numeric text
     * leaves the amount at 0, which is then validated with the error shown.
     */
    public void handleAmountChanged(String amountString) {
        view.setAmountErrorVisibility(View.GONE);
        int amountInt = 0;
        try {
            amountString = amountString.replace(",", "");
            amountInt = Integer.parseInt(amountString);
        } catch (Throwable t) {

        }

        if (specialOffer) {
            if (amountString.isEmpty()) {
                // For empty input the note receives maxLoanAmount through String.valueOf on a
                // float, e.g. "50000.0".
                String amountToSet = String.valueOf(maxLoanAmount);
                view.showImportantToKnowNote(context.getString(R.string.request_loan_set_amount_important_note_lesser_than_min_special, amountToSet));
            }
            else {
                float diff = maxLoanAmount - Float.parseFloat(String.valueOf(amountInt));
                String amountToSet = "";
                if (diff > 0) {
                    amountToSet = String.valueOf(diff);
                }
                // Without loan interests data the note and campaign views are left unchanged here;
                // checkAmountValidation still updates the campaign views afterwards.
                CALBaseResponseData loanInterests = viewModel.getLoanInterests();
                if (loanInterests != null) {
                    LoanInterestsData.LoanInterestsResult loanInterestsResult = (LoanInterestsData.LoanInterestsResult) loanInterests.getResult();
                    // This local value shadows the field of the same name; the field is only
                    // updated by checkAmountValidation below.
                    float currentAmount = Float.parseFloat(String.valueOf(amountInt));
                    // Limits are read again from the view model here rather than from the fields
                    // set in initFromViewModel, and the range is inclusive.
                    if (loanInterestsResult != null && isInRange(currentAmount, loanInterestsResult.getMinSpecialLoanAmount(), loanInterestsResult.getMaxSpesicalLoanAmount()) && !specialNoteShown) {
                        view.showImportantToKnowNote(context.getString(R.string.request_loan_set_amount_important_note_between_special_amounts));
                        view.setCampaignViewsInsideOfferLimits();
                    }
                    else {
                        view.hideImportantToKnowNote();
                        view.setCampaignViewsOutsideOfferLimits();
                    }
                }
            }
        }

        checkAmountValidation(amountInt, true);
    }

    /**
     * Uses the chosen number of payments as stored, with no setFirstPayments fallback, and reports
     * failures other than status 110 in a popup instead of a full screen.
     */
    public void sendCalcMonthlyPaymentRequest() {
        view.playWaitingAnimation();

        viewModel.getCalcMonthlyPaymentAndTermsLiveData(viewModel.getNumberOfPaymentsChosen()).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult>() {
                    @Override
                    public void onFail(CALErrorData errorData) {
                        view.stopWaitingAnimation();
                        if (errorData != null && errorData.getStatusCode() == 110) {
                            view.displayErrorChooseDifferentLoanAmount();
                        } else {
                            view.displayPopupError(errorData);
                        }
                    }

                    @Override
                    public void onSuccess(CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult data) {
                        // Only notifies the view; the result is not stored in calcResult.
                        view.onCalcMonthlyPaymentRequestSuccess();
                    }
                })
        );
    }

    /**
     * Opens the popup only when a wanted amount is set and adding the configured difference stays
     * within the max, e.g. wanted 10000 plus 5000 against a max of 20000.
     */
    public void initEnlargeLoanPopupLogic() {
        if (viewModel.getWantedLoanAmount() > -1 && viewModel.getWantedLoanAmount() + viewModel.getMetaDataLoanProcessData().getDifferenceForLoanEnlagementPopup() <= getTotalMaxAmount())
            view.openEnlargeLoanPopup();
    }

    public final void hideDiscountInterestLayout() {
        view.setDiscountInterestLayoutVisibility(View.GONE);
        view.setMonthlyRepaymentsLayoutBackground(null);
    }

    public final void showDiscountInterestLayout() {
        view.setDiscountInterestLayoutVisibility(View.VISIBLE);
        // The drawable is loaded from the context each time the layout is shown.
        view.setMonthlyRepaymentsLayoutBackground(context.getDrawable(R.drawable.rounded_rectangle_background_white_with_shadow));
    }


    //region Getters
    public float getTotalMinAmount() {
        return minLoanAmount;
    }

    public float getTotalMaxAmount() {
        return maxLoanAmount;
    }

    public int getMinRepayments() {
        return minRepayments;
    }

    public int getMaxRepayments() {
        return maxRepayments;
    }

    /**
     * Inclusive at both ends of the repayment limits.
     */
    public boolean isPaymentsAmountValid(int paymentsAmount) {
        return paymentsAmount >= minRepayments && paymentsAmount <= maxRepayments;
    }

    public boolean isAmountValid() {
        return amountValid;
    }

    public float getCurrentAmount() {
        return currentAmount;
    }

    public float getRequestedAmount() {
        return requestedAmount;
    }
    //endregion



    public interface SetAmountView extends CallbackBase {
        /**
         * Everything the logic asks of its screen; all values are passed already formatted except
         * the seek-bar limits and the visibility constants.
         */
        void setAmountErrorVisibility(int visibility);
        void setAmountErrorText(String text);
        void initLoanAmountSeekBar(int min, int max, int progress);
        void initPaymentsSeekBar(int min, int max, int progress);
        void onSetTitleLessThanWantedAmount();
        void displayErrorChooseDifferentLoanAmount();
        void onCalcMonthlyPaymentRequestSuccess();
        void openEnlargeLoanPopup();
        void setMonthlyRepaymentsLayoutVisibility(int visibility);
        void onCalChoiceCard(boolean isCalChoiceCard);
        void setDiscountInterestLayoutVisibility(int visibility);
        void setMonthlyRepaymentsLayoutBackground(Drawable drawable);

        void setMonthlyRepaymentTitle(String repaymentTitle);
        void setMonthlyRepaymentsValue(String monthlyPayment);
        void setYearlyInterest(String title, String value);
        void setYearlyInterestWithoutPrime(String title, String value, String valueWithoutPrime);
        void playCalculatorAnimation();
        void stopCalculatorAnimation();
        /**
         * Receives a full formatted message from handleAmountChanged, not a bare amount.
         */
        void showImportantToKnowNote(String amountToShow);
        void hideImportantToKnowNote();
        void setCampaignViewsInsideOfferLimits();
        void setCampaignViewsOutsideOfferLimits();
        /**
         * Called with the amount already formatted with thousand separators.
         */
        void setAmountEditTextValue(String amount);
        void setWizardSubtitle(String companyName, String lastFourDigits);
    }
}
