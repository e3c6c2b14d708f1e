/*
 * Holds the state and network calls for a multi-step agreements and consent screen, so the values
 * survive configuration changes. Most public getter methods that return a LiveData also start a
 * request. Each request method builds a request object and attaches a listener. The listener
 * writes the result or error into a wrapper kept for that request and posts the wrapper to a
 * LiveData, then the request is sent through CALApplication.networkManager.sendAsync. Plain
 * setters and getters hold the values the screen collects along the way, and some request methods
 * read them later.
 */
package com.zenbezo.cal4u.data.view_models.agreements;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.agreements.CALGetIndicatorForCustomerData;
import com.zenbezo.cal4u.data.agreements.CALOpenFrameEnlargementCRMServiceData;
import com.zenbezo.cal4u.data.agreements.CALOpenLeadCustomerDebtData;
import com.zenbezo.cal4u.data.agreements.CALSetDataForDebtPaymentPageData;
import com.zenbezo.cal4u.data.agreements.CALSetDataForKYCOnlineFormData;
import com.zenbezo.cal4u.data.agreements.CALUpdateBankingInfoConsentData;
import com.zenbezo.cal4u.data.agreements.CALUpdateCreditInfoConsentData;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALCheckBDIData;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALGetCreditInfoConsentIndicationData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.open_api.CALOpenApiRegisterForPushRequestData;
import com.zenbezo.cal4u.data.update_user_email.CALDigitalServicesDataParams;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.agreements.CALOpenFrameEnlargementCRMServiceRequest;
import com.zenbezo.cal4u.network.requests.agreements.CALSetDataForKYCOnlineFormRequest;
import com.zenbezo.cal4u.network.requests.agreements.CALUpdateBankingInfoConsentRequest;
import com.zenbezo.cal4u.network.requests.agreements.CALUpdateCreditInfoConsentRequest;
import com.zenbezo.cal4u.network.requests.agreements.fromInsideProccess.CALCheckBDIRequest;
import com.zenbezo.cal4u.network.requests.open_api.CALOpenApiRegisterForPushRequest;
import com.zenbezo.cal4u.network.requests.update_user_email.CALUpdateDigitalServicesRequest;
import com.zenbezo.cal4u.ui.agreements.AgreementLanguagesDataItem;
import com.zenbezo.cal4u.ui.agreements.CALAgreementsActivity;
import com.wallet.logic.NotificationUtil;

import java.util.List;

public class CALAgreementsViewModel extends ViewModel {
    /**
     * One LiveData per request type. Each request method, and the getters for push registration
     * and digital services, replaces its field with a new instance before sending. An observer
     * attached to an earlier instance therefore never sees the results of later calls.
     */
    private MutableLiveData<CALDataWrapper<CALUpdateCreditInfoConsentData.CALUpdateCreditInfoConsentDataResult>> updateCreditInfoConsentLiveData;
    private MutableLiveData<CALDataWrapper<CALOpenFrameEnlargementCRMServiceData>> openFrameEnlargementCRMServiceLiveData;
    private MutableLiveData<CALDataWrapper<CALUpdateBankingInfoConsentData.CALUpdateBankingInfoConsentDataResult>> updateBankingInfoConsentLiveData;
    private MutableLiveData<CALDataWrapper<CALSetDataForKYCOnlineFormData.CALSetDataForKYCOnlineFormDataResult>> setDataForKYCOnlineFormLiveData;
    private MutableLiveData<CALDataWrapper<CALSetDataForDebtPaymentPageData.CALSetDataForDebtPaymentPageDataResult>> setDataForDebtPaymentPageLiveData;
    private MutableLiveData<CALDataWrapper<CALOpenLeadCustomerDebtData.CALOpenLeadCustomerDebtDataResult>> openLeadCustomerDebtLiveData;
    private MutableLiveData<CALDataWrapper<CALCheckBDIData.CALCheckBDIDataResult>> checkBdiLiveData;
    private MutableLiveData<CALDataWrapper<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult>> updateDigitalServicesData;
    private MutableLiveData<CALDataWrapper<CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult>> registerForPushLiveData;

