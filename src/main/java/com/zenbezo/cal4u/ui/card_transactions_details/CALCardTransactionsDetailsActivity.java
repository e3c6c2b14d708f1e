/*
 * Runs the card transactions screen: it hosts one details fragment, sends data requests through a
 * logic object and opens other screens from the fragment's callbacks. loadActivity calls init,
 * which creates the view model, the logic and the fragment, so every other method depends on init
 * having run first. Results from the logic come back through the inner LogicListener, which stops
 * the loader, reloads the fragment or shows errors. Card loading is chained: the first details
 * request fetches clearance data, and onClearanceDataResult then fetches the card details, which
 * reload the fragment. viewModel, logic, detailsFragment and shouldRequestClearance are the state
 * shared across these calls.
 */
package com.zenbezo.cal4u.ui.card_transactions_details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.nabat.interests.CALNabatInterestsDataObject;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details.CALCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.data.view_models.nabat.CALNabatPointsHistoryViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.cal_choice_status.CALChoiceStatusActivity;
import com.zenbezo.cal4u.ui.calchoice_redemption.CALChoiceRedemptionActivity;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.CALCardTransactionsDetailsActivityLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.popup.CALCardTransactionsDetailsMonthlyForecastDialog;
import com.zenbezo.cal4u.ui.constant_debit.CALConstantDebitActivity;
import com.zenbezo.cal4u.ui.custom_views.banner.logic.CALModularBannerViewLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.ui.debit_spreading.CALDebitSpreadingActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.digital_detail_pages.CALDigitalDetailPagesActivity;
import com.zenbezo.cal4u.ui.nabat.interests.CALNabatInterestsActivity;
import com.zenbezo.cal4u.ui.nabat.points_history.CALNabatPointsHistoryActivity;
import com.zenbezo.cal4u.ui.nabat.points_lobby.CALPointsLobbyActivity;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationActivity;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationDataObject;
import com.zenbezo.cal4u.ui.transaction_search.CALTransactionsSearchActivity;
import com.zenbezo.cal4u.ui.virtual_card_details.CALVirtualCardDetailsActivity;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALFileUtils;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import test.hcesdk.mpay.aa.MainScreenCallbacks;

public class CALCardTransactionsDetailsActivity extends CALBaseWizardActivityNew implements MainScreenCallbacks {

    /**
     * Scoped to this activity by ViewModelProvider in init, so it survives configuration changes;
     * it holds the chosen card, the transaction info object and the analytics first-time flag.
     */
    public CALCardTransactionsDetailsViewModel viewModel;
    /**
     * Built in init with a LogicListener, so every asynchronous result of the logic lands in that
     * inner class.
     */
    public CALCardTransactionsDetailsActivityLogic logic;

    /**
     * Stays null until ensureDetailsFragment starts it; onBankAccountChanged uses that null check
     * to choose between a first start and a reload of the existing fragment.
     */
    public CALCardTransactionsDetailsFragment detailsFragment;

