/*
 * Drives an email-update screen through three independent asynchronous requests: reading the
 * customer's digital services, updating them, and updating the customer's email. Each request
 * method builds a fresh LiveData, stores it in a field, sends the request and returns that
 * LiveData. The request's callbacks later post a shared wrapper holding either the result or the
 * error. getRelevantUserPoalimCardsList reads the last posted digital-services result, so it only
 * works after getDigitalServicesData has delivered data. Four boolean flags hold the user's join
 * choices and whether each join succeeded, for the screen to read back.
 */
package com.zenbezo.cal4u.data.view_models.update_user_email;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.update_user_email.CALDigitalServicesDataParams;
import com.zenbezo.cal4u.data.update_user_email.CALGetDigitalServicesData;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateCustomerInformationData;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.update_user_email.CALGetDigitalServicesRequest;
import com.zenbezo.cal4u.network.requests.update_user_email.CALUpdateCustomerInformationRequest;
import com.zenbezo.cal4u.network.requests.update_user_email.CALUpdateDigitalServicesRequest;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

public class CALUpdateEmailViewModel extends ViewModel {


    private MutableLiveData<CALDataWrapper<CALGetDigitalServicesData.CALGetDigitalServicesDataResult>> getDigitalServices;
    private MutableLiveData<CALDataWrapper<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult>> updateDigitalServices;
    private MutableLiveData<CALDataWrapper<CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult>> updateCustomerInformation;
    /**
     * Unlike the other LiveData fields, this one is created once and never replaced; only a
     * successful services update feeds it, with that result's list of digital services.
     */
    private MutableLiveData<List<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult.DigitalServices>> digitalServicesList = new MutableLiveData<>();

    /**
     * Each wrapper is a single instance reused for every call of its request, so every post of
     * that request hands out the same object.
     */
    final CALDataWrapper<CALGetDigitalServicesData.CALGetDigitalServicesDataResult> getDigitalServicesDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult> updateDigitalServicesDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult> updateCustomerInformationWrapper = new CALDataWrapper<>();

    /**
     * These flags are plain fields, so setting one notifies no observer; they live as long as the
     * view model, which survives configuration changes.
     */
    private boolean isJoinApprovalMarketingMaterials;
    private boolean isJoinApprovalMarketingMaterialsSuccess = false;
    private boolean isJoinMonthlyDetailPages;
    private boolean isJoinMonthlyDetailPagesSuccess = false;


