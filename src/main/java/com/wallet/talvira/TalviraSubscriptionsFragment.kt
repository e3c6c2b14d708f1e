/*
 * Shows a subscriptions dashboard widget inside a wizard step: populateTalviraSubscriptions builds
 * a new config map from fixed keys, the auth token and an optional effective time from shared
 * preferences, passes it to the host's startWidgetWithView, and initSubscriptions adds the
 * returned view to the subscriptions container. Unlike the story screen, it reads no config from
 * arguments. The host must be a CALTalviraActivity so init can get the shared view model, which
 * onResume uses to record the SUBSCRIPTIONS step and sendEmailAndSavePDF reads for the
 * subscriptions count. sendEmailAndSavePDF prints a WebView into a PDF in the app's files
 * directory and, on success, offers the file through a share chooser.
 */
package com.wallet.talvira

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.CALSharedPreferences
import com.zenbezo.cal4u.databinding.FragmentTalviraSubscriptionsLayoutBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.helpers.TalviraUrlHelper
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew
import com.zenbezo.cal4u.utils.AnalyticsUtil
import com.zenbezo.cal4u.utils.CALStorageUtil
import com.zenbezo.cal4u.utils.CALUtils
import com.zenbezo.cal4u.utils.DevLogHelper
import com.zenbezo.cal4u.utils.PdfView
import com.talvira.module.Views.TalviraWebView
import org.json.JSONArray
import test.hcesdk.mpay.wizard.WizardCallback
import java.io.File
import java.net.URLConnection
import java.util.Random

class TalviraSubscriptionsFragment : CALBaseWizardFragmentNew() {
    /**
     * Assigned in onCreateView and read by initSubscriptions, which runs later from onViewCreated.
     */
    private lateinit var binding: FragmentTalviraSubscriptionsLayoutBinding

    /**
     * Assigned first in init; onResume and sendEmailAndSavePDF both depend on it being set.
     */
    private lateinit var viewModel: CALTalviraViewModel
    /**
     * Null when the host does not implement the interface; then no widget view is created.
     */
    private var talviraSubscriptionsFragmentListener: TalviraSubscriptionsFragmentListener? =
        null

    /**
     * The same host callbacks as the story screen's listener, plus getWidgetWebView; in this class
     * only startWidgetWithView is called through it.
     */
    interface TalviraSubscriptionsFragmentListener : WizardCallback {
        override fun displayFullScreenError(errorData: CALErrorData?)
        override fun displayFullScreenError(errorData: CALErrorData?, backButtonScreenName: String?)
        fun displayFullScreenErrorWithoutAddingToBackstack(errorData: CALErrorData?)
        fun displayFullScreenErrorWithBackButton(
            errorData: CALErrorData?,
            backButtonScreenName: String?
        )

        override fun displayFullScreenErrorWithoutAddingToBackstack(
            errorData: CALErrorData?,
            screenName: String?,
            message: String?,
            displayAsPopup: Boolean
        )

        override fun displayFullScreenErrorWithoutAddingToBackstack(
            errorData: CALErrorData?,
            screenName: String?,
            displayAsPopup: Boolean
        )

        fun displayFullScreenErrorWithoutAddingToBackstack(
            errorData: CALErrorData?,
            displayAsPopup: Boolean
        )

        fun displayFullScreenErrorWithBackButtonAndAnalyticsIndication(
            errorData: CALErrorData?,
            backButtonScreenName: String?,
            openErrorPages: Boolean
        )

        override fun displayProgressBar()
        override fun setMainTitle(mainTitle: String?)
        override fun setLeftButtonType(buttonsType: CALButtonsType?)
        override fun setRightButtonType(buttonsType: CALButtonsType?)
        override fun setCurrentProgressBarStep(currentProgressBarStep: Int)
        override fun setExitWithoutPopup(exitWithoutPopup: Boolean)
        override fun setSubTitle(mainTitle: CharSequence?, currentProgressBarStep: String?)
        override fun setTheme(themeColors: CALUtils.CALThemeColorsNew?)
        override fun sendAnalytics(
            action: String?,
            bank: String?,
            hasError: Boolean,
            screenName: String?,
            eventName: String?
        )

