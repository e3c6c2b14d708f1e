/*
 * Groups the calls a step makes on its host by what they change: title and subtitle, the two
 * buttons, the progress bar, waiting animations, error screens and analytics. Only
 * isProgressBarVisible returns a value; every other call is a void command, so a step learns
 * nothing back except the progress bar's visibility.
 */
package test.hcesdk.mpay.wizard;

import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.Map;

/**
 * What a wizard step fragment asks of its host wizard activity: title, buttons, progress bar,
 * waiting animations, error displays and analytics. CALBaseWizardActivityNew implements it.
 */
public interface WizardCallback {

    void setMainTitle(String title);

    void setTheme(CALUtils.CALThemeColorsNew themeColor);

    void setLastStep();

    void setExitWithoutPopup(boolean exitWithoutPopup);

    void setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType buttonType);

    void setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType buttonType);

    void clearLeftButton();

    void clearRightButton();

    void setSubTitle(CharSequence title, String value);

    /**
     * Same as the two-argument form, plus a SubtitleType.
     */
    void setSubTitle(CharSequence title, String value, CALWizardTitleViewNew.SubtitleType subtitleType);

    void setSubTitleClickable(boolean isClickable);

    void setSelectBankAccountSubTitle();

    void clearSubTitle();

    void setCurrentProgressBarStep(int currentStep);

    void displayProgressBar();

    void hideProgressBar();

    void clearProgressBar();

    boolean isProgressBarVisible();

    void playWaitingAnimation();

    void playTransparentWaitingAnimation();

    void playTransparentBlueWaitingAnimation();

    /**
     * A single stop call serves all three play variants: normal, transparent and transparent blue.
     */
    void stopWaitingAnimation();

    void displayFullScreenError(CALErrorData error);

    void displayFullScreenError(CALErrorData error, String titleClarification);

    /**
     * Unlike displayFullScreenError, the WithoutAddingToBackstack forms take a flag that decides
     * whether analytics is sent.
     */
    void displayFullScreenErrorWithoutAddingToBackstack(CALErrorData error, String errorMessageToDisplay, boolean shouldSendAnalytics);

    void displayFullScreenErrorWithoutAddingToBackstack(CALErrorData error, String statusTitle, String subtitle, boolean shouldSendAnalytics);

    void displayPopupError(CALErrorData error);

    void displayPopupError(CALErrorData error, String buttonText);

    void sendAnalytics(String screenName, String process, boolean isActionEvent, String actionName, String errorName);

    /**
     * Same as the five-argument form, with a variation string added.
     */
    void sendAnalytics(String screenName, String process, boolean isActionEvent, String actionName, String errorName, String variation);

    /**
     * Takes a subject instead of the isActionEvent flag and error name, plus a map of extra
     * key-value pairs.
     */
    void sendAnalyticsWithExtra(String screenName, String process, String subject, String actionName, Map<String, String> extras);

    void sendErrorAnalytics(boolean shouldSendErrorAnalytics, CALErrorData error, String screenName, String process);
}
