/*
 * Handles the two buttons of a credit-data consent screen. Each click stores the choice in the
 * view model, and only agreeing sends a consent update built from the view model's chosen date and
 * language. The result goes to one of the AgreementCallbacks methods. Which one depends on the
 * view model's employment-status-error and consent-mandatory flags, read when the response
 * arrives.
 */
package com.zenbezo.cal4u.ui.agreements;

import android.content.Context;

import com.zenbezo.cal4u.data.agreements.CALUpdateCreditInfoConsentData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.agreements.CALAgreementsViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import androidx.lifecycle.LifecycleOwner;

public class LoanCreditDataDisagreementLogic {

    public final LifecycleOwner lifecycleOwner;
    public final CALAgreementsViewModel viewModel;
    public final AgreementCallbacks listener;
    public final Context context;

    public LoanCreditDataDisagreementLogic(LifecycleOwner lifecycleOwner, CALAgreementsViewModel viewModel, AgreementCallbacks listener, Context context) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;
        this.context = context;
    }

    /**
     * The choice is saved as true before the request is sent, so it is already recorded whatever
     * the request returns.
     */
    public void onAgreeButtonClick() {
        viewModel.updateUserChoice(true);
        sendUpdateCreditInfoRequest();
    }

    /**
     * Disagreeing sends no request: the choice is stored as false and the flow resumes through the
     * no-consent callback.
     */
    public void onDisagreeButtonClick() {
        viewModel.updateUserChoice(false);
        listener.returnToProcessWithoutConsent();
    }

    public void sendUpdateCreditInfoRequest() {
        String date = viewModel.getChosenDate();
        int languageID = viewModel.getSelectedLanguageID();
        // A new LiveData is fetched and observed on every call, bound to lifecycleOwner, so the
        // outcome is only delivered while that owner is alive.
        viewModel.getUpdateCreditInfoConsentLiveData(date, languageID)
                .observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALUpdateCreditInfoConsentData.CALUpdateCreditInfoConsentDataResult>() {
                    @Override
                    public void onSuccess(CALUpdateCreditInfoConsentData.CALUpdateCreditInfoConsentDataResult result) {

                        if (viewModel.isEmploymentStatusError()){
                            listener.closeAgreementAfterAgreeEmploymentStatusError();
                        } else {
                            listener.returnToProcess();
                        }
                    }

                    @Override
                    public void onFail(CALErrorData errorData) {
                        // On failure, a mandatory consent ends the whole wizard with the error.
                        // Otherwise the error is not shown and the flow continues, with the
                        // employment-status case closing the agreement through its disagree
                        // variant rather than the agree one.
                        if (viewModel.isConsentMandatory()) {
                            listener.closeWizardAndDisplayError(errorData);
                        } else {
                            if (viewModel.isEmploymentStatusError()){
                                listener.closeAgreementAfterDisagreeEmploymentStatusError();
                            } else {
                                listener.returnToProcess();
                            }
                        }
                    }
                }));

    }

    public interface AgreementCallbacks {
        void returnToProcessWithoutConsent();

        void returnToProcess();

        void closeWizardAndDisplayError(CALErrorData errorData);

        void closeAgreementAfterDisagreeEmploymentStatusError();
        void closeAgreementAfterAgreeEmploymentStatusError();
    }
}
