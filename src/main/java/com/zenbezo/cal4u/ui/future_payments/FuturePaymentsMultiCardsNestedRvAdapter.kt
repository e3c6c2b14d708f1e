/*
 * Renders the cards that share one debit day as a nested list, with one row per entry in that
 * day's cards list. Each entry becomes either an owner-name caption or a card row, chosen by
 * whether it carries an owner name. Card rows show the amount, the card picture, an optional info
 * icon and, when the user's matching card has a status, a blocked-card alert. Clicks on a card
 * row, its info icon and its alert go to the optional listener passed in. The adapter reads the
 * cards list directly, so any change to that list needs a matching notify call.
 */
package com.zenbezo.cal4u.ui.future_payments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.future_payments.GetFutureDebitsData
import com.zenbezo.cal4u.data.future_payments.GetFutureDebitsData.Card
import com.zenbezo.cal4u.data.init_user.CALInitUserData
import com.zenbezo.cal4u.databinding.ItemFuturePaymentsMultiCardsNestedItemBinding
import com.zenbezo.cal4u.databinding.ItemFuturePaymentsMultiCardsNestedNameItemBinding
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsBlockedCardAlertItemView
import com.zenbezo.cal4u.utils.CALUtils

/**
 * futureDebits supplies both the rows and the debit day sent with row clicks; a null cards list
 * yields an empty list.
 */
