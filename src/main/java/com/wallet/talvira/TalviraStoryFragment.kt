/*
 * Shows a story widget inside a wizard step: the config map passed to newInstance is read back in
 * init, filled with fixed widget keys and the auth token, and handed to the host activity's
 * startWidgetWithView, whose returned view is added to the story container. A widget appears only
 * when the host implements TalviraStoryFragmentListener, and the host must be a
 * CALTalviraActivity, because init casts it to get the shared view model. The lifecycle order is
 * onAttach, onCreateView, onViewCreated (title, then init) and onResume, which records the STORY
 * step. Each init sends one screen-visible analytics event, carrying an insight id from the config
 * when one is found.
 */
package com.wallet.talvira

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.FragmentTalviraStoryLayoutBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.helpers.TalviraUrlHelper
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew
import com.zenbezo.cal4u.utils.CALUtils
import test.hcesdk.mpay.wizard.WizardCallback

class TalviraStoryFragment : CALBaseWizardFragmentNew() {

    /**
     * Assigned in onCreateView; initStory reads storyContainer from it, which works because init
     * runs later, from onViewCreated.
     */
    private lateinit var binding: FragmentTalviraStoryLayoutBinding

    /**
     * Set from the arguments in init and then changed in place by populateTalviraStory; null when
     * no arguments were supplied.
     */
    private var config: HashMap<String, Any>? = null
    /**
     * Assigned in init; onResume uses it, which works because onViewCreated runs before the first
     * onResume.
     */
    private lateinit var viewModel: CALTalviraViewModel

    /**
     * Stays null when the host does not implement the interface; then populateTalviraStory returns
     * null and no widget is shown.
     */
    private var talviraStoryFragmentListener: TalviraStoryFragmentListener? = null

    /**
     * Callbacks the host activity provides; in this class only startWidgetWithView is called
     * through it, while title and button changes go through the inherited listener.
     */
    interface TalviraStoryFragmentListener : WizardCallback {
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
        fun showSubtitleButton(text: String?)
        /**
         * Builds the widget view from the given config; a null result leaves the story container
         * empty.
         */
        fun startWidgetWithView(config: HashMap<String, Any>): View?
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // When the host lacks the interface the cast throws ClassCastException, which is
            // caught and printed, so the fragment still attaches with a null listener.
            talviraStoryFragmentListener = context as TalviraStoryFragmentListener?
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
        // Inflated without a parent and not attached, so setContentView decides where the binding
        // root goes; the view from the base class, not the binding root, is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_talvira_story_layout, null, false)
        setContentView(binding.root)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not only the first, so the shared model reports STORY
        // whenever this screen comes back to the front.
        viewModel.setCurrentStep(TalviraSteps.STORY)
        listener.setRightButtonType(CALButtonsType.BACK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.setMainTitle(resources.getString(R.string.talvira_title))

        init()
    }

    private fun init() {
        // This is an unchecked cast. Without arguments, config is null and
        // populateTalviraStory adds no keys and returns null.
        config = arguments?.getSerializable(CONFIG_KEY) as HashMap<String, Any>?
        sendScreenVisibleAnalytics()
        // The model is scoped to the activity, so it is shared with the other Talvira steps.
        // The cast throws if the host is not CALTalviraActivity.
        viewModel = ViewModelProvider(requireActivity() as CALTalviraActivity)[CALTalviraViewModel::class.java]
        initStory()
    }

    private fun initStory() {
        // Returns null when config or the host listener is missing, in which case nothing is added
        // below.
        val pScreen = populateTalviraStory()
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // The widget view fills the container in both width and height.
        pScreen?.let { binding.storyContainer.addView(it, layoutParams) } // populate from id
    }

    /**
     * Overwrites the keys type, widgetType, ctxId, useRemoteAssets, baseUrl and protocolVersion
     * with fixed values, so caller values under those names are replaced; authToken is written
     * only when the helper returns one, so a caller-supplied token survives a null result. With a
     * null config nothing is written and the host is never called.
     */
    private fun populateTalviraStory(): View? {
        val authToken = TalviraHelper.getAuthToken()
        authToken?.let { config?.put("authToken", it) }
        config?.put("type", "story-widget")
        config?.put("widgetType", "story-widget")
        config?.put("ctxId", "dashboard")
        config?.put("useRemoteAssets", true)
        config?.put("baseUrl", TalviraUrlHelper.getPdbBaseUrl())

        config?.put("protocolVersion", "2.6")
        return config?.let { talviraStoryFragmentListener?.startWidgetWithView(it) }
    }

    private fun sendScreenVisibleAnalytics() {
        // Taken from getAnalyticsScreenName below.
        val screenName: String = this.analyticsScreenName
        val service = getString(R.string.service_value)
        val actionString = getString(R.string.process_standing_order_list_value)
        val eventData = CALAnalyticsEventData.EventData(screenName, service, actionString)
        // Read from config, so init must assign config before calling this method; with no insight
        // id the event is sent without the extra parameter.
        val insightId = TalviraHelper.getInsightId(config)
        insightId?.let {
            eventData.addExtraParameter(
                getString(R.string.insight_story_insight_text_key),
                it
            )
        }
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData)
    }

    override fun getAnalyticsScreenName(): String {
        // Used as the screen name of the screen-visible event.
        return getString(R.string.expense_insight_story_screen_name)
    }

    companion object {
        const val CONFIG_KEY = "config_key"

        @JvmStatic
        fun newInstance(config: HashMap<String, Any>): TalviraStoryFragment {
            val args = Bundle()
            args.putSerializable(CONFIG_KEY, config)
            val fragment = TalviraStoryFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
