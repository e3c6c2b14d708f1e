/*
 * Lists the digital-card block and unblock screens as enum entries, one for each case of block or
 * unblock with one wallet or several. Each entry carries seven nullable string resource ids:
 * title, two subtitle parts, yes and no buttons, and the bottom texts for the yes and no choices.
 * The model class only wraps the entry chosen for a screen. NONE has every id null, so a screen
 * given it has no text to show. The ids are plain Ints, so resolving them to strings happens
 * wherever the model is read.
 */
package com.zenbezo.cal4u.ui.block_card.block_unblock_digital_card

import com.zenbezo.cal4u.R

/**
 * Which digital card screen to show (block or unblock, one wallet or several) and the string
 * resources of its texts. A null resource means the screen has no such text.
 */
class BlockUnblockDigitalCardScreenModel(val lockUnblockDigitalCardsScreen: BlockUnblockDigitalCardScreenType) {

    /**
     * Arguments are positional, so a new entry must keep this order: mainTitle, subTitlePart1,
     * subTitlePart2, yesButtonText, noButtonText, bottomTextYesButton, bottomTextNoButton.
     */
    enum class BlockUnblockDigitalCardScreenType(
        val mainTitle: Int?,
        val subTitlePart1: Int?,
        val subTitlePart2: Int?,
        val yesButtonText: Int?,
        val noButtonText: Int?,
        val bottomTextYesButton: Int?,
        val bottomTextNoButton: Int?
    ) {
        NONE(null, null, null, null, null, null, null),
        CONSTANT_BLOCK_CARD_ONE_WALLET(
            R.string.block_card_block_wallet_title_full,
            R.string.block_card_popup_one_wallet_title,
            R.string.block_card_popup_one_wallet_text,
            R.string.block_card_choose_wallet_approve_button,
            R.string.block_card_choose_wallet_decline_button,
            R.string.block_card_step7_success_text_one_wallet_block,
            R.string.block_card_step7_success_text_one_wallet_no_block
        ),
        CONSTANT_BLOCK_CARD_FEW_WALLETS(
            R.string.block_card_block_wallet_title_full,
            R.string.block_card_popup_few_wallets_title,
            R.string.block_card_popup_few_wallets_text,
            R.string.block_card_choose_wallet_approve_button,
            R.string.block_card_choose_wallet_decline_button,
            R.string.block_card_step7_success_text_few_wallet_block,
            R.string.block_card_step7_success_text_few_wallet_no_block
        ),
        /**
         * The unblock entries reuse the matching block popup text as subTitlePart2, and they use
         * the same approve and decline buttons as blocking.
         */
        UNBLOCK_CARD_ONE_WALLET(
            R.string.block_card_unblock_one_wallet_title,
            R.string.block_card_unblock_popup_one_wallet_text,
            R.string.block_card_popup_one_wallet_text,
            R.string.block_card_choose_wallet_approve_button,
            R.string.block_card_choose_wallet_decline_button,
            R.string.block_card_unblock_finish_one_wallet_no_block_text,
            R.string.block_card_unblock_finish_one_wallet_block_text
        ),
        UNBLOCK_CARD_FEW_WALLETS(
            R.string.block_card_choose_wallet_title_full,
            R.string.block_card_unblock_popup_few_wallet_text,
            R.string.block_card_popup_few_wallets_text,
            R.string.block_card_choose_wallet_approve_button,
            R.string.block_card_choose_wallet_decline_button,
            R.string.block_card_unblock_finish_few_wallets_no_block_text,
            R.string.block_card_unblock_finish_few_wallets_block_text
        )
    }
}
