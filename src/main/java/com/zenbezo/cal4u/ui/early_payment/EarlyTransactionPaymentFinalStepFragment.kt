/*
 * Shows the last screen of the early payment wizard, with an icon, title, subtitle and button
 * label that depend on the final screen type. The type and an SR number come from an
 * EarlyTransactionPaymentViewModel scoped to the hosting activity, so earlier steps can set them
 * first. Texts come from RemoteConfigManager parameters. onCreateView inflates the layout, then
 * reads the view model, fills the content, sets the button text and sends screen analytics, in
 * that order. A button press is passed to the host activity through FinalStepListener, which is
 * held only between onAttach and onDetach.
 */
package com.zenbezo.cal4u.ui.early_payment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.view_models.early_payment.EarlyTransactionPaymentViewModel
import com.zenbezo.cal4u.data.view_models.early_payment.EarlyTransactionPaymentViewModel.EarlyTransactionFinalScreenType.FAILURE
import com.zenbezo.cal4u.data.view_models.early_payment.EarlyTransactionPaymentViewModel.EarlyTransactionFinalScreenType.SUCCESS
import com.zenbezo.cal4u.databinding.FragmentEarlyTransactionPaymentFinalStepBinding
import com.zenbezo.cal4u.managers.RemoteConfigManager
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.utils.CALLog

class EarlyTransactionPaymentFinalStepFragment : CALBaseWizardFragmentNew() {

    /**
     * Assigned in onCreateView, and every setter here writes through it, so none of them may run
     * before inflation.
     */
    lateinit var binding: FragmentEarlyTransactionPaymentFinalStepBinding
    /**
     * Remote config keys: the finish keys serve the SUCCESS screen and the error keys serve the
     * FAILURE screen.
     */
    private val finishTitleKey = "EarlyPaymentFinishScreenTitle"
    private val finishSubtitleKey = "EarlyPaymentFinishScreenSubtitle"
    private val finishButtonKey = "EarlyPaymentFinishScreenButton"

    private val errorTitleKey = "EarlyPaymentErrorScreenTitle"
    private val errorSubtitleKey = "EarlyPaymentErrorScreenSubtitle"
    private val errorButtonKey = "EarlyPaymentErrorScreenButton"
    /**
     * Set in onAttach only when the host context implements the interface, otherwise it stays null
     * and button presses are dropped.
     */
    private var finalStepListener: EarlyTransactionPaymentFinalStepFragment.FinalStepListener? = null
    /**
     * Null when the fragment has no activity at init time, and then every content, button and
     * analytics step does nothing.
     */
    private var viewModel: EarlyTransactionPaymentViewModel? = null

    interface FinalStepListener {
        fun finalStepScreenBottomButtonClicked()
    }

    companion object {
        fun newInstance(): EarlyTransactionPaymentFinalStepFragment {
            return EarlyTransactionPaymentFinalStepFragment()
        }
    }

    /**
     * Picks the icon and texts from the screen type, and leaves the layout defaults for any other
     * type.
     */
    private fun updateContent() {
        viewModel?.let { vm ->
            when (vm.finalScreenType) {
                SUCCESS -> {
                    requireContext().getDrawable(R.drawable.ic_success)?.let { setIcon(it) }
                    setTitle(RemoteConfigManager.getInstance().getParameter(finishTitleKey))
                    // Replaces the placeholder with the request number, so a subtitle such as
                    // "Request {srNumber}" with srNumber "123" becomes "Request 123".
                    setSubTitle(RemoteConfigManager.getInstance().getParameter(finishSubtitleKey).replace("{srNumber}", vm.srNumber))
                }

                FAILURE -> {
                    requireContext().getDrawable(R.drawable.ic_conus)?.let { setIcon(it) }
                    setTitle(RemoteConfigManager.getInstance().getParameter(errorTitleKey))
                    setSubTitle(RemoteConfigManager.getInstance().getParameter(errorSubtitleKey))
                }

                else -> {
                }
            }
        }
    }

    private fun init() {
        // Uses the activity as the owner, so this returns the same instance the earlier wizard
        // steps used rather than a new empty one.
        viewModel = activity?.let { ViewModelProvider(it).get(EarlyTransactionPaymentViewModel::class.java) }
        updateContent()
    }

    /**
     * Reports the screen through the base class listener, using the success or failure screen name
     * and the shared process name.
     */
    private fun sendScreenVisibleAnalytics() {
        viewModel?.let { vm ->
            when (vm.finalScreenType) {
                SUCCESS -> listener.sendAnalytics(getString(R.string.early_payment_final_step_success_screen_name), getString(R.string.early_payment_process_name), false, "", null)

                FAILURE -> listener.sendAnalytics(getString(R.string.early_payment_final_step_failure_screen_name), getString(R.string.early_payment_process_name), false, "", null)

                else -> {
                }
            }
        }
    }

    /**
     * Sets the base wizard button label from remote config, choosing finish or error text by
     * screen type.
     */
    private fun setBase() {
        viewModel?.let { vm ->
            when (vm.finalScreenType) {
                SUCCESS -> setButtonText(RemoteConfigManager.getInstance().getParameter(finishButtonKey))

                FAILURE -> setButtonText(RemoteConfigManager.getInstance().getParameter(errorButtonKey))

                else -> {
                }
            }
        }
    }

    private fun setSubTitle(subTitle: String) {
        binding.finalStepSubtitle.text = subTitle
    }

    private fun setTitle(title: String) {
        binding.finalStepTitle.text = title
    }

    fun setIcon(icon: Drawable) {
        binding.mainIcon.setImageDrawable(icon)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Throws ClassCastException when the host does not implement FinalStepListener; it is
            // caught and logged, leaving the listener null.
            finalStepListener = context as FinalStepListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(context.toString(), " must implement FragmentEarlyTransactionPaymentFinalStepListener")
        }
    }

    /**
     * Called by the base wizard when its bottom button is pressed.
     */
    override fun onButtonClicked() {
        finalStepListener?.finalStepScreenBottomButtonClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent; setContentView then places the root inside the view created
        // by the base class.
        binding = FragmentEarlyTransactionPaymentFinalStepBinding.inflate(inflater)

        setContentView(binding.root)

        // Must come before setBase and sendScreenVisibleAnalytics, since both read the view model
        // that init assigns.
        init()
        setBase()
        sendScreenVisibleAnalytics()

        // Returns the base class view, which now contains the binding root.
        return rootView
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so the detached fragment no longer points to the activity.
        finalStepListener = null
    }
}