class FuturePaymentsMultiCardsNestedRvAdapter(private val context: Context, private val futureDebits: GetFutureDebitsData.DebitDay, val listener: FuturePaymentsMultiCardsMainRvAdapter.FutureDebitListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder, where any
     * other value throws.
     */
    private val cardViewType = 0
    private val ownerNameViewType = 1

    /**
     * The click listener is set once per holder in init and reads the position at click time, so a
     * recycled holder reports the card currently bound to it.
     */
    inner class NestedCardViewHolder(val binding: ItemFuturePaymentsMultiCardsNestedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set up click listener for the root layout
            binding.rootLayout.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION means the row is being removed or the data was just reset, and the
                // click is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    // Looks up the card by adapter position in the same list the rows come from;
                    // the day is sent as debitDay.toString().
                    val single_card: Card? = futureDebits.cards?.get(position)
                    listener?.onFutureDebitItemClicked(
                        single_card?.cardUniqueID,
                        futureDebits.debitDay.toString()
                    )
                }
            }
        }

        fun bind(card: Card) {
            // Holders are recycled and addBlockedCardAlert only adds views, so alerts from an
            // earlier bind are cleared first.
            binding.blockedCardAlertContainer.removeAllViews()
            binding.blockedCardAlertContainer.visibility = View.GONE

            // Everything below runs only for a non-null debit; with a null debit only the alert
            // reset above applies.
            card.debit?.let {
                // The text is the Float's toString, so for example a debit of 100 is shown as
                // "100.0".
                val debitAmount = it.toFloat()
                binding.debitAmount.setCurrency(card.currencySymbol)
                binding.debitAmount.setText(debitAmount.toString())
                // Set card details
                val cardDetails =
                    CALApplication.sessionManager.getInitUserCardById(card.cardUniqueID)
                // cardDetails come from the session's init-user cards, looked up by the same
                // unique ID as the debit card.
                binding.cardDisplayView.setCardDetails(cardDetails)

                // Null and empty comments both hide the icon; INVISIBLE keeps the icon's layout
                // space.
                if (card.comment?.isNotEmpty() == true) {
                    showInfoIcon(binding, card)
                } else {
                    hideInfoIcon(binding)
                }

                /////// blocked cards:
                var relevantUserCard = CALUtils.getRelevantUserCard(card.cardUniqueID)
                // Any non-empty cardStatus adds one alert view; the status text itself is not
                // checked here.
                if (relevantUserCard.cardStatus.isNullOrEmpty() == false) {
                        addBlockedCardAlert(binding, relevantUserCard)
                    }
            }
        }
    }

    fun hideInfoIcon(binding: ItemFuturePaymentsMultiCardsNestedItemBinding) {
        binding.infoIcon.visibility = View.INVISIBLE
    }

    fun showInfoIcon(
        binding: ItemFuturePaymentsMultiCardsNestedItemBinding,
        card: Card
    ) {
        binding.infoIcon.visibility = View.VISIBLE
        // The listener is replaced on each bind, so a tap reports the card bound last to this row.
        binding.infoIcon.setOnClickListener {
            listener?.onFutureDebitInfoIconClicked(card)
        }
    }

    /**
     * Holder for owner-name rows; bind inserts the name into a formatted string resource.
     */
    inner class NestedOwnerNameViewHolder(val binding: ItemFuturePaymentsMultiCardsNestedNameItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(cardOwnerName: String) {
            binding.cardOwnerName.setText(context.getString(R.string.future_payments_multi_cards_single_debit_associated_card_owner_name_text, cardOwnerName))
        }
    }

    fun addBlockedCardAlert(
        binding: ItemFuturePaymentsMultiCardsNestedItemBinding,
        userCard: CALInitUserData.CALInitUserDataResult.Card?
    ) {

        // The alert view gets the four display fields of the user card; all of them are null when
        // userCard is null.
        val futureDebitBlockedCardAlertItemView =
            CALCardTransactionsDetailsBlockedCardAlertItemView(
                context,
                userCard?.statusForDisplay,
                userCard?.actionButtonName,
                userCard?.moreDetailsTitle,
                userCard?.moreDetailsDesc
            )
        futureDebitBlockedCardAlertItemView.setBlackThemeColor()
        futureDebitBlockedCardAlertItemView.setListener(object :
            CALCardTransactionsDetailsBlockedCardAlertItemView.OnAlertClickListener {
            override fun onAlertClicked(
                moreDetailsTitle: String?,
                moreDetailsDesc: String?,
                statusForDisplay: String?
            ) {
                // Null texts from the alert become empty strings because the listener's parameters
                // are non-null.
                listener?.openCardStatusMoreDetailsDialog(
                    moreDetailsTitle = moreDetailsTitle ?: "",
                    moreDetailsDesc = moreDetailsDesc ?: "",
                    statusForDisplay = statusForDisplay ?: ""
                )
            }
        })

        attachAlertView(binding, futureDebitBlockedCardAlertItemView)
    }

    fun attachAlertView(
        binding: ItemFuturePaymentsMultiCardsNestedItemBinding,
        futureDebitBlockedCardAlertItemView: CALCardTransactionsDetailsBlockedCardAlertItemView
    ) {
        // The container starts GONE on each bind and is shown only once an alert is added.
        binding.blockedCardAlertContainer.visibility = View.VISIBLE
        binding.blockedCardAlertContainer.addView(futureDebitBlockedCardAlertItemView)
    }

    override fun getItemCount(): Int {
        return futureDebits.cards?.size ?: 0
    }

    /**
     * An entry with a non-null owner name becomes a name row even if it also has debit data; for
     * example, cards [A with owner "X", B] give a name row, then a card row for B.
     */
    override fun getItemViewType(position: Int): Int {
        val currentCard = futureDebits.cards?.get(position)
        return when {
            currentCard?.cardOwnerName != null -> ownerNameViewType
            else -> cardViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            cardViewType -> {
                val binding =
                    ItemFuturePaymentsMultiCardsNestedItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                NestedCardViewHolder(binding)
            }

            ownerNameViewType -> {
                val binding =
                    ItemFuturePaymentsMultiCardsNestedNameItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                NestedOwnerNameViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NestedCardViewHolder -> {
                // getOrNull guards against a position past the end of the list; nothing is bound
                // then.
                val card = futureDebits.cards?.getOrNull(position)
                card?.let {
                    holder.bind(it)
                }
            }

            is NestedOwnerNameViewHolder -> {
                // getItemViewType chose this row type for a non-null name, so the name is expected
                // here; a null one leaves the row unbound.
                val ownerName = futureDebits.cards?.getOrNull(position)?.cardOwnerName
                ownerName?.let {
                    holder.bind(it)
                }
            }
        }
    }
}
