/*
 * Shows the loans-mode error screen that KYCActivity opens after a 262 response. It colors its
 * texts from the activity-scoped KYCPagesViewModel and reports its bottom button to the hosting
 * activity through ErrorFragmentListener.
 */
package com.zenbezo.cal4u.ui.kyc_loan_increase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.FragmentKycErrorBinding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.utils.CALLog

class KYCErrorFragment : CALBaseWizardFragmentNew() {

    lateinit var viewModel: KYCPagesViewModel
    lateinit var binding: FragmentKycErrorBinding
    private var listener: ErrorFragmentListener? = null

    companion object {

        fun newInstance(): KYCErrorFragment {
            return KYCErrorFragment()
        }
    }

    private fun setBase() {
        binding.titleView.setTextColor(viewModel.textColor)
        binding.subTitleView.setTextColor(viewModel.textColor)
        setButtonText(getString(R.string.kyc_error_bottom_button_text))
    }

    interface ErrorFragmentListener {

        fun errorFragmentBottomButtonClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            // Shares the view model with the activity, so textColor reflects the mode set by
            // applyKycTheme; setBase relies on this assignment having run before onCreateView.
            viewModel = ViewModelProvider(requireActivity()).get(KYCPagesViewModel::class.java)
        }
        try {
            // If the host does not implement the listener, the cast fails, the error is logged,
            // and the bottom button then does nothing.
            listener = context as ErrorFragmentListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(context.toString(), " must implement KYCErrorFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the listener stops the fragment from calling an activity it is no longer
        // attached to.
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The returned view is the base class's; the binding root is given to the base class
        // through setContentView.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentKycErrorBinding.inflate(inflater)
        setContentView(binding.root)
        setBase()
        return view
    }

    override fun onButtonClicked() {
        super.onButtonClicked()
        listener?.errorFragmentBottomButtonClicked()
    }

    override fun getAnalyticsScreenName(): String {
        return getString(R.string.kyc_questions_error_screen_name)
    }
}
