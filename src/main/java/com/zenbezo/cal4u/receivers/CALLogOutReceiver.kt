/*
 * Handles a broadcast signalling that the application timer is done. It logs when the broadcast
 * arrived and, only while a session is logged in, stops token pinging and posts true to the
 * timeout manager's logout LiveData.
 */
package com.zenbezo.cal4u.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.CALLogger.CALLogger
import com.zenbezo.cal4u.network.CALTimeoutManager
import com.zenbezo.cal4u.utils.DevLogHelper
import test.hcesdk.mpay.logging.LogTagProvider
import java.util.Date

class CALLogOutReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        DevLogHelper.d(LogTagProvider.getTag(), "CALTimerLogoutReceiver: onReceive " + CALTimeoutManager.getInstance().dateFormat.format(Date()))

        // With no logged-in session the broadcast is only logged, so a stale alarm cannot trigger
        // a logout.
        if (CALApplication.sessionManager.isLogin) {
            CALTimeoutManager.getInstance().stopPingingForValidToken()
            CALLogger.LogDebug("General","on application timer done")
            CALTimeoutManager.getInstance().logoutLiveData.postValue(true)
        }
    }
}
