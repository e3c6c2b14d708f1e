/*
 * Runs the onboarding wizard. loadActivity reads the banker channels extra into the view model and
 * creates the logic, whose listener callback startOnboarding builds an ordered list of step ids
 * and shows the step at index currentProgressBarStep. Fragments report back through
 * onButtonClicked and onNoThanksClicked, which either fetch digital services or call goToNextStep;
 * moving past the list finishes with RESULT_OK. Popups are started with request codes 11, 88 and
 * 99 and answered in onActivityResult, where rootedDeviceFlow, like in onBackPressed, changes the
 * handling.
 */
package com.zenbezo.cal4u.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.agreements.IndicatorForCustomerParams;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.view_models.onboarding.CALOnboardingViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.ui.dashboard.CALDashboardActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.dialogs.CALUpdateEmailPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALOnboardingActivity extends CALBaseWizardActivityNew implements CALOnboardingActivityLogic.OnboardingListener, CALOnboardingBaseFragment.OnboardingListener, CALOnboardingFinishFragment.FinishListener {

    public CALOnboardingViewModel viewModel;
    public CALOnboardingActivityLogic logic;
    public CALOnboardingQuickLookFragment quickLookFragment;
    public CALOnboardingDigitalServicesFragment digitalServicesFragment;
    public CALOnboardingAuthorizationsFragment authorizationsFragment;
    public CALOnboardingBioFragment bioFragment;
    public CALOnboardingSpamFragment spamFragment;
    public CALOnboardingRootedDevicePermissionFragment rootedDevicePermissionFragment;
    public CALOnboardingPersonalPushFragment personalPushFragment;
    public String processName;

    /**
     * Set to true only when the digital services step is added; setupWizardSteps never resets it
     * to false.
     */
    public boolean digitalServicesEnabled;
    public int totalScreens;
    /**
     * Set to true only in showFinish.
     */
    public boolean finishShown = false;
    public CALOnboardingFinishFragment finishFragment;

    /**
     * Raw list of boxed step ids, in display order; goToNextStep casts each entry back to Integer.
     */
    public ArrayList wizardSteps;
    /**
     * True while the rooted device step is showing: back presses are ignored and a request 55
     * result logs the user out instead of advancing.
     */
    public boolean rootedDeviceFlow = false;


    /**
     * Step ids: 1 authorizations, 2 bio, 3 quick look, 4 digital services, 5 spam,
     * 6 rooted device permission, 7 personal push, 8 finish.
     */
    public final void setupWizardSteps(boolean enableAuthorizations, boolean enableBio, boolean enablePersonalPush,
                                  boolean enableDigitalServices, boolean enableSpam) {
        // Rebuilt from scratch on each call, so steps from an earlier setup are dropped.
        wizardSteps = new ArrayList();
        totalScreens = 0;

        if (enableAuthorizations) {
            totalScreens++;
            wizardSteps.add(1);
        }

        if (enableBio) {
            totalScreens++;
            wizardSteps.add(2);
        }
        // Quick look (3) and finish (8) are added whatever the flags are. With every flag false on
        // a device that is not rooted, wizardSteps ends as [3, 8].
        totalScreens++;
        wizardSteps.add(3);

        if (enableDigitalServices) {
            digitalServicesEnabled = true;
            totalScreens++;
            wizardSteps.add(4);
        }

        if (enableSpam) {
            totalScreens++;
            wizardSteps.add(5);
        }

        totalScreens++;
        // The rooted step depends on the session manager, not on any argument.
        if (CALApplication.sessionManager.isDeviceRooted()) {
            totalScreens++;
            wizardSteps.add(6);
        }

        if (enablePersonalPush) {
            totalScreens++;
            wizardSteps.add(7);
        }

        totalScreens++;
        wizardSteps.add(8);
        setTotalWizardScreensSize(totalScreens);
    }


    /**
     * Setup the onboarding flow and start the first step.
     */
    @Override
    public void startOnboarding(boolean showAuthorizations, boolean showQuickView, boolean showRegulations,
                                boolean showDigitalServices,
                                boolean showRootedDevicePermissionFragment) {
        showTitle();
        stopWaitingAnimation();

        // Arguments map by position: showQuickView turns on the bio step, showRegulations the
        // personal push step, and showRootedDevicePermissionFragment the spam step.
        setupWizardSteps(showAuthorizations, showQuickView,
                showRegulations, showDigitalServices, showRootedDevicePermissionFragment);
        currentProgressBarStep = 0;
        // A user who already approved banking channels starts at index 1, so the first entry is
        // skipped. With steps [1, 3, 8] the wizard opens on quick look.
        if (viewModel.getUserApprovedBankingChannels()) {
            currentProgressBarStep++;

        }
        goToNextStep();
        setAnimationThemeColor(CALUtils.CALThemeColorsNew.WHITE);
        setAnimationBackground(R.color.white_transparent);
    }

    public void goToNextStep() {
        // Shows the step at the current index but does not move the index itself. A null list or
        // an index at or past the end closes the wizard with RESULT_OK.
        if (wizardSteps != null && wizardSteps.size() > currentProgressBarStep) {
            switch ((Integer) wizardSteps.get(currentProgressBarStep)) {
                case 1:
                    showAuthorizations();
                    break;
                case 2:
                    showBio();
                    break;
                case 3:
                    showQuickLook();
                    break;
                case 6:
                    showRootedDevicePermission();
                    break;
                case 4:
                    showDigitalServices();
                    break;
                case 5:
                    showSpam();
                    break;
                case 7:
                    showPersonalPush();
                    break;
                case 8:
                    showFinish();
                    break;

            }
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Each show method sets the progress bar and title colors, then starts a new fragment
     * instance, so returning to a step never reuses an earlier fragment.
     */
    public void showQuickLook() {
        setProgressBarColor(R.color.text_black, R.color.light_navy);
        setMainTitleColor(getBaseContext().getColor(R.color.text_black));
        showTitle();

        quickLookFragment = new CALOnboardingQuickLookFragment();
        startNewFragment(quickLookFragment);
    }


    public void showDigitalServices() {
        setProgressBarColor(R.color.white, R.color.dark_powder_blue);
        setMainTitleColor(getBaseContext().getColor(R.color.white));
        showTitle();

        digitalServicesFragment = new CALOnboardingDigitalServicesFragment();
        startNewFragment(digitalServicesFragment);
    }

    public void showAuthorizations() {
        setProgressBarColor(R.color.text_black, R.color.light_navy);
        setMainTitleColor(getBaseContext().getColor(R.color.text_black));
        showTitle();

        authorizationsFragment = new CALOnboardingAuthorizationsFragment();
        startNewFragment(authorizationsFragment);
    }

    public void showBio() {
        setProgressBarColor(R.color.text_black, R.color.light_navy);
        setMainTitleColor(getBaseContext().getColor(R.color.text_black));
        showTitle();

        bioFragment = new CALOnboardingBioFragment();
        startNewFragment(bioFragment);
    }

    public void showSpam() {
        // Records indication id 5 with today's date as soon as the spam step is shown, before the
        // user answers.
        saveIndication(5);
        setProgressBarColor(R.color.text_black, R.color.light_navy);
        setMainTitleColor(getBaseContext().getColor(R.color.text_black));
        showTitle();

        spamFragment = new CALOnboardingSpamFragment();
        startNewFragment(spamFragment);
    }

    public void showRootedDevicePermission(){
        // Set before the fragment starts, so back presses and request 55 results act in rooted
        // mode from the moment this step appears.
        rootedDeviceFlow = true;
        setProgressBarColor(R.color.text_black, R.color.light_navy);
        setMainTitleColor(getBaseContext().getColor(R.color.text_black));
        showTitle();

        rootedDevicePermissionFragment = new CALOnboardingRootedDevicePermissionFragment();
        startNewFragment(rootedDevicePermissionFragment);
    }

    public void showPersonalPush() {
        // Indication id 8 is saved here, which is not the same as this step's id 7; indication ids
        // and step ids are numbered separately.
        saveIndication(8);
        setProgressBarColor(R.color.text_black, R.color.light_navy);
        setMainTitleColor(getBaseContext().getColor(R.color.text_black));
        showTitle();

        personalPushFragment = new CALOnboardingPersonalPushFragment();
        startNewFragment(personalPushFragment);
    }

    public void showFinish() {
        // Leaving rooted mode here lets back presses open the close popup again on the finish
        // screen.
        rootedDeviceFlow = false;
        hideTitle();
        finishFragment = new CALOnboardingFinishFragment();
        finishShown = true;
        startNewFragment(finishFragment);
    }

    @Override
    public void handleNoAllowedUsingApp() {
        // The logout runs with true; every rooted-flow refusal that reaches onActivityResult under
        // request 55 ends up here.
        sendLogout(true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        viewModel = new ViewModelProvider(this).get(CALOnboardingViewModel.class);
        Bundle extras = getIntent().getExtras();
        boolean isBankerChannel = false;
        if (extras != null) {
            // Defaults to false when the extra or the whole extras bundle is missing.
            isBankerChannel = extras.getBoolean("IS_BANKER_CHANNELS", false);
        }
        viewModel.setBankerChannels(isBankerChannel);
        setAnimationThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setAnimationBackground(R.color.blue);
        setMainTitle(getString(R.string.on_boarding_title));
        processName = getString(R.string.onboarding_process_name);
        setAnalyticsProcessName(processName);
        analyticsSubject = getString(R.string.subject_general_value);
        hideTitle();
        playWaitingAnimation();
        // The activity passes itself as the listener; startOnboarding is expected to come back
        // through it, so the wizard list does not exist until then.
        logic = new CALOnboardingActivityLogic(this, viewModel, this);

        setTitleBackgroundColor(R.color.blue);
        // The onboarding is marked as displayed when the activity loads, before any step is
        // completed.
        CALSharedPreferences.getInstance(this).setOnBoardingDisplayed(true);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
    }

    @Override
    public void setMainTitleColor(int color) {
        super.setMainTitleColor(color);
    }

    @Override
    public void hideTitle() {
        super.hideTitle();
    }

    @Override
    public void showTitle() {
        super.showTitle();
    }


    @Override
    public void onRegulationsClicked(int resourceTitle, String processName) {
        openMoreInfo(resourceTitle, processName, false);
    }

    @Override
    public void onLegalClicked(final CALMetaDataModules module, String processName) {
        // Passes the module's ordinal where regulations pass a title resource, so topBarTitle
        // carries an ordinal for legal modules.
        openMoreInfo(module.ordinal(), processName, true);
    }

    @Override
    public void onUpdateEmail() {
        showUpdateEmailPopup();
    }

    @Override
    public void onButtonClicked() {
        // On the banker channels path, after approval, the button at index 1 loads digital
        // services through the logic instead of advancing straight away.
        if (viewModel.isBankerChannels() && viewModel.getUserApprovedBankingChannels() &&
                currentProgressBarStep == 1) {
            logic.getDigitalServices();
        } else {
            goToNextStep();
        }
    }

    @Override
    public void onNoThanksClicked() {
        goToNextStep();
    }

    @Override
    public void onError(CALErrorData errorData) {
        stopWaitingAnimation();
        // A null errorData only stops the animation and leaves the current step on screen.
        if (errorData != null) {
            showErrorPopup(errorData);
        }
    }

    public final void showErrorPopup(CALErrorData errorData) {
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("popupTitle", errorData.getStatusTitle());
        intent.putExtra("contentText", errorData.getStatusDescription());
        intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));
        // Request 88: any result from this popup, including cancel, finishes the activity.
        startActivityForResult(intent, 88);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone never closes the wizard; in rooted
        // mode it does nothing at all.
        if (!rootedDeviceFlow) {
            String popupText = getString(R.string.close_wizard_process, getString(R.string.on_boarding_join_text));
            final Intent intent = new Intent(CALOnboardingActivity.this, CALPopupDialogActivity.class);
            intent.putExtra("popupTitle", getString(R.string.confirm_notification));
            intent.putExtra("contentText", popupText);
            intent.putExtra("negativeButtonText", getString(R.string.cancel_btn));
            intent.putExtra("positiveButtonText", getString(R.string.exit_btn));
            intent.putExtra("iconSrc", R.drawable.icon_close_wizard);
            // Request 11: only a positive answer leaves, opening the dashboard and finishing.
            startActivityForResult(intent, 11);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // update email popup
            case 99:
                if (resultCode == RESULT_OK) {
                    sendAnalytics(getString(R.string.onboarding_paperless_billing_update_email_action), processName, true, getString(R.string.update_action_name), "");
                    // The fragment is refreshed only when it is still added, so a stale reference
                    // from an earlier step is not touched.
                    if (digitalServicesFragment != null && digitalServicesFragment.isAdded()) {
                        digitalServicesFragment.refresh();
                    }
                }
                break;
            // error popup
            case 88:
                finish();
                break;
            // close wizard popup
            case 11:

                if (resultCode == RESULT_OK) {
                    startActivity(new Intent(CALOnboardingActivity.this, CALDashboardActivity.class));
                    finish();
                }
                break;

            case 55:
                // Request 55 ignores resultCode: rooted mode always logs out, and otherwise the
                // wizard advances.
                if(rootedDeviceFlow){
                    handleNoAllowedUsingApp();
                } else {
                    goToNextStep();
                }
                break;

        }
    }

    public final void openMoreInfo(int resourceTitle, String processName, boolean isLegal) {
        String screenName;
        if (isLegal) {
            screenName = getString(R.string.legal_terms_screen_name);
        } else {
            screenName = getString(R.string.service_terms_screen_name);
        }
        // The processName parameter hides the field; the caller's name is sent first and
        // this.processName, the activity's process, second.
        sendAnalytics(processName, this.processName, true, screenName, "");

        Intent intent = new Intent(CALOnboardingActivity.this, CALMoreInfoActivity.class);
        intent.putExtra("topBarTitle", resourceTitle);
        intent.putExtra("analyticsProcessName", getString(R.string.onboarding_process_name));
        // Combines the caller's process name and the screen name with a space, for example "terms
        // service_terms" style pairs.
        intent.putExtra("analyticsScreenName", processName + " " + screenName);
        intent.putExtra("analyticsSubjectName", getString(R.string.subject_general_value));
        startActivity(intent);
    }

    private void showUpdateEmailPopup() {
        String email = "";
        // Falls back to an empty string when there is no user object or it has no email, so the
        // popup always gets a non-null extra.
        if (viewModel.getUserObject() != null && viewModel.getUserObject().getEmail() != null) {
            email = viewModel.getUserObject().getEmail();
        }

        Intent intent = new Intent(this, CALUpdateEmailPopupDialogActivity.class);
        intent.putExtra("popupTitle", getResources().getString(R.string.update_mail_popup_title));
        intent.putExtra("contentText",
                getResources().getString(R.string.update_mail_popup_note));
        intent.putExtra("positiveButtonText",
                getResources().getString(R.string.update_mail_popup_confirm_button));
        intent.putExtra("negativeButtonText",
                getResources().getString(R.string.cancel_btn));
        intent.putExtra("email", email);
        intent.putExtra("FROM_WHERE_UPDATE_EMAIL_POPUP_WAS_OPENED", this.getAnalyticsProcessName());
        // Request 99: on RESULT_OK, onActivityResult sends the update analytics and refreshes the
        // digital services step.
        startActivityForResult(intent, 99);
        sendAnalytics(getString(R.string.onboarding_paperless_billing_update_email_action), processName, false, "", "");
    }

    @Override
    public void setTitleBackgroundColor(int color) {
        // Takes a color resource id, not a color value, and resolves it for both the title and the
        // status bar.
        super.setTitleBackgroundColor(getBaseContext().getColor(color));
        Window window = getWindow();
        // The status bar color only takes effect with translucent status off and system bar
        // backgrounds drawn by the window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getBaseContext().getColor(color));
    }

    @Override
    public void setThemeColor(CALUtils.CALThemeColorsNew themeColor) {
        super.setThemeColor(themeColor);
    }


    @Override
    public void openContinueErrorPopup(CALErrorData errorData) {
        // Changes the passed errorData in place, so the caller's object also carries the
        // onboarding title and text.
        errorData.setStatusTitle(getString(R.string.on_boarding_error_title));
        errorData.setStatusDescription(getString(R.string.on_boarding_error_content));

        displayPopupError(errorData);
    }

    public final void saveIndication(int id) {
        CALSharedPreferences sharedPreferences = CALSharedPreferences.getInstance(CALApplication.instance.getBaseContext());
        // Loads the stored indicator object or starts a new one, appends an entry for this id with
        // the current date, and writes the whole object back.
        IndicatorForCustomerParams indicatorForCustomerParams = sharedPreferences.getAgreementDateObject();
        if (indicatorForCustomerParams == null) {
            indicatorForCustomerParams = new IndicatorForCustomerParams();
        }
        String date = CALDateUtil.getCurrentDate();
        IndicatorForCustomerParams.Indication indication = new IndicatorForCustomerParams.Indication();
        indication.setIndicationId(id);
        indication.setLastTimeShown(date);
        indicatorForCustomerParams.getIndications().add(indication);
        CALSharedPreferences.getInstance(CALApplication.instance.getBaseContext()).setAgreementDateObject(indicatorForCustomerParams);
    }

    @Override
    public void displayFullScreenError(CALErrorData errorData) {
        // Switches progress bar and theme to the blue error styling before the base class shows
        // the full screen error.
        setProgressBarColor(R.color.white, R.color.dark_powder_blue);
        setMainTitleColor(R.color.blue);
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        super.displayFullScreenError(errorData);
    }
}
