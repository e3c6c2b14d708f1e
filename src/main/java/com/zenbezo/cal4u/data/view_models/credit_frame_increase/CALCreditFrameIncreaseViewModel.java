/*
 * Drives the network calls behind a credit frame increase flow and exposes each result to
 * observers as LiveData. Every request method does the same steps: it replaces its LiveData field
 * with a fresh MutableLiveData, builds a request object, attaches a listener and passes it to
 * CALApplication.networkManager.sendAsync. The listener fills a shared CALDataWrapper with either
 * the error or the data and posts it through a static accessor. The public getX methods pair a
 * request call with returning the new LiveData, so callers observe a stream created for that call.
 * Results of the two increase calls are also kept in fields, so getNewFrameAmount can choose
 * between the card-level and account-level amounts.
 */
package com.zenbezo.cal4u.data.view_models.credit_frame_increase;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALGetCreditInfoConsentIndicationData;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CreditInfoConsentIndicationParams;
import com.zenbezo.cal4u.data.credit_frame_increase.CALCreditFrameIncreaseDataParams;
import com.zenbezo.cal4u.data.credit_frame_increase.CALGetCreditFrameInfoForCardData;
import com.zenbezo.cal4u.data.credit_frame_increase.CALGetTotalFrameStatusData;
import com.zenbezo.cal4u.data.credit_frame_increase.CALIncreaseFrameData;
import com.zenbezo.cal4u.data.credit_frame_increase.CALIncreaseFrameForAccountData;
import com.zenbezo.cal4u.data.credit_frame_increase.CALSetParamsForOnlineFormsData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataCreditFramesData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;
import com.zenbezo.cal4u.network.requests.agreements.fromInsideProccess.CALGetCreditInfoConsentIndicationRequest;
import com.zenbezo.cal4u.network.requests.credit_frame_increase.CALGetTotalFrameStatusRequest;
import com.zenbezo.cal4u.network.requests.credit_frame_increase.CALIncreaseFrameRequest;
import com.zenbezo.cal4u.network.requests.credit_frame_increase.CALSetParamsForOnlineFormsRequest;
import com.zenbezo.cal4u.network.requests.credit_frame_increase_for_account.credit_frame_increase.CALIncreaseFrameForAccountRequest;
import com.zenbezo.cal4u.network.requests.meta_data.CALGetCreditFramesMetaDataRequest;

import test.hcesdk.mpay.listeners.RequestListener;

/**
 * As an AndroidX ViewModel it outlives a single Activity or Fragment instance across configuration
 * changes, so its fields and wrappers persist while the flow runs.
 */
public class CALCreditFrameIncreaseViewModel extends ViewModel {

    /**
     * Null until getCreditInfoConsentIndicationLiveData runs; each later call replaces it, and
     * observers of the old instance get nothing further.
     */
    private MutableLiveData<CALDataWrapper<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult>> creditInfoConsentIndicationLiveData;
    /**
     * One wrapper per request kind, created once and reused: every response, success or failure,
     * is written into the same instance and that instance is posted again, so anything still
     * holding a previously posted value sees it change.
     */
    final CALDataWrapper<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult> creditInfoConsentIndicationDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALSetParamsForOnlineFormsData> onlineFormsDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALIncreaseFrameData> increaseFrameDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALIncreaseFrameForAccountData> increaseFrameForAccountDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALGetCreditFrameInfoForCardData.CALGetCreditFrameInfoForCardDataResult> creditFrameInfoForCardDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALGetTotalFrameStatusData.CALGetTotalFrameStatusDataResult> totalFrameStatusDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALMetaDataCreditFramesData> increaseFrameMetaDataWrapper = new CALDataWrapper<>();
    /**
     * Like the consent field, each of these is null until its request method first runs, so the
     * static accessors and getNewFrameAmount may see null.
     */
    private MutableLiveData<CALDataWrapper<CALSetParamsForOnlineFormsData>> onlineFormsLiveData;
    private MutableLiveData<CALDataWrapper<CALIncreaseFrameData>> increaseFrameLiveData;
    private MutableLiveData<CALDataWrapper<CALIncreaseFrameForAccountData>> increaseFrameForAccountLiveData;
    private MutableLiveData<CALDataWrapper<CALGetCreditFrameInfoForCardData.CALGetCreditFrameInfoForCardDataResult>> creditFrameInfoForCardLiveData;
    private MutableLiveData<CALDataWrapper<CALGetTotalFrameStatusData.CALGetTotalFrameStatusDataResult>> totalFrameStatusLiveData;
    private MutableLiveData<CALDataWrapper<CALMetaDataCreditFramesData>> increaseFrameMetaDataLiveData;

