/*
 * Drives the start of the CAL Choice repayment flow. On construction it fetches status and options
 * through the view model and stores the result. From the repayment flags it then shows an error,
 * opens the date chooser, or presets a requested process and opens the fixed repayment screen.
 * getAmountRangesRequest is called later with the chosen process and opens the amount screen or an
 * error. All screen changes and the waiting spinner go through the Navigator supplied by the host.
 */
package com.zenbezo.cal4u.ui.calchoice_redemption;

import android.content.Context;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.calchoice.CALGetAmountRangesData;
import com.zenbezo.cal4u.data.calchoice.CALGetStatusAndOptionsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.calchoice_redemption.CALCalChoiceRedemptionViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.Calendar;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALChoiceRedemptionActivityLogic {

    private Navigator navigator;
    private LifecycleOwner lifecycleOwner;
    private CALCalChoiceRedemptionViewModel viewModel;
    /**
     * Set from the initial status response; null until that request succeeds.
     */
    private CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult statusAndOptions;
    private Context context;
    /**
     * Date string of the next debit from the initial response; null until that request succeeds.
     */
    private String nextDebitDate;
    
    public CALChoiceRedemptionActivityLogic(Context context, LifecycleOwner lifecycleOwner, CALCalChoiceRedemptionViewModel viewModel, Navigator navigator) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;

        // Loading and analytics start inside the constructor, so context, view model, lifecycle
        // owner and navigator must all be usable before it returns.
        loadInitialStatus();
    }

    /**
     * Used when both repayment modes are allowed: it requests status and options again with its
     * own spinner and opens the date chooser only on success; the response itself is not read.
     */
    private void loadStatusAndOpenChooseDate() {
        navigator.playWaitingAnimation();
        viewModel.getStatusAndOptionsLiveData()
                .observe(lifecycleOwner, new CALObserver<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult>(new CALObserver.ChangeListener<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult>() {
                    @Override
                    public void onSuccess(CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult response) {
                        navigator.stopWaitingAnimation();
                        navigator.openChooseDateFragment();
                    }

                    @Override
                    public void onFail(CALErrorData errorData) {
                        navigator.stopWaitingAnimation();
                        navigator.displayFullScreenError(errorData);
                    }
                }));
    }

    /**
     * Strictly greater counts as after, so on the debit day itself the result is false. Example:
     * with debit day 10, day 15 gives true and day 10 gives false.
     */
    private boolean isAfterDebitDay(Calendar calendar) {
        int debitDay = CALUtils.getRelevantUserCard(viewModel.getCardChosenUniqueId()).getCurrentDebitDay();
        if (calendar.get(Calendar.DAY_OF_MONTH) > debitDay) {
            return true;
        }
        return false;
    }

    /**
     * Fetches amount ranges for the given process. Success opens the amount screen. On failure,
     * status code 21 shows the computed next-debit-date error, and any other code shows the server
     * error.
     */
    public void getAmountRangesRequest(final String requestedProcess) {
        navigator.playWaitingAnimation();
        viewModel.getAmountRangesLiveData(requestedProcess)
                .observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetAmountRangesData>() {
                    @Override
                    public void onSuccess(CALGetAmountRangesData response) {
                        navigator.openSetAmountFragment();
                        navigator.stopWaitingAnimation();
                    }

                    @Override
                    public void onFail(CALErrorData errorData) {
                        navigator.stopWaitingAnimation();
                        if (errorData.getStatusCode() != 21) {
                            navigator.stopWaitingAnimation();
                            navigator.displayFullScreenError(errorData);
                        } else {
                            showNextDebitDateError();
                        }
                    }
                }));
    }

    /**
     * The description names the day after the card's debit day. Example with debit day 10: on the
     * 15th the month is advanced and the day set to 11, giving the 11th of next month. On the 5th
     * or the 10th it stays in this month and gives the 11th. Calendar is lenient by default, so
     * debit day 31 gives day 32, which rolls into the following month.
     */
    private void showNextDebitDateError() {
        CALErrorData callErrorData = new CALErrorData();

        callErrorData.setStatusTitle(context.getString(R.string.calchoice_redemption_error_title));
        Calendar calendar = Calendar.getInstance();
        int debitDay = CALUtils.getRelevantUserCard(viewModel.getCardChosenUniqueId()).getCurrentDebitDay();

        // The month is advanced before the day is set, so the day lands in the target month.
        if (isAfterDebitDay(calendar))
            calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, debitDay + 1);
        callErrorData.setStatusDescription(context.getString(R.string.calchoice_redemption_error_description, CALDateUtil.getFullDotedDate(calendar.getTime())));
        navigator.displayFullScreenError(callErrorData);
    }

    /**
     * Used for the debit-date-proximity flag; the error carries only a title, with no description.
     */
    private void showGenericError() {
        CALErrorData errorData = new CALErrorData();
        errorData.setStatusTitle(context.getString(R.string.calchoice_redemption_error_title));

        navigator.displayFullScreenError(errorData);
    }
    
    /**
     * Both events use one parameter set. The screen-visible event is sent first. The outbound link
     * key and value are added only after that, before the repayment-start event.
     */
    private void sendRepaymentDateAnalytics() {
        String screenName = context.getString(R.string.calchoice_repayment_screen_name_repayment_date);
        String businessCategory = context.getString(R.string.service_value);
        String repaymentProcess = context.getString(R.string.calchoice_repayment_process);

        CALAnalyticsEventData.EventData extraParams = new CALAnalyticsEventData.EventData(screenName, businessCategory, repaymentProcess);
        
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, extraParams);

        extraParams.addExtraParameter(context.getString(R.string.outbound_link_key), context.getString(R.string.outbound_link_value));
        
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startCalchoiceRepayment, extraParams);
    }

    /**
     * Analytics are sent right after the observer is registered, without waiting for the response.
     * On success the flags are checked in a fixed order. Proximity comes first and shows the
     * generic error. If neither mode is allowed, the next-debit-date error is shown. If both are
     * allowed, the date chooser opens. If only one is allowed, its process is preset and the fixed
     * repayment screen opens.
     */
    private void loadInitialStatus() {
        navigator.playWaitingAnimation();
        viewModel.getStatusAndOptionsLiveData()
                .observe(lifecycleOwner, new CALObserver<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult>(new CALObserver.ChangeListener<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult>() {
                    @Override
                    public void onSuccess(CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult response) {
                        statusAndOptions = response;
                        nextDebitDate = response.getNextDebit().getDate();

                        boolean isImmediateRepayment = response.getTotalDebitsForRepayment().isImidiateRepayment();
                        boolean isDebitDayRepayment = response.getTotalDebitsForRepayment().isDebitDayRepayment();
                        boolean isDebitDateProximity = response.getTotalDebitsForRepayment().isDebitDateProximity();

                        // Proximity is tested first, so it shows the generic error even when a
                        // repayment mode is allowed.
                        if (isDebitDateProximity) {
                            showGenericError();
                        } else if (!isImmediateRepayment && !isDebitDayRepayment) {
                            showNextDebitDateError();
                        } else if (isImmediateRepayment && isDebitDayRepayment) {
                            // The spinner is not stopped here; loadStatusAndOpenChooseDate stops
                            // it when its own request finishes.
                            loadStatusAndOpenChooseDate();
                        } else if (isDebitDayRepayment) {
                            // "1" requests repayment on the debit day
                            viewModel.setRequestedProcess("1");
                            navigator.openFixedRepaymentFragment();
                            navigator.stopWaitingAnimation();
                        } else if (isImmediateRepayment) {
                            // "2" requests immediate repayment
                            viewModel.setRequestedProcess("2");
                            navigator.openFixedRepaymentFragment();
                            navigator.stopWaitingAnimation();
                        }
                    }

                    @Override
                    public void onFail(CALErrorData errorData) {
                        navigator.displayFullScreenError(errorData);
                        navigator.stopWaitingAnimation();
                    }
                }));

        sendRepaymentDateAnalytics();
    }


    /**
     * The waiting-animation and full-screen-error calls used above are not declared here, so they
     * come from CallbackBase.
     */
    public interface Navigator extends CallbackBase {
        void openFixedRepaymentFragment();

        void openSetAmountFragment();

        void openChooseDateFragment();
    }


}
