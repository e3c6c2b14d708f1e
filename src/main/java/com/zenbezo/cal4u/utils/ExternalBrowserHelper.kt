/*
 * Opens a URL in whichever app handles ACTION_VIEW, logging failures and reporting them to an
 * optional OpenBrowserListener. The shorter overloads delegate to the four-argument one. That
 * overload rejects null, empty or invalid URLs, builds the view intent and picks a launch path: an
 * Activity context goes through openBrowserWithActivity, and any other context goes through
 * openBrowserWithContext. Each call reports at most one OpenBrowserFailureEnum value, and a
 * successful launch produces no callback.
 */
package com.zenbezo.cal4u.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

import com.zenbezo.cal4u.CALLogger.CALLogger

class ExternalBrowserHelper {

    companion object{

        /**
         * Passes null for both the request code and the listener. With no listener, failures are
         * only logged.
         */
        fun openBrowserWithUrl( applicationContext: Context?, url: String?){

            openBrowserWithUrl(applicationContext, url, null, null)
        }

        fun openBrowserWithUrl( applicationContext: Context?, url: String?, requestCode: Int?){

            openBrowserWithUrl(applicationContext, url, requestCode, null)

        }

        /**
         * Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK. A null
         * context starts nothing and calls no listener.
         */
        private fun openBrowserWithContext(applicationContext: Context?, url: String?, openBrowserListener: OpenBrowserListener?, intent: Intent){
            if (applicationContext != null){
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    applicationContext.startActivity(intent)
                }
                catch (ex: ActivityNotFoundException){
                    // Thrown when no installed app handles this URL.
                    val tag = "openBrowserWithUrl"

                    DevLogHelper.d(tag, "no Activity Found To Handle External Page url")

                    CALLogger.LogError(tag, "url: $url, no Activity Found To Handle External Page url")

                    openBrowserListener?.onUrlIsNotValid(OpenBrowserFailureEnum.ACTIVITY_NOT_FOUND)
                }
                catch (ex: Exception){
                    val tag = "openBrowserWithUrl"

                    // Logging needs a message, but GENERAL_EXCEPTION is reported either way.
                    if(ex.localizedMessage != null){
                        DevLogHelper.d(tag, "Exception: ${ex.localizedMessage}")
                        CALLogger.LogError(tag, "url: $url, Exception: ${ex.localizedMessage}")
                    }

                    openBrowserListener?.onUrlIsNotValid(OpenBrowserFailureEnum.GENERAL_EXCEPTION)
                }
            }
        }

        fun openBrowserWithUrl( applicationContext: Context?, url: String?, requestCode: Int?, openBrowserListener: OpenBrowserListener?){
            val tag = "openBrowserWithUrl"

            // The checks run null, then empty, then validity, and return at the first failure, so
            // the listener hears one reason: "" reports EMPTY, not NOT_VALID_URL.
            if(url == null) {
                DevLogHelper.d(tag, "url is null")

                openBrowserListener?.onUrlIsNotValid(OpenBrowserFailureEnum.NULL)

                CALLogger.LogError(tag, "url is null")

                return
            }

            if(url.isEmpty()){
                DevLogHelper.d(tag, "url is empty")

                openBrowserListener?.onUrlIsNotValid(OpenBrowserFailureEnum.EMPTY)

                CALLogger.LogError(tag, "url is empty")

                return
            }

            if(!URLUtil.isValidUrl(url)){
                DevLogHelper.d(tag, "url: $url, is not valid")

                openBrowserListener?.onUrlIsNotValid(OpenBrowserFailureEnum.NOT_VALID_URL)

                CALLogger.LogError(tag, "url: $url, is not valid")

                return
            }

            CALLogger.LogDebug("BrowserNavigation", url)

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)

            // An Activity needs no NEW_TASK flag, and this is the only path that can use
            // requestCode.
            if (applicationContext is Activity)
            {
                openBrowserWithActivity(applicationContext, url, requestCode, openBrowserListener, intent)
            }
            else
                openBrowserWithContext(applicationContext, url, openBrowserListener, intent)
        }

        private fun openBrowserWithActivity(applicationContext: Context?, url: String?, requestCode: Int?, openBrowserListener: OpenBrowserListener?, intent: Intent){

            // The cast holds because the only caller checks for an Activity first. An unavailable
            // activity starts nothing and reports ACTIVITY_NOT_AVAILABLE.
            if (ActivityHelper.isActivityAvailable(applicationContext as Activity)){
                try {
                    // With a request code, the browser is started for a result, which returns to
                    // this activity's onActivityResult.
                    if(requestCode == null)
                        applicationContext.startActivity(intent)
                    else
                        applicationContext.startActivityForResult(intent, requestCode)
                }
                catch (ex: ActivityNotFoundException){
                    val tag = "openBrowserWithUrl"

                    DevLogHelper.d(tag, "no Activity Found To Handle External Page url")

                    CALLogger.LogError(tag, "url: $url, no Activity Found To Handle External Page url")

                    openBrowserListener?.onUrlIsNotValid(OpenBrowserFailureEnum.ACTIVITY_NOT_FOUND)
                }
                catch (ex: Exception){
                    val tag = "openBrowserWithUrl"

                    if(ex.localizedMessage != null){
                        DevLogHelper.d(tag, "Exception: ${ex.localizedMessage}")
                        CALLogger.LogError(tag, "url: $url, Exception: ${ex.localizedMessage}")
                    }

                    openBrowserListener?.onUrlIsNotValid(OpenBrowserFailureEnum.GENERAL_EXCEPTION)
                }
            }
            else{
                DevLogHelper.d("openBrowserWithUrl", "Activity is not Available")

                openBrowserListener?.onUrlIsNotValid(OpenBrowserFailureEnum.ACTIVITY_NOT_AVAILABLE)
            }
        }
    }

    /**
     * The first three values come from the URL checks and the last three from launching.
     */
    enum class OpenBrowserFailureEnum{
        NULL,
        EMPTY,
        NOT_VALID_URL,
        ACTIVITY_NOT_FOUND,
        ACTIVITY_NOT_AVAILABLE,
        GENERAL_EXCEPTION
    }

    /**
     * Called only on failure; a successful launch gives no callback.
     */
    interface OpenBrowserListener {
        fun onUrlIsNotValid(openBrowserFailureEnum: OpenBrowserFailureEnum)
    }
}
