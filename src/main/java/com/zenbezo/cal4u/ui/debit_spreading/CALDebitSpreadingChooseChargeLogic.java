/*
 * Reads the chosen card's eligibility result from the view model and passes formatted previous and
 * next charge amounts and dates to the listener. For status 123 it then disables the bottom button
 * and shows the cannot-spread note. All of this runs from the constructor, so the listener must
 * already be able to update views when the object is created.
 */
package com.zenbezo.cal4u.ui.debit_spreading;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.zenbezo.cal4u.data.debit_spreading.CALGetCardEligibilityStatusData;
import com.zenbezo.cal4u.data.view_models.debit_spreading.CALDebitSpreadingViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.callbacks.CallbackBase;

public class CALDebitSpreadingChooseChargeLogic {
    public LifecycleOwner lifecycleOwner;
    public CALDebitSpreadingViewModel viewModel;
    public ChargeLogicListener listener;
    public Context context;

    public CALDebitSpreadingChooseChargeLogic(LifecycleOwner lifecycleOwner,  CALDebitSpreadingViewModel viewModel, ChargeLogicListener listener, Context context ) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;
        this.context = context;

        // Fills the rows synchronously during construction; there is no separate start call.
        populateChargeData();
    }


    public final void populateChargeData() {

        String cardId = viewModel.getChosenCardForChargeSpreading().getCardUniqueId();

        CALGetCardEligibilityStatusData.CALGetCardEligibilityStatusDataResult eligibilityDataResult = viewModel.getCardEligibilityStatusFromHashById(cardId).getResult();

        // With a null result no amounts or dates are sent, but the status check below still runs.
        if (eligibilityDataResult != null) {

            // Each amount is thousand-formatted and each date cut to a slashed day and month
            // before it reaches the listener, which only sets text.
            String prevDebitMaxSpreadAmount = CALUtils.getThousandFormatForNumber(eligibilityDataResult.getPrevDebitMaxSpreadAmount());
            String prevDebitDate = CALDateUtil.getSlashedDayAndMonthDate(eligibilityDataResult.getPrevDebitDate());
            listener.setLastChargeData(prevDebitMaxSpreadAmount, prevDebitDate);

            String nextDebitMaxSpreadAmount = CALUtils.getThousandFormatForNumber(eligibilityDataResult.getNextDebitMaxSpreadAmount());
            String nextDebitDate = CALDateUtil.getSlashedDayAndMonthDate(eligibilityDataResult.getNextDebitDate());
            listener.setNextChargeData(nextDebitMaxSpreadAmount, nextDebitDate);

        }

        // Status 123: the card cannot be spread
        if (viewModel.getCardEligibilityStatusFromHashById(cardId).getStatusCode() == 123) {
            // This adds to the fragment's own chargeEnabled flag, which stops row clicks from
            // enabling the button again.
            listener.setBottomButtonEnabled(false);
            listener.setCardCannotBeSpreadNoteVisible();
        }

    }

    /**
     * Implemented by the fragment as an anonymous class that writes straight into its binding.
     */
    public interface ChargeLogicListener extends CallbackBase {
        void setLastChargeData(String amount, String date);
        void setNextChargeData(String amount, String date);
        void setBottomButtonEnabled(boolean enabled);
        void setCardCannotBeSpreadNoteVisible();
    }
}
