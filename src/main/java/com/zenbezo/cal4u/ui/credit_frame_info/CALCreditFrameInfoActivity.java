/*
 * Shows a customer's credit frame status, choosing between a no-cards page, a single-frame
 * fragment or a multiple-frames fragment for CAL-issued or bank-issued cards, and a two-tab view
 * when both kinds exist. init builds the activity-scoped view model and the logic object, which
 * reports back through the FrameStatusCallback methods. On success, startWizard clears fragments
 * and tabs and picks a layout from the view model's screen state. The hosted fragments read the
 * same view model instance and call back through FrameFragmentListener to open follow-up screens
 * and send analytics.
 */
package com.zenbezo.cal4u.ui.credit_frame_info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.view_models.credit_frame_info.CALCreditFrameInfoViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.card_transactions_details.CALCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.credit_frame_increase.CALCreditFrameIncreaseActivity;
import com.zenbezo.cal4u.ui.credit_frame_info.logic.CALCreditFrameInfoActivityLogic;
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.ui.custom_views.wizard_title_tabs.CALWizardTitleTabViewModel;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.future_payments.FuturePaymentsActivity;
import com.zenbezo.cal4u.ui.transactions_for_approval.CALTransactionsForApprovalActivity;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALCreditFrameInfoActivity extends CALBaseWizardActivityNew implements CALCreditFrameInfoActivityLogic.FrameStatusCallback, CALWizardTitleViewNew.TabsListener, CALCreditFrameInfoFrameFragmentBase.FrameFragmentListener {

    /**
     * Shared with the frame fragments, which get it through ViewModelProvider on this activity.
     * The frame helpers below read its total frame status result, so they assume a successful
     * result is already stored.
     */
    public CALCreditFrameInfoViewModel frameStatusViewModel;
    public CALCreditFrameInfoActivityLogic activityLogic;
    /**
     * The fragment currently showing frames, kept so onBackPressed can check its busy flag. It is
     * replaced each time a single-frame or multiple-frames fragment starts, and it is not cleared
     * when fragments are popped.
     */
    public CALCreditFrameInfoFrameFragmentBase frameFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        init();
    }

    @Override
    public void loadActivity() {
        init();
    }

    /**
     * Order matters here. Screen settings set the analytics names that later callbacks use, and
     * the view model must exist before the logic object is built around it.
     */
    private void init() {
        applyScreenSettings();

        frameStatusViewModel = new ViewModelProvider(this).get(CALCreditFrameInfoViewModel.class);
        playWaitingAnimation();

        setExitWithoutPopup(true);
        // The activity is passed both as the host and as the FrameStatusCallback that receives the
        // success, failure, not-eligible and no-cards results.
        activityLogic = new CALCreditFrameInfoActivityLogic(this, frameStatusViewModel, this);
    }

    private void applyScreenSettings() {
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.MENU);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);

        setMainTitle(getString(R.string.credit_frame_info_activity_title));
        setBankAccountChooserSubTitle();

        // These three fields feed every sendAnalytics and error-analytics call in this class, so
        // they must be set before the logic reports any result.
        analyticsScreenName = getString(R.string.credit_limit_dashboard_screen_name);
        analyticsProcessName = getString(R.string.credit_limit_dashboard_process_name);
        analyticsSubject = getString(R.string.service_value);
    }

    @Override
    public void onGetTotalFrameStatusFailure(CALErrorData errorData) {
        popAllFragments();
        removeTabsFromTitle();
        displayFullScreenError(errorData);
    }

    /**
     * Runs only after a successful status fetch. Each layout starts from an empty back stack and
     * no tabs, so a repeated success does not stack a second set of fragments or tabs.
     */
    private void startWizard() {
        sendAnalytics(analyticsScreenName, analyticsProcessName, false, null, getString(R.string.analytics_action_start_credit_limit_lobby_event));

        popAllFragments();
        removeTabsFromTitle();

        switch (frameStatusViewModel.getScreenState()) {
            case NONE:
                showNoCards();
                break;
            case CAL_FRAME:
                startCalFrame();
                break;
            case BANK_FRAME:
                startBankFrame();
                break;
            case CAL_AND_BANK_FRAME:
                // When both issuers are present, tabs are added and the CAL frame fragment is
                // pushed first, then a tab is marked selected. Tab 0 is selected when the
                // IS_BANK_CARDS_EXTRA boolean extra is true and tab 1 otherwise; a missing intent
                // or missing extras count as false.
                ArrayList<CALWizardTitleTabViewModel> tabs = createTabs();
                setTabsForTitle(tabs);
                setWizardTitleTabsListener(this);

                startCalFrame();

                if (getIntent() !=  null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("IS_BANK_CARDS_EXTRA", false)) {
                    setTabSelected(0);
                } else {
                    setTabSelected(1);
                }

                break;
        }
    }

    /**
     * The bank tab comes first in the list and the CAL tab second. onTabClicked maps position 1 to
     * BANK and any other position to CAL.
     */
    public final ArrayList<CALWizardTitleTabViewModel> createTabs() {
        ArrayList<CALWizardTitleTabViewModel> tabs = new ArrayList<>();
        CALWizardTitleTabViewModel bankTab = new CALWizardTitleTabViewModel(getString(R.string.credit_frame_info_bank_frames_tab), 1);
        CALWizardTitleTabViewModel calTab = new CALWizardTitleTabViewModel(getString(R.string.credit_frame_info_cal_frames_tab), 0);
        tabs.add(bankTab);
        tabs.add(calTab);
        return tabs;
    }

    /**
     * Also reached directly from the logic through setNoCards, so it clears fragments and tabs
     * itself instead of relying on startWizard. The error-analytics event carries an empty
     * CALErrorData, and the waiting animation is stopped here.
     */
    public final void showNoCards() {
        popAllFragments();
        removeTabsFromTitle();
        startNewFragment(new CALCreditFrameInfoNoCardsFragment());
        sendErrorAnalytics(false, new CALErrorData(), analyticsScreenName, analyticsProcessName);
        stopWaitingAnimation();
    }

    /**
     * Shows the multiple-frames fragment or the single-frame fragment for CAL, depending on
     * hasMultipleCalFrames.
     */
    public final void startCalFrame() {
        if (hasMultipleCalFrames()) {
            startMultipleFrames(CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType.CAL);
        } else {
            startSingleFrame(CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType.CAL);
        }
    }

    public final void startBankFrame() {
        if (hasMultipleBankFrames()) {
            startMultipleFrames(CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType.BANK);
        } else {
            startSingleFrame(CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType.BANK);
        }
    }

    public final void startMultipleFrames(CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType type) {
        frameFragment = CALCreditFrameInfoMultipleFramesFragment.getInstance(type);
        startNewFragment(frameFragment);
    }

    /**
     * With at least one card-level frame, CAL counts as multiple when there is also any
     * account-level frame, any exceptional card, or a second card-level frame. With no card-level
     * frames, it is multiple only when there are no account-level frames and more than one
     * exceptional card. Examples: one card-level frame alone gives false; zero card-level frames,
     * zero account-level frames and two exceptional cards give true; zero card-level and three
     * account-level frames give false.
     */
    public final boolean hasMultipleCalFrames() {
        if (frameStatusViewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getCardLevelFrames().size() >= 1) {
            return frameStatusViewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getAccountLevelFrames().size() >= 1 ||
                    frameStatusViewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getAccountExceptionalCards().size() >= 1 ||
                    frameStatusViewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getCardLevelFrames().size() > 1;
        } else if (frameStatusViewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getAccountLevelFrames().size() == 0) {
            return frameStatusViewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getAccountExceptionalCards().size() > 1;
        }
        return false;
    }

    /**
     * Applies the same rule as hasMultipleCalFrames to the bank-issued lists. The sizes are read
     * without null checks, so all three lists must be non-null.
     */
    public final boolean hasMultipleBankFrames() {
        if (frameStatusViewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getCardLevelFrames().size() >= 1) {
            return frameStatusViewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getAccountLevelFrames().size() >= 1 ||
                    frameStatusViewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getAccountExceptionalCards().size() >= 1 ||
                    frameStatusViewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getCardLevelFrames().size() > 1;
        } else if (frameStatusViewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getAccountLevelFrames().size() == 0) {
            return frameStatusViewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getAccountExceptionalCards().size() > 1;
        }
        return false;
    }

    /**
     * The single-frame fragment is told whether the issuer has account-level frames, as computed
     * by hasAccountLevelFrames.
     */
    public final void startSingleFrame(CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType type) {
        frameFragment = CALCreditFrameInfoSingleFrameFragment.getInstance(type, hasAccountLevelFrames(type));
        startNewFragment(frameFragment);
    }

    /**
     * popBackStack with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack entry.
     * The pop is queued on the FragmentManager rather than run at once.
     */
    public final void popAllFragments() {
        // Clear the back stack
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Restarts the waiting animation, sends the account-selection analytics action and hands the
     * change to activityLogic.
     */
    private void onBankAccountSelected() {
        playWaitingAnimation();
        sendAnalyticsAction(getString(R.string.card_charges_select_account_action));
        activityLogic.handleBankAccountChanged();
    }

    /**
     * Used for tab switches. It makes the same single-versus-multiple choice as startCalFrame and
     * startBankFrame, but swaps the shown fragment with replaceFragment instead of starting a new
     * one, and it leaves the tabs in place.
     */
    public final void showFramesForIssuer(CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType type) {
        switch (type) {
            case CAL:
                if (hasMultipleCalFrames()) {
                    frameFragment = CALCreditFrameInfoMultipleFramesFragment.getInstance(type);
                    replaceFragment(frameFragment);
                } else {
                    frameFragment = CALCreditFrameInfoSingleFrameFragment.getInstance(type, hasAccountLevelFrames(type));
                    replaceFragment(frameFragment);
                }
                break;
            case BANK:
                if (hasMultipleBankFrames()) {
                    frameFragment = CALCreditFrameInfoMultipleFramesFragment.getInstance(type);
                    replaceFragment(frameFragment);
                } else {
                    frameFragment = CALCreditFrameInfoSingleFrameFragment.getInstance(type, hasAccountLevelFrames(type));
                    replaceFragment(frameFragment);
                }
                break;
        }
    }

    /**
     * For CAL, either a non-empty account-level list or a non-empty exceptional-cards list counts.
     * For BANK only account-level frames count, so a bank issuer with only exceptional cards gives
     * false. Null lists are treated as empty here. A CAL type that fails both checks reaches the
     * final expression, which is false because the type is not BANK.
     */
    public final boolean hasAccountLevelFrames(CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType type) {
        if (type == CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType.CAL) {
            if (frameStatusViewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getAccountLevelFrames() != null
                    && frameStatusViewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getAccountLevelFrames().size() > 0) {
                return true;
            } else if (frameStatusViewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getAccountExceptionalCards() != null &&
                    frameStatusViewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getAccountExceptionalCards().size() > 0) {
                return true;
            }
        }

        return type == CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType.BANK
                && frameStatusViewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getAccountLevelFrames() != null
                && frameStatusViewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getAccountLevelFrames().size() > 0;
    }

    @Override
    public void openCardTransactionsDetails(String cardUniqueId) {
        // The card id is passed under the "cardUniqueId" extra.
        Intent cardTransactionsDetailsActivityIntent = new Intent(this, CALCardTransactionsDetailsActivity.class);
        cardTransactionsDetailsActivityIntent.putExtra("cardUniqueId", cardUniqueId);
        startActivity(cardTransactionsDetailsActivityIntent);
    }

    @Override
    public void openOperationsMenu(View anchorView) {
        // The operations menu model is built with a null first argument and the activity's current
        // theme color.
        super.openOperationsMenu(anchorView, new CALOperationsMenuActivityViewModel(null, getThemeColor(), "כל הפעולות"));
    }

    @Override
    public void setErrorNotEligibleCard(CALErrorData errorData) {
        popAllFragments();
        removeTabsFromTitle();
        displayFullScreenErrorWithBackButton(errorData, getResources().getString(R.string.failure_error_fragment_bottom_button));
    }

    @Override
    public void setNoCards() {
        showNoCards();
    }

    @Override
    public void onGetTotalFrameStatusSuccess() {
        startWizard();
    }

    @Override
    public void onTabClicked(int position) {
        if (position == 1) {
            showFramesForIssuer(CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType.BANK);
        } else {
            showFramesForIssuer(CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType.CAL);
        }
    }

    @Override
    public void openFutureDebitsActivity() {
        sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.analytics_action_start_future_payments), null);
        startActivity(new Intent(this, FuturePaymentsActivity.class));
    }

    @Override
    public void openStatusMoreDetailsDialog(String title, String content, String statusTextToSendInAnalytics) {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, statusTextToSendInAnalytics, null);

        Intent popupDialogActivityIntent = new Intent(this, CALPopupDialogActivity.class);

        popupDialogActivityIntent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));

        if (title != null) {
            popupDialogActivityIntent.putExtra("popupTitle", title);
        }
        if (content != null) {
            popupDialogActivityIntent.putExtra("contentText", content);
        }

        popupDialogActivityIntent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);

        popupDialogActivityIntent.putExtra("showCloseButton", true);

        startActivity(popupDialogActivityIntent);
    }

    @Override
    public void notifyCardsListOpenedForAnalytics() {
        sendAnalyticsAction(getString(R.string.credit_limit_dashboard_view_card_list_action_name));
    }

    @Override
    public void notifyAllowToIncreaseForAnalytics() {
        sendAnalyticsAction(getString(R.string.credit_limit_dashboard_expansion_possible_action_name));
    }

    @Override
    public void goToIncreaseFrame() {
        sendAnalyticsAction(getString(R.string.analytics_action_start_credit_limit_expansion));
        startActivity(new Intent(this, CALCreditFrameIncreaseActivity.class));
    }

    @Override
    public void openInitializeFramesMetaData() {
        sendAnalyticsAction(getString(R.string.credit_limit_dashboard_temp_credit_limit_info_action_name));

        Intent moreInfoActivityIntent = new Intent(this, CALMoreInfoActivity.class);
        // The top bar title is passed as the ordinal of INITIAL_CREDIT_FRAME, so the receiving
        // screen must read it as an int and map it back using the same enum order.
        moreInfoActivityIntent.putExtra("topBarTitle", CALMetaDataModules.INITIAL_CREDIT_FRAME.ordinal());
        moreInfoActivityIntent.putExtra("analyticsScreenName", getString(R.string.credit_limit_dashboard_temo_credit_limit_info_screen_name));
        moreInfoActivityIntent.putExtra("analyticsSubjectName", getString(R.string.service_value));
        moreInfoActivityIntent.putExtra("analyticsProcessName", analyticsScreenName);

        startActivity(moreInfoActivityIntent);
    }

    @Override
    public void openTransactionForApproval() {
        // Starts the approval screen, then sends an action-taken analytics event built directly
        // from resource strings rather than from the activity's analytics fields.
        startActivity(new Intent(CALCreditFrameInfoActivity.this, CALTransactionsForApprovalActivity.class));

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                getString(R.string.credit_limit_dashboard_screen_name),
                getString(R.string.service_value),
                getString(R.string.credit_limit_dashboard_process_name),
                getString(R.string.transaction_for_approval_process_value)
        );
        //analytics
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result with request code 33 and RESULT_OK is treated as a bank account selection.
        // Other results only reach the superclass.
        if ((requestCode == 33) && (resultCode == RESULT_OK)) {
            onBankAccountSelected();
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while the current frame fragment reports busy. With no frame
        // fragment yet, or when it is not busy, normal back handling runs.
        if (frameFragment != null) {
            if (frameFragment.busy) {
                return;
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