        override fun sendAnalytics(
            action: String?,
            bank: String?,
            hasError: Boolean,
            screenName: String?,
            eventName: String?,
            key: String?
        )

        fun sendAnalyticsAction(action: String?)
        override fun displayPopupError(errorData: CALErrorData?)
        override fun displayPopupError(errorData: CALErrorData?, backButtonScreenName: String?)
        fun displayPopupError(errorData: CALErrorData?, resourceMsg: Int)

        override fun hideProgressBar()
        override fun isProgressBarVisible(): Boolean
        override fun sendAnalyticsWithExtra(
            action: String?,
            bank: String?,
            screenName: String?,
            eventName: String?,
            data: MutableMap<String?, String?>?
        )

        override fun clearProgressBar()
        override fun setSubTitle(
            mainTitle: CharSequence?,
            currentProgressBarStep: String?,
            subtitleType: CALWizardTitleViewNew.SubtitleType?
        )

        override fun setLastStep()
        fun setLastStepWithCloseButton()
        override fun sendErrorAnalytics(
            isReload: Boolean,
            errorData: CALErrorData?,
            itemName: String?,
            screenName: String?
        )

        fun displayPopupError(
            errorData: CALErrorData?,
            isActionButtons: Boolean,
            message: String?
        )

        override fun clearRightButton()
        fun hideSubtitleButton()
        override fun playWaitingAnimation()
        override fun stopWaitingAnimation()
        override fun playTransparentWaitingAnimation()
        override fun playTransparentBlueWaitingAnimation()
        override fun setSubTitleClickable(clickable: Boolean)
        override fun clearSubTitle()
        override fun setSelectBankAccountSubTitle()
        fun resetLastStep()
        fun updateTotalWizardScreensSize(totalWizardScreens: Int)
        override fun clearLeftButton()
        fun getWidgetWebView(): TalviraWebView?
        fun showSubtitleButton(text: String?)
        fun startWidgetWithView(config: HashMap<String, Any>): View?
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // When the host lacks the interface the cast throws ClassCastException, which is
            // caught and printed, leaving the field null rather than failing the attach.
            talviraSubscriptionsFragmentListener =
                context as TalviraSubscriptionsFragmentListener?
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent and not attached, so setContentView decides where the root goes;
        // the view returned is the one from the base class.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_talvira_subscriptions_layout,
            null,
            false
        )
        setContentView(binding.root)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not only the first, so the shared model reports SUBSCRIPTIONS
        // whenever this screen is in front.
        viewModel.setCurrentStep(TalviraSteps.SUBSCRIPTIONS)
        listener.setRightButtonType(CALButtonsType.BACK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.setMainTitle(resources.getString(R.string.talvira_title))

        init()
    }

    private fun init() {
        viewModel =
            ViewModelProvider(requireActivity() as CALTalviraActivity)[CALTalviraViewModel::class.java]
        sendScreenVisibleAnalytics()
        initSubscriptions()

        // onResume sets the same button type again right after, so the button is BACK once the
        // screen has started, whichever call runs last.
        listener.setRightButtonType(CALButtonsType.BACK)
    }

    private fun initSubscriptions() {
        val pScreen = populateTalviraSubscriptions()
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // The widget view fills the container in both dimensions; nothing is added when it is
        // null.
        pScreen?.let { binding.subscriptionsContainer.addView(it, layoutParams) } // populate from id
    }

