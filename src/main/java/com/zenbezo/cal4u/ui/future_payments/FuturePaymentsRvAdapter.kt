/*
 * Lists single-card debits, one row per CardDebitDay, showing the formatted date, the amount in
 * the card's currency and an optional info icon. The caller fills the public cards list and must
 * notify the adapter itself. Row clicks send the card's unique ID and debit day to the optional
 * AdapterListener, and info-icon clicks send the comment and card. The adapter keeps a binding
 * field that onCreateViewHolder sets and each bind points at the row being bound. The info-icon
 * helpers act on whichever row that field points to.
 */
package com.zenbezo.cal4u.ui.future_payments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.future_payments.GetFutureDebitsData
import com.zenbezo.cal4u.data.future_payments.GetFutureDebitsData.Card
import com.zenbezo.cal4u.databinding.ItemFuturePaymentsSingleCardRvItemLayoutBinding
import com.zenbezo.cal4u.ui.future_payments.FuturePaymentsFragment.CardDebitDay
import com.zenbezo.cal4u.utils.CALDateUtil

class FuturePaymentsRvAdapter(
    private val context: Context,
    private val listener: AdapterListener?
) : RecyclerView.Adapter<FuturePaymentsRvAdapter.CustomViewHolder>() {
    /**
     * Read directly by getItemCount, onBindViewHolder and the row click handler.
     */
    var cards: MutableList<CardDebitDay> = mutableListOf()
    lateinit var binding: ItemFuturePaymentsSingleCardRvItemLayoutBinding

    inner class CustomViewHolder(val binding: ItemFuturePaymentsSingleCardRvItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set up click listener for the root layout
            binding.rootLayout.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Indexes cards at click time; a null cardUniqueID is sent as the string
                    // "null" after toString().
                    val debitDay: CardDebitDay = cards[position]
                    listener?.onFutureDebitItemClicked(
                        debitDay.card.cardUniqueID.toString(),
                        debitDay.debitDay
                    )
                }
            }
        }

        fun bind(debitData: CardDebitDay) {
            // Colors and font are set on every bind because recycled rows would otherwise keep an
            // earlier row's styling.
            binding.debitDate.setTextColor(context.getColor(R.color.main_black))
            binding.debitDate.setText(CALDateUtil.getFullSlashedDateShortYear(debitData.debitDay))
            binding.debitAmount.setCurrency(debitData.card.currencySymbol)
            
            // A missing debit counts as 0 and gets black; a negative amount such as -50 is shown
            // in green.
            if((debitData.card.debit?.toFloat() ?: 0f) < 0f) {
                binding.debitAmount.setTextColor(context.getColor(R.color.DarkGreen03))
            } else {
                binding.debitAmount.setTextColor(context.getColor(R.color.main_black))
            }
            binding.debitAmount.setTypeface(
                ResourcesCompat.getFont(
                    context,
                    R.font.ploni_regular_aaa
                )
            )
            // The amount text is the debit's own toString, without the Float conversion used for
            // the color check above.
            binding.debitAmount.setText(debitData.card.debit.toString())

            // The info icon helpers work on the adapter's binding, so point it at this row
            this@FuturePaymentsRvAdapter.binding = binding
            if (debitData.card.comment?.isNotEmpty() == true) {
                showInfoIcon(debitData.card.comment.toString(), debitData.card)
            } else {
                hideInfoIcon()
            }
        }

    }
    fun hideInfoIcon() {
        binding.infoIcon.visibility = View.INVISIBLE
    }
    fun showInfoIcon(comment: String, card: GetFutureDebitsData.Card) {
        binding.infoIcon.visibility = View.VISIBLE
        // Replaced on each bind, so a tap reports the comment and card of the row's current data.
        binding.infoIcon.setOnClickListener {
            listener?.onFutureDebitInfoIconClicked(comment, card = card)
        }
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(cards[position])
    }

    /**
     * Also stores the new row's binding in the adapter field; bind re-points it before the icon
     * helpers use it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_future_payments_single_card_rv_item_layout,
            parent,
            false
        ) as ItemFuturePaymentsSingleCardRvItemLayoutBinding

        return CustomViewHolder(binding)
    }

    interface AdapterListener {
        fun onFutureDebitItemClicked(cardUniqueId: String?, debitDate: String)
        fun onFutureDebitInfoIconClicked(comment: String, card : Card)
    }
}
