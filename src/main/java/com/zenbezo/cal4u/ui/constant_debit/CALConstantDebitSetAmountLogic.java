/*
 * Runs the amount step of a fixed-debit join or update flow. The constructor reads the process
 * type, the chosen card and the card's fixed-debit status from the shared view model, then fills
 * the view's notes and, when joining, a suggested amount. checkAmountValidation tests typed text
 * against the stored minimum, maximum and multiple, and in update mode against the current amount,
 * leaving a message for getErrorTxt. sendAgreementRequest asks whether a credit-info consent must
 * be collected; if not, it goes straight to sendFixedDebitDiscloserRequest, whose success moves
 * the view to the next step.
 */
package com.zenbezo.cal4u.ui.constant_debit;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALGetCreditInfoConsentIndicationData;
import com.zenbezo.cal4u.data.constant_debit.CALGetFixedDebitDiscloserData;
import com.zenbezo.cal4u.data.constant_debit.CALGetFixedDebitStatusData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.constant_debit.CALConstantDebitViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALConstantDebitSetAmountLogic {

    private Context context;
    private LifecycleOwner lifecycleOwner;
    private CALConstantDebitViewModel viewModel;
    private CALConstantDebitSetAmountView amountView;
    /**
     * Limits are kept as the raw strings from the status result and are parsed only when an amount
     * is checked.
     */
    private String minimalAmount;
    private String maximalAmount;
    /**
     * Held in thousand-separated display form, so the modulo step must strip commas before parsing
     * it.
     */
    private String amountMultiple;
    private String currentFixedDebit;
    private CALConstantDebitActivity.debitProcessTypeEnum debitProcessType;
    /**
     * True only for the UPDATE process type; it blocks the minimum prefill and turns on the
     * identical-amount check.
     */
    private boolean updateMode = false;
    //Set amount page error text
    private String errorText;
    //Init user data chosen card
    private CALInitUserData.CALInitUserDataResult.Card chosenCard;


    public CALConstantDebitSetAmountLogic(LifecycleOwner lifecycleOwner, CALConstantDebitViewModel viewModel, CALConstantDebitSetAmountView amountView, Context context) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.amountView = amountView;
        // Runs at construction and uses the status result without a null check, so the view model
        // must already hold the card and status data when this object is built.
        initialize();
    }

    private void initialize(){

        debitProcessType = viewModel.getDebitProcessTypeEnum();
        chosenCard = viewModel.getChosenInitUserCard();
        CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult currentDebitStatusOnCard = viewModel.getCardFixedDebitStatusData();

        minimalAmount = currentDebitStatusOnCard.getMinimalAmount();
        maximalAmount = currentDebitStatusOnCard.getMaximalAmount();
        amountMultiple = CALUtils.getThousandFormatForNumber(currentDebitStatusOnCard.getAmountMultiple());
        currentFixedDebit = currentDebitStatusOnCard.getCurrentFixedDebit();

        if(CALConstantDebitActivity.debitProcessTypeEnum.UPDATE.equals(debitProcessType)){ //Update constant debit, display current amount
            updateMode = true;
            amountView.setAmountNote(context.getResources().getString(R.string.constant_debit_update_set_amount_note,CALUtils.getThousandFormatForNumber(currentFixedDebit)));
        }
        // The minimum is prefilled only when joining, only when it is non-empty and only when the
        // status result flags it for display.
        if(!(minimalAmount == null || minimalAmount.isEmpty()) && currentDebitStatusOnCard.isMinimalAmountForShow() && !updateMode){ //Join debit, preset the minimal amount
            amountView.setAmountValue(CALUtils.getThousandFormatForNumber(minimalAmount));
        }
        amountView.setAmountLimitNote(context.getResources().getString(R.string.constant_debit_set_amount_limit_note, CALUtils.getThousandFormatForNumber(minimalAmount),
                CALUtils.getThousandFormatForNumber(maximalAmount)));
        amountView.setAmountMultipleNote(context.getResources().getString(R.string.constant_debit_set_amount_multiple_note,amountMultiple));
    }

    //Set amount page error text
    public String getErrorTxt(){
        return errorText;
    }

    //Set amount page amount checker and error handler
    public boolean checkAmountValidation(final String amount){
        int amountInt = 0;
        float maximalAmountFloat = 0, minimalAmountFloat = 0;
        int moduloResult = -1;
        // Thousand separators are removed before parsing, e.g. "1,500" becomes "1500".
        String amountNoCommas = amount.replaceAll(",","");
        String noAmountErrorText = "";
        boolean valid;
        errorText = "";
        try{
            // On a parse failure amountInt stays 0, which the check below treats the same as no
            // amount.
            amountInt = Integer.parseInt(amountNoCommas);
        }catch(Exception e){
            DevLogHelper.d("parseFloatError",e.getMessage());
        }
        try{
            maximalAmountFloat = Float.parseFloat(maximalAmount);
        }catch(Exception e){
            DevLogHelper.d("parseFloatError",e.getMessage());
        }
        try{
            minimalAmountFloat = Float.parseFloat(minimalAmount);
        }catch(Exception e){
            DevLogHelper.d("parseFloatError",e.getMessage());
        }
        try{
            // moduloResult stays -1 when the multiple cannot be parsed or is zero, because
            // dividing by zero throws, so the multiple check is then skipped.
            moduloResult = amountInt % Integer.parseInt(amountMultiple.replaceAll(",",""));
        }catch(Exception e){
            DevLogHelper.d("multipleModuloError",e.getMessage());
        }
        // For any process type other than JOIN or UPDATE the no-amount message stays empty.
        switch(debitProcessType){
            case JOIN:
                noAmountErrorText = context.getResources().getString(R.string.constant_debit_join_set_amount_no_amount_error);
                break;
            case UPDATE:
                noAmountErrorText = context.getResources().getString(R.string.constant_debit_update_set_amount_no_amount_error);
                break;
        }
        if(amountInt != 0 && !amountNoCommas.isEmpty()){
            // Checks run in a fixed order and the first failure sets the message. Example with
            // minimum 100, maximum 5000 and multiple 100: "1,250" passes both range checks, but
            // 1250 % 100 = 50, so the multiple error is shown. "1,300" is valid unless in update
            // mode the current debit is "1300".
            if(amountInt > maximalAmountFloat){
                errorText = context.getResources().getString(R.string.constant_debit_set_amount_max_range_error);
                valid = false;
            }else if(amountInt < minimalAmountFloat){
                errorText = context.getResources().getString(R.string.constant_debit_set_amount_min_range_error);
                valid = false;
            }else if(moduloResult > 0){
                errorText = context.getResources().getString(R.string.constant_debit_update_set_amount_multiple_error);
                valid = false;
            }else if((updateMode && amountNoCommas.equals(currentFixedDebit))){
                errorText = context.getResources().getString(R.string.constant_debit_update_set_amount_identical_error);
                valid = false;
            }else{
                valid = true;
            }
        }else{
            errorText =  noAmountErrorText;
            valid = false;
        }
        return valid;
    }

    //Set amount page send as insider agreement request (if needed)
    public void sendAgreementRequest(){
        amountView.playWaitingAnimation();
        // The card is read again from the view model here rather than from chosenCard.
        final String card_unique_id = viewModel.getChosenInitUserCard().getCardUniqueId();
        // The observer is tied to lifecycleOwner, so results arriving after that owner is
        // destroyed are not delivered.
        viewModel.getCreditInfoConsentIndicationLiveData(card_unique_id, 1).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult>() {
            @Override
            public void onFail(CALErrorData errorData) {
                amountView.displayPopupError(errorData);
                amountView.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult result) {
                // When consent must be collected, the view opens the agreement screen and the
                // discloser request is not sent from here. Otherwise the amount comes from the
                // view model, so it must already be set there.
                if(result.isCollectAgreement()) {
                    amountView.openCreditAgreement(card_unique_id, result);
                    amountView.stopWaitingAnimation();
                }else{
                    sendFixedDebitDiscloserRequest(viewModel.getAmount());
                }
            }
        }));
    }

    //Set amount page send fixed debit discloser request
    public void sendFixedDebitDiscloserRequest(final String amount){
        // The amount is sent without commas, matching the form used by the validation.
        String parsedAmount = amount.replaceAll(",","");
        amountView.playWaitingAnimation();
        viewModel.getFixedDebitDiscloserLiveData(chosenCard.getCardUniqueId(),parsedAmount).observe(lifecycleOwner, new CALObserver<CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult>(new CALObserver.ChangeListener<CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult>() {
            @Override
            public void onFail(CALErrorData errorData) {
               amountView.displayPopupError(errorData);
               amountView.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult result) {
                amountView.setNextStep();
                amountView.stopWaitingAnimation();
            }
        }));
    }
    //Set amount page contract with component
    public interface CALConstantDebitSetAmountView extends CallbackBase {
        void setAmountNote(String text);
        void setAmountValue(String text);
        void setAmountMultipleNote(String text);
        void setAmountLimitNote(String text);
        void setNextStep();
        void openCreditAgreement(String cardUniqueId, CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult result);
    }
}
