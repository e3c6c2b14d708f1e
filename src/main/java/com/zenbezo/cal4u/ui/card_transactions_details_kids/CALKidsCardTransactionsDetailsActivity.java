/*
 * Runs the card transaction-details screen for kid cards on top of the general details activity.
 * It swaps in the kids view model, logic and fragment, a light-blue theme and kids analytics
 * names. init fills the view model from intent extras. It then shows the fragment at once or, when
 * the logic does not allow starting yet, asks for the kids cards and resumes in
 * continueLoadScreenAfterKidsCardsReceived. The remaining methods answer fragment and logic
 * callbacks by sending analytics and opening related screens, passing the chosen card and the full
 * kids-card result along as extras.
 */
package com.zenbezo.cal4u.ui.card_transactions_details_kids;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details_kids.CALKidsCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.data.view_models.nabat.CALNabatPointsHistoryViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALErrorFragmentNew;
import com.zenbezo.cal4u.ui.card_transactions_details.CALCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.card_transactions_details_kids.logic.CALKidsCardTransactionsDetailsActivityLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.kids.CALKidsActivity;
import com.zenbezo.cal4u.ui.nabat_kids.points_history.CALKidsNabatPointsHistoryActivity;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationActivity;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationDataObject;
import com.zenbezo.cal4u.ui.transaction_information_kids.CALTransactionInformationKidsActivity;
import com.zenbezo.cal4u.ui.virtual_card_details.CALVirtualCardDetailsActivity;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.kidscards.KidsCardTransactionsDetailsListener;
import test.hcesdk.mpay.topbar.TopBarColorListener;

