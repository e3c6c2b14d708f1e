/*
 * Loads the user's standing orders and the details of a single order through
 * CALApplication.networkManager, and hands each result to the screen as a CALDataWrapper posted to
 * a MutableLiveData. The merchant name and the "came with merchant name" flag are written to the
 * SavedStateHandle as well as to fields, and the getters read them back from the handle when the
 * field is still unset. getStandingOrderData(true) creates the list LiveData before it sends the
 * request whose callbacks post into it. Each details request gets its own LiveData and wrapper,
 * and successful details results are also stored by merchant id.
 */
package com.zenbezo.cal4u.data.view_models.standing_order;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALGetStandingOrdersData;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALGetStandingOrdersDetailsData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.cancel_standing_order.CALGetStandingOrdersDetailsRequest;
import com.zenbezo.cal4u.network.requests.cancel_standing_order.CALGetStandingOrdersRequest;

import java.util.HashMap;

public class CALStandingOrderViewModel extends ViewModel {

    /**
     * Keys under which the flag and the merchant name are stored in the SavedStateHandle.
     */
    private static String IS_CAME_WITH_MERCHANT_NAME_KEY = "is_came_with_merchant_name_key";

    private static String MERCHANT_NAME_KEY = "merchant_name_key";

    /**
     * One wrapper is reused by every list load, so each response changes this same instance and
     * posts it again.
     */
    private CALDataWrapper<CALGetStandingOrdersData> standingOrdersDataWrapper = new CALDataWrapper<>();
    /**
     * Replaced with a new wrapper by each sendStandingOrderDetailsRequest call.
     */
    private CALDataWrapper<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult> standingOrdersDetailsDataCALDataWrapper = new CALDataWrapper<>();
    /**
     * Filled only by successful details responses and keyed by merchant id, so a later response
     * for the same id replaces the earlier entry.
     */
    private HashMap<String,MutableLiveData<CALDataWrapper<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult>>> standingOrderDetailsMap = new HashMap<String,MutableLiveData<CALDataWrapper<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult>>>();
    /**
     * Both flags start false and are only ever set to true by their setters.
     */
    private boolean isNoActiveStandingOrders = false;
    private boolean isNoEndedStandingOrders = false;
    private boolean isCameWithMerchantName = false;
    private String merchantName;

    private SavedStateHandle savedStateHandle;

    private MutableLiveData<CALDataWrapper<CALGetStandingOrdersData>> standingOrdersData;
    private MutableLiveData<CALDataWrapper<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult>> standingOrdersDetailsData;

    /**
     * Holds the most recent successful details result; it is left unchanged when a details request
     * fails.
     */
    private CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult standingOrdersDetailsDataResult;

    public String getMerchantName() {
        // The handle is read only while the field is null, so a value restored once is then served
        // from the field.
        if (merchantName == null && savedStateHandle.contains(MERCHANT_NAME_KEY)) {
            merchantName = savedStateHandle.get(MERCHANT_NAME_KEY);
        }
        return merchantName;
    }

