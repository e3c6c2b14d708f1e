/*
 * Shows a list of loans as rows in a RecyclerView, filling each row from one loan record and
 * sending row taps to a LoanClickListener. The adapter-wide isUpcoming flag picks between two
 * layouts: upcoming rows get a note and lose the paid, balance and progress views, while other
 * rows show them. Within each row, the first transaction whose payment indication equals "2"
 * supplies the next-payment line and the progress bar. If no transaction matches, those views are
 * hidden.
 */
package com.zenbezo.cal4u.ui.loans_lobby

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.loans.GetCustLoansDataResponse
import com.zenbezo.cal4u.databinding.ItemLoanDetailsBinding
import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoUsageBar
import com.zenbezo.cal4u.utils.CALCurrencyUtil
import com.zenbezo.cal4u.utils.CALDateUtil

/**
 * The list is held by reference and read on every bind. If the caller changes it, the caller must
 * also notify the adapter.
 */
class CALLoansLobbyLoansDetailsAdapter(private val loansList : ArrayList<GetCustLoansDataResponse.CALLoanData>,
                                       private val context: Context, private val isUpcoming:Boolean, private val listener: LoanClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return loansList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val loansData = loansList[position]
       (holder as LoansDetailsViewHolder).onBind(loansData, position)
    }

    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLoanDetailsBinding.inflate(
            LayoutInflater.from(context), parent, false)
        return LoansDetailsViewHolder(binding)
    }

    inner class LoansDetailsViewHolder(val binding : ItemLoanDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The note text depends on waitingForDocsInd. A null record or a null flag both give the
         * plain upcoming text.
         */
        fun bindUpcomingLabel(data : GetCustLoansDataResponse.CALLoanData?){
            if (isUpcoming) {
                binding.noteLayout.visibility = View.VISIBLE
                if(data?.waitingForDocsInd == true)
                    binding.noteText.text = context.getString(R.string.dashboard_loans_summary_upcoming_loan_waiting_for_docs_ind_info)
                else
                    binding.noteText.text = context.getString(R.string.dashboard_loans_summary_upcoming_loan_info)
            }
            else binding.noteLayout.visibility = View.GONE
        }
        /**
         * Runs on every bind because rows are recycled. A recycled row whose usage bar was hidden
         * for having no matching transaction gets it shown again here. The next-payment branch in
         * onBind never sets the bar to visible itself.
         */
        fun updateViewVisibility(){
            val itemVisability = if (isUpcoming)View.GONE else View.VISIBLE
            binding.usageBar.visibility = itemVisability
            binding.payedTitle.visibility = itemVisability
            binding.payedAmount.visibility = itemVisability
            binding.balanceAmount.visibility = itemVisability
            binding.balanceTitle.visibility = itemVisability
        }

        fun onBind(loanDetails: GetCustLoansDataResponse.CALLoanData, position: Int) {
            // This must come before the transaction lookup. The no-match branch below hides the
            // usage bar and has to override the visibility set here.
            updateViewVisibility()
            bindUpcomingLabel(loanDetails)
            binding.date.text = CALDateUtil.getFullSlashedDateShortYear(loanDetails.trnPurchaseDate ?: "")
            binding.title.text = loanDetails.loanCategory
            // Every amount uses the NIS symbol. A null amount shows the symbol followed by a
            // blank.
            val currencySymbol = CALCurrencyUtil.NIS.getCurrencySymbol()
            binding.loanAmount.text = "$currencySymbol ${loanDetails.loanAmount ?: ""}"
            binding.payedAmount.text = "$currencySymbol ${loanDetails.totalLoanAmt ?: ""}"
            binding.balanceAmount.text = "$currencySymbol ${loanDetails.loanBalance ?: ""}"

            loanDetails.transactions?.find { it.getPaymentIndication() == "2" }?.let { nextPayment ->
                binding.nextPaymentInfo.visibility = View.VISIBLE
                binding.nextPaymentAmount.visibility = View.VISIBLE
                binding.nextPaymentAmount.text = "${nextPayment.getPaymentAmt()}"
                binding.nextPaymentInfo.text = context.getString(
                    R.string.loans_lobby_next_payment_number_and_date,
                    nextPayment.getCurPaymentNum(),
                    "${loanDetails.numOfPayments ?: ""}",
                    CALDateUtil.getFullSlashedDateShortYear(nextPayment.getDebCrdDate()) ?: ""
                )
                // Progress is the current payment number as a share of the total number of
                // payments, in percent. For example, payment "3" of 12 gives 300 / 12 = 25f. A
                // missing payment number counts as 0.
                val progres = ((nextPayment.getCurPaymentNum()?.toInt() ?: 0) * 100).toFloat() / (loanDetails.numOfPayments ?: 0)
                // The bar is drawn empty when totalLoanAmt is null or zero, whatever the computed
                // progress.
                binding.usageBar.setDrawProperties(if (loanDetails.totalLoanAmt == null
                        || loanDetails.totalLoanAmt!!.toInt() == 0
                ) 0F else progres, null, CALCreditFrameInfoUsageBar.thickBarHeight)
                binding.usageBar.initCustomPaints(R.color.blue265,R.color.soft_blue_05, R.color.white,R.color.white, R.color.soft_blue_05)
            } ?: run {
                binding.nextPaymentInfo.visibility = View.GONE
                binding.usageBar.visibility = View.GONE
                binding.nextPaymentAmount.visibility = View.GONE
            }

            // Set on every bind, so a recycled row always reports its current loan.
            binding.root.setOnClickListener { listener.onLoanClicked(loanDetails) }
        }
    }

    interface LoanClickListener {
        fun onLoanClicked(loan: GetCustLoansDataResponse.CALLoanData)
    }
}
