/*
 * Shows one payment row. The constructor inflates the layout straight into this LinearLayout, and
 * initData fills the amount, number and date texts and shows or removes the divider.
 * CALCardTransactionPaymentsMadeView creates one row per payment and calls initData right after.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.zenbezo.cal4u.databinding.TransactionDetailsPaymentViewLayoutBinding

class CALCardTransactionPaymentView : LinearLayout {

    private val paymentBinding: TransactionDetailsPaymentViewLayoutBinding

    constructor(context: Context?) : super(context) {

        paymentBinding = TransactionDetailsPaymentViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initData(amount: String, number: String, date: String, hasDivider: Boolean) {

        paymentBinding.paymentAmountView.setText(amount)
        paymentBinding.paymentNumberText.setText(number)
        paymentBinding.paymentDateText.setText(date)

        // GONE, not INVISIBLE, so a row without a divider keeps no blank space for it.
        paymentBinding.divider.visibility = if (hasDivider) View.VISIBLE else View.GONE
    }
}
