/*
 * Decides, after requests succeed, whether to ask the user for an app rating, either through a
 * custom pre-rating popup activity or through the Play Core native review flow. Recent successful
 * request identifiers sit in sessionManager.lastRequests, newest first and capped at four.
 * checkAndShowPreRateUsPopupIfNeeded matches them against the server's ratingProcessToggles, then
 * checks how long ago each popup was last shown, using "day.month.year" strings kept in
 * CALSharedPreferences. saveLastSuccessfulRequest or setLastSuccessfulProcessID must run before
 * the check, because an empty stack makes every branch do nothing.
 */
package com.zenbezo.cal4u.utils

import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.CALLogger.CALLogger
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.CALSharedPreferences
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.ui.base.BaseActivity
import com.zenbezo.cal4u.ui.base.CALBaseActivityNew
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity
import com.google.android.play.core.review.ReviewManager
import java.util.Calendar
import java.util.GregorianCalendar

class CALApplicationReviewUtil {

    companion object{
        @JvmStatic
        fun getLastSuccessfulRequestFromStack(): String {
            // Index 0 is the newest entry because saveLastSuccessfulRequest inserts at the front;
            // with nothing recorded this session the result is an empty string, which both toggle
            // branches treat as "nothing to match" and skip.
            val lastRequests: MutableList<String> = CALApplication.sessionManager.lastRequests
            return if (lastRequests.isNotEmpty()) {
                    lastRequests[0]
            } else {
                ""
            }
        }

        /**
         * Compared with a strict greater-than in isDateOlderThanNumberOfDays, so a gap of exactly
         * 365 days is not enough and 366 is.
         */
        private const val DAYS_BETWEEN_PRE_RATE_US_POPUP = 365 // One year between pre rate us popups to the user

        const val REVIEW_TAG = "AppRatingLogs"

        /**
         * Request code the pre popup activity is started with, so the calling activity's result
         * callback can tell its result apart from others.
         */
        const val RATE_US_PRE_POPUP_CODE = 1011

        /**
         * Once a fifth identifier is pushed, the entry at index 4, the oldest, is removed, so at
         * most four are ever matched against the toggles.
         */
        private const val LAST_SUCCESSFUL_REQUESTS_STACK_SIZE = 4

        // Start of rating process pre popup
        private fun getLastNativeRateUsPopupDate(context: Context): String {
            val cal4uSharedPreferences = CALSharedPreferences.getInstance(context)
            return cal4uSharedPreferences.lastNativeRateUsPopupDate
        }


        private fun saveLastPreRateUsPopupDate(context: Context) {
            DevLogHelper.d(REVIEW_TAG, "saveLastPreRateUsPopupDate")
            val calendar = Calendar.getInstance()
            // Day and month are not zero-padded and the month is shifted from Calendar's
            // zero-based value, so day 7 of month index 2 is stored as "7.3." followed by the
            // year; isDateOlderThanNumberOfDays parses exactly this format back.
            val date = calendar[Calendar.DAY_OF_MONTH].toString() + "." + (calendar[Calendar.MONTH] + 1) + "." + calendar[Calendar.YEAR]
            val cal4uSharedPreferences = CALSharedPreferences.getInstance(context)
            cal4uSharedPreferences.lastPreRateUsPopupDate = date
        }

        private fun saveLastNativeRateUsPopupDate(context: Context) {
            DevLogHelper.d(REVIEW_TAG, "saveLastNativeRateUsPopupDate")
            val calendar = Calendar.getInstance()
            // Same format as the pre popup date; read back by isTimeBetweenNativeRateUsPopupValid
            // against the server's androidRatingPeriod.
            val date = calendar[Calendar.DAY_OF_MONTH].toString() + "." + (calendar[Calendar.MONTH] + 1) + "." + calendar[Calendar.YEAR]
            val cal4uSharedPreferences = CALSharedPreferences.getInstance(context)
            cal4uSharedPreferences.lastNativeRateUsPopupDate = date
        }

        /**
         * Returns true as soon as any of the up to four recent identifiers equals an entry of the
         * server toggle array; an empty toggle array or an empty stack gives false.
         */
        private fun lastRequestsContainsARatingPopupRequest(): Boolean {
            var shouldShowPopup = false
            val lastRequests = CALApplication.sessionManager.lastRequests
            val ratingPopupRequests = CALApplication.sessionManager.generalMetaData.ratingSettings.ratingProcessToggles
            val ratingRequestsData = ratingPopupRequests.contentToString()
            DevLogHelper.d(REVIEW_TAG, "lastRequestsContainsARatingPopupRequest, lastRequests: $lastRequests, ratingPopupRequests: $ratingRequestsData")
            for (request in lastRequests) {
                if (ratingPopupRequests.isNotEmpty() && ratingPopupRequests.contains(request)) { // if ratingPopupRequests is not empty, check list of process names, both option must be available to continue
                    shouldShowPopup = true
                    break
                }
            }
            DevLogHelper.d(REVIEW_TAG, "isLastRequestsContainsRatingPopupRequest: $shouldShowPopup")
            return shouldShowPopup
        }

        /**
         * True when no pre popup date has been stored yet, or when more than
         * DAYS_BETWEEN_PRE_RATE_US_POPUP days have passed since it.
         */
        private fun isTimeBetweenPreRateUsPopupValid(context: Context): Boolean {
            val lastRateUSPopupDate = getLastPreRateUsPopupDate(context)
            return isDateOlderThanNumberOfDays(lastRateUSPopupDate, DAYS_BETWEEN_PRE_RATE_US_POPUP)
        }

        private fun isTimeBetweenNativeRateUsPopupValid(context: Context): Boolean {
            val lastRateUSPopupDate = getLastNativeRateUsPopupDate(context)
            // The native interval is not fixed here but taken in days from server metadata, so it
            // can differ from the one-year pre popup interval.
            val appRatingPeriodInDays = CALApplication.sessionManager.generalMetaData.parameters.androidRatingPeriod
            return isDateOlderThanNumberOfDays(lastRateUSPopupDate, appRatingPeriodInDays)
        }

        private fun getLastPreRateUsPopupDate(context: Context): String {
            val cal4uSharedPreferences = CALSharedPreferences.getInstance(context)
            return cal4uSharedPreferences.lastPreRateUsPopupDate
        }

        /**
         * An empty stored date counts as "never shown" and returns true. Otherwise "7.3.Y" is
         * split into day 7, month index 2 and year Y, and compared with today through
         * CALDateUtil.daysBetween. A string not in this format throws while parsing; on the check
         * path that exception is caught in checkAndShowPreRateUsPopupIfNeeded, which then returns
         * false.
         */
        private fun isDateOlderThanNumberOfDays(lastRateUSPopupDate: String, daysBetweenPopup: Int): Boolean {
            var isDateValid = true
            if (lastRateUSPopupDate.isNotEmpty()) // Rate Us pre popup had already been shown previously
            {
                val lastRateUsDateSplit = lastRateUSPopupDate.split(".")
                val lastRateUsDay = lastRateUsDateSplit[0].toInt()
                val lastRateUsMonth = lastRateUsDateSplit[1].toInt() - 1 // month is a zero based 0,1,2,3 - need to calculate the actual month
                val lastRateUsYear = lastRateUsDateSplit[2].toInt()
                val date1 = GregorianCalendar(lastRateUsYear, lastRateUsMonth, lastRateUsDay)
                val date2 = Calendar.getInstance()
                val daysBetween = CALDateUtil.daysBetween(date1, date2)
                // With a period of 30, a gap of 30 days gives false and 31 gives true.
                isDateValid = daysBetween > daysBetweenPopup
            }
            return isDateValid
        }

        /**
         * Holds the most recent ID passed to setLastSuccessfulProcessID.
         */
        private var lastSuccessfulProcessID:Int ?= null

        @JvmStatic
        fun setLastSuccessfulProcessID(lastSuccessfulProcessID: Int) {
            this.lastSuccessfulProcessID = lastSuccessfulProcessID
            // The process joins the recent successful requests that the rating toggles are matched against.
            saveLastSuccessfulRequest(lastSuccessfulProcessID.toString())
        }

        /**
         * Builds the intent for CALPopupDialogActivity from the server's ratingPopup title, text
         * and button label, each falling back to an empty string, plus fixed icon, "no thanks"
         * label and analytics keys; it is started for result with RATE_US_PRE_POPUP_CODE.
         */
        private fun showCalAppPreReviewPopup(context: CALBaseActivityNew) {
            DevLogHelper.d(REVIEW_TAG, "showCalAppPreReviewPopup, activity: " + context.javaClass.simpleName)
            val calIntent = Intent(context, CALPopupDialogActivity::class.java)
            val contentText: String = CALApplication.sessionManager
                    ?.generalMetaData?.ratingSettings?.ratingPopup?.popupText ?: ""
            val title: String = CALApplication.sessionManager
                    ?.generalMetaData?.ratingSettings?.ratingPopup?.popupTitle ?: ""
            val positiveButtonText = CALApplication.sessionManager
                    ?.generalMetaData?.ratingSettings?.ratingPopup?.popupButtonText ?: ""
            calIntent.putExtra("iconSrc", R.drawable.icon_feedback)
            calIntent.putExtra("popupTitle", title)
            calIntent.putExtra("contentText", contentText)
            calIntent.putExtra("positiveButtonText", positiveButtonText)
            calIntent.putExtra("bottomButtonText", context.getString(R.string.on_boarding_no_thanks))
            calIntent.putExtra("analyticsScreenNameKey", context.getString(R.string.app_rating_screen_name))
            calIntent.putExtra("analyticsSubjectKey", context.getString(R.string.service_value))
            calIntent.putExtra("analyticsProcessKey", context.analyticsProcessName)
            calIntent.putExtra("analyticsActionKey", context.getString(R.string.app_rating_rate_action_name))
            calIntent.putExtra("showCloseButton", true)
            ActivityCompat.startActivityForResult(context, calIntent, RATE_US_PRE_POPUP_CODE, null)
        }

        /**
         * Returns true only when the pre popup was launched; launching the native flow, doing
         * nothing, or any exception thrown during the check all return false.
         */
        @JvmStatic
        fun checkAndShowPreRateUsPopupIfNeeded(activity: CALBaseActivityNew): Boolean
        {
            var shouldShowRatingPopup = false
            try
            {
                val lastSuccessfulRequest = getLastSuccessfulRequestFromStack()
                // Get the rating settings from the server
                val ratingSettings = CALApplication.sessionManager.generalMetaData.ratingSettings
                val isPresentPreRatingPopUp = CALApplication.sessionManager.generalMetaData.parameters.presentPreRatingPopUp

                // check if rating details are valid and rateUsPopup toggle is on
                if (isPresentPreRatingPopUp) {
                    // With the toggle on, the pre popup is shown when both intervals have elapsed,
                    // and the native flow otherwise; with the toggle off, only the native flow is
                    // considered and no interval is checked.
                    shouldShowRatingPopup = presentPreRatingPopupToggleOn(activity, lastSuccessfulRequest, ratingSettings)

                } else {
                    // isPresentPreRatingPopUp is false:
                    presentPreRatingPopupTogglOff(activity, lastSuccessfulRequest, ratingSettings)
                }
            }
            catch (exception: Exception)
            {
            }
            return shouldShowRatingPopup
        }

        /**
         * Both intervals must have passed for the pre popup. For example, a pre popup last shown
         * 400 days ago and a native one 10 days ago, with a period of 30, fails the native check
         * and goes to showNativeAppReviewPopup, which still does nothing new if the native flow
         * was already attempted this session.
         */
        private fun presentPreRatingPopupToggleOn(context: CALBaseActivityNew, lastSuccessfulRequest: String, ratingSettings: CALMetaDataGeneralData.RatingSettings?): Boolean {
            var shouldShowRatingPopup = false
            DevLogHelper.d(REVIEW_TAG, "checkAndShowPreRateUsPopupIfNeeded, activity: " + context.javaClass.simpleName + ", isPresentPreRatingPopUp: " + CALApplication.sessionManager
                    .generalMetaData.parameters.presentPreRatingPopUp)
            if (lastSuccessfulRequest.isNotEmpty() && ratingSettings?.ratingProcessToggles != null)
            {
                    DevLogHelper.d(REVIEW_TAG, "checkAndShowPreRateUsPopupIfNeeded, ratingSettings: $ratingSettings")
                    if (lastRequestsContainsARatingPopupRequest())
                    {
                        // check if enough time has passed since the last pre popup
                        val shouldShowPreRatingPopup = isTimeBetweenPreRateUsPopupValid(context)
                        val shouldShowNativeRatingPopup = isTimeBetweenNativeRateUsPopupValid(context)
                        DevLogHelper.d(REVIEW_TAG, "checkAndShowPreRateUsPopupIfNeeded, shouldShowPreRatingPopup: " + shouldShowPreRatingPopup + ", shouldShowNativeRatingPopup: "
                                + shouldShowNativeRatingPopup)

                        if (shouldShowPreRatingPopup && shouldShowNativeRatingPopup)
                        {
                            DevLogHelper.d(REVIEW_TAG, "checkAndShowPreRateUsPopupIfNeeded, showing  pre ratting popup, presentPreRatingPopUp toggle is on")
                            // send control to show the pre review popup
                            saveLastPreRateUsPopupDate(context)
                            shouldShowRatingPopup = true
                            showCalAppPreReviewPopup(context)
                        }
                        else
                        {
                            // should show native rating popup
                            DevLogHelper.d(REVIEW_TAG, "checkAndShowPreRateUsPopupIfNeeded, showing native ratting even if shouldShowPreRatingPopup and shouldShowNativeRatingPopup conditions are off")
                            // The pre popup is skipped here, so the method still returns false
                            // even though the native flow may open.
                            showNativeAppReviewPopup(context)
                        }
                    }
                }
            return shouldShowRatingPopup
        }

        /**
         * Applies the same request and toggle matching as the toggle-on path but skips both
         * interval checks; repetition is limited only by the session flag inside
         * showNativeAppReviewPopup.
         */
        private fun presentPreRatingPopupTogglOff(context: CALBaseActivityNew, lastSuccessfulRequest: String, ratingSettings: CALMetaDataGeneralData.RatingSettings?) {
            if (lastSuccessfulRequest.isNotEmpty() && ratingSettings?.ratingProcessToggles != null && lastRequestsContainsARatingPopupRequest()) {
                DevLogHelper.d(REVIEW_TAG, "checkAndShowPreRateUsPopupIfNeeded, showing native ratting even if presentPreRatingPopUp toggle from server is off")
                showNativeAppReviewPopup(context)
            }
        }
        // End of rating process pre popup

        // Start of rating process native popup
        @JvmStatic
        fun showNativeAppReviewPopup(activity: BaseActivity) {
            // When the flow was already attempted this session, the completion callback still
            // fires at once, so a caller waiting on it can continue.
            if(CALApplication.sessionManager.isNativeAppReviewPopupShown){
                // this native popup has already been shown
                activity.onNativeRateUsPopupCompletion()
                return
            }
            DevLogHelper.d(REVIEW_TAG, "showNativeAppReviewPopup, activity: " + activity.javaClass.simpleName)

            // Only the production flavor uses the real Play review manager; other flavors use
            // FakeReviewManager from the Play Core testing package.
            val reviewManager: ReviewManager = if(CALApplication.isProductionFlavor())  {
                DevLogHelper.d(REVIEW_TAG, "showNativeAppReviewPopup, ReviewManagerFactory created")
                ReviewManagerFactory.create(activity)
            }else {
                DevLogHelper.d(REVIEW_TAG, "showNativeAppReviewPopup, FakeReviewManager created")
                FakeReviewManager(activity)
            }

            // Register a callback for when our dialog is completed
            val registration = reviewManager.requestReviewFlow()
            registration.addOnCompleteListener { registrationTask ->
                DevLogHelper.d(REVIEW_TAG, "showNativeAppReviewPopup --> requestReviewFlow OnCompleteListener, isSuccessful: " + registrationTask.isSuccessful + " ")

                // The session flag is set on the success branch, on the unsuccessful-task branch
                // and in the failure listener, so the flow is attempted at most once per session
                // whatever its outcome.
                if (registrationTask.isSuccessful) {
                    // Mark Native Rating already been show to user to prevent multiple popups
                    CALApplication.sessionManager.isNativeAppReviewPopupShown = true
                    val reviewInfo = registrationTask.result
                    // Launch the dialog after registration is complete
                    val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                    // Add an on complete listener to take action once the user has completed the review
                    flow.addOnCompleteListener { flowFuture ->
                        if (flowFuture.isSuccessful) {
                            // A successful launch task means the review flow finished, not that
                            // the user actually left a rating.
                            DevLogHelper.d(REVIEW_TAG, "showNativeAppReviewPopup --> launchReviewFlow OnCompleteListener, isSuccessful: " + flowFuture.isSuccessful + " ")
                            CALLogger.LogDebug(REVIEW_TAG, "NativePopupRating - Process Completed Successfully")
                            // The native date is stored only after a successful flow, so
                            // androidRatingPeriod counts from then; the application context is
                            // used here rather than the activity.
                            saveLastNativeRateUsPopupDate(CALApplication.getAppContext()!!)
                        }
                        // Called whether or not the flow succeeded, so the activity is always told
                        // the flow ended.
                        activity.onNativeRateUsPopupCompletion()
                    }.addOnFailureListener { e ->
                        DevLogHelper.d(REVIEW_TAG, "showNativeAppReviewPopup --> launchReviewFlow addOnFailureListener, exception: " + e.localizedMessage + " ")
                        activity.onNativeRateUsPopupCompletion()
                    }
                } else {
                    // Mark Native Rating already been show to user to prevent multiple popups
                    CALApplication.sessionManager.isNativeAppReviewPopupShown = true
                    CALLogger.LogDebug(REVIEW_TAG, "NativePopupRating - Request Failed")
                }
            }.addOnFailureListener { e ->
                DevLogHelper.d(REVIEW_TAG, "showNativeAppReviewPopup --> requestReviewFlow addOnFailureListener, exception: " + e.localizedMessage + " ")
                // Mark Native Rating already been show to user to prevent multiple popups
                CALApplication.sessionManager.isNativeAppReviewPopupShown = true
                activity.onNativeRateUsPopupCompletion()
            }
        }

        @JvmStatic
        fun saveLastSuccessfulRequest(requestIdentifier: String) {
            // Identifiers are pushed, not de-duplicated, so the same request can fill several of
            // the four slots.
            val lastRequests: ArrayList<String> = CALApplication.sessionManager.lastRequests
            
            lastRequests.add(0, requestIdentifier)
            if (lastRequests.size > LAST_SUCCESSFUL_REQUESTS_STACK_SIZE) {
                // drop the oldest request
                lastRequests.removeAt(LAST_SUCCESSFUL_REQUESTS_STACK_SIZE)
            }
            
            // The edited list is assigned back through the sessionManager property.
            CALApplication.sessionManager.lastRequests = lastRequests
        }
    }
}
