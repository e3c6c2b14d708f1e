/*
 * Builds each outgoing request's full URL by putting a base URL, picked by the request's type, in
 * front of the request's own path. It also sets the offline-mode and caching flags during setup.
 * Timer start and cancel are handed to the shared CALTimeoutManager. A 401 goes to
 * logoutIfLoggedIn, which stops token pinging and runs the login handler's timer logout, but only
 * while a session is logged in.
 */
package com.zenbezo.cal4u.network;

import com.evnovia.network.NGSNetworkManager;
import com.evnovia.network.NGSOfflineResponseReader;
import com.evnovia.network.requests.NGSHttpBaseRequest;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;
import com.zenbezo.cal4u.network.requests.CALGsonGenericContentBaseRequest;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALNetworkManager extends NGSNetworkManager {

    /**
     * Lets the login screen send empty user name and password; off unless a debug tool sets it.
     */
    public boolean allowEmptyCredentials;

    public void cancelTimer() {
        CALTimeoutManager.getInstance().cancelTimer();
    }

    /**
     * Every 401 takes the logout path; when no one is logged in, nothing happens.
     */
    public void handleError401(){
        logoutIfLoggedIn();
    }

    @Override
    public void prepareRequest(NGSHttpBaseRequest request) {


        // These are separate ifs, not else-ifs. A request matching several types gets its URL set
        // once per match, and the last branch that runs decides it; OpenApi is checked last.
        if (request instanceof CALGsonBaseRequest)
        {
            CALGsonBaseRequest calRequest = ((CALGsonBaseRequest)request);
            String baseApiUrl = BaseUrlHelper.Companion.getBaseUrl();

            try {
                // If building or setting the URL throws, the trace is printed and the request
                // keeps whatever URL it already held.
                request.setUrl(baseApiUrl + calRequest.getComplexUrl());

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        if (request instanceof CALGsonMetaDataBaseRequest) {
            String baseApiUrl = BaseUrlHelper.Companion.getBaseCmsUrl();


            try {
                request.setUrl(baseApiUrl + (((CALGsonMetaDataBaseRequest) request)).getComplexUrl());

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // Generic-content requests use the same CMS base URL as metadata requests.
        if (request instanceof CALGsonGenericContentBaseRequest) {
            try {
                request.setUrl(BaseUrlHelper.Companion.getBaseCmsUrl() + ((CALGsonGenericContentBaseRequest) request).getComplexUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (request instanceof CALOpenApiBaseRequest) {
            String baseApiUrl = BaseUrlHelper.Companion.getBaseOpenApiUrl();


            try {
                request.setUrl(baseApiUrl + (((CALOpenApiBaseRequest) request)).getComplexUrl());

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void onRequestStarted(NGSHttpBaseRequest request) {
        super.onRequestStarted(request);
    }

    public void removeKeyFromCache(String key) {
        cache.clearCacheValue(key);
    }

    /**
     * Turning offline mode off only clears the flag; a reader installed earlier stays set.
     */
    public final void setupOfflineMode() {
        if (CALApplication.isOfflineMode()) {
            offlineMode = true;
            this.setOfflineFileReader(new NGSOfflineResponseReader(CALApplication.getAppContext()));
        } else {
            offlineMode = false;
        }
    }

    /**
     * Offline mode is decided first, then caching is turned on whatever that result was.
     */
    public void setCalApplication() {

        setupOfflineMode();
        cachingEnabled = true;
    }

    public void startTimer() {
        CALTimeoutManager.getInstance().startTimer();
    }

    /**
     * The logged-in check makes repeated 401s after a logout do nothing. Pinging stops before the
     * handler runs, so no new token check is started during the logout.
     */
    public final void logoutIfLoggedIn() {
        if (CALApplication.sessionManager.isLogin())
        {
            CALLogger.LogDebug(logTag, "on application timer done error 401");
            CALLogger.LogDebug(logTag, "is application in background: " + CALApplication.inBackground);

            CALTimeoutManager.getInstance().stopPingingForValidToken();
            CALLoginHandler loginHandler = new CALLoginHandler(CALApplication.getAppContext(), null);
            loginHandler.handleTimerLogoutDone();
        }
    }
}
