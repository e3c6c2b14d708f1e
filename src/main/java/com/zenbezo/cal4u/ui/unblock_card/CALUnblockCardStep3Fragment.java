/*
 * Final screen of the unblock wizard. It shows a success animation with a title and body text
 * chosen by whether the unblocked card has digital wallets and whether the user checked any of
 * them to block. It also sends analytics for that outcome. It reads the activity-scoped view model
 * filled by earlier steps: onCreateView inflates the layout and marks the last step, and
 * onViewCreated sets the subtitle and builds the screen. The finish button reports an exit event
 * under the chosen screen name and closes the activity.
 */
package com.zenbezo.cal4u.ui.unblock_card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.unblock_card.CALUnblockCardViewModel;
import com.zenbezo.cal4u.databinding.FragmentUnblockCardCompleteBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;

public class CALUnblockCardStep3Fragment extends CALBaseWizardFragmentNew {

    public CALUnblockCardViewModel unblockViewModel;
    public FragmentUnblockCardCompleteBinding completeBinding;
    /**
     * updateFinalScreen sets this and onButtonClicked reuses it; processName is filled in
     * onCreateView.
     */
    public String screenName = "";
    public String processName = "";

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.general_screen_name_success);
    }

    /**
     * Returns the first wallet's name, or "" when the details, the list, the first entry or its
     * name is null, or when the list is empty.
     */
    public final String getFirstDigitalWalletName() {
        if (unblockViewModel.getBlockedCardDetailsDataResult() != null &&
                unblockViewModel.getBlockedCardDetailsDataResult().getDigitalWallets() != null && !unblockViewModel.getBlockedCardDetailsDataResult().getDigitalWallets().isEmpty()
            && unblockViewModel.getBlockedCardDetailsDataResult().getDigitalWallets().get(0) != null && unblockViewModel.getBlockedCardDetailsDataResult().getDigitalWallets().get(0).getDigitalWalletName() != null) {
            return unblockViewModel.getBlockedCardDetailsDataResult().getDigitalWallets().get(0).getDigitalWalletName();
        }
        return "";
    }

    public final void updateFinalScreen() {

        String title;
        String subTitle;
        // A non-null wallet list with nothing checked means the wallets remain (TOKEN_REMAIN). A
        // non-null list with some wallets checked means they were removed (TOKEN_REMOVE).
        // Otherwise the no-wallet text is used. A non-null empty list takes a wallet branch, and
        // since 0 is not above 1 it uses the one-wallet text with an empty name.
        if(unblockViewModel.getBlockedCardDetailsDataResult() != null && unblockViewModel.getBlockedCardDetailsDataResult().getDigitalWallets() != null && unblockViewModel.getCheckedBlockedWalletList().isEmpty()) {
            title = getString(R.string.unblock_card_step_3_success_title_with_wallet);
            // Two or more wallets use the plural text; otherwise the single-wallet text is
            // formatted with the first wallet's name.
            if (unblockViewModel.getBlockedCardDetailsDataResult().getDigitalWallets().size() > 1) {
                subTitle = getResources().getString(R.string.block_card_unblock_finish_few_wallets_no_block_text);
                screenName = getResources().getString(R.string.block_few_wallets_final_screen_name_remain);

            } else {
                subTitle = getResources().getString(R.string.block_card_unblock_finish_one_wallet_no_block_text, getFirstDigitalWalletName());
                screenName = getResources().getString(R.string.unblock_one_wallet_final_screen_name_remain);
            }
            listener.sendAnalytics(screenName, processName, false, "", CALAnalyticParametersKey.TOKEN_REMAIN);
        }

        else if(unblockViewModel.getBlockedCardDetailsDataResult() != null && unblockViewModel.getBlockedCardDetailsDataResult().getDigitalWallets() != null && !unblockViewModel.getCheckedBlockedWalletList().isEmpty()) {
            title = getString(R.string.unblock_card_step_3_success_title_with_wallet);
            if (unblockViewModel.getBlockedCardDetailsDataResult().getDigitalWallets().size() > 1) {
                subTitle = getResources().getString(R.string.block_card_unblock_finish_few_wallets_block_text);
                screenName = getResources().getString(R.string.block_few_wallets_final_screen_name_block);
            } else {
                subTitle = getResources().getString(R.string.block_card_unblock_finish_one_wallet_block_text, getFirstDigitalWalletName());
                screenName = getResources().getString(R.string.unblock_one_wallet_final_screen_name_block);
            }
            listener.sendAnalytics(screenName, processName, false, "", CALAnalyticParametersKey.TOKEN_REMOVE);
        }

        else {
            // The no-wallet case sends no analytics here, but its screen name is still used by the
            // finish button.
            title = getString(R.string.unblock_card_step_3_success_title_no_wallet);
            subTitle = getResources().getString(R.string.block_card_unblock_finish_no_wallet_block_text);
            screenName = getString(R.string.general_screen_name_success);
        }

        // The success animation file is set before initLastStepView enables animation.
        completeBinding.lastStepView.setLottilFile(CALLottieFilesManager.UNBLOCK_CARD_SUCCESS_ANIMATION.getLottieFileName());
        completeBinding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.ENABLE_ANIMATION, title, getThemeColor());
        completeBinding.textBody.setText(subTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        completeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_unblock_card_complete, null, false);
        // processName must be set here, before init, because updateFinalScreen sends it in its
        // analytics.
        processName = getString(R.string.unblock_card_process_value);
        listener.setLastStep();
        setContentView(completeBinding.getRoot());
        setButtonText(getString(R.string.finish_wizard_new));
        return root;
    }


    /**
     * Runs from onViewCreated, after the binding exists. The view model must be fetched before the
     * subtitle and updateFinalScreen read it.
     */
    private void init() {
        unblockViewModel = new ViewModelProvider(getActivity()).get(CALUnblockCardViewModel.class);
        listener.setLastStep();
        listener.setSubTitle(getString(unblockViewModel.getChosenCard().getCalCardType().getCardNameSrc()), unblockViewModel.getChosenCard().getLast4Digits());
        updateFinalScreen();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onButtonClicked() {
        listener.sendAnalytics(screenName, processName, true, getString(R.string.exit_action_name), "");
        // Finishing the activity ends the whole wizard, not just this step.
        requireActivity().finish();
    }
}
