/*
 * Hosts the Talvira insights flow. loadActivity sets the theme and runs init, which gets the view
 * model, copies the entry screen from the intent, builds the logic with this activity as its
 * listener and starts it. The logic and the fragments call back here to push the carousel,
 * subscriptions or story fragments, show consent popups or a full-screen error. Popup results
 * return through onActivityResult and, by request code, resume the logic. The view model's current
 * step decides how back, close and session errors are handled, and widget and server calls are
 * passed to logic.getTalvira().
 */
package com.wallet.talvira;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.LogHelper;
import com.talvira.module.Views.TalviraWebView;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Implements the logic listener and three fragment listeners, so the logic and the fragments all
 * report back to this one activity.
 */
public class CALTalviraActivity extends CALBaseWizardActivityNew implements CALTalviraActivityLogic.CALTalviraActivityLogicListener,
		TalviraInsightsFragment.TalviraInsightsFragmentListener,
		TalviraSubscriptionsFragment.TalviraSubscriptionsFragmentListener,
		TalviraStoryFragment.TalviraStoryFragmentListener {

	/**
	 * Request codes must stay distinct because onActivityResult picks its branch by comparing
	 * against them.
	 */
	public static final int SHOW_CONSENT_PROMPT_POPUP_REQUEST_CODE = 1212;
	public static final int SHOW_WE_NEED_YOUR_CONSENT_AGREEMENT_POPUP_REQUEST_CODE = 1213;
	public static final int OPEN_BANKING_CONSENTS_URL_REQUEST_CODE = 1214;
	/**
	 * Intent extra key whose value is read back as a serializable CALMainMenuActionsTypes in
	 * initExtras.
	 */
	public static final String FROM_SCREEN_NAME_KEY = "from_screen_name_key";
	private static final String TAG = "Talvira";

	/**
	 * Created in init and replaced each time init runs again; null until loadActivity has run.
	 */
	private CALTalviraActivityLogic logic;
	/**
	 * Comes from ViewModelProvider scoped to this activity, so repeated init calls get the same
	 * instance while the activity lives.
	 */
	private CALTalviraViewModel viewModel;

	/**
	 * Set only when the carousel is shown, so sessionError checks it for null before using it.
	 */
	private TalviraInsightsFragment talviraInsightsFragment;

	/**
	 * The order matters: the view model must exist before initExtras writes to it and before the
	 * logic is built with it, and the analytics fields are set before startLogic so callbacks
	 * raised during start see them.
	 */
	private void init() {
		LogHelper.d(TAG, "init");
		setMainTitle(getResources().getString(com.zenbezo.cal4u.R.string.talvira_title));
		viewModel = new ViewModelProvider(this).get(CALTalviraViewModel.class);
		initExtras();
		logic = new CALTalviraActivityLogic(this, viewModel, this, this);
		analyticsScreenName = getString(com.zenbezo.cal4u.R.string.expense_insights_screen_name);
		analyticsSubject = getString(com.zenbezo.cal4u.R.string.service_value);
		analyticsProcessName = getString(com.zenbezo.cal4u.R.string.process_standing_order_list_value);
		logic.startLogic();
	}

	private void initExtras() {
		// Without the extra the view model's entry screen is left unchanged.
		if (getIntent() != null && getIntent().hasExtra(FROM_SCREEN_NAME_KEY)) {
			CALMainMenuActionsTypes fromScreenName = (CALMainMenuActionsTypes) getIntent().getSerializableExtra(FROM_SCREEN_NAME_KEY);
			viewModel.setFromScreenName(fromScreenName);
		}
	}

	@Override
	public void closeActivity() {
		// Skips finish when the activity is already finishing or destroyed, so a repeated close
		// request does nothing.
		if (!this.isFinishing() && !this.isDestroyed())
			finish();
	}

	@Override
	public void loadActivity() {
		setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
		setMainBackgroundColor(com.zenbezo.cal4u.R.color.light_beige);
		setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
		init();
	}

	@Override
	public void refreshData() {
		// Refresh reruns the whole init, building and starting a new logic instance.
		init();
	}

	@Override
	public void openTalviraSubscriptionsFragment() {
		LogHelper.d(TAG, "openTalviraSubscriptionsFragment");
		startNewFragment(new TalviraSubscriptionsFragment());
	}

	@Override
	public void goToTalviraStory(HashMap<String, Object> storyConfig) {
		// insightText stays null when the story config has no insight id.
		String insightText = null;
		if (TalviraHelper.getInsightId(storyConfig) != null)
			insightText = TalviraHelper.getInsightId(storyConfig);

		// With no insight id, analyticsExtrasList is not reset and keeps whatever it held before.
		if (insightText != null) {
			analyticsExtrasList = new LinkedHashMap<>();
			analyticsExtrasList.put(getString(com.zenbezo.cal4u.R.string.insight_story_insight_text_key), insightText);
		}

		// The open-insight analytics event is sent before the story fragment is pushed.
		sendAnalytics(getString(com.zenbezo.cal4u.R.string.expense_insights_screen_name), analyticsProcessName, true, getString(com.zenbezo.cal4u.R.string.expense_insights_open_insight_action_name), "");
		startNewFragment(TalviraStoryFragment.Companion.newInstance(storyConfig));
	}

	@Override
	public TalviraWebView getWidgetWebView() {
		return logic.getTalvira().getWidgetWebView();
	}

	@Override
	public void startBudget(JSONObject payloadParams, boolean createNewFragment) {
		LogHelper.d(TAG, "startBudget, payloadParams: " + payloadParams.toString() + ", createNewFragment: " + createNewFragment);
		//not implemented
	}

	@Override
	public void onInitTalviraResponse(boolean initSuccessful) {
		//not implemented
	}

	@Override
	public void reportAnalytics(TalviraAnalytics talviraAnalytics) {
		LogHelper.d(TAG, "reportAnalytics, talviraAnalytics: " + talviraAnalytics.toString());
		// Uses the screen and process names that init assigned.
		TalviraHelper.reportAnalytics(this, talviraAnalytics, analyticsScreenName, analyticsProcessName);
	}

	@Override
	public void reportError(String error) {
		LogHelper.d(TAG, "reportError, errorMessage: " + error);
	}

	@Override
	public void onShowTalviraCarouselFragment() {
		LogHelper.d(TAG, "onShowTalviraCarouselFragment");
		talviraInsightsFragment = new TalviraInsightsFragment();
		startNewFragment(talviraInsightsFragment);
	}

	@Override
	public void onNumberOfInsightsReceived(String numberOfInsightsString) {
	}

	@Override
	public void sessionEnded(String insightId, String reason) {
		// Routes through this class's onBackPressed, so the outcome depends on the current step.
		onBackPressed();
	}

	@Override
	public void sessionError(String param1, String param2) {
		// Errors are shown only in the INSIGHTS step once the carousel fragment exists; in any
		// other step they are dropped.
		if (viewModel.getCurrentStep() == TalviraSteps.INSIGHTS) {
			if (talviraInsightsFragment != null) {
				sendAnalyticsAction(analyticsScreenName,
						analyticsProcessName,
						getString(com.zenbezo.cal4u.R.string.expense_insights_no_insights_error_action_name));
				// runOnUiThread makes showError run on the main thread whichever thread delivered
				// the callback.
				runOnUiThread(() -> talviraInsightsFragment.showError());
			}
		}
	}

	@Override
	public View startWidgetWithView(HashMap<String, Object> view) {
		LogHelper.d(TAG, "startWidgetWithView, config: " + view);
		return logic.getTalvira().startWidgetWithView(this, view);
	}

	@Override
	public void handlePServerResponse(JSONObject response, String reqId) {
		LogHelper.d(TAG, "handlePServerResponse, jsonResponse: " + response.toString() + ", reqId: " + reqId);
		// The response is forwarded first and then kept in the view model.
		logic.getTalvira().handlePServerResponse(response, reqId);
		viewModel.setpServerJsonResponse(response);
	}

	@Override
	public void navigateToPage(JSONObject insight) {
		//not implemented
	}

	@Override
	public void handlePServerResponse(String errorMsg, String reqId) {
		LogHelper.d(TAG, "handlePServerResponse, error: " + errorMsg + ", reqId: " + reqId);
		// A null error becomes an empty string before it is forwarded.
		errorMsg = (errorMsg == null) ? "" : errorMsg;
		logic.getTalvira().handlePServerResponse(errorMsg, reqId);
	}

	@Override
	public void navigateToPage(NavigateToPageModel navigateToPageModel) {
		// The helper asks through this listener when it needs subscriptions, and the request is
		// routed back to openTalviraSubscriptionsFragment.
		TalviraHelper.navigateToPage(this, navigateToPageModel, new TalviraHelper.TalviraHelperListener() {
			@Override
			public void onOpenTalviraSubscriptionsFragment() {
				openTalviraSubscriptionsFragment();
			}
		});
	}

	@Override
	public void showGeneralError() {
		LogHelper.d(TAG, "showGeneralError");
		stopWaitingAnimation();
		// Setting GENERAL_ERROR sends later back and close presses to their default branches.
		viewModel.setCurrentStep(TalviraSteps.GENERAL_ERROR);
		displayFullScreenError(new CALErrorData(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableTitle"),
				RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableSubTitle"), com.zenbezo.cal4u.R.drawable.general_error_light_blue), getString(com.zenbezo.cal4u.R.string.close_thanks));
	}

	@Override
	public void handleCloseButtonClicked() {
		TalviraSteps currentStep = viewModel.getCurrentStep();
		LogHelper.d(TAG, "handleCloseButtonClicked, currentStep: " + currentStep.name());
		// SUBSCRIPTIONS and STORY use the base back behavior, not this class's onBackPressed
		// override, and every other step falls back to the base close handling.
		if (currentStep == TalviraSteps.SUBSCRIPTIONS) {
			super.onBackPressed();
		} else if (currentStep == TalviraSteps.STORY) {
			super.onBackPressed();
		} else {
			super.handleCloseButtonClicked();
		}
	}

	@Override
	public void showConsentPromptPopup() {
		LogHelper.d(TAG, "showConsentPromptPopup");
		// Stores the time the prompt was shown, in epoch milliseconds, before it is launched.
		CALSharedPreferences.getInstance(this).setTalviraPopupInsightDate(new Date().getTime());
		Intent intent = new Intent(this, CALPopupDialogActivity.class);
		intent.putExtra("popupTitle", getString(com.zenbezo.cal4u.R.string.talvira_consent_prompt_popup_title));
		intent.putExtra("contentText", getString(com.zenbezo.cal4u.R.string.talvira_consent_prompt_popup_content));
		intent.putExtra("positiveButtonText", getString(com.zenbezo.cal4u.R.string.talvira_consent_prompt_popup_btn));
		intent.putExtra("showCloseButton", true);
		intent.putExtra("analyticsScreenNameKey", getString(com.zenbezo.cal4u.R.string.about_expense_manager_screen_name));
		intent.putExtra("analyticsSubjectKey", getString(com.zenbezo.cal4u.R.string.service_value));
		intent.putExtra("analyticsProcessKey", getString(com.zenbezo.cal4u.R.string.process_standing_order_list_value));
		intent.putExtra("analyticsActionKey", getString(com.zenbezo.cal4u.R.string.about_expense_manager_go_to_insights_action_name));
		// Whatever result this popup returns, onActivityResult goes on to fetch institutions from
		// consents.
		startActivityForResult(intent, SHOW_CONSENT_PROMPT_POPUP_REQUEST_CODE);
	}

	@Override
	public void showWeNeedYourConsentAgreementPopup() {
		LogHelper.d(TAG, "showWeNeedYourConsentAgreementPopup");
		Intent intent = new Intent(this, CALPopupDialogActivity.class);
		intent.putExtra("iconSrc", com.zenbezo.cal4u.R.drawable.ic_card_debit_reason_popup);
		intent.putExtra("IconMarginFromTop", 25);
		intent.putExtra("popupTitle", getString(com.zenbezo.cal4u.R.string.talvira_consent_agreement_popup_title));
		intent.putExtra("contentText", getString(com.zenbezo.cal4u.R.string.talvira_consent_agreement_popup_content));
		intent.putExtra("positiveButtonText", getString(com.zenbezo.cal4u.R.string.talvira_consent_agreement_popup_ok_btn));
		intent.putExtra("bottomButtonText", getString(com.zenbezo.cal4u.R.string.talvira_consent_agreement_popup_later_btn));
		intent.putExtra("analyticsScreenNameKey", getString(com.zenbezo.cal4u.R.string.expense_manager_consent_screen_name));
		intent.putExtra("analyticsSubjectKey", getString(com.zenbezo.cal4u.R.string.service_value));
		intent.putExtra("analyticsProcessKey", getString(com.zenbezo.cal4u.R.string.process_standing_order_list_value));
		intent.putExtra("analyticsActionKey", getString(com.zenbezo.cal4u.R.string.expense_manager_consent_go_to_approval_action_name));
		intent.putExtra("showCloseButton", true);
		// The consent popup's show time is stored just before launch.
		CALSharedPreferences.getInstance(this).setTalviraPopupConsentDate(new Date().getTime());
		startActivityForResult(intent, SHOW_WE_NEED_YOUR_CONSENT_AGREEMENT_POPUP_REQUEST_CODE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case SHOW_CONSENT_PROMPT_POPUP_REQUEST_CODE:
				// No resultCode check here: any outcome of the prompt moves on to fetching
				// institutions.
				logic.startGetInstitutionsFromConsents();
				break;
			case SHOW_WE_NEED_YOUR_CONSENT_AGREEMENT_POPUP_REQUEST_CODE:
				// RESULT_OK opens the consents URL with true. Any other result, for example
				// RESULT_CANCELED, sends the go-to-insights analytics event and moves on to
				// fetching institutions.
				if (resultCode == RESULT_OK)
					logic.openBankingConsentsUrl(true);
				else {
					sendAnalytics(getString(com.zenbezo.cal4u.R.string.expense_manager_consent_screen_name),
							getString(com.zenbezo.cal4u.R.string.process_standing_order_list_value),
							true,
							getString(com.zenbezo.cal4u.R.string.expense_manager_consent_go_to_insights_action_name),
							"");
					logic.startGetInstitutionsFromConsents();
				}
				break;
			// A result under this code also resumes fetching institutions, whatever its result
			// code.
			case OPEN_BANKING_CONSENTS_URL_REQUEST_CODE:
				logic.startGetInstitutionsFromConsents();
				break;
		}
	}

	@Override
	public void onBackPressed() {
		TalviraSteps currentStep = viewModel.getCurrentStep();
		LogHelper.d(TAG, "onBackPressed, currentStep: " + currentStep.name());
		// SUBSCRIPTIONS and any other step except INSIGHTS use the base back handling. INSIGHTS
		// finishes the activity outright.
		if (currentStep == TalviraSteps.SUBSCRIPTIONS) {
			super.onBackPressed();
		} else if (currentStep == TalviraSteps.INSIGHTS) {
			finish();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onOpenBankingConsentsUrl() {
		// Guards against a callback that arrives before init has created the logic.
		if (logic != null) {
			logic.openBankingConsentsUrl(false);
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
