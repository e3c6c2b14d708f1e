/*
 * Runs the data checks that come before onboarding and then tells the listener which onboarding
 * steps to show. Depending on the view model's banker-channels flag, it requests either the
 * banking channels or the digital services data. A shared pendingRequests counter is raised before
 * each request and lowered in each callback. tryStartOnboarding runs after every callback and
 * starts onboarding only when that counter is zero and the banking-channels request has not
 * failed. Failures go to the listener as a full-screen error for any status other than 200, and as
 * a regular error otherwise.
 */
package com.zenbezo.cal4u.ui.onboarding;

import com.zenbezo.cal4u.data.banking_channels.CALGetBankingChannelsAndSPAMSelectionsData;
import com.zenbezo.cal4u.data.update_user_email.CALGetDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.onboarding.CALOnboardingViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public class CALOnboardingActivityLogic {

    private CALOnboardingViewModel viewModel;
    private LifecycleOwner lifecycleOwner;
    private OnboardingListener listener;
    /**
     * Number of requests still awaiting a reply. Onboarding may start only when this is zero.
     */
    private int pendingRequests;
    /**
     * Set by a banking-channels failure and never cleared here, so after such a failure
     * tryStartOnboarding no longer starts onboarding.
     */
    private boolean bankingChannelsFailed = false;
    private boolean onboardingDone = false;
    private boolean pendingNotice = false;
    private boolean missingMailRegistration = false;
    private boolean missingSpamRegistration = false;

    public interface OnboardingListener {
        void startOnboarding(boolean needToShowBankingChannels, boolean needToConfigureBiometric,
                             boolean needToShowNativePostPermissionPopup, boolean missingMailPermissions,
                             boolean missingSpamPermissions);

        void onError(CALErrorData errorData);

        void displayFullScreenError(CALErrorData errorData);
    }

    public CALOnboardingActivityLogic(LifecycleOwner lifecycleOwner, CALOnboardingViewModel viewModel,
                                      OnboardingListener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;

        initialize();
    }

    /**
     * The counter is raised before the fetch so that tryStartOnboarding, the last step, does not
     * start onboarding while a request is still open.
     */
    private void initialize() {
        countBankerRequest();
        fetchOnboardingData();
        tryStartOnboarding();
    }

    private void countBankerRequest() {
        if (viewModel.isBankerChannels()) {
            pendingRequests++;
        }
    }

    /**
     * Only one of the two requests is made. The digital-services path raises the counter itself
     * inside getDigitalServices.
     */
    private void fetchOnboardingData() {
        if (viewModel.isBankerChannels()) {
            fetchBankingChannels();
        } else {
            getDigitalServices();
        }
    }

    private void fetchBankingChannels() {
        viewModel.getBankingChannels().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult>() {
            @Override
            public void onSuccess(CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult calGetBankingChannelsAndSPAMSelectionsDataResult) {
                pendingRequests--;
                tryStartOnboarding();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                pendingRequests--;
                bankingChannelsFailed = true;
                // A non-200 status gets a full-screen error and a 200 status gets a regular error.
                // In both cases the failure flag keeps the tryStartOnboarding call below from
                // starting onboarding.
                if (errorData.getStatusCode() != 200) {
                    // full screen error
                    listener.displayFullScreenError(errorData);
                } else {
                    listener.onError(errorData);
                }
                tryStartOnboarding();
            }
        }));
    }

    /**
     * Public, and it raises the counter itself, so every call adds one request that its callback
     * must settle before onboarding can start.
     */
    public void getDigitalServices() {
        pendingRequests++;
        viewModel.getDigitalServicesData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetDigitalServicesData.CALGetDigitalServicesDataResult>() {
            @Override
            public void onSuccess(CALGetDigitalServicesData.CALGetDigitalServicesDataResult digitalServicesDataResult) {
                pendingRequests--;
                applyDigitalReports(digitalServicesDataResult);
                tryStartOnboarding();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                pendingRequests--;
                // A failure with status 200 still lets onboarding start, using the mail and spam
                // flags from the last applied result (both false if none was applied). Any other
                // status shows a full-screen error and does not start onboarding here.
                if (errorData.getStatusCode() != 200) {
                    // full screen error
                    listener.displayFullScreenError(errorData);
                } else {
                    tryStartOnboarding();
                }
            }
        }));
    }

    /**
     * Both flags are reset first, so a null result reports nothing missing. For example, reports
     * [type 1 unregistered, type 76 unregistered] set missingMailRegistration, flag the view model
     * on the type 76 report, and then stop the loop.
     */
    private void applyDigitalReports(CALGetDigitalServicesData.CALGetDigitalServicesDataResult digitalServicesDataResult) {
        missingMailRegistration = false;
        missingSpamRegistration = false;

        if (digitalServicesDataResult != null) {
            // Spam registration counts as missing only when neither the SMS nor the mail
            // registration is present.
            if (!digitalServicesDataResult.isIsRegisterSmsSpam() && !digitalServicesDataResult.isIsRegisteredMailSpam()) {
                missingSpamRegistration = true;
            }

            List<CALGetDigitalServicesData.CALGetDigitalServicesDataResult.DigitalReport> digitalReports = digitalServicesDataResult.getDigitalReport();
            for (CALGetDigitalServicesData.CALGetDigitalServicesDataResult.DigitalReport digitalReport : digitalReports) {
                if (digitalReport.getCalMailType() == 1 && !digitalReport.isIsRegistered()) {
                    missingMailRegistration = true;
                }

                if (digitalReport.getCalMailType() == 76 && !digitalReport.isIsRegistered()) {
                    viewModel.setBankHaPoalim(true);
                    // Once mail registration is known to be missing and a type 76 report is found,
                    // later reports cannot change anything, so the loop stops.
                    if (missingMailRegistration) {
                        break;
                    }
                }
            }
        }
    }

    private void tryStartOnboarding() {
        if (listener != null) {
            if (pendingRequests == 0 && !bankingChannelsFailed) {
                // If there is no problem with the onboarding data requests, we can proceed to the onboarding
                listener.startOnboarding(viewModel.isBankerChannels(), viewModel.isHasBio(), viewModel.isNeedToShowNativePostPermissionPopup(),
                        missingMailRegistration, missingSpamRegistration);
            }
        }
    }
}
