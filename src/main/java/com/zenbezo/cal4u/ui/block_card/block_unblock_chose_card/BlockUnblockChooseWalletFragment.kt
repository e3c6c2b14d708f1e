/*
 * Shows a title and one checkbox per digital wallet of a card, so the user can pick wallets in a
 * block or unblock flow. The flow read from the arguments decides which activity-scoped view model
 * the screen uses. onCreate fetches that model, onCreateView builds the checkboxes from its card
 * details, and each checkbox change updates the model's checked list. The approve button is
 * enabled only while that list is non-empty. Approve and decline go to the hosting activity, which
 * must implement WalletFragmentListener, and decline first clears the checked list.
 */
package com.zenbezo.cal4u.ui.block_card.block_unblock_chose_card

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.replace_card.CALGetBlockedCardDetailsData
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel
import com.zenbezo.cal4u.data.view_models.unblock_card.CALUnblockCardViewModel
import com.zenbezo.cal4u.databinding.FragmentLockUnlockChoseCardBinding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.block_card.block_unblock_digital_card.BlockUnblockDigitalCardFragment
import com.zenbezo.cal4u.ui.custom_views.ItemCheckBoxView
import com.zenbezo.cal4u.utils.CALLog

class BlockUnblockChooseWalletFragment : CALBaseWizardFragmentNew(), ItemCheckBoxView.CheckBoxListener {

    private lateinit var binding: FragmentLockUnlockChoseCardBinding
    private var listener: WalletFragmentListener? = null

    lateinit var blockViewModel: CALBlockCardViewModel
    lateinit var unblockViewModel: CALUnblockCardViewModel

    private var logic: BlockUnblockChooseWalletLogic? = null

    /**
     * Read from the arguments on every access, so requireArguments throws if the fragment was
     * built without newInstance.
     */
    private val flowName get() = requireArguments().getSerializable("flowName") as BlockUnblockDigitalCardFragment.FlowName
    private val screenName get() = requireArguments().getString("screenName")!!

    private fun updateTitle() {
        binding.titleText.text = logic?.initTitle()
    }

    private fun setBase() {
        // Approve starts disabled, and onCheckBoxChanged enables it once a wallet is checked.
        setButtonEnable(false)
        setButtonText(getString(R.string.block_card_choose_wallet_approve_button))
        setUnderlinedTextButton(getString(R.string.block_card_choose_wallet_decline_button))
    }

    override fun getAnalyticsScreenName(): String {
        return screenName
    }

    fun addWalletCheckBoxes() {
        // Only the view model that matches the flow is set in onCreate, so this branch must follow
        // the same flow check.
        val cardDetails = if (flowName == BlockUnblockDigitalCardFragment.FlowName.BLOCK) {
            blockViewModel.blockedCardDetailsDataResult
        } else {
            unblockViewModel.blockedCardDetailsDataResult
        }
        // No checkboxes are added when the details or their wallet list are null, and each
        // checkbox reports its changes back to this fragment.
        cardDetails?.digitalWallets?.forEach { wallet ->
            val itemCheckBoxView = context?.let { ItemCheckBoxView(it, wallet, this) }
            binding.checkboxContainer.addView(itemCheckBoxView)
        }
    }


    fun initViews() {
        updateTitle()
        addWalletCheckBoxes()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the listener, the cast throws and the error is logged.
        // The listener then stays null, so button clicks are ignored.
        try {
            listener = context as WalletFragmentListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(
                context.toString(),
                " must implement BlockUnblockChooseWalletFragmentListener"
            )
        }
    }

    override fun onButtonClicked() {
        listener?.onBlockUnblockChooseWalletFragmentButtonClicked()
    }

    override fun onCheckBoxChanged(
        digitalWallet: CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets?,
        isChecked: Boolean
    ) {
        if (flowName == BlockUnblockDigitalCardFragment.FlowName.BLOCK) {
            blockViewModel.updateCheckedDigitalWalletList(digitalWallet, isChecked)
            // For example, checking one wallet enables the button, and unchecking it again
            // disables it.
            setButtonEnable(blockViewModel.checkedBlockedWalletList.isNotEmpty())
        } else {
            unblockViewModel.updateCheckedBlockedWalletList(digitalWallet, isChecked)
            setButtonEnable(unblockViewModel.checkedBlockedWalletList.isNotEmpty())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            if (flowName == BlockUnblockDigitalCardFragment.FlowName.BLOCK) {
                // Scoped to the activity, so the checked list is shared with the host and with
                // other fragments of the flow.
                blockViewModel = ViewModelProvider(requireActivity())[CALBlockCardViewModel::class.java]
            } else {
                unblockViewModel = ViewModelProvider(requireActivity())[CALUnblockCardViewModel::class.java]
            }
            logic = BlockUnblockChooseWalletLogic(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val parentView = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLockUnlockChoseCardBinding.inflate(inflater)
        setContentView(binding.root)
        setBase()
        // Runs after onCreate, so logic and the view model are ready when the title and checkboxes
        // are built.
        initViews()
        return parentView
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity it was attached to.
        listener = null
    }

    override fun onUnderlinedTextButtonClicked() {
        if (flowName == BlockUnblockDigitalCardFragment.FlowName.BLOCK) {
            // Clearing before notifying means the shared view model holds no selected wallets once
            // the user declines.
            blockViewModel.clearCheckedDigitalWalletList()
        } else {
            unblockViewModel.clearCheckedDigitalWalletList()
        }
        listener?.onBlockUnblockChooseWalletFragmentUnderlinedButtonClicked()
    }


    interface WalletFragmentListener {
        fun onBlockUnblockChooseWalletFragmentButtonClicked()
        fun onBlockUnblockChooseWalletFragmentUnderlinedButtonClicked()
    }

    companion object {
        @JvmStatic
        fun newInstance(flow: BlockUnblockDigitalCardFragment.FlowName, screenName: String): BlockUnblockChooseWalletFragment {
            // flowName and screenName go in the arguments, which the system keeps when it
            // restores the fragment through its empty constructor.
            val args = Bundle()
            args.putSerializable("flowName", flow)
            args.putString("screenName", screenName)
            val fragment = BlockUnblockChooseWalletFragment()
            fragment.arguments = args
            return fragment
        }

    }

}
