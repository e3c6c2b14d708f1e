/*
 * Handles incoming deep links and publishes where the host activity should go next. SSO token and
 * general metadata come from repository LiveData that callers observe. After a token arrives,
 * getTokenSsoOnSuccess stores it, starts init login, and the login listener then hands the intent
 * to handleIntent. handleIntent redirects the intent to the main or splash activity, or asks the
 * host to finish, through intentActivity and finishActivity, so the host must observe both.
 * sendAnalytics separately turns link query parameters into one analytics event.
 */
package com.zenbezo.cal4u.data.view_models.deep_links

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.CALLogger.CALLogger
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.login.LoginTypes
import com.zenbezo.cal4u.data.login_sso.CALGetTokenSsoData
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.data.view_models.CALDataWrapper
import com.zenbezo.cal4u.network.CALLoginHandler
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.repository.CALDeepLinksRepository
import com.zenbezo.cal4u.ui.CALMainActivity
import com.zenbezo.cal4u.ui.CALSplashActivity
import com.zenbezo.cal4u.ui.pre_start.CALPreStartActivity

class CALDeepLinksViewModel : ViewModel() {

    companion object {
        /**
         * Query parameter whose value "true" selects the widget event name in sendAnalytics.
         */
        const val FROM_WIDGET = "from_widget"

        const val SID = "sid"
        /**
         * Query parameter keys read by sendAnalytics: TS is source, TM is medium, TC is campaign,
         * TA is content and TK is term.
         */
        const val TC = "tc"
        const val TM = "tm"
        const val TA = "ta"
        const val TK = "tk"
        const val TS = "ts"
    }

    internal val tag = "General"

    private val trueKey = "true"

    /**
     * Intent the host activity should start; posted by handleIntent and openUnderConstruction.
     */
    var intentActivity = MutableLiveData<Intent>()
        private set
    /**
     * Posted true when there is no intent to route while logged in, or when routing throws.
     */
    var finishActivity = MutableLiveData<Boolean>()
        private set

    private val repository: CALDeepLinksRepository = CALDeepLinksRepository()

    fun getGeneralMetaDataLiveData(): MutableLiveData<CALDataWrapper<CALMetaDataGeneralData>> {
        return repository.getGeneralMetaData()
    }

    /**
     * The returned LiveData carries the SSO result, which callers pass to getTokenSsoOnSuccess.
     */
    fun getTokenSsoRequestLiveData(ssoData: String?): MutableLiveData<CALDataWrapper<CALGetTokenSsoData.CALGetTokenSsoDataResult>> {
        return repository.getTokenSsoRequest(ssoData)
    }

    fun getTokenSsoOnSuccess(
        intent: Intent?,
        tokenSsoDataResult: CALGetTokenSsoData.CALGetTokenSsoDataResult
    ) {
        // The token goes into the session before the init login request is sent.
        CALApplication.sessionManager.setSessionAuthenticationToken(tokenSsoDataResult.token)

        val loginHandler = CALLoginHandler(CALApplication.getAppContext(), null)
        // The login result comes back only through this listener, and both outcomes end in
        // handleIntent, so the intent is routed either way.
        loginHandler.setLoginProcessListener(
            getLoginProcessListener(
                tokenSsoDataResult,
                intent
            )
        )
        loginHandler.sendInitLogin()
    }

    fun getLoginProcessListener(
        result: CALGetTokenSsoData.CALGetTokenSsoDataResult,
        intent: Intent?
    ): CALLoginHandler.LoginProcessListener =

        object : CALLoginHandler.LoginProcessListener {
            // On failure only the status code is logged; handleIntent then checks isLogin to pick
            // main or splash.
            override fun onLoginFailed(errorData: CALErrorData) {
                CALLogger.LogError(
                    tag,
                    "LoginProcessListener onLoginFailed, statusCode: " + errorData.statusCode
                )

                handleIntent(intent)
            }

            override fun onLoginSucceeded() {
                // The match is exact and case-sensitive: only "Otp" gives OTP, and any other
                // value, null included, gives USER_NAME.
                if (result.loginType == "Otp") {
                    CALApplication.sessionManager.setLoginTypes(LoginTypes.OTP)
                } else {
                    CALApplication.sessionManager.setLoginTypes(LoginTypes.USER_NAME)

                }
                handleIntent(intent)
            }
        }


