/*
 * Inflates a layout holding a loan-request view, sets that view's banner text from a string
 * resource, and passes the view's click on to a listener supplied from outside. The listener is
 * lateinit, so setListener must be called before a click reaches RequestLoanListener.
 */
package com.zenbezo.cal4u.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.FragmentRequestLoanViewBinding
import com.zenbezo.cal4u.ui.custom_views.CALRequestLoanView

class CALDashboardRequestLoanViewFragment : Fragment() {
    private lateinit var binding: FragmentRequestLoanViewBinding
    private lateinit var listener: CALRequestLoanViewFragmentListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestLoanViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The context is null when the fragment is not attached, and in that case null is passed
        // as the banner text.
        binding.requestLoanView.setBannerText(context?.getString(R.string.request_loan_dashboard_banner_text))
        binding.requestLoanView.setListener(RequestLoanListener())
    }

    fun setListener(listener: CALRequestLoanViewFragmentListener) {
        this.listener = listener
    }

    interface CALRequestLoanViewFragmentListener {
        fun onRequestLoanBannerButtonClick()
    }

    /**
     * This is an inner class so that it can read the fragment's listener field when the banner is
     * clicked.
     */
    private inner class RequestLoanListener : CALRequestLoanView.ViewListener {

        override fun onRequestLoanClicked() {
            listener.onRequestLoanBannerButtonClick()
        }
    }
}
