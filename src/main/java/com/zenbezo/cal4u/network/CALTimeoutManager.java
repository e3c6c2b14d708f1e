/*
 * Keeps a logged-in session checked by requesting a connect token about once a minute while the
 * app is in the foreground. One shared instance holds the ping subscription and several LiveData
 * values. startTimer and cancelTimer post true or false to startPingingLiveData for its observers.
 * startPingingForValidToken runs an Rx interval whose ticks, delivered on the main thread, call
 * onPingTick. Each tick that passes its checks sends the token request through the app's network
 * manager, and the callbacks post the wrapped result or error to the shared connectTokenLiveData.
 * The subscription ends through stopPingingForValidToken, removeObserver, or a new start.
 */
package com.zenbezo.cal4u.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.data.connect_token.GetCalConnectTokenData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.connect_token.GetCalConnectTokenRequest;
import com.zenbezo.cal4u.utils.DevLogHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.LifecycleOwner;
import io.reactivex.disposables.Disposable;

public class CALTimeoutManager
{
    /**
     * Created lazily by getInstance, and shared by every caller.
     */
    public static CALTimeoutManager instance;
    /**
     * Used only for the time stamp in the ping log line, formatted in the default time zone.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Holds the running interval; it is null before the first start and after removeObserver.
     */
    @Nullable
    public Disposable pingSubscription;
    @NonNull
    public final MutableLiveData<Boolean> logoutLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Boolean> startPingingLiveData = new MutableLiveData<>();
    @NonNull
    public MutableLiveData<CALDataWrapper<GetCalConnectTokenData>> connectTokenLiveData = new MutableLiveData<>();

    private CALTimeoutManager()
    {
    }

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized CALTimeoutManager getInstance()
    {
        if (instance == null)
        {
            instance = new CALTimeoutManager();
        }

        return instance;
    }

    /**
     * postValue may be called from any thread. Observers get the value later on the main thread,
     * and if several posts arrive before that, only the last is delivered.
     */
    public synchronized void cancelTimer() {
        CALLogger.LogDebug("CALTimeoutManager", "startPingingLiveData cancelTimer");
        startPingingLiveData.postValue(false);
    }

    /**
     * Returns the shared LiveData that the request callbacks post to, so whoever observes it sees
     * this result and every later token result.
     */
    public final MutableLiveData<CALDataWrapper<GetCalConnectTokenData>> requestConnectToken()
    {
        sendConnectTokenRequest();
        return connectTokenLiveData;
    }

    /**
     * A request is sent only when all three hold: logged in, in the foreground, and listening
     * enabled. A failing tick is skipped, but the interval keeps running, so pinging resumes on
     * the first tick after the app returns to the foreground.
     */
    public final void onPingTick(boolean isShouldListenToLogout,
                            LifecycleOwner lifecycleOwner,
                            Long aLong)
    {
        DevLogHelper.d("CALTimeoutManager",
                       "isLogin: " + CALApplication.sessionManager.isLogin() +
                               ", isAppInBackground: " + CALApplication.inBackground +
                               ", isShouldListenToLogout: " + isShouldListenToLogout +
                               ", lifecycleOwner: " + lifecycleOwner.getClass().getSimpleName() +
                               ", time: " + dateFormat.format(new Date()));
        if (CALApplication.sessionManager.isLogin() && !CALApplication.inBackground && isShouldListenToLogout)
        {
            final MutableLiveData<CALDataWrapper<GetCalConnectTokenData>> response =
                    requestConnectToken();
            // Observing with the lifecycle owner ties the observer to it, so LiveData stops
            // delivering once that owner is destroyed.
            response.observe(lifecycleOwner, new CALObserver<>(new GetCalConnectTokenListener()));
        }
    }

    public class GetCalConnectTokenListener
            implements CALObserver.ChangeListener<GetCalConnectTokenData>
    {
        @Override
        public void onSuccess(GetCalConnectTokenData data)
        {
            //nothing to do, token is valid.

        }

        @Override
        public void onFail(CALErrorData error)
        {
            //nothing to do, logout occurs in the net manager
        }
    }

