/*
 * Shows one debit day as a collapsible row: the date, the first daily debit (green when negative),
 * any further debits as a summary line, and a nested list of the day's cards. initialize stores
 * the listener and then calls bindDay, which fills the header and ends in bindNestedCards. The
 * listener must be set first, because the nested adapter and the toggle callbacks use it.
 * bindNestedCards rewrites data.cards in place: cards that are not account-associated come first,
 * then a separator entry with only an owner name, then the associated cards. Tapping the row or
 * its button shows or hides that list and tells the listener.
 */
package com.zenbezo.cal4u.ui.future_payments

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.future_payments.GetFutureDebitsData
import com.zenbezo.cal4u.databinding.ItemFuturePaymentsMultiCardsFewDebitsRvItemLayoutBinding
import com.zenbezo.cal4u.utils.CALDateUtil

class FuturePaymentsMultiCardsFewDebitsItemView(context: Context) : ConstraintLayout(context) {

    val binding = ItemFuturePaymentsMultiCardsFewDebitsRvItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: FuturePaymentsMultiCardsMainRvAdapter.FutureDebitListener? = null

    private fun createStringFromList(list: List<GetFutureDebitsData.DailyDebit>): String {
        // Each debit becomes its symbol followed by its amount, joined by spaces. For example, "$"
        // with 10.0 and "€" with 5.5 give "$10.0 €5.5".
        return list.joinToString(" ") { "${it.currencySymbol}${it.debit}" }
    }

    fun initialize(
        debitDay: GetFutureDebitsData.DebitDay,
        listener: FuturePaymentsMultiCardsMainRvAdapter.FutureDebitListener?
    ) {
        // This must be assigned before bindDay, since bindNestedCards hands the stored listener to
        // the nested adapter.
        this.listener = listener
        bindDay(debitDay)
    }


    fun setSummaryText(dailyDebits: List<GetFutureDebitsData.DailyDebit>) {
        binding.debitDate.visibility = View.VISIBLE
        binding.debitDate.text = createStringFromList(dailyDebits)
    }

    fun bindNestedCards(data: GetFutureDebitsData.DebitDay) {
        val nonAssociatedCards = ArrayList<GetFutureDebitsData.Card>()
        val associatedCards = ArrayList<GetFutureDebitsData.Card>()
        val reorderedCards = ArrayList<GetFutureDebitsData.Card>()
        // When cards is null, nothing is reordered, but the adapter is still created from data.
        data.cards?.let { cards ->
            for (card in cards) {
                // A card with no matching session card counts as not associated.
                val initUserCard = CALApplication.sessionManager.getInitUserCardById(card.cardUniqueID)
                if (initUserCard?.isAccountAssociate == true) {
                    associatedCards.add(card)
                } else {
                    nonAssociatedCards.add(card)
                }
            }
            reorderedCards.addAll(nonAssociatedCards)
            if (associatedCards.isNotEmpty()) {
                // Separator entry carrying the associated account owner's name, followed by that owner's cards
                val name = CALApplication.sessionManager.getInitUserCardById(associatedCards[0].cardUniqueID).cardOwnerFirstName
                reorderedCards.add(GetFutureDebitsData.Card(currencySymbol = null, cardUniqueID = null, debit = null, comment = null, cardOwnerName = name))
                reorderedCards.addAll(associatedCards)
            }
            // This replaces the list on the DebitDay object itself, so the nested adapter and any
            // other holder of data see the reordered list.
            data.cards = reorderedCards
        }
        val adapter = FuturePaymentsMultiCardsNestedRvAdapter(context, data, listener)

        binding.childRv.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            // The list starts collapsed, and toggleChildList uses isShown to decide which way to
            // switch.
            visibility = View.GONE
        }

        // The whole row and the button run the same toggle.
        binding.rootLayout.setOnClickListener { onHeaderClicked(it) }
        binding.showHideButton.setOnClickListener {
            onShowHideClicked(it)
        }
    }

    fun bindDay(data: GetFutureDebitsData.DebitDay) {
        binding.dailyDebitForeignCurrencyText.text = CALDateUtil.getFullSlashedDateShortYear(data.debitDay)

        // toString() turns a missing symbol into the text "null".
        binding.debitAmount.setCurrency(data.dailyDebits?.get(0)?.currencySymbol.toString())

        // A negative amount such as -12.5 is shown in green. A null debit is treated as 0.0 and
        // stays black.
        if ((data.dailyDebits?.get(0)?.debit ?: 0.0f) < 0.0f) binding.debitAmount.setTextColor(context.getColor(R.color.DarkGreen03)) else binding.debitAmount.setTextColor(context.getColor(R.color.black))
        binding.debitAmount.text = data.dailyDebits?.get(0)?.debit.toString()
        // With three debits, the first one fills debitAmount, and drop(1) passes the other two to
        // the summary line.
        if ((data.dailyDebits?.size ?: 0) > 1) setSummaryText(data.dailyDebits!!.drop(1))

        bindNestedCards(data)
    }

    private fun onHeaderClicked(view: View) {
        toggleChildList(binding.childRv, binding.showHideButton)
    }

    private fun onShowHideClicked(view: View) {
        toggleChildList(binding.childRv, binding.showHideButton)
    }

    /**
     * The listener hears shrink before the list hides and expand before it shows. The button text
     * then switches between the show and hide strings. isShown is false whenever an ancestor is
     * hidden, so in that case this takes the expand branch.
     */
    private fun toggleChildList(childRv: RecyclerView, showHideButton: AppCompatButton) {
        if (childRv.isShown) {
            listener?.onFutureDebitShrinkClicked()
            childRv.visibility = View.GONE
            setButtonText(showHideButton, context.getString(R.string.future_payments_payment_btn_show))
        } else {
            listener?.onFutureDebitExpandClicked()
            childRv.visibility = View.VISIBLE
            setButtonText(showHideButton, context.getString(R.string.future_payments_payment_btn_hide))
        }
    }

    private fun setButtonText(button: AppCompatButton, text: String) {
        button.text = text
    }
}
