/*
 * Shows one insight story inside the insights wizard. newInstance stores a config map in the
 * fragment arguments, and once the view exists init reads it back, fetches the activity-scoped
 * view model and logs a screen-visible event tagged with the insight id. It then asks the attached
 * host activity to build the story view from that map, and the view fills storyContainer. Calls
 * follow fragment lifecycle order: onAttach sets widgetHost, onCreateView creates binding,
 * onViewCreated runs init, and onResume then uses the view model that init assigned.
 */
package com.zenbezo.cal4u.ui.insights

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
import com.zenbezo.cal4u.data.view_models.insights.CALInsightsActivityViewModel
import com.zenbezo.cal4u.databinding.FragmentTalviraStoryLayoutBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType
import com.zenbezo.cal4u.network.helpers.TalviraUrlHelper
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.wallet.talvira.TalviraHelper
import com.wallet.talvira.TalviraSteps

import test.hcesdk.mpay.wizard.WizardCallback

class InsightStoryFragment : CALBaseWizardFragmentNew() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTalviraStoryLayoutBinding
    lateinit var viewModel: CALInsightsActivityViewModel
    /**
     * Stays null until onAttach's cast succeeds.
     */
    var widgetHost: StoryWidgetHost? = null
    /**
     * Null when the fragment has no arguments or no "config_key" entry; every put in
     * populateTalviraStory is then skipped.
     */
    var config: HashMap<String, Any>? = null

    companion object {
        fun newInstance(config: HashMap<String, Any>): InsightStoryFragment {
            val bundle = Bundle().apply {
                // HashMap is Serializable, so the map is kept in the arguments under the same key
                // that init reads back.
                putSerializable("config_key", config)
            }
            return InsightStoryFragment().apply {
                arguments = bundle
            }
        }
    }

    private fun init() {
        // getSerializable returns a plain Serializable, so the map's key and value types cannot be
        // checked here.
        @Suppress("UNCHECKED_CAST")
        config = arguments?.getSerializable("config_key") as HashMap<String, Any>?

        viewModel = ViewModelProvider(requireActivity() as CALInsightsActivity).get(CALInsightsActivityViewModel::class.java)

        sendScreenVisibleAnalytics()
        initStory()
    }

    private fun sendScreenVisibleAnalytics() {
        val screenName = getAnalyticsScreenName()
        val serviceValue = getString(R.string.service_value)
        val processValue = getString(R.string.insights_process_value)
        val eventData = CALAnalyticsEventData.EventData(screenName, serviceValue, processValue)
        // Add story-specific parameter
        val insightId = TalviraHelper.getInsightId(config)
        // With no insight id, the event is sent without the extra parameter.
        insightId?.let {
            eventData.addExtraParameter(getString(R.string.insight_story_insight_text_key), it)
        }
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData)
    }

    override fun getAnalyticsScreenName(): String = getString(R.string.expense_insight_story_screen_name)

    fun initStory() {
        val view = populateTalviraStory()
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        binding.storyContainer.addView(view, layoutParams)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host that does not implement StoryWidgetHost leaves widgetHost null, so
            // populateTalviraStory() returns null.
            widgetHost = context as StoryWidgetHost
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Inflated without a parent and handed to setContentView, while the method returns the
        // view the base class built.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_talvira_story_layout, null, false)
        setContentView(binding.root)

        return view
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume, so coming back to this fragment restores STORY as the step.
        viewModel.currentStep = TalviraSteps.STORY
        listener.setRightButtonType(CALButtonsType.BACK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.setMainTitle(resources.getString(R.string.insights_title))

        init()
    }

    fun populateTalviraStory(): View? {
        val authToken = TalviraHelper.getAuthToken()

        authToken?.let {
            // With no token, the map gets no "authToken" entry at all.
            config?.put("authToken", it)
        }
        // These puts replace any entries with the same keys that came in through newInstance; a
        // caller's "ctxId", for example, becomes "dashboard".
        config?.put("type", "story-widget")
        config?.put("widgetType", "story-widget")
        config?.put("ctxId", "dashboard")
        config?.put("useRemoteAssets", true)
        config?.put("baseUrl", TalviraUrlHelper.getPdbBaseUrl())
        config?.put("protocolVersion", "2.6")

        // Returns null when config is null or no host is attached.
        config?.let {
            return widgetHost?.startWidgetWithView(it)
        }

        return null
    }

    /**
     * The host activity must implement this for any story view to be built.
     */
    interface StoryWidgetHost : WizardCallback {
        fun startWidgetWithView(config: HashMap<String, Any>): View?
    }
}
