/*
 * Declares the calls a wizard step can make on its host. These cover titles, subtitles, theme and
 * left or right button types; moving, showing or clearing the progress bar; full-screen or popup
 * errors; analytics events; and starting or stopping waiting animations.
 */
package com.zenbezo.cal4u.ui.base;

import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.Map;

public interface CALBaseWizardFragmentListener {

     void setMainTitle(String title);
     void setTheme(CALUtils.CALThemeColorsNew color);
     void setLastStep();
     void setCurrentProgressBarStep(int currentProgressBarStep);
     void displayFullScreenErrorWithBackButton(CALErrorData error,String screenName);
     void displayFullScreenErrorWithBackButtonAndAnalyticsIndication(CALErrorData error, String screenName, boolean shouldSendAnalytics);
     void displayFullScreenError(CALErrorData error);
     void displayFullScreenError(CALErrorData error,String screenName);
     /**
      * This and setCurrentProgressBarStep take bare ints, and the interface enforces no range and
      * no ordering between step and total.
      */
     void updateTotalWizardScreensSize(int totalWizardScreensSize);
     void displayPopupError(CALErrorData error,String screenName);
     /**
      * Popup errors can be tagged by screen name, by the current fragment's position, or by
      * neither.
      */
     void displayPopupError(CALErrorData error,int currentFragmentPosition);
     void displayPopupError(CALErrorData error);
     void setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType leftButtonType);
     void setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType rightButtonType);
     void setSubTitle(CharSequence subTitle,String subTitleUrl);
     void setSubTitleClickable(boolean subTitleClickable);
     void clearSubTitle();
     void clearProgressBar();
     void clearLeftButton();
     void sendAnalytics(String category, String label, boolean isLastStep, String step, String event);
     /**
      * This variant takes no isLastStep flag; extra key and value pairs are passed in the map
      * instead.
      */
     void sendAnalyticsWithExtra(String category, String label, String step, String event, Map<String, String> extra);
     void sendAnalytics(String category, String label, boolean isLastStep, String step, String event, String type);
     void sendErrorAnalytics(boolean isTransparentError, CALErrorData error, String category, String label);
     void playTransparentWaitingAnimation();
     void playTransparentBlueWaitingAnimation();
     void stopWaitingAnimation();
     void playWaitingAnimation();
     void displayProgressBar();
     void hideProgressBar();
     boolean isProgressBarVisible();
     void setExitWithoutPopup(boolean OnboardingFinished);
     void setSelectBankAccountSubTitle();
}
