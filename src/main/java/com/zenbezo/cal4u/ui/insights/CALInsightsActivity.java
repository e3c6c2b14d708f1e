/*
 * Runs the insights flow on a Talvira instance. loadActivity sets the analytics names and starts
 * CALInsightsActivityLogic, which builds Talvira and calls back here to show the carousel
 * fragment. Listener callbacks then open the story or subscriptions fragments, forward server
 * responses, report analytics or end the session. Back and close handling depend on the
 * TalviraSteps value held in the view model, which showGeneralError sets to GENERAL_ERROR before
 * showing a full-screen error.
 */
package com.zenbezo.cal4u.ui.insights;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.insights.CALInsightsActivityViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.LogHelper;
import com.wallet.talvira.CALTalviraActivityLogic;
import com.wallet.talvira.NavigateToPageModel;
import com.wallet.talvira.TalviraAnalytics;
import com.wallet.talvira.TalviraHelper;
import com.wallet.talvira.TalviraSteps;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Hosts the insights flow (feed, story and subscriptions fragments) and receives the Talvira
 * callbacks routed through its logic object.
 */
public class CALInsightsActivity extends CALBaseWizardActivityNew implements CALTalviraActivityLogic.CALTalviraActivityLogicListener, InsightsFragment.InsightsWidgetHost, InsightStoryFragment.StoryWidgetHost, InsightsSubscriptionsFragment.SubscriptionsWidgetHost {

    public CALInsightsActivityViewModel viewModel;

    /**
     * Created in loadActivity. Its Talvira is used by startWidgetWithView and both
     * handlePServerResponse overloads, so those need loadActivity to have run first.
     */
    public CALInsightsActivityLogic logic;

    /**
     * Set only when the carousel is shown; sessionError ignores errors while it is still null.
     */
    public InsightsFragment insightsFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {

        viewModel = new ViewModelProvider(this).get(CALInsightsActivityViewModel.class);
        analyticsProcessName = getString(R.string.insights_process_value);
        setAnalyticsProcessName(analyticsProcessName);
        analyticsScreenName = getString(R.string.insight_feed_screen_name);
        setAnalyticsCurrentScreenName(analyticsScreenName);
        // The activity is passed as both listener and context. startLogic calls
        // onShowTalviraCarouselFragment before returning, so the analytics names above are already
        // set when the feed fragment starts.
        logic = new CALInsightsActivityLogic(this, viewModel, this, this);
        logic.startLogic();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Title, theme and buttons are reapplied on every resume rather than once in loadActivity.
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setMainTitle(getString(R.string.insights_title));
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.MENU);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setTitleChooserCardsList(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardsList, boolean shouldDisplay) {
        super.setTitleChooserCardsList(cardsList, shouldDisplay);
    }

    @Override
    public void onShowTalviraCarouselFragment() {

        DevLogHelper.d("NewInsights", "onShowTalviraCarouselFragment");

        insightsFragment = new InsightsFragment();

        startNewFragment(insightsFragment);

    }

    @Override
    public void navigateToPage(JSONObject page) {

    }

    @Override
    public void closeActivity() {
        // Skips finish when the activity is already finishing or destroyed, so a repeated close
        // request does nothing.
        if (!isFinishing() && !isDestroyed())
            finish();
    }

    @Override
    public void reportError(String errorMessage) {
        DevLogHelper.d("NewInsights", "reportError, errorMessage: " + errorMessage);



    }

    @Override
    public void reportAnalytics(TalviraAnalytics analytics) {

        DevLogHelper.d("NewInsights", "reportAnalytics, talviraAnalytics: " + analytics.toString());

        // Reports with the screen and process names currently held by this activity.
        TalviraHelper.reportAnalytics(this, analytics, analyticsScreenName, analyticsProcessName);

    }

    @Override
    public void sessionError(String errorMessage, String analyticsData) {

        if(insightsFragment != null) {

            sendAnalyticsAction(analyticsScreenName, analyticsProcessName, getString(R.string.expense_insights_no_insights_error_action_name));

            // runOnUiThread makes showGeneralError, which changes views, run on the main thread
            // whichever thread reports the error.
            runOnUiThread(this::showGeneralError);
        }

    }

    /**
     * Goes through this class's onBackPressed, so from the INSIGHTS step the activity finishes and
     * from other steps the base back handling runs.
     */
    @Override
    public void sessionEnded(String reason, String analyticsData) {

        // Session ended, return to previous screen

        onBackPressed();

    }

    @Override
    public void handlePServerResponse(String errorMessage, String requestId) {
        DevLogHelper.d("NewInsights", "handlePServerResponse, error: " + errorMessage +  ", reqId: " + requestId);
        // Only an actual error message is forwarded to Talvira; a null message is only logged.
        if(errorMessage != null)
            logic.getTalvira().handlePServerResponse(errorMessage, requestId);
    }

