/*
 * Shows one card-details row for each failed standing-order card. Assigning cards clears the
 * container and inflates a fresh row per card, filling in its label and message.
 */
package com.zenbezo.cal4u.ui.custom_views.card_viewer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenbezo.cal4u.databinding.ItemCardDetailsView2Binding
import com.zenbezo.cal4u.databinding.StandingOrderFailedCardListViewBinding
import com.zenbezo.cal4u.ui.standing_order_transfer.StandingOrderFailedCard

class StandingOrderFailedCardsListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = StandingOrderFailedCardListViewBinding.inflate(LayoutInflater.from(context), this, true)
    var cards: ArrayList<StandingOrderFailedCard> = arrayListOf()
        set(value) {
            field = value
            // Old rows are removed first, so reassigning replaces the rows instead of appending to
            // them; an empty list leaves none.
            binding.rootLayout.removeAllViews()
            cards.forEach {
                // The row is inflated against this view with attachToParent false, then added to
                // rootLayout explicitly.
                val itemBinding = ItemCardDetailsView2Binding.inflate(LayoutInflater.from(context), this, false).apply {
                    // Company name and last four digits are joined by a single space.
                    cardDetailsText.text = "${it.companyName} ${it.last4Digits}"
                    bottomNote.text = it.message
                }
                binding.rootLayout.addView(itemBinding.root)
            }
        }

}
