/*
 * Shows the subscriptions dashboard step of the insights wizard. Its content is a widget view that
 * the host activity builds from a config map. After onViewCreated sets the title, init fetches the
 * activity-scoped view model, logs the screen, adds the view from populateTalviraSubscriptions to
 * subscriptionsContainer and sets the right button to BACK. onResume records SUBSCRIPTIONS as the
 * current step and relies on init having assigned viewModel first.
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

import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.CALSharedPreferences
import com.zenbezo.cal4u.data.view_models.insights.CALInsightsActivityViewModel
import com.zenbezo.cal4u.databinding.FragmentTalviraSubscriptionsLayoutBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType
import com.zenbezo.cal4u.network.helpers.TalviraUrlHelper
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.utils.AnalyticsUtil
import com.wallet.talvira.TalviraHelper
import com.wallet.talvira.TalviraSteps

import test.hcesdk.mpay.wizard.WizardCallback

class InsightsSubscriptionsFragment : CALBaseWizardFragmentNew() {
    lateinit var binding: FragmentTalviraSubscriptionsLayoutBinding
    lateinit var viewModel: CALInsightsActivityViewModel
    var widgetHost: SubscriptionsWidgetHost? = null

    private fun init() {
        // Must run here, in onViewCreated, because onResume reads viewModel, which is lateinit.
        viewModel = ViewModelProvider(requireActivity() as CALInsightsActivity).get(CALInsightsActivityViewModel::class.java)

        sendScreenVisibleAnalytics()
        initSubscriptions()
        // onResume sets the same button again; this call applies it as soon as the view exists.
        listener.setRightButtonType(CALButtonsType.BACK)
    }

    private fun sendScreenVisibleAnalytics() {
        val screenName = getString(R.string.expense_list_screen_name)
        val serviceValue = getString(R.string.service_value)
        val processValue = getString(R.string.process_standing_order_list_value)
        AnalyticsUtil.sendScreenVisible(screenName, serviceValue, processValue)
    }

    fun initSubscriptions() {
        val view = populateTalviraSubscriptions()
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        binding.subscriptionsContainer.addView(view, layoutParams)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host that does not implement SubscriptionsWidgetHost leaves widgetHost null, and
            // then populateTalviraSubscriptions() returns null.
            widgetHost = context as SubscriptionsWidgetHost
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_talvira_subscriptions_layout, null, false)
        setContentView(binding.root)

        return view
    }

    /**
     * Runs on every resume, so returning to this fragment restores SUBSCRIPTIONS as the step and
     * BACK as the right button.
     */
    override fun onResume() {
        super.onResume()

        viewModel.currentStep = TalviraSteps.SUBSCRIPTIONS
        listener.setRightButtonType(CALButtonsType.BACK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.setMainTitle(resources.getString(R.string.talvira_title))

        init()
    }

    fun populateTalviraSubscriptions(): View? {
        val authToken = TalviraHelper.getAuthToken()

        // Built fresh on each call; unlike the carousel map, it sets only "widgetType" and has no
        // "type" entry.
        val config = HashMap<String, Any>().apply {
            put("ctxId", "dashboard")
            put("lang", "he")
            // Without a token, both "authToken" and "userId" are left out.
            authToken?.let {
                put("authToken", it)
                put("userId", it)
            }
            put("useRemoteAssets", true)
            put("baseUrl", TalviraUrlHelper.getPdbBaseUrl())
            put("widgetType", "subscription-dashboard")
            put("protocolVersion", "2.6")

            // "effectiveTime" is added only when a stored value exists.
            CALSharedPreferences.getInstance(context).talviraEffectiveTimeDate?.let {
                put("effectiveTime", it)
            }
        }

        // Returns null when no host is attached.
        return widgetHost?.startWidgetWithView(config)
    }

    interface SubscriptionsWidgetHost : WizardCallback {
        fun startWidgetWithView(config: HashMap<String, Any>): View?
    }
}
