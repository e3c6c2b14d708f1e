/*
 * Shows a card's points status and history in a wizard activity;
 * CALNabatPointsHistoryActivityLogic makes the requests and reports back through the inner
 * LogicListener. init copies starting parameters from the intent into the ViewModel and logic,
 * then requests the points status. A status with cards sets the wizard's cards and requests
 * history for the current card. Each history outcome lazily adds CALNabatPointsHistoryFragment and
 * passes it error data before its content is reloaded. Through PointsHistoryActivityListener the
 * activity also opens the exchange screen and a details popup, and re-fetches history for a newly
 * chosen card.
 */
package com.zenbezo.cal4u.ui.nabat.points_history;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.nabat.CALGetPointsHistoryData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.nabat_kids.CALKidsGetPointsHistoryData;
import com.zenbezo.cal4u.data.view_models.nabat.CALNabatPointsHistoryViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.nabat.exchange_ELAL_points.CALExchangeELALPointsActivity;
import com.zenbezo.cal4u.ui.nabat.points_history.logic.CALNabatPointsHistoryActivityLogic;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.HashMap;

import test.hcesdk.mpay.pointshistory.PointsHistoryActivityListener;
import test.hcesdk.mpay.pointshistorylogic.PointsHistoryLogicListener;

public class CALNabatPointsHistoryActivity extends CALBaseWizardActivityNew implements PointsHistoryActivityListener {
    public CALNabatPointsHistoryViewModel viewModel;
    public CALNabatPointsHistoryActivityLogic logic;
    public CALNabatPointsHistoryFragment fragment;

    private void setBase() {
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setMainTitle(getString(R.string.points_lobby_title));
        setBankAccountChooserSubTitle();
        // This is the same string that getAnalyticsProcessName returns.
        analyticsProcessName = getString(R.string.card_transactions_points_process_name);
    }

    @Override
    public void getPointsHistoryDataForChosenCard() {
        playWaitingAnimation();
        logic.getPointsHistoryForCurrentCard();
    }

    @Override
    public void setExitWithoutPopup(boolean exitWithoutPopup) {
        // The argument is ignored; the base setter always receives true.
        super.setExitWithoutPopup(true);
    }

    /**
     * viewModel and logic are created before loadStartingParameters because it writes to both. The
     * status request comes last, so by then the logic already has the starting card and campaign.
     */
    public void init() {
        playWaitingAnimation();
        setBase();
        viewModel = new ViewModelProvider(this).get(CALNabatPointsHistoryViewModel.class);
        logic = new CALNabatPointsHistoryActivityLogic(this, this, viewModel, new LogicListener());
        loadStartingParameters();
        logic.getPointsStatus();
    }

    @Override
    public void onAccountChanged() {
        playWaitingAnimation();
        // Marks later loads as not the first display before re-requesting the status for the newly
        // chosen account.
        logic.setIsFirstShowTime(false);
        logic.getPointsStatus();
    }

