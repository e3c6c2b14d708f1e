/*
 * Base for the app's activities, combining session-timeout logout, token pinging, font-size limits
 * and shake-to-open logs. Logout and ping observers on CALTimeoutManager are added on every
 * onResume and removed in onPause, so they stay active only while the screen is in front. A
 * timeout leads to either an immediate logout or a popup, and the popup's result returns through
 * onActivityResult under TIMER_LOGOUT_CODE. Subclasses can opt out of logout handling by
 * overriding shouldListenToLogout.
 */
package com.zenbezo.cal4u.ui.base

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.CALLogger.CALLogger
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.network.CALLoginHandler
import com.zenbezo.cal4u.network.CALTimeoutManager
import com.zenbezo.cal4u.ui.CALSplashActivity
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity
import com.zenbezo.cal4u.ui.in_app_logs.InAppLogsActivity
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager
import com.zenbezo.cal4u.utils.CALApplicationReviewUtil
import com.zenbezo.cal4u.utils.CALLogcatManager
import com.zenbezo.cal4u.utils.CALStorageUtil
import com.zenbezo.cal4u.utils.DevLogHelper
import com.zenbezo.cal4u.utils.DeviceUtil
import com.zenbezo.cal4u.utils.shakeit.core.ShakeListener
import java.util.concurrent.TimeUnit

abstract class BaseActivity : AppCompatActivity(), ShakeListener {
    /**
     * Bounds used by applyFontScale to clamp the system font scale.
     */
    private val MIN_FONT_SCALE_SIZE = 0.5f
    private val MAX_FONT_SCALE_SIZE = 1.1f

    /**
     * Tag used for the logout-dialog log lines; subclasses may replace it.
     */
    var serviceName = "General"

    override fun onResume() {
        super.onResume()
		// Re-registered on each resume because onPause removes them.
		startLogoutAndPingObservers()
    }

	fun startLogoutAndPingObservers() {
		if (shouldListenToLogout()) {
			DevLogHelper.d("LogoutObserver", "initObservers called from " + this::class.simpleName)
			// A LiveData observer gets the latest value when its owner becomes active, so a
			// pending true is handled here; posting false afterwards resets it so it is not
			// handled again.
			CALTimeoutManager.getInstance().logoutLiveData.observe(this) { isLogout ->
				CALLogger.LogDebug("CALTimeoutManager", "logoutLiveData observe isLogout: $isLogout")
				if (isLogout) {
					DevLogHelper.d("LogoutObserver", "Observer inside lambda, Class name: ${this::class.simpleName}, shouldListenToLogout: ${shouldListenToLogout()}")
					logOutIfNeeded()
					CALTimeoutManager.getInstance().logoutLiveData.postValue(false)
				}
			}
		}
		// Registered whether or not this activity listens to logout.
		CALTimeoutManager.getInstance().startPingingLiveData.observe(this) { shouldPing ->
			if (shouldPing){
                CALTimeoutManager.getInstance().startPingingForValidToken(this, shouldListenToLogout())
			}else{
                CALTimeoutManager.getInstance().stopPingingForValidToken()
			}
        }
	}

	/**
	 * Either logs out and closes at once, or shows a popup whose result onActivityResult turns
	 * into the logout.
	 */
	fun logOutIfNeeded() {
		if (shouldListenToLogout()) {
			val isLongTimePassed = isLongTimePassed()
			CALLogger.LogDebug("CALTimeoutManager", "logOutLogic isLongTimePassed: $isLongTimePassed")
			if (isLongTimePassed) {
				// Clearing the login time makes later isLongTimePassed calls return false.
				CALApplication.sessionManager.setLoginTime(0L)
				sendLogout(true)
				finish()
			} else {
				showLogoutDialog()
			}
		}
	}

