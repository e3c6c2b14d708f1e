/*
 * Builds the confirm-details step of the constant debit flow from disclosure data already held in
 * the view model, and sends the requests that complete it. The constructor runs setupScreen at
 * once, so the view model must hold the disclosure data and the process type before this object is
 * created. During the constructor the listener receives the screen type, the amount, the detail
 * rows and the notes. For JOIN it also loads metadata, whose title and comments are passed to
 * setMoreDetails together with the disclosure comments, while UPDATE skips that load. The set
 * request and the credit-proposal request are public methods that report through the same
 * listener.
 */
package com.zenbezo.cal4u.ui.constant_debit;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.constant_debit.CALGetFixedDebitDiscloserData;
import com.zenbezo.cal4u.data.constant_debit.CALSetFixedDebitData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataHhkData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.request_loan.CALPrepareAndSendCreditProposalData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.constant_debit.CALConstantDebitViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.request_loan.CALRequestLoanDetailsStandardCombinedBaseLogic;

import java.util.LinkedHashMap;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALConstantDebitConfirmDetailsLogic {

    public Context context;
    public LifecycleOwner lifecycleOwner;
    /**
     * Receives every screen update; playWaitingAnimation, stopWaitingAnimation and
     * displayPopupError are used here but not declared in ConfirmDetailsListener, so they come
     * from CallbackBase.
     */
    public ConfirmDetailsListener listener;
    public CALConstantDebitViewModel viewModel;
    /**
     * Read from the view model in setupScreen and used by showDetails, showDetailsNote and
     * showMoreDetails.
     */
    public CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult discloserData;
    public CALMetaDataHhkData metaData;
    /**
     * Filled, together with title, only by extractDisclosureInfo after a successful metadata load;
     * otherwise both are still null when setMoreDetails runs.
     */
    public List comments;
    public String title;

    public CALConstantDebitConfirmDetailsLogic(LifecycleOwner lifecycleOwner, CALConstantDebitViewModel viewModel, ConfirmDetailsListener listener, Context context) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;
        setupScreen();
    }

    public void sendSetFixedDebitRequest() {
        // This request starts the waiting animation itself; on success the animation is left
        // running for the next step, and on failure it is stopped after the error popup.
        listener.playWaitingAnimation();
        viewModel.setFixedDebitLiveData().observe(lifecycleOwner, new CALObserver<CALSetFixedDebitData.CALSetFixedDebitDataResult>(new CALObserver.ChangeListener<CALSetFixedDebitData.CALSetFixedDebitDataResult>() {
            @Override
            public void onSuccess(CALSetFixedDebitData.CALSetFixedDebitDataResult setFixedDebitDataResult) {
                listener.setNextStep();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                listener.displayPopupError(errorData);
                listener.stopWaitingAnimation();
            }
        }));
    }


    public void sendPrepareAndSendCreditRequest(boolean isJoinProcess) {
        // Join sends request type "2" and update sends "1"; the first argument is always "1".
        String requestType= isJoinProcess ? "2" : "1";
        viewModel.getPrepareAndSendCreditProposalLiveData("1", requestType).observe(lifecycleOwner, new CALObserver<CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult>(new CALObserver.ChangeListener<CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult>() {
            @Override
            public void onSuccess(CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult result) {
                // This method does not start the animation, but it stops it on both outcomes, and
                // a failure also makes the button clickable again.
                listener.onPrepareAndSendCreditProposalSuccess();
                listener.stopWaitingAnimation();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                listener.setButtonClickable(true);

                listener.stopWaitingAnimation();
                listener.displayPopupError(errorData);
            }
        }));
    }

    public final void loadDetails(boolean isJoinProcess) {
        // Only JOIN loads metadata before the more-details section; UPDATE shows that section at
        // once, with null title and comments.
        if (isJoinProcess) {
            observeMetaData();
        } else {
            showMoreDetails();
        }
    }

    public final void observeMetaData() {
        viewModel.getMetaDataHhkLiveData().observe(lifecycleOwner, new CALObserver<CALMetaDataHhkData>(new CALObserver.ChangeListener<CALMetaDataHhkData>() {
            @Override
            public void onSuccess(CALMetaDataHhkData calMetaDataHhkData) {
                metaData = calMetaDataHhkData;
                extractDisclosureInfo();
                showMoreDetails();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                // A metadata failure still shows the section, only without the metadata title and
                // comments.
                showMoreDetails();
            }

        }));
    }

    public final void setupScreen() {
        // Any process type other than JOIN or UPDATE gets neither screen setup and is handled like
        // UPDATE when the details load.
        CALConstantDebitActivity.debitProcessTypeEnum debitProcess = viewModel.getDebitProcessTypeEnum();
        discloserData = viewModel.getCardFixedDebitDiscloserData();
        boolean isJoinProcess = true;
        String amount = discloserData.getRequestedAmount();
        switch (debitProcess) {
            case JOIN:
                listener.setJoinScreen();
                break;

            case UPDATE:
                listener.setUpdateScreen();
                isJoinProcess = false;
                break;

            default:
                isJoinProcess = false;
                break;
        }

        listener.setAmount(amount);

        // The rows and notes are sent at once, while loadDetails may finish later, when the
        // metadata arrives.
        showDetails();
        showDetailsNote();
        listener.setConstantDebitConfirmDetailsNote();
        loadDetails(isJoinProcess);
    }

    public final void showDetails() {
        // LinkedHashMap keeps insertion order, so the rows appear in the order in which they are
        // put below.
        LinkedHashMap<String, CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem> details = new LinkedHashMap<>();
        putValueItem(details, context.getString(R.string.constant_debit_details_credit_data_period_key), context.getString(R.string.constant_debit_details_credit_data_period_value));
        putValueItem(details, context.getString(R.string.constant_debit_details_credit_data_nominal_interest_key), discloserData.getAnnualNominalInterest());
        // The adapted interest gets a percent sign, so "3.5" becomes "3.5%"; the nominal interest
        // is shown as received, and the actual rate gets a suffix from resources.
        putValueItem(details, context.getString(R.string.constant_debit_details_credit_data_adapted_interest_key), discloserData.getAnnualAdaptedInterest() + "%");
        putValueItem(details, context.getString(R.string.constant_debit_details_credit_data_interest_type_key), context.getString(R.string.constant_debit_details_credit_data_interest_type_value));
        putValueItem(details, context.getString(R.string.constant_debit_details_credit_data_change_frequency_key), context.getString(R.string.constant_debit_details_credit_data_change_frequency_value));
        putValueItem(details, context.getString(R.string.constant_debit_details_credit_data_actual_interest_rate_key), discloserData.getActualInterestRate() + context.getString(R.string.debit_spreading_details_interest_value));

        listener.setDetails(details);
    }

    public final void showDetailsNote() {
        String details;
        details = context.getString(R.string.constant_debit_details_credit_data_arrear_interest_note1);

        // The cast truncates: an arrear interest of 0.5 becomes 0 and keeps the first note, while
        // 2.5 gives 2 and uses the second note with "2.5%".
        if ((int) discloserData.getArrearInterest() != 0) {
            details = context.getString(R.string.constant_debit_details_credit_data_arrear_interest_note2, discloserData.getArrearInterest() + "%");
        }

        listener.setDetailsNote(details);
    }

    public final void showMoreDetails() {
        listener.setMoreDetails(discloserData.getComments(), title, comments);
    }

    public final void extractDisclosureInfo() {
        // Without metadata, comments and title keep their earlier values.
        if (metaData != null) {
            comments = metaData.getDisclosureAdditionalInfo().getComments();
            title = metaData.getDisclosureAdditionalInfo().getTitle();
        }
    }

    public void putValueItem(LinkedHashMap<String, CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem> hashMap, String key, String value) {
        // Wraps each value in a ValueItem; a repeated key replaces the earlier row's value but
        // keeps that row's first position.
        CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem valueItem = new CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem();
        valueItem.setValue(value);
        hashMap.put(key, valueItem);
    }
    //region Listeners

    public interface ConfirmDetailsListener extends CallbackBase {

        void setJoinScreen();

        void setUpdateScreen();

        void setDetails(LinkedHashMap<String, CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem> details);

        void setDetailsNote(String note);

        void setMoreDetails(List<CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult.Comments> discloserComments, String title, List<CALMetaDataContentModel.Comment> metaComments);

        void setConstantDebitConfirmDetailsNote();

        void setAmount(String amount);

        void setNextStep();

        void setButtonClickable(boolean isClickable);

        void onPrepareAndSendCreditProposalSuccess();
    }
    //endregion
}
