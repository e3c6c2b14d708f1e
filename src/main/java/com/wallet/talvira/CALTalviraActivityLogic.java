/*
 * Runs the Talvira screen's start-up sequence. startLogic builds the Talvira module, then
 * startScreenLogic sets two view-model flags from a stored preference date and the entry screen,
 * and only then does initFlow read those flags. The flags choose among an optional consent-info
 * request, a consent prompt popup and the institutions request. Request results arrive through
 * LiveData observed with the lifecycle owner and are handled by the two inner listener classes.
 * Those listeners share the view model and UI listener with the outer class, stop the waiting
 * animation started before each request, and write institutions or a failure flag into the view
 * model.
 */
package com.wallet.talvira;

import static com.wallet.talvira.CALTalviraViewModel.TAG;

import android.app.Activity;
import android.content.Context;

import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.talvira.CALOpenApiGetInstitutionsFromConsentsRequestData;
import com.zenbezo.cal4u.data.talvira.CALOpenApiGetOpenBankingConsentInfoRequestData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.ExternalBrowserUrlWithSSO;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.talvira.module.Talvira;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

/**
 * Drives the opening flow of the Talvira screen. It decides whether to request the
 * open-banking consent info and whether to show a consent popup, then loads the consented
 * institutions and shows the carousel. Every path ends either in a popup or in the institutions
 * request.
 */
public class CALTalviraActivityLogic {

    /**
     * Limit for the agreement popup: once the stored consent-popup date is this many days old or
     * older, showWeNeedYourConsentAgreementPopup is chosen instead of the institutions request.
     */
    private static final int TALVIRA_POPUP_CONSENT_MAX_DAYS = 30;
    /**
     * Limit for the insight date; at or past it, initPopupInsightLogic sets the consent prompt
     * flag to true.
     */
    private static final int TALVIRA_POPUP_INSIGHT_MAX_DAYS = 365;

    /**
     * Callbacks to the screen. This class itself calls the animation, popup, carousel and
     * closeActivity methods, and hands the whole listener to TalviraDelegateImpl in startLogic.
     */
    public interface CALTalviraActivityLogicListener extends CallbackBase {

        void closeActivity();

        @Override
        void displayFullScreenError(CALErrorData errorData);

        void displayFullScreenError(CALErrorData errorData, String message);

        @Override
        void displayPopupError(CALErrorData errorData);

        void navigateToPage(NavigateToPageModel model);

        void sessionError(String errCode, String message);

        void onShowTalviraCarouselFragment();

        void reportError(String errMsg);

        void onInitTalviraResponse(boolean suppressUserSettings);

        void startBudget(JSONObject jsonObject, boolean budget);

        void sessionEnded(String reason, String sessionid);

        void goToTalviraStory(HashMap<String, Object> data);

        void sendErrorAnalytics(boolean shouldSendErrorAnalytics, CALErrorData errorData, String screenName, String process);

        void navigateToPage(JSONObject jsonObject);

        void handlePServerResponse(String errorMsg, String reqId);

        void handlePServerResponse(JSONObject pServerDataJSON, String reqId);

        @Override
        void playWaitingAnimation();

        void reportAnalytics(TalviraAnalytics analyticsData);

        void onNumberOfInsightsReceived(String numOfInsights);

        void showConsentPromptPopup();

        void showGeneralError();

        void showWeNeedYourConsentAgreementPopup();

        @Override
        void stopWaitingAnimation();
    }

    /**
     * Non-static so it can reach the outer viewModel and listener; it is created only in
     * startGetInstitutionsFromConsents.
     */
    public class GetInstitutionsFromConsentsRequestListener implements CALObserver.ChangeListener<CALOpenApiGetInstitutionsFromConsentsRequestData> {

        private GetInstitutionsFromConsentsRequestListener() {}

        @Override
        public void onFail(CALErrorData errorData) {
            DevLogHelper.d(TAG, "GetInstitutionsFromConsentsRequestListener onFail");
            // A 500 status is recorded in the view model and its saved state; other errors and a
            // null error leave the flag as it was. The carousel is shown after every failure
            // either way.
            if(errorData != null && errorData.getStatusCode() == 500) {
                viewModel.setConsentsFinancialInstitutionsCode500(true);
            }

            // Close the waiting animation
            listener.stopWaitingAnimation();

            // Show the talvira carousel fragment
            listener.onShowTalviraCarouselFragment();
        }

        @Override
        public void onSuccess(CALOpenApiGetInstitutionsFromConsentsRequestData data) {
            DevLogHelper.d(TAG, "GetInstitutionsFromConsentsRequestListener onSuccess");

            // Close the waiting animation
            listener.stopWaitingAnimation();

            // Save the institutions
            if(data != null && data.getResult() != null) {
                // Null data or a null result keeps whatever institutions were stored earlier, and
                // getConsentsFinancialInstitutions still returns at least its leading CAL entry.
                CALOpenApiGetInstitutionsFromConsentsRequestData.CALOpenApiGetInstitutionsFromConsentsRequestDataResult result = data.getResult();
                viewModel.setConsentsFinancialInstitutions(result.getConsentsFinancialInstitutions());
            }

            // Show the talvira carousel fragment
            listener.onShowTalviraCarouselFragment();
        }
    }

