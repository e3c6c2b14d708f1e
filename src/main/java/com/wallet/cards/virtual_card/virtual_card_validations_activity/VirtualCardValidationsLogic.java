/*
 * Starts the issuing-card status request for the validations activity and, once any result
 * arrives, chooses the next step. It shows the default-payment fragment when this app is not the
 * default payment app, and otherwise runs the NFC and lock checks. It also gives the activity
 * access to the lock-popup flag kept in the view model.
 */
package com.wallet.cards.virtual_card.virtual_card_validations_activity;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.zenbezo.cal4u.data.issuing_process_card_status.output.IssuingProcessCardStatusOutput;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.virtual_card_validations.VirtualCardValidationsViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.DeviceUtil;

public class VirtualCardValidationsLogic {

    public interface VirtualCardValidationsLogicListener {
        void showLoadingFragment();
        void showErrorFragment(CALErrorData errorData);

        void showCalPayDefaultAppFragment();
        void validateNFCAndLock();
    }

    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final VirtualCardValidationsViewModel viewModel;
    private final VirtualCardValidationsLogicListener listener;

    public VirtualCardValidationsLogic(Context context, LifecycleOwner lifecycleOwner,
                                       VirtualCardValidationsViewModel viewModel, VirtualCardValidationsLogicListener listener) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * The flag lives in the view model rather than in this object, so it outlasts this helper when
     * the activity is recreated.
     */
    public boolean isLockRequiredPopupShown() {
        return viewModel.isLockPopupShown();
    }
    public void setLockRequiredPopupShown(boolean isPopupShown) {
        viewModel.setLockPopupShown(isPopupShown);
    }

    public void init() {
        listener.showLoadingFragment();
        // The observer is bound to the lifecycle owner, so LiveData delivers results only while it
        // is active and drops it once destroyed.
        viewModel.getIssuingProcessCardStatusLiveData().observe(lifecycleOwner, new CALObserver<>(new IssueProcessCardObserver()));
        viewModel.sendIssuingProcessCardStatusRequest();
    }

    private void startValidationsProcess() {
        // Casts the listener to an Activity, so the listener must be one; the validations activity
        // passes itself.
        if (!DeviceUtil.isCalPayDefaultPaymentApp((Activity) listener)) {
            listener.showCalPayDefaultAppFragment();
        } else {
            listener.validateNFCAndLock();
        }
    }

    private class IssueProcessCardObserver implements CALObserver.ChangeListener<IssuingProcessCardStatusOutput> {

        @Override
        public void onSuccess(IssuingProcessCardStatusOutput response) {
            startValidationsProcess();
        }

        /**
         * A failed status request leads to the same validations as a successful one, and the error
         * is not shown.
         */
        @Override
        public void onFail(CALErrorData calErrorData) {
            startValidationsProcess();
        }
    }
}
