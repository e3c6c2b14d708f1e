/*
 * Shows a "no loan found" error screen with a custom bottom section, built by createCustomView for
 * the base error fragment. newInstance puts the flags into the arguments bundle, and
 * createCustomView reads them back by the same keys. Unless told to hide it, the section offers
 * the user's other bank accounts, leaving out the current one, in a cube pager. Tapping an
 * account's link makes it the session's current account, tells a CALRequestLoanActivity host and
 * sends an analytics event. An optional bold link goes to a separately set
 * ErrorFragmentLinkListener. Each comment in the error data is added as a bulleted line.
 */
package com.zenbezo.cal4u.ui.request_loan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel
import com.zenbezo.cal4u.databinding.ViewRequestLoanMultiAccountBottomViewBinding
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.ui.CALErrorFragmentNew
import com.zenbezo.cal4u.ui.custom_views.CALCommentView
import com.zenbezo.cal4u.ui.custom_views.account_viewpager.CubeViewPager
import com.zenbezo.cal4u.utils.DevLogHelper
import com.zenbezo.cal4u.utils.mutableCopyOf

class CALNoLoanFoundMultiAccountErrorFragment : CALErrorFragmentNew(), CubeViewPager.CubeEventListener {
    var shouldHideAccountViewPager = false
    var showBankEligibilityCheckLink = false
    var isFailedLoanEligibility = false
    lateinit var viewModel : CALRequestLoanViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the activity, so this is the same instance the hosting activity and its other
        // fragments get.
        viewModel = ViewModelProvider(requireActivity()).get(CALRequestLoanViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createCustomView(): View? {
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        multiAccountBinding = DataBindingUtil.inflate(inflater,
            R.layout.view_request_loan_multi_account_bottom_view, null, false)

        // The keys read here must match the ones written in newInstance. A missing bundle or key
        // gives false.
        shouldHideAccountViewPager = arguments?.getBoolean("shouldWeHideTheAccountViewPager", false) ?: false
        isFailedLoanEligibility = arguments?.getBoolean("isFailedLoanEligibilityKey", false) ?: false

        if (!shouldHideAccountViewPager) {
            val accounts =
                CALApplication.sessionManager.getInitUserData().getBankAccounts().mutableCopyOf()
            val currentAccount = CALApplication.sessionManager.getCurrentBankAccount()
            // Only the current account is dropped from the list. With three accounts the pager
            // shows two. With one account the list is empty and the else branch hides the pager.
            accounts.remove(currentAccount)
            if (accounts.size > 0) {
                multiAccountBinding?.accountViewPager?.initiateViewPager(
                    activity!!,
                    this,
                    accounts
                )
                multiAccountBinding?.givingUpLink?.setOnClickListener {
                    listener.onErrorBottomButtonClicked()
                }
            } else {
                multiAccountBinding?.accountViewPager?.visibility = View.GONE
                // INVISIBLE rather than GONE, so the link's space stays in the layout.
                multiAccountBinding?.givingUpLink?.visibility =
                    View.INVISIBLE
            }
        } else {
            multiAccountBinding?.accountViewPager?.visibility = View.GONE
            multiAccountBinding?.givingUpLink?.visibility = View.INVISIBLE
        }

        showBankEligibilityCheckLink = arguments?.getBoolean("showBankEligibilityCheckLink", false) ?: false

        // This runs after the pager block, so when the bold link is shown its GONE for
        // givingUpLink wins over anything set above.
        if(showBankEligibilityCheckLink){
            multiAccountBinding?.boldTextLink?.visibility = View.VISIBLE
            multiAccountBinding?.givingUpLink?.visibility = View.GONE
            multiAccountBinding?.boldTextLink?.setOnClickListener {
                // Nothing happens on click if setErrorLinkClickListener was never called.
                errorLinkClickListener?.onErrorFragmentBoldTextLinkClick()
            }
        }else{
            multiAccountBinding?.boldTextLink?.visibility = View.GONE
        }

        // A missing error item or null comments hides the comments layout. An empty list leaves
        // the layout visible with no lines.
        arguments?.getParcelable<CALErrorData>("errorItem")?.getComments()?.let { comments ->
            for (comment in comments) {
                addCommentView(comment)
            }
        } ?: run {
            multiAccountBinding?.constantDebitFinishCommentsLayout?.visibility = View.GONE
        }

        return multiAccountBinding?.root
    }

    /**
     * Uses the binding with !!. It is only safe after createCustomView has inflated it, which is
     * the only place this is called from.
     */
    private fun addCommentView(comment: String) {
        val commentViewItem = CALCommentView(activity!!)
        commentViewItem.setComment(comment)
        commentViewItem.setCommentTextColor(R.color.black)
        commentViewItem.setBulletColor(R.color.light_blue)
        commentViewItem.setCommentTextSize(17f)
        multiAccountBinding!!.commentsContainer.addView(commentViewItem)
    }

    override fun onCubeClick(selectedItem: CubeViewPager.CubeItem) {
        DevLogHelper.d("alexmorgan", "onCubeClick")
    }

    override fun onLinkClick(selectedItem: CubeViewPager.CubeItem) {
        DevLogHelper.d("alexmorgan", "onCubeClick")
        // Matches the cube's text against account numbers across all accounts, and the first match
        // becomes current. If none matches, the current account stays as it was, but the host is
        // still notified below.
        val accounts = CALApplication.sessionManager.getInitUserData().getBankAccounts()
        for(account in accounts){
            if(account.getBankAccountNum() == selectedItem.cubeText){
                CALApplication.sessionManager.setCurrentBankAccount(account)
                break
            }
        }
        // The host refresh, the subtitle clear and the analytics event happen only when the host
        // is a CALRequestLoanActivity.
        if (activity is CALRequestLoanActivity) {
            (activity as CALRequestLoanActivity).changedCurrentBankAccount()
            listener.clearSubTitle()
            sendAnalyticsEvent()
        }
    }

    override fun onPageSelected(selectedItem: CubeViewPager.CubeItem) {

    }

    private var errorLinkClickListener: ErrorFragmentLinkListener? = null

    fun setErrorLinkClickListener(listener: ErrorFragmentLinkListener) {
        errorLinkClickListener = listener
    }

    interface ErrorFragmentLinkListener : ErrorFragmentListener {
        fun onErrorFragmentBoldTextLinkClick()
    }

    private fun sendAnalyticsEvent() {
        // The screen name depends on isFailedLoanEligibility, which was read from the arguments in
        // createCustomView.
        val screenName =  if(isFailedLoanEligibility) getString(
            R.string.loan_error_account_checked_threshold_screen_name
        )
        else getString(R.string.loan_error_account_checked_screen_name)
        val subject = getString(R.string.service_value)
        val process = getString(R.string.loan_process_value)
        val action = getString(R.string.loan_error_select_account_action_name)
        val eventData = CALAnalyticsEventData.EventData(screenName, subject, process, action, false)
        eventData.addExtraParameter(
            getString(R.string.outbound_link_key),
            "")
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData)
    }