    /**
     * Handles the consent-info response requested in initFlow; every outcome leads either to a
     * popup decision or to the institutions request.
     */
    public class GetOpenBankingConsentInfoRequestListener implements CALObserver.ChangeListener<CALOpenApiGetOpenBankingConsentInfoRequestData> {

        private GetOpenBankingConsentInfoRequestListener() {}

        /**
         * A failed consent-info call is handled like a skipped one: the flow falls back to the
         * consent prompt check.
         */
        @Override
        public void onFail(CALErrorData errorData) {
            DevLogHelper.d(TAG, "GetOpenBankingConsentInfoRequestListener onFail");
            // Close the waiting animation
            listener.stopWaitingAnimation();

            // Run the ShowConsentPrompt logic
            startShowConsentPromptLogic();
        }

        @Override
        public void onSuccess(CALOpenApiGetOpenBankingConsentInfoRequestData data) {
            DevLogHelper.d(TAG, "GetOpenBankingConsentInfoRequestListener onSuccess");
            // Close the waiting animation
            listener.stopWaitingAnimation();

            if(data != null) {
                // Statuses 267, 268 and 269 share one branch; any other status, like null data,
                // goes to the consent prompt check.
                switch (data.getStatusCode()) {
                    case 267:
                    case 268:
                    case 269:
                        // Example: with the stored date 10 days back the check returns false and
                        // institutions are requested; at 30 or more days, or with a negative
                        // stored value, the agreement popup is shown and no institutions request
                        // is made here.
                        long talviraPopupConsentDate = CALSharedPreferences.getInstance(context).getTalviraPopupConsentDate();
                        // Check if the popup consent was shown more than 30 days ago
                        if(isDateOlderThanNumberOfDays(talviraPopupConsentDate, TALVIRA_POPUP_CONSENT_MAX_DAYS)) {
                            // Show the agreement popup
                            listener.showWeNeedYourConsentAgreementPopup();
                        }
                        else {
                            // Get the institutions from consents
                            startGetInstitutionsFromConsents();
                        }
                        break;
                    default:
                        // Run the ShowConsentPrompt logic
                        startShowConsentPromptLogic();
                        break;
                }
            }
            else {
                // Run the ShowConsentPrompt logic
                startShowConsentPromptLogic();
            }
        }
    }

    private final LifecycleOwner owner;
    /**
     * Used for shared preferences and cast to Activity in openBankingConsentsUrl, so that method
     * needs an Activity here.
     */
    private final Context context;
    /**
     * Null until startLogic runs; getTalvira returns it as is.
     */
    private Talvira talvira;
    private final CALTalviraViewModel viewModel;
    private final CALTalviraActivityLogicListener listener;

