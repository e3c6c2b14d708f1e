/*
 * Drives the agreements screen from the process the user came from. On construction it starts a
 * waiting animation. It then either opens the credit-data screen with a title for that process,
 * or, from the dashboard, reads the customer indicator from the view model and turns it into a
 * screen, popup or close. The request methods all follow one pattern: they observe the LiveData
 * the view model returns, using the stored lifecycle owner, and then close the agreements or show
 * an error popup depending on the result. Push registration reuses the device token cached on the
 * application and asks Firebase for one only when that token is missing.
 */
package com.zenbezo.cal4u.ui.agreements;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.agreements.CALGetIndicatorForCustomerData;
import com.zenbezo.cal4u.data.agreements.CALSetDataForKYCOnlineFormData;
import com.zenbezo.cal4u.data.agreements.CALUpdateBankingInfoConsentData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.open_api.CALOpenApiRegisterForPushRequestData;
import com.zenbezo.cal4u.data.update_user_email.CALDigitalServicesDataParams;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.agreements.CALAgreementsViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.custom_views.CALPopupWithScrollActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;

import java.util.ArrayList;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALAgreementsActivityLogic {

    public LifecycleOwner lifecycleOwner;
    public CALAgreementsViewModel viewModel;
    public AgreementsView view;
    public final Context context;

    /**
     * Both are filled by handleIndicatorForCustomer; popupPosition holds the int ordinal of an
     * UnderlineButtonPosition constant, not the enum itself.
     */
    public int indicatorId, popupPosition;
    /**
     * Overwritten by each popup branch and kept on the instance afterwards; privacyText is set
     * only for the bank data indicator, so it can hold a stale or null value otherwise.
     */
    public String popupTitle, popupText, privacyText, acceptButtonText, declineButtonText;

    /**
     * Stays null until handleIndicatorForCustomer runs, which happens only for the dashboard
     * entry.
     */
    public CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult indicatorResult;

    /**
     * Runs the whole start flow from the constructor, so the view and view model must be ready to
     * use when this object is created.
     */
    public CALAgreementsActivityLogic(LifecycleOwner lifecycleOwner, CALAgreementsViewModel viewModel, AgreementsView view, Context context) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.view = view;
        this.context = context;

        // Called last because startLogic reads view, viewModel and context, which are assigned
        // just above.
        startLogic();
    }

    public void startLogic() {

        view.playWaitingAnimation();

        // Switching on an enum throws NullPointerException if the process type is null; any
        // process type not listed does nothing beyond starting the waiting animation.
        switch (viewModel.getProcessTypeCameFrom()) {
            case LOAN_PROCESS:
                view.openCreditDataScreen(context.getString(R.string.agreement_loans_process_title));
                break;
            case CONSTANT_DEBIT_PROCESS:
                view.openCreditDataScreen(context.getString(R.string.agreement_join_constant_debit_process));
                break;
            case CREDIT_FRAME_ENLARGEMENT_PROCESS:
                view.openCreditDataScreen(context.getString(R.string.agreement_credit_frame_enlargement_process));
                break;
            case DASHBOARD:
                handleIndicatorForCustomer();
                break;
            default:
                break;
        }
    }

    /**
     * displayPopupError, which the request methods call on the view, is not declared here, so it
     * comes from CallbackBase.
     */
    public interface AgreementsView extends CallbackBase {

        void closeAgreements();

        void openCreditDataScreen(String title);

        void openDebtPaymentInnerWebLink();

        void openExternalWebLink(String hashKey);

        void openPopupAgreement(int icon,
                                int underlineBtnPosition,
                                String title,
                                String fullText,
                                String partText,
                                String clickableText,
                                String legalText,
                                String acceptText,
                                String declineText,
                                boolean showButtons,
                                String url,
                                String accessibilityText);

        void showPushApprovalPopup(CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult indicatorResult);

        void showSpamPopupFragment();
    }

    /**
     * Does nothing at all when the indicator id is zero or negative: no screen opens and the
     * agreements are not closed. Any positive id without its own case, for example 7 or 9, closes
     * the agreements.
     */
    public final void handleIndicatorForCustomer() {
        indicatorResult = viewModel.getIndicatorForCustomerData();
        indicatorId = indicatorResult.getIndicatorId();

        if (indicatorId > 0) {

            // Stored before branching, so every positive id is recorded, including those that fall
            // through to the default close.
            viewModel.setAgreementIndicatorId(indicatorId);

            switch (indicatorId) {
                case 1: //credit data
                    view.openCreditDataScreen(context.getString(R.string.agreements_credit_data_top_title));
                    break;
                case 2: //bank data

                    // The ordinal is what gets passed, so reordering the UnderlineButtonPosition
                    // constants changes where the underline button is placed.
                    popupPosition = CALPopupWithScrollActivity.UnderlineButtonPosition.bottom.ordinal();
                    popupTitle = context.getString(R.string.agreements_bank_data_popup_title);
                    popupText = indicatorResult.getPopupText();
                    privacyText = context.getString(R.string.agreements_bank_data_popup_privacy_txt);
                    // This local belongs to the scope of the whole switch block, which is why the
                    // debt payment case below can assign it without declaring it again. Here it is
                    // passed in the clickableText slot, while the partText argument is empty.
                    String partText = context.getString(R.string.agreements_bank_data_popup_privacy_clickable_txt);
                    // Defaults to an empty string, so when no privacy policy link model exists the
                    // popup gets "" rather than null.
                    String url = "";
                    DeepLinkManager.CALMainLinkModel model = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_PRIVACY_POLICY);
                    if (model != null)
                        url = model.getUrl();
                    acceptButtonText = context.getString(R.string.agreements_bank_data_popup_accept_button);
                    declineButtonText = context.getString(R.string.agreements_bank_data_popup_decline_button);

                    // The accessibility text is the accept label followed by the web page link
                    // phrase; every popup branch builds it the same way.
                    String acceptButtonDescription = acceptButtonText + " " + context.getString(R.string.accessibility_web_page_link);

                    // The privacy text goes in as the legal text, and showButtons is false.
                    showPopupAgreement(R.drawable.icon_paper_pencil_round, popupPosition, popupTitle, popupText, "", partText, privacyText, acceptButtonText, declineButtonText, false, url, acceptButtonDescription);

                    break;
                case 3: //refresh data

                    popupPosition = CALPopupWithScrollActivity.UnderlineButtonPosition.top.ordinal();
                    popupTitle = context.getString(R.string.agreements_data_refresh_popup_title);
                    popupText = indicatorResult.getPopupText();
                    acceptButtonText = context.getString(R.string.agreements_data_refresh_popup_accept_button);
                    declineButtonText = context.getString(R.string.agreements_data_refresh_popup_decline_button);

                    String acceptButtonDescriptionRefresh = acceptButtonText + " " + context.getString(R.string.accessibility_web_page_link);

                    // The refresh popup sends no part, clickable or legal text and no URL, only
                    // the server popup text and the two button labels.
                    showPopupAgreement(R.drawable.icon_pencil_contact_circle, popupPosition, popupTitle, popupText, "", "", "", acceptButtonText, declineButtonText, false, "", acceptButtonDescriptionRefresh);

                    break;
                case 4: //debt payment

                    popupPosition = CALPopupWithScrollActivity.UnderlineButtonPosition.bottom.ordinal();
                    popupTitle = context.getString(R.string.agreements_debt_payment_popup_title);
                    // Unlike the other popups, this one takes its body from local resources
                    // instead of the indicator result. It is also the only one that fills the
                    // partText slot and passes showButtons as true.
                    popupText = context.getString(R.string.agreements_debt_payment_popup_full_text);
                    partText = context.getString(R.string.agreements_debt_payment_popup_part_text);
                    acceptButtonText = context.getString(R.string.agreements_debt_payment_popup_accept_button);
                    declineButtonText = context.getString(R.string.agreements_debt_payment_popup_decline_button);

                    String accessibilityMessage = acceptButtonText + " " + context.getString(R.string.accessibility_web_page_link);

                    showPopupAgreement(R.drawable.icon_paper_agreement, popupPosition, popupTitle, popupText, partText, "", "", acceptButtonText, declineButtonText, true, "", accessibilityMessage);

                    break;
                case 5: //spam consent popup

                    view.showSpamPopupFragment();

                    break;
                case 6: //card activation
                    // Card activation is the only branch that takes both the title and the text
                    // from the indicator result.
                    popupPosition = CALPopupWithScrollActivity.UnderlineButtonPosition.bottom.ordinal();
                    popupTitle = indicatorResult.getPopupTitle();
                    popupText = indicatorResult.getPopupText();
                    acceptButtonText = context.getString(R.string.activate_card_popup_accept_button);
                    declineButtonText = context.getString(R.string.activate_card_popup_decline_button);

                    String acceptButtonDescriptionActivation = acceptButtonText + " " + context.getString(R.string.accessibility_web_page_link);

                    showPopupAgreement(R.drawable.icon_activate_new_card, popupPosition, popupTitle, popupText, "", "", "", acceptButtonText, declineButtonText, false, "", acceptButtonDescriptionActivation);

                    break;
                case 8: //push approval native post permission

                    // The view model decides, using the context, whether the native notification
                    // permission popup is needed; if it is not, the agreements close right away.
                    if (viewModel.isNeedToShowNativePostPermissionPopup(context)) {
                        view.showPushApprovalPopup(indicatorResult);
                    } else {
                        view.closeAgreements();
                    }

                    break;
                default:
                    view.closeAgreements();
                    break;
            }
        }
    }

    /**
     * Forwards all twelve arguments unchanged and in the same order, so any change to the
     * parameter list has to match openPopupAgreement on the view.
     */
    public final void showPopupAgreement(int icon,
                                    int underlineBtnPosition,
                                    String title,
                                    String fullText,
                                    String partText,
                                    String clickableText,
                                    String legalText,
                                    String acceptText,
                                    String declineText,
                                    boolean showButtons,
                                    String url,
                                    String accessibilityMessage) {

        view.openPopupAgreement(icon, underlineBtnPosition, title, fullText, partText, clickableText, legalText, acceptText, declineText, showButtons, url, accessibilityMessage);

    }


    public void openDebtPaymentInnerWebLink() {
        view.openDebtPaymentInnerWebLink();
    }

    /**
     * A null token and an empty token are treated alike; both go through requestPushToken.
     */
    public void prepareRegisterForPush() {
        if (CALApplication.deviceToken != null && !CALApplication.deviceToken.isEmpty()) {
            sendRegisterForPush(CALApplication.deviceToken);
        } else {
            requestPushToken();
        }
    }

    /**
     * Both success and failure close the agreements, so a failed registration never blocks the
     * user. Each call adds another observer to the LiveData the view model returns for this token.
     */
    public void sendRegisterForPush(String token) {
        viewModel.getRegisterForPushData(token).observe(
                lifecycleOwner,
                new CALObserver<>(new CALObserver.ChangeListener<CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult>() {
                    @Override
                    public void onSuccess(CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult response) {
                        if (view != null)
                            view.closeAgreements();
                    }

                    @Override
                    public void onFail(CALErrorData errorData) {
                        if (view != null)
                            view.closeAgreements();
                    }
                }));
    }

    public final void requestPushToken() {
        // The token arrives asynchronously. On success it is cached in the static application
        // field, so later calls to prepareRegisterForPush skip Firebase. A failed task or a null
        // result closes the agreements without registering.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                CALApplication.deviceToken = task.getResult();
                sendRegisterForPush(CALApplication.deviceToken);
            } else {
                view.closeAgreements();
            }

        });
    }

    /**
     * On success the hash key from the response is handed to the view to open an external link; on
     * failure an error popup is shown and the agreements stay open.
     */
    public void sendSetDataForKYCRequest() {
        viewModel.getSetDataForKYCOnlineFormLiveData().observe(
                lifecycleOwner,
                new CALObserver<>(new CALObserver.ChangeListener<CALSetDataForKYCOnlineFormData.CALSetDataForKYCOnlineFormDataResult>() {
                    @Override
                    public void onSuccess(CALSetDataForKYCOnlineFormData.CALSetDataForKYCOnlineFormDataResult response) {
                        view.openExternalWebLink(response.getHashKey());
                    }

                    @Override
                    public void onFail(CALErrorData errorData) {
                        view.displayPopupError(errorData);
                    }
                }));
    }

    /**
     * Success closes the agreements; failure shows the error popup and leaves the screen open for
     * another try.
     */
    public void sendBankingInfoRequest() {
        viewModel.getUpdateBankingInfoConsentLiveData().observe(
                lifecycleOwner,
                new CALObserver<>(new CALObserver.ChangeListener<CALUpdateBankingInfoConsentData.CALUpdateBankingInfoConsentDataResult>() {
                    @Override
                    public void onSuccess(CALUpdateBankingInfoConsentData.CALUpdateBankingInfoConsentDataResult response) {
                        view.closeAgreements();
                    }

                    @Override
                    public void onFail(CALErrorData errorData) {
                        view.displayPopupError(errorData);
                    }
                }));
    }

    /**
     * Turns the spam popup choices into service entries. For example, with both channels, digital
     * communication on, mail on and SMS off, the list becomes mail with status 1 and SMS with
     * status 2. With digital communication off, every entry gets status 2 whatever the toggles
     * say.
     */
    public void updateDigitalServices(CALAgreementsSpamFragment.SpamPopupType popupType, boolean isDigitalCommunication, boolean enableMail, boolean enableSMS) {
        CALDigitalServicesDataParams params = new CALDigitalServicesDataParams();

        ArrayList<CALDigitalServicesDataParams.DigitalService> digitalServicesArray = new ArrayList<>();

        int registrationStatus;  //1 - registration, 2 - unregister

        if (isDigitalCommunication)
            registrationStatus = 1;
        else
            registrationStatus = 2;


        // service code 3 - mail, 2 - SMS
        switch (popupType) {
            case BOTH_MAIL_AND_SMS:

                int mailRegistrationStatus = registrationStatus;
                int smsRegistrationStatus = registrationStatus;
                // The per-channel toggles can only turn a registration into an unregistration;
                // they never register a channel when the overall choice is to unregister.
                if (isDigitalCommunication){
                    if(!enableMail)
                        mailRegistrationStatus = 2;
                    if(!enableSMS)
                        smsRegistrationStatus = 2;
                }

                addDigitalService(digitalServicesArray, 3, mailRegistrationStatus);
                addDigitalService(digitalServicesArray, 2, smsRegistrationStatus);
                break;

            // Single-channel popups ignore enableMail and enableSMS and use only the overall
            // status.
            case MAIL_ONLY:

                addDigitalService(digitalServicesArray, 3, registrationStatus);
                break;

            case SMS_ONLY:
                addDigitalService(digitalServicesArray, 2, registrationStatus);
                break;
        }

        // A null popupType would already have thrown at the switch. Any other value adds no
        // services, and the empty list is still sent.
        params.setDigitalServices(digitalServicesArray);
        // This fixed indication value is sent with every update from this screen.
        params.setTransCommonServicesIndication(49);

        // Success closes the agreements and failure shows the error popup; both check the view for
        // null first.
        viewModel.getUpdateDigitalServicesData(params).observe(
                lifecycleOwner,
                new CALObserver<>(new CALObserver.ChangeListener<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult>() {
                    @Override
                    public void onSuccess(CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult response) {
                        if (view != null)
                            view.closeAgreements();
                    }

                    @Override
                    public void onFail(CALErrorData errorData) {
                        if (view != null)
                            view.displayPopupError(errorData);
                    }
                }));
    }

    /**
     * Appends exactly one entry to the caller's list, with the channel number used as the service
     * code; the list is changed in place and nothing is returned.
     */
    public final void addDigitalService(ArrayList<CALDigitalServicesDataParams.DigitalService> digitalServicesArray, int channel, int registrationStatus ) {
        CALDigitalServicesDataParams.DigitalService service = new CALDigitalServicesDataParams.DigitalService();
        service.setServiceCode(channel);
        service.setRegistrationType(registrationStatus);  //1 - registration, 2 - unregister
        digitalServicesArray.add(service);
    }
}