    /**
     * True at start and set back to true by onBankAccountChanged, so the next requestCardDetails
     * goes through the clearance request first.
     */
    public boolean shouldRequestClearance = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setup is not done here; it happens in init, which loadActivity calls.
        super.onCreate(savedInstanceState);
    }

    public void init() {
        // The view model must exist before the logic is built, because the logic constructor
        // receives it.
        viewModel = new ViewModelProvider(this).get(CALCardTransactionsDetailsViewModel.class);
        // setBase sets analyticsProcessName, which the two analytics calls at the end of init
        // read.
        setBase();
        logic = new CALCardTransactionsDetailsActivityLogic(this, viewModel, new LogicListener());

        // When starting is not allowed, no extras are read and no fragment is started, but the
        // analytics events below are still sent.
        if (logic.isAllowToStart()) {
            readIntentExtras();
            ensureDetailsFragment();
        }

        sendScreenVisibleAnalyticsEvent(
                getAnalyticsScreenName(),
                analyticsProcessName);

        sendAnalyticsAction(
                getAnalyticsScreenName(),
                analyticsProcessName,
                getAnalyticsScreenName()
        );
    }

    @Override
    public void requestCardDetails() {
        // The first request loads the clearance data; later requests load the card details directly
        if (shouldRequestClearance) {
            logic.requestAccountCardsClearanceData();
            // The flag is cleared as soon as the clearance request is sent, not when it succeeds.
            // Both branches end in a card details request, because onClearanceDataResult calls
            // logic.requestCardDetails.
            shouldRequestClearance = false;
        } else {
            logic.requestCardDetails();
        }

    }

    @Override
    public void requestCardInterests() {
        // The loader stays up until onCardInterestsResult or onInterestsErrorResult stops it.
        playWaitingAnimation();
        // Reports the same action string that openChoiceRedemption reports.
        sendAnalyticsAction(getAnalyticsScreenName(), analyticsProcessName, getString(R.string.analytics_card_transactions_open_choice_redemption_action));

        logic.requestCardInterests();
    }

    @Override
    public void onBannerClicked(CALMetaDataGeneralData.MenuObject menuObject, CALMetaDataGeneralData.BannersForAppObj bannersForAppObj) {
        CALModularBannerViewLogic.onItemClicked(this, menuObject, bannersForAppObj);
    }

    private void ensureDetailsFragment() {
        // Calling this more than once adds nothing, because the fragment is created only while the
        // field is null.
        if (detailsFragment == null) {
            detailsFragment = new CALCardTransactionsDetailsFragment();
            startNewFragment(detailsFragment);
        }
    }

    @Override
    public void loadActivity() {
        init();
    }

    private void setBase() {
        playWaitingAnimation();
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setTopBarColor(getColor(R.color.blue));
        setExitWithoutPopup(true);
        // Set before any analytics call of init, which passes this process name.
        analyticsProcessName = getString(R.string.card_charges_process_name);
    }

    @Override
    public boolean haveTitle() {
        return false;
    }

    public void readIntentExtras() {
        // Also called from onBankAccountChanged when no fragment exists yet, so the same extras
        // are read again there.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String cardUniqueId = extras.getString("cardUniqueId", null);
            String date = extras.getString("date", null);
            // getBoolean returns false when the key is missing, so the future-debit mode is only
            // set when the extra is present and true.
            boolean cameFromFuture = extras.getBoolean("fromDebits");

            if (cameFromFuture)
                logic.setIsCameFromFutureDebit(true);

            if (cardUniqueId != null) {
                logic.setStartingCard(cardUniqueId);
            }

            // The default date is set first so that a parsed date below overrides it. If the
            // string fails to parse and parseDateStringToDate returns null, the default stays.
            logic.setDefaultStartingDate();

            if (date != null) {
                Date startingDate = CALDateUtil.parseDateStringToDate(date);
                if (startingDate != null) {
                    logic.setStartingDate(startingDate);
                }

            }

            // Defaults to false when the extra is missing.
            viewModel.setShouldStartWithImmediateDebitsSection(extras.getBoolean("isImmediateDebitsSection", false));

        } else {
            logic.setDefaultStartingDate();
        }
        if (extras != null) {
            // Deep-link parameters come in a serialized HashMap under "extra_data". param1 wins:
            // for a map with param1 " ab " and a param2 value, initLastDigitsFromDeepLink gets
            // "ab" and param2 is ignored. param2 is only used when param1 is missing or null.
            if (extras.containsKey("extra_data")) {
                HashMap extraData = (HashMap) extras.getSerializable("extra_data");
                if (extraData.containsKey("param1") && extraData.get("param1") != null) {
                    String param1Data = (String) extraData.get("param1");
                    if (param1Data != null) {
                        logic.initLastDigitsFromDeepLink(param1Data.trim());
                    }
                } else if (extraData.containsKey("param2") && extraData.get("param2") != null) {
                    String param2Data = (String) extraData.get("param2");
                    if (param2Data != null) {
                        logic.initDateFromDeepLink(param2Data);
                    }
                }
            }
        }

    }

    /**
     * Runs when onActivityResult gets RESULT_OK for request code 33.
     */
    public void onBankAccountChanged() {
        setLoaderThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        sendAnalyticsAction(getAnalyticsScreenName(), analyticsProcessName, getString(R.string.card_charges_select_account_action));
        this.playWaitingAnimation();

        // Set to true so that the next details request reloads clearance data for the newly chosen
        // account.
        shouldRequestClearance = true;

        logic.handleBankAccountChanged();
        // The logic re-checks the starting conditions for the new account. With no fragment yet
        // this repeats the first-start path of init; otherwise the existing fragment is told to
        // reload. When starting is not allowed, a full-screen error replaces the content.
        if (logic.isAllowToStart()) {
            if (detailsFragment == null) {
                readIntentExtras();
                ensureDetailsFragment();
            } else {
                detailsFragment.handleBankAccountChanged();
            }
        } else {
            displayFullScreenError(logic.getNoCardsError());
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The marketing strip is requested only when its action code is not in the session's
        // do-not-show list and points status data already exists in the view model.
        if (!CALApplication.sessionManager.isInDoNotShowMarketingStripIndicationList(viewModel.getMarketingStripScreen().getActionCodeAsString()) && viewModel.pointsStatusDataExists()) {
            logic.requestMarketingStripData(viewModel.getMarketingStripScreen().getActionCodeAsString(), null, true);
        }

        // Two catch levels. If requestCardDetails throws, the inner catch finishes the activity.
        // If shouldRefreshPage throws, the outer catch retries the details request when logic
        // exists and finishes otherwise. For example, with logic still null the call throws, logic
        // is null in the catch, and finish runs.
        try {
            if (logic.shouldRefreshPage()) {
                try {
                    logic.requestCardDetails();
                } catch (Exception ignored) {
                    finish();
                }
            }
        } catch (Exception ignored) {

            if(logic != null) {
                logic.requestCardDetails();
            } else {
                finish();
            }
        }
    }

    @Override
    public void displayDebitReasonPopup(String message) {
        sendAnalyticsAction(
                getAnalyticsScreenName(), analyticsProcessName,
                getString(R.string.card_charges_upcoming_billing_more_info_action)
        );


        // Uses the generic popup activity with the given message as content. Unlike
        // openStatusMoreDetailsDialog, it sets no close-button extra.
        Intent intent = new Intent(CALCardTransactionsDetailsActivity.this, CALPopupDialogActivity.class);
        intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));
        intent.putExtra("popupTitle", getString(R.string.card_transactions_details_debit_reason_popup_title));
        intent.putExtra("contentText", message);
        intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);

        startActivity(intent);

    }

    @Override
    public void openStatusMoreDetailsDialog(String title, String content, String checkPointActionAnalytics) {

        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, checkPointActionAnalytics, null);

        Intent intent = new Intent(CALCardTransactionsDetailsActivity.this, CALPopupDialogActivity.class);
        intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));

        // Title and content extras are added only when non-null, so the popup gets no key at all
        // rather than a null value.
        if (title != null) {
            intent.putExtra("popupTitle", title);
        }

        if (content != null) {
            intent.putExtra("contentText", content);
        }
        intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);
        intent.putExtra("showCloseButton", true);

        startActivity(intent);
    }

    @Override
    public void exitActivity() {

        // Sends the exit action with an empty string as the last argument, then closes the screen.
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, getString(R.string.exit_action_name), "");
        finish();
    }

    @Override
    public void openBusinessPartnerPage(CALInitUserData.CALInitUserDataResult.Card.BusinessPartner businessPartner) {
        // The local reference is captured by the failure lambda, which forwards the failure value
        // to handleBrowserOpenFailure.
        CALCardTransactionsDetailsActivity activity = this;
        ExternalBrowserHelper.Companion.openBrowserWithUrl(
                CALCardTransactionsDetailsActivity.this,
                businessPartner.getBusinessPartnerUrlAddr(),
                null,
                (obfe) -> activity.handleBrowserOpenFailure(obfe));
    }

    public final void handleBrowserOpenFailure(ExternalBrowserHelper.OpenBrowserFailureEnum failureEnum) {
        // Only ACTIVITY_NOT_FOUND shows a long toast; a null value and every other enum value are
        // ignored.
        if (failureEnum != null) {
            switch (failureEnum) {
                case ACTIVITY_NOT_FOUND:
                    Toast.makeText(this, getString(R.string.card_transactions_details_no_suitable_app_found), Toast.LENGTH_LONG).show();

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void changeTopBarColor(int color) {
        setTopBarColor(color);
    }

    /**
     * This override and the two after it only forward to the base class, which makes that
     * behaviour reachable through the callbacks interface.
     */
    @Override
    public void openWebViewActivity(String title, String url) {
        super.openWebViewActivity(title, url);
    }

    @Override
    public void openBankAccountChooser() {
        super.openBankAccountChooser();
    }

    @Override
    public void openExternalPage(String url) {
        super.openExternalPage(url);
    }

    @Override
    public void openCardDetails() {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, getString(R.string.card_charges_open_card_details_action_name), "");
        Intent intent = new Intent(CALCardTransactionsDetailsActivity.this, CALVirtualCardDetailsActivity.class);
        // The card details screen is identified only by the chosen card's last four digits.
        intent.putExtra("chosenCardLastFourDigitsBundleKey", viewModel.getChosenCard().getCard().getLast4Digits());
        startActivity(intent);
    }


    @Override
    public void onTransactionReportShareButtonClicked() {

        sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.start_export_action_name), null);
        // A transparent loader stays up until LogicListener gets onTransactionsReportData or
        // onErrorPopup.
        playTransparentBlueWaitingAnimation();
        logic.requestTransactionReportData();
    }

    @Override
    public void openTransactionInfo(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction) {

        sendAnalyticsAction(getAnalyticsScreenName(), analyticsProcessName, getString(R.string.card_charges_select_charge_action));
        CALInitUserData.CALInitUserDataResult.Card card = viewModel.getChosenCard().getCard();
        String cardFullName = card.getCompanyDescription();
        String lastFourDigits = card.getLast4Digits();

        // Combines the transaction with the chosen card's description, last four digits and unique
        // id. The transaction numerator is passed as a String.
        CALTransactionInformationDataObject calTransactionInformationDataObject = new CALTransactionInformationDataObject(
                transaction,
                cardFullName,
                lastFourDigits,
                card.getCardUniqueId(),
                transaction.getTrnIntId(),
                String.valueOf(transaction.getTrnNumaretor()));

        // openTransactionInformationScreen stores the same object in the view model again.
        viewModel.setCALTransactionInformationDataObject(calTransactionInformationDataObject);

        openTransactionInformationScreen(calTransactionInformationDataObject, false);
    }

    @Override
    public void onNoTransactions() {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true,
                getString(R.string.card_charges_no_charges_action), "");
    }

    @Override
    public void openWaitingTransaction(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem authDetailsItem) {
        sendAnalyticsAction(getAnalyticsScreenName(), analyticsProcessName, getString(R.string.card_charges_start_pending_charges_action));

        CALInitUserData.CALInitUserDataResult.Card card = viewModel.getChosenCard().getCard();
        String cardFullName = card.getCompanyDescription();
        String lastFourDigits = card.getLast4Digits();
        // A pending item has no transaction id or numerator yet, so both are null, and the screen
        // is opened in pending-approval mode.
        CALTransactionInformationDataObject calTransactionInformationDataObject = new CALTransactionInformationDataObject(
                authDetailsItem,
                cardFullName,
                lastFourDigits,
                card.getCardUniqueId(),
                null,
                null
        );

        openTransactionInformationScreen(calTransactionInformationDataObject, true);
    }

    @Override
    public void openDigitalPages() {
        String selectedCardUniqueId = viewModel.getChosenCard().getCard().getCardUniqueId();
        Intent intent = new Intent(this, CALDigitalDetailPagesActivity.class);
        intent.putExtra("cardUniqueIdKey", selectedCardUniqueId);
        startActivity(intent);
        // Unlike most actions here, this event is built by hand with an explicit screen name,
        // service value and process name, and is sent straight to the analytics manager.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.card_charges_card_charges_list_screen_name), getString(R.string.service_value), getString(R.string.card_charges_process_name), getString(R.string.analytics_card_transactions_paperless_billing_action));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_EVENT, eventData);
    }

    @Override
    public void openSearchTransactionsScreen() {
        // Sends no analytics itself, because openTransactionsSearchScreen already sends the search
        // action.
        openTransactionsSearchScreen();
    }

    @Override
    public void openForecastMonthlyDialog() {
        sendAnalyticsAction(getAnalyticsScreenName(), analyticsProcessName, getString(R.string.analytics_card_transactions_open_monthly_forecast_action));
        openMonthlyForecast();
    }

    @Override
    public void openEditHhk() {
        sendAnalyticsAction(getAnalyticsScreenName(), analyticsProcessName, getString(R.string.card_charges_start_fixed_billing_update_action));
        openConstantDebitScreen();
    }

    @Override
    public void openMorInfoPopUpActivity() {

        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, getString(R.string.card_charges_what_are_pending_charges_action), "");
        // Title and content come from the view model's ready metadata. The analytics extras let
        // the popup report its own screen under this screen's process.
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);
        intent.putExtra("popupTitle", viewModel.getReadyMetaData().getTitle());
        intent.putExtra("contentText", viewModel.getReadyMetaData().getContent());
        intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));
        intent.putExtra("showCloseButton", true);
        intent.putExtra("analyticsScreenNameKey", getString(R.string.pending_charges_popup_screen_name));
        intent.putExtra("analyticsSubjectKey", getString(R.string.service_value));
        intent.putExtra("analyticsProcessKey", getAnalyticsProcessName());
        startActivity(intent);
    }

    @Override
    public void openChoiceStatus(String cardUniqueId) {
        sendAnalyticsAction(getAnalyticsScreenName(), analyticsProcessName, getString(R.string.analytics_card_transactions_open_choice_status_action));
        openChoiceStatusScreen(cardUniqueId);
    }

    @Override
    public void openChoiceRedemption() {

        sendAnalyticsAction(getAnalyticsScreenName(), analyticsProcessName, getString(R.string.analytics_card_transactions_open_choice_redemption_action));
        openChoiceRedemptionScreen();
    }

    @Override
    public void openOperationsMenu(View menuAnchor) {
        // A new operations menu view model is created on each call, so no menu state carries over
        // between openings.
        CALOperationsMenuActivityViewModel operationsMenuActivityViewModel = new CALOperationsMenuActivityViewModel();
        openTransactionOperationsMenu(menuAnchor, operationsMenuActivityViewModel, viewModel.getChosenCard().getCard().getCardUniqueId());

    }

    @Override
    public void openPointsStatus(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints) {
        // The analytics action is chosen by campaign number. A non-null campaign whose number
        // equals NABAT_POINTS_CAMPAIGN_NUM_35 gets the points_lobby_card_diamonds_details action
        // and opens points history. A null campaign gets the general points action and opens the
        // points lobby.
        String analyticsActionString = "";
        if (campaignPoints != null && campaignPoints.getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_35) {
            analyticsActionString = getString(R.string.points_lobby_card_diamonds_details_action_name);
        } else {
            analyticsActionString = getString(R.string.analytics_card_transactions_open_points_action);
        }
        sendAnalyticsAction(getAnalyticsScreenName(), analyticsProcessName, analyticsActionString);

        if (campaignPoints != null) {
            openPointsHistory(campaignPoints);
        } else {
            openPointsLobbyScreen();
        }
    }


    @Override
    public void notifyBenefitsLinkClickedForAnalytics(String benefitLabel) {
        sendAnalyticsLinkAction(
                getAnalyticsScreenName(),
                analyticsProcessName,
                getString(R.string.analytics_card_transactions_open_choice_redemption_action),
                getString(R.string.analytics_card_transactions_open_club_benefits_action),
                benefitLabel);
    }

    @Override
    public void notifyCardChangedForAnalytics() {
        // The first notification only clears the flag, so the select-card action is sent for later
        // card changes only. The flag is kept in the view model, so it survives configuration
        // changes.
        if (viewModel.isNotifyCardChangedForAnalyticsFirstTime()) {
            viewModel.setNotifyCardChangedForAnalyticsFirstTime(false);
        } else {
            sendAnalyticsAction(getAnalyticsScreenName(), analyticsProcessName, getString(R.string.card_charges_select_card_action));
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        // Most analytics calls in this class pass this screen name.
        return getString(R.string.card_charges_card_charges_list_screen_name);
    }

    @Override
    public void onSpreadDebitButtonClicked(CALInitUserData.CALInitUserDataResult.Card selectedCard) {
        sendAnalytics(getAnalyticsScreenName(), analyticsProcessName, true,
                getString(R.string.credits_lobby_start_delay_charge_payments_action), null);
        openDebitSpreadingScreen(selectedCard);

    }

    public final void openTransactionsSearchScreen() {
        sendAnalyticsAction(getAnalyticsScreenName(), analyticsProcessName, getString(R.string.card_charges_start_charge_search_action));
        Intent intent = new Intent(this, CALTransactionsSearchActivity.class);
        startActivity(intent);
    }

    public final void openConstantDebitScreen() {
        Intent intent = new Intent(this, CALConstantDebitActivity.class);
        intent.putExtra("cardLast4Digit", viewModel.getChosenCard().getCard().getLast4Digits());
        // The process type is passed as the enum's ordinal, so the receiving screen must map the
        // int back by the same enum order.
        intent.putExtra("debitProcess", CALConstantDebitActivity.debitProcessTypeEnum.UPDATE.ordinal());
        startActivity(intent);
    }

    public final void openChoiceStatusScreen(String cardUniqueId) {
        Intent intent = new Intent(this, CALChoiceStatusActivity.class);
        intent.putExtra("cardUniqueId", cardUniqueId);
        startActivity(intent);
    }

    public final void openDebitSpreadingScreen(CALInitUserData.CALInitUserDataResult.Card selectedCard) {
        Intent intent = new Intent(this, CALDebitSpreadingActivity.class);
        // Passes the whole card object, together with a flag asking the spreading screen to open
        // with its welcome screen.
        intent.putExtra("chosenCardForWelcomeScreen", selectedCard);
        intent.putExtra("debitSpreadWithWelcomeScreenBundle", true);
        startActivity(intent);
    }

    public final void openChoiceRedemptionScreen() {
        Intent intent = new Intent(this, CALChoiceRedemptionActivity.class);
        intent.putExtra(CALChoiceRedemptionActivity.cardIdExtraKey, viewModel.getChosenCard().getCard().getCardUniqueId());

        startActivity(intent);
    }

    public final void openPointsLobbyScreen() {
        Intent intent = new Intent(this, CALPointsLobbyActivity.class);
        startActivity(intent);
    }

    /**
     * campaignPoints must not be null; openPointsStatus calls this only after its null check.
     */
    public final void openPointsHistory(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints) {
        Intent intent = new Intent(this, CALNabatPointsHistoryActivity.class);
        intent.putExtra("is_from_transactions_screen", true);
        intent.putExtra("cardUniqueId", viewModel.getChosenCard().getCard().getCardUniqueId());
        intent.putExtra("campaign_num", campaignPoints.getCampaignNum());
        startActivity(intent);
    }

    public void openTransactionInformationScreen(CALTransactionInformationDataObject data, boolean isPendingApproval) {
        // Defaults to the card transactions type and switches to the pending-approval type only
        // for waiting transactions.
        CALTransactionInformationActivity.DataProcessType dataProcessType = CALTransactionInformationActivity.DataProcessType.CARDS_TRANSACTION_DETAILS;
        if (isPendingApproval) {
            dataProcessType = CALTransactionInformationActivity.DataProcessType.PENDING_APPROVAL_TRANSACTION;
        }

        viewModel.setCALTransactionInformationDataObject(data);

        Intent intent = new Intent(this, CALTransactionInformationActivity.class);
        // All data travels in one nested Bundle under "CALTransactionInformationActivityBundle".
        // The chosen card is added only when the whole chain to it is non-null. Any exception
        // while building the bundle or starting the activity is caught, and the current screen
        // stays as it is.
        Bundle bundle = new Bundle();
        try {
            if (viewModel != null && viewModel.getChosenCard() != null && viewModel.getChosenCard().getCard() != null) {
                bundle.putParcelable("chosenCardForWelcomeScreen", viewModel.getChosenCard().getCard());
            }
            bundle.putParcelable("transactionInformationDataObject", data);
            bundle.putSerializable("dataType", dataProcessType);
            intent.putExtra("CALTransactionInformationActivityBundle", bundle);
            startActivity(intent);

        } catch (Exception e) {
        }
    }

    public final void openNabatInterests() {
        Intent intent = new Intent(this, CALNabatInterestsActivity.class);
        // Built from the chosen card's interests data, which the logic loaded before
        // onCardInterestsResult called this method.
        CALNabatInterestsDataObject calNabatInterestsDataObject = new CALNabatInterestsDataObject(
                viewModel.getChosenCard().getInterestsData(),
                viewModel.getChosenCard().getCard().getLast4Digits(),
                viewModel.getChosenCard().getCard().getCompanyDescription());
        overridePendingTransition(0, 0);
        intent.putExtra("nabatInterestBundle", calNabatInterestsDataObject);
        startActivity(intent);
    }

    public final void openMonthlyForecast() {
        Intent intent = new Intent(this, CALCardTransactionsDetailsMonthlyForecastDialog.class);

        // The bank account extra is added only when the chosen card, its transaction details and
        // the active account are all present; otherwise the dialog opens without it.
        if (viewModel.getChosenCard() != null && viewModel.getChosenCard().getTransactionsDetails() != null
                && viewModel.getChosenCard().getTransactionsDetails().getActiveBankAccount() != null) {
            intent.putExtra("bankAccount",
                    viewModel.getChosenCard().getTransactionsDetails().getActiveBankAccount());
        }
        intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);

        startActivity(intent);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 33 is handled; any other result just goes to
        // the base class.
        if (resultCode == RESULT_OK && requestCode == 33) {
            onBankAccountChanged();
        }
    }

    /**
     * Being an inner class, it reaches the activity's fields and methods directly, turning each
     * logic result into loader, fragment or error updates.
     */
    public class LogicListener implements CALCardTransactionsDetailsActivityLogic.ActivityCallbacks {

        @Override
        public void playAnimation() {
            playWaitingAnimation();
        }

        @Override
        public void stopAnimation() {
            stopWaitingAnimation();
        }

        @Override
        public void onCardDetailsResult() {

            // The loader is switched to the 40 percent opacity theme for loads after the first
            // content appears. This path needs detailsFragment to have been created already.
            setLoaderThemeColor(CALUtils.CALThemeColorsNew.BLUE_40_OPACITY);
            detailsFragment.reloadContent();
            stopWaitingAnimation();
        }

        @Override
        public void onKidsTransactionsAnaAllocationsErrorResult(CALErrorData errorData) {
        }

        @Override
        public void onCardInterestsResult() {
            stopWaitingAnimation();
            // The interests screen opens only after the loader stops, on the success path of
            // requestCardInterests.
            openNabatInterests();
        }
        @Override
        public void onInterestsErrorResult(CALErrorData errorData) {
            stopWaitingAnimation();
            // An interests failure shows a popup and leaves the current content in place, whereas
            // onErrorResult replaces the screen.
            displayPopupError(errorData, getString(R.string.popup_button_confirm));
        }

        @Override
        public void continueLoadScreenAfterKidsCardsReceived() {
        }

        @Override
        public void onErrorResult(CALErrorData errorData) {
            stopWaitingAnimation();
            displayFullScreenError(errorData, getString(R.string.popup_button_confirm));
        }

        @Override
        public void onTransactionsReportData(String fileName, String mimeType, String fileData) {
            stopWaitingAnimation();

            File file = null;
            try {
                // Decodes the Base64 report into a file. An IOException leaves file null, so no
                // share sheet opens; the loader is already stopped above.
                file = CALFileUtils.decodeBase64StringToXlsxFile(
                        CALCardTransactionsDetailsActivity.this,
                        fileName,
                        mimeType,
                        fileData);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (file != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The file is shared through a FileProvider content URI. The intent type is the
                // fixed spreadsheet MIME type; the mimeType argument is used only for decoding.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider
                        .getUriForFile(CALCardTransactionsDetailsActivity.this,
                                "com.zenbezo.cal4u", file));
                intent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                startActivity(Intent.createChooser(intent, "Share file"));
            }
        }

        @Override
        public void displayError(CALErrorData errorData) {
            displayFullScreenError(errorData);
        }

        @Override
        public void onErrorPopup(CALErrorData errorData) {
            // Reports an export failure, since this popup path ends the share request started by
            // onTransactionReportShareButtonClicked.
            sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.export_failure_action_name), null);
            stopWaitingAnimation();
            displayPopupError(errorData);
        }

        @Override
        public void onClearanceDataResult() {
            // Second step of the clearance chain started in requestCardDetails: once clearance
            // data arrives, the card details are loaded.
            logic.requestCardDetails();
        }

    }
}