    /**
     * When logged in, the same intent is pointed at CALMainActivity; when not, at
     * CALSplashActivity. The intent's extras and data are kept.
     */
    fun handleIntent(intent: Intent?) {
        if (CALApplication.sessionManager.isLogin()) {
            try {
                intent?.setClass(CALApplication.getAppContext(), CALMainActivity::class.java)
                intent?.data = intent?.data
                if (intent != null) {
                    intentActivity.postValue(intent)
                } else {
                    // A logged-in session with no intent has nothing to open, so the host is told
                    // to finish.
                    finishActivity.postValue(true)
                }
            } catch (e: Exception) {
                // Any exception while redirecting or posting also finishes the host, and the
                // exception is logged.
                finishActivity.postValue(true)
                CALLogger.LogException(tag, e)
            }
        } else {
            intent?.setClass(CALApplication.getAppContext(), CALSplashActivity::class.java)
            intent?.data = intent?.data
            // SINGLE_TOP reuses a splash instance already on top of the task instead of stacking a
            // new one.
            intent?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intentActivity.postValue(intent)
        }
    }


    fun openUnderConstruction() {
        // A fresh intent is built here, unrelated to any incoming deep link.
        val intent = Intent(
            CALApplication.getAppContext(),
            CALPreStartActivity::class.java
        )

        // The mode is sent as the enum ordinal, so the receiver must map it back through the
        // PreStartMode order.
        intent.putExtra(
            "modeOrdinal",
            CALPreStartActivity.PreStartMode.SORRY_PAGE.ordinal
        )
        intentActivity.postValue(intent)
    }

    fun sendAnalytics(intent: Intent) {
        // Only links with data and a "link" query parameter are reported; otherwise nothing is
        // sent.
        val data = intent.data ?: return

        if (data.getQueryParameter("link") == null)
            return

        val eventData = CALAnalyticsEventData()
        val context = CALApplication.getAppContext()

        eventData.eventName =
            if (data.getQueryParameter(FROM_WIDGET) == trueKey)
                context.getString(R.string.widget_link_event_name)
            else
                context.getString(R.string.link_action_taken_event_name)

        val utmLink = data.getQueryParameter("link")
        val utmSource = data.getQueryParameter(TS)
        val utmMedium = data.getQueryParameter(TM)
        val utmCampaign = data.getQueryParameter(TC)
        val utmContent = data.getQueryParameter(TA)
        val utmTerm = data.getQueryParameter(TK)

        // Because "link" is present, the string always starts with the link pair, and each later
        // pair is prefixed with "&". Missing parameters are skipped; for example, link=a, ts=b,
        // tk=c gives linkKey=a&sourceKey=b&termKey=c.
        val trafficString = StringBuilder()
        val params = Bundle()

        if (utmLink != null) {
            val key = context.getString(R.string.utm_link_parameter_name)
            params.putString(key, utmLink)
            trafficString.append("$key=$utmLink")
        }

        if (utmSource != null) {
            val key = context.getString(R.string.utm_source_parameter_name)
            params.putString(key, utmSource)
            trafficString.append("&$key=$utmSource")
        }

        if (utmMedium != null) {
            val key = context.getString(R.string.utm_medium_parameter_name)
            params.putString(key, utmMedium)
            trafficString.append("&$key=$utmMedium")
        }

        if (utmCampaign != null) {
            val key = context.getString(R.string.utm_campaign_parameter_name)
            params.putString(key, utmCampaign)
            trafficString.append("&$key=$utmCampaign")
        }

        if (utmContent != null) {
            val key = context.getString(R.string.utm_content_parameter_name)
            params.putString(key, utmContent)
            trafficString.append("&$key=$utmContent")
        }

        if (utmTerm != null) {
            val key = context.getString(R.string.utm_term_parameter_name)
            params.putString(key, utmTerm)
            trafficString.append("&$key=$utmTerm")
        }

        // Alongside the separate parameters, the whole joined string is stored under the traffic
        // key.
        params.putString(
            context.getString(R.string.traffic_parameter_name),
            trafficString.toString()
        )

        eventData.parameters = params

        CALAnalyticManager.sendGoogleAnalyticsEvent(eventData)
    }

}
