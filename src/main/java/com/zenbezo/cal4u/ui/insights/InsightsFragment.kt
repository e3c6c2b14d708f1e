/*
 * Shows the insights feed: a carousel widget that the host activity builds from a config map, an
 * info icon that opens a popup, and a greeting panel with a close button. After onViewCreated,
 * init logs the screen, fetches the activity-scoped view model, fills talviraViewContainer through
 * populateTalviraCarousel, sets the greeting text and the panel's visibility, then wires the click
 * listeners. Closing the panel hides it, and on a later main-thread turn rebuilds the carousel and
 * clears viewModel.isShowCommentCloseButton. A later bindCommentTitle then keeps the panel hidden.
 */
package com.zenbezo.cal4u.ui.insights

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.CALSharedPreferences
import com.zenbezo.cal4u.data.view_models.insights.CALInsightsActivityViewModel
import com.zenbezo.cal4u.databinding.FragmentInsightsLayoutBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType
import com.zenbezo.cal4u.network.helpers.TalviraUrlHelper
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity
import com.zenbezo.cal4u.utils.AnalyticsUtil
import com.zenbezo.cal4u.utils.accessibleTouchTarget
import com.wallet.talvira.TalviraHelper
import com.wallet.talvira.TalviraSteps

import test.hcesdk.mpay.wizard.WizardCallback

class InsightsFragment : CALBaseWizardFragmentNew() {
    lateinit var binding: FragmentInsightsLayoutBinding
    lateinit var viewModel: CALInsightsActivityViewModel
    var widgetHost: InsightsWidgetHost? = null

    /**
     * initViewModel must run before bindCommentTitle, which reads viewModel.
     */
    private fun init() {
        sendScreenVisibleAnalytics()
        initViewModel()
        initCarousel()
        bindCommentTitle()
        initListeners()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity() as CALInsightsActivity).get(CALInsightsActivityViewModel::class.java)
    }

    private fun onCloseButtonClick(view: View) {
        binding.commentLayout.isVisible = false
        // Posting defers the rebuild until after the click callback has returned, so the container
        // is not replaced while the click is still being handled.
        Handler(Looper.getMainLooper()).post {
            resetCarousel()
        }
    }

    private fun resetCarousel() {
        initCarousel()
        // bindCommentTitle reads this flag; false keeps the panel hidden when the view is created
        // again.
        viewModel.isShowCommentCloseButton = false
    }

    private fun onInfoButtonClick(view: View) {
        // The popup's icon, texts and close-button flag travel as intent extras, and no result is
        // read back.
        val intent = Intent(activity, CALPopupDialogActivity::class.java).apply {
            putExtra("iconSrc", R.drawable.icon_notice_paper_circle)
            putExtra("popupTitle", getString(R.string.insights_info_popup_title))
            putExtra("contentText", getString(R.string.insights_info_popup_content))
            putExtra("positiveButtonText", getString(R.string.popup_button_confirm))
            putExtra("showCloseButton", true)
        }

        startActivity(intent)
    }

    private fun sendScreenVisibleAnalytics() {
        val screenName = getString(R.string.insight_feed_screen_name)
        val serviceValue = getString(R.string.service_value)
        val processValue = getString(R.string.insights_process_value)
        AnalyticsUtil.sendScreenVisible(screenName, serviceValue, processValue)
    }

    fun initCarousel() {
        // Needed because resetCarousel calls this again; without clearing, a second carousel would
        // stack under the first.
        binding.talviraViewContainer.removeAllViews()
        val view = populateTalviraCarousel()
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // A null view, such as when no host is attached, leaves the container empty.
        view?.let { binding.talviraViewContainer.addView(it, layoutParams) }
    }

    fun initListeners() {
        binding.commentLayoutCloseButton.accessibleTouchTarget()
        binding.commentLayoutCloseButton.setOnClickListener {
            onCloseButtonClick(it)
        }
        binding.talviraInfoIcon.setOnClickListener {
            onInfoButtonClick(it)
        }
    }

    fun bindCommentTitle() {
        // Fills the title's format argument with the session user's first name.
        val title = getString(R.string.insights_comment_title, CALApplication.sessionManager.userFirstName)
        binding.commentText.text = title

        // Visibility follows the view-model flag, so closing the panel stays in effect for this
        // activity's view model.
        binding.commentLayout.isVisible = viewModel.isShowCommentCloseButton
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host that does not implement InsightsWidgetHost makes the cast throw; widgetHost
            // stays null and no carousel is shown.
            widgetHost = context as InsightsWidgetHost
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insights_layout, null, false)
        setContentView(binding.root)

        return view
    }

    override fun onResume() {
        super.onResume()

        viewModel.currentStep = TalviraSteps.INSIGHTS
        // This step shows MENU, while the story and subscriptions steps show BACK.
        listener.setRightButtonType(CALButtonsType.MENU)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.setMainTitle(resources.getString(R.string.talvira_title))

        init()
    }

    fun populateTalviraCarousel(): View? {
        val authToken = TalviraHelper.getAuthToken()

        // A new map is built on each call, so nothing carries over between rebuilds.
        val config = HashMap<String, Any>().apply {
            put("ctxId", "allRelevantInsights")
            put("lang", "he")
            // The same token fills both "authToken" and "userId"; without a token, both are left
            // out.
            authToken?.let {
                put("authToken", it)
                put("userId", it)
            }
            put("useRemoteAssets", true)
            put("baseUrl", TalviraUrlHelper.getPdbBaseUrl())
            put("type", "getInsights")
            put("widgetType", "teaser-widget")
            put("protocolVersion", "2.6")

            // "effectiveTime" is added only when a stored value exists.
            CALSharedPreferences.getInstance(context).talviraEffectiveTimeDate?.let {
                put("effectiveTime", it)
            }
        }

        return widgetHost?.startWidgetWithView(config)
    }

    interface InsightsWidgetHost : WizardCallback {
        fun startWidgetWithView(config: HashMap<String, Any>): View?
    }
}
