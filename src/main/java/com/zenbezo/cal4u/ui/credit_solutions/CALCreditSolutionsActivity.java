/*
 * Hosts the credit-solutions wizard. loadActivity sets up the header, sends lobby analytics and
 * shows the list fragment. Item clicks come back through onItemClicked, which logs an action and
 * pushes either the loan fragment or a general fragment of the matching type. Those fragments then
 * call openX methods here, which start a separate activity, or follow a deep link, and finish this
 * one.
 */
package com.zenbezo.cal4u.ui.credit_solutions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.constant_debit.CALConstantDebitActivity;
import com.zenbezo.cal4u.ui.credit_solutions.logics.CALCreditSolutionsActivityLogic;
import com.zenbezo.cal4u.ui.credit_solutions.models.CALCreditSolutionsItemViewModel;
import com.zenbezo.cal4u.ui.credit_solutions.views.CALCreditSolutionsItemView;
import com.zenbezo.cal4u.ui.debit_spreading.CALDebitSpreadingActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.ui.request_loan.CALRequestLoanActivity;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCreditSolutionsActivity extends CALBaseWizardActivityNew implements
        CALCreditSolutionsItemsFragment.ItemSelectionListener,
        CALCreditSolutionsItemView.OnItemClickListener,
        CALCreditSolutionsRequestLoanFragment.LoanRequestListener,
        CALCreditSolutionGeneralFragment.NavigationListener{

    public CALCreditSolutionsActivityLogic logic;
    public CALCreditSolutionsRequestLoanFragment loanRequestFragment;

    /**
     * Set to true whenever a sub-screen (loan or general fragment) is pushed over the item list.
     */
    public boolean inFragment = false;

    /**
     * Called from loadActivity rather than onCreate. The logic is built first because the list
     * fragment is created from logic.getItems().
     */
    private void init() {
        logic = new CALCreditSolutionsActivityLogic(this);

        setBase();
        // One EventData is used for two events: screenVisible, then startCreditLobby with the
        // outbound-link parameter added in between.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.credits_lobby_screen_name), getString(R.string.service_value),
                getString(R.string.credits_lobby_process_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        eventData.addExtraParameter(getString(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startCreditLobby, eventData);

        startNewFragment(CALCreditSolutionsItemsFragment.getInstance(logic.getItems()));
    }

    /**
     * Fills the inherited analytics name fields and configures the shared header.
     * setExitWithoutPopup(true) lets the CLOSE button leave without a confirmation step.
     */
    private void setBase() {
        analyticsScreenName = getString(R.string.credits_lobby_screen_name);
        analyticsProcessName = getString(R.string.credits_lobby_process_value);
        updateStatusBarColor();

        setThemeColor(CALUtils.CALThemeColorsNew.LIGHT_BLUE);
        setMainTitle(getString(R.string.credit_solutions_activity_title));
        setSubTitle(getString(R.string.credit_solutions_title),"");
        hideSubTitleCardIcon();
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setExitWithoutPopup(true);
    }

    public final void updateStatusBarColor() {
        Window window = getWindow();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are needed
        // for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Sets the light-status-bar flag so status icons are drawn dark on the light blue bar.
        // This call replaces any other system UI visibility flags.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.light_blue));
    }

    /**
     * Each of these three flow openers logs its own action name, then pushes a general fragment of
     * the matching type.
     */
    public final void openCalChoiceFlow() {
        trackAction(getString(R.string.credits_lobby_start_cal_choice_registration_action));
        startFragmentOfType(CALCreditSolutionGeneralFragment.CALCreditSolutionGeneralFragmentType.Calchoice);
    }

    public final void openConstantDebitFlow() {
        trackAction(getString(R.string.credits_lobby_start_fixed_billing_registration_action));
        startFragmentOfType(CALCreditSolutionGeneralFragment.CALCreditSolutionGeneralFragmentType.ConstantDebit);
    }

    public final void openDebitSpreadingFlow() {
        trackAction(getString(R.string.credits_lobby_start_delay_billing_payments_action));
        startFragmentOfType(CALCreditSolutionGeneralFragment.CALCreditSolutionGeneralFragmentType.DebitSpreading);
    }

    /**
     * inFragment is set only after openRequestLoan has pushed the fragment.
     */
    public final void openLoanFlow() {
        openRequestLoan();
        inFragment = true;
    }

    public final void startFragmentOfType(CALCreditSolutionGeneralFragment.CALCreditSolutionGeneralFragmentType type){
        startNewFragment(CALCreditSolutionGeneralFragment.newInstance(type));
        inFragment = true;

    }

    public final void trackAction(String actionName) {
        sendAnalyticsAction(actionName);
    }

    public final void openRequestLoan() {
        // Keeps a reference to the pushed loan fragment in a public field.
        loanRequestFragment = new CALCreditSolutionsRequestLoanFragment();
        String path = getString(R.string.credits_lobby_start_loans_action);
        trackAction(path);
        startNewFragment(loanRequestFragment);
    }

    @Override
    public void loadActivity() {
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Maps the tapped item's type to a flow. Any type not listed falls through and does nothing.
     */
    @Override
    public void onItemClicked(CALCreditSolutionsItemViewModel model) {
        switch (model.getType()) {
            case REQUEST_LOAN:
                openLoanFlow();
                break;
            case MONTHLY_SPREAD:
                openDebitSpreadingFlow();
                break;
            case HHK:
                openConstantDebitFlow();
                break;
            case CAL_CHOICE:
                openCalChoiceFlow();
                break;
        }
    }

    /**
     * Reached from the loan fragment through LoanRequestListener. finish removes the lobby, so
     * back from the loan activity does not return here.
     */
    @Override
    public void openLoanActivity() {
        Intent intent = new Intent(this, CALRequestLoanActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void openDebitSpreading() {
        Intent intent = new Intent(this, CALDebitSpreadingActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void openConstantDebit() {
        // The join-process analytics are sent here, before this activity finishes.
        sendAnalytics(getString(R.string.join_constant_debit_details_screen_name),
                getString(R.string.credits_lobby_fixed_billing_registration_process),
                true, getString(R.string.join_constant_debit_start_process_action_name), "");

        CALConstantDebitActivity.debitProcessTypeEnum debitProcessType = CALConstantDebitActivity.debitProcessTypeEnum.JOIN;

        Intent intent = new Intent(this, CALConstantDebitActivity.class);
        // Passes the JOIN constant's ordinal, so the constant debit activity has to map the
        // integer back to its enum.
        intent.putExtra("debitProcess", debitProcessType.ordinal());
        intent.putExtra("startAgainBoolean", true);

        startActivity(intent);

        finish();

    }

    /**
     * If no link model is found for the new-card registration link, the activity still finishes
     * without navigating anywhere.
     */
    @Override
    public void openCalChoice() {
        DeepLinkManager.CALMainLinkModel mainLinkModel = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_ISSUE_NEW_CARD_REGISTRATION);
        if (null != mainLinkModel) {
            DeepLinkManager.initMainLink(this, mainLinkModel);
        }
        finish();
    }
}
