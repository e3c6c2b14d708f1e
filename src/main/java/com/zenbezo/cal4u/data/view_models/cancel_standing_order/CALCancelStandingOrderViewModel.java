/*
 * Drives the flow for cancelling a standing order: it loads the list of standing orders, then the
 * details of the chosen one, then sends a cancel request built from those details, and it can also
 * load standing-order metadata. Each network method creates a new MutableLiveData, sends its
 * request through the application network manager, and returns the LiveData at once. The request
 * listener later posts a reused wrapper holding either the data or the error. The calls must come
 * in order: set the chosen standing order, call getStandingOrderDetails and wait for its result,
 * then call getCancelStandingOrderData, which reads that result back.
 */
package com.zenbezo.cal4u.data.view_models.cancel_standing_order;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALCancelStandingOrderData;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALCancelStandingOrderParams;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALGetStandingOrdersData;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALGetStandingOrdersDetailsData;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALStandingOrderItem;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataStandingOrdersData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;
import com.zenbezo.cal4u.network.requests.cancel_standing_order.CALCancelStandingOrderRequest;
import com.zenbezo.cal4u.network.requests.cancel_standing_order.CALGetStandingOrdersDetailsRequest;
import com.zenbezo.cal4u.network.requests.cancel_standing_order.CALGetStandingOrdersRequest;
import com.zenbezo.cal4u.network.requests.meta_data.CALGetStandingOrdersMetaDataRequest;

import java.util.List;
import java.util.Map;

import test.hcesdk.mpay.listeners.RequestListener;

public class CALCancelStandingOrderViewModel extends ViewModel {

    /**
     * Only this entry of the details response's standing-order array is read when the cancel
     * request is built.
     */
    public static final int FIRST_STANDING_ORDER_INDEX = 0;

    /**
     * Each wrapper is created once and reused on every call. Each callback sets data or error on
     * the same object and posts it again.
     */
    private CALDataWrapper<CALGetStandingOrdersData> standingOrdersDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult> standingOrderDetailsDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALCancelStandingOrderData.CALCancelStandingOrderDataResult> cancelStandingOrderDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALMetaDataStandingOrdersData> standingOrderMetaDataWrapper = new CALDataWrapper<>();

    /**
     * Only setIsAtLeastOneCardNotActive writes this field, and it starts as false.
     */
    private boolean isAtLeastOneCardNotActive;

    private List<CALStandingOrderItem> allStandingOrders;
    private CALStandingOrderItem chosenStandingOrder;

    /**
     * Created lazily in getChosenCALCardItem. setChosenCALCardItem calls postValue on it without a
     * null check, so the getter must run before the setter.
     */
    private MutableLiveData<CALInitUserData.CALInitUserDataResult.Card> chosenCALCardItem;
    private Map<String, List<CALStandingOrderItem>> standingOrdersByCardMap;

    /**
     * A new instance replaces this on every getStandingOrderData call, so an observer of an
     * earlier returned instance gets no later results.
     */
    private MutableLiveData<CALDataWrapper<CALGetStandingOrdersData>> standingOrdersData;

    private MutableLiveData<CALDataWrapper<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult>> standingOrderDetailsData;

    private MutableLiveData<CALDataWrapper<CALCancelStandingOrderData.CALCancelStandingOrderDataResult>> cancelStandingOrderData;

    private MutableLiveData<CALDataWrapper<CALMetaDataStandingOrdersData>> standingOrderMetaDataLiveData;

