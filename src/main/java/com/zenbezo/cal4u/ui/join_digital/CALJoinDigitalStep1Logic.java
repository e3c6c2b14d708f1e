/*
 * Drives the first step of the join-digital wizard. On construction it reads the current user from
 * the shared view model and tells the listener which contact details to show for the customer
 * type. When the user proceeds, doIdentificationCheck either hands off to a complete
 * identification or sends the update-customer request. A successful reply updates the view model's
 * user email and opens step 2. A waiting animation is started before the request and stopped on
 * failure or before moving on.
 */
package com.zenbezo.cal4u.ui.join_digital;

import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateCustomerInformationData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.join_digital.CALJoinDigitalViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALJoinDigitalStep1Logic {

    public Step1Callbacks listener;
    public CALJoinDigitalViewModel viewModel;
    public CALInitUserData.CALInitUserDataResult.User user;
    /**
     * The contact fields start as "" and initUserData only replaces them with non-null values, so
     * the view code below never sees null from them.
     */
    public String email = "";
    public String poalimEmail = "";
    public String phoneNumber = "";
    public LifecycleOwner lifecycleOwner;

    public CALJoinDigitalStep1Logic(CALJoinDigitalViewModel viewModel, Step1Callbacks listener, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;
        // This runs during construction, so the listener receives view callbacks before the
        // constructor returns and must already be able to update its UI.
        initUserData();
    }

    public final void updateViewForCustomerType(CALJoinDigitalWizardDataItem.eCustomerType customerType) {
        listener.stopWaitingAnimation();
        switch (customerType) {
            case ONLY_CAL:
                listener.setCalView(email);
                break;
            // With neither a poalimEmail nor a phoneNumber, no view method is called for this
            // type.
            case ONLY_POALIM:
                if (poalimEmail != null && !poalimEmail.isEmpty()) {
                    listener.setPoalimMailView(poalimEmail);
                } else if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    listener.setPoalimPhoneView(phoneNumber);
                }

                break;
            // The order of preference is poalimEmail, then phoneNumber, then email. For example, a
            // user with an empty poalimEmail but both a phone number and an email gets
            // setCombinedViewWithPhone. If all three are empty, nothing is shown.
            case COMBINED:
                if (poalimEmail != null && !poalimEmail.isEmpty()) {
                    listener.setCombinedViewWithPoalimMail(email, poalimEmail);
                } else if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    listener.setCombinedViewWithPhone(email, phoneNumber);
                } else if (email != null && !email.isEmpty()) {
                    listener.setCombinedViewOnlyWithCalEmail(email);
                }
                break;
        }
    }

    public final void initUserData() {
        user = viewModel.getUserObject();
        if (user.getEmail() != null) {
            email = user.getEmail();
        }

        if (user.getPoalimEmail() != null) {
            poalimEmail = user.getPoalimEmail();
        }

        if (user.getCellularPhoneNumber() != null) {
            phoneNumber = user.getCellularPhoneNumber();
        }

        updateViewForCustomerType(viewModel.getCustomerType());
    }

    public void doIdentificationCheck() {
        // The animation is stopped either in onFail or in startNextStep after the request
        // succeeds; in the complete-identification branch it is left to the listener.
        listener.playWaitingAnimation();
        // A complete identification is needed unless the user is already identified with 2FA.
        if (user.is2FAIdentification()) {
            sendUpdateCustomerRequest(false);
        } else {
            listener.doACompleteIdentification();
        }
    }

    /**
     * The observer is bound to lifecycleOwner, and isPoalimCustomer is captured and passed through
     * unchanged to startStep2 on success.
     */
    public void sendUpdateCustomerRequest(boolean isPoalimCustomer) {
        viewModel.getUpdateCustomerInformationData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult>() {

            @Override
            public void onFail(CALErrorData calErrorData) {
                listener.sendUpdateEmailErrorAnalytics(calErrorData);
                listener.displayPopupError(calErrorData);
                listener.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult data) {
                // This runs before startNextStep, so the view model's user already carries the
                // updated email when step 2 starts.
                viewModel.setUserObjectEmail();
                startNextStep(isPoalimCustomer);
            }
        }));
    }

    public void startNextStep(boolean isPoalimCustomer) {
        listener.stopWaitingAnimation();
        listener.startStep2(isPoalimCustomer);
    }

    /**
     * The waiting-animation and popup methods that the logic calls are not declared here, so they
     * come from CallbackBase.
     */
    public interface Step1Callbacks extends CallbackBase {

        void doACompleteIdentification();

        void setPoalimPhoneView(String phoneNumber);

        void setPoalimMailView(String poalimEmail);

        void setCalView(String email);

        void setCombinedViewWithPoalimMail(String email, String poalimEmail);

        void setCombinedViewWithPhone(String email, String phoneNumber);

        void setCombinedViewOnlyWithCalEmail(String calMail);

        void startStep2(boolean isPoalimCustomer);

        void sendUpdateEmailErrorAnalytics(CALErrorData calErrorData);
    }

}