    /**
     * The callback wraps the outcome in a CALDataWrapper: data on success, error on failure. It
     * posts the wrapper to the shared field through getConnectTokenLiveData. The send is
     * asynchronous, so the result arrives after this method returns.
     */
    public final MutableLiveData<CALDataWrapper<GetCalConnectTokenData>> sendConnectTokenRequest()
    {
        final MutableLiveData<CALDataWrapper<GetCalConnectTokenData>> connectTokenLiveData =
                new MutableLiveData<>();
        GetCalConnectTokenRequest getCalConnectTokenRequest =
                new GetCalConnectTokenRequest(new GetCalConnectTokenRequest.GetCalConnectTokenCallback()
                                              {
                                                  @Override
                                                  public void onFailure(
                                                          CALErrorData calErrorData)
                                                  {
                                                      CALDataWrapper<GetCalConnectTokenData> error =
                                                              new CALDataWrapper<>();
                                                      error.setError(calErrorData);
                                                      getConnectTokenLiveData().postValue(error);
                                                  }

                                                  @Override
                                                  public void onSuccess(
                                                          GetCalConnectTokenData getCalConnectTokenData)
                                                  {
                                                      CALDataWrapper<GetCalConnectTokenData>
                                                              wraptedGetCalConnectTokenData =
                                                              new CALDataWrapper<>();
                                                      wraptedGetCalConnectTokenData.setData(
                                                              getCalConnectTokenData);
                                                      getConnectTokenLiveData().postValue(
                                                              wraptedGetCalConnectTokenData);
                                                  }
                                              });
        CALApplication.networkManager.sendAsync(getCalConnectTokenRequest);
        return connectTokenLiveData;
    }

    /**
     * Posting true only changes the flag; the interval itself is started by
     * startPingingForValidToken.
     */
    public synchronized void startTimer() {
        DevLogHelper.d("CALTimeoutManager", "startTimer");
        startPingingLiveData.postValue(true);
    }

    /**
     * Disposes and clears the subscription. The lifecycle owner appears only in the log line, so a
     * call from any owner ends the current pinging.
     */
    public void removeObserver(LifecycleOwner lifecycleOwner) {
        if (pingSubscription != null) {
            DevLogHelper.d("CALTimeoutManager", "removeObserver, lifecycleOwner: " + lifecycleOwner.getClass().getSimpleName());
            pingSubscription.dispose();
        }
        pingSubscription = null;
    }

    public void startPingingForValidToken(LifecycleOwner lifecycleOwner,
                                          boolean isShouldListenToLogout)
    {
        DevLogHelper.d("CALTimeoutManager", "startPingingForValidToken, lifecycleOwner: " + lifecycleOwner.getClass().getSimpleName() + ", isShouldListenToLogout: " + isShouldListenToLogout);
        // Any earlier subscription is disposed first, so only one interval runs at a time.
        if (pingSubscription != null)
        {
            pingSubscription.dispose();
            pingSubscription = null;
        }
        // The first tick comes after 200 ms, then one every 60000 ms: at 0.2 s, 60.2 s, 120.2 s
        // and so on. The timer runs on the io scheduler, and each tick is handed to the main
        // thread, where LiveData observe calls must be made.
        pingSubscription = Observable.interval(TimeUnit.MILLISECONDS.toMillis(200),
                                               TimeUnit.MINUTES.toMillis(1),
                                               TimeUnit.MILLISECONDS)
                                     .subscribeOn(Schedulers.io())
                                     .observeOn(AndroidSchedulers.mainThread())
                                     .subscribe(aLong -> onPingTick(isShouldListenToLogout,
                                                                    lifecycleOwner,
                                                                    aLong));

    }

    /**
     * Exceptions from dispose are swallowed. The field keeps the disposed subscription, and
     * disposing it again in a later start or removeObserver has no further effect.
     */
    public void stopPingingForValidToken()
    {
        if (pingSubscription != null)
        {
            DevLogHelper.d("CALTimeoutManager", "stopPingingForValidToken");
            try {
                pingSubscription.dispose();
            }catch (Exception e){

            }
        }
    }

    public DateFormat getDateFormat()
    {
        return dateFormat;
    }

    public MutableLiveData<Boolean> getLogoutLiveData()
    {
        return logoutLiveData;
    }

    @NonNull
    private MutableLiveData<CALDataWrapper<GetCalConnectTokenData>> getConnectTokenLiveData()
    {
        return connectTokenLiveData;
    }

    @NonNull
    public MutableLiveData<Boolean> getStartPingingLiveData()
    {
        return startPingingLiveData;
    }
}