    /**
     * Plain holder set and read by callers; nothing in this class reads it, and it stays null
     * until setFirstCardUniqueId is called.
     */
    private String firstCardUniqueId = null;
    /**
     * Filled only by the success callbacks of the two increase requests; a failure leaves the
     * previous value in place.
     */
    private CALIncreaseFrameData.CALIncreaseFrameDataResult increaseFrameData;
    private CALIncreaseFrameForAccountData.CALIncreaseFrameForAccountDataResult increaseFrameForAccountData;
    public int increaseFrameResponseCode;

    /**
     * These accessors return the raw MutableLiveData type, which lets listeners post a wrapper
     * without generic checks. Listeners call them when the response arrives, so they read the
     * field at that moment: if the same request was sent again in between, the older response is
     * posted to the newer LiveData.
     */
    public static MutableLiveData creditInfoConsentLiveDataOf(CALCreditFrameIncreaseViewModel viewModel) {
        return viewModel.creditInfoConsentIndicationLiveData;
    }

    public static MutableLiveData increaseFrameForAccountLiveDataOf(CALCreditFrameIncreaseViewModel viewModel) {
        return viewModel.increaseFrameForAccountLiveData;
    }

    public static MutableLiveData increaseFrameLiveDataOf(CALCreditFrameIncreaseViewModel viewModel) {
        return viewModel.increaseFrameLiveData;
    }

    public static MutableLiveData increaseFrameMetaDataLiveDataOf(CALCreditFrameIncreaseViewModel viewModel) {
        return viewModel.increaseFrameMetaDataLiveData;
    }

    public static MutableLiveData onlineFormsLiveDataOf(CALCreditFrameIncreaseViewModel viewModel) {
        return viewModel.onlineFormsLiveData;
    }

    public static MutableLiveData totalFrameStatusLiveDataOf(CALCreditFrameIncreaseViewModel viewModel) {
        return viewModel.totalFrameStatusLiveData;
    }

    /**
     * Private, so the only way in is getCreditInfoConsentIndicationLiveData, which returns the
     * LiveData created here.
     */
    private void requestCreditInfoConsentIndication(String israeliId, int requestReason) {
        // Assigned before sendAsync so the field exists before any callback can post to it.
        creditInfoConsentIndicationLiveData = new MutableLiveData<>();

        CreditInfoConsentIndicationParams params = new CreditInfoConsentIndicationParams(israeliId, requestReason);

        CALGetCreditInfoConsentIndicationRequest creditInfoConsentIndicationRequest = new CALGetCreditInfoConsentIndicationRequest(params);
        creditInfoConsentIndicationRequest.setListener(new CALGetCreditInfoConsentIndicationRequest.Listener() {
            @Override
            public void onRequestFailed(CALErrorData errorData) {
                creditInfoConsentIndicationDataWrapper.setError(errorData);
                // postValue may be called from a background thread; it delivers the value on the
                // main thread later, so observers do not see it within this call.
                creditInfoConsentLiveDataOf(CALCreditFrameIncreaseViewModel.this).postValue(creditInfoConsentIndicationDataWrapper);
            }

            @Override
            public void onRequestReceived(CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult creditInfoConsentIndicationData) {
                creditInfoConsentIndicationDataWrapper.setData(creditInfoConsentIndicationData);
                creditInfoConsentLiveDataOf(CALCreditFrameIncreaseViewModel.this).postValue(creditInfoConsentIndicationDataWrapper);
            }
        });

        // sendAsync returns at once; the result arrives only through the listener above.
        CALApplication.networkManager.sendAsync(creditInfoConsentIndicationRequest);
    }

