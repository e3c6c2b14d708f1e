/*
 * Runs the first step of the email update wizard. The constructor loads the digital-services data,
 * then sets up the view for the customer type found on the session user: type 2 gets a read-only
 * screen whose button closes the wizard, and types 1 and 3 get the subscription check boxes and
 * analytics events. When the bottom button is clicked, the choices are saved to the shared view
 * model and the email update is sent, either at once or after an OTP login. Once the server
 * accepts the new address, the saved choices are turned into digital-service registrations and the
 * view moves to step 2. The user, email and customerType fields pass state from the load callback
 * and the click handler to the request callbacks.
 */
package com.zenbezo.cal4u.ui.update_user_email;

import android.content.Context;
import android.view.View;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.update_user_email.CALDigitalServicesDataParams;
import com.zenbezo.cal4u.data.update_user_email.CALGetDigitalServicesData;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateCustomerInformationData;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.update_user_email.CALUpdateEmailViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALEmailUpdateStep1Logic {

    private LifecycleOwner lifecycleOwner;
    private EmailUpdateStep1View view;
    private CALUpdateEmailViewModel viewModel;
    private Context context;
    private CALInitUserData.CALInitUserDataResult.User user;
    private String email;
    /**
     * Set only by the load success callback. Until then it is 0, which matches no case in
     * addDigitalServices, so no detailed-statement service would be added.
     */
    private int customerType;
    /**
     * Only customer type 2 changes this to BACK_TO_MAIN_SCREEN. Every other type keeps CONTINUE,
     * so its button sends the update.
     */
    private BOTTOM_BUTTON_TYPE bottomButtonType = BOTTOM_BUTTON_TYPE.CONTINUE;

    public CALEmailUpdateStep1Logic(CALUpdateEmailViewModel updateEmailViewModel, EmailUpdateStep1View updateEmailStep1View, LifecycleOwner owner,Context mContext) {
        view = updateEmailStep1View;
        viewModel = updateEmailViewModel;
        context = mContext;
        lifecycleOwner = owner;

        // The load starts inside the constructor, so the view has to be ready for animation and
        // result callbacks as soon as this object exists.
        loadDigitalServicesData();
    }

    /**
     * The same EventData object is used for both events. The outbound key/value pair is added only
     * after the screen-visible event has been sent, so only the start event carries it.
     */
    private void sendAnalyticsEvents() {
        String screenName = context.getString(R.string.email_address_update_screen_name_email_settings);
        String screenLabelValue = context.getString(R.string.service_value);
        String screenLabelKey =  context.getString(R.string.email_address_update_process);
        String outBoundKey = context.getString(R.string.outbound_link_key);
        String outBoundValue = context.getString(R.string.outbound_link_value);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, screenLabelValue, screenLabelKey);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        eventData.addExtraParameter(outBoundKey, outBoundValue);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.emailAddressUpdateStart, eventData);
    }

    private void updateDigitalServices(CALDigitalServicesDataParams parameters) {
        view.playWaitingAnimation();
        // Observes with the context cast to CALEmailUpdateActivity, so this path needs the
        // constructor's context to be that activity.
        viewModel.updateDigitalServicesData(parameters).observe((CALEmailUpdateActivity) context, new CALObserver<>(new CALObserver.ChangeListener<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult>() {
            @Override
            public void onSuccess(CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult data) {
                // Service codes match what sendUpdateCustomerInformationRequest sends: "3" is
                // marketing approval and "1" is detailed statements. Code 76 and failed actions
                // set no flag.
                for (CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult.DigitalServices digitalService: data.getDigitalServices()){
                    if(digitalService.getServiceCode().equals("3") && digitalService.isActionSucceeded()){
                        viewModel.setJoinApprovalMarketingMaterialsSuccess(true);
                    } else if (digitalService.getServiceCode().equals("1") && digitalService.isActionSucceeded()) {
                        viewModel.setJoinMonthlyDetailPagesSuccess(true);
                    }
                }
                // The wizard moves to step 2 whether the registration succeeds or fails. Only the
                // success flags on the view model differ.
                view.moveToStep2();
                view.stopWaitingAnimation();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                view.moveToStep2();
                view.stopWaitingAnimation();
            }
        }));
    }

    /**
     * Uses only the first report with mail type 1. If that user is not registered, the digital
     * sheets check box is set. The loop stops at that report either way, and a null list skips the
     * step. The marketing check box is only ever made visible here, and only when the user is not
     * registered for marketing mail.
     */
    public void showDigitalReportState(List<CALGetDigitalServicesData.CALGetDigitalServicesDataResult.DigitalReport> digitalReportList,boolean isRegisteredMailSpam){
        if(digitalReportList!= null) {
            for (CALGetDigitalServicesData.CALGetDigitalServicesDataResult.DigitalReport report : digitalReportList) {
                if (report.getCalMailType() == 1) {
                    if(!report.isIsRegistered()) {
                        view.setDigitalSheetsCheckBox();
                    }
                    break;
                }
            }
        }

        if(!isRegisteredMailSpam) {
            view.setApprovalMarketingMaterialsCheckBoxVisibility(View.VISIBLE);
        }
    }

    public void onBottomButtonClicked(String email, boolean isApproveMarketingMaterials, boolean isSubscribeDetailedStatements) {
        // The user is read from the session again on each click, so the request callbacks see the
        // current user even if loading never succeeded.
        user = CALApplication.sessionManager.getInitUserData().getUser();

        if (bottomButtonType.equals(BOTTOM_BUTTON_TYPE.BACK_TO_MAIN_SCREEN)) {
            view.finishWizard();
        } else {
            viewModel.setJoinMonthlyDetailPages(isSubscribeDetailedStatements);
            viewModel.setJoinApprovalMarketingMaterials(isApproveMarketingMaterials);

            this.email = email;

            // A 2FA-identified user, or offline mode, sends the update at once. Otherwise the OTP
            // login comes first. The choices and email are stored before that, because the public
            // sendUpdateCustomerInformationRequest reads them from the fields.
            if (user.is2FAIdentification() || CALApplication.isOfflineMode()) {
                sendUpdateCustomerInformationRequest();
            } else {
                view.startLoginSendOtpActivity();
            }
        }
    }

    /**
     * Reads the user field, so it must run after that field is assigned. A null or empty stored
     * email leaves the field as it is.
     */
    private void prefillEmail() {
        String email = user.getEmail();
        if (email != null && !email.isEmpty()) {
            view.setEditTextEmail(email);
        }
    }

    private void loadDigitalServicesData() {

        // With no view, nothing is loaded and no animation starts.
        if (view != null) {
            view.playWaitingAnimation();

            viewModel.getDigitalServicesData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetDigitalServicesData.CALGetDigitalServicesDataResult>() {
                @Override
                public void onSuccess(CALGetDigitalServicesData.CALGetDigitalServicesDataResult data) {

                    List<CALGetDigitalServicesData.CALGetDigitalServicesDataResult.DigitalReport> digitalReport = data.getDigitalReport();

                    user = CALApplication.sessionManager.getInitUserData().getUser();
                    // This is the Poalim email, which types 2 and 3 display. It is separate from
                    // the regular email that prefillEmail writes into the edit field.
                    String email = user.getPoalimEmail();

                    prefillEmail();

                    customerType = user.getCustTypeInd();

                    // Values other than 1, 2 or 3 get only the prefill: no check boxes, no
                    // analytics, and a CONTINUE button.
                    switch (customerType) {
                        case 1:
                            showDigitalReportState(digitalReport, data.isIsRegisteredMailSpam());
                            sendAnalyticsEvents();
                            break;
                        case 2:
                            // For type 2 the email cannot be edited here, so the button becomes a
                            // way back to the main screen.
                            bottomButtonType = BOTTOM_BUTTON_TYPE.BACK_TO_MAIN_SCREEN;
                            view.setMoveToBankerVisibility(View.VISIBLE);
                            view.setEditTextEmailVisibility(View.GONE);
                            if (email != null && !email.equals("")) {
                                view.setBankPoalimMailText(email);
                            } else {
                                view.setPoalimMailMissingText();
                            }
                            view.setEditTextEnable(false);
                            break;
                        case 3:
                            view.setUpdateEmailWithBankCreditCardsVisibility(View.VISIBLE);
                            // Type 3 shows the user's relevant Poalim cards, taken from the view
                            // model, next to the bank email.
                            view.setCardListViewContainerCardList(viewModel.getRelevantUserPoalimCardsList());
                            if (email != null && !email.equals("")) {
                                view.showPoalimMailForCards(true, email);
                            } else {
                                view.showPoalimMailForCards(false, "");
                            }
                            showDigitalReportState(digitalReport, data.isIsRegisteredMailSpam());
                            sendAnalyticsEvents();
                            break;
                    }

                    view.stopWaitingAnimation();
                }

                @Override
                public void onFail(CALErrorData errorData) {
                    view.displayFullScreenError(errorData);
                    view.stopWaitingAnimation();
                }
            }));
        }
    }

    private void addDigitalServices(ArrayList<CALDigitalServicesDataParams.DigitalService> digitalServiceParamsList){
        // Types 1 and 2 send one service, with code 1 or code 76. Type 3 sends both, and builds a
        // new object for the second one at the later line, because the first object is already in
        // the list and changing it would change that entry too. Every entry uses registration type
        // 1.
        CALDigitalServicesDataParams.DigitalService digitalService = new CALDigitalServicesDataParams.DigitalService();
        switch (customerType) {
            case 1:
                digitalService.setServiceCode(Integer.parseInt("1"));

                digitalService.setRegistrationType(1);

                digitalServiceParamsList.add(digitalService);

                break;
            case 2:
                digitalService.setServiceCode(Integer.parseInt("76"));

                digitalService.setRegistrationType(1);

                digitalServiceParamsList.add(digitalService);

                break;
            case 3:
                digitalService.setServiceCode(Integer.parseInt("76"));

                digitalService.setRegistrationType(1);

                digitalServiceParamsList.add(digitalService);

                digitalService = new CALDigitalServicesDataParams.DigitalService();
                digitalService.setServiceCode(Integer.parseInt("1"));

                digitalService.setRegistrationType(1);

                digitalServiceParamsList.add(digitalService);
                break;
        }
    }

    public void sendUpdateCustomerInformationRequest() {
        if (view != null) {
            view.playWaitingAnimation();
            viewModel.updateCustomerInformation(email).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult>() {
                @Override
                public void onSuccess(CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult data) {
                    // The accepted address is stored on the held user object before the follow-up
                    // registrations are built.
                    user.setEmail(email);

                    CALDigitalServicesDataParams parametersToUpdate = new CALDigitalServicesDataParams();
                    ArrayList<CALDigitalServicesDataParams.DigitalService> digitalServiceParamsList = new ArrayList<>();

                        // Marketing approval is added first as service code 3. Detailed statements
                        // then add codes by customer type. For example, type 3 with both boxes
                        // checked sends the codes 3, 76, 1 in that order.
                        if (viewModel.isJoinApprovalMarketingMaterials()) {
                            // APPROVE FOR MARKETING MATERIALS
                            CALDigitalServicesDataParams.DigitalService digitalService = new CALDigitalServicesDataParams.DigitalService();
                            try {
                                digitalService.setServiceCode(Integer.parseInt("3"));
                            } catch (Exception e) {}

                            digitalService.setRegistrationType(1);

                            digitalServiceParamsList.add(digitalService);
                        }

                        if(viewModel.isJoinMonthlyDetailPages()){
                            //  DETAILED STATEMENTS
                            addDigitalServices(digitalServiceParamsList);
                        }

                        // The registration call runs only when the list has entries. That call is
                        // what moves to step 2 once it has a result.
                        if(digitalServiceParamsList.size()>0) {
                            parametersToUpdate.setDigitalServices(digitalServiceParamsList);
                            updateDigitalServices(parametersToUpdate);
                        }

                        // With neither box checked there is nothing to register, so the view moves
                        // straight to step 2.
                        if(!viewModel.isJoinApprovalMarketingMaterials() && !viewModel.isJoinMonthlyDetailPages()){
                            view.moveToStep2();
                        }

                    view.stopWaitingAnimation();
                }

                @Override
                public void onFail(CALErrorData errorData) {
                    view.displayFullScreenError(errorData);
                    view.stopWaitingAnimation();
                }
            }));
        }

    }

    //*******************************************************************************************************
    //********************************************** INTERFACE **********************************************
    //*******************************************************************************************************

    public interface EmailUpdateStep1View extends CallbackBase {

        void finishWizard();

        void setBankPoalimMailText(String email);

        void setPoalimMailMissingText();

        void setEditTextEmail(String email);

        void setEditTextEnable(boolean enable);

        void setEditTextEmailVisibility(int visibility);

        void startLoginSendOtpActivity();

        void moveToStep2();

        void setMoveToBankerVisibility(int visibility);

        /**
         * Called when the monthly-report entry shows the user is not registered.
         */
        void setDigitalSheetsCheckBox();

        void setUpdateEmailWithBankCreditCardsVisibility(int visibility);

        void setCardListViewContainerCardList(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardArrayList);

        /**
         * For type 3, show is false and the email is empty when no Poalim email exists.
         */
        void showPoalimMailForCards(boolean show, String email);

        void setApprovalMarketingMaterialsCheckBoxVisibility(int visibility);
    }

    //*******************************************************************************************************
    //********************************************** ENUM **********************************************
    //*******************************************************************************************************

    private enum BOTTOM_BUTTON_TYPE {
        /**
         * Closes the wizard instead of submitting. Only customer type 2 uses it.
         */
        BACK_TO_MAIN_SCREEN,
        CONTINUE,
    }
}
