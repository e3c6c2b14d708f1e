/*
 * Runs a one-time post-upgrade step when a broadcast arrives. On the first receive while the
 * shared-preferences flag is still unset, it sets that flag, raises a static flag on
 * CALApplication and, if the preferences show enrolled cards, binds to SDKServiceImpl. Once the
 * connection is up, the callback hands the bound service to walletHandler's welrotecAdapter and
 * only then starts the payment service. Any later broadcast finds the flag set and does nothing
 * beyond logging.
 */
package com.wallet

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.CALLogger.CALLogger
import com.zenbezo.cal4u.data.CALSharedPreferences
import com.zenbezo.cal4u.utils.DevLogHelper
import com.zenbezo.cal4u.utils.ServiceUtils
import com.wallet.sdk.SDKServiceImpl

class AppUpgradeReceiver : BroadcastReceiver() {

    companion object {
        const val TAG = "AppUpgradeReceiver"
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        CALLogger.LogDebug(TAG, "onReceive entered")

        /**
         * The "upgradeToSdkVersion6Done" flag in SharedPrefs is false only until the first run after the upgrade.
         * If false, we set it to true, mark the upgrade in CALApplication
         * and check whether the sdk engine needs to be started.
         */
        if (!CALSharedPreferences.getInstance(context).upgradeToSdkVersion6Done) {
            CALLogger.LogDebug(TAG, "onReceive upgradeToSdkVersion6Done is false")

            // The flag is set before the context and card checks, so the step never runs again
            // even if this pass ends on a null context or no cards.
            CALSharedPreferences.getInstance(context).setUpgradeToSdkVersion6Done()
            CALApplication.appUpgradeToAboveSixVersion = true

            /**
             * If the user has enrolled cards
             * we need to start the sdk engine
             */
            if (context != null) {
                if (CALSharedPreferences.getInstance(context).haveCardsIndication()) {
                    DevLogHelper.d(TAG, "haveCardsIndication: true")

                    CALLogger.LogDebug(TAG, "Updated to version #2050254348 and have enrolled cards")
                    startSDKService()
                } else {
                    CALLogger.LogDebug(TAG, "haveCardsIndication: false")

                    CALLogger.LogDebug(TAG, "Updated to version #2050254348 and DON'T have enrolled cards")
                }
            } else {
                CALLogger.LogDebug(TAG, "onReceive context == null")
            }
        }
    }

    /**
     * Builds an explicit intent to SDKServiceImpl from the application context rather than the
     * receiver's context, binding with BIND_AUTO_CREATE so the service is created if it is not
     * already running.
     */
    private fun startSDKService() {
        CALLogger.LogDebug(TAG, "startSDKService")

        val serviceConnection: ServiceConnection = SDKConnectionListener()
        val sdkServiceIntent = Intent(CALApplication.getAppContext(), SDKServiceImpl::class.java)
        ServiceUtils.bindService(sdkServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private class SDKConnectionListener : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            CALLogger.LogDebug(TAG, "SDKConnectionListener onServiceConnected")

            // The cast expects the same-process LocalBinder; any other binder type throws
            // ClassCastException here.
            val binder = service as SDKServiceImpl.LocalBinder
            // sdkService is assigned before startPaymentService runs, so the adapter already holds
            // the service when the payment service starts.
            CALApplication.walletHandler.welrotecAdapter.sdkService = binder.getService()
            CALLogger.LogDebug(TAG, "AppUpgradeReceiver SDKConnectionListener - onServiceConnected")
            CALApplication.walletHandler.startPaymentService()
        }

        /**
         * Only logs; the sdkService reference set on connect stays assigned.
         */
        override fun onServiceDisconnected(name: ComponentName) {
            CALLogger.LogDebug(TAG, "AppUpgradeReceiver SDKConnectionListener - onServiceDisconnected")
        }
    }
}