    /**
     * Sends the four form parameters as given, without checking them, and reports the outcome
     * through onlineFormsLiveData.
     */
    public final void requestOnlineForms(String creditFrameId, String cardNumber, String specialExceptionEnable, String frameAmount) {
        onlineFormsLiveData = new MutableLiveData<>();

        CALSetParamsForOnlineFormsRequest paramsForOnlineFormsRequest = new CALSetParamsForOnlineFormsRequest(creditFrameId, cardNumber, specialExceptionEnable, frameAmount);
        paramsForOnlineFormsRequest.setParamsForOnlineFormsRequestListener(new CALSetParamsForOnlineFormsRequest.CALSetParamsForOnlineFormsListener() {
            @Override
            public void onCALSetParamsForOnlineFormsRequestFailed(CALErrorData errorData) {
                onlineFormsDataWrapper.setError(errorData);
                onlineFormsLiveDataOf(CALCreditFrameIncreaseViewModel.this).postValue(onlineFormsDataWrapper);
            }

            @Override
            public void onCALSetParamsForOnlineFormsRequestReceived(CALSetParamsForOnlineFormsData paramsForOnlineFormsData) {
                onlineFormsDataWrapper.setData(paramsForOnlineFormsData);
                onlineFormsLiveDataOf(CALCreditFrameIncreaseViewModel.this).postValue(onlineFormsDataWrapper);
            }

        });

        CALApplication.networkManager.sendAsync(paramsForOnlineFormsRequest);

    }

