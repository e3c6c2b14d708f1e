/*
 * Holds the Talvira screen's state and issues its two network requests. Each request method sends
 * an async call through the application's network manager and returns a new LiveData, which a
 * static listener fills via postValue with a CALDataWrapper holding either data or an error. The
 * entry screen, the flags and the institutions list are kept in fields and mirrored into
 * SavedStateHandle, so they survive process recreation. Getters fall back to the saved value and
 * then to a default, while currentStep and pServerJsonResponse live only in fields.
 */
package com.wallet.talvira;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.talvira.CALOpenApiGetInstitutionsFromConsentsRequestData;
import com.zenbezo.cal4u.data.talvira.CALOpenApiGetOpenBankingConsentInfoRequestData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.talvira.CALOpenApiGetInstitutionsFromConsentsRequest;
import com.zenbezo.cal4u.network.requests.talvira.CALOpenApiGetOpenBankingConsentInfoRequest;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CALTalviraViewModel extends ViewModel {

    /**
     * Keys into SavedStateHandle; renaming one means values saved under the old key are no longer
     * read.
     */
    private static final String IS_CONSENT_PROMPT_POPUP_SHOULD_BE_SHOWN_KEY = "is_consent_prompt_popup_should_be_shown_key";
    private static final String REFRESH_DATA_FLAG_KEY = "refresh_data_flag_key";
    private static final String FROM_SCREEN_NAME_KEY = "from_screen_name_key";
    private static final String IS_OPEN_BANKING_CONSENT_INFO_SHOULD_BE_CALLED_KEY = "is_open_banking_consent_info_should_be_called_key";
    private static final String CONSENTS_FINANCIAL_INSTITUTIONS_KEY = "consents_financial_institutions_key";
    private static final String CONSENTS_FINANCIAL_INSTITUTIONS_CODE_500_KEY = "consents_financial_institutions_code_500_key";
    public static final String SUBSCRIPTIONS_JSON_NAME_KEY = "subscriptions";
    /**
     * Log tag, also imported statically by CALTalviraActivityLogic.
     */
    public static final String TAG = "Talvira";

    public static final int PDF_ITEM_COUNT_DEFAULT = 15;

    private final SavedStateHandle savedStateHandle;
    /**
     * Boxed so that null means not yet loaded from saved state; the getter then falls back to
     * true.
     */
    private Boolean isConsentPromptPopupShouldBeShown;
    /**
     * Primitive, so it reads as false until a value is set or found in saved state.
     */
    private boolean refreshDataFlag;
    private CALMainMenuActionsTypes fromScreenName;
    /**
     * Boxed for the same lazy load as isConsentPromptPopupShouldBeShown, also defaulting to true.
     */
    private Boolean isOpenBankingConsentInfoShouldBeCalled;
    private List<CALOpenApiGetInstitutionsFromConsentsRequestData.CALOpenApiGetInstitutionsFromConsentsRequestDataResult.Institution> consentsFinancialInstitutions;
    private boolean isConsentsFinancialInstitutionsCode500 = false;
    /**
     * Kept only in memory; it starts at NONE again whenever the view model is created.
     */
    private TalviraSteps currentStep = TalviraSteps.NONE;
    /**
     * Not written to saved state, so it is null after recreation until set again.
     */
    private JSONObject pServerJsonResponse;


    public CALTalviraViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * Sends a new request on every call and returns a fresh LiveData that delivers a single result
     * to whoever observes it. postValue lets the network callback run on any thread.
     */
    public MutableLiveData<CALDataWrapper<CALOpenApiGetOpenBankingConsentInfoRequestData>> requestGetOpenBankingConsentInfo() {
        DevLogHelper.d(TAG, "requestGetOpenBankingConsentInfo");
        MutableLiveData<CALDataWrapper<CALOpenApiGetOpenBankingConsentInfoRequestData>> getOpenBankingConsentInfoLiveData = new MutableLiveData<>();
        CALOpenApiGetOpenBankingConsentInfoRequestData getOpenBankingConsentInfoRequestData = new CALOpenApiGetOpenBankingConsentInfoRequestData();
        CALOpenApiGetOpenBankingConsentInfoRequest request = new CALOpenApiGetOpenBankingConsentInfoRequest(getOpenBankingConsentInfoRequestData, new GetOpenBankingConsentInfoRequestListener(getOpenBankingConsentInfoLiveData));
        CALApplication.networkManager.sendAsync(request);
        return getOpenBankingConsentInfoLiveData;
    }

    /**
     * Static and holding only the LiveData, so it keeps no reference to the view model while the
     * request is in flight.
     */
    public static class GetOpenBankingConsentInfoRequestListener implements CALOpenApiGetOpenBankingConsentInfoRequest.GetOpenBankingConsentInfoListener {

        private final MutableLiveData<CALDataWrapper<CALOpenApiGetOpenBankingConsentInfoRequestData>> liveData;

        public GetOpenBankingConsentInfoRequestListener(MutableLiveData<CALDataWrapper<CALOpenApiGetOpenBankingConsentInfoRequestData>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onFailure(CALErrorData errorData) {
            // Only the error is set on this wrapper; onSuccess sets only the data.
            CALDataWrapper<CALOpenApiGetOpenBankingConsentInfoRequestData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setError(errorData);
            liveData.postValue(dataWrapper);
        }

        @Override
        public void onSuccess(CALOpenApiGetOpenBankingConsentInfoRequestData getOpenBankingConsentInfoData) {
            CALDataWrapper<CALOpenApiGetOpenBankingConsentInfoRequestData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setData(getOpenBankingConsentInfoData);
            liveData.postValue(dataWrapper);
        }
    }

    /**
     * Same pattern as requestGetOpenBankingConsentInfo, but for the consented institutions.
     */
    public MutableLiveData<CALDataWrapper<CALOpenApiGetInstitutionsFromConsentsRequestData>> requestGetInstitutionsFromConsents() {
        DevLogHelper.d(TAG, "requestGetInstitutionsFromConsents");
        MutableLiveData<CALDataWrapper<CALOpenApiGetInstitutionsFromConsentsRequestData>> getInstitutionsFromConsentsLiveData = new MutableLiveData<>();
        CALOpenApiGetInstitutionsFromConsentsRequestData getInstitutionsFromConsentsRequestData = new CALOpenApiGetInstitutionsFromConsentsRequestData();
        CALOpenApiGetInstitutionsFromConsentsRequest request = new CALOpenApiGetInstitutionsFromConsentsRequest(getInstitutionsFromConsentsRequestData, new GetInstitutionsFromConsentsRequestListener(getInstitutionsFromConsentsLiveData));
        CALApplication.networkManager.sendAsync(request);
        return getInstitutionsFromConsentsLiveData;
    }

    public static class GetInstitutionsFromConsentsRequestListener implements CALOpenApiGetInstitutionsFromConsentsRequest.GetInstitutionsFromConsentsListener {

        private final MutableLiveData<CALDataWrapper<CALOpenApiGetInstitutionsFromConsentsRequestData>> liveData;

        public GetInstitutionsFromConsentsRequestListener(MutableLiveData<CALDataWrapper<CALOpenApiGetInstitutionsFromConsentsRequestData>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onFailure(CALErrorData errorData) {
            CALDataWrapper<CALOpenApiGetInstitutionsFromConsentsRequestData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setError(errorData);
            liveData.postValue(dataWrapper);
        }

        @Override
        public void onSuccess(CALOpenApiGetInstitutionsFromConsentsRequestData getInstitutionsFromConsentsRequestData) {
            CALDataWrapper<CALOpenApiGetInstitutionsFromConsentsRequestData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setData(getInstitutionsFromConsentsRequestData);
            liveData.postValue(dataWrapper);
        }
    }

    /**
     * Returns a new list on each call, never null: first an institution built from the
     * talvira_insights_cal_institution_name string, then the stored institutions. Example: two
     * stored institutions give a list of three, while null or empty gives a list of one. The
     * stored list itself is not changed.
     */
    public List<CALOpenApiGetInstitutionsFromConsentsRequestData.CALOpenApiGetInstitutionsFromConsentsRequestDataResult.Institution> getConsentsFinancialInstitutions() {
        if(consentsFinancialInstitutions == null) {
            // Lazy restore: after recreation the field is null and is refilled from saved state on
            // first read.
            consentsFinancialInstitutions = savedStateHandle.get(CONSENTS_FINANCIAL_INSTITUTIONS_KEY);
        }

        List<CALOpenApiGetInstitutionsFromConsentsRequestData.CALOpenApiGetInstitutionsFromConsentsRequestDataResult.Institution> consentsFinancialInstitutionList = new ArrayList<>();
        // Add the CAL institution as the first item in the list
        consentsFinancialInstitutionList.add(new CALOpenApiGetInstitutionsFromConsentsRequestData.CALOpenApiGetInstitutionsFromConsentsRequestDataResult.Institution(CALApplication.instance.getString(R.string.talvira_insights_cal_institution_name)));

        if(consentsFinancialInstitutions != null && !consentsFinancialInstitutions.isEmpty()) {
            consentsFinancialInstitutionList.addAll(consentsFinancialInstitutions);
        }

        DevLogHelper.d(TAG, "getConsentsFinancialInstitutions: " + consentsFinancialInstitutionList);

        return consentsFinancialInstitutionList;
    }

    /**
     * Stores the list as given, including null. SavedStateHandle accepts only Bundle-compatible
     * values, so Institution must stay storable there.
     */
    public void setConsentsFinancialInstitutions(List<CALOpenApiGetInstitutionsFromConsentsRequestData.CALOpenApiGetInstitutionsFromConsentsRequestDataResult.Institution> consentsFinancialInstitutions) {
        this.consentsFinancialInstitutions = consentsFinancialInstitutions;
        savedStateHandle.set(CONSENTS_FINANCIAL_INSTITUTIONS_KEY, consentsFinancialInstitutions);
    }

    public boolean isConsentsFinancialInstitutionsCode500() {
        // Saved state wins whenever the key is present, and the field is only a fallback when
        // nothing was saved; a null saved value reads as false.
        if(savedStateHandle.contains(CONSENTS_FINANCIAL_INSTITUTIONS_CODE_500_KEY)) {
            isConsentsFinancialInstitutionsCode500 = Boolean.TRUE.equals(savedStateHandle.get(CONSENTS_FINANCIAL_INSTITUTIONS_CODE_500_KEY));
        }
        return isConsentsFinancialInstitutionsCode500;
    }

    public void setConsentsFinancialInstitutionsCode500(boolean isConsentsFinancialInstitutionsCode500) {
        this.isConsentsFinancialInstitutionsCode500 = isConsentsFinancialInstitutionsCode500;
        savedStateHandle.set(CONSENTS_FINANCIAL_INSTITUTIONS_CODE_500_KEY, isConsentsFinancialInstitutionsCode500);
    }

    public CALMainMenuActionsTypes getFromScreenName() {
        if(fromScreenName == null) {
            fromScreenName = savedStateHandle.get(FROM_SCREEN_NAME_KEY);
        }
        return fromScreenName;
    }

    /**
     * Saved at once so that startScreenLogic still sees the entry screen after recreation.
     */
    public void setFromScreenName(CALMainMenuActionsTypes fromScreenName) {
        this.fromScreenName = fromScreenName;
        savedStateHandle.set(FROM_SCREEN_NAME_KEY, fromScreenName);
    }

    /**
     * Resolution order: field, then saved state, then true. The true default is cached in the
     * field but not written to saved state.
     */
    public boolean isOpenBankingConsentInfoShouldBeCalled() {
        if(isOpenBankingConsentInfoShouldBeCalled == null) {
            isOpenBankingConsentInfoShouldBeCalled = savedStateHandle.get(IS_OPEN_BANKING_CONSENT_INFO_SHOULD_BE_CALLED_KEY);
        }
        if(isOpenBankingConsentInfoShouldBeCalled == null) {
            isOpenBankingConsentInfoShouldBeCalled = true;
        }
        DevLogHelper.d(TAG, "isOpenBankingConsentInfoShouldBeCalled: " + isOpenBankingConsentInfoShouldBeCalled);
        return isOpenBankingConsentInfoShouldBeCalled;
    }

    public void setOpenBankingConsentInfoShouldBeCalled(boolean isOpenBankingConsentInfoShouldBeCalled) {
        this.isOpenBankingConsentInfoShouldBeCalled = isOpenBankingConsentInfoShouldBeCalled;
        savedStateHandle.set(IS_OPEN_BANKING_CONSENT_INFO_SHOULD_BE_CALLED_KEY, isOpenBankingConsentInfoShouldBeCalled);
    }

    /**
     * Same resolution order, defaulting to true. In the start-up flow initPopupInsightLogic always
     * sets it, and the WHATS_NEW check may clear it, before startShowConsentPromptLogic reads it.
     */
    public boolean isConsentPromptPopupShouldBeShown() {
        if(isConsentPromptPopupShouldBeShown == null) {
            isConsentPromptPopupShouldBeShown = savedStateHandle.get(IS_CONSENT_PROMPT_POPUP_SHOULD_BE_SHOWN_KEY);
        }
        if(isConsentPromptPopupShouldBeShown == null) {
            isConsentPromptPopupShouldBeShown = true;
        }
        DevLogHelper.d(TAG, "isConsentPromptPopupShouldBeShown: " + isConsentPromptPopupShouldBeShown);
        return isConsentPromptPopupShouldBeShown;
    }

    public void setConsentPromptPopupShouldBeShown(boolean isConsentPromptPopupShouldBeShown) {
        this.isConsentPromptPopupShouldBeShown = isConsentPromptPopupShouldBeShown;
        savedStateHandle.set(IS_CONSENT_PROMPT_POPUP_SHOULD_BE_SHOWN_KEY, isConsentPromptPopupShouldBeShown);
    }

    /**
     * Same read rule as isConsentsFinancialInstitutionsCode500: a present saved key overrides the
     * field. It is set to true once the external consents browser has started.
     */
    public boolean isRefreshDataFlag() {
        if(savedStateHandle.contains(REFRESH_DATA_FLAG_KEY)) {
            refreshDataFlag = Boolean.TRUE.equals(savedStateHandle.get(REFRESH_DATA_FLAG_KEY));
        }
        return refreshDataFlag;
    }

    public void setRefreshDataFlag(boolean refreshDataFlag) {
        this.refreshDataFlag = refreshDataFlag;
        savedStateHandle.set(REFRESH_DATA_FLAG_KEY, refreshDataFlag);
    }

    public TalviraSteps getCurrentStep() {
        return currentStep;
    }

    /**
     * Not persisted, unlike the flags above.
     */
    public void setCurrentStep(TalviraSteps talviraNextStep) {
        this.currentStep = talviraNextStep;
    }

    public JSONObject getPServerJsonResponse() {
        return pServerJsonResponse;
    }

    public void setpServerJsonResponse(JSONObject pServerJsonResponse) {
        this.pServerJsonResponse = pServerJsonResponse;
    }
}
