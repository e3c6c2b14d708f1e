/*
 * Asks a yes/no question about a card's digital wallets in a block or unblock flow and hands the
 * answer to the hosting activity. The flow and screen type come from the arguments. onCreate takes
 * the matching activity-scoped view model, turns on its custom exit popup and builds
 * BlockUnblockDigitalCardLogic, which supplies the title, subtitles, answer grid and bottom text.
 * Picking a grid item stores the answer, shows the matching bottom text with a fade-in and enables
 * the next button, which sends the answer to DigitalCardFragmentListener. Card items given to
 * newInstance are held in the companion and reported to the listener once the view exists, and
 * onDestroy turns the exit popup off again.
 */
package com.zenbezo.cal4u.ui.block_card.block_unblock_digital_card

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.replace_card.CALGetBlockedCardDetailsData
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel
import com.zenbezo.cal4u.data.view_models.unblock_card.CALUnblockCardViewModel
import com.zenbezo.cal4u.databinding.FragmentLockUnlockDigitalCardBinding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView
import com.zenbezo.cal4u.utils.CALLog

class BlockUnblockDigitalCardFragment : CALBaseWizardFragmentNew(),
    CALSelectionCircleGridView.OnItemClickListener {

    var blockViewModel: CALBlockCardViewModel? = null
    private var unblockViewModel: CALUnblockCardViewModel? = null
    private lateinit var binding: FragmentLockUnlockDigitalCardBinding
    private var fragmentListener: DigitalCardFragmentListener? = null
    private var logic: BlockUnblockDigitalCardLogic? = null
    private var fadeInAnimation: Animation? = null
    /**
     * Set only in onItemClicked. The next button stays disabled until then, so onButtonClicked
     * does not read it earlier.
     */
    private lateinit var userAnswer: UserAnswer

    /**
     * Read from the arguments on every access, so the fragment must be created through
     * newInstance.
     */
    private val fragmentType get() = requireArguments().getSerializable("fragmentType") as BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType
    private val flowName get() = requireArguments().getSerializable("flowName") as FlowName

    private fun updateTitle() {
        binding.titleText.text = logic?.initTitle()
    }

    private fun initTexts() {
        updateTitle()
        updateSubtitles()
    }

    private fun setBase() {
        // wizard listener inherited from the base fragment
        listener.clearRightButton()
        // In the block flow unblockViewModel stays null, so screenType is null and the generic
        // next text is used.
        val screenType = unblockViewModel?.screenType

        // Both one-wallet screen types get the same button text.
        if (screenType == BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_ONE_WALLET) {
            setButtonText(getString(R.string.block_card_unblock_one_wallet_button_text))
        } else if (screenType == BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_ONE_WALLET) {
            setButtonText(getString(R.string.block_card_unblock_one_wallet_button_text))
        } else {
            setButtonText(getString(R.string.general_go_next))
        }
        setButtonEnable(false)
    }

    /**
     * Fills the text, then shows it together with the error sign using the shared fade-in
     * animation. loadFadeInAnimation must run first, or no animation is attached.
     */
    fun showBottomText(detailsText: String?) {
        binding.bottomText.text = detailsText
        binding.bottomText.visibility = View.VISIBLE
        binding.bottomText.animation = fadeInAnimation
        binding.errorSignImageView.visibility = View.VISIBLE
        binding.errorSignImageView.animation = fadeInAnimation
    }

    fun loadFadeInAnimation() {
        // Loaded each time the view is created and reused by both views in showBottomText.
        fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.view_fade_in)
    }

    fun initAnswerGrid() {
        binding.answerOptionsView.initialize(logic?.initAnswerGrid())
        // Registers this fragment so grid taps reach onItemClicked.
        binding.answerOptionsView.setListener(this)
    }

    fun updateSubtitles() {
        binding.subTitle1Text.text = logic?.initSubtitlePart1()
        binding.subTitle2Text.text = logic?.initSubtitlePart2()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the listener, the cast throws and is logged.
            // fragmentListener then stays null, so the start event and the answer are never
            // delivered.
            fragmentListener = context as DigitalCardFragmentListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(
                context.toString(),
                " must implement BlockUnblockDigitalCardFragmentListener"
            )
        }
    }

    override fun onButtonClicked() {
        fragmentListener?.onBlockUnblockDigitalCardFragmentNextButtonClicked(userAnswer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            if (flowName == FlowName.BLOCK) {
                blockViewModel = ViewModelProvider(requireActivity())[CALBlockCardViewModel::class.java]
                // Stays on for the whole life of this fragment, and onDestroy turns it off.
                blockViewModel?.setShouldDisplayCustomExitPopup(true)
            } else {
                unblockViewModel =
                    ViewModelProvider(requireActivity())[CALUnblockCardViewModel::class.java]
                unblockViewModel?.setShouldDisplayCustomExitPopup(true)
            }
            // One of the two view models is always null here, depending on the flow.
            logic = BlockUnblockDigitalCardLogic(blockViewModel, unblockViewModel, context, fragmentType)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val parentView = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLockUnlockDigitalCardBinding.inflate(inflater)
        setContentView(binding.root)
        // setBase disables the button before the grid is built, so no answer can be sent before
        // one is picked.
        setBase()
        loadFadeInAnimation()
        initTexts()
        initAnswerGrid()
        return parentView
    }

    override fun onDestroy() {
        super.onDestroy()
        if (flowName == FlowName.BLOCK) {
            blockViewModel?.setShouldDisplayCustomExitPopup(false)
        } else {
            unblockViewModel?.setShouldDisplayCustomExitPopup(false)
        }
    }

    override fun onDetach() {
        super.onDetach()
        fragmentListener = null
    }

    override fun onItemClicked(position: Int) {
        // Position 0 maps to YES and 1 to NO. For example, tapping the second circle sets NO and
        // shows the bottom text that logic gives for NO.
        when (position) {
            0 -> userAnswer = UserAnswer.YES
            1 -> userAnswer = UserAnswer.NO
        }
        showBottomText(logic?.initBottomText(userAnswer))
        // Any answer makes the screen complete, so the button is enabled regardless of which one
        // was picked.
        setButtonEnable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports the items stored by the most recent newInstance call, since they live in the
        // companion and not in this instance.
        fragmentListener?.onBlockUnblockDigitalCardFragmentStarted(blockCardItems)
    }

    interface DigitalCardFragmentListener {
        fun onBlockUnblockDigitalCardFragmentNextButtonClicked(userAnswer: UserAnswer)
        fun onBlockUnblockDigitalCardFragmentStarted(blockCardItems: CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems?)
    }

    enum class UserAnswer {
        YES, NO
    }

    enum class FlowName {
        BLOCK, UNBLOCK
    }

    companion object {
        // Shared with the next created instance; set through newInstance
        private var blockCardItems: CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems? = null

        @JvmStatic
        fun newInstance(
            fragmentType: BlockUnblockDigitalCardScreenModel,
            flow: FlowName,
            items: CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems?
        ): BlockUnblockDigitalCardFragment {
            // Only the screen type is kept from the model. It is passed to logic in onCreate. It
            // and flowName go in the arguments, which the system keeps when it restores the
            // fragment through its empty constructor.
            val args = Bundle()
            // The serializable screen type is what onCreate later reads back as fragmentType.
            args.putSerializable("fragmentType", fragmentType.lockUnblockDigitalCardsScreen)
            args.putSerializable("flowName", flow)
            Companion.blockCardItems = items
            val fragment = BlockUnblockDigitalCardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