public class CALKidsCardTransactionsDetailsActivity extends CALCardTransactionsDetailsActivity implements KidsCardTransactionsDetailsListener, TopBarColorListener {

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.kids_card_charges_card_charges_list_screen_name);
    }

    @Override
    public void init() {

        // Must come first: setKidCardFromIntent and applyStartingCardId write into this view
        // model, and their casts need the kids subclass.
        viewModel = new ViewModelProvider(this).get(CALKidsCardTransactionsDetailsViewModel.class);

        ((CALKidsCardTransactionsDetailsViewModel) viewModel).setKidCard(setKidCardFromIntent());
        // Also sets analyticsProcessName, which the screen-visible event at the end of init reads.
        setBase();

        logic = new CALKidsCardTransactionsDetailsActivityLogic(this, viewModel,new KidsLogicListener());

        applyStartingCardId();

        // When starting is not yet allowed, the kids-cards request reports back through
        // KidsLogicListener, which repeats this same check and setup.
        if (logic.isAllowToStart()) {

            readIntentExtras();

            initFragmentIfNeeded();
        }else{
            ((CALKidsCardTransactionsDetailsActivityLogic)logic).requestKidsCards();
        }

        // Sent on both branches, before any transaction data has loaded.
        sendScreenVisibleAnalyticsEvent(getAnalyticsScreenName(), analyticsProcessName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void applyStartingCardId() {
        // A missing cardUniqueId leaves the view model's starting card unchanged.
        String startingCardUniqueId = getIntent().getExtras().getString("cardUniqueId", null);
        if (startingCardUniqueId != null) {
            viewModel.setStartingCardUniqueId(startingCardUniqueId);
        }
    }

    public final boolean setKidCardFromIntent() {

        Bundle extras = getIntent().getExtras();
        // Without this key nothing is stored; the marketing-strip screen is set and true is
        // returned either way.
        if (extras != null && extras.containsKey("all_kids_card_result_key")) {
            CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult allKidCardsResult = extras.getParcelable("all_kids_card_result_key");
            ((CALKidsCardTransactionsDetailsViewModel) viewModel).setAllKidCardsResult(allKidCardsResult);

            ((CALKidsCardTransactionsDetailsViewModel) viewModel).setAllKidCards(allKidCardsResult.getCards());
        }
        viewModel.setMarketingStripScreen(CALMainMenuActionsTypes.KID_TRANSACTIONS_DETAILS);
        return true;
    }

    private void setBase(){
        // Ended by stopWaitingAnimation in the card-details result and in the error callback.
        playWaitingAnimation();
        setThemeColor(CALUtils.CALThemeColorsNew.LIGHT_BLUE);
        setExitWithoutPopup(true);
        analyticsProcessName = getString(R.string.kids_card_charges_process_name);
    }

    private void initFragmentIfNeeded(){
        // Reached from init and from continueLoadScreenAfterKidsCardsReceived; the null check
        // keeps a second call from starting another fragment.
        if (detailsFragment == null) {
            detailsFragment = new CALKidsCardTransactionsDetailsFragment();
            startNewFragment(detailsFragment);
        }
    }


    @Override
    public void openTransactionInformationScreen(CALTransactionInformationDataObject transactionInformationDataObject,boolean isTransactionPendingApproval) {
        CALTransactionInformationActivity.DataProcessType dataType = CALTransactionInformationActivity.DataProcessType.KIDS_TRANSACTIONS;

        // A pending-approval transaction replaces the KIDS_TRANSACTIONS data type that the
        // information screen receives.
        if (isTransactionPendingApproval){
           dataType = CALTransactionInformationActivity.DataProcessType.PENDING_APPROVAL_TRANSACTION;

        }
        viewModel.setCALTransactionInformationDataObject(transactionInformationDataObject);
        Intent intent = new Intent(this, CALTransactionInformationKidsActivity.class);
        Bundle bundle = new Bundle();
        try {
            // The chosen card is added only when the view model has one; the transaction object
            // and data type always go in, all inside one nested bundle.
            if (viewModel != null && viewModel.getChosenCard() != null && viewModel.getChosenCard().getCard() != null) {
                bundle.putParcelable("chosenCardForWelcomeScreen", viewModel.getChosenCard().getCard());
            }
            bundle.putParcelable("transactionInformationDataObject", transactionInformationDataObject);
            bundle.putSerializable("dataType", dataType);
            intent.putExtra("CALTransactionInformationActivityBundle", bundle);
            startActivity(intent);
        }catch (Exception e){

        }
    }

    @Override
    public void onBankAccountChanged() {

    }

    @Override
    public void openTransactionInfo(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction) {

        sendAnalyticsAction(getAnalyticsScreenName(), analyticsProcessName, getString(R.string.card_charges_select_charge_action));
        CALInitUserData.CALInitUserDataResult.Card card = viewModel.getChosenCard().getCard();
        // Builds the information object from the transaction and the chosen card, copies the
        // allocation flag, and always opens it as not pending approval.
        CALTransactionInformationDataObject calTransactionInformationDataObject = new CALTransactionInformationDataObject(
                transaction.getKidsTransClass(),
                card.getCompanyDescription(),
                card.getLast4Digits(),
                card.getCardUniqueId(),
                transaction.getTrnIntId(),
                String.valueOf(transaction.getTrnNumaretor())
        );

        calTransactionInformationDataObject.setAllocation(transaction.isAllocation());

        viewModel.setCALTransactionInformationDataObject(calTransactionInformationDataObject);
        openTransactionInformationScreen(calTransactionInformationDataObject,false);
    }

    @Override
    public void openCardDetails() {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true,
                getString(R.string.card_charges_open_card_details_action_name), "");

        Intent intent = new Intent(this, CALVirtualCardDetailsActivity.class);
        // Passes both the current kid card and the full kids-card result, so the card details
        // screen gets the same data this screen holds.
        intent.putExtra("chosenKidCardBundleKey", ((CALKidsCardTransactionsDetailsViewModel)viewModel).getKidsCard());
        intent.putExtra("all_kids_card_result_key", ((CALKidsCardTransactionsDetailsViewModel) viewModel).getAllKidCardsResult());
        startActivity(intent);
    }

    @Override
    public void openChargeKidsCard(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card card) {

        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true,
                getString(R.string.kids_card_charges_start_card_charging_action_name), "");

        Intent intent = new Intent(this, CALKidsActivity.class);
        intent.putExtra("chosen_card_bundle_key",card);

        // Request code 1001 is matched in onActivityResult.
        startActivityForResult(intent,1001);
    }

    @Override
    public void requestCardDetails() {
        // While shouldRequestClearance is set, the call fetches account clearance data and clears
        // the flag; after that, calls fetch card details.
        if (shouldRequestClearance) {
            logic.requestAccountCardsClearanceData();
            shouldRequestClearance = false;
        } else {
            logic.requestCardDetails();
        }
    }

    @Override
    public void sendChangeAccountAnalytics() {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true,
                getString(R.string.change_account_action_name), "");
    }

    public final void handlePointsStatus(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints){
        Intent intent = new Intent(this, CALKidsNabatPointsHistoryActivity.class);
        intent.putExtra("is_from_transactions_screen", true);
        // Needs a chosen card in the view model; its unique id tells the points-history screen
        // which card to show.
        intent.putExtra("cardUniqueId", viewModel.getChosenCard().getCard().getCardUniqueId());
        intent.putExtra("campaign_num", campaignPoints.getCampaignNum());
        intent.putExtra("all_kids_card_result_key", ((CALKidsCardTransactionsDetailsViewModel) viewModel).getAllKidCardsResult());
        startActivity(intent);
    }

    @Override
    public void openPointsStatus(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints) {
        // The diamonds action name is used only for campaign NABAT_POINTS_CAMPAIGN_NUM_35. A null
        // campaign still sends the generic action but opens no screen.
        String analyticsAction = campaignPoints != null && campaignPoints.getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_35 ?
                getString(R.string.points_lobby_card_diamonds_details_action_name) : getString(R.string.analytics_card_transactions_open_points_action);
        sendAnalyticsAction(getAnalyticsScreenName(), analyticsProcessName, analyticsAction);
        if (campaignPoints != null) {
            handlePointsStatus(campaignPoints);
        }
    }

    @Override
    public void onKidsAllocationError(String analyticsTitle) {
        // The title only gates the event: a null or empty title sends nothing, and the event
        // itself is labelled from a string resource.
        if(analyticsTitle == null || analyticsTitle.isEmpty())
            return;
         sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true,
                getString(R.string.kids_card_charges_charging_error_action_name), "");
    }

    /**
     * Adds kids-specific handling to the base logic listener; the logic created in init reports
     * through it.
     */
    private class KidsLogicListener extends CALCardTransactionsDetailsActivity.LogicListener {

        @Override
        public void onCardDetailsResult() {
                // Reloads the existing fragment and ends the waiting animation started in setBase.
                detailsFragment.reloadContent();
                stopWaitingAnimation();
        }

        @Override
        public void continueLoadScreenAfterKidsCardsReceived() {
            if(logic.isAllowToStart()) {
                readIntentExtras();
                initFragmentIfNeeded();

            }
        }

        @Override
        public void onKidsTransactionsAnaAllocationsErrorResult(CALErrorData errorData) {

            // Marks an error as shown and validates the theme before its ordinal is passed to the
            // error fragment.
            isDisplayError = true;
            validateThemeColor();

            errorFragment = CALErrorFragmentNew.newInstance(errorData, getThemeColor().ordinal(), getString(R.string.popup_button_confirm), false);
            startNewFragment(errorFragment);
            sendErrorAnalytics(true, errorData,
                    getString(R.string.cal_kids_transactions_tech_error_screen_name), getString(R.string.kids_card_charges_process_name));
            stopWaitingAnimation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The screen closes only after a successful charging result from CALKidsActivity that
        // carries the new-balance extra; any other result leaves it open.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("kids_card_new_balance_key")){
                    data.getFloatExtra("kids_card_new_balance_key", 0);
                    finish();
                }
            }
        }
    }
}
