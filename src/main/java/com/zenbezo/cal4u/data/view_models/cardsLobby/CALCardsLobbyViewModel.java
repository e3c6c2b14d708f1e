/*
 * Loads the cards lobby's big number details and marketing strip, each through an asynchronous
 * request whose callbacks post into a LiveData created by the matching getter. Unlike the kids
 * view model, the wrappers are reused. The big number wrapper is a single final instance that is
 * mutated and posted again on every response, while the marketing strip wrapper is replaced at the
 * start of each load. Static accessor methods take an instance and return its private fields, so
 * listener code such as SetDataRequestListener can reach them.
 */
package com.zenbezo.cal4u.data.view_models.cardsLobby;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.financial_deshboard.CALGetBigNumberAndDetailsRequest;
import com.zenbezo.cal4u.network.requests.marketing_strip.CALGetMarketingStripRequest;

public class CALCardsLobbyViewModel extends ViewModel {
    // Requests live data
    private MutableLiveData<CALDataWrapper<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult>> bigNumberAndDetailsLiveData;
    private MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> setDataLiveData;
    private MutableLiveData<CALDataWrapper<CALGetMarketingStripData.CALGetMarketingStripDataResult>> marketingStripLiveData;

    // Requests data wrapper
    private final CALDataWrapper<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult> bigNumberAndDetailsDataWrapper = new CALDataWrapper<>();
    /**
     * Package-private so that SetDataRequestListener can set data or errors on it directly.
     */
    final CALDataWrapper<CALSetDataData.CALSetDataResult> setDataDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALGetMarketingStripData.CALGetMarketingStripDataResult> marketingStripDataWrapper = new CALDataWrapper<>();

    public boolean bannerIsAdded;
    public boolean legalNoteIsShowed;

    /**
     * The static accessors read the given instance's field at call time; for example, the
     * marketing strip callbacks use them to reach whichever wrapper and LiveData are current when
     * the response arrives.
     */
    public static CALDataWrapper<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult> bigNumberAndDetailsDataWrapperOf(CALCardsLobbyViewModel viewModel) {
        return viewModel.bigNumberAndDetailsDataWrapper;
    }

    public static MutableLiveData<CALDataWrapper<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult>> bigNumberAndDetailsLiveDataOf(CALCardsLobbyViewModel viewModel) {
        return viewModel.bigNumberAndDetailsLiveData;
    }

    public static CALDataWrapper<CALGetMarketingStripData.CALGetMarketingStripDataResult> marketingStripDataWrapperOf(CALCardsLobbyViewModel viewModel) {
        return viewModel.marketingStripDataWrapper;
    }

    public static MutableLiveData<CALDataWrapper<CALGetMarketingStripData.CALGetMarketingStripDataResult>> marketingStripLiveDataOf(CALCardsLobbyViewModel viewModel) {
        return viewModel.marketingStripLiveData;
    }

    public static MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> setDataLiveDataOf(CALCardsLobbyViewModel viewModel) {
        return viewModel.setDataLiveData;
    }

    /**
     * Big number and details
     */
    public final void loadBigNumberAndDetails(String kidUUID) {
        // The callbacks read bigNumberAndDetailsLiveData only when the response arrives, so
        // getBigNumberAndDetailsLiveData must have created it. A later getter call sends an
        // earlier request's response to the newer LiveData.
        CALGetBigNumberAndDetailsRequest bigNumberAndDetailsRequest = new CALGetBigNumberAndDetailsRequest(kidUUID);
        bigNumberAndDetailsRequest.setListener(new CALGetBigNumberAndDetailsRequest.BigNumberListener() {
            @Override
            public void onCALGetBigNumberAndDetailsRequestFailure(CALErrorData errorData) {
                // The same wrapper object is mutated and posted again, so any observer that still
                // holds a previously posted value sees it change.
                bigNumberAndDetailsDataWrapper.setError(errorData);
                bigNumberAndDetailsLiveData.postValue(bigNumberAndDetailsDataWrapper);
            }

            @Override
            public void onCALGetBigNumberAndDetailsRequestSuccess(CALGetBigNumberAndDetailsData data) {
                bigNumberAndDetailsDataWrapper.setData(data.getResult());
                bigNumberAndDetailsLiveData.postValue(bigNumberAndDetailsDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(bigNumberAndDetailsRequest);
    }
    public MutableLiveData<CALDataWrapper<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult>> getBigNumberAndDetailsLiveData(String kidUUID) {
        // Assigned before the load starts, so the callbacks find this instance when they post.
        bigNumberAndDetailsLiveData = new MutableLiveData<>();

        loadBigNumberAndDetails(kidUUID);

        return bigNumberAndDetailsLiveData;
    }

    /**
     Marketing Strip
     */
    public MutableLiveData<CALDataWrapper<CALGetMarketingStripData.CALGetMarketingStripDataResult>> getMarketingStripLiveData(String category, String kidID) {
        // Assigned before loadMarketingStrip runs, for the same reason as the big number LiveData.
        marketingStripLiveData = new MutableLiveData<>();

        loadMarketingStrip(category, kidID);

        return marketingStripLiveData;
    }
    public final void loadMarketingStrip(String category, String kidUID) {
        // A new wrapper for each load; the callbacks fetch the field through
        // marketingStripDataWrapperOf, so if loads overlap, the newest wrapper is the one that
        // gets filled.
        marketingStripDataWrapper = new CALDataWrapper<>();

        // Without a current bank account, no request is sent and the LiveData never receives a
        // value.
        if (CALApplication.sessionManager.getCurrentBankAccount() != null) {
            CALGetMarketingStripRequest request = new CALGetMarketingStripRequest(category, null, kidUID, CALApplication.sessionManager.isLoggedInWithBio());
            request.setListener(new CALGetMarketingStripRequest.MarketingStripListener() {
                @Override
                public void onCALGetMarketingStripRequestFailure(CALErrorData errorData) {
                    marketingStripDataWrapperOf(CALCardsLobbyViewModel.this).setError(errorData);
                    marketingStripLiveDataOf(CALCardsLobbyViewModel.this).postValue(marketingStripDataWrapperOf(CALCardsLobbyViewModel.this));

                }

                @Override
                public void onCALGetMarketingStripRequestSuccess(CALGetMarketingStripData data) {
                    marketingStripDataWrapperOf(CALCardsLobbyViewModel.this).setData(data.getResult());
                    marketingStripLiveDataOf(CALCardsLobbyViewModel.this).postValue(marketingStripDataWrapperOf(CALCardsLobbyViewModel.this));
                }
            });
            CALApplication.networkManager.sendAsync(request);
        }
    }
}
