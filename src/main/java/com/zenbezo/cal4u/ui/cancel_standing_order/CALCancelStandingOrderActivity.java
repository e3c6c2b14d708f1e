/*
 * Drives the wizard that cancels a standing order: list and select on step 1, confirm on step 2,
 * finish on step 3. The activity logic loads the data and calls handleRequestArrived. That call
 * preselects an order when a merchantId extra is supplied and then opens step 1. The activity
 * shares one CALCancelStandingOrderViewModel with the step fragments, which hold the chosen card
 * and the chosen order. It also receives the fragments' navigation and analytics callbacks, sends
 * an analytics event at each step, and keeps the card-chooser subtitle in sync with the chosen
 * card.
 */
package com.zenbezo.cal4u.ui.cancel_standing_order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALStandingOrderItem;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.cancel_standing_order.CALCancelStandingOrderViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.standing_order.CALStandingOrderActivity;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CALCancelStandingOrderActivity extends CALBaseWizardActivityNew implements CALCancelStandingOrderStep1Fragment.NavigationListener, CALCancelStandingOrderStep2Fragment.Step2Listener, CALCancelStandingOrderStep3Fragment.Step3Listener
{
    public CALCancelStandingOrderViewModel viewModel;
    public CALCancelStandingOrderActivityLogic logic;
    public String processName;
    /**
     * Optional extra from the launching intent. When it is present, step 1 opens with the matching
     * standing order already chosen.
     */
    public String merchantId;
    /**
     * Kept so that an account change can refresh the existing step 1 instead of creating it again.
     */
    public CALCancelStandingOrderStep1Fragment step1Fragment;

    @Override
    public void loadActivity()
    {
        processName = getString(R.string.cancel_standing_order_process_value);
        setAnalyticsProcessName(processName);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        init();
    }

    private void init()
    {
        // The ViewModel is scoped to this activity, so the step fragments that request it from the
        // activity see the same chosen card and order.
        viewModel = new ViewModelProvider(CALCancelStandingOrderActivity.this).get(CALCancelStandingOrderViewModel.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            merchantId = extras.getString("merchantId");
        }
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setMainTitle(getString(R.string.cancel_standing_order_title));
        logic = new CALCancelStandingOrderActivityLogic(this, viewModel, this, new CALCancelStandingOrderActivityLogic.LogicListener()
        {
            @Override
            public void playWaitingAnimation()
            {
                CALCancelStandingOrderActivity.this.playWaitingAnimation();
            }

            @Override
            public void stopWaitingAnimation()
            {
                CALCancelStandingOrderActivity.this.stopWaitingAnimation();
            }

            @Override
            public void handleRequestArrived()
            {
                // The waiting animation is started here. Step 1 is then opened with the
                // preselected order, if any, already stored in the ViewModel.
                playWaitingAnimation();
                if(merchantId != null) {
                    CALStandingOrderItem selectedStandingOrder = logic.getSelectedStandingOrder(merchantId);
                    // If no order matches the merchantId, nothing is preselected and step 1 opens
                    // normally.
                    if(selectedStandingOrder != null) {
                        viewModel.setChosenStandingOrder(selectedStandingOrder);
                    }
                }
                CALCancelStandingOrderActivity.this.setTotalWizardScreensSize(2);
                startStep1Fragment();
            }

            @Override
            public void displayError(CALErrorData errorData, String tokenId)
            {
                // tokenId is ignored; every error from the logic is shown full screen.
                displayFullScreenError(errorData);
            }

            @Override
            public void displayFullScreenError(CALErrorData errorData)
            {
                CALCancelStandingOrderActivity.this.displayFullScreenError(errorData);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // The result from the card chooser is used only on RESULT_OK. An OK result with no data
        // clears the chosen card, and the subtitle then shows all cards.
        if(requestCode == CARD_CHOOSER_ACTIVITY_CODE && resultCode == Activity.RESULT_OK)
        {
            if (data != null)
            {
                CALInitUserData.CALInitUserDataResult.Card card = data.getParcelableExtra("cardItem");
                viewModel.setChosenCALCardItem(card);
            }
            else
            {
                viewModel.setChosenCALCardItem(null);
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // When exactly two fragments are on the back stack and an error screen is showing, back
        // closes the wizard instead of returning to the previous step.
        if(getSupportFragmentManager().getBackStackEntryCount() == 2 && isDisplayError)
        {
            finish();
        }
        else
        {
            super.onBackPressed();
        }
    }

   //Account Changed
    @Override
    public void onAccountChanged() {
        // Before step 1 has been created, an account change simply starts it.
        if (step1Fragment != null) {
            step1Fragment.updateDataAfterAccountChanged();
        } else
            startStep1Fragment();
    }

    //Analytics
    @Override
    public void sendPartialOrdersAnalytics() {
        // Builds error data by hand so that partial orders can be reported through the ordinary
        // error analytics for the step 1 screen.
        CALErrorData errorData = new CALErrorData();
        errorData.setStatusCode(59);
        errorData.setStatusTitle(getString(R.string.cancel_standing_order_partial_orders_error_name));
        errorData.setRequestResponseCode(200);
        errorData.setOperation(getString(R.string.cancel_standing_order_partial_orders_error_operation));

        String screenName = getString(R.string.cancel_standing_order_step1_screen_name);
        sendErrorAnalytics(false,errorData,screenName,processName);
    }

    //listeners methods
    @Override
    public void step2ButtonClickedAnalytics() {
        String screenName = getString(R.string.cancel_standing_order_step2_screen_name);
        sendAnalytics(screenName, processName, true, getString(R.string.cancel_standing_order_step2_continue_action_name), "");
    }

    @Override
    public void sendTextTypedAnalytics() {
        String screenName = getString(R.string.cancel_standing_order_step1_screen_name);
        sendAnalytics(screenName, processName, true, getString(R.string.cancel_standing_order_serach_typed_action_name), "");
    }


    @Override
    public void onStep1NextButtonClicked() {
        String screenName = getString(R.string.cancel_standing_order_step1_screen_name);
        sendAnalytics(screenName, processName, true, getString(R.string.cancel_standing_order_selected_action_name), "");
        // The subtitle is locked before step 2 opens, so the card cannot be changed during
        // confirmation.
        playWaitingAnimation();
        setSubTitleClickable(false);
        startNewFragment(CALCancelStandingOrderStep2Fragment.newInstance());
        screenName = getString(R.string.cancel_standing_order_step2_screen_name);
        // A second event marks the step 2 screen as shown, after the step 1 selection action has
        // been reported.
        sendAnalytics(screenName, processName, false, "", CALAnalyticParametersKey.standingOrderCancelSelected);
    }

    @Override
    public void onStep2NextButtonClicked() {
        String screenName = getString(R.string.cancel_standing_order_finish_screen_name);
        sendAnalytics(screenName, processName, false, "", CALAnalyticParametersKey.standingOrderCanceled);
        startNewFragment(CALCancelStandingOrderStep3Fragment.newInstance());
    }



    @Override
    public void openStandingOrderDetails() {
        // The current wizard is finished before the standing order screen is started.
        finish();
        startActivity(new Intent(CALCancelStandingOrderActivity.this, CALStandingOrderActivity.class));
    }

    @Override
    public void completeWizard() {
        finish();
    }


    private void startStep1Fragment() {
        String screenName = getString(R.string.cancel_standing_order_step1_screen_name);
        sendAnalytics(screenName, processName, false, "", CALAnalyticParametersKey.startCancelStandingOrder);
        step1Fragment = CALCancelStandingOrderStep1Fragment.newInstance();
        startNewFragment(step1Fragment);
    }

    //Shows the chosen card in the sub title, or all cards when none is chosen
    private void updateSubTitle() {
        // Reads the current LiveData value, which may be null when no card has been chosen.
        CALInitUserData.CALInitUserDataResult.Card selectedCard = viewModel.getChosenCALCardItem().getValue();
        if (selectedCard != null) {
            setSubTitle(selectedCard.getCompanyDescription(), selectedCard.getLast4Digits());
        } else {
            setSubTitle(getString(R.string.cancel_standing_order_all_cards), "");
        }
    }

    @Override
    public void setChooseCardsTitle() {
        if (viewModel != null) {
            Map<String, List<CALStandingOrderItem>> standingOrdersByCardMap = viewModel.getStandingOrdersByCardMap();

            ArrayList<String> cardLast4List = new ArrayList<>();
            // The map keys are the last four digits of each card that has standing orders. They
            // are copied into a list to find the matching cards of the current account.
            for (String cardLast4Digits : standingOrdersByCardMap.keySet()
            ) {
                cardLast4List.add(cardLast4Digits);
            }

            ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardList = CALUtils.getRelevantCardsForCurrentAccount(cardLast4List);

            // With several cards the subtitle becomes a clickable chooser. With a single card,
            // that card is chosen automatically and the chooser is locked. A null or empty list
            // leaves the current choice and clickability as they were.
            if (cardList != null && !cardList.isEmpty()) {
                if (cardList.size() > 1) {
                    setTitleChooserCardsList(cardList, true);
                    setSubTitleClickable(true);
                } else {
                    viewModel.setChosenCALCardItem(cardList.get(0));
                    setSubTitleClickable(false);
                }
            }
                // Runs whatever the card list holds, so the subtitle shows the chosen card or the
                // all-cards text.
                updateSubTitle();
        }
    }

}
