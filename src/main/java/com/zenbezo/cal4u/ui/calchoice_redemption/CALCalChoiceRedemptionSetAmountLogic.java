/*
 * Drives the set-amount step of a redemption. It reads amount limits and status data from the
 * shared view model, shows the upper limit and the notes for the process type, checks entered
 * amounts against the limits, and asks the view model for a simulation before moving on.
 * initialize runs from the constructor and must finish before isAmountValid or getMaxValue, since
 * both read the limits it stores. A successful simulation stores the amount as the requested
 * amount and opens the details screen; a failure shows a full-screen error.
 */
package com.zenbezo.cal4u.ui.calchoice_redemption;

import android.content.Context;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.calchoice.CALGetAmountRangesData;
import com.zenbezo.cal4u.data.calchoice.CALGetSimulationData;
import com.zenbezo.cal4u.data.calchoice.CALGetStatusAndOptionsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.calchoice_redemption.CALCalChoiceRedemptionViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCalChoiceRedemptionSetAmountLogic {

    public SetAmountView view;
    public CALCalChoiceRedemptionViewModel viewModel;
    public LifecycleOwner lifecycleOwner;
    public Context context;
    /**
     * Upper limit taken directly from the amount settings; it is also shown, with the currency
     * symbol, in the range note.
     */
    public Double maximalAmount;
    /**
     * Lower limit parsed in initialize from the text value in the settings; set to 0 when parsing
     * fails.
     */
    public Double minimalAmount;
    /**
     * Process type code. "2" and "1" select different pairs of bottom notes, and any other value
     * leaves both notes untouched. It must not be null, since equals is called on it.
     */
    public String processType;


    public CALCalChoiceRedemptionSetAmountLogic(LifecycleOwner lifecycleOwner, CALCalChoiceRedemptionViewModel viewModel, SetAmountView view, Context context, String processType){
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.view = view;
        this.processType = processType;

        initialize();
    }

    public final void initialize(){
        CALGetAmountRangesData.CALGetAmountRangesDataResult amountRangesResult = viewModel.getAmountRangesData();
        CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult statusAndOptionsDataResult = viewModel.getStatusAndOptionsData();


        maximalAmount = amountRangesResult.getAmountSettings().getMaximalAmount();
        String minimalTxt = amountRangesResult.getAmountSettings().getMinimalAmount();

        // The maximum is formatted with the default decimal format and the currency symbol is
        // appended before it goes into the range note.
        String maximalTxt = CALUtils.getDefaultFormattedDecimalNumber(maximalAmount) + context.getString(R.string.nis_symbol);
        view.setAmountEditTextRangeNote(context.getString(R.string.cal_choice_redemption_choose_full_amount, maximalTxt));

        // handle notes text for process types
        if(processType.equals("2")){
            view.setBottomNote1Visibility(View.VISIBLE);
            view.setBottomNote1Text(context.getString(R.string.calchoice_redemption_set_amount_multiple_note3));

            view.setBottomNote2Visibility(View.VISIBLE);
            view.setBottomNote2Text(context.getString(R.string.calchoice_redemption_set_amount_multiple_note4));

        }else if (processType.equals("1")){
            view.setBottomNote1Visibility(View.VISIBLE);
            String updateDate = statusAndOptionsDataResult.getTotalDebitsForRepayment().getUpdateAvailableTo();
            // Process "1" puts the update-available-to date, in slashed short-year form, into the
            // first note.
            view.setBottomNote1Text(context.getString(R.string.calchoice_redemption_set_amount_multiple_note1, CALDateUtil.getFullSlashedDateShortYear(updateDate)));

            view.setBottomNote2Visibility(View.VISIBLE);
            view.setBottomNote2Text(context.getString(R.string.calchoice_redemption_set_amount_multiple_note2));
        }

        // Parsing comes last, so a bad minimal value does not stop the notes from being set. Any
        // exception, including one from a null text, falls back to 0.
        try{
            minimalAmount = Double.parseDouble(minimalTxt);
        }catch (Exception e){
            minimalAmount = 0D;
        }
    }

    /**
     * Zero is treated as an empty field and gets its own message before the range check, and both
     * bounds are inclusive. With limits 100 and 5000: 0 shows the empty error, 50 or 6000 shows
     * the range error with both limits thousand-formatted, and 300 returns true.
     */
    public boolean isAmountValid(double amount){
        if(amount == 0D){
            view.setAmountEditTextError(context.getString(R.string.calchoice_redemption_set_amount_empty_error));
            return false;
        }else if(amount <= maximalAmount && amount >= minimalAmount){
            return true;
        }else {
            String minimalTxt = CALUtils.getThousandFormatForNumberWithDecimal(String.valueOf(minimalAmount));
            String maximalTxt = CALUtils.getThousandFormatForNumberWithDecimal(String.valueOf(maximalAmount));
            view.setAmountEditTextError(context.getString(R.string.calchoice_redemption_set_amount_range_error, minimalTxt, maximalTxt));
        }


        return false;
    }

    public Double getMaxValue() {
        return maximalAmount;
    }

    public void onBottomButtonClicked(double amount){
        view.playWaitingAnimation();
        // The amount is sent in its String.valueOf form, so 300 goes out as "300.0". The observer
        // is tied to lifecycleOwner, and both outcomes stop the waiting animation first.
        viewModel.getSimulationLiveData(String.valueOf(amount)).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetSimulationData.CALGetSimulationDataResult>() {
            @Override
            public void onSuccess(CALGetSimulationData.CALGetSimulationDataResult data) {
                view.stopWaitingAnimation();
                // The requested amount is stored only after the simulation succeeds, in the same
                // text form used for the request.
                viewModel.setRequestedAmount(String.valueOf(amount));
                view.openCalChoiceRedemptionDetailsFragment();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                view.stopWaitingAnimation();
                view.displayFullScreenError(errorData);
            }
        }));
    }

    /**
     * playWaitingAnimation, stopWaitingAnimation and displayFullScreenError are called on this
     * view but come from CallbackBase.
     */
    public interface SetAmountView extends CallbackBase {

        void setAmountEditTextError(String error);
        void setAmountEditTextRangeNote(String text);

        void setBottomNote1Visibility(int visibility);
        void setBottomNote1Text(String text);

        void setBottomNote2Visibility(int visibility);
        void setBottomNote2Text(String text);

        void openCalChoiceRedemptionDetailsFragment();
    }



}
