/*
 * Runs the logged-in home screen. It sets up the dashboard view model, the menu logic and the
 * screen's chrome, then shows either the non-genuine-OS permission step or the dashboard fragment.
 * It implements the listeners of the dashboard's fragments and turns their callbacks into
 * navigation. Menu action codes go through CALMenusLogic to an Intent, card links open the card
 * transactions screen with the card's id, and search opens the search screen. Account changes
 * reach the view model before the fragment.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.card_transactions_details.CALCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.custom_views.banner.logic.CALModularBannerViewLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.CALSearchAdapter;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.search.CALSearchMainActivity;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;

/**
 * Home screen of a logged-in user. It hosts CALDashboardFragment, which shows the dashboard
 * sections as child fragments, and answers their listeners. On a non-genuine OS the permission
 * step comes first.
 */
public class CALDashboardActivity extends CALBaseWizardActivityNew implements CALDashboardFragment.DashboardListener,
        CALDashboardBenefitsFragment.BenefitsFragmentListener, CALDashboardDebitsCardsFragment.DebitsCardsFragmentListener,
        CALDashboardDeepLinksFragment.DeepLinksListener, CALDashboardMultiDebitDatesFragment.Listener,
        CALDashboardOneDebitFragment.OneDebitListener, CALDashboardMonthlyDebitsGraphFragment.MonthContainerListener,
        CALRootedDevicePermissionFragment.PermissionListener {

    /**
     * Created in loadActivity, so it is null before that call and no listener method that uses it
     * may run earlier.
     */
    public CALDashboardViewModel viewModel;
    /**
     * Null until showDashboard runs, and it stays null while the permission step is shown.
     */
    public CALDashboardFragment dashboardFragment;
    public CALMenusLogic menusLogic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        // The provider keeps one view model per activity, so the same instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(CALDashboardViewModel.class);
        // The dashboard's requests read the account from the view model.
        viewModel.onAccountChanged();
        menusLogic = new CALMenusLogic(this);
        setAnalyticsProcessName(getString(R.string.dashboard_process_value));
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setExitWithoutPopup(true);
        setFinishOnBack(true);

        // On a rooted device the permission fragment is shown first, and the dashboard appears
        // only once that fragment calls goToDashboard.
        if (CALApplication.sessionManager.isDeviceRooted()) {
            startNewFragment(CALRootedDevicePermissionFragment.newInstance());
        } else {
            showDashboard();
        }
    }

    public final void showDashboard() {
        // Reached from loadActivity and from goToDashboard. Each call creates a new fragment and
        // stores it in dashboardFragment.
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.INSIGHTS);
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.MENU);
        dashboardFragment = new CALDashboardFragment();
        startNewFragment(dashboardFragment, false, true);
    }

    @Override
    public void onAccountChanged() {
        viewModel.onAccountChanged();
        // The fragment is told only when it exists and is attached. Before showDashboard runs, or
        // after the fragment is removed, only the view model is updated.
        if (dashboardFragment != null && dashboardFragment.isAdded()) {
            dashboardFragment.onAccountChanged();
        }
    }

    public final void openActivityByCode(CALMainMenuActionsTypes actionType) {
        Intent intent = menusLogic.getIntentByCode(actionType.getActionCode(), null);
        // When getIntentByCode returns null, nothing is started.
        if (intent != null)
            startActivity(intent);
    }

    public final void openCardTransactions(CALInitUserData.CALInitUserDataResult.Card card) {
        Intent intent = new Intent(this, CALCardTransactionsDetailsActivity.class);
        // A null card opens the transactions screen without a card id.
        if (card != null)
            intent.putExtra("cardUniqueId", card.getCardUniqueId());
        startActivity(intent);
    }

    public final void openSearchScreen(boolean enableVoiceSearch) {
        Intent intent = new Intent(this, CALSearchMainActivity.class);
        intent.putExtra("CALSearchMainTitle", getString(R.string.search_title));
        intent.putExtra("CALSearchAdapterTheme", CALSearchAdapter.SearchTheme.WHITE);
        // Only the voice entry point adds the recorder extra; openSearch and openRecorderActivity
        // differ in nothing else.
        if (enableVoiceSearch) {
            intent.putExtra("CALOpenRecorder", true);
        }
        startActivity(intent);
    }

    // DashboardListener

    @Override
    public void openBrowser(String link) {
        ExternalBrowserHelper.Companion.openBrowserWithUrl(this, link);
    }

    @Override
    public void openSearch() {
        openSearchScreen(false);
    }

    @Override
    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void openRecorderActivity() {
        openSearchScreen(true);
    }

    @Override
    public void onPlusButtonClicked(View view, CALOperationsMenuActivityViewModel viewModel) {
        // The parameter viewModel shadows the field of the same name, and only the menu's view
        // model is passed on.
        openOperationsMenu(view, viewModel);
    }

    @Override
    public void onBannerClicked(CALMetaDataGeneralData.BannersForAppObj bannerObj, CALMetaDataGeneralData.MenuObject menuObject) {
        CALModularBannerViewLogic.onItemClicked(this, menuObject, bannerObj);
    }

    // BenefitsFragmentListener

    @Override
    public void startNewActivity(Intent intent) {
        startActivity(intent);
    }

    // DebitsCardsFragmentListener, Listener, OneDebitListener, MonthContainerListener

    @Override
    public void onCardHyperLinkClicked(CALInitUserData.CALInitUserDataResult.Card card) {
        openCardTransactions(card);
    }

    @Override
    public void onNextMonthChargesClicked(CALInitUserData.CALInitUserDataResult.Card creditCard) {
        // Both the card link and the next-month charges tap open the same screen for the given
        // card.
        openCardTransactions(creditCard);
    }

    /**
     * The debit fragments pass the status title, its explanation and the button text.
     */
    @Override
    public void openStatusMoreDetailsDialog(String title, String content, String buttonText) {
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        // Title and content are added only when non-null. The button text falls back to the
        // confirm string, so the dialog always gets a positive button label.
        if (title != null)
            intent.putExtra("popupTitle", title);
        if (content != null)
            intent.putExtra("contentText", content);
        intent.putExtra("positiveButtonText", buttonText != null ? buttonText : getString(R.string.popup_button_confirm));
        intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);
        intent.putExtra("showCloseButton", true);
        startActivity(intent);
    }

    @Override
    public void onShowHideCardsButtonClicked() {
        // The fragment opens and closes its card list itself.
    }

    @Override
    public void onMonthContainerClicked() {
        // Uses the same action code as the MONTHLY_CHARGES deep link.
        openActivityByCode(CALMainMenuActionsTypes.MONTHLY_CHARGES);
    }

    // DeepLinksListener

    @Override
    public void onDeepLinkTypeClicked(CALDashboardDeepLinksFragment.DeepLinkType deepLinkType) {
        // Each deep-link type maps to one menu action code. LOANS_LOBBY and FUTURE_LOANS_LOBBY
        // share the loans lobby, and a type not listed starts nothing.
        switch (deepLinkType) {
            case CARD_LOBBY:
                openActivityByCode(CALMainMenuActionsTypes.CARDS_LOBBY);
                break;
            case CARD_TRANSACTIONS:
                openActivityByCode(CALMainMenuActionsTypes.TRANSACTIONS_DETAILS);
                break;
            case MONTHLY_CHARGES:
                openActivityByCode(CALMainMenuActionsTypes.MONTHLY_CHARGES);
                break;
            case FRAMES:
                openActivityByCode(CALMainMenuActionsTypes.CREDIT_FRAMES_LOBBY);
                break;
            case REQUEST_LOAN:
                openActivityByCode(CALMainMenuActionsTypes.LOAN_REQUEST);
                break;
            case LOANS_LOBBY:
            case FUTURE_LOANS_LOBBY:
                openActivityByCode(CALMainMenuActionsTypes.LOANS_LOBBY);
                break;
        }
    }

    @Override
    public void onDigitalPagesNotificationClicked() {
        openActivityByCode(CALMainMenuActionsTypes.DIGITAL_DETAIL_PAGES);
    }

    // PermissionListener

    @Override
    public void goToDashboard() {
        // The waiting animation is stopped before the dashboard replaces the permission step.
        stopWaitingAnimation();
        showDashboard();
    }

    @Override
    public void handlePermissionErrorRequestArrived(CALErrorData errorData) {
        // Stops the waiting animation before showing the error, and leaves the permission step in
        // place.
        stopWaitingAnimation();
        displayPopupError(errorData);
    }

    @Override
    public void handlePermissionDecline() {
        // Declining the permission logs the user out instead of showing the dashboard.
        sendLogout(true);
    }
}
