/*
 * Shows an expense-insights wizard step with a widget carousel, a horizontal row of linked
 * financial institutions and a bottom button that leads on to subscriptions. onAttach takes the
 * host as a TalviraInsightsFragmentListener, onCreateView places this layout inside the base
 * wizard view, and onViewCreated sets the title and button text before init builds every section.
 * The carousel view comes from the host through startWidgetWithView, which is given a parameter
 * map, and the host may later call refreshCarousel or showError. The activity-scoped
 * CALTalviraViewModel supplies the institution list and error flag, and onResume uses it to record
 * the current step and to run a pending refresh once.
 */
package com.wallet.talvira

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.CALSharedPreferences
import com.zenbezo.cal4u.data.talvira.CALOpenApiGetInstitutionsFromConsentsRequestData
import com.zenbezo.cal4u.databinding.FragmentTalviraInsightsLayoutBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType
import com.zenbezo.cal4u.network.helpers.TalviraUrlHelper
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.utils.AnalyticsUtil
import com.zenbezo.cal4u.utils.CALUtils
import com.zenbezo.cal4u.utils.ConnectConstraint
import com.zenbezo.cal4u.utils.ConstraintInstructions
import com.zenbezo.cal4u.utils.ExtensionsUtils
import test.hcesdk.mpay.wizard.WizardCallback

class TalviraInsightsFragment : CALBaseWizardFragmentNew() {

    /**
     * Stays null when the host does not implement the interface; every call goes through ?. so
     * those actions then do nothing.
     */
    private var talviraInsightsFragmentListener: TalviraInsightsFragmentListener? = null
    /**
     * Assigned by initViewModel during onViewCreated, which runs before onResume reads it.
     */
    private lateinit var viewModel: CALTalviraViewModel
    private lateinit var binding: FragmentTalviraInsightsLayoutBinding

    override fun getAnalyticsScreenName(): String {
        return getString(R.string.expense_insights_screen_name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class builds the wizard frame and returns the root view, and setContentView
        // then puts this binding's root inside it, which is why the binding is inflated with no
        // parent.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_talvira_insights_layout, null, false)
        setContentView(binding.root)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.setMainTitle(resources.getString(R.string.talvira_title))
        setButtonText(getString(R.string.talvira_insights_to_your_expenses))

        init()
    }

    /**
     * initViewModel must run before initInstitutionsRow, which reads the view model's error flag
     * and institution list.
     */
    private fun init() {

        sendScreenVisibleAnalytics()

        initViewModel()

        initBottomConstraints()

        initInstitutionsRow()

        initCarousel()

        initListeners()
    }

    override fun onResume() {
        super.onResume()

        viewModel.currentStep = TalviraSteps.INSIGHTS

        listener.setRightButtonType(CALButtonsType.MENU)

        // The flag is cleared before refreshData, so a refresh runs once for each time the flag is
        // set, not on every resume.
        if (viewModel.isRefreshDataFlag) {
            viewModel.isRefreshDataFlag = false
            talviraInsightsFragmentListener?.refreshData()
        }
    }

    private fun initViewModel() {
        val parentActivity = requireActivity() as CALTalviraActivity
        // Scoped to the activity, so the step, refresh flag and institution list are shared with
        // the activity and its other fragments. The cast throws if the host is not
        // CALTalviraActivity.
        viewModel = ViewModelProvider(parentActivity)[CALTalviraViewModel::class.java]
    }

    /**
     * Hides any error that showError made visible and clears the previous widget before adding the
     * new one, so refreshCarousel replaces the carousel rather than stacking views. If the host
     * returns null, the container is left empty.
     */
    private fun initCarousel() {
        val talviraWidget = populateTalviraCarousel()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        binding.talviraErrorContainer.visibility = View.GONE

        binding.talviraViewContainer.apply {
            removeAllViews()
            talviraWidget?.let { addView(it, params) }
        }
    }

    /**
     * The map is handed to the host's widget factory. authToken and userId are both set to the
     * token, and only when one exists. effectiveTime is added only when a stored value is present.
     */
    private fun populateTalviraCarousel(): View? {
        val authToken = TalviraHelper.getAuthToken()
        val customParams = HashMap<String, Any>().apply {
            put("ctxId", "SubscriptionCarousel")
            put("useRemoteAssets", java.lang.Boolean.valueOf(true))
            put("baseUrl", TalviraUrlHelper.getPdbBaseUrl())
            put("autoGenerate", "false")
            put("lang", "he")

            authToken?.let { token ->
                put("authToken", token)
                put("userId", token)
            }

            put("type", "carousel")
            put("widgetType", "teaser-widget-carousel")
            put("protocolVersion", "2.6")

            if (CALSharedPreferences.getInstance(context).getTalviraEffectiveTimeDate() != null) {
                put("effectiveTime", CALSharedPreferences.getInstance(context).getTalviraEffectiveTimeDate())
            }
        }

        return talviraInsightsFragmentListener?.startWidgetWithView(customParams)
    }

    private fun initInstitutionsRow() {

        // On this error flag an analytics error event is sent and the no-institutions message is
        // shown, but any institutions in the list are still added below.
        if (viewModel.isConsentsFinancialInstitutionsCode500) {

            AnalyticsUtil.sendActionTaken(
                getString(R.string.expense_insights_screen_name),
                getString(R.string.service_value),
                getString(R.string.process_standing_order_list_value),
                getString(R.string.expense_insights_source_error_action_name),
                false
            )

            binding.noInstitutionsMessageContainer.visibility = View.VISIBLE
        } else {
            binding.noInstitutionsMessageContainer.visibility = View.GONE
        }

        // The list is reversed before the views are appended, so for [A, B, C] the row receives C,
        // B, A. Entries with a null or empty name are skipped. Views are appended without
        // clearing, and this runs once for each created view.
        viewModel.consentsFinancialInstitutions.toMutableList().reversed()
            .forEach { institution ->
                if (institution.institutionName != null && institution.institutionName.isNotEmpty()) {
                    binding.institutionsItemsLayout.addView(getSingleInstitution(institution))
                }
            }

        // Scroll to the end of the row once it has been laid out
        binding.institutionsScrollView.postDelayed({ binding.institutionsScrollView.fullScroll(View.FOCUS_RIGHT) }, 100)
    }

    /**
     * Builds one single-line label 32dp high, with 20dp side padding and a 10dp left margin. The
     * context!! fails if the fragment is not attached.
     */
    private fun getSingleInstitution(institution: CALOpenApiGetInstitutionsFromConsentsRequestData.CALOpenApiGetInstitutionsFromConsentsRequestDataResult.Institution?): View? {
        val context = context
        val textView = TextView(context)
        val institutionLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            CALUtils.convertDpToPixel(32f).toInt()
        )

        textView.apply {
            maxLines = 1
            setPadding(
                CALUtils.convertDpToPixel(20f).toInt(),
                0,
                CALUtils.convertDpToPixel(20f).toInt(),
                0
            )
            visibility = View.VISIBLE
            // The margin is set on the params object before it is assigned, so the label takes it
            // when it is laid out.
            institutionLayoutParams.setMargins(CALUtils.convertDpToPixel(10f).toInt(), 0, 0, 0)
            layoutParams = institutionLayoutParams
            typeface = ResourcesCompat.getFont(context!!, R.font.ploni_regular_aaa)
            setBackgroundResource(R.drawable.rounded_rectangle_background_institutions)
            textSize = 20f
            gravity = Gravity.CENTER
            setTextColor(context.resources.getColor(R.color.text_black, null))
            text = institution?.institutionName
        }

        textView.apply {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            // The content description repeats the name, so screen readers announce the
            // institution.
            contentDescription = institution?.institutionName
        }

        return textView
    }

