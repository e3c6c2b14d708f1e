/*
 * Shows the points history for kids cards by reusing the regular points history activity, with a
 * kids view model and kids logic plugged in. init wires things in a fixed order: the view model
 * must exist before the logic that receives it and before readIntentExtras casts it, and the
 * intent data is stored on it before logic.getKidsPointsStatus sends the first request. An account
 * change repeats that request with the first-show flag cleared.
 */
package com.zenbezo.cal4u.ui.nabat_kids.points_history;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.view_models.nabat_kids.CALKidsNabatPointsHistoryViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.nabat.points_history.CALNabatPointsHistoryActivity;
import com.zenbezo.cal4u.ui.nabat_kids.logic.CALKidsNabatPointsHistoryActivityLogic;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALKidsNabatPointsHistoryActivity extends CALNabatPointsHistoryActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        playWaitingAnimation();
        setBase();
        // Scoped to this activity, so the fragment that asks requireActivity() for the same class
        // gets this same instance.
        viewModel = new ViewModelProvider(this).get(CALKidsNabatPointsHistoryViewModel.class);
        logic = new CALKidsNabatPointsHistoryActivityLogic(this, this, viewModel, new LogicListener());
        loadStartingParameters();
        readIntentExtras();
        logic.getKidsPointsStatus();
    }

    @Override
    public String getAnalyticsProcessName(){
        return getString(R.string.card_transactions_points_process_name);
    }

    @Override
    public String getAnalyticsSubject(){
        return getString(R.string.service_value);
    }

    @Override
    public String getAnalyticsScreenName(){
        return getString(R.string.analytics_kids_card_transactions_points_screen_name);
    }

    @Override
    public void showHistoryFragment() {
        CALKidsNabatPointsHistoryFragment kidsFragment = CALKidsNabatPointsHistoryFragment.getInstance();
        fragment = kidsFragment;
        startNewFragment(kidsFragment);
        getSupportFragmentManager().executePendingTransactions(); // the callers reload its content right after
    }

    @Override
    public void onAccountChanged() {
        playWaitingAnimation();
        // Cleared before refetching, so the reload for the newly chosen account does not run as
        // the first display.
        logic.setIsFirstShowTime(false);
        logic.getKidsPointsStatus();
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Stores the kids cards result both whole and as its card list; without this key the
            // view model keeps what it already held.
            if(extras.containsKey("all_kids_card_result_key")){
                CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult kidCardsResultResult = extras.getParcelable("all_kids_card_result_key");
                ((CALKidsNabatPointsHistoryViewModel)viewModel).setAllKidCardsResult(kidCardsResultResult);
                ((CALKidsNabatPointsHistoryViewModel)viewModel).setAllKidCards(kidCardsResultResult.getCards());
            }
            // With the null default, a missing id leaves the starting card untouched instead of
            // setting it to null.
            String cardUniqueId = extras.getString("cardUniqueId", null);
            if(cardUniqueId != null){
                ((CALKidsNabatPointsHistoryViewModel)viewModel).setStartingCardUniqueId(cardUniqueId);
            }
        }
    }

    private void setBase() {
        setThemeColor(CALUtils.CALThemeColorsNew.LIGHT_BLUE);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setMainTitle(getString(R.string.points_lobby_title));
        setBankAccountChooserSubTitle();
        analyticsProcessName = getString(R.string.card_transactions_points_process_name);
    }
}