	// True when at least 60 minutes passed since login; no login time counts as no time passed.
	fun isLongTimePassed(): Boolean {
		val currentTime = System.currentTimeMillis()
		val loginTime = CALApplication.sessionManager.loginTime
		val timeDiff = if (loginTime <= 0) currentTime - System.currentTimeMillis() else currentTime - loginTime
		// Example: a login 90 minutes ago gives 5,400,000 ms, which is 90 minutes, so true; 59 min
		// 59 s truncates to 59, so false.
		val diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff)
		return diffInMinutes >= 60
	}

    override fun onPause() {
        super.onPause()
        DeviceUtil.disableForegroundPayment(this)
        CALStorageUtil.closeAllFiles()
        stopTimerListening()
    }

    open fun stopTimerListening() {
		if (shouldListenToLogout()) {
			DevLogHelper.d("LogoutObserver", "removeObservers called from " + this::class.simpleName)
			CALTimeoutManager.getInstance().logoutLiveData.removeObservers(this)
            CALTimeoutManager.getInstance().startPingingLiveData.removeObservers(this)
        }
		CALTimeoutManager.getInstance().removeObserver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any pending in-app log data is forced to disk when an activity is destroyed.
        CALLogcatManager.getInstance().setForceWriteToDisk(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (CALApplication.sessionManager != null) {
            // Because && binds tighter than ||, this reads as logged in without initial user data,
            // or logged out with a reload pending on any screen but the splash; either case marks
            // a reload, clears login and closes.
            if (CALApplication.sessionManager.getInitUserData().isNull() && CALApplication.sessionManager.isLogin() ||
                !CALApplication.sessionManager.isLogin() && CALApplication.sessionManager.isShouldReloadApp() && this !is CALSplashActivity) {
                CALApplication.sessionManager.setShouldReloadApp(true)
                CALApplication.sessionManager.setLogin(false)
                finish()
            }

        }

        // Runs whether or not the activity is finishing.
        applyFontScale()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyFontScale()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The logout popup's result code is not checked, so any way of leaving it logs out and
        // closes the activity.
        if (requestCode == TIMER_LOGOUT_CODE) {
            sendLogout(true)
            finish()
        } else if (requestCode == CALApplicationReviewUtil.RATE_US_PRE_POPUP_CODE) {
			// Result of the rate-us pre-popup
			DevLogHelper.d("AppRatingLogs", "RATE_US_PRE_POPUP onActivityResult, resultCode: $resultCode")
            if (resultCode == RESULT_OK) {
				CALApplicationReviewUtil.showNativeAppReviewPopup(this)
            }
        } else if (requestCode == 1214 && resultCode == RESULT_OK && data != null && data.hasExtra("main_link_extra")) {
            val intent = data.getParcelableExtra<Parcelable>("main_link_extra") as DeepLinkManager.CALMainLinkModel
            intent.setIs2Fa(false)
            if (intent.getRequestCode() > 0) {
                DeepLinkManager.initMainLink(this, intent, intent.getRequestCode())
                intent.setRequestCode(0)
            } else {
                DeepLinkManager.initMainLink(this, intent)
            }
        }
    }

    override fun onShake() {
        val intent = Intent(this, InAppLogsActivity::class.java)
        startActivity(intent)
    }

    fun applyFontScale() {
        val config: Configuration = resources.configuration
        val currentScale: Float = config.fontScale
        // Example: 1.3 becomes 1.1, 0.3 becomes 0.5, and 1.0 stays the same, so no update is
        // applied.
        val requiredScale: Float = when {
			currentScale < MIN_FONT_SCALE_SIZE -> MIN_FONT_SCALE_SIZE
			currentScale > MAX_FONT_SCALE_SIZE -> MAX_FONT_SCALE_SIZE
            else -> currentScale
        }
        if (currentScale != requiredScale) {
            config.fontScale = requiredScale
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            // scaledDensity is recomputed so sp sizes follow the clamped scale, for example
            // density 2.0 times 1.1 gives 2.2.
            metrics.scaledDensity = config.fontScale * metrics.density
            baseContext.resources.updateConfiguration(config, metrics)
        }
    }

    fun showLogoutDialog() {
		CALLogger.LogDebug(serviceName, "should show logout dialog")

        // The application-wide flag is set before the launch, which stops a second popup from
        // stacking when several activities time out.
        if (CALApplication.isLogoutPopupShown()) {
			CALLogger.LogDebug(serviceName, "logout dialog already shown")
            return
        }
		CALLogger.LogDebug(serviceName, "display logout dialog")
        CALApplication.setLogoutPopupShownState(true)

        val intent = Intent(this, CALPopupDialogActivity::class.java).apply {
            putExtra("iconSrc", R.drawable.icon_notice_paper_circle)
            putExtra("popupTitle", getString(R.string.logout_timer_done_title))
            putExtra("contentText", getString(R.string.logout_timer_done_text))
            putExtra("positiveButtonText", getString(R.string.popup_button_confirm))
        }

        startActivityForResult(intent, TIMER_LOGOUT_CODE)
    }

    /**
     * Default true; returning false skips the logout observer, logOutIfNeeded and its observer
     * removal.
     */
    protected open fun shouldListenToLogout() = true

    open fun sendLogout(shouldFinish: Boolean?) {
        val callbackListener: CALLoginHandler?
        callbackListener = CALLoginHandler(baseContext, null)
        callbackListener.sendLogout(shouldFinish)
        // The token is cleared after the logout request has been handed to CALLoginHandler.
        CALApplication.sessionManager.sessionAuthenticationToken = null
    }

    /**
     * Empty hook that subclasses may override.
     */
    open fun onNativeRateUsPopupCompletion() {}

    companion object {
        /**
         * Request code shared by showLogoutDialog and onActivityResult to recognise the logout
         * popup.
         */
        const val TIMER_LOGOUT_CODE = 2233
    }

}
