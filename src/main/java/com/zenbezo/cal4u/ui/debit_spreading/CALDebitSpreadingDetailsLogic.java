/*
 * Drives the debit-spreading details step. It loads disclosure metadata, then the spread
 * simulation for the view model's number of payments, and passes each formatted value to
 * DetailsLogicListener. Loading starts in the constructor and the two requests are chained, so the
 * simulation is requested only after the metadata succeeds. A failure at either stage shows a
 * full-screen error and stops the waiting animation. onButtonClicked submits the spread approval
 * and opens the finish step on success, while sendPrepareAndSendCreditRequest sends a credit
 * proposal whose channel depends on where the request came from.
 */
package com.zenbezo.cal4u.ui.debit_spreading;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.debit_spreading.CALApproveSpreadRequestData;
import com.zenbezo.cal4u.data.debit_spreading.CALSimulateSpreadRequestData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataDebitSpreadData;
import com.zenbezo.cal4u.data.request_loan.CALPrepareAndSendCreditProposalData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.debit_spreading.CALDebitSpreadingViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;

public class CALDebitSpreadingDetailsLogic {

    public LifecycleOwner lifecycleOwner;
    public CALDebitSpreadingViewModel viewModel;

    public DetailsLogicListener listener;

    public Context context;

    public CALDebitSpreadingDetailsLogic(LifecycleOwner lifecycleOwner, CALDebitSpreadingViewModel viewModel, DetailsLogicListener listener, Context context ) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;
        this.context = context;
        // Starts the load chain as soon as the object exists; observers are bound to
        // lifecycleOwner, so LiveData stops delivering to them once it is destroyed.
        observeDetailsMetaData();
    }

    public final void observeDetailsMetaData() {

        viewModel.getDetailsMetaData().observe( lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALMetaDataDebitSpreadData>() {

            @Override
            public void onSuccess(CALMetaDataDebitSpreadData data) {
                String moreDetailsMetadataTitle = data.getDisclosureAdditionalInfo().getTitle();
                List<CALMetaDataContentModel.Comment> moreDetailsMetadataComment = data.getDisclosureAdditionalInfo().getComments();
                listener.setMoreDetailsMetaData(moreDetailsMetadataTitle, moreDetailsMetadataComment);
                // The simulation is started only here, after the metadata has been passed on, so
                // it is never requested when metadata loading fails.
                observeSimulateSpread();
            }

            @Override
            public void onFail( CALErrorData error) {
                listener.displayFullScreenError(error);
                listener.stopWaitingAnimation();
            }
        }));
    }

    public final void observeSimulateSpread() {

        // Requests a simulation for the stored number of payments with false as the second
        // argument; CALObserver routes the outcome to onSuccess or onFail.
        viewModel.getSimulateSpread(viewModel.getNumberOfPayments(), false).observe(this.lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult>() {

        @Override
        public void onSuccess(CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult data) {
             listener.setDebitSpreadingAmount(data.getRequestedAmount());
             listener.setMonthlyRepaymentsValue(data.getMontlyPaymentAmount());
             listener.setRefundPeriodValue(data.getNumberOfPayments());
             listener.setRefundPeriodLayoutAccessibility(data.getNumberOfPayments());
             // Appended to the interest rates before they reach the listener; for example, an
             // annual nominal interest of 5.5 is sent as 5.5 followed by this suffix.
             String interestSuffix = context.getString(R.string.debit_spreading_details_interest_value);
             listener.setNominalYearlyInterestAccessibility(data.getAnnualNominalInterest() + interestSuffix);
             listener.setPersonalYearlyInterestValue(data.getAnnualAdaptedInterest() + interestSuffix);
             listener.setActualInterestValue(data.getActualInterestRate() + interestSuffix);
             // The total returned amount is updated only when present; a null leaves the view's
             // earlier text in place.
             if(data.getTotalReturnedAmount() != null) {
                listener.setTotalReturnedAmount(data.getTotalReturnedAmount());
             }
             listener.setNominalYearlyInterestValue(data.getAnnualNominalInterest() + interestSuffix);
             listener.setPersonalYearlyInterestAccessibility(data.getAnnualAdaptedInterest() + interestSuffix);
             // Unlike the other two accessibility values, the actual interest rate is passed here
             // without the suffix.
             listener.setActualInterestAccessibility(data.getActualInterestRate());
             // A non-zero arrears interest gives note2 with that interest plus the suffix; when
             // the formatted value is 0 or empty, note1 is used instead, so arrears of 0 give
             // note1.
             if (!CALUtils.getAmountWithoutDecimalFormat(data.getArrearInterest()).equals("0") && !CALUtils.getAmountWithoutDecimalFormat(data.getArrearInterest()).equals("")) {
                 listener.setInterestNote(context.getString(R.string.debit_spreading_details_interest_note2, data.getArrearInterest()) + interestSuffix);
             } else {
                 listener.setInterestNote(context.getString(R.string.debit_spreading_details_interest_note1));
             }

            // The animation stops only after every value has been set.
            listener.stopWaitingAnimation();
        }

        @Override
        public void onFail( CALErrorData error) {
            listener.displayFullScreenError(error);
            listener.stopWaitingAnimation();
        }
    }));

    }

    /**
     * Shows the waiting animation until the approval request answers: success stops it and opens
     * the finish step, and failure stops it and shows a full-screen error.
     */
    public void onButtonClicked() {
        listener.playWaitingAnimation();

        viewModel.getApproveSpreadRequestLiveData(true).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALApproveSpreadRequestData.CALApproveSpreadRequestDataResult>() {

            @Override
            public void onSuccess(CALApproveSpreadRequestData.CALApproveSpreadRequestDataResult data) {
                listener.stopWaitingAnimation();
                listener.openDebitSpreadingFinishFragment();
            }

            @Override
            public void onFail(CALErrorData error) {
                listener.stopWaitingAnimation();
                listener.displayFullScreenError(error);
            }
        }));
    }


    public void sendPrepareAndSendCreditRequest(boolean fromDebitSpreading) {
        // From debit spreading the channel id is 2, otherwise 1; the first argument is always 2.
        String channelId = fromDebitSpreading ? "2" : "1";
        viewModel.getPrepareAndSendCreditProposalLiveData("2", channelId ).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult>() {
            @Override
            public void onSuccess(CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult data) {
                listener.onPrepareAndSendCreditProposalSuccess();
            }

            @Override
            public void onFail(CALErrorData error) {
                // Makes the button clickable again so the user can retry after the popup error.
                listener.setButtonClickable(true);
                listener.displayPopupError(error);
            }
        }));
    }

    /**
     * Methods called above but not declared here, such as stopWaitingAnimation,
     * playWaitingAnimation and the two error displays, come from CallbackBase.
     */
    public interface DetailsLogicListener extends CallbackBase {
        void setDebitSpreadingAmount(String debitSpreadingAmount);
        void setMonthlyRepaymentsValue(String monthlyRepaymentsValue);
        void setNominalYearlyInterestValue(String nominalYearlyInterestValue);
        void setPersonalYearlyInterestValue(String yearlyInterestValue);
        void setRefundPeriodValue(String refundPeriodValue);
        void setActualInterestValue(String actualInterestValue);
        void setInterestNote(String interestNote);
        void setMoreDetailsMetaData(String title, List<CALMetaDataContentModel.Comment> comments);
        void setTotalReturnedAmount(String totalReturnedAmount);
        void setRefundPeriodLayoutAccessibility(String refundPeriod);
        void setNominalYearlyInterestAccessibility(String yearlyInterestAccessibility);
        void setPersonalYearlyInterestAccessibility(String personalYearlyInterestAccessibility);
        void setActualInterestAccessibility(String actualInterestAccessibility);
        void openDebitSpreadingFinishFragment();
        void onPrepareAndSendCreditProposalSuccess();
        void setButtonClickable(boolean isClickable);
    }
}
