/*
 * Fetches credit-frame metadata and the total frame status for the current account's cards, and
 * exposes each result as LiveData of a data wrapper that holds either the response data or an
 * error. Both getters start their network request: the metadata getter only on its first call, the
 * total-status getter on every call. The network callbacks post results with postValue. The screen
 * state is a plain field that only the caller changes.
 */
package com.zenbezo.cal4u.data.view_models.credit_frame_info;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.credit_frame_increase.CALCreditFrameIncreaseDataParams;
import com.zenbezo.cal4u.data.credit_frame_increase.CALGetTotalFrameStatusData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataCreditFramesData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;
import com.zenbezo.cal4u.network.requests.credit_frame_increase.CALGetTotalFrameStatusRequest;
import com.zenbezo.cal4u.network.requests.meta_data.CALGetCreditFramesMetaDataRequest;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.listeners.RequestListener;

public class CALCreditFrameInfoViewModel extends ViewModel {
    private MutableLiveData<CALDataWrapper<CALMetaDataCreditFramesData>> metaDataLiveData;
    /**
     * One wrapper instance serves every total-status response, so each post sends the same object
     * with its data or error replaced, rather than a fresh wrapper as the metadata path uses.
     */
    private CALDataWrapper<CALGetTotalFrameStatusData> totalFrameStatusDataCALDataWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<CALGetTotalFrameStatusData>> totalFrameStatusLiveData;

    /**
     * Starts as NONE and changes only through setScreenState. No network response in this class
     * updates it.
     */
    private CreditFrameInfoScreenState screenState = CreditFrameInfoScreenState.NONE;

    public enum CreditFrameInfoScreenState {
        NONE,
        CAL_FRAME,
        BANK_FRAME,
        CAL_AND_BANK_FRAME
    }

    public enum CreditFrameInfoFramesOptions {
        NONE,
        SINGLE_FRAME,
        MULTIPLE_FRAMES
    }

    public enum CreditFrameInfoIssuerType {
        NONE,
        BANK,
        CAL
    }

    /**
     * Builds one card item per card id from CALUtils. For ids "a" and "b" the params carry two
     * items with those unique ids. If the id list is null or empty, the params come back with no
     * cards set.
     */
    public final CALCreditFrameIncreaseDataParams createCreditFrameParams() {
        ArrayList<String> relevantCardsIdsForCurrentAccount = CALUtils.getRelevantCardsIdsForCurrentAccount();
        CALCreditFrameIncreaseDataParams params = new CALCreditFrameIncreaseDataParams();
        if (relevantCardsIdsForCurrentAccount != null && relevantCardsIdsForCurrentAccount.size() > 0) {
            List<CALCreditFrameIncreaseDataParams.CreditFrameCardItem> dataData = new ArrayList<>();
            for (String s : relevantCardsIdsForCurrentAccount) {
                CALCreditFrameIncreaseDataParams.CreditFrameCardItem creditFrameCardItem = new CALCreditFrameIncreaseDataParams.CreditFrameCardItem();
                creditFrameCardItem.setCardUniqueId(s);
                dataData.add(creditFrameCardItem);
            }
            params.setCardsForFrameData(dataData);
        }
        return params;
    }

    public final void requestTotalFrameStatus() {
        // The params are rebuilt on every request, so a change in the current account's cards is
        // picked up by the next call.
        CALGetTotalFrameStatusRequest totalFrameStatusRequest = new CALGetTotalFrameStatusRequest((createCreditFrameParams()));
        totalFrameStatusRequest.setGetTotalFrameStatusRequestListener(new CALGetTotalFrameStatusRequest.CALGetTotalFrameStatusListener() {
            @Override
            public void onCALGetTotalFrameStatusRequestFailed(CALErrorData errorData) {
                // The callbacks read the totalFrameStatusLiveData field when the response arrives.
                // getTotalFrameStatusLiveData assigns that field before it sends the request. If
                // the getter is called again first, an earlier response lands in the newer
                // LiveData.
                totalFrameStatusDataCALDataWrapper.setError(errorData);
                totalFrameStatusLiveData.postValue(totalFrameStatusDataCALDataWrapper);
            }

            @Override
            public void onCALGetTotalFrameStatusRequestReceived(CALGetTotalFrameStatusData frameStatusData) {
                totalFrameStatusDataCALDataWrapper.setData(frameStatusData);
                totalFrameStatusLiveData.postValue(totalFrameStatusDataCALDataWrapper);
            }
        });
        // The request is sent asynchronously. The callbacks use postValue, which may be called
        // from any thread and delivers the value on the main thread later.
        CALApplication.networkManager.sendAsync(totalFrameStatusRequest);
    }

    public final void requestCreditFramesMetaData() {
        CALGsonMetaDataBaseRequest<CALMetaDataCreditFramesData> creditFramesRequest = new CALGetCreditFramesMetaDataRequest();

        creditFramesRequest.setListener(new RequestListener<CALMetaDataCreditFramesData>() {
            @Override
            public void onRequestFailure(CALErrorData errorData) {
                // Each metadata response gets a new wrapper, so a value already delivered is never
                // mutated afterwards.
                CALDataWrapper<CALMetaDataCreditFramesData> crCreditFrameInfoDataCALDataWrapper = new CALDataWrapper<>();
                crCreditFrameInfoDataCALDataWrapper.setError(errorData);
                metaDataLiveData.postValue(crCreditFrameInfoDataCALDataWrapper);
            }

            @Override
            public void onRequestSuccess(CALMetaDataCreditFramesData creditFramesResponseData) {
                CALDataWrapper<CALMetaDataCreditFramesData> crCreditFrameInfoDataCALDataWrapper = new CALDataWrapper<>();
                crCreditFrameInfoDataCALDataWrapper.setData(creditFramesResponseData);
                metaDataLiveData.postValue(crCreditFrameInfoDataCALDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(creditFramesRequest);
    }

    public MutableLiveData<CALDataWrapper<CALMetaDataCreditFramesData>> getMetaDataLiveData() {
        // The LiveData is created lazily, and the metadata request goes out only with that first
        // creation. Later calls return the same instance, holding the last posted result.
        if (metaDataLiveData == null) {
            metaDataLiveData = new MutableLiveData<>();
            requestCreditFramesMetaData();
        }

        return metaDataLiveData;
    }

    /**
     * Returns null until a total-status response with data has been set. A value still pending from
     * postValue is not seen yet.
     */
    public CALGetTotalFrameStatusData.CALGetTotalFrameStatusDataResult getTotalFrameStatusDataResult() {
        if (totalFrameStatusLiveData != null && totalFrameStatusLiveData.getValue() != null
                && totalFrameStatusLiveData.getValue().getData() != null)
            return totalFrameStatusLiveData.getValue().getData().getResult();
        return null;
    }

    public MutableLiveData<CALDataWrapper<CALGetTotalFrameStatusData>> getTotalFrameStatusLiveData() {
        // Each call replaces the LiveData and sends a new request. Observers still attached to an
        // earlier instance receive nothing more. getTotalFrameStatusDataResult also reads only the
        // newest instance, so it returns null until that instance's request completes with data.
        totalFrameStatusLiveData = new MutableLiveData<>();
        requestTotalFrameStatus();
        return totalFrameStatusLiveData;
    }

    public CreditFrameInfoScreenState getScreenState() {
        return screenState;
    }

    /**
     * This stores the value as given, and getScreenState returns it unchanged.
     */
    public void setScreenState(CreditFrameInfoScreenState screenState) {
        this.screenState = screenState;
    }
}
