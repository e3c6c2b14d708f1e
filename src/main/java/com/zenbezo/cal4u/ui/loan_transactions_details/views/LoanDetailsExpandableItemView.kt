/*
 * A loan-details row that shows a title and a value. Tapping the value opens or closes a card
 * listing the loan's transactions. The list adapter is built once in init from the loanData and
 * transactions given to the constructor, so the row has to be created in code rather than inflated
 * from XML. The expanded flag tracks the toggle, and the listener is told only about opening.
 */
package com.zenbezo.cal4u.ui.loan_transactions_details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.loans.GetCustLoansDataResponse
import com.zenbezo.cal4u.databinding.LoanDetailsExpandableItemBinding

class LoanDetailsExpandableItemView @JvmOverloads constructor(
    private val loanData: GetCustLoansDataResponse.CALLoanData?,
    private val transactions: List<GetCustLoansDataResponse.CALTransactionData>,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var listener: LoanDetailsExpandableOpenedListener? = null

    fun interface LoanDetailsExpandableOpenedListener {
        fun onLoanDetailsExpandableOpened()
    }

    private val binding: LoanDetailsExpandableItemBinding

    private var expanded = false

    init {
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.loan_details_expandable_item, this, true
        )

        binding.transactionsRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.transactionsRecyclerView.adapter =
            LoanDetailsTransactionsAdapter(context, loanData, transactions)
        // Keeps the list out of nested scrolling with any enclosing scroll container.
        binding.transactionsRecyclerView.isNestedScrollingEnabled = false

        binding.value.setOnClickListener { onToggleClicked(it) }
    }

    /**
     * The listener fires before expand() and only when opening, and the flag is flipped last.
     * Calling collapse() or expand() directly does not change the flag, so the next tap still acts
     * on the flag's old value.
     */
    private fun onToggleClicked(view: View) {
        if (expanded) {
            collapse()
        } else {
            listener?.onLoanDetailsExpandableOpened()
            expand()
        }
        expanded = !expanded
    }

    fun collapse() {
        binding.cardView.visibility = GONE
    }

    fun expand() {
        binding.cardView.visibility = VISIBLE
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setValue(value: String) {
        binding.value.text = value
    }

}