    /**
     * A fresh map is built on each call, so no keys carry over between calls; without an auth
     * token both authToken and userId are left out rather than set, since HashMap<String, Any>
     * cannot hold null values.
     */
    private fun populateTalviraSubscriptions(): View? {
        val authToken = TalviraHelper.getAuthToken()
        val config = HashMap<String, Any>()
        config["ctxId"] = "dashboard"
        config["lang"] = "he"
        if (authToken != null) {
            config["authToken"] = authToken
            config["userId"] = authToken
        }
        config["useRemoteAssets"] = true
        config["baseUrl"] = TalviraUrlHelper.getPdbBaseUrl()
        config["widgetType"] = "subscription-dashboard"
        config["protocolVersion"] = "2.6"
        // The stored effective time is added only when present; the preference is read a second
        // time to get the value that is put in the map.
        if (CALSharedPreferences.getInstance(context)
                .getTalviraEffectiveTimeDate() != null
        ) {
            val talviraEffectiveTimeDate: String =
                CALSharedPreferences.getInstance(context).getTalviraEffectiveTimeDate()
            config["effectiveTime"] = talviraEffectiveTimeDate
        }


        // Null when no host listener was attached.
        return if (talviraSubscriptionsFragmentListener != null) talviraSubscriptionsFragmentListener!!.startWidgetWithView(
            config
        ) else null
    }

    private fun sendScreenVisibleAnalytics() {
        // Uses the expense list screen name resource and sends no extra parameters, unlike the
        // story screen's event.
        val movePeriodsScreen = getString(R.string.expense_list_screen_name)
        val service = getString(R.string.service_value)
        val actionString = getString(R.string.process_standing_order_list_value)
        AnalyticsUtil.sendScreenVisible(movePeriodsScreen, service, actionString)
    }

    private fun sendEmailAndSavePDF(webView: WebView) {
        val rand = Random()
        // nextInt(9000) gives 0 to 8999, so adding 1000 yields names from MDP_1000.pdf to
        // MDP_9999.pdf, always four digits.
        val pdfName = "MDP_" + (rand.nextInt(9000) + 1000) + ".pdf"
        // The PDF goes to the app's internal files directory, taken from the application context
        // rather than from the fragment.
        val path = CALApplication.getAppContext().filesDir
        // Page count for the print job; falls back to 15 when the response has no subscriptions array
        var subs = CALTalviraViewModel.PDF_ITEM_COUNT_DEFAULT
        try {
            // If the response has no subscriptions entry, or it is not a JSONArray, the lookup or
            // cast throws, the exception is ignored and subs keeps the default; a response with 7
            // subscriptions passes 7.
            val jsonArraySubs = viewModel.pServerJsonResponse["subscriptions"] as JSONArray
            subs = jsonArraySubs.length()
        } catch (e: Exception) {
        }

        // subs is passed to the print job as its item count; the result comes back later through
        // one of the two callbacks.
        PdfView.createWebPrintJob(
            requireActivity(),
            webView,
            subs,
            path,
            pdfName,
            object : PdfView.Callback {
                override fun failure() {
                    // Only logs; the user sees no message.
                    DevLogHelper.e("pdfdebug", "failure: ")
                }

                override fun success(path: String?) {
                    DevLogHelper.e("pdfdebug", "success: ")


                    val returnSet: MutableList<Uri> = ArrayList()
                    // The path string is parsed as a URI, its path part is turned into a File and
                    // that into an internal content URI; when this yields null the method returns
                    // and no share sheet opens.
                    val outputFilePath: Uri? =
                        CALStorageUtil.getInternalFileUri(Uri.parse(path).path?.let { File(it) })
                    if (outputFilePath == null) {
                        return
                    }
                    returnSet.add(outputFilePath)

                    // SEND_MULTIPLE carries a list even though it holds a single file; the MIME
                    // type is guessed from the file name's extension.
                    val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                    emailIntent.type = URLConnection.guessContentTypeFromName(path)
                    emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(returnSet))
                    // The read and write grants let the app picked in the chooser open the content
                    // URI, which otherwise only this app could access.
                    emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    // Fragment.startActivity throws IllegalStateException if the fragment is no
                    // longer attached when this callback runs.
                    startActivity(Intent.createChooser(emailIntent, "Share pdf:"))
                }
            })
    }
}