    public CALStandingOrderViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }


    /**
     * With isRefresh false, no request is sent and the current LiveData is returned, which is
     * still null if no refresh has happened yet.
     */
    public MutableLiveData<CALDataWrapper<CALGetStandingOrdersData>> getStandingOrderData(boolean isRefresh){
        if(isRefresh){
            // A new LiveData on each refresh means observers of the previous one do not receive
            // this load's result.
            standingOrdersData = new MutableLiveData<>();
            loadStandingOrders();
        }

        return standingOrdersData;
    }

    /**
     * Always sends a new request and returns the LiveData that the request has just created, so
     * each caller observes only its own response.
     */
    public MutableLiveData<CALDataWrapper<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult>> getStandingOrderDetailsData(String cardUniqueId, String merchantId, String transactionid){
            sendStandingOrderDetailsRequest( cardUniqueId,  merchantId,  transactionid);

        return standingOrdersDetailsData;
    }
    public final void loadStandingOrders(){
        CALGetStandingOrdersRequest request = new CALGetStandingOrdersRequest();
        request.setCALGetStandingOrdersRequestListener(new CALGetStandingOrdersRequest.GetStandingOrdersListener() {
            @Override
            public void onCALGetStandingOrdersRequestFailed(CALErrorData errorData) {
                // The callbacks read the standingOrdersData field when they run, so they post into
                // whatever LiveData the most recent refresh created.
                standingOrdersDataWrapper.setError(errorData);
                standingOrdersData.postValue(standingOrdersDataWrapper);
            }

            @Override
            public void onCALGetStandingOrdersRequestReceived(CALGetStandingOrdersData popularMerchantsData) {
                standingOrdersDataWrapper.setData(popularMerchantsData);
                standingOrdersData.postValue(standingOrdersDataWrapper);
            }
        });

        // The request is sent asynchronously, and postValue passes the result to the main thread,
        // so the callbacks may run on any thread.
        CALApplication.networkManager.sendAsync(request);
    }

    public boolean isCameWithMerchantName() {

        // Restores the flag from the handle only while the field is false; once it is true, the
        // handle is not read again.
        if (!isCameWithMerchantName && savedStateHandle.contains(IS_CAME_WITH_MERCHANT_NAME_KEY)) {
            isCameWithMerchantName = savedStateHandle.get(IS_CAME_WITH_MERCHANT_NAME_KEY);
        }
        return isCameWithMerchantName;
    }

    public void sendStandingOrderDetailsRequest(String cardUniqueId, String MerchantId, String transactionid){
        // A new LiveData and wrapper are created for every request and captured in final locals,
        // so a response lands in the LiveData its own call returned even if a later request has
        // replaced these fields.
        standingOrdersDetailsData = new MutableLiveData<>();
        standingOrdersDetailsDataCALDataWrapper = new CALDataWrapper<>();
        final MutableLiveData<CALDataWrapper<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult>> detailsData = standingOrdersDetailsData;
        final CALDataWrapper<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult> detailsWrapper = standingOrdersDetailsDataCALDataWrapper;

        CALGetStandingOrdersDetailsRequest request = new CALGetStandingOrdersDetailsRequest(cardUniqueId, MerchantId, transactionid);
        request.setGetStandingOrdersDetailsRequestListener(new CALGetStandingOrdersDetailsRequest.GetStandingOrdersDetailsListener() {
            @Override
            public void onCALGetStandingOrdersDetailsRequestFailed(CALErrorData errorData) {
                detailsWrapper.setError(errorData);
                detailsData.postValue(detailsWrapper);
            }

            @Override
            public void onCALGetStandingOrdersDetailsRequestReceived(CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult standingOrdersDetailsDataResult) {
                // Saved before posting so the result is already stored when observers are
                // notified.
                CALStandingOrderViewModel.this.standingOrdersDetailsDataResult = standingOrdersDetailsDataResult;
                detailsWrapper.setData(standingOrdersDetailsDataResult);
                detailsData.postValue(detailsWrapper);
                // The map is keyed by the merchant id argument and receives the LiveData belonging
                // to this request.
                standingOrderDetailsMap.put(MerchantId,detailsData);
            }
        });
        CALApplication.networkManager.sendAsync(request);
    }


    public void setCameWithMerchantName(boolean cameWithMerchantName) {
        // Writing to the handle as well as to the field lets isCameWithMerchantName restore the
        // value after the field is lost.
        savedStateHandle.set(IS_CAME_WITH_MERCHANT_NAME_KEY, cameWithMerchantName);
        isCameWithMerchantName = cameWithMerchantName;
    }

    public void setMerchantName(String merchantName) {
        savedStateHandle.set(MERCHANT_NAME_KEY, merchantName);
        this.merchantName = merchantName;
    }

    public boolean isNoActiveStandingOrders() {
        return isNoActiveStandingOrders;
    }

    public boolean isNoEndedStandingOrders() {
        return isNoEndedStandingOrders;
    }

    /**
     * One-way setters: nothing shown clears these flags for the life of the ViewModel.
     */
    public void setNoActiveStandingOrders() {
        isNoActiveStandingOrders = true;
    }

    public void setNoEndedStandingOrders() {
        isNoEndedStandingOrders = true;
    }
}
