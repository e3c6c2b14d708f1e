/*
 * Supplies items for a MaterialPopupMenuBuilder. Each GooglePayContextMenuItem is a function that
 * fills a CustomItemHolder with the row layout, a bind callback that sets the row's text and icon,
 * and a click callback that runs the subclass's onSelected. Each of the three card items hands its
 * card, which may be null, to the fragment's googlePayCardsLobbyFragmentListener. If that listener
 * is null, the click does nothing. ContextualIconPopupMenuBuilder fills a whole menu by asking the
 * fragment for its details section and then its delete section.
 */
package com.wallet.google_pay

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.CustomGooglePayContextMenuViewHolderRowBinding
import com.zenbezo.cal4u.utils.material_popup_menu.MaterialPopupMenuBuilder

/**
 * The card options of the Google Pay lobby's contextual menu: each item is one row of
 * custom_google_pay_context_menu_view_holder_row and hands its card to the lobby's listener.
 */
abstract class GooglePayContextMenuItem(
    @StringRes private val textRes: Int,
    @DrawableRes private val iconRes: Int,
) : (MaterialPopupMenuBuilder.CustomItemHolder) -> Unit {

    /**
     * Runs when the row is clicked, through the callback set in invoke.
     */
    abstract fun onSelected()

    override fun invoke(item: MaterialPopupMenuBuilder.CustomItemHolder) {
        item.layoutResId = R.layout.custom_google_pay_context_menu_view_holder_row
        // Binds the row once its view is inflated. An iconRes of 0 hides the image, so the rows of
        // DeleteCardItem and MakeCardAsDefaultItem show text only.
        item.viewBoundCallback = { view ->
            val row = CustomGooglePayContextMenuViewHolderRowBinding.bind(view)
            row.text.setText(textRes)
            if (iconRes == 0) row.imageView.visibility = View.GONE else row.imageView.setImageResource(iconRes)
        }
        item.callback = { onSelected() }
    }
}

class DeleteCardItem(
    private val fragment: GooglePayCardsLobbyFragment,
    private val card: GPayInitCardPair?
) : GooglePayContextMenuItem(R.string.google_pay_no_cards_lobby_action_remove_card, 0) {
    /**
     * The card is passed on even when it is null. With no listener set, the click is dropped.
     */
    override fun onSelected() {
        fragment.googlePayCardsLobbyFragmentListener?.onDeleteCardContextOptionClicked(card)
    }
}

class ViewCardDetailsItem(
    private val fragment: GooglePayCardsLobbyFragment,
    private val card: GPayInitCardPair?
) : GooglePayContextMenuItem(R.string.google_pay_no_cards_lobby_action_view_card_details, R.drawable.ic_card_details_bright_blue) {
    override fun onSelected() {
        fragment.googlePayCardsLobbyFragmentListener?.onViewCardDetailsContextOptionClicked(card)
    }
}

class MakeCardAsDefaultItem(
    private val fragment: GooglePayCardsLobbyFragment,
    private val card: GPayInitCardPair?
) : GooglePayContextMenuItem(R.string.google_pay_set_as_default_app, 0) {
    override fun onSelected() {
        fragment.googlePayCardsLobbyFragmentListener?.onMakeCardAsDefaultContextOptionClicked(card)
    }
}

/**
 * The lobby's contextual menu for one card: its details, then removing it.
 */
class ContextualIconPopupMenuBuilder(
    private val card: GPayInitCardPair?,
    private val fragment: GooglePayCardsLobbyFragment
) : (MaterialPopupMenuBuilder) -> Unit {
    /**
     * Both sections go into the same builder with the same card, which may be null.
     */
    override fun invoke(builder: MaterialPopupMenuBuilder) {
        fragment.getViewCardDetailsSection(builder, card)
        fragment.getDeleteCardSection(builder, card)
    }
}