    private fun initListeners() {
        // Widens the touch area of the add-more text before its click handler is set. A click
        // sends analytics and then asks the host to open the consents URL.
        ExtensionsUtils.accessibleTouchTarget(binding.institutionsAddMoreTv)
        binding.institutionsAddMoreTv.setOnClickListener {
            AnalyticsUtil.sendActionTaken(
                getString(R.string.expense_insights_screen_name),
                getString(R.string.service_value),
                getString(R.string.process_standing_order_list_value),
                getString(R.string.expense_insights_add_source_action_name),
                false
            )
            talviraInsightsFragmentListener?.onOpenBankingConsentsUrl()
        }
    }

    /**
     * Ties the bottom of the content container to the top of the button frame, so the content ends
     * above the bottom button.
     */
    private fun initBottomConstraints() {
        // An anonymous ArrayList subclass whose init block adds the single connect instruction.
        val instructions = object : ArrayList<ConstraintInstructions>() {
            init {
                add(
                    ConnectConstraint(
                        fragmentWizardBaseNewBinding.containerView.id,
                        ConstraintSet.BOTTOM,
                        fragmentWizardBaseNewBinding.bottomButtonFrame.id,
                        ConstraintSet.TOP
                    )
                )
            }
        }

        ExtensionsUtils.updateConstraints(fragmentWizardBaseNewBinding.mainRoot, instructions)
    }

    /**
     * Called by the host. It only reveals the error container and leaves the carousel views in
     * place until initCarousel hides it again.
     */
    fun showError() {
        binding.talviraErrorContainer.visibility = View.VISIBLE
    }

    fun refreshCarousel() {
        initCarousel()
    }

    /**
     * Handles the bottom button whose text is set in onViewCreated. It sends analytics and then
     * asks the host to open the subscriptions step.
     */
    override fun onButtonClicked() {
        AnalyticsUtil.sendActionTaken(
            getString(R.string.expense_insights_screen_name),
            getString(R.string.service_value),
            getString(R.string.process_standing_order_list_value),
            getString(R.string.expense_insights_see_expenses_action_name),
            false
        )
        talviraInsightsFragmentListener?.openTalviraSubscriptionsFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface makes this cast throw. The exception is
            // printed and the listener stays null.
            talviraInsightsFragmentListener = context as TalviraInsightsFragmentListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendScreenVisibleAnalytics() {
        AnalyticsUtil.sendScreenVisible(
            getString(R.string.expense_insights_screen_name),
            getString(R.string.service_value),
            getString(R.string.process_standing_order_list_value)
        )
    }

    /**
     * The contract the host activity must fulfil. It also extends WizardCallback.
     */
    interface TalviraInsightsFragmentListener : WizardCallback {
        fun openTalviraSubscriptionsFragment()
        /**
         * Returns the widget view built from the given parameters, or null, in which case the
         * carousel container stays empty.
         */
        fun startWidgetWithView(hashMap: HashMap<String, Any>): View?
        fun refreshData()
        fun onOpenBankingConsentsUrl()
    }
}