    public void loadStartingParameters() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, none of the ViewModel or logic setters below are called.
        if (bundle != null) {
            CALGetPointsStatusData.CALGetPointsStatusDataResult pointsStatusData = bundle.getParcelable("pointsStatusData");
            if (pointsStatusData != null) {
                viewModel.setPointsStatusData(pointsStatusData);
            }
            boolean isFromTransactionsScreen = bundle.getBoolean("is_from_transactions_screen", false);
            viewModel.setFromTransactionsScreen(isFromTransactionsScreen);
            logic.setStartingCardUniqueId(bundle.getString("cardUniqueId", null));
            // Defaults to -1 when campaign_num is absent. A campaignNum entry in the extra_data
            // map overrides it; for example, the string 12 there gives 12.
            int campaignId = bundle.getInt("campaign_num", -1);

            //Get campaign from extra data
            if (bundle.containsKey("extra_data")) {
                HashMap pushBundle = (HashMap) bundle.getSerializable("extra_data");
                if (pushBundle.containsKey("campaignNum") && pushBundle.get("campaignNum") != null) {
                    // The map value is cast to String and parsed, so it has to hold a decimal
                    // integer.
                    campaignId = Integer.parseInt((String) pushBundle.get("campaignNum"));
                }
            }
            logic.setStartingCampaign(campaignId);
        }
    }

    @Override
    public void loadActivity() {
        init();
    }

    public final void startExchangeActivity(String selectedCardUniqueId, CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints) {
        Intent intent = new Intent(CALNabatPointsHistoryActivity.this, CALExchangeELALPointsActivity.class);
        intent.putExtra(CALExchangeELALPointsActivity.keyCardId, selectedCardUniqueId);
        intent.putExtra(CALExchangeELALPointsActivity.keyPointsStatus, campaignPoints);
        startActivity(intent);
        // When the screen was opened from the transactions screen, it finishes after launching the
        // exchange screen instead of staying beneath it.
        if (viewModel.isFromTransactionsScreen()) {
            finish();
        }
    }

    public class LogicListener implements PointsHistoryLogicListener {

        @Override
        public void onPointsStatusResponse() {
            // History is requested only when the status holds at least one card. With null data,
            // null cards or an empty list, the chain ends here and the animation stops.
            if (viewModel.getPointsStatusData() != null && viewModel.getPointsStatusData().getCards() != null && !viewModel.getPointsStatusData().getCards().isEmpty()) {
                logic.setCardsForWizard();
                // The pager is refreshed only if the fragment already exists, as after an account
                // change. On the first load, the fragment is added later by a history response.
                if (fragment != null) {
                    fragment.updateCreditCardsWebPager();
                }
                logic.getPointsHistoryForCurrentCard();
            } else {
                stopWaitingAnimation();
            }
        }

        @Override
        public void onFailure(CALErrorData errorData) {
            // Shows the error full screen without adding a back stack entry, then stops the
            // animation.
            displayFullScreenErrorWithoutAddingToBackstack(errorData, false);
            stopWaitingAnimation();
        }

        @Override
        public void onPointsHistoryResponse() {

            // The fragment is created on the first history response of any kind; later responses
            // reuse the same instance.
            if (fragment == null) {
                showHistoryFragment();
            }
            // Clearing the error data means the reload shows the fetched history rather than an
            // earlier error.
            fragment.setErrorData(null);
            fragment.reloadContent();
            // While isDisplayError is set, replaceFragment is called with the history fragment so
            // that it is the one shown.
            if (isDisplayError) {
                replaceFragment(fragment);
            }
            stopWaitingAnimation();
        }


        @Override
        public void onPointsHistoryResponseWithError(CALErrorData errorData) {
            if (fragment == null) {
                showHistoryFragment();
            }
            fragment.setErrorData(errorData);
            fragment.reloadContent();
            if (isDisplayError) {
                replaceFragment(fragment);
            }
            stopWaitingAnimation();
        }

        @Override
        public void onPointsHistoryResponseWithErrorAndData(CALGetPointsHistoryData pointsHistoryData) {
            if (fragment == null) {
                showHistoryFragment();
            }
            // Copies the response's status description, title and code into a new CALErrorData for
            // the fragment. When a result object also came back, handleRequestArrivedWit157Code
            // receives the exchange qualification and the extra link and text instead of a plain
            // reload.
            CALErrorData errorData = new CALErrorData();
            errorData.setStatusDescription(pointsHistoryData.getStatusDescription());
            errorData.setStatusTitle(pointsHistoryData.getStatusTitle());
            errorData.setStatusCode(pointsHistoryData.getStatusCode());
            fragment.setErrorData(errorData);
            CALGetPointsHistoryData.CALGetPointsHistoryDataResult result = pointsHistoryData.getResult();
            if (result != null) {
                fragment.handleRequestArrivedWit157Code(result.isPointsExchangeQualified(), result.getDinersExtraLink(), result.getDinersExtraText());
            }
            else{
                fragment.reloadContent();
            }

            if (isDisplayError) {
                replaceFragment(fragment);
            }
            stopWaitingAnimation();
        }

        @Override
        public void onPointsHistoryResponseWithErrorAndData(CALKidsGetPointsHistoryData pointsHistoryData) {
            if (fragment == null) {
                showHistoryFragment();
            }
            CALErrorData errorData = new CALErrorData();
            errorData.setStatusDescription(pointsHistoryData.getStatusDescription());
            errorData.setStatusTitle(pointsHistoryData.getStatusTitle());
            errorData.setStatusCode(pointsHistoryData.getStatusCode());
            fragment.setErrorData(errorData);
            CALGetPointsHistoryData.CALGetPointsHistoryDataResult result = pointsHistoryData.getResult();
            if (result != null) {
                fragment.handleRequestArrivedWit157Code(result.isPointsExchangeQualified(), result.getDinersExtraLink(), result.getDinersExtraText());
            } else {
                fragment.reloadContent();
            }
            if (isDisplayError) {
                replaceFragment(fragment);
            }
            stopWaitingAnimation();
        }
    }

    public void showHistoryFragment() {
        // fragment is assigned before the transaction, so callers can use it as soon as this
        // method returns.
        fragment = CALNabatPointsHistoryFragment.getInstance();
        startNewFragment(fragment);
        getSupportFragmentManager().executePendingTransactions(); // the callers reload its content right after
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void openExchangeElAlPointsActivity(String selectedCardUniqueId, CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints) {
        startExchangeActivity(selectedCardUniqueId, campaignPoints);

    }

    @Override
    public void openStatusMoreDetailsDialog(String popUpTitle, String contentText, String actionLabel) {
        // Logs the action label to analytics first. Title and content go into the intent only when
        // non-null, while the confirm text, icon and close button are always set.
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, actionLabel, null);
        Intent intent = new Intent(CALNabatPointsHistoryActivity.this, CALPopupDialogActivity.class);
        intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));
        if (popUpTitle != null) {
            intent.putExtra("popupTitle", popUpTitle);
        }
        if (contentText != null) {
            intent.putExtra("contentText", contentText);
        }
        intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);
        intent.putExtra("showCloseButton", true);
        startActivity(intent);
    }

    @Override
    public String getAnalyticsProcessName() {
        return getString(R.string.card_transactions_points_process_name);
    }

    @Override
    public String getAnalyticsSubject() {
        return getString(R.string.service_value);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_card_transactions_points_screen_name);
    }
}
