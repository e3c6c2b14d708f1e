/*
 * Wizard step where the user chooses to pay a transaction early either now or on the debit date.
 * onCreateView fills titles, subtitle and button text from remote config and from the
 * activity-scoped view model, then builds a two-item circle grid. Tapping an item records the
 * answer and rebuilds the explanatory bullets from a JSON remote config value. The bottom button
 * shows a selection error while nothing is chosen; otherwise it hands the answer to the host
 * activity through ChoseDateListener. Bullet links log an analytics action and then open a main
 * link from the session's general metadata.
 */
package com.zenbezo.cal4u.ui.early_payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.data.view_models.early_payment.EarlyTransactionPaymentViewModel
import com.zenbezo.cal4u.databinding.FragmentEarlyTransactionPaymentChoseDateBinding
import com.zenbezo.cal4u.managers.RemoteConfigManager
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridViewModel
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionGridCirclesTypes
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionLargeCircleSmallImageSelectedSmallVViewModel
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleViewModel
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager
import com.zenbezo.cal4u.utils.CALDateUtil
import com.zenbezo.cal4u.utils.CALLog
import com.zenbezo.cal4u.utils.CALSpanUtil
import com.zenbezo.cal4u.utils.GsonManager

class EarlyTransactionPaymentChoseDateFragment : CALBaseWizardFragmentNew(),
    CALSelectionCircleGridView.OnItemClickListener,
    CustomBulletView.BulletLinkListener {

    /**
     * It is scoped to the hosting activity, so it is the same instance other steps use. Reading it
     * before onAttach or onCreateView assigns it throws, because it is lateinit.
     */
    lateinit var viewModel: EarlyTransactionPaymentViewModel
    private var fragmentListener: ChoseDateListener? = null
    /**
     * Starts as NONE and changes only in onItemClicked. While it is NONE, the bottom button does
     * not advance.
     */
    private var userAnswer: UserAnswerPaymentDate = UserAnswerPaymentDate.NONE

    lateinit var binding : FragmentEarlyTransactionPaymentChoseDateBinding

    companion object{
        fun newInstance(): EarlyTransactionPaymentChoseDateFragment {
            return EarlyTransactionPaymentChoseDateFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The binding root is passed to the base class through setContentView, but the view
        // returned is the one from super.onCreateView.
        binding = FragmentEarlyTransactionPaymentChoseDateBinding.inflate(inflater)
        setContentView(binding.root)

        // Repeats the onAttach assignment. ViewModelProvider returns the same instance for the
        // same activity and class.
        if(activity != null){
            viewModel = ViewModelProvider(requireActivity()).get(EarlyTransactionPaymentViewModel::class.java)
        }

        // setSubtitle and setupGridView (through buildSelectionItems) read viewModel, so these
        // calls must follow its assignment.
        setBase()
        setTitles()
        setSubtitle()
        setupGridView()
        // Only fills in the error text. The error layout is shown by showSelectionError and hidden
        // again by onItemClicked.
        showValidationError()
        sendScreenVisibleAnalytics()

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if(activity != null){
            viewModel = ViewModelProvider(requireActivity()).get(EarlyTransactionPaymentViewModel::class.java)
        }

        // The host activity must implement ChoseDateListener. If it does not, the failed cast is
        // logged and fragmentListener stays null, so a chosen answer is not forwarded.
        try {
            fragmentListener = context as ChoseDateListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(context.toString(), " must implement EarlyTransactionPaymentChoseDateFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the activity once the fragment is detached.
        fragmentListener = null
    }

    override fun getAnalyticsScreenName(): String {
        return getString(R.string.early_payment_chose_date_screen_name)
    }

    /**
     * Item order defines the positions used in onItemClicked: index 0 is pay now and index 1 is
     * pay later.
     */
    private fun buildSelectionItems() : ArrayList<CALSelectionCircleViewModel>{

        return ArrayList<CALSelectionCircleViewModel>().apply {

            this.add(
                CALSelectionLargeCircleSmallImageSelectedSmallVViewModel(
                themeColor,
                R.drawable.ic_stopwatch,
                RemoteConfigManager.getInstance().getParameter("EarlyPaymentSelectionScreenRightButton"),
                true,
                30, 0, false)
            )

            // Every "{debitDate}" placeholder is replaced, with case-sensitive matching because
            // ignoreCase is false. For example, "Pay on {debitDate}" with a returned date X
            // becomes "Pay on X".
            val remoteConfigString = RemoteConfigManager.getInstance().getParameter("EarlyPaymentSelectionScreenLeftButton").replace("{debitDate}",
                viewModel.calculatePayLaterDateToShow(), false)

            this.add(
                CALSelectionLargeCircleSmallImageSelectedSmallVViewModel(
                    themeColor,
                    R.drawable.ic_calendar,
                    remoteConfigString,
                    true,
                    30, 140, true)
            )

        }

    }

    private fun setTitles() {
        binding.debitChooseCardTitle1.text = RemoteConfigManager.getInstance().getParameter("EarlyPaymentSelectionScreenTitle1")
        binding.debitChooseCardTitle2.text = RemoteConfigManager.getInstance().getParameter("EarlyPaymentSelectionScreenTitle2")
    }

    /**
     * Always logs the confirm action first. When nothing is chosen it logs a second, error action
     * and shows the error; otherwise it forwards the answer to the host.
     */
    override fun onButtonClicked() {

        listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.early_payment_process_name),
            true, getString(R.string.early_payment_confirm_action_name), CALAnalyticParametersKey.actionTaken)

        if (userAnswer == UserAnswerPaymentDate.NONE){
            listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.early_payment_process_name),
                true, getString(R.string.early_payment_confirm_error_action_name),CALAnalyticParametersKey.actionTaken)
            showSelectionError()
        } else {
            fragmentListener?.choseDateBottomButtonClicked(userAnswer)
        }
    }

    override fun onItemClicked(position: Int) {

        binding.errorMessageLayout.visibility = View.INVISIBLE //hide error message (if showing)

        // Positions follow buildSelectionItems. Any other position leaves userAnswer and the
        // bullets unchanged.
        when(position) {
            0 -> {
                userAnswer = UserAnswerPaymentDate.NOW
                showBullets(userAnswer)
            }

            1 ->{
                userAnswer = UserAnswerPaymentDate.LATER
                showBullets(userAnswer)
            }
        }
    }

    /**
     * Does nothing when the name is null or is not a key in the session's main link map. Otherwise
     * it converts the metadata entry into a deep link model and starts it from the host activity.
     */
    private fun openMainLink(mainLinkName : String?){

        if(mainLinkName == null) return

        val mainLink: CALMetaDataGeneralData.MainLink? = CALApplication.sessionManager.getGeneralMetaData().mainLinks[mainLinkName]

        if(mainLink != null){
            DeepLinkManager.initMainLink(requireActivity(), DeepLinkManager.getMainLinkModel(mainLink))
        }
    }

    /**
     * Sent once per view creation, with no action taken and an empty action name.
     */
    private fun sendScreenVisibleAnalytics(){

        listener.sendAnalytics(getAnalyticsScreenName(),
            getString(R.string.early_payment_process_name),
            false,
            "", null)
    }

    private fun setBase(){
        setButtonText(RemoteConfigManager.getInstance().getParameter("EarlyPaymentSelectionScreenBottomButton"))
    }

    fun setupGridView() {

        // This local shadows the fragment's viewModel field. buildSelectionItems still reads the
        // field for the pay-later date.
        val viewModel : CALSelectionCircleGridViewModel = CALSelectionCircleGridViewModel(buildSelectionItems(), CALSelectionGridCirclesTypes.LARGE_IMAGE)
        binding.answerOptionsView.initialize(viewModel)
        binding.answerOptionsView.setListener(this)
    }

    fun showBullets( choseDateOption: UserAnswerPaymentDate){
        // Clearing first makes each selection replace the previous bullets instead of adding to
        // them.
        binding.bulletsFrame.removeAllViews()
        binding.bulletsFrameTitle.text = RemoteConfigManager.getInstance().getParameter("CALEarlyPaymentSelectionScreenCommentsTitle")

        val bulletsArray : ArrayList<CustomBullet> = arrayListOf()

        when(choseDateOption){
            UserAnswerPaymentDate.NOW -> {
                // The remote config value must be a JSON array of CustomBulletRemoteConfigData,
                // and malformed JSON makes Gson throw. Each element becomes one bullet, in array
                // order, with this fragment as its link listener.
                val sharpsData: Array<CustomBulletRemoteConfigData> =
                    GsonManager.getInstance().gson.fromJson(RemoteConfigManager.getInstance()
                        .getParameter("CALEarlyPaymentSelectionScreenTypeCommentsImmediate"),
                        Array<CustomBulletRemoteConfigData>::class.java)
                for (i in sharpsData){
                    bulletsArray.add((CustomBullet(i.fullText, i.link, this)))
                }
            }
            // Same as the pay-now branch but reads the debit-date comments key.
            UserAnswerPaymentDate.LATER ->{
                val sharpsData: Array<CustomBulletRemoteConfigData> =
                    GsonManager.getInstance().gson.fromJson(RemoteConfigManager.getInstance()
                        .getParameter("CALEarlyPaymentSelectionScreenTypeCommentsDebitDate"),
                        Array<CustomBulletRemoteConfigData>::class.java)
                for (i in sharpsData){
                    bulletsArray.add((CustomBullet(i.fullText, i.link, this)))
                }

            }
            else ->{}
        }

        // frameBullets is null when the fragment currently has no context.
        val frameBullets = context?.let { CustomFrameBulletsView(it) }
        frameBullets?.initialize(bulletsArray)
        binding.bulletsFrame.addView(frameBullets)

    }

    fun setSubtitle() {
        val rcText = getString(R.string.early_transaction_payment_chose_date_screen_subtitle,
            viewModel.merchantName,
            CALDateUtil.getFullSlashedDateShortYear(viewModel.trnPurchaseDate))

        // The formatted date is computed with the same call as in rcText, so the bold targets
        // match the text inserted into the subtitle.
        val boldTexts =
            listOf(viewModel.merchantName,
                CALDateUtil.getFullSlashedDateShortYear(viewModel.trnPurchaseDate))

        val subtitleText = CALSpanUtil.setSpannableStringBold(boldTexts, rcText)

        binding.subtitle.text = subtitleText
    }

    /**
     * Reached from a bullet's clickable span. It logs the link action before navigating.
     */
    override fun onBulletLinkClicked(mainLinkName: String){
        sendBulletLinkAnalytics()
        openMainLink(mainLinkName)
    }

    /**
     * The host activity implements this; onAttach checks it with a cast.
     */
    fun interface ChoseDateListener {
        fun choseDateBottomButtonClicked(userAnswer: UserAnswerPaymentDate)
    }

    /**
     * NONE marks that nothing has been chosen yet. Only NOW and LATER ever reach
     * choseDateBottomButtonClicked.
     */
    enum class UserAnswerPaymentDate(val kindOfEarlyPayment: String) {
        NONE("0"),
        NOW("1"),
        LATER("2")
    }

    fun showValidationError() {
        binding.validationErrorMessage.text = RemoteConfigManager.getInstance().getParameter("CALEarlyPaymentSelectionScreenValidationError")
    }

    fun showSelectionError() {
        // Stays visible until the next onItemClicked hides it.
        binding.errorMessageLayout.visibility = View.VISIBLE
    }

    private fun sendBulletLinkAnalytics(){
        listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.early_payment_process_name),
            true, getString(R.string.early_payment_bullets_link_action_name),CALAnalyticParametersKey.actionTaken)
    }

}
