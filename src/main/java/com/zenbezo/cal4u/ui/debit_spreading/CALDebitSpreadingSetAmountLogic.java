/*
 * Backs the amount-entry step of debit spreading. On construction it fills the amount field and
 * its notes from the chosen card's eligibility result in the view model, and derives the minimum,
 * maximum and multiple limits. isAmountValid checks an entered integer against those limits and
 * leaves a message in errorTxt. Submitting stores the amount in the view model and requests the
 * payment range. On success it requests a spread simulation and then opens the payment screen;
 * each failure stops the waiting animation and shows an error.
 */
package com.zenbezo.cal4u.ui.debit_spreading;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.debit_spreading.CALGetCardEligibilityStatusData;
import com.zenbezo.cal4u.data.debit_spreading.CALGetSpreadPaymentsRangeData;
import com.zenbezo.cal4u.data.debit_spreading.CALSimulateSpreadRequestData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.debit_spreading.CALDebitSpreadingViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALDebitSpreadingSetAmountLogic {

    public LifecycleOwner lifecycleOwner;
    public CALDebitSpreadingViewModel viewModel;
    public AmountView view;
    public Context context;
    public String errorTxt;
    /**
     * Until initAmountFields sets the limits, the defaults of 0, 0 and 1 reject every nonzero
     * amount: 5 is not below 0, but it is above a maximum of 0.
     */
    public int maxAmount = 0;
    public int minAmount = 0;
    public int amountMultiple = 1;

    public CALDebitSpreadingSetAmountLogic(LifecycleOwner lifecycleOwner,
                                           CALDebitSpreadingViewModel viewModel,
                                           AmountView view,
                                           Context context) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.view = view;
        this.context = context;

        // Runs at construction, so the field and notes are filled before the caller gets the
        // object.
        initAmountFields();
    }

    public final void initAmountFields() {
        // A previously requested amount is restored first, but the eligibility block below
        // replaces it whenever the card's result is available.
        if (!viewModel.getRequestedAmount().equals("")) {
            view.setAmountEditText(viewModel.getRequestedAmount());
        }

        // Each getter in the chain is checked before it is dereferenced, so a missing card, id,
        // status or result leaves the field and limits untouched.
        if (viewModel != null && viewModel.getChosenCardForChargeSpreading() != null && viewModel.getChosenCardForChargeSpreading().getCardUniqueId() != null &&
                viewModel.getCardEligibilityStatusFromHashById(viewModel.getChosenCardForChargeSpreading().getCardUniqueId()) != null &&
                viewModel.getCardEligibilityStatusFromHashById(viewModel.getChosenCardForChargeSpreading().getCardUniqueId()).getResult() != null) {
            CALGetCardEligibilityStatusData.CALGetCardEligibilityStatusDataResult result = viewModel.getCardEligibilityStatusFromHashById(viewModel.getChosenCardForChargeSpreading().getCardUniqueId()).getResult();
            CALDebitSpreadingViewModel.DEBIT_TYPE debitType = viewModel.getDebitType();
            String amount = "";
            if (result != null) {
                if (debitType != null) {
                    // A chosen previous debit uses the previous-debit maximum, and any other
                    // non-null type uses the next-debit maximum.
                    if (debitType == CALDebitSpreadingViewModel.DEBIT_TYPE.Prev) {
                        amount = CALUtils.getAmountWithoutDecimalFormat(result.getPrevDebitMaxSpreadAmount());
                    } else {
                        amount = CALUtils.getAmountWithoutDecimalFormat(result.getNextDebitMaxSpreadAmount());
                    }
                    view.setAmountEditText(amount);
                } else {
                    // With no debit type chosen, a card eligible for only one month gets that
                    // month's maximum, and that month is saved as the debit type. Both or neither
                    // eligible leaves the type unset and puts the minimum spread amount in the
                    // field.
                    if (!result.isPrevDebitSpreadEligibilityInd() && result.isNextDebitSpreadEligibilityInd()) {
                        amount = CALUtils.getAmountWithoutDecimalFormat(result.getNextDebitMaxSpreadAmount());
                        viewModel.setDebitType(CALDebitSpreadingViewModel.DEBIT_TYPE.Next);
                        view.showBottomNote(context.getString(R.string.debit_spreading_set_sum_bottom_note_next_month));
                    } else if (result.isPrevDebitSpreadEligibilityInd() && !result.isNextDebitSpreadEligibilityInd()) {
                        amount = CALUtils.getAmountWithoutDecimalFormat(result.getPrevDebitMaxSpreadAmount());
                        viewModel.setDebitType(CALDebitSpreadingViewModel.DEBIT_TYPE.Prev);
                        view.showBottomNote(context.getString(R.string.debit_spreading_set_sum_bottom_note_previous_month));
                    } else {
                        amount = result.getMinSpreadAmount();
                    }
                    view.setAmountEditText(amount);
                }


                try {
                    // The maximum is whatever was shown in the field, so in the both-or-neither
                    // case it equals the minimum. For a minimum of 500, only 500 passes
                    // validation. The three parses share one try, so a failure skips the
                    // assignments after it.
                    maxAmount = Integer.parseInt(CALUtils.getAmountWithoutDecimalFormat(amount));

                    minAmount = Integer.parseInt(CALUtils.getAmountWithoutDecimalFormat(result.getMinSpreadAmount()));

                    amountMultiple = Integer.parseInt(CALUtils.getAmountWithoutDecimalFormat(result.getDebitSpreadAmountMultiple()));
                } catch (Exception e) {
                    // values that can't be parsed keep their current limits
                }


                // The note shows the parsed integers, so on a parse failure it reflects the
                // previous or default limits rather than the result's strings.
                String editTextRangeNote = context.getString(R.string.debit_spreading_set_sum_edit_text_range_note, CALUtils.getThousandFormatForNumber(String.valueOf(minAmount)), CALUtils.getThousandFormatForNumber(String.valueOf(maxAmount)));
                view.setAmountEditTextNote(editTextRangeNote);

                String multiple = CALUtils.getThousandFormatForNumber(result.getDebitSpreadAmountMultiple());
                // The multiple note comes from the raw result value, not amountMultiple, and is
                // hidden when that value is empty or 1.
                if (!multiple.equals("") && !multiple.equals("1")) {
                    view.setMultipleEditTextNote(context.getString(R.string.debit_spreading_set_sum_edit_text_multiple_range_note, multiple));
                }

            }
        }
    }


    /**
     * Leaves errorTxt empty on success or holding the first failed rule's message. The rules are
     * checked in order: zero, below minimum, above maximum, not a multiple.
     */
    public boolean isAmountValid(int amountToSpread) {
        view.clearAmountEditTextError();
        errorTxt = "";
        boolean isAmountValid = false;
        // If amountMultiple is 0 the modulo throws, the error is logged, and -1 remains, so the
        // multiple rule is skipped. For example, with limits 500 to 3000 and multiple 100, 2550 %
        // 100 = 50 fails while 2500 passes.
        int multipleModulo = -1;
        try {
            multipleModulo = amountToSpread % amountMultiple;
        } catch (Exception e) {
            DevLogHelper.e("multipleModuloError", e.getMessage());
        }

        if (amountToSpread == 0) {
            errorTxt = context.getString(R.string.debit_spreading_set_amount_empty_error);
        } else if (amountToSpread < minAmount) {
            errorTxt = context.getResources().getString(R.string.debit_spreading_set_amount_min_range_error);
        } else if (amountToSpread > maxAmount) {
            errorTxt = context.getResources().getString(R.string.debit_spreading_set_amount_max_range_error);
        } else if (multipleModulo > 0) {
            errorTxt = context.getResources().getString(R.string.debit_spreading_set_amount_multiple_error);
        } else {
            isAmountValid = true;
        }
        return isAmountValid;
    }

    public void onButtonClicked(String amountToSpread) {
        // The amount is stored before the request, because requestSpreadSimulation reads it back
        // from the view model.
        viewModel.setRequestedAmount(amountToSpread);
        view.playWaitingAnimation();
        // The simulation is only requested once the payment range arrives. A range failure shows a
        // full-screen error and the simulation is never requested.
        viewModel.getSpreadPaymentRangeLiveData(viewModel.getRequestedAmount()).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetSpreadPaymentsRangeData.CALGetSpreadPaymentsRangeDataResult>() {
            @Override
            public void onSuccess(CALGetSpreadPaymentsRangeData.CALGetSpreadPaymentsRangeDataResult response) {
                requestSpreadSimulation();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                view.stopWaitingAnimation();
                view.displayFullScreenError(errorData);
            }
        }));
    }

    public final void requestSpreadSimulation() {
        // A first payment value of 0 means nothing can be simulated, so the else branch shows a
        // full-screen error built from an empty CALErrorData.
        int intSpreadPaymentAmount = viewModel.getFirstPaymentValue(viewModel.getRequestedAmount());

        if (intSpreadPaymentAmount != 0) {
            // On success the waiting animation stops and the set-payment screen opens. On failure
            // the error gets a notice image and is shown as a popup, not full screen.
            viewModel.getSimulateSpread(intSpreadPaymentAmount, false).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult>() {
                @Override
                public void onSuccess(CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult response) {
                    view.stopWaitingAnimation();
                    view.openCALSetPaymentFragment();
                }

                @Override
                public void onFail(CALErrorData errorData) {
                    view.stopWaitingAnimation();
                    errorData.setImageSrc(R.drawable.icon_notice_paper_circle);
                    view.displayPopupError(errorData);
                }
            }));


        } else {
            view.stopWaitingAnimation();
            view.displayFullScreenError(new CALErrorData());
        }
    }

    public String getErrorTxt() {
        return errorTxt;
    }

    /**
     * Screen callbacks the logic drives. playWaitingAnimation, stopWaitingAnimation and the error
     * display methods are called on it but not declared here, so they come from CallbackBase.
     */
    public interface AmountView extends CallbackBase {
        void clearAmountEditTextError();

        void setAmountEditText(String amount);

        void setAmountEditTextNote(String amount);

        void setMultipleEditTextNote(String amount);

        void showBottomNote(String amount);

        void openCALSetPaymentFragment();
    }
}
