/*
 * Fills one dashboard row from either a purchase transaction or a clearance request: merchant
 * name, short slashed date, amount with currency, and the record's comments joined into one line.
 * Call initialize once after construction; it stores the wrapper's listener and binds the
 * transaction when present, otherwise the clearance. When both records are null, nothing is bound
 * and no click handler is attached. Clicks on either kind of row pass the same wrapper object to
 * the stored listener.
 */
package com.zenbezo.cal4u.ui.custom_views.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenbezo.cal4u.data.dashboard.LastTransactionsForDashboardRequestData
import com.zenbezo.cal4u.databinding.DashboardLastTransactionItemViewBinding
import com.zenbezo.cal4u.utils.CALDateUtil

class CALDashboardLastTransactionItemView(context: Context) : ConstraintLayout(context) {

    /**
     * Inflated and attached to this view at construction, so every child view exists before
     * initialize runs.
     */
    val binding: DashboardLastTransactionItemViewBinding =
        DashboardLastTransactionItemViewBinding.inflate(LayoutInflater.from(this.context), this, true)

    private var clickListener: OnTransactionItemClickListener? = null

    fun initialize(customObject: DashboardTransactionCustomObject) {
        clickListener = customObject.listener
        // The transaction wins even when a clearance is also set, because bindTransaction returns
        // Unit, which is non-null, so the run block only runs when transactionData is null.
        customObject.transactionData?.let {
            bindTransaction(customObject, it)
        } ?: kotlin.run {
            customObject.clearanceTransactionData?.let {
                bindClearance(customObject, it)
            }
        }
    }

    private fun bindTransaction(
        customObject: DashboardTransactionCustomObject,
        transactionData: LastTransactionsForDashboardRequestData.LastTransactionsForDashboardRequestDataResult.Transaction?
    ) {
        binding.transactionName.text = transactionData?.merchantName

        val transactionDate = CALDateUtil.getFullSlashedDateShortYear(transactionData?.trnPurchaseDate)
        binding.transactionDate.text = transactionDate

        binding.transactionAmount.setCurrency(transactionData?.currencyForDisplay)
        binding.transactionAmount.text = transactionData?.amountForDisplay

        // Details are shown and the icon hidden only for a non-empty comment; otherwise both keep
        // the visibility the layout gives them.
        joinComments(transactionData?.dashboardComments).let { comment ->
            if (comment.isNotEmpty()) {
                binding.transactionDetails.text = comment
                binding.transactionDetailsIcon.visibility = GONE
                binding.transactionDetails.visibility = VISIBLE
            }
        }

        binding.rootLayout.setOnClickListener {
            onTransactionItemClicked(customObject, it)
        }
    }

    private fun bindClearance(
        customObject: DashboardTransactionCustomObject,
        clearanceTransactionData: LastTransactionsForDashboardRequestData.LastTransactionsForDashboardRequestDataResult.ClearanceRequest
    ) {
        binding.transactionName.text = clearanceTransactionData.merchantName

        val clearanceDate = CALDateUtil.getFullSlashedDateShortYear(clearanceTransactionData.transactionDate)
        binding.transactionDate.text = clearanceDate

        binding.transactionAmount.setCurrency(clearanceTransactionData.currencyMark)
        binding.transactionAmount.text = clearanceTransactionData.transactionAmount

        val comment = joinComments(clearanceTransactionData.dashboardComments)
        // Clearance rows always show the icon, and an empty comment makes the details INVISIBLE
        // rather than GONE, so the row keeps its space.
        binding.transactionDetailsIcon.visibility = VISIBLE

        if (comment.isNotEmpty()) {
            binding.transactionDetails.text = comment
            binding.transactionDetails.visibility = VISIBLE
        } else {
            binding.transactionDetails.visibility = INVISIBLE
        }

        binding.rootLayout.setOnClickListener {
            onClearanceItemClicked(customObject, it)
        }
    }

    /**
     * A null or empty list gives an empty string, one item is returned as is, and more are joined,
     * so ["a", "b"] becomes "a | b".
     */
    private fun joinComments(comments: ArrayList<String>?) : CharSequence {
        var comment = ""
        comments?.let {
            when (comments.size) {
                0 -> {
                }
                1 -> {
                    comment = comments[0]
                }
                else -> {
                    comment = comments.joinToString(separator = " | ") { it }
                }
            }
        }
        return comment
    }

    /**
     * Reports the wrapper, not the clicked view; nothing happens if the wrapper's listener was
     * never stored.
     */
    private fun onTransactionItemClicked(customObject: DashboardTransactionCustomObject, v: View) {
        clickListener?.onLastTransactionItemClicked(customObject)
    }

    private fun onClearanceItemClicked(customObject: DashboardTransactionCustomObject, v: View) {
        clickListener?.onLastTransactionItemClicked(customObject)
    }

    interface OnTransactionItemClickListener {
        fun onLastTransactionItemClicked(customObject: DashboardTransactionCustomObject)
    }
}