    override fun onResume() {
        super.onResume()
        // The account-selection subtitle appears only when the user has more than one bank
        // account. Otherwise it is cleared.
        if(CALApplication.sessionManager.getInitUserData().getBankAccounts().size > 1 ) listener.setSelectBankAccountSubTitle()
        else listener.clearSubTitle()
    }

    companion object {
        fun newInstance(errorItem: CALErrorData?,
                        themeOrdinal: Int, marginType: CALErrorFragmentTopMargin, bottomButtonText: String?, shouldWeHideTheAccountViewPager: Boolean,
                        showBankEligibilityCheckLink: Boolean, isFailedLoanEligibility: Boolean
        ): CALNoLoanFoundMultiAccountErrorFragment {
            val dialogFragment = CALNoLoanFoundMultiAccountErrorFragment()
            val args = Bundle()
            // These keys are the contract with createCustomView and the base fragment.
            // shouldRemoveContainerSideMargins is always true, and themeOrdinal, errorTopMargin
            // and bottomButtonText are not read in this class.
            args.putParcelable("errorItem", errorItem)
            args.putInt("themeOrdinal", themeOrdinal)
            args.putSerializable("errorTopMargin", marginType)
            args.putBoolean("shouldRemoveContainerSideMargins", true)
            args.putString("bottomButtonText", bottomButtonText)
            args.putBoolean("shouldWeHideTheAccountViewPager", shouldWeHideTheAccountViewPager)
            args.putBoolean("showBankEligibilityCheckLink", showBankEligibilityCheckLink)
            args.putBoolean("isFailedLoanEligibilityKey", isFailedLoanEligibility)
            dialogFragment.setArguments(args)
            return dialogFragment
        }
    }

    /**
     * Null until createCustomView inflates it. It backs every view this fragment changes.
     */
    private var multiAccountBinding: ViewRequestLoanMultiAccountBottomViewBinding? = null
}
