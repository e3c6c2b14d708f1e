/*
 * Copies the approved spread-request result from the shared view model into the finish screen
 * through FinishLogicListener, and does this once, at construction.
 */
package com.zenbezo.cal4u.ui.debit_spreading;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.debit_spreading.CALApproveSpreadRequestData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.data.view_models.debit_spreading.CALDebitSpreadingViewModel;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALDebitSpreadingFinishLogic {

    public CALDebitSpreadingViewModel viewModel;
    public LifecycleOwner fragment;
    public FinishLogicListener listener;
    public Context context;

    public CALDebitSpreadingFinishLogic(LifecycleOwner fragment, CALDebitSpreadingViewModel viewModel, FinishLogicListener listener, Context context) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.listener = listener;
        this.context = context;

        // Fills the view right away, so the listener's targets must already exist when this object
        // is built.
        updateView();
    }

    public final void updateView() {
        // Reads the current LiveData value synchronously and expects an earlier step to have
        // stored a wrapper with non-null data.
        CALDataWrapper<CALApproveSpreadRequestData.CALApproveSpreadRequestDataResult> approveSpreadRequestWrapper = viewModel.getApproveSpreadRequestLiveData(false).getValue();
        CALApproveSpreadRequestData.CALApproveSpreadRequestDataResult data = approveSpreadRequestWrapper.getData();

        listener.setDebitSpreadingAmount(data.getRequestedAmount());
        listener.setMonthlyRepaymentsValue(data.getMontlyPaymentAmount());
        listener.setRefundPeriodValueMonths(data.getNumberOfPayments());
        // The approval id is inserted into a formatted string resource that becomes the
        // confirmation title.
        listener.setConfirmationNumberTitle(context.getString(R.string.debit_spreading_finish_number_confirmation_note, data.getApprovalId()));

        // The number of payments is sent a second time so the host can build the refund-period
        // accessibility label.
        listener.setRefundPeriodLayoutAccessibility(data.getNumberOfPayments());
    }

    /**
     * View-side callbacks; each one receives the display-ready string for a single field.
     */
    public interface FinishLogicListener extends CallbackBase {
        void setDebitSpreadingAmount(String amountStr);
        void setMonthlyRepaymentsValue(String monthlyRepaymentsValue);
        void setRefundPeriodValueMonths(String refundPeriodValueMonths);
        void setConfirmationNumberTitle(String confirmationNumberTitle);
        void setRefundPeriodLayoutAccessibility(String months);
    }
}
