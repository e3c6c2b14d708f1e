/*
 * Shows a customer's previous loans as a single-layout RecyclerView list and reports a tap on any
 * row back to the supplied listener. Each row shows the purchase date, the category and the loan
 * amount without decimals. Depending on isCalChoiceInsideFrame, the row then shows either an info
 * icon and text, or the paid amount and the end date.
 */
package com.zenbezo.cal4u.ui.loans_lobby

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenbezo.cal4u.data.loans.GetCustLoansDataResponse
import com.zenbezo.cal4u.databinding.ItemLastLoanDetailsBinding
import com.zenbezo.cal4u.utils.CALDateUtil

import java.text.DecimalFormat

class CALLoanLobbyLastLoansAdapter(private val context: Context, private val loans: List<GetCustLoansDataResponse.CALLoanData>, private val listener: OnLastLoanClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return loans.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LastLoansViewHolder).onBind(loans.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LastLoansViewHolder(ItemLastLoanDetailsBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    inner class LastLoansViewHolder(private val binding: ItemLastLoanDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(lastLoan: GetCustLoansDataResponse.CALLoanData, position: Int) {
            binding.date.setText(CALDateUtil.getFullSlashedDateShortYear(lastLoan.trnPurchaseDate ?: ""))
            binding.title.setText(lastLoan.loanCategory)
            binding.loanAmount.setDecimal(false)
            // DecimalFormat with pattern "#" prints no fraction digits and no grouping, rounding
            // half-even: 1234.6 becomes "1235" and 2.5 becomes "2".
            binding.loanAmount.setText(DecimalFormat("#").format(lastLoan.loanAmount))

            // Every visibility is set in both branches because row views are recycled and would
            // otherwise keep the state of a previously bound loan.
            if (lastLoan.isCalChoiceInsideFrame()) {
                binding.payedTitle.visibility = View.GONE
                binding.payedAmount.visibility = View.GONE
                binding.endDateTitle.visibility = View.GONE
                binding.endDateAmount.visibility = View.GONE
                binding.calChoiceInfoIv.visibility = View.VISIBLE
                binding.calChoiceInfoTv.visibility = View.VISIBLE
            } else {
                binding.payedTitle.visibility = View.VISIBLE
                binding.payedAmount.visibility = View.VISIBLE
                binding.endDateTitle.visibility = View.VISIBLE
                binding.endDateAmount.visibility = View.VISIBLE
                binding.calChoiceInfoIv.visibility = View.GONE
                binding.calChoiceInfoTv.visibility = View.GONE
                binding.payedAmount.setText(lastLoan.totalLoanAmt.toString())
                binding.endDateAmount.setText(CALDateUtil.getFullSlashedDateShortYear(lastLoan.lastTrnPurchaseDate ?: ""))
            }

            // The listener is replaced on each bind, so a recycled row reports the loan that is
            // now bound to it.
            binding.root.setOnClickListener { v: View? ->
                listener.onLastLoanClicked(
                    lastLoan
                )
            }
        }
    }

    /**
     * Callback through which the adapter hands a tapped row's loan to its owner.
     */
    interface OnLastLoanClickListener {
        fun onLastLoanClicked(lastLoan: GetCustLoansDataResponse.CALLoanData)
    }
}
