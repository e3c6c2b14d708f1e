/*
 * Builds the list of payments already made for a transaction and links to older ones. setPayments
 * clears the layout and adds one payment row for each of the last 18 list entries, in reverse
 * order. When the list is longer, it appends a watch-older view whose analytics and link clicks
 * pass through an anonymous listener to the PaymentsMadeListener. That listener is read only at
 * click time, so it can be set before or after setPayments. collapse and expand animate the whole
 * view.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.Payment
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager.CALMainLinkModel
import com.zenbezo.cal4u.utils.CALAnimationUtils
import com.zenbezo.cal4u.utils.CALDateUtil

class CALCardTransactionPaymentsMadeView : LinearLayout {

    /**
     * The most rows drawn; a longer list shows only its last 18 entries plus the watch-older link.
     */
    private val MAX_VISIBLE_PAYMENTS = 18

    private var paymentsListener: PaymentsMadeListener? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    interface PaymentsMadeListener {
        fun sendWatchOlderReportAnalytics()
        fun onOpenMainLink(mainLinkModel: CALMainLinkModel?)
    }

    fun collapse() {
        CALAnimationUtils.collapse(this)
    }

    fun expand() {
        CALAnimationUtils.expand(this)
    }

    fun setPayments(payments: List<Payment>, shliLabelText: String?) {
        removeAllViews()
        var count = 0
        // With 20 payments, items 20 down to 3 are shown, the last item on top; items 1 and 2 are
        // left out.
        for (payment in payments.takeLast(MAX_VISIBLE_PAYMENTS).reversed()) {
            val paymentView = CALCardTransactionPaymentView(context)
            val shliNumber = payment.num
            val date =
                CALDateUtil.getFullSlashedDateShortYear(
                    payment.date
                )
            val amount = payment.amount.toString()

            // count > 0 gives every row but the first a divider. num and the formatted date are
            // required non-null here because of the !!.
            paymentView.initData(amount, shliNumber!!, date!!, count > 0)
            addView(paymentView)
            count++
        }

        // Strictly greater, so exactly 18 payments show no link.
        if (payments.size > MAX_VISIBLE_PAYMENTS) {
            val watchOlderPaymentsView = CalCardTransactionWatchOlderPaymentsView(context)
            watchOlderPaymentsView.setCalCardTransactionWatchOlderPaymentsViewListener(object : CalCardTransactionWatchOlderPaymentsView.WatchOlderPaymentsListener {
                override fun sendWatchOlderReportAnalytics() {
                    paymentsListener?.sendWatchOlderReportAnalytics()
                }

                override fun onOpenMainLink(calMainLinkModel: CALMainLinkModel) {
                    paymentsListener?.onOpenMainLink(calMainLinkModel)
                }

            })
            val fullText = context.getString(R.string.one_transaction_transaction_payments_bottom_view_text)
            val linkText = context.getString(R.string.one_transaction_transaction_payments_bottom_link_text)
            watchOlderPaymentsView.initData(fullText,linkText)
            addView(watchOlderPaymentsView)
        }
    }

    fun setCALCardTransactionPaymentsMadeViewListener(listener: PaymentsMadeListener) {
        paymentsListener = listener
    }
}
