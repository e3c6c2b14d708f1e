/*
 * Chooses the success title and mail-note text for the last block step. The choice depends on the
 * chosen card, the block type, the digital wallets in the blocked-card details, the wallets
 * checked for blocking and the courier flag. The constructor calls updateMailNote at once, which
 * reads the current value of the customer-details LiveData rather than observing it. It formats
 * the note with the days of delivery and sends it to Step7View. It then asks the application cache
 * manager to update the transaction-details cache for the chosen card.
 */
package com.zenbezo.cal4u.ui.block_card;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.replace_card.CALGetCustomerDetailsData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel;

import test.hcesdk.mpay.wizard.WizardLogicListener;

class CALBlockCardStep7Logic {

    public Context context;
    public Step7View view;
    public CALBlockCardViewModel viewModel;
    public LifecycleOwner lifecycleOwner;

    public CALBlockCardStep7Logic(Context context, CALBlockCardViewModel viewModel, Step7View view, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.viewModel = viewModel;
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;

        updateMailNote();
    }

    public interface Step7View extends WizardLogicListener {
        void setMailNote(String mailNote);
    }

    /**
     * A virtual card always gets the virtual title whatever the block type; a physical card gets
     * the temp title for TEMP and the permanent title for CONSTANT or a null block type.
     */
    public String getMainTitle() {
        String result = null;

        if (viewModel.getChosenCard().isVirtualCard()) {
            result = context.getString(R.string.block_card_step7_success_title_virtual_card);

        } else {
            CALBlockCardStep5FragmentLogic.BlockTypeEnum blockType = viewModel.getChosenBlockType();

            if (blockType != null) {
                switch (blockType) {
                    case TEMP:
                        result = context.getString(R.string.block_card_step7_success_temp_title);
                        break;
                    case CONSTANT:
                        result = context.getString(R.string.block_card_step7_success_perm_title);
                        break;
                }
            } else {
                result = context.getString(R.string.block_card_step7_success_perm_title);
            }
        }
        return result;
    }

    /**
     * Returns the list size only when the first entry exists and has a wallet name, so three
     * checked wallets whose first has a name give 3, but a first entry without a name gives 0.
     */
    public final int getCheckedWalletCount() {
        int res = 0;

        if (!viewModel.getCheckedBlockedWalletList().isEmpty() &&
                viewModel.getCheckedBlockedWalletList().get(0) != null &&
                viewModel.getCheckedBlockedWalletList().get(0).getDigitalWalletName() != null){

            res = viewModel.getCheckedBlockedWalletList().size();
        }

        return res;
    }

    /**
     * Returns an empty string when the details, the wallet list, the first wallet or its name is
     * missing.
     */
    public final String getFirstDigitalWalletName(){
        String res = "";

        if(viewModel.getBlockedCardDetailsDataResult() != null
                && viewModel.getBlockedCardDetailsDataResult().getDigitalWallets() != null
                && viewModel.getBlockedCardDetailsDataResult().getDigitalWallets().get(0) != null
                && viewModel.getBlockedCardDetailsDataResult().getDigitalWallets().get(0).getDigitalWalletName() != null){

            res = viewModel.getBlockedCardDetailsDataResult().getDigitalWallets().get(0).getDigitalWalletName();
        }

        return res;
    }

    /**
     * With one wallet, the note depends on whether any wallet was checked for blocking; with
     * several, the unblocked text also receives the wallet count. With no wallets, a virtual card
     * gets a fixed text, TEMP gets a fixed text and CONSTANT gets a text with the delivery days
     * twice. A null block type leaves the note empty.
     */
    public final void showMailNote(String dayOfDelivery) {
        String mailNote = "";

        if (viewModel.getBlockedCardDetailsDataResult() != null
                && viewModel.getBlockedCardDetailsDataResult().getDigitalWallets() != null
                && viewModel.getBlockedCardDetailsDataResult().getDigitalWallets().size() > 0) {


            if(viewModel.getBlockedCardDetailsDataResult().getDigitalWallets().size() == 1) {

                if(viewModel.getCheckedBlockedWalletList().isEmpty()) {
                    mailNote = context.getResources().getString(R.string.block_card_step7_success_text_one_wallet_no_block, dayOfDelivery, getFirstDigitalWalletName(), dayOfDelivery);
                } else {
                    mailNote = context.getResources().getString(R.string.block_card_step7_success_text_one_wallet_block, getFirstDigitalWalletName(), dayOfDelivery, getFirstDigitalWalletName(), dayOfDelivery);
                }

            } else {
                if(viewModel.getCheckedBlockedWalletList().isEmpty()) {
                    mailNote = context.getResources().getString(R.string.block_card_step7_success_text_few_wallet_no_block, dayOfDelivery, viewModel.getBlockedCardDetailsDataResult().getDigitalWallets().size(), dayOfDelivery);
                } else {
                    mailNote = context.getResources().getString(R.string.block_card_step7_success_text_few_wallet_block, dayOfDelivery, dayOfDelivery);
                }
            }

        } else {
            if (viewModel.getChosenCard().isVirtualCard()) {
                mailNote = context.getResources().getString(R.string.block_card_step7_success_text_no_wallet_virtual_card);
            } else {
                CALBlockCardStep5FragmentLogic.BlockTypeEnum blockType = viewModel.getChosenBlockType();
                if(blockType != null) {
                    switch (blockType) {
                        case TEMP:
                            mailNote = context.getResources().getString(R.string.block_card_step7_success_text_no_wallet_temp_block);
                            break;
                        case CONSTANT:
                            mailNote = context.getResources().getString(R.string.block_card_step7_success_text_no_wallet_const_block, dayOfDelivery, dayOfDelivery);
                            break;
                    }
                }
            }
        }

        // without courier delivery the courier sentence is removed from the note
        if(!viewModel.isSendByCurrier()) {
            // String.replace removes every exact occurrence of the courier sentence, so the
            // removal only takes effect when the formatted note contains that resource text
            // verbatim.
            mailNote = mailNote.replace(context.getString(R.string.block_card_step7_success_currier_message_one), "");
        }


        view.setMailNote(mailNote);
    }

    public final void updateMailNote() {
        if (view != null) {
            // Any exception while reading the current LiveData value, such as one raised when no
            // wrapper is present yet, is logged under "General"; if the data is null, setMailNote
            // is not called.
            try {
                CALDataWrapper<CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult> dataWrapper = viewModel.getCustomerDetailsData(false).getValue();
                CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult data = dataWrapper.getData();
                if (data != null) {
                    showMailNote(data.getDaysOfDelivery());
                }
            } catch (Exception e) {
                CALLogger.LogException("General", e);
            }

            // Runs after the try block whether or not the note was shown, so an exception here is
            // not caught.
            CALApplication.cacheManager.updateTransactionDetailsCache(viewModel.getChosenCard().getCardUniqueId());
        }
    }

    public void refreshPage() {
        updateMailNote();
    }

}
