/*
 * Decides whether debit spreading applies to the card's next charge or its previous one, and fills
 * the view with that charge. The constructor runs the decision at once. It reads the chosen card's
 * eligibility result from the shared view model and stores the choice back as the view model's
 * debit type. It then pushes the amount, the date in short slashed form, the comment and a
 * subtitle through the listener.
 */
package com.zenbezo.cal4u.ui.debit_spreading;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.debit_spreading.CALGetCardEligibilityStatusData;
import com.zenbezo.cal4u.data.view_models.debit_spreading.CALDebitSpreadingViewModel;
import com.zenbezo.cal4u.ui.base.CALBaseWizardLogicListener;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALDebitSpreadingAmountSpreadingLogic {

    private LifecycleOwner owner;
    private CALDebitSpreadingViewModel viewModel;
    private CALDebitSpreadingAmountSpreadingLogicListener listener;
    private Context context;

    public CALDebitSpreadingAmountSpreadingLogic(LifecycleOwner owner, CALDebitSpreadingViewModel viewModel, CALDebitSpreadingAmountSpreadingLogicListener listener, Context context){
        this.owner = owner;
        this.viewModel = viewModel;
        this.listener = listener;
        this.context = context;
        startLogic();
    }

    /**
     * The card's eligibility result is looked up by the chosen card's unique id.
     */
    private void startLogic(){

        CALGetCardEligibilityStatusData.CALGetCardEligibilityStatusDataResult getCardEligibilityStatusDataResult = viewModel.getCardEligibilityStatusFromHashById(viewModel.getChosenCardForChargeSpreading().getCardUniqueId()).getResult();
        // prevAmount stays 0 if the amount can't be parsed as an int, or if the result is null,
        // because both errors are swallowed. Either way the next charge is chosen.
        int prevAmount = 0;
        try {
            prevAmount = Integer.parseInt(CALUtils.getAmountWithoutDecimalFormat(getCardEligibilityStatusDataResult.getPrevDebitAmount()));
        } catch (Exception e) {

        }
        if(getCardEligibilityStatusDataResult != null) {
            // The previous charge is used only when it is flagged eligible and its amount parses
            // to a non-zero int. For example, an eligible previous charge of amount 0 still gives
            // Next.
            if (!getCardEligibilityStatusDataResult.isPrevDebitSpreadEligibilityInd() || prevAmount == 0) {
                viewModel.setDebitType(CALDebitSpreadingViewModel.DEBIT_TYPE.Next);
            } else {
                viewModel.setDebitType(CALDebitSpreadingViewModel.DEBIT_TYPE.Prev);
            }
            // Both branches set the same four fields; only the source fields and the subtitle
            // string differ.
            switch (viewModel.getDebitType()) {
                case Next:
                    listener.setAmountText(getCardEligibilityStatusDataResult.getNextDebitAmount());
                    listener.setChargeDate(CALDateUtil.getFullSlashedDateShortYear(getCardEligibilityStatusDataResult.getNextDebitDate()));
                    listener.setChargeComment(getCardEligibilityStatusDataResult.getNextDebitComment());
                    listener.setSubTitle(context.getString(R.string.debit_spreading_amount_spreading_sub_title_next_charge));
                    break;

                case Prev:
                    listener.setAmountText(getCardEligibilityStatusDataResult.getPrevDebitAmount());
                    listener.setChargeDate(CALDateUtil.getFullSlashedDateShortYear(getCardEligibilityStatusDataResult.getPrevDebitDate()));
                    listener.setChargeComment(getCardEligibilityStatusDataResult.getPrevDebitComment());
                    listener.setSubTitle(context.getString(R.string.debit_spreading_amount_spreading_sub_title_last_charge));
                    break;
            }
        }
    }

    /**
     * The texts the logic pushes to the fragment, on top of the base wizard callbacks for waiting
     * animations and errors.
     */
    public interface CALDebitSpreadingAmountSpreadingLogicListener extends CALBaseWizardLogicListener {

        void setAmountText(String ActualAmount);

        void setChargeDate(String fullDate);

        void setChargeComment(String comment);

        void setSubTitle(String formatString);
    }
}
