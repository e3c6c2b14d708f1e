/*
 * Builds the shared shell for multi-screen wizard flows: it inflates one layout that holds a title
 * bar, a loading overlay, a top container and an operations button, then lets subclasses push
 * fragments into it while it keeps a step counter and progress bar in step with the back stack.
 * Error screens, error popups, card and bank-account choosers, menus and the close-confirmation
 * popup are all started from here, and their results come back through onActivityResult by request
 * code. State such as the theme color, the error flag, the animation flag and the step count is
 * shared by the fragment, back and error paths, so those paths must update it in a fixed order.
 * onCreate may finish the activity before the layout exists, which is why several entry points
 * check the binding for null.
 */
package com.zenbezo.cal4u.ui.base;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ActivityBaseWizardLayoutBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALErrorFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew;
import com.zenbezo.cal4u.ui.custom_views.bank_account_header_chooser.CALSelectBankAccountHeaderChooserActivity;
import com.zenbezo.cal4u.ui.custom_views.card_chooser.CALCardChooserActivity;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMainMenuActivity;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.CALOperationsMenuActivity;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsOriginalButtonPositionsModel;
import com.zenbezo.cal4u.ui.custom_views.wizard_title_tabs.CALWizardTitleTabViewModel;
import com.zenbezo.cal4u.ui.dashboard.CALDashboardActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.insights.CALInsightsActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.ActivityHelper;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * Base activity for wizard screens; subclasses supply loadActivity and the first fragment, then
 * drive the title, progress bar and error screens through the methods below.
 */
public abstract class CALBaseWizardActivityNew extends CALBaseActivityNew implements CALWizardTitleViewNew.WizardTitleListener, WizardCallback, CALErrorFragmentNew.ErrorFragmentListener {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult;
     * RESULT_ACCOUNT_HAS_BEEN_CHANGED is a result code instead, handed to setResult so a calling
     * wizard learns the bank account changed.
     */
    public static final int POPUP_ERROR_CODE = 55;
    public static final int CARD_CHOOSER_ACTIVITY_CODE = 22;
    public static final int CLOSE_MENU_CODE = 118;
    public static final int CLOSE_WIZARD_POPUP_ACTIVITY_CODE = 11;
    private static final int RESULT_ACCOUNT_CHOOSER_ACTIVITY_CODE = 33;
    public static final int MAIN_MENU_ACTIVITY_CODE = 113;
    public static final int RESULT_ACCOUNT_HAS_BEEN_CHANGED = 789;

    /**
     * Holds the error screen shown most recently; each error display method builds a new one and
     * overwrites this reference.
     */
    protected CALErrorFragmentNew errorFragment;

    private ActivityBaseWizardLayoutBinding baseWizardLayoutBinding;
    private CALWizardTitleViewNew calWizardTitleView;

    /**
     * Becomes true once a total screen count is set; startNewFragment only moves the step while it
     * is true, and onBackPressed only redraws the bar while it is true.
     */
    private boolean haveProgressBar;
    /**
     * One-based position shown in the progress bar; startNewFragment raises it when a screen is
     * added, and onBackPressed lowers it when a non-error screen is popped.
     */
    protected int currentProgressBarStep;
    /**
     * On the last step, back presses and the close button finish the activity at once, with no
     * confirmation popup.
     */
    private boolean isLastStep;
    /**
     * Set by every error display method before the error fragment is pushed, so that push does not
     * advance the step; onBackPressed clears it when it pops a screen.
     */
    protected boolean isDisplayError;
    private String wizardMainTitle;
    private int totalWizardScreensSize;
    /**
     * Guards the loader so repeated play calls do not restart it and stop calls do nothing when it
     * is not running; choosers also refuse to open while it is true.
     */
    private boolean isWaitingAnimationOn;
    /**
     * Starts true, so the close button finishes without a popup unless setExitWithoutPopup(false)
     * is called.
     */
    private boolean isExitWithoutPopup = true;

    /**
     * May stay null until a subclass sets a theme; validateThemeColor can swap it for BLUE, and
     * that change persists for later screens.
     */
    private CALUtils.CALThemeColorsNew themeColor;
    protected boolean isTopViewOpen = false;
    /**
     * Set by setSelectBankAccountSubTitle; only when true does an account-changed result from a
     * child activity get passed back to this activity's caller.
     */
    protected boolean isAccountTitle = false;
    /**
     * Set when the card chooser opens and cleared when its result arrives, so a second tap cannot
     * open it twice.
     */
    private boolean isChooseCardViewOpen = false;
    /**
     * Set to false by the BACK_WITHOUT_CONFIRMATION title button; from then on every back press
     * finishes the activity directly.
     */
    private boolean shouldConfirmExit = true;
    /**
     * When true, onBackPressed treats any back press as leaving the wizard rather than popping a
     * screen.
     */
    protected boolean shouldBackExit = false;
    /**
     * One-shot flag: the next back press leaves the wizard, and onBackPressed clears it right
     * away.
     */
    protected boolean isForceFinish = false;
    /**
     * Set only when back comes from a title bar button rather than the system back key.
     */
    protected boolean isBackButtonClicked = false;
    /**
     * Chooses how onBackPressed leaves the wizard: finish directly when true, otherwise go through
     * the close-button logic.
     */
    protected boolean finishOnBack = false;

