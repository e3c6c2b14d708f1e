/*
 * Displays a list of future debit months, one row per month, choosing between two row layouts by
 * how many debit days the month has. A caller fills the list through allDataPerYear, since the
 * adapter never writes to it itself. Single-day rows reorder that day's cards, show the first
 * daily amount plus any extra currencies, and hold a collapsed nested list of cards. The row or
 * its button expands and collapses that list. Multi-day rows hand all debit days to a custom frame
 * view and show the month's total, a month caption and any extra currency totals. Clicks and
 * expand/shrink events go to the optional listener.
 */
package com.zenbezo.cal4u.ui.future_payments

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.future_payments.GetFutureDebitsData
import com.zenbezo.cal4u.databinding.ItemFuturePaymentsMultiCardsFewDebitsPerMonthRvItemLayoutBinding
import com.zenbezo.cal4u.databinding.ItemFuturePaymentsMultiCardsRvItemLayoutBinding
import com.zenbezo.cal4u.utils.CALDateUtil
import java.text.DecimalFormat

class FuturePaymentsMultiCardsMainRvAdapter(
    private val context: Context,
    private val listener: FutureDebitListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val months: MutableList<GetFutureDebitsData.Month> = mutableListOf()
    /**
     * Returns the same backing list, not a copy, so edits through it change what the adapter
     * shows. Whoever edits it must notify the adapter.
     */
    val allDataPerYear: MutableList<GetFutureDebitsData.Month>
        get() = months

    companion object {
        private const val VIEW_TYPE_SINGLE_DEBIT = 1
        private const val VIEW_TYPE_MULTI_DEBITS = 2
    }

    interface FutureDebitListener {
        fun onFutureDebitExpandClicked()

        fun onFutureDebitInfoIconClicked(card: GetFutureDebitsData.Card)

        fun onFutureDebitItemClicked(cardUniqueId: String?, debitDate: String)

        fun onFutureDebitShrinkClicked()

        fun openCardStatusMoreDetailsDialog(moreDetailsTitle: String, moreDetailsDesc: String, statusForDisplay: String)
    }

    inner class SingleDebitViewHolder(val binding: ItemFuturePaymentsMultiCardsRvItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MultiDebitViewHolder(val binding: ItemFuturePaymentsMultiCardsFewDebitsPerMonthRvItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = months.size

    /**
     * Only a month with exactly one debit day gets the single layout. A null, empty or longer
     * debitDays list gets the multi layout. For example, a size of 2 gives VIEW_TYPE_MULTI_DEBITS.
     */
    override fun getItemViewType(position: Int): Int =
        if (months[position].debitDays?.size == 1) {
            VIEW_TYPE_SINGLE_DEBIT
        } else {
            VIEW_TYPE_MULTI_DEBITS
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SINGLE_DEBIT -> {
                val binding =
                    ItemFuturePaymentsMultiCardsRvItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SingleDebitViewHolder(binding)
            }

            VIEW_TYPE_MULTI_DEBITS -> {
                val binding =
                    ItemFuturePaymentsMultiCardsFewDebitsPerMonthRvItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MultiDebitViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SingleDebitViewHolder -> {
                // The reorder changes the month's DebitDay object in place before the row and its
                // nested adapter read it.
                val day = reorderCardsByAccountAssociation(months[position].debitDays?.get(0))
                bindSingleDebitDay(holder, day)
                configureChildRecyclerView(holder, day)
                setShowHideListeners(holder)
            }

            is MultiDebitViewHolder -> {
                bindDebitDays(holder, position)
                bindMonthlyHeader(holder, position)
                bindMonthlyAdditionalDebits(holder, position)
            }
        }
    }

    /**
     * Splits cards by the session's init user card, so a card whose lookup returns null is left
     * out. Non-associated cards come first, then one heading card, then the associated ones. For
     * example, A(non), B(assoc), C(non), D(assoc) becomes A, C, heading, B, D.
     */
    private fun reorderCardsByAccountAssociation(debitDay: GetFutureDebitsData.DebitDay?): GetFutureDebitsData.DebitDay? {
        val nonAssociatedCards = mutableListOf<GetFutureDebitsData.Card>()
        val associatedCards = mutableListOf<GetFutureDebitsData.Card>()
        val reorderedCards = mutableListOf<GetFutureDebitsData.Card>()

        if (debitDay != null) {
            debitDay.cards!!.forEach { card ->
                val initUserCard = CALApplication.sessionManager.getInitUserCardById(card.cardUniqueID)
                initUserCard?.let {
                    if (it.isAccountAssociate) {
                        associatedCards.add(card)
                    } else {
                        nonAssociatedCards.add(card)
                    }
                }
            }

            // Add non-associated cards first
            reorderedCards.addAll(nonAssociatedCards)

            // Add associated cards grouped under a dummy GetFutureDebitsData.Card object
            if (associatedCards.isNotEmpty()) {
                // The heading card's only non-null argument is the first associated card's
                // cardOwnerFirstName, which is looked up again.
                reorderedCards.add(
                    GetFutureDebitsData.Card( // Dummy object for grouping heading
                        null,
                        null,
                        null,
                        null,
                        CALApplication.sessionManager.getInitUserCardById(associatedCards[0].cardUniqueID).cardOwnerFirstName
                    )
                )
                reorderedCards.addAll(associatedCards)
            }

            // The new order is written back to the caller's DebitDay as well as returned.
            debitDay.cards = reorderedCards
        }

        return debitDay
    }

    private fun configureChildRecyclerView(
        holder: SingleDebitViewHolder,
        day: GetFutureDebitsData.DebitDay?,
    ) {
        // With no day, the child list gets a null adapter and shows nothing.
        val fewDebitsMultiCardsNestedRvAdapter = day?.let {
            FuturePaymentsMultiCardsNestedRvAdapter(context, it, listener)
        }
        // Every bind, including a bind of a recycled holder, starts with the nested list
        // collapsed.
        holder.binding.childRv.visibility = View.GONE
        holder.binding.childRv.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.binding.childRv.adapter = fewDebitsMultiCardsNestedRvAdapter
        holder.binding.childRv.setHasFixedSize(false)
        holder.binding.childRv.isNestedScrollingEnabled = false
    }

    private fun bindSingleDebitDay(holder: SingleDebitViewHolder, day: GetFutureDebitsData.DebitDay?) {
        // The first daily debit is the headline amount. Any further daily debits are listed as
        // extra currencies below.
        holder.binding.subtitleText.text = CALDateUtil.getFullSlashedDateShortYear(day?.debitDay)
        holder.binding.amountView.text = day?.dailyDebits?.get(0)?.debit.toString()
        holder.binding.amountView.setCurrency(day?.dailyDebits?.get(0)?.currencySymbol)
        // A negative amount shows in green. A positive, zero or missing amount (treated as 0f)
        // shows in black.
        if ((day?.dailyDebits?.get(0)?.debit ?: 0f) < 0) {
            holder.binding.amountView.setTextColor(context.getColor(R.color.DarkGreen03))
        } else {
            holder.binding.amountView.setTextColor(context.getColor(R.color.main_black))
        }

        // With dailyDebits of [100, $20.5, €3], the title reads "$20.50 €3.00".
        if ((day?.dailyDebits?.size ?: 0) > 1) {
            holder.binding.titleText.visibility = View.VISIBLE
            holder.binding.titleText.text =
                createForeignCurrencyStringFromDailyDebitList(day!!.dailyDebits!!.drop(1))
        } else {
            holder.binding.titleText.visibility = View.GONE
            holder.binding.titleText.text = ""
        }
    }

    /**
     * The "0.00" pattern always prints two decimals and at least one integer digit, for example
     * 0.5 becomes "0.50". A null currencySymbol is printed as the text "null" by the string
     * template.
     */
    fun createForeignCurrencyStringFromDailyDebitList(dailyDebitList: List<GetFutureDebitsData.DailyDebit>)
            : String {
        val decimalFormat = DecimalFormat("0.00")
        return dailyDebitList.joinToString(" ", transform = {
            "${it.currencySymbol}" + decimalFormat.format(it.debit)
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindMonthlyHeader(holder: MultiDebitViewHolder, position: Int) {
        // Uses only the first monthly debit as the header total. The text becomes null if there is
        // none.
        holder.binding.monthlyDebitAmount.setCurrency(months[position].monthlyDebits?.get(0)?.currencySymbol)
        holder.binding.monthlyDebitAmount.text =
            months[position].monthlyDebits?.get(0)?.debit?.toString()

        holder.binding.monthlyDebitText.text = getBottomFrameText(position)


    }

    /**
     * Fills the string resource's placeholder with the month name and year parsed from the month's
     * first debit day.
     */
    private fun getBottomFrameText(position: Int): String {
        return context.getString(
            R.string.future_payments_multi_cards_few_debits_bottom_frame_text,
            CALDateUtil.getMonthNameAndYear(
                CALApplication.getAppContext(),
                CALDateUtil.parseDateStringToDate(months[position].debitDays?.get(0)?.debitDay.toString())
            )
        )
    }

    private fun bindDebitDays(holder: MultiDebitViewHolder, position: Int) {
        // The frame view receives the whole debit-day list and the listener, and does its own
        // drawing and clicks.
        holder.binding.futurePaymentsDebitsFrame.initialize(
            months[position].debitDays,
            listener
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindMonthlyAdditionalDebits(holder: MultiDebitViewHolder, position: Int) {
        // Extra currencies appear only when the month has more than one debit day and more than
        // one monthly debit. Both lists must be non-null here, or the !! throws.
        if (months[position].debitDays?.size!! > 1 &&
            months[position].monthlyDebits?.size!! > 1) {
            holder.binding.monthlyDebitForeignCurrencyText.visibility = View.VISIBLE
            holder.binding.monthlyDebitForeignCurrencyText.text =
                createForeignCurrencyStringFromMonthlyDebitList(months[position].monthlyDebits?.drop(1))
        } else {
            holder.binding.monthlyDebitForeignCurrencyText.visibility = View.GONE
            holder.binding.monthlyDebitForeignCurrencyText.text = ""
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun createForeignCurrencyStringFromMonthlyDebitList(monthlyDebitList: List<GetFutureDebitsData.MonthlyDebit>?): String {
        val decimalFormat = DecimalFormat("0.00")
        // Each entry after the first is formatted with two decimals and joined with a fixed
        // separator. The result is then put after a fixed prefix word.
        val joinToString = monthlyDebitList?.joinToString(" ו- ", transform = {
            "${it.currencySymbol}" + decimalFormat.format(it.debit)
        })

        return "ובנוסף $joinToString"
    }

    private fun setShowHideListeners(holder: SingleDebitViewHolder) {
        // Set click listener for the root layout
        holder.binding.rootLayout.setOnClickListener {
            toggleChildVisibility(holder.binding.childRv, holder.binding.showHideButton)
        }

        // Set click listener for the show/hide button
        holder.binding.showHideButton.setOnClickListener {
            toggleChildVisibility(holder.binding.childRv, holder.binding.showHideButton)
        }
    }

// Shows or hides the child list and updates the button text accordingly
    private fun toggleChildVisibility(childRv: RecyclerView, actionButton: AppCompatButton) {
        // isShown is true only when the child list and all its ancestors are visible. The listener
        // is told before the visibility changes, and the button then shows the opposite action.
        if (childRv.isShown) {
            listener?.onFutureDebitShrinkClicked()
            childRv.visibility = View.GONE
            setButtonText(actionButton, context.getString(R.string.future_payments_payment_btn_show))
        } else {
            listener?.onFutureDebitExpandClicked()
            childRv.visibility = View.VISIBLE
            setButtonText(actionButton, context.getString(R.string.future_payments_payment_btn_hide))
        }
    }

    private fun setButtonText(button: AppCompatButton, text: String) {
        button.text = text
    }
}