    public MutableLiveData<CALDataWrapper<CALGetDigitalServicesData.CALGetDigitalServicesDataResult>> getDigitalServicesData() {

        // The callbacks read this field when they fire, not when they are created, so a reply
        // posts to whichever LiveData the field holds at that moment.
        getDigitalServices = new MutableLiveData<>();
        CALGetDigitalServicesRequest CALGetDigitalServicesRequest = new CALGetDigitalServicesRequest();
        CALGetDigitalServicesRequest.setGetDigitalServicesRequestListener(new CALGetDigitalServicesRequest.GetDigitalServicesListener() {
            @Override
            public void onCALGetDigitalServicesRequestFailed(CALErrorData calErrorData) {
                getDigitalServicesDataWrapper.setError(calErrorData);
                getDigitalServices.postValue(getDigitalServicesDataWrapper);
            }

            @Override
            public void onCALGetDigitalServicesRequestReceived(CALGetDigitalServicesData.CALGetDigitalServicesDataResult data) {
                getDigitalServicesDataWrapper.setData(data);
                getDigitalServices.postValue(getDigitalServicesDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(CALGetDigitalServicesRequest);
        return getDigitalServices;
    }

    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> getRelevantUserPoalimCardsList() {
        // Precondition: getDigitalServicesData must have been called and its posted value
        // delivered, because before that getValue() returns null and this line throws a
        // NullPointerException.
        List<CALGetDigitalServicesData.CALGetDigitalServicesDataResult.PoalimCards> poalimCardsList = getDigitalServices.getValue().getData().getPoalimCards();
        ArrayList<String> cardsIDsList = new ArrayList<>();
        // A result without a card list yields an empty ID list, which is still passed on to
        // CALUtils.
        if(poalimCardsList != null) {
            for (CALGetDigitalServicesData.CALGetDigitalServicesDataResult.PoalimCards poalimCards: poalimCardsList) {
                cardsIDsList.add(poalimCards.getCardUniqueId());
            }
        }
        // IDs are collected in reply order, duplicates included, and CALUtils turns them into the
        // user's card objects.
        return CALUtils.getUserCardsListByIDsList(cardsIDsList);
    }

    public MutableLiveData<CALDataWrapper<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult>> updateDigitalServicesData(CALDigitalServicesDataParams updateDigitalServicesDataParams) {

        updateDigitalServices = new MutableLiveData<>();
        CALUpdateDigitalServicesRequest CALUpdateDigitalServicesRequest = new CALUpdateDigitalServicesRequest(updateDigitalServicesDataParams);
        CALUpdateDigitalServicesRequest.setUpdateDigitalServicesRequestListener(new CALUpdateDigitalServicesRequest.UpdateDigitalServicesListener() {
            @Override
            public void onCALUpdateDigitalServicesRequestFailed(CALErrorData calErrorData) {
                updateDigitalServicesDataWrapper.setError(calErrorData);
                updateDigitalServices.postValue(updateDigitalServicesDataWrapper);
            }

            @Override
            public void onCALUpdateDigitalServicesRequestReceived(CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult data) {
                updateDigitalServicesDataWrapper.setData(data);
                updateDigitalServices.postValue(updateDigitalServicesDataWrapper);
                // Observers of the update LiveData and of digitalServicesList get separate posts,
                // so neither can rely on the other having arrived first; a null services list is
                // posted as null.
                digitalServicesList.postValue(data.getDigitalServices());
            }
        });
        CALApplication.networkManager.sendAsync(CALUpdateDigitalServicesRequest);
        return updateDigitalServices;
    }

    public MutableLiveData<CALDataWrapper<CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult>> updateCustomerInformation(String email) {

        // This follows the same pattern as the services calls, but success here does not write the
        // email into the session's user, unlike the popup view model.
        updateCustomerInformation = new MutableLiveData<>();
        CALUpdateCustomerInformationRequest CALUpdateCustomerInformationRequest = new CALUpdateCustomerInformationRequest(email);
        CALUpdateCustomerInformationRequest.setListener(new CALUpdateCustomerInformationRequest.UpdateCustomerInformationListener() {
            @Override
            public void onCALUpdateCustomerInformationRequestFailed(CALErrorData calErrorData) {
                updateCustomerInformationWrapper.setError(calErrorData);
                updateCustomerInformation.postValue(updateCustomerInformationWrapper);
            }

            @Override
            public void onCALUpdateCustomerInformationRequestReceived(CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult data) {
                updateCustomerInformationWrapper.setData(data);
                updateCustomerInformation.postValue(updateCustomerInformationWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(CALUpdateCustomerInformationRequest);
        return updateCustomerInformation;
    }

    public boolean isJoinApprovalMarketingMaterials() {
        return isJoinApprovalMarketingMaterials;
    }

    public boolean isJoinApprovalMarketingMaterialsSuccess() {
        return isJoinApprovalMarketingMaterialsSuccess;
    }

    public boolean isJoinMonthlyDetailPages() {
        return isJoinMonthlyDetailPages;
    }

    public boolean isJoinMonthlyDetailPagesSuccess() {
        return isJoinMonthlyDetailPagesSuccess;
    }

    public void setJoinApprovalMarketingMaterials(boolean joinApprovalMarketingMaterials) {
        isJoinApprovalMarketingMaterials = joinApprovalMarketingMaterials;
    }

    public void setJoinApprovalMarketingMaterialsSuccess(boolean joinApprovalMarketingMaterialsSuccess) {
        isJoinApprovalMarketingMaterialsSuccess = joinApprovalMarketingMaterialsSuccess;
    }

    public void setJoinMonthlyDetailPages(boolean joinMonthlyDetailPages) {
        isJoinMonthlyDetailPages = joinMonthlyDetailPages;
    }

    public void setJoinMonthlyDetailPagesSuccess(boolean joinMonthlyDetailPagesSuccess) {
        isJoinMonthlyDetailPagesSuccess = joinMonthlyDetailPagesSuccess;
    }


}
