/*
 * Flattens a list of loan transactions into RecyclerView rows of two kinds, account title rows and
 * payment rows, and binds each kind to its own layout. The constructor first decides whether the
 * transactions span more than one account number, then builds the row list once; item count, view
 * types and binding all read that fixed list. A title row always heads a non-empty list, and
 * further titles are inserted only where the account number changes between consecutive
 * transactions and more than one account exists. Payment rows show a zero-padded payment number
 * over the loan's total number of payments, the date and the amount.
 */
package com.zenbezo.cal4u.ui.loan_transactions_details.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.loans.GetCustLoansDataResponse
import com.zenbezo.cal4u.databinding.LoanDetailsExpandableItemTitleBinding
import com.zenbezo.cal4u.databinding.LoanTransactionsItemBinding
import com.zenbezo.cal4u.utils.CALDateUtil

class LoanDetailsTransactionsAdapter(private val context: Context, private val loanData: GetCustLoansDataResponse.CALLoanData?, private val transactions: List<GetCustLoansDataResponse.CALTransactionData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row list built once in init; the adapter offers no way to change it after construction.
     */
    private val items: List<Item>
    private val hasMultipleAccounts: Boolean

    init {
        // Must run before buildItems, which reads hasMultipleAccounts to decide where to insert
        // account titles.
        hasMultipleAccounts = checkMultipleAccounts()
        this.items = buildItems()
    }

    /**
     * Example: accounts A, A, B with multiple accounts give TITLE(A), PAYMENT, PAYMENT, TITLE(B),
     * PAYMENT; if every transaction is on A, the rows are TITLE(A) and three payments. An empty
     * transaction list gives no rows at all.
     */
    fun buildItems(): List<Item> {
        var items: MutableList<Item> = ArrayList<Item>()

        if (!transactions.isEmpty()) {
            items.add(Item(LoanDetailsTransactionsAdapter.LoanPaymentsAdapterItemType.TITLE, transactions[0]))
            items.add(Item(LoanDetailsTransactionsAdapter.LoanPaymentsAdapterItemType.LOAN_PAYMENT, transactions[0]))

            if (transactions.size > 1) {
                for (i in 1 until transactions.size) {
                    if (hasMultipleAccounts) {
                        if (transactions[i].accNum != transactions[i - 1].accNum) {
                            items.add(Item(LoanDetailsTransactionsAdapter.LoanPaymentsAdapterItemType.TITLE, transactions[i]))
                        }
                    }

                    items.add(Item(LoanDetailsTransactionsAdapter.LoanPaymentsAdapterItemType.LOAN_PAYMENT, transactions[i]))
                }
            }
        }

        return items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun checkMultipleAccounts(): Boolean {
        // Collects the account numbers of every transaction after the first; for zero or one
        // transaction the range is empty, so any() returns false without reading transactions[0].
        val accNumArray = transactions.let { (1 until it.size).map { transactions[it].accNum } }
        return accNumArray.any { it != transactions[0].accNum }
    }

    override fun getItemViewType(position: Int): Int {
        return items.get(position).type.numeralValue()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // LOAN_PAYMENT rows are always built with a non-null transaction, so the !! holds for
        // them.
        if (getItemViewType(position) == LoanDetailsTransactionsAdapter.LoanPaymentsAdapterItemType.LOAN_PAYMENT.numeralValue()) {
            (holder as LoanDetailsTransactionsAdapter.LoanDetailsTransactionsViewHolder).onBind(items.get(position).transaction!!)
        } else {
            (holder as LoanDetailsTransactionsAdapter.LoanDetailsTitleHolder).onBind(items.get(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than the payment value gets the title layout.
        return if (viewType == LoanDetailsTransactionsAdapter.LoanPaymentsAdapterItemType.LOAN_PAYMENT.numeralValue())
            LoanDetailsTransactionsViewHolder(LoanTransactionsItemBinding.inflate(LayoutInflater.from(context), parent, false))
        else
            LoanDetailsTitleHolder(LoanDetailsExpandableItemTitleBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    inner class LoanDetailsTransactionsViewHolder(private val binding: LoanTransactionsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: GetCustLoansDataResponse.CALTransactionData) {
            // Example: "7" becomes "07" and shows as "07/24" when the loan has 24 payments; "12"
            // is left as is. A null payment number leaves the prefix empty, giving "/24".
            var payNum: String = item.curPaymentNum ?: ""

            if (item.curPaymentNum != null) {
                if (payNum.toInt() < 10) {
                    payNum = "0" + payNum.toInt()
                }
            }

            var description = payNum + "/" + (loanData?.numOfPayments ?: "")

            // Payment number zero pads to "00", and then the whole fraction is replaced by a fixed
            // string resource.
            if (payNum.equals("00")){
                description = context.getString(R.string.loan_transactions_payments_num_finish_transaction)
            }

            binding.description.setText(
                description
            )

            binding.date.setText(CALDateUtil.getFullSlashedDateShortYear(item.debCrdDate ?: ""))
            binding.amount.setText((item.paymentAmt ?: "").toString())
        }
    }

    inner class LoanDetailsTitleHolder(private val binding: LoanDetailsExpandableItemTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: LoanDetailsTransactionsAdapter.Item, position: Int) {
            val transaction: GetCustLoansDataResponse.CALTransactionData? = item.transaction

            // The top divider is hidden only for the first row, so the list does not open with a
            // separator.
            if (position == 0) {
                binding.topDivider.visibility = View.GONE
            } else {
                binding.topDivider.visibility = View.VISIBLE
            }

            binding.accountTitle.setText(context.getString(R.string.loan_transactions_account_title, transaction?.accBankNum ?: "", transaction?.accNum ?: ""))

            // With a single account the title text is still set, but its layout is hidden.
            if (hasMultipleAccounts) {
                binding.accountTitleLayout.visibility = View.VISIBLE
            } else {
                binding.accountTitleLayout.visibility = View.GONE
            }
        }
    }

    enum class LoanPaymentsAdapterItemType {
        TITLE, LOAN_PAYMENT;

        /**
         * These values are what getItemViewType returns and what onCreateViewHolder compares
         * against.
         */
        fun numeralValue(): Int {
            return when (this) {
                TITLE -> 1
                LOAN_PAYMENT -> 2
            }
        }
    }

    inner class Item(val type: LoanDetailsTransactionsAdapter.LoanPaymentsAdapterItemType, val transaction: GetCustLoansDataResponse.CALTransactionData?) {}
}
