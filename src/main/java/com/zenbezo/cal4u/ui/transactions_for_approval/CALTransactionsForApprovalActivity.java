/*
 * Runs the pending-approval transactions screen inside the wizard base activity. loadActivity
 * starts a waiting animation, builds the view model and the logic object, sets the titles and
 * sends the list analytics. The logic reports back through LogicListener, which shows either the
 * transactions fragment or a no-transactions fragment, and each of its callbacks stops the
 * animation. The chosen card lives in the view model: it is set by the single-card default, by the
 * card chooser result and by a transaction tap, and a card id in the launch intent is handed to
 * the logic. Tapping a transaction opens the transaction information screen and sends two
 * analytics events.
 */
package com.zenbezo.cal4u.ui.transactions_for_approval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.view_models.transactions_for_approval.CALTransactionsForApprovalViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationActivity;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationDataObject;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALTransactionsForApprovalActivity extends CALBaseWizardActivityNew implements CALTransactionsForApprovalFragment.FragmentListener {
    /**
     * Holds the chosen card for this activity and is handed to the logic; it is created in init
     * before anything here reads it.
     */
    public CALTransactionsForApprovalViewModel viewModel;
    public CALTransactionsForApprovalActivityLogic logic;
    /**
     * Set only when the logic calls startWizard and stays null in the no-transactions case, which
     * is why onActivityResult checks it.
     */
    public CALTransactionsForApprovalFragment fragment;

    @Override
    public void loadActivity() {
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 22 is handled, and only with RESULT_OK. A returned "cardItem" extra
        // becomes the chosen card, and then the fragment refreshes if it is shown.
        switch (requestCode) {
            case 22:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        CALInitUserData.CALInitUserDataResult.Card chosenCard = data.getParcelableExtra("cardItem");
                        viewModel.setChosenCard(chosenCard);
                    } else {
                        // no card returned --> all cards
                        viewModel.setChosenCard(null);
                    }
                    if (fragment != null)
                        fragment.updateScreen();
                }
                break;
        }
    }

    /**
     * Order matters. The view model must exist before the logic takes it and before
     * setChooseCardsTitle writes to it. applyCardFromIntent runs last, so a card id from the
     * intent is applied after the single-card default.
     */
    private void init() {
        playWaitingAnimation();
        setAnalyticsProcessName(getString(R.string.transaction_for_approval_process_value));
        viewModel = new ViewModelProvider(this).get(CALTransactionsForApprovalViewModel.class);
        logic = new CALTransactionsForApprovalActivityLogic(this, viewModel, new LogicListener());
        setBase();
        sendPendingChargesListAnalytics();
        setChooseCardsTitle();
        applyCardFromIntent();
    }

    /**
     * Reads the "cardUniqueId" extra. Without extras or without that key, the card set by
     * setChooseCardsTitle stays and the subtitle is not redrawn here.
     */
    private void applyCardFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String cardId = bundle.getString("cardUniqueId", null);
            if (cardId != null) {
                logic.setChosenCardByUniqueId(cardId);
                updateSubTitle();
            }
        }
    }

    /**
     * Sends a screen-visible event, then adds the outbound link parameter to the same event data
     * object and sends it as an outbound-link event.
     */
    private void sendPendingChargesListAnalytics() {
        String screenName = getString(R.string.transaction_for_approval_pending_charges_list_screen_name);
        String screenService = getString(R.string.service_value);
        String subProcess = getString(R.string.transaction_for_approval_process_value);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, screenService, subProcess);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        eventData.addExtraParameter(getString(R.string.outbound_link_key), getString(R.string.outbound_link_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.outboundLink, eventData);
    }

    private void updateSubTitle() {
        CALInitUserData.CALInitUserDataResult.Card card = viewModel.getChosenCard();
        // The card name and last four digits show only when a card is chosen and both are
        // non-empty; otherwise the all-cards text shows with an empty second part.
        if (card != null && !card.getLast4Digits().isEmpty() && !card.getCompanyDescription().isEmpty()) {
            setSubTitle(card.getCompanyDescription(), card.getLast4Digits());
        } else {
            setSubTitle(getString(R.string.cancel_standing_order_all_cards), "");
        }
    }

    private void setBase() {
        setMainTitle(getString(R.string.transactions_for_approval_main_title));
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setLastStep();
    }

    private void setChooseCardsTitle() {
        // More than one card puts the chooser on a clickable subtitle, and exactly one card
        // becomes the chosen card with a subtitle that cannot be clicked. A null or empty list
        // changes neither, and the subtitle is redrawn in every case.
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = CALUtils.getAllUserCardsForCurrentAccount();
        if (cards != null && !cards.isEmpty()) {
            if (cards.size() > 1) {
                setTitleChooserCardsList(cards, true);
                setSubTitleClickable(true);
            } else {
                CALInitUserData.CALInitUserDataResult.Card card = cards.get(0);
                viewModel.setChosenCard(card);
                setSubTitleClickable(false);
            }
        }
        updateSubTitle();
    }

    @Override
    public void openTransactionInformation(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem transaction, CALInitUserData.CALInitUserDataResult.Card card) {
        // The tapped card replaces the chosen card before its description and last four digits are
        // read back for the details screen.
        viewModel.setChosenCard(card);
        String cardNumberTitle = viewModel.getChosenCard().getCompanyDescription();
        String cardLast4Digits = viewModel.getChosenCard().getLast4Digits();
        CALTransactionInformationDataObject transactionInformationDataObject = new CALTransactionInformationDataObject(transaction, cardNumberTitle, cardLast4Digits, card.getCardUniqueId(), null, null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("transactionInformationDataObject", transactionInformationDataObject);
        bundle.putSerializable("dataType", CALTransactionInformationActivity.DataProcessType.PENDING_APPROVAL_TRANSACTION);
        Intent intent = new Intent(this, CALTransactionInformationActivity.class);
        // The details screen gets one bundle under this key, holding the data object and the
        // pending-approval data type.
        intent.putExtra("CALTransactionInformationActivityBundle", bundle);
        startActivity(intent);

        sendSelectPendingChargeAnalytics();
        sendPendingChargeDetailsAnalytics();
    }

    public final void sendSelectPendingChargeAnalytics() {
        String screenName = getString(R.string.transaction_for_approval_select_pending_charge_screen_name);
        String screenService = getString(R.string.service_value);
        String subProcess = getString(R.string.transaction_for_approval_process_value);
        String actionName = getString(R.string.transaction_for_approval_select_pending_charge_action_name);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, screenService, subProcess, actionName, true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    public final void sendPendingChargeDetailsAnalytics() {
        String screenName = getString(R.string.transaction_for_approval_pending_charge_details_screen_name);
        String screenService = getString(R.string.service_value);
        String subProcess = getString(R.string.transaction_for_approval_process_value);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, screenService, subProcess);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }

    /**
     * Each callback stops the waiting animation; on error no fragment is started.
     */
    public class LogicListener implements CALTransactionsForApprovalActivityLogic.LogicListener {

        @Override
        public void startWizard() {
            fragment = new CALTransactionsForApprovalFragment();
            startNewFragment(fragment);
            stopWaitingAnimation();
        }

        @Override
        public void displayNoTransactionsError() {
            CALTransactionsForApprovalNoTransactionsFragment transactionsForApprovalNoTransactionsFragment = new CALTransactionsForApprovalNoTransactionsFragment();
            startNewFragment(transactionsForApprovalNoTransactionsFragment);
            stopWaitingAnimation();
        }

        @Override
        public void onError(CALErrorData errorData) {
            stopWaitingAnimation();
        }
    }
}