    /*** Screen Initialization ***/

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent onCreate must run first; the session is checked only after it.
        super.onCreate(savedInstanceState);
        // A logged-in session without init user data, or a logged-out session that is flagged to
        // reload the app, cannot show a wizard, so the activity finishes without inflating its
        // layout and the binding stays null.
        if ((CALApplication.sessionManager.getInitUserData() == null && CALApplication.sessionManager.isLogin()) ||
                (!CALApplication.sessionManager.isLogin() && CALApplication.sessionManager.isShouldReloadApp())) {
            finish();
        } else {
            init();
            loadActivity();
        }
        // Runs even when the activity is finishing, so every creation stores a fresh process id.
        initProcessId();
    }

    private void init() {
        // The binding must exist before the title view is built, because initTitleView adds the
        // view into binding.titleContainer.
        baseWizardLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_wizard_layout);
        // Sets the inherited analytics subject that later analytics calls use.
        analyticsSubject = getString(R.string.service_value);
        initTitleView();
        // The title view is always created and then hidden, so title methods that skip the null
        // check still work for screens without a title.
        if (!haveTitle()) {
            calWizardTitleView.setVisibility(View.GONE);
        }
    }

    public final void initTitleView() {
        calWizardTitleView = new CALWizardTitleViewNew(this);
        calWizardTitleView.setListener(this);
        baseWizardLayoutBinding.titleContainer.addView(calWizardTitleView);
    }

    public void initProcessId() {
        // A random UUID per creation becomes the session's current wizard process id and replaces
        // any earlier one.
        String processId = UUID.randomUUID().toString();
        CALApplication.sessionManager.setCurrentWizardProcessId(processId);
    }

    /*** Theme Color Methods ***/

    @Override
    public void setTheme(CALUtils.CALThemeColorsNew calThemeColors) {
        // Routes the interface theme call into setThemeColor, which also restyles the loader,
        // background, title and status bar.
        setThemeColor(calThemeColors);
    }

    private void updateStatusBarColor() {
        // Window changes must happen on the main thread; from any other thread the method reposts
        // itself to the main looper and runs there. themeColor must already be set, because the
        // switch below reads it; both callers assign it first.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            Window window = this.getWindow();
            // The status bar color set below only shows once translucency is cleared and the
            // window draws the system bar background.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // The light-status-bar branch replaces every system UI flag with the light flag alone,
            // while the default branch clears only the light bit and keeps the other flags.
            switch (themeColor) {
                case WHITE:
                case LIGHT_BLUE:
                case GREEN:
                case LIGHT_PINK:
                case LIGHT_PINK_WHITE_LOADER:
                case GREY:
                    // make navbar light (white) and icons dark
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    break;
                default:
                    // make navbar dark (black) and icons light
                    // Clear the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR flag in case previous color was light
                    window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    break;
            }

            // getBackgroundColor yields a color resource id, so it is resolved to an actual color
            // here before being applied.
            window.setStatusBarColor(ContextCompat.getColor(this, themeColor.getBackgroundColor()));
        }
        else
            new Handler(Looper.getMainLooper()).post(this::updateStatusBarColor);
    }

    public boolean isWaitingAnimationOn() {
        return isWaitingAnimationOn;
    }

    public void setAnimationBackground(int color) {
        baseWizardLayoutBinding.loadingAnimationView.setAnimationBackgroundColor(color);
    }

    /**
     * Shows the loader with a transparent background and sets the shared flag, so
     * stopWaitingAnimation can later hide it.
     */
    public void playTransparentAnimation() {
        if (!isWaitingAnimationOn) {
            baseWizardLayoutBinding.loadingAnimationView.setAnimationTtransparentBackground();
            baseWizardLayoutBinding.loadingAnimationView.setVisibility(View.VISIBLE);
            isWaitingAnimationOn = true;
        }
    }

    public void setMainBackgroundColor(int color) {
        try {
            // The argument is used as a resource id, not as a color value; setThemeColor passes
            // the theme's background color resource.
            baseWizardLayoutBinding.mainRoot.setBackgroundResource(color);
        }
        catch (Exception e){

        }
    }

    /**
     * Unlike updateStatusBarColor, this takes a resolved color value and does not check the thread
     * or change the light-icon flag.
     */
    public void setTopBarColor(int color) {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public void setAnimationThemeColor(CALUtils.CALThemeColorsNew calThemeColors) {
        baseWizardLayoutBinding.loadingAnimationView.setThemeColor(calThemeColors);
    }

    public void setTitleVisibility(int option) {
        calWizardTitleView.setVisibility(option);
    }

    public void setLoaderThemeColor(CALUtils.CALThemeColorsNew calThemeColors) {
        // Only stores the theme; playWaitingAnimation applies it to the loader on its next start,
        // and error screens and later fragments read it too.
        themeColor = calThemeColors;
    }

    public void setMainTitleColor(int color) {
        if (calWizardTitleView != null) {
            calWizardTitleView.setMainTitleColor(color);
        }
    }

    public void setThemeColor(CALUtils.CALThemeColorsNew calThemeColors) {
        // Covers the case where onCreate finished early and never inflated the layout.
        if (baseWizardLayoutBinding == null)
            return;
        themeColor = calThemeColors;
        baseWizardLayoutBinding.loadingAnimationView.setThemeColor(calThemeColors);
        // Fills the activity background from the theme's background resource, the same resource
        // the status bar color uses.
        setMainBackgroundColor(calThemeColors.getBackgroundColor());
        calWizardTitleView.setThemeColor(calThemeColors);
        updateStatusBarColor();
    }

    public void setTitleThemeColor(CALUtils.CALThemeColorsNew calThemeColors) {
        // Lighter than setThemeColor: it restyles only the title and status bar and leaves the
        // loader and background alone.
        themeColor = calThemeColors;
        calWizardTitleView.setThemeColor(themeColor);
        updateStatusBarColor();
    }

    public void setTitleBackgroundColor(int color) {
        // Zero is taken as "no color" and leaves the container's background unchanged.
        if (color != 0) {
            baseWizardLayoutBinding.titleContainer.setBackgroundColor(color);
        }
    }

    public void setProgressBarColor(int progressBarColor, int backgroundColor) {
        if (calWizardTitleView != null) {
            calWizardTitleView.setProgressBarColor(progressBarColor, backgroundColor);
        }
    }

    @Override
    public boolean isProgressBarVisible() {
        return calWizardTitleView.isProgressBarVisible();
    }

    /*** ProgressBar Methods ***/

    @Override
    public void playWaitingAnimation() {
        // The flag check makes this call idempotent; the null binding check covers a finished
        // onCreate, and the animation flag is not set in that case.
        DevLogHelper.d("Animation", "playWaitingAnimation");
        if (!isWaitingAnimationOn) {
            if (baseWizardLayoutBinding == null)
                return;
            // The loader takes the current theme each time it starts, so setLoaderThemeColor has
            // an effect only on the next start.
            if (getThemeColor() != null)
                baseWizardLayoutBinding.loadingAnimationView.setThemeColor(getThemeColor());
            baseWizardLayoutBinding.loadingAnimationView.setVisibility(View.VISIBLE);
            // Title buttons are hidden only when a subclass overrides the hook below to return
            // true; stopWaitingAnimation reads the same hook to show them again.
            if (shouldHideTopButtonsDuringLoaderAnimation())
                calWizardTitleView.onLoadAnimationStart();

            baseWizardLayoutBinding.loadingAnimationView.announceForAccessibility(getString(R.string.accessibility_loading_animation));
            isWaitingAnimationOn = true;
        }
    }

    /**
     * Hook for subclasses; the default keeps title buttons visible while the loader runs.
     */
    protected boolean shouldHideTopButtonsDuringLoaderAnimation() {
        return false;
    }

    @Override
    public void playTransparentBlueWaitingAnimation() {
        // Same flag guard as the other play methods; this one leaves the title buttons alone.
        if (!isWaitingAnimationOn) {
            baseWizardLayoutBinding.loadingAnimationView.setTransperentBlueAnimation();
            baseWizardLayoutBinding.loadingAnimationView.setVisibility(View.VISIBLE);
            isWaitingAnimationOn = true;
        }
    }

    public void playTransparentWaitingAnimation() {
        playTransparentAnimation();
    }

    @Override
    public void stopWaitingAnimation() {
        // Does nothing unless a loader is running, so it can be called freely, and every error
        // display method calls it.
        if (isWaitingAnimationOn) {
            DevLogHelper.d("Animation", "stopWaitingAnimation");
            // Stopping the loader also makes the title container visible, which undoes an earlier
            // hideTitle on the container.
            baseWizardLayoutBinding.titleContainer.setVisibility(View.VISIBLE);
            baseWizardLayoutBinding.loadingAnimationView.setVisibility(View.GONE);
            isWaitingAnimationOn = false;
            if (shouldHideTopButtonsDuringLoaderAnimation())
                calWizardTitleView.onLoadAnimationEnd();
        }
    }

    /**
     * Sets the total and redraws the bar at the current step right away; setTotalWizardScreensSize
     * below only stores the total.
     */
    public void updateTotalWizardScreensSize(int totalSize) {
        haveProgressBar = true;
        totalWizardScreensSize = totalSize;
        setCurrentProgressBarStep(currentProgressBarStep);
    }

    public void setTotalWizardScreensSize(int totalSize) {
        haveProgressBar = true;
        totalWizardScreensSize = totalSize;
    }

    @Override
    public void setCurrentProgressBarStep(int currentStep) {
        // Stores the step and redraws the bar; for example step 2 with a total of 5 is drawn as 2
        // of 5.
        currentProgressBarStep = currentStep;
        calWizardTitleView.setProgressBar(currentStep, totalWizardScreensSize);
    }

    public int getCurrentProgressBarStep() {
        return currentProgressBarStep;
    }

    public int getTotalWizardScreensSize() {
        return totalWizardScreensSize;
    }

    @Override
    public void displayProgressBar() {
        calWizardTitleView.displayProgressBarView();
    }

    @Override
    public void hideProgressBar() {
        calWizardTitleView.hideProgressBarView();
    }

    /*** End ProgressBar Methods ***/

    /*** Activity Initializations ***/

    protected boolean haveTitle() {
        // Subclasses return false to have init hide the title view; it is still created either
        // way.
        return true;
    }

    public boolean isBoldBankTitle() {
        // Chooses between the bold account title layout and the account subtitle layout in
        // changeAccountTitleOrSubtitle and setSelectBankAccountSubTitle.
        return false;
    }

    @Override
    public void setMainTitle(String title) {
        // The stored title is reused as the header of the card and bank-account choosers and
        // inside the close-confirmation text.
        wizardMainTitle = title;
        calWizardTitleView.setMainTitle(wizardMainTitle);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*** CALBaseFragment Integration Methods ***/

    public void startNewFragment(CALBaseWizardFragmentNew fragment, boolean isAddFragment, boolean shouldClearBackStack) {

        // The step moves only when a progress bar exists and no error is flagged; for example,
        // with step 1 an added screen makes it 2 and the bar redraws. Error screens set
        // isDisplayError first, so they never advance the step.
        if (haveProgressBar && !isDisplayError) {
            if (isAddFragment)
                currentProgressBarStep++;

            setCurrentProgressBarStep(currentProgressBarStep);
        }

        // Only resets the progress bar to step 0; removing back stack entries is left to the
        // caller or the parent class.
        if (shouldClearBackStack)
            setCurrentProgressBarStep(0);

        // keep theme color when starting a new fragment
        if (themeColor != null)
            setTitleThemeColor(themeColor);

        // The parent version performs the fragment transaction after the theme has been reapplied
        // above.
        super.startNewFragment(fragment);
    }

    public void startNewFragment(CALBaseWizardFragmentNew fragment, boolean isAddFragment) {
        // Defaults to keeping the back stack, so only the step counting changes.
        startNewFragment(fragment, isAddFragment, false);
    }

    @Override
    public void startNewFragment(CALBaseWizardFragmentNew fragment) {
        // Plain pushes count as added screens and advance the step.
        startNewFragment(fragment, true);
    }

    public final void displayErrorFragment(CALErrorData calErrosData) {
        // The flag must be set before the push so startNewFragment leaves the step unchanged, and
        // validateThemeColor must run before the ordinal is read, because themeColor may be null.
        isDisplayError = true;
        validateThemeColor();

        // The theme travels as its enum ordinal; after validation it is never null or one of the
        // light pink variants.
        errorFragment = CALErrorFragmentNew.newInstance(calErrosData, themeColor.ordinal());
        startNewFragment(errorFragment);
        // Passes false as the analytics flag, unlike replaceWithErrorFragment, which passes true.
        sendErrorAnalytics(false, calErrosData, analyticsScreenName, analyticsProcessName);
        // Any running loader is stopped after the error screen is in place, so the error is not
        // left hidden behind it.
        stopWaitingAnimation();
    }

    public final void displayErrorFragmentWithoutBackstack(CALErrorData calErrosData, boolean shouldSendAnalytics) {
        // Same sequence as displayErrorFragment, but the screen is not added to the back stack and
        // the caller chooses the analytics flag.
        isDisplayError = true;
        validateThemeColor();

        errorFragment = CALErrorFragmentNew.newInstance(calErrosData, themeColor.ordinal());
        startNewFragmentWithoutAddingToBackstack(errorFragment);
        sendErrorAnalytics(shouldSendAnalytics, calErrosData, analyticsScreenName, analyticsProcessName);
        stopWaitingAnimation();
    }

    public final void displayErrorFragmentWithMessageWithoutBackstack(CALErrorData calErrosData, String errorMessageToDisplay, boolean shouldSendAnalytics) {
        isDisplayError = true;
        validateThemeColor();

        // Adds a custom message to the error screen; the trailing false is the same flag that the
        // back-button variants pass as true.
        errorFragment = CALErrorFragmentNew.newInstance(calErrosData, themeColor.ordinal(), errorMessageToDisplay, false);
        startNewFragmentWithoutAddingToBackstack(errorFragment);
        sendErrorAnalytics(shouldSendAnalytics, calErrosData, analyticsScreenName, analyticsProcessName);
        stopWaitingAnimation();
    }

    public final void displayErrorFragmentWithTitlesWithoutBackstack(CALErrorData calErrosData, String statusTitle, String subtitle, boolean shouldSendAnalytics) {
        isDisplayError = true;
        validateThemeColor();

        // Builds the screen from a status title and subtitle, with an empty string in the third
        // text slot.
        errorFragment = CALErrorFragmentNew.newInstance(calErrosData, themeColor.ordinal(), statusTitle, "", subtitle, false);
        startNewFragmentWithoutAddingToBackstack(errorFragment);
        sendErrorAnalytics(shouldSendAnalytics, calErrosData, analyticsScreenName, analyticsProcessName);
        stopWaitingAnimation();
    }

    public void replaceToErrorFragment(CALErrorData calErrosData, String errorMessageToDisplay) {
        // Posts to the main looper so callers on any thread can switch to the error screen.
        new Handler(Looper.getMainLooper()).post(() -> {
            replaceWithErrorFragment(calErrosData, errorMessageToDisplay);
        });
    }

    public final void replaceWithErrorFragment(CALErrorData calErrosData, String errorMessageToDisplay) {
        isDisplayError = true;
        validateThemeColor();

        errorFragment = CALErrorFragmentNew.newInstance(calErrosData, themeColor.ordinal(), errorMessageToDisplay, false);
        // Replaces the current fragment instead of pushing a new one, and always passes true for
        // analytics.
        replaceFragment(errorFragment);
        sendErrorAnalytics(true, calErrosData, analyticsScreenName, analyticsProcessName);
        stopWaitingAnimation();
    }

    public void validateThemeColor() {
        // Error screens cannot use a missing or light pink theme; both fall back to BLUE. The
        // field itself is overwritten, so later screens keep BLUE too.
        if (themeColor == null || themeColor == CALUtils.CALThemeColorsNew.LIGHT_PINK || themeColor == CALUtils.CALThemeColorsNew.LIGHT_PINK_WHITE_LOADER) {
            themeColor = CALUtils.CALThemeColorsNew.BLUE;
        }
    }

    public CALUtils.CALThemeColorsNew getThemeColor() {
        return themeColor;
    }

    /*** Analytics Methods ***/

    @Override
    public void sendAnalytics(String eventNumber, String process, boolean isActionEvent, String eventName, String errorName) {
        super.sendAnalytics(eventNumber, process, isActionEvent, eventName, errorName);
    }

    @Override
    public void sendAnalytics(String eventNumber, String process, boolean isActionEvent, String eventName, String errorName, String variation) {
        super.sendAnalytics(eventNumber, process, isActionEvent, eventName, errorName, variation);
    }

    @Override
    public void sendAnalyticsWithExtra(String eventNumber, String process, String subject, String eventName, Map<String, String> extras) {
        // The event is built from the number, subject and process; each map entry becomes an extra
        // parameter, and a null map sends none.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(eventNumber, subject, process);
        if (extras != null) {
            for (String key : extras.keySet()) {
                eventData.addExtraParameter(key, extras.get(key));
            }
        }
        // Sent straight to the analytics manager with no call to the parent's sendAnalytics.
        CALAnalyticManager.sendGoogleAnalyticsEvent(eventName, eventData);
    }

    @Override
    public void sendErrorAnalytics(boolean shouldSendErrorAnalytics, CALErrorData calErrosData, String eventNumber, String process) {
        super.sendErrorAnalytics(shouldSendErrorAnalytics, calErrosData, eventNumber, process);
    }

    public void setAnalyticsCurrentScreenName(String analyticsScreenName) {
        this.analyticsScreenName = analyticsScreenName;
    }

    public void setAnalyticsProcessName(String analyticsProcessName) {
        this.analyticsProcessName = analyticsProcessName;
    }

    public void sendCustomBackAnalytics(String eventName, String eventNumber) {
        // The caller's event number takes the place of the screen name used by sendBackAnalytics.
        sendAnalytics(eventNumber, getAnalyticsProcessName(), true, eventName, "");
    }

    public void sendBackAnalytics() {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, getString(R.string.back_action_name), "");
    }

    public void sendChangeAccountAnalytics() {
        // Always reports under the dashboard billing schedule screen and dashboard process,
        // whatever wizard is running.
        sendAnalytics(getString(R.string.dashboard_billing_schedule_screen_name), getString(R.string.dashboard_process_value), true, getString(R.string.change_account_action_name), "");
    }

    private void sendChangeCardAnalytics() {

        // Called only from the card chooser result, after the user confirmed a card.
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, getString(R.string.change_card_action_name), "");
    }

    public final void sendExitAnalytics() {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, getString(R.string.exit_action_name), "");
    }

    /*** End Of Analytics Methods ***/

    @Override
    public void displayFullScreenError(CALErrorData error) {
        // Posted to the main looper, so the error screen appears after the current message
        // finishes.
        new Handler(Looper.getMainLooper()).post(() -> displayErrorFragment(error));
    }

    @Override
    public void displayFullScreenError(CALErrorData error, String titleClarification) {
        isDisplayError = true;
        validateThemeColor();

        // Runs on the calling thread, unlike the one-argument overload, and reports under the
        // fixed general app error screen name instead of the current screen.
        errorFragment = CALErrorFragmentNew.newInstance(error, themeColor.ordinal(), titleClarification, false);
        startNewFragment(errorFragment);
        sendErrorAnalytics(true, error, getString(R.string.google_pay_general_app_error_screen_name), analyticsProcessName);
        stopWaitingAnimation();
    }

    public void displayFullScreenErrorWithBackButton(CALErrorData error, String titleClarification) {
        isDisplayError = true;
        validateThemeColor();

        // The trailing true builds the error screen with a back button.
        errorFragment = CALErrorFragmentNew.newInstance(error, themeColor.ordinal(), titleClarification, true);
        startNewFragment(errorFragment);
        sendErrorAnalytics(true, error, analyticsScreenName, analyticsProcessName);
        stopWaitingAnimation();
    }

    public void displayFullScreenErrorWithBackButtonAndAnalyticsIndication(CALErrorData error, String titleClarification, boolean shouldSendAnalytics) {
        isDisplayError = true;
        validateThemeColor();

        errorFragment = CALErrorFragmentNew.newInstance(error, themeColor.ordinal(), titleClarification, true);
        startNewFragment(errorFragment);
        // Analytics is sent only when asked; the screen, flag and loader steps are the same as in
        // the variant above.
        if (shouldSendAnalytics) {
            sendErrorAnalytics(true, error, analyticsScreenName, analyticsProcessName);
        }
        stopWaitingAnimation();
    }

    @Override
    public void displayPopupError(CALErrorData calErrosData, String buttonText) {
        // Every popup error opens the dialog activity with the error's title and description;
        // POPUP_ERROR_CODE is passed as the request code.
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("popupTitle", calErrosData.getStatusTitle());
        intent.putExtra("contentText", calErrosData.getStatusDescription());
        intent.putExtra("positiveButtonText", buttonText);

        // An image source of 0 means none was set, so the icon comes from the general error type,
        // styled for the WHITE theme.
        if (calErrosData.getImageSrc() == 0) {
            int resourceId = calErrosData.getGeneralErrorType().getIconErrorByTheme(CALUtils.CALThemeColorsNew.WHITE);

            intent.putExtra("iconSrc", resourceId);

        } else {
            intent.putExtra("iconSrc", calErrosData.getImageSrc());
        }

        // The loader is stopped after the popup starts, in every popup variant.
        startActivityForResult(intent, POPUP_ERROR_CODE);
        stopWaitingAnimation();
    }

    @Override
    public void displayPopupError(CALErrorData calErrosData) {
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("popupTitle", calErrosData.getStatusTitle());
        intent.putExtra("contentText", calErrosData.getStatusDescription());
        intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));

        if (calErrosData.getImageSrc() == 0) {
            int resourceId = calErrosData.getGeneralErrorType().getIconErrorByTheme(CALUtils.CALThemeColorsNew.WHITE);

            intent.putExtra("iconSrc", resourceId);
        } else {
            intent.putExtra("iconSrc", calErrosData.getImageSrc());
        }

        startActivityForResult(intent, POPUP_ERROR_CODE);
        stopWaitingAnimation();
    }

    public void displayPopupError(CALErrorData calErrosData, boolean isShowCloseButton, String positiveText) {
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("popupTitle", calErrosData.getStatusTitle());
        intent.putExtra("contentText", calErrosData.getStatusDescription());
        // A null or empty positive text falls back to the standard confirm label.
        if (positiveText != null && !positiveText.isEmpty())
            intent.putExtra("positiveButtonText", positiveText);
        else
            intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));
        // Only this overload passes the close-button flag to the dialog.
        intent.putExtra("showCloseButton", isShowCloseButton);
        if (calErrosData.getImageSrc() == 0) {
            int resourceId = calErrosData.getGeneralErrorType().getIconErrorByTheme(CALUtils.CALThemeColorsNew.WHITE);

            intent.putExtra("iconSrc", resourceId);
        } else {
            intent.putExtra("iconSrc", calErrosData.getImageSrc());
        }

        startActivityForResult(intent, POPUP_ERROR_CODE);
        stopWaitingAnimation();
    }

    /**
     * Lets the caller pick the request code so it can handle the popup's result in its own
     * onActivityResult.
     */
    public void displayPopupError(CALErrorData calErrosData, int requestCode) {
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("popupTitle", calErrosData.getStatusTitle());
        intent.putExtra("contentText", calErrosData.getStatusDescription());
        intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));

        if (calErrosData.getImageSrc() == 0) {
            int resourceId = calErrosData.getGeneralErrorType().getIconErrorByTheme(CALUtils.CALThemeColorsNew.WHITE);

            intent.putExtra("iconSrc", resourceId);
        } else {
            intent.putExtra("iconSrc", calErrosData.getImageSrc());
        }

        startActivityForResult(intent, requestCode);
        stopWaitingAnimation();
    }

    public void displayFullScreenErrorWithoutAddingToBackstack(CALErrorData error) {
        // Analytics is sent by default.
        displayFullScreenErrorWithoutAddingToBackstack(error, true);
    }

    public void displayFullScreenErrorWithoutAddingToBackstack(CALErrorData calErrosData, boolean shouldSendAnalytics) {
        // Posted to the main looper so callers off the main thread can use it.
        new Handler(Looper.getMainLooper()).post(() -> displayErrorFragmentWithoutBackstack(calErrosData, shouldSendAnalytics));
    }

    @Override
    public void displayFullScreenErrorWithoutAddingToBackstack(CALErrorData calErrosData, String errorMessageToDisplay, boolean shouldSendAnalytics) {
        new Handler(Looper.getMainLooper()).post(() -> displayErrorFragmentWithMessageWithoutBackstack(calErrosData, errorMessageToDisplay, shouldSendAnalytics));
    }

    @Override
    public void displayFullScreenErrorWithoutAddingToBackstack(CALErrorData calErrosData, String statusTitle, String subtitle, boolean shouldSendAnalytics) {
        new Handler(Looper.getMainLooper()).post(() -> displayErrorFragmentWithTitlesWithoutBackstack(calErrosData, statusTitle, subtitle, shouldSendAnalytics));
    }

    @Override
    @CallSuper
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent handles its own codes first; the branches below then react to this class's
        // request codes.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == MAIN_MENU_ACTIVITY_CODE) {
            // An OK result from the main menu closes this wizard, but never the dashboard itself.
            boolean isDashboardActivity = (this instanceof CALDashboardActivity);
            if (resultCode == RESULT_OK && !isDashboardActivity) {
                finish();
            } else if (resultCode == 150) {
                // the main menu asked for a logout
                sendLogout(true);
            }
        } else if (requestCode == CARD_CHOOSER_ACTIVITY_CODE) {
            // Cleared before the result is checked, so a cancelled chooser can be opened again.
            isChooseCardViewOpen = false;
            if (resultCode == RESULT_OK) {
                sendChangeCardAnalytics();
                if (data != null) {
                    // The chosen card fills the subtitle with its company and last four digits;
                    // with no data the subtitle shows the all-cards title.
                    CALInitUserData.CALInitUserDataResult.Card card = data.getParcelableExtra("cardItem");
                    setSubTitle(card.getCompanyDescription(), card.getLast4Digits());
                } else {
                    setSubTitle(getString(R.string.digital_detail_all_cards_title), "");
                }
            }
        } else if (requestCode == CLOSE_WIZARD_POPUP_ACTIVITY_CODE) {
            //if user clicked close button
            if (resultCode == RESULT_OK) {
                // The subclass hook runs first, then exit analytics, then finish.
                onExitButtonClickedOkResult();
                sendExitAnalytics();
                finish();
            }
        } else if (requestCode == RESULT_ACCOUNT_CHOOSER_ACTIVITY_CODE) {
            if (resultCode == RESULT_OK) {

                // Refreshes this screen and also sets RESULT_ACCOUNT_HAS_BEEN_CHANGED as this
                // activity's result, so whoever started it learns of the change.
                sendChangeAccountAnalytics();
                setResult(RESULT_ACCOUNT_HAS_BEEN_CHANGED);
                accountHasBeenChanged();
            }
        }
        // Passes an account change reported by any child activity up one more level, but only on
        // screens that show the account title; wizards chained this way all refresh.
        if (resultCode == RESULT_ACCOUNT_HAS_BEEN_CHANGED && isAccountTitle) {
            setResult(RESULT_ACCOUNT_HAS_BEEN_CHANGED);
            accountHasBeenChanged();
        }
    }

    /**
     * Hook for subclasses; runs before exit analytics and finish when the close popup is
     * confirmed.
     */
    public void onExitButtonClickedOkResult() {

    }

    @Override
    public void onBackPressed() {
        // Any loader is stopped first, so it never stays on screen over the popped or closed
        // screen.
        stopWaitingAnimation();
        if (!isLastStep && shouldConfirmExit) {
            hideKeyboard();
            // Leaving is chosen when forced, on the only remaining entry, when shouldBackExit is
            // set, or when an error sits above one screen (2 entries with an error flagged);
            // otherwise one entry is popped.
            int entryCount = getSupportFragmentManager().getBackStackEntryCount();

            //if finish on back is true then we dont need to check anything we back and we are done.
            if (isForceFinish || entryCount == 1 || shouldBackExit || (entryCount == 2 && isDisplayError)) {
                // Cleared at once so the forced exit applies to a single back press.
                isForceFinish = false;
                // finishOnBack skips handleCloseButtonClicked, and with it the close-confirmation
                // popup and exit analytics.
                if (finishOnBack)
                    finish();
                else
                    handleCloseButtonClicked();
            } else {
                // An error screen added while the error is flagged never advanced the step, so
                // popping it leaves the step as it is.
                boolean isPoppingError = isDisplayError && entryCount > 0 && CALErrorFragmentNew.class.getName().equals(getSupportFragmentManager().getBackStackEntryAt(entryCount - 1).getName());
                // Cleared before the pop so the next screen pushed can advance the step again.
                if (isDisplayError) {
                    isDisplayError = false;
                }
                // The parent pops the top fragment.
                super.onBackPressed();
                // For example, at step 3 popping a normal screen makes it 2; popping an error
                // screen keeps 3, because showing the error never raised it.
                if (!isPoppingError)
                    currentProgressBarStep--;
                // Step 0 is never redrawn, so the bar keeps its last drawn state when the count
                // falls to zero.
                if (haveProgressBar && currentProgressBarStep != 0) {
                    setCurrentProgressBarStep(currentProgressBarStep);
                }
            }
        } else {
            // On the last step, or after BACK_WITHOUT_CONFIRMATION, back finishes directly.
            finish();
        }
    }

    public final void openMainMenu() {
        // The error name is passed as null here, while the other action events pass an empty
        // string.
        sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.analytics_action_open_main_menu), null);
        Intent intent = new Intent(this, CALMainMenuActivity.class);
        // The slide transition is requested both before and after the start call.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        startActivityForResult(intent, MAIN_MENU_ACTIVITY_CODE);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void openDialer(String phoneNumber) {
        ActivityHelper.openDialer(this, phoneNumber);
    }

    public void openExternalPage(String url) {
        ExternalBrowserHelper.Companion.openBrowserWithUrl(this, url);
    }

    /**
     * Opens the app's web view on the url under the given title, signed in (SSO) while the user
     * is logged in.
     */
    public void openWebViewActivity(String title, String url) {
        CALWebViewExtras webViewExtras = new CALWebViewExtras.Builder()
                .setUrl(url)
                .setTitle(title)
                .setSso(CALApplication.sessionManager.isLogin())
                .build();
        Intent intent = new Intent(this, CALWebViewActivity.class);
        // The web view reads its settings from this single extra key.
        intent.putExtra("web_view_extras_key", webViewExtras);
        startActivity(intent);
    }

    public void openBankAccountChooser() {
        // Uses the application context rather than the activity, but the result still returns to
        // this activity through RESULT_ACCOUNT_CHOOSER_ACTIVITY_CODE.
        Intent intent = new Intent(getApplicationContext(), CALSelectBankAccountHeaderChooserActivity.class);
        intent.putExtra("main_title", wizardMainTitle);

        // When a top view is open, its height is passed so the chooser can place itself below it.
        if (isTopViewOpen)
            intent.putExtra("TOP_Y_BUNDLE_KEY", baseWizardLayoutBinding.topContainer.getHeight());

        if (themeColor != null) {
            // Only LIGHT_BLUE is mapped to the chooser's own theme enum; every other theme sends
            // no theme extra.
            switch (themeColor) {
                case LIGHT_BLUE:
                    intent.putExtra("themeColor", CALSelectBankAccountHeaderChooserActivity.ThemeColorsEnum.LIGHT_BLUE.ordinal());
                    break;
            }
        }

        startActivityForResult(intent, RESULT_ACCOUNT_CHOOSER_ACTIVITY_CODE);
    }

    public void openDashboardActivity() {
        Intent intent = new Intent(this, CALDashboardActivity.class);
        // With CLEAR_TOP, an existing dashboard in the task is brought forward and the activities
        // above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public final void openCardChooser(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards, boolean shouldShowAllCards, String selectedCardLastDigits) {
        // Refuses to open while a chooser is already open or the loader runs; the open flag is
        // cleared in onActivityResult.
        if (!isChooseCardViewOpen && !isWaitingAnimationOn) {
            isChooseCardViewOpen = true;
            Intent intent = new Intent(this, CALCardChooserActivity.class);
            intent.putExtra("mainTitle", wizardMainTitle);
            // The selected digits let the chooser mark the current card; the flag controls whether
            // an all-cards entry is offered.
            intent.putExtra("cards", cards);
            intent.putExtra("selectedCardLastDigits", selectedCardLastDigits);
            intent.putExtra("shouldShowAllCards", shouldShowAllCards);
            startActivityForResult(intent, CARD_CHOOSER_ACTIVITY_CODE);
        }
    }

    public void displayCloseWizardPopup() {
        hideKeyboard();
        // The confirmation text has the wizard's main title formatted into it; a positive answer
        // returns RESULT_OK under CLOSE_WIZARD_POPUP_ACTIVITY_CODE.
        String contentText = getString(R.string.close_wizard_process, wizardMainTitle);
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("popupTitle", getString(R.string.confirm_notification));
        intent.putExtra("contentText", contentText);
        intent.putExtra("negativeButtonText", getString(R.string.cancel_btn));
        intent.putExtra("positiveButtonText", getString(R.string.exit_btn));
        intent.putExtra("showCloseButton", true);
        intent.putExtra("iconSrc",R.drawable.icon_close_wizard);
        startActivityForResult(intent, CLOSE_WIZARD_POPUP_ACTIVITY_CODE);
    }

    @Override
    public void onErrorStatusDescriptionClicked() {
    }

    @Override
    public void onErrorBottomButtonClicked() {
        // The error screen's bottom button ends the whole wizard by default.
        finish();
    }

    @Override
    public void onErrorSecondStatusDescriptionClicked() {

    }

    @Override
    public void onErrorSecondBottomButtonClicked() {

    }

    /*** Setters Methods ***/

    public void set4LastDigitsOfChosenCard(String last4DigitsOfChosenCard) {
        // Changes only the value part of the subtitle, leaving its title and type as they are.
        calWizardTitleView.setSubtitleValue(last4DigitsOfChosenCard);
    }

    public final void changeAccountTitleOrSubtitle() {
        // Bold layouts rebuild the account title; others refresh only the account subtitle.
        if (this.isBoldBankTitle()) {
            changeAccountTitle();
        } else {
            changeAccountSubtitle();
        }
    }

    public void accountHasBeenChanged() {
        // The title refreshes first, then the subclass hook runs.
        changeAccountTitleOrSubtitle();
        onAccountChanged();
    }

    public void onAccountChanged() {
    }

    public void setTitleChooserCardsList(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards, boolean shouldShowAllCards) {
        // A non-empty list makes the subtitle clickable; the listener is set even for an empty
        // list, and the list must not be null.
        if (cards.size() > 0) {
            setSubTitleClickable(true);
        }

        // The value the title view passes back becomes the chooser's selected card digits.
        calWizardTitleView.setSubTitleListener((positionString) -> {
            openCardChooser(cards, shouldShowAllCards, positionString);
        });
    }

    @Override
    public void setSubTitle(CharSequence title, String value) {
        if (calWizardTitleView != null) {
            calWizardTitleView.setSubtitleType(CALWizardTitleViewNew.SubtitleType.CARD);
            calWizardTitleView.setSubTitle(title, value);
        }
    }

    // shows the partner name, or the bank name with branch and account number
    public final void updateSubtitleWithBankAccount() {
        // Nothing changes when the session has no current bank account.
        CALInitUserData.CALInitUserDataResult.BankAccount currentBankAccount = CALApplication.sessionManager.getCurrentBankAccount();
        if (currentBankAccount != null) {
            // A non-empty partner name is shown alone with an empty title.
            if (currentBankAccount.getAccountPartnerName() != null && !currentBankAccount.getAccountPartnerName().isEmpty()) {
                calWizardTitleView.setSubTitle("", currentBankAccount.getAccountPartnerName());
            } else {
                // Otherwise the bank name is the title and the value joins branch and account with
                // a dash, so branch 123 and account 4567 show as 123-4567.
                calWizardTitleView.setSubTitle(currentBankAccount.getBankName(), currentBankAccount.getBankBranchNum() + "-" + currentBankAccount.getBankAccountNum());
            }
        }
    }

    /**
     * Refreshes the subtitle from the session, switches to the account type, and swaps the main
     * title for the account title.
     */
    public void changeAccountTitle() {
        updateSubtitleWithBankAccount();
        calWizardTitleView.setSubtitleType(CALWizardTitleViewNew.SubtitleType.ACCOUNT);
        calWizardTitleView.removeTitle();
        calWizardTitleView.setAccounTitle();
    }

    @Override
    public void setSelectBankAccountSubTitle() {
        // Turns on passing account changes back to the caller in onActivityResult, then builds the
        // bold or plain account header.
        isAccountTitle = true;
        if (this.isBoldBankTitle()) {
            changeAccountTitleAndSubtitle();
        } else {
            setBankAccountChooserSubTitle();
        }
    }

    public final void changeAccountTitleAndSubtitle() {
        changeAccountTitle();
        updateSubTitleClickableState();
    }

    public void changeAccountSubtitle() {
        updateSubtitleWithBankAccount();
        calWizardTitleView.setSubtitleType(CALWizardTitleViewNew.SubtitleType.ACCOUNT);
    }

    public void setBankAccountChooserSubTitle() {
        changeAccountSubtitle();
        updateSubTitleClickableState();
    }

    public final void updateSubTitleClickableState() {
        // The card icon is hidden in every case, since this header shows a bank account.
        calWizardTitleView.hideCardIcon();
        CALInitUserData.CALInitUserDataResult initUserData = CALApplication.sessionManager.getInitUserData();
        if (initUserData != null) {
            List<CALInitUserData.CALInitUserDataResult.BankAccount> banks = initUserData.getBankAccounts();

            if (banks != null) {
                // The subtitle becomes a chooser trigger only when the user has two or more
                // accounts; one or none leaves it unclickable.
                if (banks.size() > 1) {
                    setSubTitleClickable(true);
                    // The listener checks the loader flag before opening the chooser.
                    calWizardTitleView.setTitleViewBankAccountsListener(this::onBankAccountSubtitleClicked);

                } else {
                    setSubTitleClickable(false);
                }
            }
        } else {
            // Without init user data the subtitle stays unclickable; a null account list leaves
            // its clickability unchanged.
            setSubTitleClickable(false);
        }
    }

    @Override
    public void setLastStep() {
        // Removes both title buttons and the progress bar; isLastStep makes back and close finish
        // without a popup.
        isLastStep = true;
        calWizardTitleView.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        calWizardTitleView.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        calWizardTitleView.hideProgressBarView();
    }

    public void setLastStepWithCloseButton() {
        // Keeps the left button, unlike setLastStep, so the user can still leave from the title
        // bar.
        isLastStep = true;
        calWizardTitleView.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        calWizardTitleView.hideProgressBarView();
    }

    public void resetLastStep(){
        isLastStep = false;
    }

    @Override
    public void setExitWithoutPopup(boolean exitWithoutPopup) {
        // True makes the close button finish at once; false makes it show the confirmation popup
        // unless on the last step or an error screen.
        isExitWithoutPopup = exitWithoutPopup;
    }

    public void setFinishOnBack(boolean finishOnBack) {
        this.finishOnBack = finishOnBack;
    }

    public void removeNewInsightsNumberBadge() {
        calWizardTitleView.removeBadgeInsightsNumber();
    }

    public void setTabSelected(int tabPosition) {
        calWizardTitleView.setTabSelected(tabPosition);
    }

    public void setTabsForTitle(ArrayList<CALWizardTitleTabViewModel> tabsList) {
        calWizardTitleView.setTabs(tabsList);
    }

    public void removeTabsFromTitle() {
        calWizardTitleView.removeTabs();
    }

    @Override
    public void setSubTitle(CharSequence title, String value, CALWizardTitleViewNew.SubtitleType subtitleType) {
        if (calWizardTitleView != null) {
            calWizardTitleView.setSubtitleType(subtitleType);
            calWizardTitleView.setSubTitle(title, value);
        }
    }

    @Override
    public void clearSubTitle() {
        if (calWizardTitleView != null) {
            calWizardTitleView.clearSubTitle();
        }
    }

    public void removeTitle() {
        // Hides only the title view; hideTitle also hides its container.
        calWizardTitleView.setVisibility(View.GONE);
    }

    public void hideTitle() {
        if (calWizardTitleView != null) {
            calWizardTitleView.setVisibility(View.GONE);
        }
        // The container is shown again by showTitle or by stopWaitingAnimation.
        baseWizardLayoutBinding.titleContainer.setVisibility(View.GONE);
    }

    public void showTitle() {
        if (calWizardTitleView != null) {
            calWizardTitleView.setVisibility(View.VISIBLE);
        }
        baseWizardLayoutBinding.titleContainer.setVisibility(View.VISIBLE);
    }

    public void hideSubTitle() {
        calWizardTitleView.setSubtitleContainerGone();
    }

    public void showSubTitle() {
        calWizardTitleView.setSubtitleContainerVisible();
    }

    public void clearLeftButton() {
        calWizardTitleView.clearLeftButton();
    }

    @Override
    public void setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType buttonType) {
        if (calWizardTitleView != null)
            calWizardTitleView.setLeftButtonType(buttonType);
    }

    @Override
    public void setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType buttonType) {
        if (calWizardTitleView != null)
            calWizardTitleView.setRightButtonType(buttonType);
    }

    @Override
    public void clearRightButton() {
        calWizardTitleView.clearRightButton();
    }

    @Override
    public void setSubTitleClickable(boolean isClickable) {

        // The title view handles both states, including any subtitle click styling.
        if (isClickable)
            calWizardTitleView.handleSubtitleClickable();
        else {
            calWizardTitleView.handleSubtitleUnClickable();
        }
    }

    public void removeFocusFromLeftButton() {
        calWizardTitleView.removeFocusFromLeftButton();
    }

    public void removeFocusFromRightButton() {
        calWizardTitleView.removeFocusFromRightButton();
    }

    @Override
    public void clearProgressBar() {
        calWizardTitleView.clearProgressBarView();
    }

    public void setBadgeIcon(int count) {
        // Both badge setters share one title view method; the type chooses whether the number sits
        // on the icon or on the title.
        calWizardTitleView.setBadgeNumber(count, CALWizardTitleViewNew.BadgeType.ICON);
    }

    public void setBadgeTitle(int count) {
        calWizardTitleView.setBadgeNumber(count, CALWizardTitleViewNew.BadgeType.TITLE);
    }

    public void removeBadgeTitle() {
        calWizardTitleView.removeBadgeTitle();
    }

    public void setWizardTitleTabsListener(CALWizardTitleViewNew.TabsListener tabsListener) {
        calWizardTitleView.setTabsListener(tabsListener);
    }

    @Override
    public void onUnderlinedTextButtonClicked() {
    }

    @Override
    public void onSubTitleButtonClicked() {
    }

    public final void onBankAccountSubtitleClicked() {
        // Ignored while the loader runs, the same rule the card chooser follows.
        if (!isWaitingAnimationOn) {
            openBankAccountChooser();
        }
    }

    public void hideSubtitleButton() {
        calWizardTitleView.hideSubtitleButton();
    }

    public void hideSubTitleCardIcon() {
        calWizardTitleView.hideCardIcon();
    }

    public void showSubtitleButton(String text) {
        calWizardTitleView.showSubtitleButton(text);
    }

    public void showOperationsMenuButton() {
        // Showing the button also wires its click to open the operations menu anchored on it.
        baseWizardLayoutBinding.operationsMenuButton.setVisibility(View.VISIBLE);
        baseWizardLayoutBinding.operationsMenuButton.setOnClickListener((vView) -> {
            onOperationsMenuButtonClicked(vView);
        });
    }

    public final void onOperationsMenuButtonClicked(View clickedView) {
        // The menu model carries the current theme, which may be null, and a fixed label.
        CALOperationsMenuActivityViewModel viewModel = new CALOperationsMenuActivityViewModel(null, getThemeColor(), "כל הפעולות");
        openOperationsMenu(baseWizardLayoutBinding.operationsMenuButton, viewModel);
    }

    public void openOperationsMenu(View clickedView, CALOperationsMenuActivityViewModel viewModel) {
        // Sends the start action before the menu opens.
        sendAnalyticsAction(getString(R.string.analytics_action_start_operations_menu));
        openOperationsMenuWithAnimation(clickedView, viewModel);
    }

    public final void openOperationsMenuWithAnimation(View clickedView, CALOperationsMenuActivityViewModel viewModel) {
        Intent intent = new Intent(this, CALOperationsMenuActivity.class);
        // Transition options are created now and used when the posted start runs.
        ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(this);

        // Posted to the title container so the anchor's position and size are read on a later pass
        // of the main thread's queue.
        baseWizardLayoutBinding.titleContainer.post(() -> {
            startOperationsMenuActivity(clickedView, viewModel, intent, activityOptions);
        });
    }

    public void openOperationsMenu(View clickedView, CALOperationsMenuActivityViewModel viewModel, String businessName) {
        // Despite sharing the openOperationsMenu name, this overload takes the transaction path
        // and sends the value as a business name.
        openTransactionOperationsMenuWithAnimation(clickedView, viewModel, businessName, false);
    }

    public void openTransactionOperationsMenu(View clickedView, CALOperationsMenuActivityViewModel viewModel, String cardUniqueId) {
        // The true flag sends the value under the card unique id key instead.
        openTransactionOperationsMenuWithAnimation(clickedView, viewModel, cardUniqueId, true);
    }

    public final void openTransactionOperationsMenuWithAnimation(View clickedView, CALOperationsMenuActivityViewModel viewModel, String extraValue, boolean isCardUniqueId) {
        Intent intent = new Intent(this, CALOperationsMenuActivity.class);
        ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(this);

        baseWizardLayoutBinding.titleContainer.post(() -> {
            startTransactionOperationsMenuActivity(clickedView, viewModel, intent, isCardUniqueId, extraValue, activityOptions);
        });
    }

    public final void startOperationsMenuActivity(View clickedView, CALOperationsMenuActivityViewModel viewModel, Intent intent, ActivityOptions activityOptions) {
        int[] location = new int[2];
        // Reads the anchor's position in window coordinates.
        clickedView.getLocationInWindow(location);

        float originalPositionLeft = location[0];
        float originalPositionTop = location[1];
        int originalWidth = clickedView.getWidth();
        int originalHeight = clickedView.getHeight();

        // Integer division shifts the top up by a quarter of the height; for example a
        // 50-pixel-high button at top 300 gives 300 - 12 = 288.
        originalPositionTop -= originalHeight / 4 ;

        CALOperationsOriginalButtonPositionsModel originalButtonPositionsModel =
                new CALOperationsOriginalButtonPositionsModel(originalPositionLeft, originalPositionTop, originalWidth, originalHeight);

        viewModel.setButtonPositionsModel(originalButtonPositionsModel);

        // The model, now holding the anchor's geometry, is the only extra this path sends.
        intent.putExtra("view_model", viewModel);

        startActivity(intent, activityOptions.toBundle());
    }

    public final void startTransactionOperationsMenuActivity(View clickedView, CALOperationsMenuActivityViewModel viewModel, Intent intent, boolean isCardUniqueId, String extraValue, ActivityOptions activityOptions) {
        int[] location = new int[2];
        clickedView.getLocationInWindow(location);

        float originalPositionLeft = location[0];
        float originalPositionTop = location[1];
        int originalWidth = clickedView.getWidth();
        int originalHeight = clickedView.getHeight();

        originalPositionTop -=  originalHeight / 4 ;

        CALOperationsOriginalButtonPositionsModel originalButtonPositionsModel =
                new CALOperationsOriginalButtonPositionsModel(originalPositionLeft, originalPositionTop, originalWidth, originalHeight);

        viewModel.setButtonPositionsModel(originalButtonPositionsModel);

        intent.putExtra("view_model", viewModel);

        // Exactly one of the two keys is set, chosen by the flag.
        if (isCardUniqueId) {
            intent.putExtra("cardUniqueId", extraValue);
        } else {
            intent.putExtra("businessName", extraValue);
        }

        startActivity(intent, activityOptions.toBundle());
    }

    public void addFragmentIntoContainer(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replaces whatever is in the top container, so at most one top fragment is shown at a
        // time.
        transaction.replace(R.id.top_container, fragment, fragment.getTag());
        transaction.commit();
        try {
            // Applies the commit right away so the fragment exists when this method returns.
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
        }
    }

    public void addTopFragment(Fragment fragment) {
        // The container is made visible before the fragment is placed in it.
        baseWizardLayoutBinding.topContainer.setVisibility(View.VISIBLE);
        addFragmentIntoContainer(fragment);
    }

    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // The keyboard helper always needs a view, so a throwaway view stands in when nothing has
        // focus.
        if (view == null) {
            view = new View(this);
        }
        CALKeyboardUtils.hideKeyboard(getBaseContext(), view);
    }

    @Override
    public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType buttonType) {
        // Title buttons map to actions; BACK shares the onBackPressed path with the system back
        // key.
        switch (buttonType) {
            case CLOSE:
                handleCloseButtonClicked();
                break;
            case BACK:
                sendBackAnalytics();
                isBackButtonClicked = true;
                onBackPressed();
                break;
            case BACK_WITHOUT_CONFIRMATION:
                sendBackAnalytics();
                // This change is not undone anywhere in this class, so every later back press
                // finishes the activity.
                shouldConfirmExit = false;
                isBackButtonClicked = true;
                onBackPressed();
                break;
            case MENU:
                openMainMenu();
                break;
            case INSIGHTS:
                openInsights();
                break;
            case HOME:
                // HOME finishes the activity directly, skipping any confirmation popup and exit
                // analytics.
                finish();
                break;

        }
    }

    public final void openInsights() {
        // Reported under the dashboard overview screen and dashboard process names.
        sendAnalytics(getString(R.string.dashboard_billing_overview_screen_name), getString(R.string.dashboard_process_value), true, getString(R.string.dashboard_start_insights_action_name), "");
        Intent intent = new Intent(this, CALInsightsActivity.class);
        startActivity(intent);
    }

    protected void handleCloseButtonClicked() {
        // Leaves at once on the last step, when exit without popup is set, or while an error is
        // shown; otherwise the confirmation popup decides, and its OK result finishes through
        // onActivityResult.
        if (isLastStep || isExitWithoutPopup || isDisplayError) {
            sendExitAnalytics();
            finish();
        } else {
            displayCloseWizardPopup();
        }
    }

}