    /**
     * Each call sends a new request. postValue hands the result to the main thread, so observers
     * get it there whichever thread runs the callback.
     */
    public MutableLiveData<CALDataWrapper<CALGetStandingOrdersData>> getStandingOrderData() {
        standingOrdersData = new MutableLiveData<>();
        CALGetStandingOrdersRequest request = new CALGetStandingOrdersRequest();
        request.setCALGetStandingOrdersRequestListener(new CALGetStandingOrdersRequest.GetStandingOrdersListener() {
            @Override
            public void onCALGetStandingOrdersRequestFailed(CALErrorData error) {
                standingOrdersDataWrapper.setError(error);
                standingOrdersData.postValue(standingOrdersDataWrapper);
            }

            @Override
            public void onCALGetStandingOrdersRequestReceived(CALGetStandingOrdersData data) {
                standingOrdersDataWrapper.setData(data);
                standingOrdersData.postValue(standingOrdersDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
        return standingOrdersData;
    }

    public MutableLiveData<CALDataWrapper<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult>> getStandingOrderDetails() {
        // Reads the field set by setChosenStandingOrder. If nothing was chosen, the getCard call
        // below throws a NullPointerException.
        CALStandingOrderItem chosenStandingOrder = getChosenStandingOrder();
        standingOrderDetailsData = new MutableLiveData<>();
        // The details request is keyed by the chosen item's card unique id, merchant ID and
        // merchant id type.
        CALGetStandingOrdersDetailsRequest request = new CALGetStandingOrdersDetailsRequest(
                chosenStandingOrder.getCard().getCardUniqueId(),
                chosenStandingOrder.getMerchantID(),
                chosenStandingOrder.getMerchantIdType()
        );
        request.setGetStandingOrdersDetailsRequestListener(new CALGetStandingOrdersDetailsRequest.GetStandingOrdersDetailsListener() {
            @Override
            public void onCALGetStandingOrdersDetailsRequestFailed(CALErrorData error) {
                standingOrderDetailsDataWrapper.setError(error);
                standingOrderDetailsData.postValue(standingOrderDetailsDataWrapper);
            }

            @Override
            public void onCALGetStandingOrdersDetailsRequestReceived(CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult data) {
                standingOrderDetailsDataWrapper.setData(data);
                standingOrderDetailsData.postValue(standingOrderDetailsDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
        return standingOrderDetailsData;
    }

    public MutableLiveData<CALDataWrapper<CALCancelStandingOrderData.CALCancelStandingOrderDataResult>> getCancelStandingOrderData() {
        // This reads the current value of the details LiveData. postValue sets that value
        // asynchronously, so this must run after an observer of getStandingOrderDetails has
        // received a result; before that, getValue returns null. The field itself is null if
        // getStandingOrderDetails was never called.
        CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult detailsDataResult = standingOrderDetailsData.getValue().getData();
        if (detailsDataResult != null) {
            CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult.AdditionalParameters additionalParameters = detailsDataResult.getAdditionalParameters();
            // An empty standing-order array makes get throw IndexOutOfBoundsException before the
            // null checks below are reached.
            CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult.StandingOrder standingOrder = detailsDataResult.getStandingOrdersArray().get(FIRST_STANDING_ORDER_INDEX);
            // If either part is missing, no request is sent. The method then returns whatever
            // cancelStandingOrderData already held: null on a first call, or the LiveData from an
            // earlier call.
            if (additionalParameters != null && standingOrder != null) {
                CALStandingOrderItem chosenStandingOrder = getChosenStandingOrder();
                cancelStandingOrderData = new MutableLiveData<>();

                CALCancelStandingOrderParams cancelStandingOrderParams =
                        buildCancelParams(chosenStandingOrder, standingOrder, additionalParameters);

                CALCancelStandingOrderRequest request = new CALCancelStandingOrderRequest(cancelStandingOrderParams);

                request.setCancelStandingOrderRequestListener(new CALCancelStandingOrderRequest.CancelStandingOrderListener() {
                    @Override
                    public void onCALCancelStandingOrderRequestFailed(CALErrorData error) {
                        cancelStandingOrderDataWrapper.setError(error);
                        cancelStandingOrderData.postValue(cancelStandingOrderDataWrapper);
                    }

                    @Override
                    public void onCALCancelStandingOrderRequestReceived(CALCancelStandingOrderData.CALCancelStandingOrderDataResult result) {
                        cancelStandingOrderDataWrapper.setData(result);
                        cancelStandingOrderData.postValue(cancelStandingOrderDataWrapper);
                    }
                });
                CALApplication.networkManager.sendAsync(request);
            }
        }
        return cancelStandingOrderData;
    }

    /**
     * Merges three sources into one cancel request: identifiers from the chosen list item, amount
     * and date from the details' standing order, and transaction fields from the additional
     * parameters. It reads no instance state, so it depends only on its arguments.
     */
    public final CALCancelStandingOrderParams buildCancelParams(CALStandingOrderItem chosenStandingOrder,
                                                                CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult.StandingOrder standingOrder,
                                                                CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult.AdditionalParameters additionalParameters) {
        CALCancelStandingOrderParams cancelStandingOrderParams = new CALCancelStandingOrderParams();
        // These three values match the keys used for the details request, so the cancel targets
        // the same card and merchant.
        cancelStandingOrderParams.setCardUniqueID(chosenStandingOrder.getCard().getCardUniqueId());
        cancelStandingOrderParams.setMerchantId(chosenStandingOrder.getMerchantID());
        cancelStandingOrderParams.setMerchantType(chosenStandingOrder.getMerchantIdType());

        // The delay flag is the fixed string "false"; it is not taken from the details response.
        cancelStandingOrderParams.setDelayCancellation("false");
        // The debit amount and debit date come from the first standing order of the details
        // result, as passed in by getCancelStandingOrderData.
        cancelStandingOrderParams.setDebitAmount(standingOrder.getDebitAmount());
        cancelStandingOrderParams.setDebCrdDate(standingOrder.getDebitDate());

        cancelStandingOrderParams.setTrnIntId(additionalParameters.getTrnIntId());
        cancelStandingOrderParams.setTrnType(additionalParameters.getTrnType());
        cancelStandingOrderParams.setTransTypeDesc(additionalParameters.getTransTypeDesc());
        cancelStandingOrderParams.setTransSource(additionalParameters.getTransSource());
        cancelStandingOrderParams.setTrnExacWay(additionalParameters.getTrnExacWay());
        // The merchant name comes from getMerchantHebName on the additional parameters.
        cancelStandingOrderParams.setMerchantName(additionalParameters.getMerchantHebName());
        cancelStandingOrderParams.setTrnCurrencyCode(additionalParameters.getTrnCurrencyCode());
        cancelStandingOrderParams.setTrnPurchaseDate(additionalParameters.getTrnPurchaseDate());

        return cancelStandingOrderParams;
    }

    /**
     * Creates the LiveData on the first call and returns that same instance on every later call.
     * Screens that observe it therefore share one chosen card.
     */
    public MutableLiveData<CALInitUserData.CALInitUserDataResult.Card> getChosenCALCardItem() {
        if (chosenCALCardItem == null) {
            chosenCALCardItem = new MutableLiveData<>();
        }
        return chosenCALCardItem;
    }

    /**
     * Because this uses postValue, a getValue call made right after may still return the previous
     * card.
     */
    public void setChosenCALCardItem(CALInitUserData.CALInitUserDataResult.Card chosenCALCardItem) {
        this.chosenCALCardItem.postValue(chosenCALCardItem);
    }

    /**
     * Reads the session manager each time and keeps no copy in this ViewModel.
     */
    public CALInitUserData.CALInitUserDataResult getUserObject() {
        return CALApplication.sessionManager.getInitUserData();
    }

    // Once the flag is true it is never reset.
    public void setIsAtLeastOneCardNotActive(boolean atLeastOneCardNotActive) {
        // Callers can report cards one at a time, and the flag ends up as the OR of every value
        // reported. For example, reporting false, then true, then false leaves it true.
        if (!isAtLeastOneCardNotActive()) {
            isAtLeastOneCardNotActive = atLeastOneCardNotActive;
        }
    }

    /**
     * The list and map accessors below just store and return the references they are given. This
     * ViewModel does not fill them itself.
     */
    public List<CALStandingOrderItem> getAllStandingOrders() {
        return allStandingOrders;
    }

    /**
     * getStandingOrderDetails and getCancelStandingOrderData both read the chosen order through
     * this getter.
     */
    public CALStandingOrderItem getChosenStandingOrder() {
        return chosenStandingOrder;
    }

    public Map<String, List<CALStandingOrderItem>> getStandingOrdersByCardMap() {
        return standingOrdersByCardMap;
    }

    public boolean isAtLeastOneCardNotActive() {
        return isAtLeastOneCardNotActive;
    }

    public void setAllStandingOrders(List<CALStandingOrderItem> allStandingOrders) {
        this.allStandingOrders = allStandingOrders;
    }

    /**
     * Must be called before getStandingOrderDetails. Changing it between the details call and the
     * cancel call makes the cancel request mix the new item's identifiers with the old item's
     * details.
     */
    public void setChosenStandingOrder(CALStandingOrderItem chosenStandingOrder) {
        this.chosenStandingOrder = chosenStandingOrder;
    }

    public void setStandingOrdersByCardMap(Map<String, List<CALStandingOrderItem>> standingOrdersByCardMap) {
        this.standingOrdersByCardMap = standingOrdersByCardMap;
    }

    /**
     * Follows the same pattern as the other requests but uses the generic RequestListener
     * callbacks. Each call creates a new LiveData and sends a new metadata request.
     */
    public MutableLiveData<CALDataWrapper<CALMetaDataStandingOrdersData>> sendStandingOrderMetaData() {
        standingOrderMetaDataLiveData = new MutableLiveData<>();
        // Declared with the base request type, whose setListener takes a RequestListener typed to
        // the metadata result.
        CALGsonMetaDataBaseRequest<CALMetaDataStandingOrdersData> request = new CALGetStandingOrdersMetaDataRequest();

        request.setListener(new RequestListener<CALMetaDataStandingOrdersData>() {

            @Override
            public void onRequestSuccess(CALMetaDataStandingOrdersData result) {
                // The success and failure paths post the same reused wrapper, so observers tell
                // them apart by what the wrapper holds.
                standingOrderMetaDataWrapper.setData(result);
                standingOrderMetaDataLiveData.postValue(standingOrderMetaDataWrapper);
            }

            @Override
            public void onRequestFailure(CALErrorData error) {
                standingOrderMetaDataWrapper.setError(error);
                standingOrderMetaDataLiveData.postValue(standingOrderMetaDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
        return standingOrderMetaDataLiveData;
    }
}
