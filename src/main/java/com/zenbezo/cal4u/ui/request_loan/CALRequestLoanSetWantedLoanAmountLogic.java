/*
 * Holds the loan amount bounds from the session's general metadata and validates amounts against
 * them. The constructor runs initAmounts, which sends the min/max note to the listener, silently
 * validates the maximum as the starting amount and stops the waiting animation.
 * handleAmountChanged parses typed text and passes it to checkAmountValidation. That method
 * updates amountValid and currentAmount, stores valid amounts in the view model, and optionally
 * reports the error text. The fragment reads the outcome through isAmountValid and
 * getCurrentAmount.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.view.View;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALRequestLoanSetWantedLoanAmountLogic {
    public final AmountListener listener;
    public final CALRequestLoanViewModel viewModel;
    public LifecycleOwner host;
    /**
     * Bounds are loaded once in initAmounts; currentAmount holds the last amount passed to
     * validation, valid or not.
     */
    public long maxLoanAmount, minLoanAmount, currentAmount;
    public boolean amountValid;
    public final Context context;

    public CALRequestLoanSetWantedLoanAmountLogic(LifecycleOwner lifeCycleOwner, CALRequestLoanViewModel viewModel
            , AmountListener listener, Context context) {

        this.host = lifeCycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;
        this.context = context;
        initAmounts();

    }

    public final void initAmounts () {
        CALMetaDataGeneralData generalData = CALApplication.sessionManager.getGeneralMetaData();
        CALMetaDataGeneralData.Parameters parameters = generalData.getParameters();
        maxLoanAmount = parameters.getMaximalLoanAmount();
        minLoanAmount = parameters.getMinLoanAmount();
        listener.setMaximumLoanAmountNote(context.getString(R.string.request_loan_set_wanted_loan_amount_min_max_amount
                , CALUtils.getThousandFormatForNumber(minLoanAmount)
                , CALUtils.getThousandFormatForNumber(maxLoanAmount)));
        // Seeds the state with the maximum and shows no error. When max is at least min this marks
        // the amount valid and stores the max as the chosen loan amount.
        checkAmountValidation(maxLoanAmount, false);
        listener.stopWaitingAnimation();
    }

    /**
     * Both bounds are inclusive. With bounds of 1,000 and 50,000: 60,000 gets the high error
     * naming 50,000, 500 gets the low error naming 1,000, and 20,000 is valid and stored. With
     * setError false the error text shown is left unchanged.
     */
    public void checkAmountValidation (long currentAmount, boolean setError) {
        this.amountValid = false;
        String errorMessage = "";
        if(currentAmount > maxLoanAmount) {
            errorMessage = context.getString(R.string.request_loan_set_amount_error_high, CALUtils.getThousandFormatForNumber(maxLoanAmount));
        }
        else if((float) currentAmount < minLoanAmount) {
            errorMessage = context.getString(R.string.request_loan_set_amount_error_low, CALUtils.getThousandFormatForNumber((float) minLoanAmount));
        } else {
            amountValid = true;
            // Only valid amounts reach the view model; an invalid entry leaves the previously
            // chosen amount there.
            viewModel.setChosenLoanAmount(currentAmount);
        }
        if (setError)
            listener.setAmountErrorText(errorMessage);
        // Stored even when invalid, so getCurrentAmount returns exactly what was last checked.
        this.currentAmount = currentAmount;
    }

    public void handleAmountChanged(String amount) {
        // Hides the error on every change; setAmountErrorText below shows it again if the new
        // amount fails.
        listener.setAmountErrorVisibility(View.GONE);
        int amountInt = 0;
        try {
            // Strips thousands separators, so "12,500" parses as 12500. Empty text, non-digits,
            // values beyond int range or a null amount all fall into the catch, leaving 0 to be
            // validated.
            amount = amount.replace(",","");
            amountInt = Integer.parseInt(amount);
        } catch (Throwable tr) {
            //do nothing
        }
        checkAmountValidation(amountInt, true);
    }

    public long getCurrentAmount() {
        return currentAmount;
    }

    public boolean isAmountValid() {
        return amountValid;
    }

    /**
     * stopWaitingAnimation, which the logic also calls, comes from CallbackBase.
     */
    public interface AmountListener extends CallbackBase {
        void setAmountErrorText (String error);
        void setAmountErrorVisibility(int isVisible);
        void setMaximumLoanAmountNote(String maximumNote);
    }
}
