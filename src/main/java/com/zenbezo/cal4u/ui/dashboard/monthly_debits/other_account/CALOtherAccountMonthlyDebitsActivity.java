/*
 * Shows one other bank account's debits for a chosen month, using data passed in the launching
 * intent. init runs from loadActivity, not from onCreate. It inflates the layout, gets the
 * activity-scoped CALDashboardViewModel and copies the intent extras into it. Depending on
 * isCardsToDisplay, it then shows either a card list or the top layout. Card clicks open the
 * transactions-details screen for the chosen month, status clicks open a popup dialog, and the
 * title button closes the screen with RESULT_OK.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits.other_account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.databinding.ActivityMonthlyDebitsDifferentAccountMainBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.card_transactions_details.CALCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

public class CALOtherAccountMonthlyDebitsActivity extends CALBaseWizardActivityNew {

    public ActivityMonthlyDebitsDifferentAccountMainBinding binding;
    public CALDashboardViewModel viewModel;
    public CALMonthlyDebitsAnotherAccountRecyclerAdapter recyclerAdapter;
    /**
     * Both start empty and keep that value when the intent has no extras; pageTitle becomes the
     * main title and pageNote is handed to the adapter.
     */
    public String pageTitle = "";
    public String pageNote = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        init();
    }

    private void init() {
        playWaitingAnimation();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_monthly_debits_different_account_main);
        binding.titleView.setListener(this);
        binding.titleView.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(CALDashboardViewModel.class);
        CALAccessibilityUtils.announceViewForAccessibility(this, pageTitle);

        // Every view-model read below runs after these setters; with no extras, the title stays
        // empty and the view model is left as it was.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.pageTitle = extras.getString("title");
            this.pageNote = extras.getString("note");
            // The same bank account object is stored as the chosen account and is also passed,
            // with the month string, to set the current month's data.
            CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount accountData = extras.getParcelable("otherAccountData");
            viewModel.setChosenOtherAccount(accountData);
            viewModel.setCurrentMonthData(accountData, extras.getString("month"));
            viewModel.setChosenMonth(extras.getString("month"));
            viewModel.setMonthlyDebitsSummaryData(getIntent().getParcelableExtra("monthlyDebitsDataHashMap"));
        }

        binding.titleView.setMainTitle(pageTitle);
        CALAccessibilityUtils.announceViewForAccessibility(this, pageTitle);
        RecyclerView cardItemsRecyclerList = binding.recyclerView;

        // Exactly one of the list and the top layout is visible after this branch.
        if (viewModel.isCardsToDisplay()) {
            binding.topLayout.setVisibility(View.GONE);
            cardItemsRecyclerList.setVisibility(View.VISIBLE);
            // Setting vertical orientation explicitly matches LinearLayoutManager's default.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // The adapter gets values already held by the view model, the OTHER_ACCOUNT type, the
            // chosen month and this screen's note.
            recyclerAdapter = new CALMonthlyDebitsAnotherAccountRecyclerAdapter(this, viewModel.getRelevantDebitDates(),
                                viewModel.getTotalMonthDebits(), viewModel.getOtherAccountsData(), CALMonthlyDebitsAnotherAccountRecyclerAdapter.AccountTypeEnum.OTHER_ACCOUNT,
                                viewModel.getChosenMonth(), pageNote, true, new CALMonthlyDebitsAnotherAccountRecyclerAdapter.AccountActionListener() {
                        // These two callbacks have no body; the list's visibility was already set
                        // by isCardsToDisplay before the adapter was built.
                        @Override
                        public void onListEmpty() {
                        }

                        @Override
                        public void onListShow() {
                        }

                    // isSharedCard is ignored; only the card id, together with the chosen month,
                    // reaches the details screen.
                    @Override
                    public void onCardItemClicked(boolean isSharedCard, String cardUniqueId) {
                        openCardTransactionsDetails(cardUniqueId);
                    }

                    @Override
                    public void openOtherAccountDebitsPage(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount bankAccountData, String chosenMonth, String bankAccountLabel, String totalAmountDisplay) {

                    }

                    // Analytics are sent before the popup starts. The title and text extras are
                    // added only when they are non-null, so the popup gets only the keys it was
                    // given.
                    @Override
                    public void openStatusMoreDetailsDialog(String dialogTitle, String dialogText, String analyticString) {
                        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, analyticString, null);
                        Intent intent = new Intent(CALOtherAccountMonthlyDebitsActivity.this, CALPopupDialogActivity.class);
                        intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));
                        if (dialogTitle != null) {
                            intent.putExtra("popupTitle", dialogTitle);
                        }
                        if (dialogText != null) {
                            intent.putExtra("contentText", dialogText);
                        }
                        intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);
                        intent.putExtra("showCloseButton", true);
                        startActivity(intent);

                    }
            });

            cardItemsRecyclerList.setLayoutManager(mLayoutManager);
            cardItemsRecyclerList.setAdapter(recyclerAdapter);

        } else {
            cardItemsRecyclerList.setVisibility(View.GONE);
            binding.topLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every title button, whatever its type, returns RESULT_OK and finishes the screen.
     */
    @Override
    public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType buttonType) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The chosen month is sent under the key "date", next to the card's unique id.
     */
    public final void openCardTransactionsDetails(String uniqueId) {
        Intent intent = new Intent(CALOtherAccountMonthlyDebitsActivity.this, CALCardTransactionsDetailsActivity.class);
        intent.putExtra("date", viewModel.getChosenMonth());
        intent.putExtra("cardUniqueId", uniqueId);
        startActivity(intent);
    }
}