    public CALTalviraActivityLogic(LifecycleOwner owner, CALTalviraViewModel viewModel, CALTalviraActivityLogicListener listener,  Context context) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.listener = listener;
        this.context = context;
    }

    public Talvira getTalvira() {
        return talvira;
    }

    /**
     * Must run after startScreenLogic. When no flag was set or saved,
     * isOpenBankingConsentInfoShouldBeCalled defaults to true, so the consent-info request is
     * made. The waiting animation started here is stopped in both callbacks of
     * GetOpenBankingConsentInfoRequestListener.
     */
    private void initFlow() {
        DevLogHelper.d(TAG, "initFlow");
        // Check if we need to call the OpenBankingConsentInfo
        if(viewModel.isOpenBankingConsentInfoShouldBeCalled()) {
            // Open the waiting animation
            listener.playWaitingAnimation();

            // Get the open banking consent info
            viewModel.requestGetOpenBankingConsentInfo().observe(owner, new CALObserver<>(new GetOpenBankingConsentInfoRequestListener()));
        }
        else {
            // Run the ShowConsentPrompt logic
            startShowConsentPromptLogic();
        }
    }

    /**
     * Stores in the view model whether the consent prompt should appear, based on the insight date
     * from shared preferences; a negative stored value counts as old, so the flag becomes true.
     */
    private void initPopupInsightLogic() {
        long talviraPopupInsightDate = CALSharedPreferences.getInstance(context).getTalviraPopupInsightDate();
        // Check if the popup insight was shown more than 365 days ago
        viewModel.setConsentPromptPopupShouldBeShown(isDateOlderThanNumberOfDays(talviraPopupInsightDate, TALVIRA_POPUP_INSIGHT_MAX_DAYS));
    }

    /**
     * Returns true when date is negative or when the CALDateUtil.daysBetween count from date to
     * now is at least numberOfDays. Example with numberOfDays 30: a count of 29 gives false, while
     * 30 or 31 gives true. new Date(date) reads the value as epoch milliseconds.
     */
    private boolean isDateOlderThanNumberOfDays(long date, int numberOfDays) {
        if(date < 0){
            return true;
        }

        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(new Date(date));

        return CALDateUtil.daysBetween(dateCalendar, Calendar.getInstance()) < numberOfDays ? false : true;
    }

    private void startScreenLogic() {
        DevLogHelper.d(TAG, "startScreenLogic");
        // Must come before the WHATS_NEW check below, which can override the flag set here.
        initPopupInsightLogic();

        // Get the from screen name
        if(viewModel.getFromScreenName() != null) {
            DevLogHelper.d(TAG, "startScreenLogic, fromScreenName: " + viewModel.getFromScreenName().getActionCodeAsString());
            CALMainMenuActionsTypes fromScreenName = viewModel.getFromScreenName();
            // Only these three entry screens turn the consent-info request on; any other non-null
            // entry screen turns it off. With no entry screen, the saved or default flag is left
            // untouched.
            if(fromScreenName.equals(CALMainMenuActionsTypes.OPERATIONS_MENU) || fromScreenName.equals(CALMainMenuActionsTypes.CARDS_LOBBY) || fromScreenName.equals(CALMainMenuActionsTypes.DASHBOARD)) {
                viewModel.setOpenBankingConsentInfoShouldBeCalled(true);
            }
            else {
                viewModel.setOpenBankingConsentInfoShouldBeCalled(false);
            }

            // Arriving from WHATS_NEW suppresses the consent prompt whatever the insight date
            // says.
            if(fromScreenName.equals(CALMainMenuActionsTypes.WHATS_NEW)) {
                viewModel.setConsentPromptPopupShouldBeShown(false);
            }
        }
    }

    /**
     * Shows the consent prompt when the view-model flag is true, which is also its default when
     * unset; otherwise it goes straight to the institutions request.
     */
    private void startShowConsentPromptLogic() {
        DevLogHelper.d(TAG, "startShowConsentPromptLogic");
        // If the consent prompt popup should be shown
        if(viewModel.isConsentPromptPopupShouldBeShown()) {
            listener.showConsentPromptPopup();
        }
        else {
            // Start the get institutions from consents flow
            startGetInstitutionsFromConsents();
        }
    }

    /**
     * Opens the open-banking consents link in an external browser with SSO. If no link model or an
     * empty URL is found, nothing happens and no animation starts.
     */
    public void openBankingConsentsUrl(boolean isCloseActivity) {
        DevLogHelper.d(TAG, "openBankingConsentsUrl");
        DeepLinkManager.CALMainLinkModel item = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_OPEN_BANKING_CONSENTS);
        String url = item != null ? item.getUrl() : "";
        if(!url.isEmpty()) {

            url = CALWebViewExtras.getBackSupportedUrl(url, "https://www.card-portal.example/mobile?link=2032");

            // The cast requires context to be an Activity; any other Context throws a
            // ClassCastException here.
            ExternalBrowserUrlWithSSO.openExternalWithSSO((Activity) context, url, new ExternalBrowserUrlWithSSO.BrowserLaunchListener() {
                @Override
                public void onStartWaitingAnimation() {
                    listener.playWaitingAnimation();
                }

                @Override
                public void onStartedExternalBrowser() {
                    // Marks data for refresh once the browser has started; isCloseActivity then
                    // decides whether the screen closes.
                    viewModel.setRefreshDataFlag(true);
                    if(isCloseActivity && listener != null) {
                        listener.closeActivity();
                    }
                }

                @Override
                public void onStopWaitingAnimation() {
                    listener.stopWaitingAnimation();
                }
            });
        }
    }

    /**
     * Reached from both response listeners and the consent prompt check. Each call sends a new
     * request and attaches a new observer to a fresh LiveData, so repeated calls send repeated
     * requests.
     */
    public void startGetInstitutionsFromConsents() {
        DevLogHelper.d(TAG, "startGetInstitutionsFromConsents");
        listener.playWaitingAnimation();
        viewModel.requestGetInstitutionsFromConsents().observe(owner, new CALObserver<>(new GetInstitutionsFromConsentsRequestListener()));
    }

    /**
     * Order matters: the Talvira module must exist before the flow begins, and
     * startScreenLogic must set the flags before initFlow reads them.
     */
    public void startLogic() {
        // The delegate receives the same listener, so callbacks from the Talvira module reach the
        // screen through it.
        DevLogHelper.d(TAG, "startLogic");

        // Setup the delegate
        TalviraDelegateImpl talviraDelegate = new TalviraDelegateImpl(context, listener);

        // Create the talvira module
        talvira = new Talvira(talviraDelegate);

        // Start the screen logic
        startScreenLogic();

        // Init the flow
        initFlow();
    }
}