    /**
     * creditFrameId is passed straight into the request; on success the result is stored for
     * getNewFrameAmount before the wrapper is posted.
     */
    public final void requestIncreaseFrame(String creditFrameId) {
        increaseFrameLiveData = new MutableLiveData<>();

        CALIncreaseFrameRequest increaseFrameRequest = new CALIncreaseFrameRequest(creditFrameId);
        increaseFrameRequest.setGetIncreaseFrameRequestListener(new CALIncreaseFrameRequest.CALIncreaseFrameListener() {
            @Override
            public void onCALIncreaseFrameRequestFailed(CALErrorData errorData) {
                increaseFrameDataWrapper.setError(errorData);
                increaseFrameLiveDataOf(CALCreditFrameIncreaseViewModel.this).postValue(increaseFrameDataWrapper);
            }

            @Override
            public void onCALIncreaseFrameRequestReceived(CALIncreaseFrameData data) {
                // Storing the result before posting means an observer reacting to this post
                // already finds it through getIncreaseFrameData or getNewFrameAmount.
                setIncreaseFrameData(CALCreditFrameIncreaseViewModel.this, data.getResult());
                increaseFrameDataWrapper.setData(data);
                increaseFrameLiveDataOf(CALCreditFrameIncreaseViewModel.this).postValue(increaseFrameDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(increaseFrameRequest);
    }

    /**
     * Account-level counterpart of requestIncreaseFrame, keyed by an approval number; its posted
     * wrapper is where getNewFrameAmount reads the account amount from.
     */
    public final void requestIncreaseFrameForAccount(String approvalNumber) {
        increaseFrameForAccountLiveData = new MutableLiveData<>();

        CALIncreaseFrameForAccountRequest increaseFrameForAccountRequest = new CALIncreaseFrameForAccountRequest(approvalNumber);
        increaseFrameForAccountRequest.setGetIncreaseFrameForAccountRequestListener(new CALIncreaseFrameForAccountRequest.IncreaseFrameForAccountListener() {
            @Override
            public void onCALIncreaseFrameForAccountRequestFailed(CALErrorData errorData) {
                increaseFrameForAccountDataWrapper.setError(errorData);
                increaseFrameForAccountLiveDataOf(CALCreditFrameIncreaseViewModel.this).postValue(increaseFrameForAccountDataWrapper);
            }

            @Override
            public void onCALIncreaseFrameForAccountRequestReceived(CALIncreaseFrameForAccountData data) {
                // Keeps the result in a field too, though getNewFrameAmount reads the account
                // amount from the posted LiveData value rather than from this field.
                setIncreaseFrameForAccountData(CALCreditFrameIncreaseViewModel.this, data.getResult());
                increaseFrameForAccountDataWrapper.setData(data);
                increaseFrameForAccountLiveDataOf(CALCreditFrameIncreaseViewModel.this).postValue(increaseFrameForAccountDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(increaseFrameForAccountRequest);
    }

    /**
     * Passes the params object through to the request unchanged.
     */
    public final void requestTotalFrameStatus(CALCreditFrameIncreaseDataParams requestParams) {
        totalFrameStatusLiveData = new MutableLiveData<>();

        CALGetTotalFrameStatusRequest totalFrameStatusRequest = new CALGetTotalFrameStatusRequest(requestParams);
        totalFrameStatusRequest.setGetTotalFrameStatusRequestListener(new CALGetTotalFrameStatusRequest.CALGetTotalFrameStatusListener() {
            @Override
            public void onCALGetTotalFrameStatusRequestFailed(CALErrorData errorData) {
                totalFrameStatusDataWrapper.setError(errorData);
                totalFrameStatusLiveDataOf(CALCreditFrameIncreaseViewModel.this).postValue(totalFrameStatusDataWrapper);
            }

            @Override
            public void onCALGetTotalFrameStatusRequestReceived(CALGetTotalFrameStatusData data) {
                // Unlike the increase calls, this posts data.getResult() rather than the whole
                // response, matching the wrapper's result type.
                totalFrameStatusDataWrapper.setData(data.getResult());
                totalFrameStatusLiveDataOf(CALCreditFrameIncreaseViewModel.this).postValue(totalFrameStatusDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(totalFrameStatusRequest);

    }

    /**
     * The getX methods start a new request on every call, so calling one twice sends two requests;
     * observe the LiveData returned by the latest call, not an older one.
     */
    public MutableLiveData<CALDataWrapper<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult>> getCreditInfoConsentIndicationLiveData(String israeliId, int requestReason) {
        requestCreditInfoConsentIndication(israeliId, requestReason);
        return creditInfoConsentIndicationLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALSetParamsForOnlineFormsData>> getOnlineFormsLiveData(String creditFrameId, String cardNumber, String specialExceptionEnable, String frameAmount) {
        requestOnlineForms(creditFrameId, cardNumber, specialExceptionEnable, frameAmount);
        return onlineFormsLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALIncreaseFrameData>> getIncreaseFrameLiveData(String creditFrameId) {
        requestIncreaseFrame(creditFrameId);
        return increaseFrameLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALIncreaseFrameForAccountData>> getIncreaseFrameForAccountLiveData(String approvalNumber) {
        requestIncreaseFrameForAccount(approvalNumber);
        return increaseFrameForAccountLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALGetTotalFrameStatusData.CALGetTotalFrameStatusDataResult>> getTotalFrameStatusLiveData(CALCreditFrameIncreaseDataParams requestParams) {
        requestTotalFrameStatus(requestParams);
        return totalFrameStatusLiveData;
    }

    /**
     * Builds and sends the request itself rather than through a separate request method, and
     * returns the LiveData created for this call.
     */
    public MutableLiveData<CALDataWrapper<CALMetaDataCreditFramesData>> getMetaData() {

        increaseFrameMetaDataLiveData = new MutableLiveData<>();

        CALGsonMetaDataBaseRequest<CALMetaDataCreditFramesData> metaDataCreditFramesDataRequest = new CALGetCreditFramesMetaDataRequest();

        metaDataCreditFramesDataRequest.setListener(new RequestListener() {
            @Override
            public void onRequestFailure(CALErrorData error) {
                increaseFrameMetaDataWrapper.setError(error);
                increaseFrameMetaDataLiveDataOf(CALCreditFrameIncreaseViewModel.this).postValue(increaseFrameMetaDataWrapper);
            }

            // The generic listener delivers an Object; it is cast and routed to the typed overload
            // below, so a response of any other type would throw ClassCastException here.
            @Override
            public void onRequestSuccess(Object response) {
                onRequestSuccess((CALMetaDataCreditFramesData) response);
            }

            public void onRequestSuccess(CALMetaDataCreditFramesData response) {
                increaseFrameMetaDataWrapper.setData(response);
                increaseFrameMetaDataLiveDataOf(CALCreditFrameIncreaseViewModel.this).postValue(increaseFrameMetaDataWrapper);
            }
        });

        // Returns before the response arrives; the LiveData holds no value until the listener
        // posts.
        CALApplication.networkManager.sendAsync(metaDataCreditFramesDataRequest);

        return increaseFrameMetaDataLiveData;
    }

    public String getFirstCardUniqueId() {
        return firstCardUniqueId;
    }

    public void setFirstCardUniqueId(String firstCardUniqueId) {
        this.firstCardUniqueId = firstCardUniqueId;
    }

    /**
     * Null until a requestIncreaseFrame call succeeds.
     */
    public CALIncreaseFrameData.CALIncreaseFrameDataResult getIncreaseFrameData() {
        return increaseFrameData;
    }
    /**
     * Static and public so the anonymous listener and outside code can set the field of a given
     * instance; passing null clears it, which makes getNewFrameAmount fall back to the account
     * amount.
     */
    public static void setIncreaseFrameData(CALCreditFrameIncreaseViewModel viewModel, CALIncreaseFrameData.CALIncreaseFrameDataResult increaseFrameData) {
        viewModel.increaseFrameData = increaseFrameData;
    }


    public CALIncreaseFrameForAccountData.CALIncreaseFrameForAccountDataResult getIncreaseFrameForAccountData() {
        return increaseFrameForAccountData;
    }
    public static void setIncreaseFrameForAccountData(CALCreditFrameIncreaseViewModel viewModel, CALIncreaseFrameForAccountData.CALIncreaseFrameForAccountDataResult increaseFrameForAccountData) {
        viewModel.increaseFrameForAccountData = increaseFrameForAccountData;
    }

    // Prefers the card-level new frame amount; falls back to the account-level frame when it is zero.
    public int getNewFrameAmount(){
        // Both default to zero, so with neither response in place the method returns 0.
        int amount = 0;
        int accountAmount = 0;
        if(increaseFrameData != null){
            amount = increaseFrameData.getNewFrameAmount();
        }

        // Each link is checked because the field is null before the first account request, the
        // value stays null until a post is delivered on the main thread, and the wrapper's data or
        // its result may be null.
        if(increaseFrameForAccountLiveData != null
                && increaseFrameForAccountLiveData.getValue() != null
                && increaseFrameForAccountLiveData.getValue().getData() != null
                && increaseFrameForAccountLiveData.getValue().getData().getResult() != null){
            accountAmount = increaseFrameForAccountLiveData.getValue().getData().getResult().getFrameCrd();
        }

        // Example: a card amount of 20000 with account frameCrd 15000 returns 20000; a card amount
        // of 0 with account frameCrd 15000 returns 15000; a negative card amount is nonzero and is
        // returned as it is.
        if(amount != 0){
            return amount;
        }
        return accountAmount;
    }
}
