/*
 * Shows the closing screen of the KYC wizard and passes its bottom button press up to the hosting
 * activity. onAttach takes the activity-scoped KYCPagesViewModel and casts the context to
 * KYCSuccessFragmentListener. onCreateView then inflates the layout, hands it to the base class
 * and colours it from the view model, so onAttach must run first. onDetach drops the listener.
 */
package com.zenbezo.cal4u.ui.kyc_loan_increase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.FragmentKycSuccessBinding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.utils.CALLog

class KYCSuccessFragment : CALBaseWizardFragmentNew() {

    interface KYCSuccessFragmentListener {
        fun successFragmentBottomButtonClicked()
    }

    /**
     * Stays null when the host does not implement the interface and is cleared in onDetach, so
     * button presses then reach no one.
     */
    private var listener: KYCSuccessFragmentListener? = null
    private lateinit var viewModel : KYCPagesViewModel
    lateinit var binding : FragmentKycSuccessBinding

    /**
     * Needs viewModel to be set, which happens only in onAttach when an activity is present.
     */
    private fun setBase() {
        binding.titleView.setTextColor(viewModel.textColor)
        binding.subTitleView.setTextColor(viewModel.textColor)
        setButtonText(getString(R.string.kyc_success_bottom_button_text))
    }

    companion object {
        fun newInstance(): KYCSuccessFragment {
            return KYCSuccessFragment()
        }
    }

    override fun getAnalyticsScreenName(): String {
        return getString(R.string.kyc_questions_success_screen_name)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity != null) {
            viewModel = ViewModelProvider(activity!!).get(KYCPagesViewModel::class.java)
        }

        // A host of the wrong type makes the cast throw. The exception is logged and swallowed,
        // and listener stays null.
        try {
            listener = context as KYCSuccessFragmentListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(
                context.toString(),
                " must implement KYCSuccessFragmentListener"
            )
        }
    }

    override fun onButtonClicked() {
        super.onButtonClicked()
        listener?.successFragmentBottomButtonClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class's view is what gets returned; the binding root is passed into it through
        // setContentView.
        var rootView = super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentKycSuccessBinding.inflate(inflater)
        setContentView(binding.root)

        setBase()

        return rootView
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
