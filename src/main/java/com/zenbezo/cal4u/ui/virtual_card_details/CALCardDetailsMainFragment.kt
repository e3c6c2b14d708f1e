/*
 * Shows the chosen card's details in one wizard step for a limited time, with a progress bar that
 * drains to zero and a mm:ss countdown. When the view is created, it reads the activity-scoped
 * view model, fills the card view with the card, a holder name and the details result, and then
 * builds the logic object. That logic object gets a MainView whose callbacks set up the bar
 * animation and the timer. When the timer finishes or the submit button is pressed, the fragment
 * calls the host's onGoToCardDetailsDoneFragment. Copy and CVV taps on the card view are logged to
 * analytics. A copy tap strips whitespace from the value and passes it to the logic for the
 * clipboard, and a CVV tap opens a popup activity.
 */
package com.zenbezo.cal4u.ui.virtual_card_details

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData
import com.zenbezo.cal4u.data.view_models.virtual_card_details.CALVirtualCardDetailsViewModel
import com.zenbezo.cal4u.databinding.FragmentCardDetailsMainBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity
import com.zenbezo.cal4u.utils.DevLogHelper

import kotlin.math.roundToLong

import test.hcesdk.mpay.creditcard.CreditCardViewListener
import test.hcesdk.mpay.wizard.WizardCallback

import java.util.concurrent.TimeUnit

class CALCardDetailsMainFragment : CALBaseWizardFragmentNew() {

    /**
     * Set from the host activity in onAttach and cleared in onDestroy. If the cast fails it stays
     * null, and every later done call silently does nothing.
     */
    private var doneListener: CardDetailsDoneListener? = null

    private lateinit var binding: FragmentCardDetailsMainBinding

    /**
     * Kept so the submit button and onDestroyView can cancel it. Otherwise onFinish could still
     * fire and navigate after the step has been left.
     */
    private var countDownTimer: CountDownTimer? = null

    private lateinit var viewModel: CALVirtualCardDetailsViewModel

    /**
     * Holds the last copy toast so it can be cancelled before a new one is shown and when the
     * fragment detaches.
     */
    private var toast: Toast? = null

    private lateinit var logic: CALCardDetailsMainLogic

    companion object {

        @JvmStatic
        fun newInstance(): CALCardDetailsMainFragment {

            val args = Bundle()

            val fragment = CALCardDetailsMainFragment()

            fragment.arguments = args

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Throws ClassCastException if the host does not implement CardDetailsDoneListener.
            // The catch then also skips disableScreenCapture on this path.
            doneListener = context as CardDetailsDoneListener
            (activity as CALVirtualCardDetailsActivity).disableScreenCapture()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The base fragment's view is returned, and the binding root goes to setContentView, so
        // binding is ready before onViewCreated uses it.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentCardDetailsMainBinding.inflate(inflater)

        setContentView(binding.root)

        (activity as CALVirtualCardDetailsActivity).disableScreenCapture()

        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so chosenCard and cardDetailsResult are the ones filled by
        // earlier wizard steps.
        viewModel = ViewModelProvider(requireActivity()).get(CALVirtualCardDetailsViewModel::class.java)

        setBase()

        var userFullName = CALApplication.sessionManager.userFullName

        // kids cards show the beneficiary's name instead of the logged in user's
        if (viewModel.chosenCard is CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card) {
            val card =
                viewModel.chosenCard as CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card
            userFullName = "${card.beneficiary.firstName} ${card.beneficiary.lastName}"
        }

        // Must run before init, because init clears cardDetailsResult from the view model.
        binding.creditCardView.initialize(viewModel.chosenCard, userFullName, viewModel.cardDetailsResult)

        init()

        sendScreenVisibleGa()

        // Depends on init having created logic first; otherwise the lateinit access throws.
        logic.startProgress()
    }

    override fun onResume() {

        super.onResume()

        // Marks this step as the current one on every resume, including a return from the CVV
        // popup.
        viewModel.currentStep = ViewCardDetailsWizardSteps.SHOW_CARD_DETAILS

        listener.setExitWithoutPopup(false)

        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE)

        (activity as CALVirtualCardDetailsActivity).disableScreenCapture()

    }

    override fun onDetach() {
        super.onDetach()

        // Removes a copy toast that may still be on screen once the fragment leaves its activity.
        cancelToast()
    }

    override fun onDestroy() {
        super.onDestroy()
        doneListener = null
        listener = null
    }

    private fun setBase() {

        setButtonText(getString(R.string.card_details_main_submit_btn))

        listener.setMainTitle(resources.getString(R.string.card_details_title))
    }

    override fun getAnalyticsScreenName(): String {
        return getString(R.string.card_details_main_screen_name)
    }

