/*
 * Runs the choice-status wizard screen. It takes the card from the launch extras and shows a
 * waiting animation while CALChoiceStatusActivityLogic loads data, then shows either a no-cards
 * error page or a CALChoiceStatusFragment for the chosen card. The activity and the fragment share
 * one CALChoiceStatusViewModel scoped to this activity, which holds the chosen card and the loaded
 * status data. Picking another card in the card chooser clears that data and builds a new logic
 * object, and the next fragment replaces the current one. Starting redemption closes this activity
 * and opens CALChoiceRedemptionActivity with the card's id.
 */
package com.zenbezo.cal4u.ui.cal_choice_status;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData.CALInitUserDataResult.Card;
import com.zenbezo.cal4u.data.view_models.cal_choice_status.CALChoiceStatusViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.error.CALErrorDataExtended;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.cal_choice_status.logic.CALChoiceStatusActivityLogic;
import com.zenbezo.cal4u.ui.calchoice_redemption.CALChoiceRedemptionActivity;
import com.zenbezo.cal4u.ui.custom_views.CALNoCardsFragment;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALChoiceStatusActivity extends CALBaseWizardActivityNew implements CALChoiceStatusActivityLogic.Callback, CALChoiceStatusFragment.RedemptionListener {
    private CALChoiceStatusActivityLogic logic;
    private CALChoiceStatusViewModel viewModel;
    /**
     * Set once a card is picked in the chooser, so the next fragment replaces the one on screen
     * instead of being started as a new one.
     */
    private boolean useReplaceFragment = false;
    private String processName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        processName = getString(R.string.calchoice_status_process_value);
        setAnalyticsProcessName(processName);
        init();
    }

    @Override
    public void onError(CALErrorData errorData) {
        stopWaitingAnimation();
        displayFullScreenError(errorData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A different card was picked in the card chooser
        if(requestCode == CARD_CHOOSER_ACTIVITY_CODE) {
            if(resultCode == RESULT_OK) {
                if(data != null) {
                    // The chosen card comes back as a parcelable under cardItem, and the old
                    // status data is cleared before a fresh logic object reloads it for that card.
                    Card cardItem = data.getParcelableExtra("cardItem");
                    viewModel.setChosenCard(cardItem);
                    viewModel.resetStatusAndOptionsLiveDataResult();
                    useReplaceFragment = true;
                    playWaitingAnimation();
                    logic = new CALChoiceStatusActivityLogic(this, viewModel, this, this);
                }
            }
        }
    }

    private void init(){
        viewModel = new ViewModelProvider(this).get(CALChoiceStatusViewModel.class);
        Bundle extras = getIntent().getExtras();

        if(extras != null) {
            // An empty or unknown id leaves the view model's chosen card unchanged, because the
            // card is set only when CALUtils finds a match.
            String chosenCardId = extras.getString("cardUniqueId", "");
            Card selectedCard = CALUtils.getRelevantUserCard(chosenCardId);
            if(selectedCard != null) {
                viewModel.setChosenCard(selectedCard);
            }
        }

        setBase();
        playWaitingAnimation();
        logic = new CALChoiceStatusActivityLogic(this, viewModel, this, this);
    }

    private void setBase() {
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setMainTitle(getString(R.string.cal_choice_status_activity_title));
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
    }

    @Override
    public void startWizard() {
        startCardWizard();
    }

    private void startCardWizard() {
        ArrayList<Card> relevantCards = logic.getRelevantCardsForWizard();
        // With no relevant cards the error page is shown; the card-chooser list in the title,
        // without a back button, appears only for two or more cards, and a single card goes
        // straight to the fragment.
        if (relevantCards.size() == 0) {
            showNoCardsError();
        } else {
            if (relevantCards.size() > 1) {
                boolean showBackButton = false;
                setTitleChooserCardsList(relevantCards, showBackButton);
            }
            showChoiceStatusFragment();
        }
    }

    private void showChoiceStatusFragment() {
        // Reads the chosen card from the shared view model, so a card must already be set when
        // this runs.
        setSubTitle(viewModel.getChosenCard().getCompanyDescription(),viewModel.getChosenCard().getLast4Digits());
        CALChoiceStatusFragment mFragment = new CALChoiceStatusFragment();

        if(useReplaceFragment) {
            replaceFragment(mFragment);
        } else {
            startNewFragment(mFragment);
        }
    }

    private void showNoCardsError() {
        stopWaitingAnimation();
        isDisplayError = true;
        CALErrorDataExtended errorData = new CALErrorDataExtended();
        errorData.setStatusTitle(getResources().getString(R.string.no_cards_found));
        // The no-cards page is recorded with response code 200 and the init operation, and the
        // same error data goes to the fragment and to the error analytics.
        errorData.setRequestResponseCode(200);
        errorData.setOperation(getString(R.string.init_operation));
        startNewFragment(CALNoCardsFragment.getInstance(errorData));

        sendErrorAnalytics(true, errorData, getString(R.string.no_cards_error_page_value), processName);
    }

    @Override
    public void openCalChoiceRedemptionProcess(Card card) {
        // The activity finishes before the redemption screen starts, so going back from that
        // screen does not return here.
        finish();
        Intent intent = new Intent(this, CALChoiceRedemptionActivity.class);
        intent.putExtra(CALChoiceRedemptionActivity.cardIdExtraKey, card.getCardUniqueId());
        startActivity(intent);
    }
}
