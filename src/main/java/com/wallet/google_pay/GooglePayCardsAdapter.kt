/*
 * Shows a RecyclerView list with one row per card and then a single legal-terms row at the end.
 * setCards fills the shared localCards list, which getItemCount, getItemViewType and the card
 * binder all read, so cards must be set before rows can appear. onCreateViewHolder inflates one of
 * two holder types from the view type that getItemViewType derives from the position, and
 * onBindViewHolder sends each holder to the matching binder. Clicks on a card or on the
 * legal-terms links are not handled here but forwarded to the listener, and when the listener is
 * null those calls are skipped.
 */
package com.wallet.google_pay

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules
import com.zenbezo.cal4u.databinding.GooglePayCardViewHolderBinding
import com.zenbezo.cal4u.databinding.GooglePayLegalTermsViewHolderBinding
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager
import com.zenbezo.cal4u.utils.CALSpanUtil
import com.zenbezo.cal4u.utils.ExtensionsUtils

/**
 * context supplies strings, colors and the layout inflater, and the nullable listener receives
 * every user action.
 */
class GooglePayCardsAdapter(private val context: Context, private val listener: GooglePayCardsAdapterRecycleViewAdapterListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter builds intents and link models but hands them to this listener rather than
     * starting activities itself.
     */
    interface GooglePayCardsAdapterRecycleViewAdapterListener {
        fun onContextualIconClick(view: View, gPayCardItem: GPayInitCardPair)
        fun onAddCardToGooglePlayClicked(gPayCardItem: GPayInitCardPair)
        fun openActivity(intent : Intent)
        fun showErrorMessage(message : String)
        fun openMainLinks(mainLinkModel : DeepLinkManager.CALMainLinkModel)
    }

    /**
     * Null until the first setCards call, and while null the adapter reports zero items.
     */
    private var localCards: ArrayList<GPayInitCardPair>? = null
    /**
     * When false, no card shows the default badge, whatever its isDefault value.
     */
    private var shouldShowDefaultCardMark: Boolean = false

    /**
     * The integer values are what getItemViewType returns and what onCreateViewHolder and
     * onBindViewHolder compare against.
     */
    enum class GPayLobbyViewHolderType(val value: Int) {
        CARD(1),
        LEGAL_TERMS(2),
    }

    inner class GPayCardLobbyCardViewHolder(itemView: View, val binding: GooglePayCardViewHolderBinding) : RecyclerView.ViewHolder(itemView) {
        fun setStatusView(card : GPayInitCardPair) {

            // A null response card gives a null code, which falls to the else branch and shows the
            // add button.
            val tokenStatusCode = card.googlePayResponseCard?.tokenStatusCode

            // All four views are hidden first because holders are recycled, so a view shown for an
            // earlier card would otherwise stay visible.
            binding.statusCardActive.visibility = View.GONE
            binding.addToGooglePayButton.visibility = View.GONE
            binding.statusCardDisabled.visibility = View.GONE
            binding.statusPending.visibility = View.GONE
            // Exactly one view ends visible: codes 2, 4 and 5 show pending, disabled and active,
            // and 3 or any other code shows the add button.
            when (tokenStatusCode) {

                2 -> binding.statusPending.visibility = View.VISIBLE
                3 -> binding.addToGooglePayButton.visibility = View.VISIBLE
                4 -> binding.statusCardDisabled.visibility = View.VISIBLE
                5 -> binding.statusCardActive.visibility = View.VISIBLE

                else -> binding.addToGooglePayButton.visibility = View.VISIBLE
            }
        }
    }

   inner class GPayCardLobbyLegalTermsViewHolder(itemView: View, val binding: GooglePayLegalTermsViewHolderBinding) : RecyclerView.ViewHolder(itemView) {
       fun setLegalTerms(
           legalTerms: String,
           clickableSubStrings: ArrayList<String>,
           clickListeners: ArrayList<View.OnClickListener>,
       ) {
           // The substrings and listeners are passed as two lists built in the same order,
           // together with the blue link color.
           CALSpanUtil.setSpannableStringClickListeners(
               binding.legalTerms,
               legalTerms,
               clickableSubStrings,
               clickListeners,
               ContextCompat.getColor(context, R.color.blue))
       }

    }

    private fun onBindCardViewHolder(CardholderView: GPayCardLobbyCardViewHolder, position: Int) {

        // The position indexes the cards directly, since only the last position belongs to the
        // legal-terms row.
        val cardHolderItem: GPayInitCardPair? = if (localCards != null) localCards!![position] else null

        CardholderView.binding.cardImage.setCardDetails(cardHolderItem?.initCard)

        CardholderView.binding.optionsIcon.setOnClickListener {

            // The icon view itself is passed along with the card that was tapped.
            listener?.onContextualIconClick(CardholderView.binding.optionsIcon, cardHolderItem!!)
        }

        setDefaultIcon(CardholderView, cardHolderItem)

        CardholderView.binding.optionsIcon.setOnClickListener {

            listener?.onContextualIconClick(CardholderView.binding.optionsIcon, cardHolderItem!!)
        }

        // From here on the item is treated as non-null.
        CardholderView.setStatusView(cardHolderItem!!)

        // This is the inner button that receives clicks and accessibility text.
        val addToGooglePayButton = CardholderView.binding.addToGooglePayButton.binding.addToGooglePayBtn
        ExtensionsUtils.accessibleTouchTarget(addToGooglePayButton)
        // The card's last four digits go into the description so screen readers can tell the rows
        // apart.
        addToGooglePayButton.contentDescription = context.getString(R.string.accessibility_google_pay_cards_lobby_add_to_google_pay_button, cardHolderItem.initCard.last4Digits)
        addToGooglePayButton.setOnClickListener {
           listener?.onAddCardToGooglePlayClicked(cardHolderItem)
        }
    }

    private fun onBindLegalTermsViewHolder(holder : GPayCardLobbyLegalTermsViewHolder) {

        val legalTerms = context.getString(R.string.google_pay_lobby_legal_terms)
        val clickableSubStrings = arrayListOf(
            context.getString(R.string.google_pay_lobby_legal_terms_spannable_substring1),
            context.getString(R.string.google_pay_lobby_legal_terms_spannable_substring2)
        )
        // The first listener opens the more-info screen and the second opens the Google Pay main
        // link, in the same order as clickableSubStrings.
        val clickListeners = arrayListOf(
            View.OnClickListener {

                val moreInfoIntent = Intent(context, CALMoreInfoActivity::class.java)
                // The extra carries the ordinal of the module found for screen id 6029, not the
                // module object.
                moreInfoIntent.putExtra(
                    "topBarTitle",
                    CALMetaDataModules.getModuleByScreenId(6029).ordinal
                )
                listener?.openActivity(moreInfoIntent)
            },
            View.OnClickListener {
                val mainLinkModel = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_TO_GOOGLE_PAY_PAGE)
                listener?.openMainLinks(mainLinkModel)
            }
        )
        holder.setLegalTerms(legalTerms, clickableSubStrings, clickListeners)
    }

    private fun setDefaultIcon(CardholderView: GPayCardLobbyCardViewHolder, cardHolderItem: GPayInitCardPair?) {
        // A null response card counts as not default, and the else branch clears a badge left over
        // on a recycled holder.
        if (shouldShowDefaultCardMark && cardHolderItem != null && cardHolderItem.googlePayResponseCard?.isDefault == true) {
            CardholderView.binding.isDefaultIcon.visibility = View.VISIBLE
        } else {
            CardholderView.binding.isDefaultIcon.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // n cards give n+1 rows, so 3 cards give 4 rows, while an empty or null list gives 0 and
        // the legal terms appear only when at least one card exists.
        return localCards?.size?.let { if(it == 0) 0  else it + 1 } ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The position equal to the card count is the trailing row, so with 3 cards positions 0 to
        // 2 are cards and 3 is the legal terms.
        return if (localCards != null && position == localCards!!.size) {
            GPayLobbyViewHolderType.LEGAL_TERMS.value
        } else {
            GPayLobbyViewHolderType.CARD.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The type is recomputed from the position, which matches the holder type that
        // onCreateViewHolder created for that position.
        val currentItemViewType = getItemViewType(position)

        when(currentItemViewType){
            GPayLobbyViewHolderType.CARD.value -> {
                onBindCardViewHolder(holder as GPayCardLobbyCardViewHolder, position)
            }

            GPayLobbyViewHolderType.LEGAL_TERMS.value -> {
                onBindLegalTermsViewHolder(holder as GPayCardLobbyLegalTermsViewHolder)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Any view type other than LEGAL_TERMS yields a card holder.
        if(viewType == GPayLobbyViewHolderType.LEGAL_TERMS.value) {
            var legalTermsBinding = GooglePayLegalTermsViewHolderBinding.inflate(inflater, parent, false)
            val legalTermsViewHolder = legalTermsBinding.root
            viewHolder = GPayCardLobbyLegalTermsViewHolder(legalTermsViewHolder, legalTermsBinding)
        }else {
            var cardsBinding = GooglePayCardViewHolderBinding.inflate(inflater, parent, false)
            val cardsView = cardsBinding.root
            viewHolder = GPayCardLobbyCardViewHolder(cardsView, cardsBinding)
        }

        return viewHolder
    }

    fun setCards(cards: List<GPayInitCardPair>) {
        // The same list instance is cleared and refilled, and it is created on the first call.
        localCards?.clear()
        if (localCards == null) {
            localCards = arrayListOf()
        }
        // The given cards are copied into the adapter's own list, so later changes to the caller's
        // list do not change the rows.
        localCards?.addAll(cards)
    }
}
