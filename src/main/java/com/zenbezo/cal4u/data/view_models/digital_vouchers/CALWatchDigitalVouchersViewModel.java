/*
 * Loads three voucher data sets over the network (cards eligible for vouchers, every available
 * voucher, and the customer's voucher history) and hands each to observers through its own
 * LiveData. Each getter creates its LiveData on the first call and sends the matching request at
 * that moment. The request's listener stores the response or error in a wrapper and posts that
 * wrapper. When the status code is 1, the all-vouchers and history responses are also turned into
 * the allVouchers list and the grouped customerVouchers list. The create methods build display
 * models from those lists, so they return empty lists until the matching response has arrived.
 */
package com.zenbezo.cal4u.data.view_models.digital_vouchers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.digital_vochers.CALGetAllDigitalVouchersData;
import com.zenbezo.cal4u.data.digital_vochers.CALGetCardsForVouchersData;
import com.zenbezo.cal4u.data.digital_vochers.CALGetHistoryForVouchersData;
import com.zenbezo.cal4u.data.digital_vochers.models.customer_digital_voucher.CALCustomerDigitalVoucherModel;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherCardHolderModel;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherModel;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.digital_vouchers.CALGetAllVouchersRequest;
import com.zenbezo.cal4u.network.requests.digital_vouchers.CALGetCardsForVouchersRequest;
import com.zenbezo.cal4u.network.requests.digital_vouchers.CALGetHistoryForVouchersRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CALWatchDigitalVouchersViewModel extends ViewModel {

    /**
     * One wrapper instance is reused for every cards response: each callback changes this same
     * object and posts it again.
     */
    private final CALDataWrapper<CALGetCardsForVouchersData> cardsForVouchersLiveDataWrapper = new CALDataWrapper<>();
    /**
     * Null until getCardsForVouchers runs. The request callbacks post to it, so it has to exist
     * before the request is sent.
     */
    private MutableLiveData<CALDataWrapper<CALGetCardsForVouchersData>> cardsForVouchersLiveData;
    private MutableLiveData<CALDataWrapper<CALGetHistoryForVouchersData>> customerDigitalVoucherHistoryLiveData;
    private final CALDataWrapper<CALGetHistoryForVouchersData> customerDigitalVoucherHistoryWrapper = new CALDataWrapper<>();
    private final CALDataWrapper<CALGetAllDigitalVouchersData> digitalVouchersDataCALDataWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<CALGetAllDigitalVouchersData>> digitalVouchersLiveData;
    private ArrayList<CALDigitalVoucherModel> allVouchers;
    private ArrayList<CALCustomerDigitalVoucherModel> customerVouchers;
    private boolean isCustomerHasValidStatus = false;
    /**
     * Only its accessors read and write it; nothing else in this class acts on it.
     */
    private boolean shouldSkipToCustomerVouchers = false;

    /**
     * Replaces allVouchers with one model per voucher entity, each paired with its parent group.
     * For example, groups holding 3 and 2 vouchers give 5 models, and a group whose voucher list
     * is null adds none. result.getData() itself is iterated without a null check.
     */
    private void buildAllVouchers(CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult result) {
        allVouchers = new ArrayList<>();
        for (CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data data : result.getData()) {
            List<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity> vouchers = data.getVouchers();
            if (vouchers != null) {
                for (CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity voucher : vouchers) {
                    CALDigitalVoucherModel model = new CALDigitalVoucherModel(data, voucher);
                    allVouchers.add(model);
                }
            }
        }
    }

    private void requestCardsForVouchers() {
        String userAccountNumber = CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId();
        CALGetCardsForVouchersRequest request = new CALGetCardsForVouchersRequest(userAccountNumber);
        request.setListener(new CALGetCardsForVouchersRequest.GetCardsForVouchersListener() {
            @Override
            public void onCALGetCardsForVouchersRequestFailure(CALErrorData errorData) {
                // postValue can be called from any thread and delivers the value on the main
                // thread, so the network callback can use it directly.
                cardsForVouchersLiveDataWrapper.setError(errorData);
                cardsForVouchersLiveData.postValue(cardsForVouchersLiveDataWrapper);
            }

            @Override
            public void onCALGetCardsForVouchersRequestSuccess(CALGetCardsForVouchersData cardsForVouchersData) {
                cardsForVouchersLiveDataWrapper.setData(cardsForVouchersData);
                cardsForVouchersLiveData.postValue(cardsForVouchersLiveDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Builds one card-holder model per flattened voucher, in the same order, and returns an empty
     * list while allVouchers is still null.
     */
    public ArrayList<CALDigitalVoucherCardHolderModel> createDigitalVouchersCardHolderModelArrayFromAllVouchers() {
        ArrayList<CALDigitalVoucherCardHolderModel> digitalVoucherCardHolderModelArrayList = new ArrayList<>();
        if (allVouchers != null) {
            for (CALDigitalVoucherModel model : allVouchers) {
                digitalVoucherCardHolderModelArrayList.add(new CALDigitalVoucherCardHolderModel(model));
            }
        }
        return digitalVoucherCardHolderModelArrayList;
    }

    /**
     * Puts active customer vouchers first and inactive ones after, keeping the original order
     * inside each group. For example, A (inactive), B (active), C (inactive) comes out as B, A, C.
     * A voucher counts as active only if its active-voucher list is non-null and non-empty.
     */
    public ArrayList<CALDigitalVoucherCardHolderModel> createDigitalVouchersCardHolderModelArrayFromCustomerVouchers() {
        ArrayList<CALDigitalVoucherCardHolderModel> digitalVoucherCardHolderModelArrayList = new ArrayList<>();
        ArrayList<CALDigitalVoucherCardHolderModel> activeVouchers = new ArrayList<>();
        ArrayList<CALDigitalVoucherCardHolderModel> inactiveVouchers = new ArrayList<>();

        if (customerVouchers != null) {
            for (CALCustomerDigitalVoucherModel model : customerVouchers) {
                //Partitioning the vouchers into active and inactive lists and then combining
                //the lists in their divided form in order to maintain their categorial relation.
                CALDigitalVoucherCardHolderModel calDigitalVoucherCardHolderModel = new CALDigitalVoucherCardHolderModel(model);
                if (calDigitalVoucherCardHolderModel.getCustomerVoucher().getActiveVouchers() != null && calDigitalVoucherCardHolderModel.getCustomerVoucher().getActiveVouchers().size() > 0) {
                    activeVouchers.add(calDigitalVoucherCardHolderModel);
                } else {
                    inactiveVouchers.add(calDigitalVoucherCardHolderModel);
                }
            }
            digitalVoucherCardHolderModelArrayList.addAll(activeVouchers);
            digitalVoucherCardHolderModelArrayList.addAll(inactiveVouchers);
        }
        return digitalVoucherCardHolderModelArrayList;
    }


    /**
     * Reads whatever the wrapper last stored. It needs a successful cards response first, because
     * the data, the result and the card list are used without null checks.
     */
    public ArrayList<String> getCardsForVoucherIDs() {
        ArrayList<String> cardsForVoucherIDsList = new ArrayList<>();
        for (CALGetCardsForVouchersData.Cards card : cardsForVouchersLiveDataWrapper.getData().getResult().getCards()) {
            cardsForVoucherIDsList.add(card.getCardUniqueId());
        }
        return cardsForVoucherIDsList;
    }

    /**
     * Sends the request only on the first call. Later calls return the same LiveData and do not
     * fetch again.
     */
    public MutableLiveData<CALDataWrapper<CALGetCardsForVouchersData>> getCardsForVouchers() {
        if (cardsForVouchersLiveData == null) {
            cardsForVouchersLiveData = new MutableLiveData<>();
            requestCardsForVouchers();
        }
        return cardsForVouchersLiveData;
    }

    /**
     * Same lazy pattern. After clearCustomerVouchersLiveData, the next call creates a new LiveData
     * and sends the request again.
     */
    public MutableLiveData<CALDataWrapper<CALGetHistoryForVouchersData>> getCustomerDigitalVoucherHistory() {
        if (customerDigitalVoucherHistoryLiveData == null) {
            customerDigitalVoucherHistoryLiveData = new MutableLiveData<>();
            requestCustomerVoucherHistory();
        }
        return customerDigitalVoucherHistoryLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALGetAllDigitalVouchersData>> getDigitalVouchers() {
        if (digitalVouchersLiveData == null) {
            digitalVouchersLiveData = new MutableLiveData<>();
            requestAllVouchers();
        }
        return digitalVouchersLiveData;
    }

    /**
     * Clears customerVouchers and then groups each data entry on its own, so duplicates are only
     * merged within a single entry.
     */
    public final void buildCustomerVouchers(CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult result) {
        customerVouchers = new ArrayList<>();

        for (CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data data : result.getData()) {
            groupVouchersIntoCustomerVouchers(data);
        }
    }

    /**
     * The callbacks post to digitalVouchersLiveData, so that field must already have been created
     * by getDigitalVouchers before this method is called.
     */
    public final void requestAllVouchers() {
        CALGetAllVouchersRequest request = new CALGetAllVouchersRequest();
        request.setListener(new CALGetAllVouchersRequest.GetAllVouchersListener() {
            @Override
            public void onCALGetAllVouchersRequestFailure(CALErrorData errorData) {
                digitalVouchersDataCALDataWrapper.setError(errorData);
                digitalVouchersLiveData.postValue(digitalVouchersDataCALDataWrapper);
            }

            @Override
            public void onCALGetAllVouchersRequestSuccess(CALGetAllDigitalVouchersData digitalVouchersData) {
                // status code 1 marks a successful response
                if (digitalVouchersData.getStatusCode() == 1) {
                    buildAllVouchers(digitalVouchersData.getResult());
                }
                digitalVouchersDataCALDataWrapper.setData(digitalVouchersData);
                digitalVouchersLiveData.postValue(digitalVouchersDataCALDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);

    }

    public final void requestCustomerVoucherHistory() {
        // Captures the LiveData current at request time. A response arriving after
        // clearCustomerVouchersLiveData therefore posts to this older instance, not to one created
        // later. The field must already be set, as getCustomerDigitalVoucherHistory ensures.
        final MutableLiveData<CALDataWrapper<CALGetHistoryForVouchersData>> historyLiveData = customerDigitalVoucherHistoryLiveData;
        // The request is keyed by the customer's external ID from the session's initial user data.
        CALGetHistoryForVouchersRequest request = new CALGetHistoryForVouchersRequest(CALApplication.sessionManager.getInitUserData().getUser().getCustExtId());
        request.setListener(new CALGetHistoryForVouchersRequest.GetHistoryForVouchersListener() {
            @Override
            public void onCALGetHistoryForVouchersRequestFailure(CALErrorData errorData) {
                customerDigitalVoucherHistoryWrapper.setError(errorData);
                historyLiveData.postValue(customerDigitalVoucherHistoryWrapper);
            }

            @Override
            public void onCALGetHistoryForVouchersRequestSuccess(CALGetHistoryForVouchersData getHistoryForVouchersData) {
                // status code 1 marks a successful response
                if (getHistoryForVouchersData.getStatusCode() == 1) {
                    buildCustomerVouchers(getHistoryForVouchersData.getResult());
                }
                customerDigitalVoucherHistoryWrapper.setData(getHistoryForVouchersData);
                historyLiveData.postValue(customerDigitalVoucherHistoryWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
    }


    /**
     * Merges vouchers with the same voucher ID within one data entry. The first one creates a
     * customer voucher model and later ones are added to it with addVoucher. For example, IDs X,
     * Y, X give two models, and X holds the first and third vouchers. The map is local, so the
     * same ID in another entry gets its own model. customerVouchers must already be created, as
     * buildCustomerVouchers does.
     */
    public final void groupVouchersIntoCustomerVouchers(CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data data) {
        HashMap<String, Integer> voucherCodeToCustomerVoucherIndex = new HashMap<>();
        for (CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data.Voucher voucher : data.getVouchers()) {
            if (voucherCodeToCustomerVoucherIndex.get(voucher.getVoucherId()) == null) {
                CALCustomerDigitalVoucherModel customerVoucher = new CALCustomerDigitalVoucherModel(data, voucher);
                // The list size before the add is the index the new model is about to take, so the
                // map points straight to it.
                voucherCodeToCustomerVoucherIndex.put(customerVoucher.getRepresentingVoucher().getVoucherId(), customerVouchers.size());
                customerVouchers.add(customerVoucher);
            } else {
                CALCustomerDigitalVoucherModel representingVoucher = customerVouchers.get(voucherCodeToCustomerVoucherIndex.get(voucher.getVoucherId()));
                representingVoucher.addVoucher(voucher);
            }
        }
    }

    /**
     * Drops the reference so the next history getter call creates a new LiveData and fetches
     * again. Observers still attached to the old instance only get an answer to a request that was
     * already in flight.
     */
    public void clearCustomerVouchersLiveData() {
        customerDigitalVoucherHistoryLiveData = null;
    }

    /**
     * Returns the list held here, which is null until a status-1 all-vouchers response has been
     * processed.
     */
    public ArrayList<CALDigitalVoucherModel> getAllVouchers() {
        return allVouchers;
    }

    public boolean isShouldSkipToCustomerVouchers() {
        return shouldSkipToCustomerVouchers;
    }

    public void setShouldSkipToCustomerVouchers(boolean shouldSkipToCustomerVouchers) {
        this.shouldSkipToCustomerVouchers = shouldSkipToCustomerVouchers;
    }

}
