/*
 * Opens a URL in an external browser after first requesting an SSO value, which is appended as a
 * sid query parameter when the request succeeds. Before the request is sent, the caller's listener
 * is told to start a waiting animation. It is told to stop the animation once a response arrives,
 * and in both outcomes it is told that the browser was launched. On failure the original URL is
 * opened unchanged.
 */
package com.zenbezo.cal4u.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.data.request_loan.CALSetDataData
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.sso.CALGetSsoRequest
import com.zenbezo.cal4u.utils.ExternalBrowserHelper

abstract class ExternalBrowserUrlWithSSO {
    companion object {
        @JvmStatic
        fun openExternalWithSSO(
            activity: Activity,
            url: String?,
            listener: BrowserLaunchListener?
        ) {
            val request = CALGetSsoRequest()
            request.setListener(object : CALGetSsoRequest.CALGetSsoListener {
                override fun onGetSsoSuccess(responseData: CALSetDataData.CALSetDataResult) {
                    val newUrl = appendSid(url, responseData.index)

                    // Only stopping the animation is posted to the main looper; the browser is
                    // opened and the listener notified directly on the callback's thread.
                    Handler(Looper.getMainLooper()).post {
                        stopWaitingAnimation(
                            listener
                        )
                    }
                    openBrowser(activity, newUrl)
                    listener?.onStartedExternalBrowser()
                }

                override fun onGetSsoFailure(errorData: CALErrorData) {
                    listener?.onStopWaitingAnimation()

                    openBrowser(activity, url)
                    listener?.onStartedExternalBrowser()
                }

                private fun stopWaitingAnimation(listener: BrowserLaunchListener?) {
                    listener?.onStopWaitingAnimation()
                }
            })

            listener?.onStartWaitingAnimation()
            CALApplication.networkManager.sendAsync(request)
        }

        /**
         * Uses & when the URL already contains ?, otherwise ?; for example "a.com/p?x=1" with
         * index "7" gives "a.com/p?x=1&sid=7", and a null url yields "null?sid=7" through Kotlin's
         * nullable string concatenation.
         */
        fun appendSid(url: String?, index: String): String {
            return url + if (url?.contains("?") == true) {
                "&sid=$index"
            } else {
                "?sid=$index"
            }

        }

        fun openBrowser(activity: Activity, url: String?) {
            ExternalBrowserHelper.openBrowserWithUrl(activity, url)
        }
    }

    interface BrowserLaunchListener {
        fun onStartWaitingAnimation()
        fun onStartedExternalBrowser()
        fun onStopWaitingAnimation()
    }
}