    /**
     * The wrappers are created once and reused. Each callback sets data or error on the same
     * instance and posts that instance again, so any observer holding it sees the latest mutation.
     */
    private CALDataWrapper<CALUpdateCreditInfoConsentData.CALUpdateCreditInfoConsentDataResult> updateCreditInfoConsentDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALOpenFrameEnlargementCRMServiceData> openFrameEnlargementCRMServiceDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALUpdateBankingInfoConsentData.CALUpdateBankingInfoConsentDataResult> updateBankingInfoConsentDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALSetDataForKYCOnlineFormData.CALSetDataForKYCOnlineFormDataResult> setDataForKYCOnlineFormDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALSetDataForDebtPaymentPageData.CALSetDataForDebtPaymentPageDataResult> setDataForDebtPaymentPageDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALOpenLeadCustomerDebtData.CALOpenLeadCustomerDebtDataResult> openLeadCustomerDebtDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALCheckBDIData.CALCheckBDIDataResult> checkBdiDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult> updateDigitalServicesDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult> registerForPushDataWrapper = new CALDataWrapper<>();
    
    /**
     * Stays null until setIndicatorForCustomerData is called. Callers of the getter must handle
     * null.
     */
    private CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult indicatorForCustomerData = null;

    private CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult creditInfoConsentIndicationData;

    //parameters
    private String cardUniqueIdFromProcess;
    /**
     * Passed as the opportunity argument of the credit info consent request by
     * getUpdateCreditInfoConsentLiveData.
     */
    private String opportunityID;

    private int selectedLanguageID;
    private List<AgreementLanguagesDataItem> languageObjectsList;
    private String chosenDate;
    private CALAgreementsActivity.ProcessTypeEnum processTypeCameFrom;
    private int agreementIndicatorId;
    /**
     * Defaults to false. requestUpdateCreditInfoConsent reads it when the request is built, so a
     * consent request sent before updateUserChoice carries false.
     */
    private boolean customerConsent;
    private boolean isConsentMandatory;
    private boolean isEmploymentStatusError;

    public CALAgreementsViewModel() {}

    /**
     * Records the user's consent choice. Call this before requesting the credit info consent
     * update, because that request reads the value at build time.
     */
    public void updateUserChoice(boolean userChoice) {
        customerConsent = userChoice;
    }

    public void setOpportunityID(String opportunityID) {
        this.opportunityID = opportunityID;
    }

    /**
     * requestCheckBdi assigns a new checkBdiLiveData synchronously before it returns. The field
     * read on the next line is therefore the instance this call's listener will post to.
     */
    public MutableLiveData<CALDataWrapper<CALCheckBDIData.CALCheckBDIDataResult>> getCheckBDILiveData(long chosenDateStamp, String token, final int chosenID) {
        requestCheckBdi(chosenDateStamp, token, chosenID);
        return checkBdiLiveData;
    }

