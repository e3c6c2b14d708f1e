/*
 * Second step of the card-unblock wizard: it takes the card's CVV, has the logic helper verify it
 * and update the card status, and then picks the next screen. The host activity supplies the
 * wizard listener in onAttach, and onCreateView inflates the layout and sets the header buttons.
 * onViewCreated gets the view model scoped to the activity and shared with the other steps, builds
 * the logic helper and wires clicks and announcements. The bottom button validates the CVV and
 * posts the request, and the helper reports back through onCardUpdateSuccess, which routes by how
 * many digital wallets the chosen card has.
 */
package com.zenbezo.cal4u.ui.unblock_card;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.replace_card.CALGetBlockedCardDetailsData;
import com.zenbezo.cal4u.data.view_models.unblock_card.CALUnblockCardViewModel;
import com.zenbezo.cal4u.databinding.FragmentUnblockCardStep2Binding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.block_card.block_unblock_digital_card.BlockUnblockDigitalCardScreenModel;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALUnblockCardStep2Fragment extends CALBaseWizardFragmentNew implements CALUnblockCardStep2FragmentLogic.CardStatusListener {

    public FragmentUnblockCardStep2Binding unblockCardBinding;
    public CALUnblockCardViewModel cardViewModel;
    public CALUnblockCardStep2FragmentLogic fragmentLogic;
    public CALUnblockCardStep2Fragment.WizardListener wizardListener;
    /**
     * When true, the bottom button exits the wizard instead of validating and sending the CVV.
     */
    public boolean wizardCompleted = false;

    /**
     * Implemented by the host activity; the step uses it to switch screens or leave the wizard.
     */
    public interface WizardListener extends WizardCallback {
        void showLastStepScreen();
        void exitWizard();

        void startBlockUnblockFragment(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems blockCardItems);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.unblock_card_step2_screen_name);
    }

    private void setupHeader() {
        // Reads the chosen card from the view model, so an earlier step must already have set it.
        wizardListener.setSubTitle(getString(cardViewModel.getChosenCard().getCalCardType().getCardNameSrc()), cardViewModel.getChosenCard().getLast4Digits());
        setButtonText(getString(R.string.unblock_card_next_bottom_text));
    }

    private void init() {
        // The view model is scoped to the activity, so the chosen card and wizard response set by
        // earlier steps are visible here. It must be fetched before the logic helper and header,
        // which read it.
        cardViewModel = new ViewModelProvider(getActivity()).get(CALUnblockCardViewModel.class);
        // The fragment serves as both the lifecycle owner for the helper's observers and the
        // listener for its results.
        fragmentLogic = new CALUnblockCardStep2FragmentLogic(this, cardViewModel, this);
        setupHeader();
        setClickListeners();
        announceAccessibility();
    }

    private void setClickListeners() {
        // A tap on the scroll area or on the form removes focus from the CVV input.
        unblockCardBinding.rootScrollView.setOnClickListener(view -> clearCvvFocus(view));
        unblockCardBinding.cvvFormView.setOnClickListener(view -> clearCvvFocus(view));
    }

    public final void clearCvvFocus(View view) {
        unblockCardBinding.cvvFormView.clearFocus();
    }

    public final void announceAccessibility() {
        // The card details and both explanation paragraphs are announced only while TalkBack is
        // on.
        if(CALAccessibilityUtils.isTalkBackEnabled(getContext())) {
            String cardDetails = getContext().getResources().getString(R.string.unblock_card_step_2_accessibility_title, cardViewModel.getChosenCard().getLast4Digits());
            CALAccessibilityUtils.announceViewForAccessibility(unblockCardBinding.rootScrollView,  cardDetails);
            CALAccessibilityUtils.announceViewForAccessibility(unblockCardBinding.explanationTextP1,  getString(R.string.unblock_card_step_2_title_p1));
            CALAccessibilityUtils.announceViewForAccessibility(unblockCardBinding.explanationTextP2,  getString(R.string.unblock_card_step_2_title_p2));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement WizardListener. A failed cast is caught and logged,
            // and the field stays unset.
            this.wizardListener = (CALUnblockCardStep2Fragment.WizardListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALReplaceCardStep1FragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener on detach drops the reference to the activity; onButtonClicked
        // checks it for null.
        this.wizardListener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wizardListener.setSubTitleClickable(false);
        init();
        // Gives the main title accessibility focus after a 2000 ms delay.
        CALAccessibilityUtils.setAccessibilityFocusWithDelay(unblockCardBinding.mainTitle, 2000);
    }

    @Override
    public void onButtonClicked() {
        if (wizardListener != null) {
            if (wizardCompleted) {
                wizardListener.exitWizard();
            }
            else {
                // Only a valid CVV form starts the waiting animation and the request. The
                // animation is later stopped by the helper on failure, or by onCardUpdateSuccess.
                if (unblockCardBinding.cvvFormView.validateCvvForm()) {
                    playWaitingAnimation();
                    fragmentLogic.postCheckCvvRequest(unblockCardBinding.cvvFormView.getCvvNumber());
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without a parent and placed into the base class's root through
        // setContentView, and that root is what gets returned.
        unblockCardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_unblock_card_step2, null, false);
        wizardListener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        wizardListener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        setContentView(unblockCardBinding.getRoot());
        return root;
    }

    @Override
    public void onCardUpdateSuccess() {
        wizardListener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.unblock_card_process_value), true, getString(R.string.general_action_name_confirm), "");
        // Finds the wizard-response item whose unique id matches the chosen card and stores it for
        // the final screen. For example, two wallets lead to the few-wallets screen, one wallet to
        // the one-wallet screen, and a null or empty list to the last step.
        for (CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems blockCardItem :  cardViewModel.getCardsForWizardResponse().getBlockCardItems()) {
            if (cardViewModel.getChosenCard().getCardUniqueId().equals(blockCardItem.getCardUniqueId())) {
                cardViewModel.setBlockedCardDetailsDataResult(blockCardItem);
                if (blockCardItem.getDigitalWallets() != null && blockCardItem.getDigitalWallets().size() > 1) {
                    cardViewModel.setScreenType(BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_FEW_WALLETS);
                    wizardListener.startBlockUnblockFragment(blockCardItem);
                }

                else if (blockCardItem.getDigitalWallets() != null && blockCardItem.getDigitalWallets().size() == 1) {
                    cardViewModel.setScreenType(BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_ONE_WALLET);
                    wizardListener.startBlockUnblockFragment(blockCardItem);
                }
                else {
                    wizardListener.showLastStepScreen();
                }

                // The animation is stopped and the search ends once the matching item has been
                // handled.
                wizardListener.stopWaitingAnimation();
                break;
            }
        }
    }
}
