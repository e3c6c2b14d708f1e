/*
 * Shows a block-card wizard step where the user can call a representative or leave. The first
 * button sends an analytics event and then dials the call center with id 2, and the second button
 * finishes the host activity. The layout is inflated in onCreateView and handed to the base class
 * through setContentView.
 */
package com.zenbezo.cal4u.ui.block_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel
import com.zenbezo.cal4u.databinding.CalBlockCardContactRepresentativeLayoutBinding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.utils.ActivityHelper
import com.zenbezo.cal4u.utils.AnalyticsUtil

class CALBlockCardContactRepresentativeFragment : CALBaseWizardFragmentNew() {


    /**
     * Assigned in onCreateView, and reading it earlier throws because it is lateinit.
     */
    lateinit var binding: CalBlockCardContactRepresentativeLayoutBinding
    /**
     * Stays null if there is no activity in onCreate. Otherwise it is scoped to the host activity,
     * so other fragments of that activity get the same instance.
     */
    var blockCardViewModel: CALBlockCardViewModel? = null

    companion object {
        @JvmStatic
        fun newInstance(): CALBlockCardContactRepresentativeFragment {
            val fragment = CALBlockCardContactRepresentativeFragment()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getAnalyticsScreenName(): String {
        return getString(R.string.virtual_card_block_representative_screen_analytics)
    }

    fun dialRepresentative(){
        // The !! throws if getCallCenters() returns null. When no center has id 2, nothing is
        // dialed.
        CALApplication.sessionManager.getGeneralMetaData().getCallCenters()!!.firstOrNull { callCenter -> callCenter.id == 2 }?.let { callCenter ->
            ActivityHelper.openDialer(getActivity(), callCenter.phoneNumber)
        }
    }

    fun sendDialAnalytics() {
        AnalyticsUtil.sendActionTaken(getAnalyticsScreenName(), getString(R.string.service_value),
                getString(R.string.block_card_process_value),
                getString(R.string.virtual_card_block_representative_dial_analytics),
                true
        )
    }

    override fun onButtonClicked() {
        // Analytics is sent first, so the event is recorded even when no call center matches.
        sendDialAnalytics()
        dialRepresentative()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getActivity() != null) {
            blockCardViewModel = ViewModelProvider(requireActivity()).get(
                    CALBlockCardViewModel::class.java)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the base class's view, while the inflated layout is passed to setContentView
        // instead of being returned.
        val retVal: View? = super.onCreateView(inflater, parent, savedInstanceState)

        //Data binding
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.cal_block_card_contact_representative_layout, parent, false)
        setContentView(binding.root)

        return retVal
    }

    override fun onSecondBottomButtonClicked() {
        getActivity()?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context, null is passed as the text.
        setButtonText(context?.getString(R.string.block_card_contact_representative_first_button_text))
        setSecondButtonText(context?.getString(R.string.block_card_contact_representative_second_button_text))
    }
}