    /**
     * Sends cardUniqueIdFromProcess as it stands now, so setCardUniqueIdFromProcess must run
     * first; otherwise the request is built with null.
     */
    public MutableLiveData<CALDataWrapper<CALOpenFrameEnlargementCRMServiceData>> getOpenFrameEnlargementCRMServiceLiveData() {
        requestOpenFrameEnlargementCrmService(getCardUniqueIdFromProcess());
        return openFrameEnlargementCRMServiceLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult>> getRegisterForPushData(String notificationMethod) {
        // The LiveData is created here and not in sendRegisterForPush. It must exist before the
        // request is sent, because the listener posts to this field.
        registerForPushLiveData = new MutableLiveData<>();
        sendRegisterForPush(notificationMethod);
        
        return registerForPushLiveData;
    }
    
    public MutableLiveData<CALDataWrapper<CALSetDataForKYCOnlineFormData.CALSetDataForKYCOnlineFormDataResult>> getSetDataForKYCOnlineFormLiveData() {
        requestSetDataForKycOnlineForm();
        return setDataForKYCOnlineFormLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALUpdateBankingInfoConsentData.CALUpdateBankingInfoConsentDataResult>> getUpdateBankingInfoConsentLiveData() {
        requestUpdateBankingInfoConsent();
        return updateBankingInfoConsentLiveData;
    }

    /**
     * The value argument is sent as the request's postAuth string. The opportunity id comes from
     * the field set through setOpportunityID, not from a parameter.
     */
    public MutableLiveData<CALDataWrapper<CALUpdateCreditInfoConsentData.CALUpdateCreditInfoConsentDataResult>> getUpdateCreditInfoConsentLiveData(String value, int consentSentFrom) {
        requestUpdateCreditInfoConsent(value, consentSentFrom, opportunityID);

        return updateCreditInfoConsentLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult>> getUpdateDigitalServicesData(CALDigitalServicesDataParams digitalServicesData) {
        // A fresh instance for every call. A response therefore reaches only the LiveData returned
        // by the call that started it.
        updateDigitalServicesData = new MutableLiveData<>();
        requestUpdateDigitalServices(digitalServicesData);

        return updateDigitalServicesData;
    }

    /**
     * Only reached through getUpdateDigitalServicesData, which has already created
     * updateDigitalServicesData for the callbacks to post to.
     */
    private void requestUpdateDigitalServices(CALDigitalServicesDataParams digitalServicesData) {
        CALUpdateDigitalServicesRequest request = new CALUpdateDigitalServicesRequest(digitalServicesData);

        request.setUpdateDigitalServicesRequestListener(new CALUpdateDigitalServicesRequest.UpdateDigitalServicesListener() {
            @Override
            public void onCALUpdateDigitalServicesRequestReceived(CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult result) {
                // postValue is used because LiveData allows it from any thread, so the callback
                // thread does not matter. If several posts happen before the main thread runs,
                // only the last value is delivered.
                updateDigitalServicesDataWrapper.setData(result);
                updateDigitalServicesData.postValue(updateDigitalServicesDataWrapper);
            }

            @Override
            public void onCALUpdateDigitalServicesRequestFailed(CALErrorData calErrorData) {
                updateDigitalServicesDataWrapper.setError(calErrorData);
                updateDigitalServicesData.postValue(updateDigitalServicesDataWrapper);
            }
        });

        // Sending happens after the listener is attached, so a fast response still reaches a
        // registered listener.
        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Reads the user from the session's init-user data through a chained call. It relies on the
     * session manager already holding that data.
     */
    public CALInitUserData.CALInitUserDataResult.User getUserObject() {
        return CALApplication.sessionManager.getInitUserData().getUser();
    }

    /**
     * Decides whether to show the system notification permission prompt. That runtime permission
     * exists only from Android 13 (TIRAMISU), so older devices always get false. For example, on
     * API 32 the result is false. On API 34 with notifications disabled, areNotificationsEnabled
     * returns false and the method returns true.
     */
    public boolean isNeedToShowNativePostPermissionPopup(Context context) {
        if( Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ) {
            return false;
        } else {
            boolean isGranted = NotificationUtil.areNotificationsEnabled(context);
            return !isGranted;
        }
    }

    /**
     * The parameter order here is (date stamp, token, id), but the request constructor takes
     * (token, date stamp, id). Keep that mapping in mind when changing either signature.
     */
    public final void requestCheckBdi(long chosenDateStamp, String token, int chosenID) {
        // Replaced on every call, so repeated checks each get their own LiveData. This also means
        // getCheckBDILiveData starts a new request each time it is called.
        checkBdiLiveData = new MutableLiveData<>();

        CALCheckBDIRequest request = new CALCheckBDIRequest(token, chosenDateStamp,chosenID);

        request.setListener(new CALCheckBDIRequest.Listener() {
            @Override
            public void onRequestReceived(CALCheckBDIData.CALCheckBDIDataResult result) {
                checkBdiDataWrapper.setData(result);
                checkBdiLiveData.postValue(checkBdiDataWrapper);
            }

            @Override
            public void onRequestFailed(CALErrorData errorData) {
                checkBdiDataWrapper.setError(errorData);
                checkBdiLiveData.postValue(checkBdiDataWrapper);
            }
        });


        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * The card id is passed in explicitly here, unlike getOpenFrameEnlargementCRMServiceLiveData,
     * which supplies the stored process card id.
     */
    public final void requestOpenFrameEnlargementCrmService(String cardUniqueId) {
        openFrameEnlargementCRMServiceLiveData = new MutableLiveData<>();

        CALOpenFrameEnlargementCRMServiceRequest request = new CALOpenFrameEnlargementCRMServiceRequest(cardUniqueId);

        request.setListener(new CALOpenFrameEnlargementCRMServiceRequest.Listener() {
            @Override
            public void onRequestSuccess(CALOpenFrameEnlargementCRMServiceData result) {
                openFrameEnlargementCRMServiceDataWrapper.setData(result);
                openFrameEnlargementCRMServiceLiveData.postValue(openFrameEnlargementCRMServiceDataWrapper);
            }

            @Override
            public void onRequestFailure(CALErrorData errorData) {
                openFrameEnlargementCRMServiceDataWrapper.setError(errorData);
                openFrameEnlargementCRMServiceLiveData.postValue(openFrameEnlargementCRMServiceDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }
    /**
     * The request takes no arguments here. Whatever it sends comes from outside this view model.
     */
    public final void requestSetDataForKycOnlineForm() {
        setDataForKYCOnlineFormLiveData = new MutableLiveData<>();

        CALSetDataForKYCOnlineFormRequest request = new CALSetDataForKYCOnlineFormRequest();

        request.setListener(new CALSetDataForKYCOnlineFormRequest.Listener() {
            @Override
            public void onRequestReceived(CALSetDataForKYCOnlineFormData.CALSetDataForKYCOnlineFormDataResult result) {
                setDataForKYCOnlineFormDataWrapper.setData(result);
                setDataForKYCOnlineFormLiveData.postValue(setDataForKYCOnlineFormDataWrapper);
            }

            @Override
            public void onRequestFailed(CALErrorData errorData) {
                setDataForKYCOnlineFormDataWrapper.setError(errorData);
                setDataForKYCOnlineFormLiveData.postValue(setDataForKYCOnlineFormDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Follows the same create-LiveData, attach-listener, send order as the other requests.
     * Creating the LiveData after sendAsync could leave the listener posting to a stale or missing
     * instance.
     */
    public final void requestUpdateBankingInfoConsent() {
        updateBankingInfoConsentLiveData = new MutableLiveData<>();

        CALUpdateBankingInfoConsentRequest request = new CALUpdateBankingInfoConsentRequest();

        request.setListener(new CALUpdateBankingInfoConsentRequest.Listener() {
            @Override
            public void onRequestSuccess(CALUpdateBankingInfoConsentData.CALUpdateBankingInfoConsentDataResult result) {
                updateBankingInfoConsentDataWrapper.setData(result);
                updateBankingInfoConsentLiveData.postValue(updateBankingInfoConsentDataWrapper);
            }

            @Override
            public void onRequestFailure(CALErrorData errorData) {
                updateBankingInfoConsentDataWrapper.setError(errorData);
                updateBankingInfoConsentLiveData.postValue(updateBankingInfoConsentDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Posts into registerForPushLiveData, which only getRegisterForPushData creates. Call it
     * through that getter, or make sure the field already exists.
     */
    public void sendRegisterForPush(String notificationMethod) {
        // The notification method is the only value supplied; the second argument of the params
        // object is passed as null.
        CALOpenApiRegisterForPushRequestData params = new CALOpenApiRegisterForPushRequestData(notificationMethod, null);
        CALOpenApiRegisterForPushRequest request = new CALOpenApiRegisterForPushRequest(params, new CALOpenApiRegisterForPushRequest.RegisterForPushListener() {
            @Override
            public void onSuccess(CALOpenApiRegisterForPushRequestData data) {
                // The success callback receives the whole params-type object. Only its result part
                // is stored in the wrapper.
                registerForPushDataWrapper.setData(data.getResult());
                registerForPushLiveData.postValue(registerForPushDataWrapper);
            }

            @Override
            public void onFailure(CALErrorData calErrorData) {
                // Errors reuse the same wrapper as successes, so observers tell the two apart
                // through the wrapper's error and data fields.
                registerForPushDataWrapper.setError(calErrorData);
                registerForPushLiveData.postValue(registerForPushDataWrapper);
            }

        });

        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * customerConsent is read from the field at this moment, not passed in. The opportunityID
     * parameter shadows the field, so the field's value is used only when a caller passes it, as
     * getUpdateCreditInfoConsentLiveData does.
     */
    public final void requestUpdateCreditInfoConsent(String postAuth, int consentSentFrom, String opportunityID) {
        updateCreditInfoConsentLiveData = new MutableLiveData<>();

        CALUpdateCreditInfoConsentRequest request = new CALUpdateCreditInfoConsentRequest(postAuth, customerConsent, opportunityID);

        request.setListener(new CALUpdateCreditInfoConsentRequest.Listener() {
            @Override
            public void onRequestSuccess(CALUpdateCreditInfoConsentData.CALUpdateCreditInfoConsentDataResult result) {
                updateCreditInfoConsentDataWrapper.setData(result);
                updateCreditInfoConsentLiveData.postValue(updateCreditInfoConsentDataWrapper);
            }

            @Override
            public void onRequestFailure(CALErrorData errorData) {
                updateCreditInfoConsentDataWrapper.setError(errorData);
                updateCreditInfoConsentLiveData.postValue(updateCreditInfoConsentDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }
    /**
     * Returns whatever was last stored with setIndicatorForCustomerData, or null if nothing was
     * stored; this class never fills it from a request.
     */
    public CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult getIndicatorForCustomerData() {
        return indicatorForCustomerData;
    }

    public void setIndicatorForCustomerData(CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult indicatorForCustomerData) {
        this.indicatorForCustomerData = indicatorForCustomerData;
    }

    /**
     * Stores an indication result supplied by the caller; this class does not fetch it.
     */
    public void setCreditInfoConsentIndicationData(CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult creditInfoConsentIndicationData) {
        this.creditInfoConsentIndicationData = creditInfoConsentIndicationData;
    }

    public CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult getCreditInfoConsentIndicationData() {
        return creditInfoConsentIndicationData;
    }

    /**
     * Must be set before getOpenFrameEnlargementCRMServiceLiveData is called, because that getter
     * reads this value to build its request.
     */
    public void setCardUniqueIdFromProcess(String cardUniqueIdFromProcess) {
        this.cardUniqueIdFromProcess = cardUniqueIdFromProcess;
    }

    public String getCardUniqueIdFromProcess() {
        return cardUniqueIdFromProcess;
    }

    /**
     * Stored as a plain int with a default of 0. It is not checked against languageObjectsList.
     */
    public void setSelectedLanguageID(int selectedLanguageID) {
        this.selectedLanguageID = selectedLanguageID;
    }

    public int getSelectedLanguageID() {
        return selectedLanguageID;
    }

    public void setIsConsentMandatory(boolean isConsentMandatory) {
        this.isConsentMandatory = isConsentMandatory;
    }

    public boolean isConsentMandatory() {
        return isConsentMandatory;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to the same list
     * are visible through the getter.
     */
    public void setLanguageObjectsList(List<AgreementLanguagesDataItem> languageObjectsList) {
        this.languageObjectsList = languageObjectsList;
    }

    public List<AgreementLanguagesDataItem> getLanguageObjectsList() {
        return languageObjectsList;
    }

    /**
     * Kept as a string here, while requestCheckBdi takes a numeric date stamp. Any conversion
     * between the two happens outside this class.
     */
    public void setChosenDate(String chosenDate) {
        this.chosenDate = chosenDate;
    }

    public String getChosenDate() {
        return chosenDate;
    }

    /**
     * Remembers which process opened the agreements screen. It stays null until set.
     */
    public void setProcessTypeCameFrom(CALAgreementsActivity.ProcessTypeEnum processTypeCameFrom) {
        this.processTypeCameFrom = processTypeCameFrom;
    }

    public CALAgreementsActivity.ProcessTypeEnum getProcessTypeCameFrom() {
        return processTypeCameFrom;
    }

    /**
     * Defaults to 0 until set.
     */
    public void setAgreementIndicatorId(int agreementIndicatorId) {
        this.agreementIndicatorId = agreementIndicatorId;
    }

    public int getAgreementIndicatorId() {
        return agreementIndicatorId;
    }

    /**
     * A flag set by the caller. Nothing in this class reads it except its getter.
     */
    public void setEmploymentStatusError(boolean employmentStatusError) {
        isEmploymentStatusError = employmentStatusError;
    }

    public boolean isEmploymentStatusError() {
        return isEmploymentStatusError;
    }
}