    private fun init() {

        logic = CALCardDetailsMainLogic(context, this, viewModel, object : CALCardDetailsMainLogic.MainView {

            override fun onInitProgressBar(intProgress: Long, intCountDownInterval: Long) {
                // The bar's maximum is the total time in the same unit, converted to Int.
                val maxProgress = intProgress.toInt()

                binding?.progressBar?.max = maxProgress

                // Animates from full to empty, so the bar shrinks as time runs out.
                val animator = ObjectAnimator.ofInt(
                    binding?.progressBar,
                    "progress",
                    maxProgress,
                    0
                )

                // The system multiplies animator durations by this scale, so the duration is
                // divided by it to keep real time. For example, with scale 2 and 60000 ms the
                // animator is set to 30000 ms, which then plays for 60000 ms.
                val animatorScale = Settings.Global.getFloat(
                    requireActivity().contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE, 1f
                );

                animator.duration = (intCountDownInterval / animatorScale).roundToLong()

                animator.interpolator = LinearInterpolator()

                animator.start()
            }

            override fun onInitTimer(intProgress: Long) {

                // Ticks once per second over intProgress milliseconds and rewrites the
                // remaining-time label on each tick.
                countDownTimer = object : CountDownTimer(intProgress, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                        // Splits the remaining time into whole minutes and leftover seconds. For
                        // example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as
                        // "02:05".
                        val time = String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(
                                            millisUntilFinished
                                        )
                                    )
                        )

                        binding?.balanceText?.text =
                            getString(R.string.card_details_main_progress_text, time)

                    }

                    override fun onFinish() {
                        DevLogHelper.d("VirtualCardDetailsLogs", "onInitTimer, onFinish")
                        // Drops the card details from the shared view model before moving on, so
                        // they are not kept once time is up.
                        viewModel.cardDetailsResult = null
                        doneListener?.onGoToCardDetailsDoneFragment()
                    }

                }.start()
            }

        })

        binding.creditCardView.setListener(object : CreditCardViewListener {

            override fun copyButtonClicked(copiedValue: String, view: View) {

                DevLogHelper.d("VirtualCardDetailsLogs", "copyButtonClicked")

                sendCopyClickGa()

                // Removes all whitespace, so a grouped value such as "1234 5678 9012 3456" is
                // copied as "1234567890123456".
                val cardPattern = "\\s+".toRegex()

                val cardCleaned = cardPattern.replace(copiedValue, "")

                logic.saveCardToClipboard(cardCleaned)

                // Cancels any earlier toast, so repeated taps do not queue up long toasts.
                cancelToast()

                toast = Toast.makeText(
                    context,
                    getString(R.string.card_details_main_copied_to_clipboard),
                    Toast.LENGTH_LONG
                )

                toast?.show()

            }

            override fun cvvIconClicked() {

                DevLogHelper.d("VirtualCardDetailsLogs", "cvvIconClicked")

                sendCvvClickGa()

                showCvvDialog()

            }

        })

        // Clears the details once the card view has them, so the shared view model no longer holds
        // them. A later initialize on a recreated view would receive null.
        viewModel.cardDetailsResult = null

    }

    override fun onButtonClicked() {

        // Stopping the timer first prevents onFinish from navigating to the done step a second
        // time.
        countDownTimer?.cancel()

        countDownTimer = null

        sendFinishClickGa()

        doneListener?.onGoToCardDetailsDoneFragment()
    }

    private fun sendScreenVisibleGa() {

        //send screen visible event
        val googleAnalyticsEventData = CALAnalyticsEventData.EventData(
            getAnalyticsScreenName(),
            getString(R.string.service_value),
            getString(R.string.view_card_details_process)
        )

        CALAnalyticManager.sendGoogleAnalyticsEvent(
            CALAnalyticParametersKey.screenVisible,
            googleAnalyticsEventData
        )
    }

    /**
     * Logs the finish tap with its action name; the same pattern is used by the copy and CVV
     * events below.
     */
    fun sendFinishClickGa() {

        //send finish action taken click event
        val googleAnalyticsEventData = CALAnalyticsEventData.EventData(
            getAnalyticsScreenName(),
            getString(R.string.service_value),
            getString(R.string.view_card_details_process),
            getString(R.string.card_details_main_finish_action_name),
            false
        )

        CALAnalyticManager.sendGoogleAnalyticsEvent(
            CALAnalyticParametersKey.actionTaken,
            googleAnalyticsEventData
        )

    }

    fun sendCopyClickGa() {

        //send copy action taken click event
        val googleAnalyticsEventData = CALAnalyticsEventData.EventData(
            getAnalyticsScreenName(),
            getString(R.string.service_value),
            getString(R.string.view_card_details_process),
            getString(R.string.card_details_main_copy_action_name),
            false
        )

        CALAnalyticManager.sendGoogleAnalyticsEvent(
            CALAnalyticParametersKey.actionTaken,
            googleAnalyticsEventData
        )

    }

    fun sendCvvClickGa() {

        //send cvv action taken click event
        val googleAnalyticsEventData = CALAnalyticsEventData.EventData(
            getAnalyticsScreenName(),
            getString(R.string.service_value),
            getString(R.string.view_card_details_process),
            getString(R.string.card_details_main_cvv_action_name),
            false
        )

        CALAnalyticManager.sendGoogleAnalyticsEvent(
            CALAnalyticParametersKey.actionTaken,
            googleAnalyticsEventData
        )

    }

    /**
     * Only cancels the toast. The reference is kept, so a later cancel on the same toast just
     * repeats.
     */
    fun cancelToast() {
        if (toast != null) {
            toast!!.cancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled with the view, because onTick writes into binding views that no longer exist
        // after this point.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun showCvvDialog() {

        // The extras are read by key in CALPopupDialogActivity, so these string keys must match
        // what that activity expects.
        val intent = Intent(context, CALPopupDialogActivity::class.java)
        intent.putExtra(
            "popupTitle",
            getString(R.string.card_details_main_card_cvv_dialog_title)
        )
        intent.putExtra(
            "contentText",
            getString(R.string.card_details_main_card_cvv_dialog_description)
        )
        intent.putExtra(
            "positiveButtonText",
            getString(R.string.general_no_option_for_next)
        )
        intent.putExtra("iconSrc", R.drawable.cvv_dialog_icon)

        startActivity(intent)
    }

    /**
     * Implemented by the host activity, which is cast to this type in onAttach to receive the move
     * to the done step.
     */
    interface CardDetailsDoneListener : WizardCallback {
        fun onGoToCardDetailsDoneFragment()
    }

}
