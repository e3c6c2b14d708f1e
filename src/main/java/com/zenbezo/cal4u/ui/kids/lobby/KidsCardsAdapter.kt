/*
 * Shows a list of kid cards. Each card shows its balance with labels from remote config, four
 * click targets, an optional status line and an optional locked overlay. setCards copies the cards
 * into an internal list, and each bind goes through bindCard. bindCard also writes owner names
 * from the beneficiary into the card before handing it to the card image view. The action word in
 * the status line is a clickable span. It reaches the listener only when the card has both a
 * more-details title and a description.
 */
package com.zenbezo.cal4u.ui.kids.lobby

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card
import com.zenbezo.cal4u.databinding.KidsCardViewHolderBinding
import com.zenbezo.cal4u.managers.RemoteConfigManager
import com.zenbezo.cal4u.utils.span.BoldTypefaceSpan
import lt.talnetor.spanner.Spanner
import lt.talnetor.spanner.Spans

class KidsCardsAdapter(val context: Context,val listener: KidsCardsAdapter.OnCardActionListener?) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Stays null until setCards is called, and getItemCount counts null as zero rows.
	 */
	private var cards: java.util.ArrayList<Card>? = null
	interface OnCardActionListener {
		fun onChargeCardClicked(card: Card?)
		fun onCardClicked(card: Card?)
		fun onMoreActionsClicked(card: Card?)
		fun onActivateBlockedCardClicked(card: Card?)
		fun onOpenStatusMoreDetailsDialog(status: String, title: String, description: String)
	}

	enum class KidsCardViewHolderType(val value: Int) {
		CARD(1)
	}

	inner class KidsCardLobbyCardViewHolder(itemView: View, val binding: KidsCardViewHolderBinding) :
		RecyclerView.ViewHolder(itemView)

	override fun getItemCount(): Int {
		return cards?.size ?: 0
	}

	/**
	 * There is only one view type, so the check in onBindViewHolder always passes.
	 */
	override fun getItemViewType(position: Int): Int {
			return KidsCardViewHolderType.CARD.value
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		val binding = KidsCardViewHolderBinding.inflate(inflater, parent, false)
		return KidsCardLobbyCardViewHolder(binding.root, binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (getItemViewType(position) == KidsCardViewHolderType.CARD.value) {
			bindCard(holder as KidsCardLobbyCardViewHolder, position)
		}
	}

	private fun bindCard(holder: KidsCardLobbyCardViewHolder, position: Int) {
		val card = cards?.get(position)
		bindBalance(holder,card)
		// This changes the shared card object on every bind. It happens before setCardDetails so
		// the card image sees the names.
		card?.cardOwnerFirstName = card?.beneficiary?.firstName
		card?.cardOwnerLastName = card?.beneficiary?.lastName
		card?.cardOwnerFullName = card?.beneficiary?.firstName + " " + card?.beneficiary?.lastName
		holder.binding.cardImage.setCardDetails(card)
		// The listeners are replaced on each bind, so a recycled holder reports its current card.
		holder.binding.chargeCardBtn.setOnClickListener {
			listener?.onChargeCardClicked(card)
		}

		holder.binding.cardImage.setOnClickListener {
			listener?.onCardClicked(card)
		}

		holder.binding.moreActionsBtn.setOnClickListener {
			listener?.onMoreActionsClicked(card)
		}

		holder.binding.activateBlockedCardContainer.setOnClickListener {
			listener?.onActivateBlockedCardClicked(card)
		}

		// Both containers are set explicitly in every case because holders are recycled and may
		// still show the previous card's state.
		if (hasStatusText(card)) {
			bindActionText(holder, card)
		} else {
			holder.binding.blockedCardContainer.visibility = View.GONE
		}

		if(isLocked(card)){
			bindLockedOverlay(holder, card)
		}else{
			holder.binding.activateBlockedCardContainer.visibility = View.GONE
		}
	}

	private fun bindLockedOverlay(holder: KidsCardLobbyCardViewHolder, card: Card?){
		// bindCard calls this only for locked cards, so the else branch is not reached from there.
		if (isLocked(card)) {
			holder.binding.activateBlockedCardContainer.visibility = View.VISIBLE
			holder.binding.activateBlockedCardTv.text =
				RemoteConfigManager.getInstance().getParameter("KidsCardLobbyLockedCardStatusLbl")
		}else{
			holder.binding.activateBlockedCardContainer.visibility = View.GONE
		}
	}

	private fun bindActionText(holder: KidsCardLobbyCardViewHolder, card: Card?) {
		if (hasStatusText(card)) {
			holder.binding.blockedCardContainer.visibility = View.VISIBLE
			holder.binding.blockedCardTv.text = buildActionText(card)
			// LinkMovementMethod is needed for the click span in the action text to receive taps.
			holder.binding.blockedCardTv.movementMethod = LinkMovementMethod.getInstance()
		} else {
			holder.binding.blockedCardContainer.visibility = View.GONE
		}
	}

	private fun bindBalance(holder: KidsCardLobbyCardViewHolder, card: Card?) {

		holder.binding.chargeBalanceTv.text =
			RemoteConfigManager.getInstance().getParameter("KidsCardLobbyBalanceLbl")

		holder.binding.cardBalanceAmountView.text = card?.balance?.amount.toString()

		holder.binding.chargeCardText.text =
			RemoteConfigManager.getInstance().getParameter("KidsCardLobbyChargingButton")

		holder.binding.moreActionsText.text =
			RemoteConfigManager.getInstance().getParameter("KidsCardLobbyActionsButton")
	}

	private fun buildActionText(card: Card?): CharSequence? {
		val status = card?.statusForDisplay
		val action = card?.actionButtonName
		// Without an action name, the bare status is returned. A null card also returns null here.
		if (card == null || card.actionButtonName.isNullOrEmpty()) {
			return status
		}
		// The displayed text is "status action", for example "Blocked Details". The span styles
		// the action text as bold, underlined, blue and clickable.
		return Spanner(status + " " + action).apply {
			span(
				action,
				Spans.custom(BoldTypefaceSpan(context)),
				Spans.underline(),
				Spans.click { openStatusMoreDetails(card) },
				Spans.foreground(ContextCompat.getColor(context, R.color.blue))
			)
		}
	}

	private fun openStatusMoreDetails(card: Card) {
		val title = card.moreDetailsTitle
		val description = card.moreDetailsDesc
		// Both a title and a description are required; otherwise the tap is ignored.
		if (title.isNullOrEmpty() || description.isNullOrEmpty()) return
		listener?.onOpenStatusMoreDetailsDialog(
			card.statusForDisplay,
			card.moreDetailsTitle,
			card.moreDetailsDesc
		)
	}

	private fun isLocked(card: Card?): Boolean{
		// A null card is never treated as locked.
		return card != null && card.kidsCardStatus() == CALGetKidsCardsDetailsRequestData.KidsCardStatus.LOCKED.value
	}

	private fun hasStatusText(card: Card?): Boolean {
		// For a null card the safe call yields null, which counts as empty, so this returns false.
		return !card?.statusForDisplay.isNullOrEmpty()
	}

	/**
	 * Clears and refills the same list, creating it on first use. It does not notify the
	 * RecyclerView.
	 */
	fun setCards(cards: List<Card>?) {
		this.cards?.clear()
		if (this.cards == null) this.cards = ArrayList()
		cards?.let { this.cards?.addAll(it) }
	}
}
