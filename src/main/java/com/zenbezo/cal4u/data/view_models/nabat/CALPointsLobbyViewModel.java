/*
 * Drives a points lobby screen with two async loads, points status and a marketing strip. Each
 * public getter replaces its MutableLiveData field, sends a request through
 * CALApplication.networkManager, and returns the new LiveData. The anonymous listeners write the
 * error or result into a wrapper held by the view model, then post that wrapper through static
 * accessors that read the private fields. Because the accessors are read when the response
 * arrives, a second call made before the first response comes back sends that response into the
 * newer LiveData. The set-data wrapper and LiveData are exposed the same way for a listener class
 * in this package.
 */
package com.zenbezo.cal4u.data.view_models.nabat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.marketing_strip.CALGetMarketingStripRequest;
import com.zenbezo.cal4u.network.requests.nabat.CALGetPointsStatusRequest;

public class CALPointsLobbyViewModel extends ViewModel {

    /**
     * Created once and reused: each status response mutates and reposts the same instance, whereas
     * the marketing strip wrapper is replaced on every request.
     */
    private CALDataWrapper<CALGetPointsStatusData> getPointsStatusDataCALDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALSetDataData.CALSetDataResult> setDataDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALGetMarketingStripData.CALGetMarketingStripDataResult> marketingStripDataWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<CALGetPointsStatusData>> getPointsStatusData;
    private MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> setDataLiveData;
    private MutableLiveData<CALDataWrapper<CALGetMarketingStripData.CALGetMarketingStripDataResult>> marketingStripLiveData;
    /**
     * Public flags with no logic here; callers read and set them directly.
     */
    public boolean legalNoteIsShowed;
    public boolean bannerIsAdded;

    // Static accessors used by the request listeners to reach the private state
    public static MutableLiveData<CALDataWrapper<CALGetPointsStatusData>> getPointsStatusLiveDataOf(CALPointsLobbyViewModel model)
    {
        return model.getPointsStatusData;
    }

    public static CALDataWrapper<CALGetPointsStatusData> getPointsStatusWrapperOf(CALPointsLobbyViewModel model)
    {
        return model.getPointsStatusDataCALDataWrapper;
    }

    public static CALDataWrapper<CALGetMarketingStripData.CALGetMarketingStripDataResult> getMarketingStripWrapperOf(CALPointsLobbyViewModel model)
    {
        return model.marketingStripDataWrapper;
    }

    public static MutableLiveData<CALDataWrapper<CALGetMarketingStripData.CALGetMarketingStripDataResult>> getMarketingStripLiveDataOf(CALPointsLobbyViewModel model)
    {
        return model.marketingStripLiveData;
    }

    public static MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> getSetDataLiveDataOf(CALPointsLobbyViewModel model)
    {
        return model.setDataLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALGetMarketingStripData.CALGetMarketingStripDataResult>> getMarketingStripLiveData(String stripCode, String IVRNumber)
    {
        marketingStripLiveData = new MutableLiveData<>();
        requestMarketingStrip(stripCode, IVRNumber);

        return marketingStripLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALGetPointsStatusData>> getPointsStatusData(String bankAccountUniqueId)
    {
        getPointsStatusData = new MutableLiveData<>();
        requestPointsStatus(bankAccountUniqueId);

        return getPointsStatusData;
    }

    private void requestMarketingStrip(String IVRNumber, String stripCode)
    {
        // Replaced on each request; the listeners fetch the wrapper through the accessor at
        // callback time, so they write into the newest one.
        marketingStripDataWrapper = new CALDataWrapper<>();

        // With no current bank account nothing is sent, and the LiveData returned by
        // getMarketingStripLiveData never receives a value.
        if(CALApplication.sessionManager.getCurrentBankAccount() != null)
        {
            // Passes null as the second argument, along with the session's biometric-login flag.
            CALGetMarketingStripRequest request = new CALGetMarketingStripRequest(IVRNumber, null, stripCode, CALApplication.sessionManager.isLoggedInWithBio());
            request.setListener(new CALGetMarketingStripRequest.MarketingStripListener()
            {
                @Override
                public void onCALGetMarketingStripRequestFailure(CALErrorData errorData)
                {
                    getMarketingStripWrapperOf(CALPointsLobbyViewModel.this).setError(errorData);
                    getMarketingStripLiveDataOf(CALPointsLobbyViewModel.this).postValue(getMarketingStripWrapperOf(CALPointsLobbyViewModel.this));
                }

                @Override
                public void onCALGetMarketingStripRequestSuccess(CALGetMarketingStripData marketingStrip)
                {
                    getMarketingStripWrapperOf(CALPointsLobbyViewModel.this).setData(marketingStrip.getResult());
                    getMarketingStripLiveDataOf(CALPointsLobbyViewModel.this).postValue(getMarketingStripWrapperOf(CALPointsLobbyViewModel.this));
                }
            });

            CALApplication.networkManager.sendAsync(request);
        }
    }

    public final void requestPointsStatus(String bankAccountUniqueId)
    {
        // Declared final so the anonymous listener can read the request's cache key on success.
        final CALGetPointsStatusRequest getPointsStatusRequest = new CALGetPointsStatusRequest(bankAccountUniqueId);
        getPointsStatusRequest.setListener(new CALGetPointsStatusRequest.PointsStatusListener()
        {
            @Override
            public void onCALGetPointsStatusRequestFailure(CALErrorData errorData)
            {
                getPointsStatusWrapperOf(CALPointsLobbyViewModel.this).setError(errorData);
                getPointsStatusLiveDataOf(CALPointsLobbyViewModel.this).postValue(getPointsStatusWrapperOf(CALPointsLobbyViewModel.this));
            }

            @Override
            public void onCALGetPointsStatusRequestSuccess(CALGetPointsStatusData resultData)
            {
                getPointsStatusWrapperOf(CALPointsLobbyViewModel.this).setData(resultData);
                getPointsStatusLiveDataOf(CALPointsLobbyViewModel.this).postValue(getPointsStatusWrapperOf(CALPointsLobbyViewModel.this));
                // The cache key is registered only on success; a failure leaves the cache index
                // unchanged.
                CALApplication.cacheManager.addKeyToCacheIndicaios(getPointsStatusRequest.getCacheKey());
            }
        });

        CALApplication.networkManager.sendAsync(getPointsStatusRequest);
    }
}
