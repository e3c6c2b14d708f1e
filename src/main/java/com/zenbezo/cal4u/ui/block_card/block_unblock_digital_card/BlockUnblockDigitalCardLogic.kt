/*
 * Builds the texts and the yes/no answer circles for a screen that blocks or unblocks a card's
 * digital wallets, picking each text by fragmentType. The block view model feeds the two block
 * screen types and the unblock view model feeds the two unblock types, each supplying the card's
 * wallet list. Each init method turns a string resource id held by the screen type into text
 * through context, sometimes formatted with the first wallet or the joined wallet list.
 * initAnswerGrid wraps the circles from buildOptions in a large lottie grid, and initBottomText
 * gives the text for the answer the user picked. No method assigns a field, so the calls can come
 * in any order and each reads the fields' current values.
 */
package com.zenbezo.cal4u.ui.block_card.block_unblock_digital_card

import android.content.Context
import android.text.SpannableString
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel
import com.zenbezo.cal4u.data.view_models.unblock_card.CALUnblockCardViewModel
import com.zenbezo.cal4u.managers.CALLottieFilesManager
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridViewModel
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionGridCirclesTypes
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleLottieViewModel
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleViewModel

/**
 * Holds the two view models, the context and the screen type that every text method reads. Only
 * fragmentType is non-null, so each lookup goes through safe calls on the context and the view
 * models.
 */