    @Override
    public String getAnalyticsScreenName() {
        // Always the story screen name, independent of the analyticsScreenName field;
        // goToTalviraStory uses it as the fallback event id.
        return getString(R.string.expense_insight_story_screen_name);
    }

    @Override
    public void onInitTalviraResponse(boolean shouldShowConsentAgreementOnLaunch) {

    }

    @Override
    public void onNumberOfInsightsReceived(String numOfInsights) {

    }

    @Override
    public void showConsentPromptPopup() {

    }

    @Override
    public void showWeNeedYourConsentAgreementPopup() {

    }

    @Override
    public void goToTalviraStory(HashMap<String, Object> config) {

        String screenId = getAnalyticsScreenName();


        // If config carries no insight id, the story screen name becomes the event id.
        String eventId = TalviraHelper.getInsightId(config) != null ? TalviraHelper.getInsightId(config) : screenId;
        String eventProcess = analyticsProcessName;
        String eventCategory = getString(R.string.expense_insights_open_insight_action_name);

        sendAnalytics(eventId, eventProcess, true, eventCategory, "");

        startNewFragment(InsightStoryFragment.Companion.newInstance(config));

    }

    @Override
    public void handleCloseButtonClicked() {

        TalviraSteps currentStep = viewModel.getCurrentStep();
        LogHelper.d("NewInsights", "handleCloseButtonClicked, currentStep: " + currentStep.name());

        // In the STORY step, close acts as a plain back step through super.onBackPressed, skipping
        // this class's step switch. Other steps get the base close handling.
        switch (currentStep) {
            case STORY:
                super.onBackPressed();
                break;
            default:
                super.handleCloseButtonClicked();
                break;
        }
    }

    @Override
    public void onBackPressed() {

        TalviraSteps currentStep = viewModel.getCurrentStep();
        LogHelper.d("NewInsights", "onBackPressed, currentStep: " + currentStep.name());

        // From the feed, back finishes the activity instead of taking the base back path.
        switch (currentStep) {
            case INSIGHTS:
                finish();
                break;
            default:
                super.onBackPressed();
        }
    }

    @Override
    public void startBudget(JSONObject payloadParams, boolean createNewFragment) {

        DevLogHelper.d("NewInsights", "startBudget, payloadParams: " + payloadParams.toString() + ", createNewFragment: " + createNewFragment);

    }

    @Override
    public View startWidgetWithView(HashMap<String, Object> config) {

        DevLogHelper.d("NewInsights", "startWidgetWithView, config: " + config);


        // Delegates view creation to Talvira, with this activity as the host context.
        return logic.getTalvira().startWidgetWithView(this, config);

    }

    @Override
    public void navigateToPage(NavigateToPageModel pageModel) {
        // openSubscriptionsFlow is the callback TalviraHelper gets for opening subscriptions.
        TalviraHelper.navigateToPage(this, pageModel, this::openSubscriptionsFlow);
    }

    public final void openSubscriptionsFlow() {

        openSubscriptionsFragment();

    }

    public final void openSubscriptionsFragment() {

        LogHelper.d("Talvira", "openInsightsSubscriptionsFragment");

        // This local shadows the insightsFragment field, so the field keeps pointing at the
        // carousel fragment.
        InsightsSubscriptionsFragment insightsFragment = new InsightsSubscriptionsFragment();
        startNewFragment(insightsFragment);
    }

    @Override
    public void handlePServerResponse(JSONObject jsonResponse, String reqId) {

        DevLogHelper.d("NewInsights", "handlePServerResponse, jsonResponse: " + jsonResponse.toString() +  ", reqId: " + reqId);

        logic.getTalvira().handlePServerResponse(jsonResponse, reqId);
    }

    @Override
    public void showGeneralError() {

        DevLogHelper.d("NewInsights", "showGeneralError");

        // The waiting animation is stopped and the step set to GENERAL_ERROR before the error is
        // shown, so back handling afterwards takes the default branch.
        stopWaitingAnimation();

        viewModel.setCurrentStep(TalviraSteps.GENERAL_ERROR);


        // The error title and subtitle come from remote config keys; the button text is the
        // close-thanks string.
        CALErrorData errorData = new CALErrorData(
                RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableTitle"),
                RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableSubTitle"),
                R.drawable.general_error_light_blue);


        String thanksText = getString(R.string.close_thanks);
        displayFullScreenError(errorData, thanksText);


    }

    @Override
    public void onErrorBottomButtonClicked() {

        // The error screen's bottom button closes the whole activity.
        finish();

    }

}