class BlockUnblockDigitalCardLogic(
    var blockCardViewModel: CALBlockCardViewModel?,
    var unblockCardViewModel: CALUnblockCardViewModel?,
    var context: Context?,
    var fragmentType: BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType
) {

    /**
     * Picks the title by screen type. The two block types and the one-wallet unblock type use
     * fixed resources, and only the few-wallets unblock type reads mainTitle from the screen type.
     */
    fun initTitle(): SpannableString =
        when (fragmentType) {

            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.NONE -> {
                SpannableString("")
            }

            // Both block variants share one title resource, whether the card has one wallet or
            // several.
            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_ONE_WALLET,
            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_FEW_WALLETS -> {
                SpannableString(
                    context?.resources?.getString(R.string.block_card_block_wallet_title_full)
                )
            }

            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_ONE_WALLET -> {
                SpannableString(
                    context?.resources?.getString(R.string.block_card_unblock_one_wallet_title)
                )
            }

            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_FEW_WALLETS -> {
                // Resolving mainTitle through let and then toString always gives the
                // SpannableString constructor a non-null String.
                SpannableString(
                    fragmentType.mainTitle?.let { context?.getString(it) }.toString()
                )
            }
        }

    /**
     * Returns the first subtitle line. For the block types, the courier flag decides between the
     * screen type's own subtitle and a version with the courier message removed.
     */
    fun initSubtitlePart1(): String? =
        when (fragmentType) {

            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.NONE -> {
                ""
            }

            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_ONE_WALLET,
            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_FEW_WALLETS -> {
                // Comparing with true makes both a missing view model and a null flag fall through
                // to buildSubtitlePart1Text.
                if (blockCardViewModel?.isSendByCurrier == true) {
                    fragmentType.subTitlePart1?.let { context?.resources?.getString(it) }
                } else {
                    buildSubtitlePart1Text()
                }
            }

            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_ONE_WALLET -> {
                fragmentType.subTitlePart1?.let { context?.resources?.getString(it) }
            }

            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_FEW_WALLETS -> {
                // Formats the resource with two arguments: the wallet count and the wallets joined
                // with " ,". For example, two wallets give 2 and the two wallets' toString forms
                // with " ," between them.
                fragmentType.subTitlePart1?.let {
                    context?.resources?.getString(
                        it,
                        unblockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.size,
                        unblockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.joinToString(
                            " ,"
                        )
                    )
                }
            }
        }

    /**
     * Returns the second subtitle line. The one-wallet types insert the first wallet's
     * digitalWalletName, and the few-wallets types insert the whole wallet list joined with " ,".
     */
    fun initSubtitlePart2(): String? =
        when (fragmentType) {

            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.NONE -> {
                ""
            }

            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_ONE_WALLET -> {
                // get(0) expects at least one wallet in the list, because an empty list throws
                // here rather than yielding null.
                fragmentType.subTitlePart2?.let {
                    context?.resources?.getString(
                        it,
                        unblockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.get(0)?.digitalWalletName
                    )
                }
            }

            // Same as the unblock one-wallet case, but it reads the wallets from
            // blockCardViewModel.
            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_ONE_WALLET -> {
                fragmentType.subTitlePart2?.let {
                    context?.resources?.getString(
                        it,
                        blockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.get(0)?.digitalWalletName
                    )
                }
            }

            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_FEW_WALLETS -> {
                fragmentType.subTitlePart2?.let {
                    context?.resources?.getString(
                        it,
                        unblockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.joinToString(
                            " ,"
                        )
                    )
                }
            }

            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_FEW_WALLETS -> {
                fragmentType.subTitlePart2?.let {
                    context?.resources?.getString(
                        it,
                        blockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.joinToString(
                            " ,"
                        )
                    )
                }
            }
        }

    /**
     * Builds the answer grid from the yes and no circles with the LARGE_LOTTIE layout type.
     */
    fun initAnswerGrid(): CALSelectionCircleGridViewModel {
        return CALSelectionCircleGridViewModel(
            buildOptions(),
            CALSelectionGridCirclesTypes.LARGE_LOTTIE
        )
    }

    /**
     * Yes is added before No, so the yes circle is the first option in the grid.
     */
    fun buildOptions(): ArrayList<CALSelectionCircleViewModel> {
        return arrayListOf<CALSelectionCircleViewModel>().apply {
            add(createYesCircleViewModel())
            add(createNoCircleViewModel())
        }
    }

    /**
     * Yes circle with the thumb-up animation. Its label comes from the screen type's
     * yesButtonText, and the two block types pass the lookup result as it is, while the unblock
     * types pass it through toString first.
     */
    fun createYesCircleViewModel(): CALSelectionCircleViewModel =
        CALSelectionCircleLottieViewModel(
            CALLottieFilesManager.BLOCK_CARD_THUMB_UP_ANIMATION.lottieFileName,
            when (fragmentType) {

                BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.NONE -> {
                    ""
                }

                BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_ONE_WALLET,
                BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_FEW_WALLETS -> {
                    fragmentType.yesButtonText?.let { context?.getString(it) }
                }

                BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_ONE_WALLET -> {
                    fragmentType.yesButtonText?.let { context?.getString(it) }.toString()
                }

                BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_FEW_WALLETS -> {
                    fragmentType.yesButtonText?.let { context?.getString(it) }.toString()
                }
            },
            40,
        )

    /**
     * No circle with the thumb-down animation. The one-wallet types format the label with the
     * first wallet object itself, not its name, and the few-wallets types use the plain resource.
     */
    fun createNoCircleViewModel(): CALSelectionCircleViewModel =
        CALSelectionCircleLottieViewModel(
            CALLottieFilesManager.BLOCK_CARD_THUMB_DOWN_ANIMATION.lottieFileName,
            when (fragmentType) {

                BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.NONE -> {
                    ""
                }

                // Passes the wallet object as the format argument, so the label shows that
                // object's string form.
                BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_ONE_WALLET -> {
                    fragmentType.noButtonText?.let {
                        context?.getString(
                            it,
                            blockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.get(0)
                        )
                    }.toString()
                }

                BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_FEW_WALLETS -> {
                    fragmentType.noButtonText?.let { context?.getString(it) }.toString()
                }

                // The same first wallet is passed twice, filling two format arguments.
                BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_ONE_WALLET -> {
                    fragmentType.noButtonText?.let {
                        context?.getString(
                            it,
                            unblockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.get(0),
                            unblockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.get(0)
                        )
                    }.toString()
                }

                BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_FEW_WALLETS -> {
                    fragmentType.noButtonText?.let { context?.getString(it) }.toString()
                }
            },
            40
        )

    /**
     * Returns the text shown after the user answers, chosen first by screen type and then by
     * userAnswer. In each branch bottomText starts as null and stays null if userAnswer matches
     * neither YES nor NO.
     */
    fun initBottomText(userAnswer: BlockUnblockDigitalCardFragment.UserAnswer): String? =
        when (fragmentType) {

            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.NONE -> {
                ""
            }

            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_ONE_WALLET -> {
                var bottomText: String? = null
                when (userAnswer) {

                    // The YES text is formatted with the first wallet object and passed through
                    // toString. The NO text below passes that wallet twice and keeps the nullable
                    // result.
                    BlockUnblockDigitalCardFragment.UserAnswer.YES -> {
                        bottomText = fragmentType.bottomTextYesButton?.let {
                            context?.getString(
                                it,
                                blockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.get(
                                    0
                                )
                            )
                        }.toString()
                    }

                    // get(0) on an empty wallet list throws here as well.
                    BlockUnblockDigitalCardFragment.UserAnswer.NO -> {
                        bottomText = fragmentType.bottomTextNoButton?.let {
                            context?.resources?.getString(
                                it,
                                blockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.get(
                                    0
                                ),
                                blockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.get(
                                    0
                                )
                            )
                        }
                    }
                }
                bottomText
            }

            // Mirrors the block one-wallet case, reading the wallets from unblockCardViewModel
            // instead.
            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_ONE_WALLET -> {
                var bottomText: String? = null

                when (userAnswer) {

                    BlockUnblockDigitalCardFragment.UserAnswer.YES -> {
                        bottomText = fragmentType.bottomTextYesButton?.let {
                            context?.getString(
                                it,
                                unblockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.get(
                                    0
                                )
                            )
                        }.toString()
                    }

                    BlockUnblockDigitalCardFragment.UserAnswer.NO -> {

                        bottomText =
                            fragmentType.bottomTextNoButton?.let {
                                context?.resources?.getString(
                                    it,
                                    unblockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.get(
                                        0
                                    ),
                                    unblockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.get(
                                        0
                                    )
                                )
                            }
                    }
                }
                bottomText
            }

            // Neither few-wallets block text takes format arguments, so the wallet list is not
            // read in this branch.
            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_FEW_WALLETS -> {
                var bottomText: String? = null
                when (userAnswer) {

                    BlockUnblockDigitalCardFragment.UserAnswer.YES -> {
                        bottomText =
                            fragmentType.bottomTextYesButton?.let {
                                context?.getString(
                                    it
                                )
                            }.toString()
                    }

                    BlockUnblockDigitalCardFragment.UserAnswer.NO -> {
                        bottomText = fragmentType.bottomTextNoButton?.let {
                            context?.resources?.getString(
                                it
                            )
                        }
                    }
                }
                bottomText
            }

            // Only the YES text is formatted, with every wallet joined by " ,". The NO text is the
            // plain resource.
            BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_FEW_WALLETS -> {
                var bottomText: String? = null

                when (userAnswer) {

                    BlockUnblockDigitalCardFragment.UserAnswer.YES -> {
                        bottomText = fragmentType.bottomTextYesButton?.let {
                            context?.resources?.getString(
                                it,
                                unblockCardViewModel?.blockedCardDetailsDataResult?.digitalWallets?.joinToString(
                                    " ,"
                                )
                            )
                        }.toString()
                    }

                    BlockUnblockDigitalCardFragment.UserAnswer.NO -> {
                        bottomText =
                            fragmentType.bottomTextNoButton?.let {
                                context?.resources?.getString(
                                    it
                                )
                            }
                    }
                }
                bottomText
            }
        }

    // Subtitle part 1 with the courier message text removed from it
    fun buildSubtitlePart1Text(): String? {
        // The courier message is fetched on its own so that it can be cut out of the subtitle
        // resource below.
        val currierMessage =
            context?.resources?.getString(R.string.block_card_step7_success_currier_message_one)
        return fragmentType.subTitlePart1?.let {
            // The non-null assertion is reached only after context has resolved the subtitle, and
            // in that case it has also resolved currierMessage. Replacing with ignoreCase set to
            // true removes every occurrence of the message in any letter case, so a subtitle made
            // of a lead sentence followed by the message becomes just the lead sentence.
            context?.resources?.getString(it)?.replace(currierMessage!!, "", true)
        }
    }
}
