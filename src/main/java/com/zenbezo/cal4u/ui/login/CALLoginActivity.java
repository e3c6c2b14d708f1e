/*
 * Runs the login screen: it either builds a two-tab layout (username/password and ID) or, when the
 * intent marks a VIRTUAL_CARD_DETAILS or GOOGLE_PAY source, a single ID view, and shows one of two
 * reusable fragments in a container. The fragments call back here with credentials or OTP choices,
 * which are stored in the shared CALLoginViewModel. The view model's LiveData requests are then
 * observed here, each one wrapped by a touch-blocking loading overlay that is removed on success
 * or failure. Results lead to a returned result for single-view callers, or to the OTP, welcome,
 * onboarding, new-password or main screen. onActivityResult routes each child screen's answer by
 * request code, and analytics events are sent alongside most steps.
 */
package com.zenbezo.cal4u.ui.login;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.biometric.CALBiometricSessionManager;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.login.LoginOption;
import com.zenbezo.cal4u.data.login.SendOtpOpenAPIResponse;
import com.zenbezo.cal4u.data.login.SendOtpResponse;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.login.CALLoginViewModel;
import com.zenbezo.cal4u.databinding.LoginActivityLayoutBinding;
import com.zenbezo.cal4u.databinding.TabCustomLayoutBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType;
import com.zenbezo.cal4u.managers.BaseUrlManager;
import com.zenbezo.cal4u.network.BaseUrlHelper;
import com.zenbezo.cal4u.network.CALLoginHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALDeepLinksActivity;
import com.zenbezo.cal4u.ui.CALMainActivity;
import com.zenbezo.cal4u.ui.CALSplashActivity;
import com.zenbezo.cal4u.ui.custom_views.CALLinkView;
import com.zenbezo.cal4u.ui.custom_views.CALLoginTitle;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.login.terms.CALLoginTermsActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.ui.onboarding.CALOnboardingActivity;
import com.zenbezo.cal4u.ui.welcome.CALWelcomeActivity;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.wallet.OTPType;

/**
 * Implements both fragment listeners, so the ID fragment's OTP button and the password fragment's
 * continue and forgot-password buttons all call back into this activity. otpScreenName,
 * registrationType, loginHandler, getLoginSubject(), getLoginProcess() and openBankingChannels()
 * are not declared here and come from CALBaseLoginActivity.
 */
public class CALLoginActivity extends CALBaseLoginActivity implements CALLoginUserIdFragment.OnSendOtpListener, CALLoginUserPasswordFragment.LoginFragmentListener {

    /**
     * Read from the "NAVIGATION_SOURCE_ENUM" extra. Only VIRTUAL_CARD_DETAILS and GOOGLE_PAY
     * change behaviour in handleNavigationSource; the other two values reach its default branch
     * and do nothing there.
     */
    public enum NavigationSourceEnum {
        VIRTUAL_CARD_DETAILS, GOOGLE_PAY, IS_ROUTING_FLOW_EXTRA, FROM_PAY_CARDS_LOBBY_EXTRA
    }

    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the child screens
     * apart by these values, so each one must stay distinct from the others.
     */
    private static final int WELCOME_ACTIVITY_REQUEST_CODE = 99;
    private static final int SEND_OTP_ACTIVITY_REQUEST_CODE = 12;
    private static final int TERMS_ACTIVITY_REQUEST_CODE = 22;
    private static final int NEW_PASSWORD_ACTIVITY_REQUEST_CODE = 11;
    /**
     * Also compared against a resultCode (not a request code) in the terms-screen branch of
     * onActivityResult, where a terms screen answering with this value finishes the login screen.
     */
    private static final int SHOW_BANKING_CHANNELS = 88;
    private static final int SHOW_BANKING_CHANNELS_ID_SECTION = 32;
    private static final int FINGERPRINT_ENROLLMENT_REQUEST_CODE = 77;
    private static final int BIO_ERROR_REQUEST_CODE = 555;
    private static final int SHOW_BANKING_CHANNELS_BIO_C26_ERROR = 44;
    private static final int SHOW_BANKING_CHANNELS_BIO_ERROR = 55;
    private static final int SHOW_BANKING_CHANNELS_BIO_REGISTERED_ERROR = 66;
    /**
     * Used both as a request code for the request-error popup and, in requestOtpByAccount, as the
     * response status code that triggers that popup.
     */
    private static final int SHOW_ERROR_POPUP_428 = 428;

    public final int loginStepCode = 1;
    public LoginActivityLayoutBinding loginBinding;
    /**
     * Holds every login input across calls (user name, password, ID, last 4 digits, bank account,
     * OTP type, phone number, token, hash); openSendOtpScreen reads these back, so they must be
     * set before it runs.
     */
    public CALLoginViewModel loginViewModel;
    /**
     * Replaced by a new instance on each startBiometricLogin call.
     */
    public CALBiometricSessionManager biometricSessionManager;
    /**
     * Both fragments are created once in initFragments and reused on every tab switch; clearLayout
     * is called on them instead of creating new ones.
     */
    public CALLoginUserIdFragment userIdFragment;
    public CALLoginUserPasswordFragment userPasswordFragment;
    /**
     * Default to empty and are filled from the intent by readIntentExtras; a missing key also
     * leaves them empty.
     */
    public String analyticsScreenName = "";
    public String analyticsSubject = "";
    public String analyticsProcess = "";
    /**
     * Starts true to match the ID tab, which setTabs selects first. The tab listener updates it,
     * pushes it to the session manager, and openLoginTerms sends it as IS_ID_EXTRA.
     */
    public boolean isIdLogin = true;

    /**
     * Keys for the three analytics extras a caller may put on the launching intent.
     */
    public static String ANALYTICS_PROCESS_NAME_EXTRA = "analyticsProcessName";
    public static String ANALYTICS_SUBJECT_NAME_EXTRA = "analyticsSubjectName";
    public static String ANALYTICS_SCREEN_NAME_EXTRA = "analyticsScreenName";
    /**
     * Bundle keys for the OTP button texts that showSingleTabLogin passes to the ID fragment.
     */
    public static String SMS_OTP_BTN_TEXT_KEY = "USER_PASSWORD_FRAGMENT_SMS_OTP_BTN_TEXT";
    public static String CALL_OTP_BTN_TEXT_KEY = "USER_PASSWORD_FRAGMENT_CALL_OTP_BTN_TEXT";
    /**
     * Every alias below holds one of the three base key strings, so any of these names reads or
     * writes the same extra.
     */
    public static String PROCESS_NAME_EXTRA = ANALYTICS_PROCESS_NAME_EXTRA;
    public static String SUBJECT_EXTRA = ANALYTICS_SUBJECT_NAME_EXTRA;
    public static String ACTION_NAME_EXTRA = ANALYTICS_SCREEN_NAME_EXTRA;
    public static String EXTRA_ANALYTICS_PROCESS_NAME = ANALYTICS_PROCESS_NAME_EXTRA;
    public static String EXTRA_ANALYTICS_SUBJECT = ANALYTICS_SUBJECT_NAME_EXTRA;
    public static String EXTRA_ANALYTICS_SCREEN_NAME = ANALYTICS_SCREEN_NAME_EXTRA;
    public static String ANALYTICS_PROCESS_NAME = ANALYTICS_PROCESS_NAME_EXTRA;
    public static String ANALYTICS_SUBJECT = ANALYTICS_SUBJECT_NAME_EXTRA;
    public static String ANALYTICS_SCREEN_NAME = ANALYTICS_SCREEN_NAME_EXTRA;
    public static String ANALYTICS_PROCESS_NAME_KEY = ANALYTICS_PROCESS_NAME_EXTRA;
    public static String ANALYTICS_SUBJECT_KEY = ANALYTICS_SUBJECT_NAME_EXTRA;
    public static String ANALYTICS_SCREEN_NAME_KEY = ANALYTICS_SCREEN_NAME_EXTRA;
    public static String PROCESS_NAME_KEY = ANALYTICS_PROCESS_NAME_EXTRA;
    public static String SUBJECT_KEY = ANALYTICS_SUBJECT_NAME_EXTRA;
    public static String SCREEN_NAME_KEY = ANALYTICS_SCREEN_NAME_EXTRA;
    public static String ANALYTICS_PROCESS_NAME_BUNDLE_KEY = ANALYTICS_PROCESS_NAME_EXTRA;
    public static String ANALYTICS_SUBJECT_NAME_BUNDLE_KEY = ANALYTICS_SUBJECT_NAME_EXTRA;
    public static String ANALYTICS_SCREEN_NAME_BUNDLE_KEY = ANALYTICS_SCREEN_NAME_EXTRA;
    /**
     * Stays true until the ID tab is selected for the first time. Because setTabs adds the ID tab
     * already selected, that first automatic selection does not send the switch-to-ID action
     * event; later selections do.
     */
    public boolean shouldSendIdSwitchAnalytics = true;
    /**
     * Set by handleNavigationSource for GOOGLE_PAY. It switches to single-view login, skips the
     * fingerprint setup, and makes a successful login return RESULT_OK instead of navigating.
     */
    public boolean isFromGooglePay = false;
    /**
     * Set only after the biometric error popup returns RESULT_OK. When true, openSendOtpScreen
     * adds a NAVIGATION_SOURCE extra to the OTP screen.
     */
    public boolean isFromSettings = false;

    @Override
    public boolean shouldListenToLogout() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call runs before the reload check, so the activity is fully created even when
        // it finishes straight away.
        super.onCreate(savedInstanceState);

        // Stops before any layout or view model is set up when the app is flagged for reload.
        if (checkShouldReloadApp()) return;

        // The order matters. init must run first because handleNavigationSource, called from
        // readIntentExtras, writes to loginBinding and loginViewModel. readIntentExtras must
        // precede setupLoginFlow, which reads the isFromGooglePay and virtual-card flags it sets.
        init();
        readIntentExtras();
        setupDebugEnvironment();
        setupLoginFlow();

        loginBinding.scrollView.setColor(R.color.transparent);

        announceLoginTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the reload check on every resume, because the flag can be set after onCreate has
        // already passed it.
        if (CALApplication.sessionManager.isShouldReloadApp()) {
            finish();
        }
    }

    /**
     * Returns true after calling finish() so that onCreate can return early. Returns false when no
     * reload is pending.
     */
    public final boolean checkShouldReloadApp() {
        if (CALApplication.sessionManager.isShouldReloadApp()) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Single-view mode applies when either source flag is set; otherwise the two tabs are built.
     * The fingerprint button and the biometric observer are set up only in tabbed mode.
     */
    public final void setupLoginFlow() {
        if (loginViewModel.isCameFromVirtualCardDetails() || isFromGooglePay) {
            showSingleTabLogin();
        } else {
            setTabs();
        }

        if (!loginViewModel.isCameFromVirtualCardDetails() && !isFromGooglePay) {
            setupFingerprintButton();
            // Each emission of true from the view model starts a fresh biometric prompt through
            // resetAndStartBiometric.
            loginViewModel.isBiometricExist().observe(this, this::onBiometricExistChanged);
        }
    }

    /**
     * Unboxes the LiveData value; a false value does nothing.
     */
    public final void onBiometricExistChanged(Boolean isBiometricExist) {
        if (isBiometricExist) {
            resetAndStartBiometric();
        }
    }

    private void readIntentExtras() {

        // Without extras nothing is read, and the analytics fields keep their empty defaults.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // The enum travels as a Serializable extra; if the key is absent the cast yields null
            // and no navigation handling runs.
            NavigationSourceEnum navigationSource = (NavigationSourceEnum) extras.get("NAVIGATION_SOURCE_ENUM");
            if (navigationSource != null) {
                handleNavigationSource(navigationSource);
            }

            // The empty-string default covers extras that exist but lack these keys.
            analyticsScreenName = extras.getString(ANALYTICS_SCREEN_NAME_EXTRA, "");
            analyticsProcess = extras.getString(ANALYTICS_PROCESS_NAME_EXTRA, "");
            analyticsSubject = extras.getString(ANALYTICS_SUBJECT_NAME_EXTRA, "");
        }
    }

    private void announceLoginTitle() {
        // Reads the login title aloud for screen-reader users when the screen opens.
        CALAccessibilityUtils.announceViewForAccessibility(this, getString(R.string.login_title));
    }

    private void hideKeyboard() {
        // Runs only when some view holds focus, because the keyboard helper is given that focused
        // view.
        if (getCurrentFocus() != null)
            CALKeyboardUtils.hideKeyboard(getBaseContext(), getCurrentFocus());
    }

    private void init() {
        // The view model is obtained through ViewModelProvider, so it is tied to this activity's
        // lifecycle rather than created anew on each call.
        loginViewModel = new ViewModelProvider(this).get(CALLoginViewModel.class);
        // Inflates the layout and sets it as the content view; all later loginBinding access
        // depends on this call.
        loginBinding = DataBindingUtil.setContentView(this, R.layout.login_activity_layout);
        loginBinding.titleView.setLeftButtonType(CALButtonsType.CLOSE);
        loginBinding.titleView.setListener(new OnTitleButtonClicked());
        loginBinding.scrollView.setOnScrollChangeListener(new OnLoginScrollChangeListener());
        // The fragments are only instantiated here; they are attached later by replaceFragment.
        initFragments();
    }

    public final void initFragments() {
        // The ID fragment always gets SHOW_LOGIN_OPTIONS_EXTRA; showSingleTabLogin later replaces
        // this bundle with one that also carries the button texts.
        userIdFragment = new CALLoginUserIdFragment();
        Bundle resultBundle = new Bundle();
        resultBundle.putBoolean(CALLoginUserIdFragment.SHOW_LOGIN_OPTIONS_EXTRA, true);
        userIdFragment.setArguments(resultBundle);
        userPasswordFragment = new CALLoginUserPasswordFragment();
    }

    /**
     * Builds two tabs with custom views, tagged "PASSWORD_TAB_TAG" and "ID_TAB_TAG". The selection
     * listener dispatches on those tags, so the tag strings here and in the switch must match.
     */
    private void setTabs() {
        // Removes existing tabs first, so running setTabs again does not add duplicates.
        loginBinding.loginTabs.removeAllTabs();
        TabLayout.Tab passTab = loginBinding.loginTabs.newTab();
        TabCustomLayoutBinding passTabContentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_custom_layout, null, false);
        passTabContentBinding.tabContent.setText(getString(R.string.login_user_name_tab));
        passTab.setCustomView(passTabContentBinding.getRoot());
        passTab.setTag("PASSWORD_TAB_TAG");

        TabLayout.Tab idTab = loginBinding.loginTabs.newTab();
        TabCustomLayoutBinding idTabContentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_custom_layout, null, false);
        idTabContentBinding.tabContent.setText(getString(R.string.login_user_id_tab));
        idTab.setCustomView(idTabContentBinding.getRoot());
        idTab.setTag("ID_TAB_TAG");

        // The listener is registered before the tabs are added, so adding the ID tab as selected
        // below already fires onTabSelected for it.
        loginBinding.loginTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Both fonts are loaded on each selection; the chosen tab gets bold text and a
                // visible indicator, and the other gets light text and a hidden indicator.
                Typeface font_bold = ResourcesCompat.getFont(getBaseContext(), R.font.ploni_bold_aaa);
                Typeface font_light = ResourcesCompat.getFont(getBaseContext(), R.font.ploni_light_aaa);

                String tabTag = (String) tab.getTag();

                // Tabs without a tag skip styling, fragment swapping and the session update
                // entirely.
                if (tab.getTag() != null) {
                    switch (tabTag) {
                        case "PASSWORD_TAB_TAG":
                            // Clears the ID fragment's inputs before swapping, so partly typed ID
                            // data is not kept when switching to the password tab.
                            userIdFragment.clearLayout();
                            passTabContentBinding.tabContent.setTypeface(font_bold);
                            passTabContentBinding.tabIndicator.setVisibility(View.VISIBLE);
                            loginBinding.titleView.setMainTitle(getString(R.string.login_user_password_title));
                            idTabContentBinding.tabContent.setTypeface(font_light);
                            idTabContentBinding.tabIndicator.setVisibility(View.GONE);
                            // Switching to password mode updates isIdLogin, otpScreenName and
                            // registrationType together. Later analytics and the terms screen read
                            // these fields, so all three must change as a set.
                            isIdLogin = false;
                            sendUsernameLoginAnalytics();
                            otpScreenName = getString(R.string.login_start_username_log_in_screen_name);
                            registrationType = Registration_Type.PASSWORD;
                            replaceFragment(userPasswordFragment);
                            // The announcement is delayed by 1000 ms.
                            CALAccessibilityUtils.announceViewForAccessibilityWithDelay(idTabContentBinding.getRoot(), getString(R.string.accessibility_login_user_name_tab), 1000);
                            break;

                        case "ID_TAB_TAG":
                            // Clears the password fragment's inputs before showing the ID
                            // fragment.
                            userPasswordFragment.clearLayout();
                            passTabContentBinding.tabContent.setTypeface(font_light);
                            passTabContentBinding.tabIndicator.setVisibility(View.GONE);
                            idTabContentBinding.tabContent.setTypeface(font_bold);
                            idTabContentBinding.tabIndicator.setVisibility(View.VISIBLE);
                            loginBinding.titleView.setMainTitle(getString(R.string.login_user_id_title));
                            isIdLogin = true;
                            otpScreenName = getString(R.string.login_start_id_log_in_screen_name);
                            registrationType = Registration_Type.ID;

                            // Skipped on the first selection made by setTabs, so only a user's
                            // switch back to the ID tab is reported as an action.
                            if (!shouldSendIdSwitchAnalytics) {
                                CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.login_start_username_log_in_screen_name),
                                        getLoginSubject(),
                                        getLoginProcess(),
                                        getString(R.string.login_switch_to_id_action_name),
                                        true);
                                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
                            }

                            sendIdLoginStartAnalytics();

                            replaceFragment(userIdFragment);
                            // From this point on, every later ID-tab selection sends the switch
                            // action above.
                            shouldSendIdSwitchAnalytics = false;
                            CALAccessibilityUtils.announceViewForAccessibilityWithDelay(idTabContentBinding.getRoot(), getString(R.string.accessibility_login_id_tab), 1000);
                            break;
                    }
                    // Records the active login type in the session manager after either branch, so
                    // it always matches isIdLogin.
                    CALApplication.sessionManager.setIsIDLoginType(isIdLogin);
                }
            }

            // Unselect and reselect are ignored, so tapping the current tab does not replace its
            // fragment again.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The password tab sits at index 0 and the ID tab at index 1; selectIdTab depends on this
        // order. Adding the ID tab with selected set to true fires the listener's ID branch.
        loginBinding.loginTabs.addTab(passTab, false);
        loginBinding.loginTabs.addTab(idTab, true);
        resetTabLayoutPadding(loginBinding.loginTabs, 100, 100);

        // Attaches the ID fragment to the container directly from setTabs.
        replaceFragment(userIdFragment);
    }

    /**
     * The TabLayout's first child is taken as the strip that holds the tab views. Each tab's
     * minimum width and left and right padding are set to 0, while its top and bottom padding are
     * kept. If that child is not a ViewGroup, nothing changes.
     */
    private void resetTabLayoutPadding(TabLayout tabLayout, int horizontalPadding, int startStartPadding) {
        View slidingTabStrip = tabLayout.getChildAt(0);
        if (slidingTabStrip instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) slidingTabStrip;

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View tabView = viewGroup.getChildAt(i);
                tabView.setMinimumWidth(0);
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
            }

            tabLayout.requestLayout();
        }
    }

    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Passes the fragment's own tag, which stays null until the fragment has been added with
        // one.
        transaction.replace(loginBinding.loginRoutingFragmentContainer.getId(), fragment, fragment.getTag());
        // commit() schedules the transaction to run later on the main thread instead of applying
        // it at once.
        transaction.commit();
    }

    /**
     * Shows the touch-blocking loader, then observes the view model's login LiveData. Both the
     * fail and success branches remove the loader before doing anything else, so the window is
     * touchable again whatever the outcome.
     */
    public final void performLogin(CALLoginHandler.LoginTypeEnum loginType) {

        showLoadingAnimationOnUiThread();
        loginViewModel.sendLoginRequest(loginType, loginHandler).observe(this, new CALObserver<Boolean>(new CALObserver.ChangeListener<Boolean>() {
                    @Override
                    public void onFail(CALErrorData errorData) {
                        stopWaitingAnimation();
                        // Login errors are dispatched by status code in handleLoginError.
                        handleLoginError(errorData);
                    }

                    @Override
                    public void onSuccess(Boolean isLoggedIn) {

                        stopWaitingAnimation();
                        // Success analytics are sent before the isLoggedIn check, so they go out
                        // even when the result value is false.
                        sendLoginSuccessAnalytics(loginType);
                        // Records in the session whether this login used biometrics, overwriting
                        // any earlier value in both cases.
                        if (loginType == CALLoginHandler.LoginTypeEnum.BIO_LOGIN) {
                            CALApplication.sessionManager.setLoggedInWithBio(true);
                        } else {
                            CALApplication.sessionManager.setLoggedInWithBio(false);
                        }

                        // When isLoggedIn is false the loader is gone but no navigation happens,
                        // and the user stays on this screen.
                        if (isLoggedIn) {
                            // GOOGLE_PAY callers get RESULT_OK back instead of being sent into the
                            // app.
                            if (isFromGooglePay) {
                                setResult(RESULT_OK);
                                finish();
                            } else
                                navigateAfterLogin();
                        }
                    }
                })
        );
    }

    /**
     * On a first run it opens the welcome screen and clears the first-time flag. Welcome's
     * RESULT_OK then opens onboarding, and onboarding's RESULT_OK opens the main activity, all
     * through onActivityResult; on later runs the main activity opens directly.
     */
    public final void navigateAfterLogin() {
        if (loginViewModel.isFirstTime()) {
            startWelcome();
            loginViewModel.setIsFirstTime();
        } else {
            openMainActivity();
        }
    }

    /**
     * Overwrites otpScreenName with the terms screen name for the current registration type. The
     * close button's exit event and later analytics read this field, so they report the terms
     * screen from then on.
     */
    public final void sendTermsAnalytics() {

        String eventKey;
        if (registrationType == Registration_Type.PASSWORD) {
            otpScreenName = getString(R.string.login_cal_touch_username_terms_screen_name);
            eventKey = CALAnalyticParametersKey.startCalTouchUsernameRegistration;
        } else {
            otpScreenName = getString(R.string.login_cal_touch_id_terms_screen_name);
            eventKey = CALAnalyticParametersKey.startCalTouchIdRegistration;
        }

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(otpScreenName,
                getLoginSubject(),
                getLoginProcess());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        // The outbound-link parameter is added only after the screen-visible event has been sent,
        // for the registration event that follows.
        eventData.addExtraParameter(getString(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(eventKey, eventData);
    }

    /**
     * Sends a screen-visible event and then the start-ID-login event for the ID screen; the
     * outbound-link parameter is added between the two sends.
     */
    public final void sendIdLoginStartAnalytics() {

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.login_start_id_log_in_screen_name),
                getLoginSubject(),
                getLoginProcess());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        eventData.addExtraParameter(getString(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startIdLogIn, eventData);
    }

    /**
     * Sends the username screen's visible and start events. It also sends a separate action event
     * recording the switch from the ID screen to username, with the ID screen named as the source.
     */
    public final void sendUsernameLoginAnalytics() {

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.login_start_username_log_in_screen_name),
                getLoginSubject(),
                getLoginProcess());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        eventData.addExtraParameter(getString(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startUsernameLogIn, eventData);

        CALAnalyticsEventData.EventData eventData2 = new CALAnalyticsEventData.EventData(getString(R.string.login_start_id_log_in_screen_name),
                getLoginSubject(),
                getLoginProcess(),
                getString(R.string.login_switch_to_username_action_name),
                true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData2);
    }

    /**
     * WhatsApp OTP for the bank-account option. On success it stores the returned phone number and
     * token in the view model before opening the OTP screen, which reads them back.
     */
    public final void sendWhatsappOtpByAccount() {

        showLoadingAnimationOnUiThread();
        loginViewModel.sendOtpByWhatsappByAccountRequestLiveData().observe(this, new CALObserver<SendOtpOpenAPIResponse>(new CALObserver.ChangeListener<SendOtpOpenAPIResponse>() {
                    @Override
                    public void onFail(CALErrorData errorData) {
                        stopWaitingAnimation();
                        // A null errorData only removes the loader, and no popup appears.
                        if (errorData != null)
                            showErrorPopup(errorData.getStatusTitle(), errorData.getStatusDescription());
                    }

                    @Override
                    public void onSuccess(SendOtpOpenAPIResponse response) {
                        stopWaitingAnimation();
                        loginViewModel.setPhoneNumber(response.getPhoneNumber());
                        loginViewModel.setToken(response.getToken());
                        openSendOtpScreen();
                    }
                })
        );
    }

    /**
     * Same flow as sendWhatsappOtpByAccount, but it uses the card-based WhatsApp request.
     */
    public final void sendWhatsappOtpByCard() {

        showLoadingAnimationOnUiThread();
        loginViewModel.sendOtpByWhatsappByCardRequestLiveData().observe(this, new CALObserver<SendOtpOpenAPIResponse>(new CALObserver.ChangeListener<SendOtpOpenAPIResponse>() {
                    @Override
                    public void onFail(CALErrorData errorData) {
                        stopWaitingAnimation();
                        if (errorData != null)
                            showErrorPopup(errorData.getStatusTitle(), errorData.getStatusDescription());
                    }

                    @Override
                    public void onSuccess(SendOtpOpenAPIResponse response) {
                        stopWaitingAnimation();
                        loginViewModel.setPhoneNumber(response.getPhoneNumber());
                        loginViewModel.setToken(response.getToken());
                        openSendOtpScreen();
                    }
                })
        );
    }

    /**
     * The button is shown only after onboarding has been displayed; otherwise it stays hidden and
     * no mode observer is registered. handleLoginError and the fingerprint-enrollment result call
     * this again to refresh it.
     */
    public final void setupFingerprintButton() {
        if (CALSharedPreferences.getInstance(this).isOnBoardingDisplayed()) {
            loginBinding.fingerprintButton.setVisibility(View.VISIBLE);
            loginViewModel.getFingerprintModeEnum().observe(this, this::applyFingerprintMode);
        } else {
            loginBinding.fingerprintButton.setVisibility(View.GONE);
        }
    }

    /**
     * A null mode hides the button. Join modes get the register text and entry modes get the entry
     * text; any other value leaves the text empty. The click listener is built with the mode of
     * this emission, so a click acts on the mode that was last applied.
     */
    public final void applyFingerprintMode(CALLoginViewModel.FingerprintModeEnum fingerprintModeEnum) {
        if (fingerprintModeEnum == null) {
            loginBinding.fingerprintButton.setVisibility(View.GONE);
            return;
        }

        String buttonText = "";

        switch (fingerprintModeEnum) {
            case JOIN_LINK_CONFIRM:
            case JOIN_LINK_SETTING:
                buttonText = getString(R.string.login_terms_button_text_register);
                break;
            case ENTRY_LINK_SETTING:
            case ENTRY_LINK_POPUP:
                buttonText = getString(R.string.login_terms_button_text_entry);
                break;

        }

        loginBinding.fingerprintButton.setLinkText(buttonText);
        loginBinding.fingerprintButton.setLinkIcon(R.drawable.fingerprint_icon);
        loginBinding.fingerprintButton.setOnLinkClickedListener(new OnFingerprintButtonClicked(fingerprintModeEnum));
    }

    /**
     * OTP request for the bank-account option. A response whose status code equals
     * SHOW_ERROR_POPUP_428 shows the request-error popup instead of the OTP screen, and the loader
     * is removed after either branch.
     */
    public final void requestOtpByAccount() {

        showLoadingAnimationOnUiThread();
        loginViewModel.sendOtpByAccountRequestLiveData().observe(this, new CALObserver<SendOtpResponse>(new CALObserver.ChangeListener<SendOtpResponse>() {
                    @Override
                    public void onFail(CALErrorData errorData) {
                        stopWaitingAnimation();
                        if (errorData != null)
                            showErrorPopup(errorData.getStatusTitle(), errorData.getStatusDescription());
                    }

                    @Override
                    public void onSuccess(SendOtpResponse response) {
                        // This is a status inside a successful response, not a failure, so it is
                        // checked here and not in onFail.
                        if (response.getStatusCode() == SHOW_ERROR_POPUP_428) {
                            showRequestErrorPopup(response.getStatusTitle(), response.getStatusDescription());
                        } else {
                            loginViewModel.setPhoneNumber(response.getPhoneNumber());
                            loginViewModel.setToken(response.getToken());
                            openSendOtpScreen();
                        }
                        stopWaitingAnimation();
                    }
                })
        );
    }

    /**
     * OTP request for the card option by SMS or call. On success it stores the phone number and
     * token, then opens the OTP screen.
     */
    public final void requestOtp() {

        showLoadingAnimationOnUiThread();
        loginViewModel.sendOtpRequestLiveData().observe(this, new CALObserver<SendOtpResponse>(new CALObserver.ChangeListener<SendOtpResponse>() {
                    @Override
                    public void onFail(CALErrorData errorData) {
                        stopWaitingAnimation();
                        if (errorData != null)
                            showErrorPopup(errorData.getStatusTitle(), errorData.getStatusDescription());
                    }

                    @Override
                    public void onSuccess(SendOtpResponse response) {
                        stopWaitingAnimation();
                        loginViewModel.setPhoneNumber(response.getPhoneNumber());
                        loginViewModel.setToken(response.getToken());
                        openSendOtpScreen();
                    }
                })
        );
    }

    /**
     * The action string is chosen by OTP type and login option. For example CALL with BANK_ACCOUNT
     * gives request_bank_otp_call, and CALL with CARD gives request_otp_by_call; any other OTP
     * type leaves the action empty. The subject and process are fixed strings here, not
     * getLoginSubject()/getLoginProcess().
     */
    public final void sendOtpSelectedAnalytics(OTPType otpType, LoginOption loginOption) {

        String action = "";
        switch (otpType) {
            case SMS:
                action = loginOption == LoginOption.BANK_ACCOUNT ? getString(R.string.request_bank_otp_sms) : getString(R.string.request_otp_by_sms);
                break;
            case CALL:
                action = loginOption == LoginOption.BANK_ACCOUNT ? getString(R.string.request_bank_otp_call) : getString(R.string.request_otp_by_call);
                break;
            case WHATSAPP:
                action = loginOption == LoginOption.BANK_ACCOUNT ? getString(R.string.request_bank_otp_whatsapp) : getString(R.string.request_otp_whatsapp);
                break;
        }

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.login_start_id_log_in_screen_name),
                getString(R.string.login_subject_value),
                getString(R.string.login_process_value),
                action,
                true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    /**
     * Maps the login type to an action name, a screen name (eventKey1) and a logged-in event key
     * (eventKey2). For example, BIO_LOGIN with an ID-type biometric registration gives the
     * idLoggedIn key, the ID bio success action and the ID start screen. Two events are sent: an
     * action event with the action, then the logged-in event without it.
     */
    public final void sendLoginSuccessAnalytics(CALLoginHandler.LoginTypeEnum loginType) {

        String action = "";
        String eventKey1 = "";
        String eventKey2;
        eventKey2 = "";
        switch (loginType) {
            case PASS_LOGIN:
                analyticsScreenName = "";
                eventKey2 = CALAnalyticParametersKey.usernameLoggedIn;
                action = getString(R.string.login_username_log_in_success_action_name);
                eventKey1 = getString(R.string.login_start_username_log_in_screen_name);
                break;
            case OTP_LOGIN:
                analyticsScreenName = "";
                eventKey2 = CALAnalyticParametersKey.idLoggedIn;
                action = getString(R.string.login_id_log_in_success_action_name);
                eventKey1 = getString(R.string.login_id_log_in_provide_otp_screen_name);
                break;
            case BIO_LOGIN:
                analyticsScreenName = "";
                // For biometric login, the login type that was recorded when biometrics were
                // registered picks between the ID and username variants.
                if (CALSharedPreferences.getInstance(this).isIdLoginTypeInBioRegister()) {
                    eventKey2 = CALAnalyticParametersKey.idLoggedIn;
                    action = getString(R.string.login_id_bio_log_in_success_action_name);
                    eventKey1 = getString(R.string.login_start_id_log_in_screen_name);

                } else {
                    eventKey2 = CALAnalyticParametersKey.usernameLoggedIn;
                    action = getString(R.string.login_username_bio_log_in_success_action_name);
                    eventKey1 = getString(R.string.login_start_username_log_in_screen_name);
                }
                break;
        }

        String screenName;
        String subject;
        String process;

        // The intent's screen name, subject and process are used only when all three fields are
        // non-empty; if any one is empty, the per-type screen name and the base class subject and
        // process are used.
        if (!analyticsScreenName.isEmpty() && !analyticsSubject.isEmpty() && !analyticsProcess.isEmpty()) {
            screenName = analyticsScreenName;
            subject = analyticsSubject;
            process = analyticsProcess;
        } else {
            screenName = eventKey1;
            subject = getLoginSubject();
            process = getLoginProcess();
        }

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName,
                subject,
                process,
                action,
                true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
        eventData = new CALAnalyticsEventData.EventData(screenName,
                subject,
                process,
                true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(eventKey2, eventData);
    }

    /**
     * This activity is not finished. The fragments are cleared, so coming back shows empty fields.
     */
    public final void openMainActivity() {

        Intent intent = new Intent(this, CALMainActivity.class);
        startActivity(intent);

        clearFragmentLayouts();
    }

    /**
     * isBankBanner is true from the status-7 login error path and false after the welcome screen.
     * The result arrives under SHOW_BANKING_CHANNELS, where RESULT_OK opens the main activity.
     */
    public final void openOnboarding(boolean isBankBanner) {

        Intent intent = new Intent(this, CALOnboardingActivity.class);
        intent.putExtra("IS_BANKER_CHANNELS", isBankBanner);

        startActivityForResult(intent, SHOW_BANKING_CHANNELS);
    }

    /**
     * Called for status code 5 with the stored user name. The result is handled under
     * NEW_PASSWORD_ACTIVITY_REQUEST_CODE, where a cancel may switch to the ID tab or open the
     * forgot-password link.
     */
    public final void openNewPasswordScreen(String userName) {

        Intent intent = new Intent(this, CALLoginNewPasswordActivity.class);
        intent.putExtra("USER_NAME_EXTRA", userName);
        startActivityForResult(intent, NEW_PASSWORD_ACTIVITY_REQUEST_CODE);

        clearFragmentLayouts();
    }

    /**
     * Copies every OTP-related view-model value into extras, so phone number and token must
     * already be stored by the request that succeeded. The result is handled under
     * SEND_OTP_ACTIVITY_REQUEST_CODE.
     */
    public final void openSendOtpScreen() {

        Intent intent = new Intent(this, CALLoginSendOtpActivity.class);
        intent.putExtra("ID_EXTRA", loginViewModel.getCustExtId());
        intent.putExtra("LAST_4_DIGITS_EXTRA", loginViewModel.getLast4Digits());
        intent.putExtra("BANK_ACCOUNT_EXTRA", loginViewModel.getBankAccountNum());
        intent.putExtra("LOGIN_SELECTED_OPTION_EXTRA", loginViewModel.getLoginSelectedOption());
        intent.putExtra("LOGIN_OTP_TYPE_EXTRA", loginViewModel.getOtpType());
        intent.putExtra("SEND_OTP_BY_VOICE_EXTRA", loginViewModel.isSendOtpByVoice());
        intent.putExtra("PHONE_NUMBER_EXTRA", loginViewModel.getPhoneNumber());
        intent.putExtra("TOKEN_EXTRA", loginViewModel.getToken());
        if (loginViewModel.isCameFromVirtualCardDetails())
            intent.putExtra("IS_VIRTUAL_CARD_DETAILS_IDENTIFICATION_EXTRA", true);

        if (isFromSettings) {
            intent.putExtra("NAVIGATION_SOURCE", "SETTINGS_SCREEN");
        }
        startActivityForResult(intent, SEND_OTP_ACTIVITY_REQUEST_CODE);

        clearFragmentLayouts();
    }

    public final void openLoginTerms() {
        // The terms type is sent as the enum's ordinal, so the receiver must map the int back by
        // position; reordering TermsEnum would change which terms are shown.
        int termsType = CALLoginTermsActivity.TermsEnum.FINGERPRINT.ordinal();

        Intent intent = new Intent(this, CALLoginTermsActivity.class);
        intent.putExtra("TERMS_TYPE_EXTRA", termsType);
        intent.putExtra("IS_ID_EXTRA", this.isIdLogin);

        // Analytics go out before the terms screen starts; this also sets otpScreenName to the
        // terms screen name.
        sendTermsAnalytics();
        startActivityForResult(intent, TERMS_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Tries the biometric-enroll settings screen limited to strong authenticators first. If no
     * activity resolves it, it falls back to fingerprint enrollment, then security settings, then
     * general settings, which is started without a resolve check. The result re-runs
     * setupFingerprintButton whatever the result code.
     */
    public final void openFingerprintEnrollment() {
        PackageManager packageManager = getPackageManager();
        Intent enrollIntent;

        enrollIntent = new Intent("android.settings.BIOMETRIC_ENROLL");
        enrollIntent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED",
                androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG);

        if (enrollIntent.resolveActivity(packageManager) == null) {
            // Fallback to the old fingerprint enrollment screen
            enrollIntent = new Intent("android.settings.FINGERPRINT_ENROLL");
            if (enrollIntent.resolveActivity(packageManager) == null) {
                // Fallback to general security settings
                enrollIntent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                if (enrollIntent.resolveActivity(packageManager) == null) {
                    // Fallback to general settings
                    enrollIntent = new Intent(Settings.ACTION_SETTINGS);
                }
            }
        }

        startActivityForResult(enrollIntent, FINGERPRINT_ENROLLMENT_REQUEST_CODE);
    }

    private void startBiometricLogin() {
        // A new session manager is created for every attempt.
        biometricSessionManager = new CALBiometricSessionManager(this.getBaseContext());

        biometricSessionManager.startBiometricSession(this, this.getBaseContext(), new CALBiometricSessionManager.BiometricAuthListener() {
            @Override
            public void onAuthenticationError() {
                // Request code 0 has no case in onActivityResult, so closing this popup causes no
                // further action.
                showPopupDialog(getString(R.string.login_popup_biometric_failed_title),
                        getString(R.string.login_popup_biometric_failed_text),
                        false,
                        getString(R.string.close_thanks),
                        null,
                        0,
                        R.drawable.icon_notice_paper_circle);
            }

            @Override
            public void onAuthenticationSucceeded(String value) {
                // The value from biometric success is stored as the hash, which the BIO_LOGIN
                // request reads from the view model.
                loginViewModel.setHash(value);
                performLogin(CALLoginHandler.LoginTypeEnum.BIO_LOGIN);
            }
        });
    }

    /**
     * Reachable only through the version text that setupDebugEnvironment wires in debug builds.
     * The chain runs dialog confirmation, then restartAfterBaseUrlChange, then restartToSplash.
     */
    public final void openBaseUrlDialog(View view) {
        BaseUrlManager.getInstance().openChangeBaseUrlDialog(this, () -> restartAfterBaseUrlChange());
    }

    public final void restartAfterBaseUrlChange() {
        BaseUrlManager.getInstance().restartAppSuccess(this, () -> restartToSplash());
    }

    public final void restartToSplash() {
        this.finish();
        Intent intent = new Intent(this, CALSplashActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the splash screen starts
        // a fresh back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public final void startWelcome() {

        Intent intent = new Intent(this, CALWelcomeActivity.class);
        startActivityForResult(intent, WELCOME_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Opens the shared popup activity with its extras and reports the result under requestCode.
     * negativeButtonText may be null, as the biometric-failure and request-error popups pass it.
     */
    public final void showPopupDialog(String popupTitle,
                                      String contentText,
                                      boolean showCloseButton,
                                      String positiveButtonText,
                                      String negativeButtonText,
                                      int requestCode,
                                      int iconSrc) {

        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("showCloseButton", showCloseButton);
        intent.putExtra("popupTitle", popupTitle);
        intent.putExtra("contentText", contentText);
        intent.putExtra("positiveButtonText", positiveButtonText);
        intent.putExtra("negativeButtonText", negativeButtonText);
        intent.putExtra("iconSrc", iconSrc);

        startActivityForResult(intent, requestCode);
    }

    /**
     * Started without a request code, so dismissing this popup never reaches onActivityResult. No
     * close-button flag is sent.
     */
    public final void showErrorPopup(String title, String description) {

        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("popupTitle", title);
        intent.putExtra("contentText", description);
        intent.putExtra("positiveButtonText", getString(R.string.cards_not_exist_popup_ok_button));
        intent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);

        startActivity(intent);
    }

    /**
     * Sends the bank-account screen-visible event, replaces null texts with empty strings, and
     * opens the popup under SHOW_ERROR_POPUP_428. RESULT_OK then finishes this screen and falls
     * through to the deep-link branch.
     */
    public final void showRequestErrorPopup(String title, String description) {
        sendScreenVisibleForBankAccount();

        if (title == null)
            title = "";

        if (description == null)
            description = "";

        showPopupDialog(title,
                description,
                false,
                getString(R.string.cards_not_exist_popup_ok_button),
                null,
                SHOW_ERROR_POPUP_428,
                R.drawable.icon_notice_paper_circle);
    }

    public final void sendScreenVisibleForBankAccount() {
        // Only the bank-account option reports this popup's screen view.
        if (loginViewModel.getLoginSelectedOption() == LoginOption.BANK_ACCOUNT) {
            AnalyticsUtil.sendScreenVisible(CALApplication.getStringByResourceId(R.string.login_request_status_428_popup_screen_name),
                    getString(R.string.subject_general_value),
                    getString(R.string.login_process_value));
        }
    }

    /**
     * Shows the biometric error popup with a close button under BIO_ERROR_REQUEST_CODE. RESULT_OK
     * there marks the next OTP screen as opened from settings.
     */
    public final void showBioErrorPopup(String title, String description) {

        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("showCloseButton", true);
        intent.putExtra("popupTitle", title);
        intent.putExtra("contentText", description);
        intent.putExtra("positiveButtonText", getString(R.string.login_bio_popup_error_expired_button));
        intent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);

        startActivityForResult(intent, BIO_ERROR_REQUEST_CODE);
    }

    /**
     * Undoes showLoadingAnimation by hiding the overlay, resetting the animation and clearing
     * FLAG_NOT_TOUCHABLE. Every path that shows the loader needs a matching call, or the window
     * keeps ignoring touches.
     */
    private void stopWaitingAnimation() {
        loginBinding.loadingAnimationView.setVisibility(View.GONE);
        loginBinding.lottieAnimation.setAnimation(getString(R.string.white_loader_json));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Both fragments exist from initFragments onward, so this works whichever one is attached.
     */
    public final void clearFragmentLayouts() {
        userIdFragment.clearLayout();
        userPasswordFragment.clearLayout();
    }

    /**
     * Hides the keyboard and clears both forms before showing the biometric prompt, so typed
     * credentials are not left behind the prompt.
     */
    public final void resetAndStartBiometric() {
        hideKeyboard();
        clearFragmentLayouts();
        startBiometricLogin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Formats the version into the debug string resource. For example, versionName 1.2 and
     * versionCode 34 become the arguments "v1.2" and "34". If the package lookup fails it returns
     * an empty string.
     */
    public final String buildDebugVersionText() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            int versionCodeInt = packageInfo.versionCode;
            String versionCode = String.valueOf(versionCodeInt);
            return getString(R.string.login_debug_version, "v" + versionName, versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A null errorData is ignored. Status 5 opens the new-password screen, status 6 shows the
     * biometric error popup and refreshes the fingerprint button, and status 7 clears the forms
     * and opens onboarding (on a first run) or the banking channels. Status 16 shows the
     * cards-not-exist popup, and any other code gets the generic error popup.
     */
    public final void handleLoginError(CALErrorData errorData) {
        if (errorData != null) {
            switch (errorData.getStatusCode()) {
                case 5:
                    openNewPasswordScreen(loginViewModel.getUserName());
                    break;
                case 6:
                    showBioErrorPopup(errorData.getStatusTitle(), errorData.getStatusDescription());
                    setupFingerprintButton();
                    break;
                case 7:
                    clearFragmentLayouts();
                    if (loginViewModel.isFirstTime()) {
                        openOnboarding(true);
                        // The first-time flag is cleared here too, so a later status-7 error opens
                        // the banking channels instead.
                        loginViewModel.setIsFirstTime();
                    } else {
                        openBankingChannels();
                    }
                    break;
                case 16:
                    showCardsNotExistPopup();
                    break;
                default:
                    showErrorPopup(errorData.getStatusTitle(), errorData.getStatusDescription());
                    break;
            }
        }
    }

    /**
     * Marks the view model as single-tab and hides the tab bar. It replaces the ID fragment's
     * arguments with the options flag plus the single-view SMS and call button texts, then
     * attaches it. No tab listener runs in this mode.
     */
    public final void showSingleTabLogin() {
        loginViewModel.setIdSingleTab(true);
        loginBinding.loginTabs.setVisibility(View.GONE);

        userPasswordFragment.clearLayout();

        Bundle resultBundle = new Bundle();
        resultBundle.putBoolean(CALLoginUserIdFragment.SHOW_LOGIN_OPTIONS_EXTRA, true);
        resultBundle.putString(SMS_OTP_BTN_TEXT_KEY, getString(R.string.login_single_tab_sms_button_text));
        resultBundle.putString(CALL_OTP_BTN_TEXT_KEY, getString(R.string.login_single_tab_call_button_text));
        userIdFragment.setArguments(resultBundle);
        replaceFragment(userIdFragment);
    }

    public final void selectIdTab() {
        // Index 1 is the ID tab by the order setTabs adds them. Selecting it fires the listener's
        // ID branch, including the fragment swap.
        loginBinding.loginTabs.getTabAt(1).select();
    }

    public final void setupDebugEnvironment() {
        // Runs only in debug builds; release builds keep the version text in its layout default
        // state.
        if (CALApplication.isDebugVersion()) {
            loginBinding.versionText.setVisibility(View.VISIBLE);

            String serverEnvironment = BaseUrlHelper.Companion.getServerEnvironment();
            // Builds text such as the formatted version followed by ",  ENVIRONMENT: " and the
            // server environment name.
            String versionText = buildDebugVersionText() + ",  ENVIRONMENT: " + serverEnvironment;

            loginBinding.versionText.setText(versionText);
            loginBinding.versionText.setOnClickListener(view -> openBaseUrlDialog(view));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs the result and request codes, then calls super before handling, so the base class
        // and fragments also receive the result.
        DevLogHelper.d("onActivityResult", resultCode + "," + requestCode);
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case NEW_PASSWORD_ACTIVITY_REQUEST_CODE:
                // Only a cancel that carries data is acted on. An auth-ID flag switches to the ID
                // tab, and otherwise a forgot-password flag opens the configured forgot-password
                // link if one exists.
                if (resultCode == RESULT_CANCELED && data != null) {
                    boolean isAuthId = data.getBooleanExtra("IS_AUTH_ID_EXTRA", false);
                    boolean isOpenPasswordRecovery = data.getBooleanExtra("IS_FORGOT_PASS_EXTRA", false);

                    if (isAuthId) {
                        selectIdTab();
                    } else if (isOpenPasswordRecovery) {
                        DeepLinkManager.CALMainLinkModel forgotPasswordLink = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_FORGOT_PASSWORD);

                        if (forgotPasswordLink != null)
                            DeepLinkManager.initMainLink(this, forgotPasswordLink);
                    }
                }

                break;

            case SEND_OTP_ACTIVITY_REQUEST_CODE:
                int SHOW_ERROR_POPUP = 4288;
                // Single-view callers always get a result and this screen closes: RESULT_OK is
                // passed on, while any other code becomes RESULT_CANCELED.
                if ((loginViewModel.isCameFromVirtualCardDetails() || isFromGooglePay)) {
                    if (resultCode == RESULT_OK) {
                        if (loginViewModel.isCameFromVirtualCardDetails()) {
                            Intent returnIntent = new Intent();
                            String authToken = null;
                            // For virtual-card callers the session token is copied from the OTP
                            // screen's data; if the extra is absent, a null token is put in the
                            // returned intent.
                            if (data != null && data.hasExtra("session_authentication_token_key"))
                                authToken = data.getStringExtra("session_authentication_token_key");
                            returnIntent.putExtra("session_authentication_token_key", authToken);
                            setResult(RESULT_OK, returnIntent);
                        } else
                            setResult(RESULT_OK);
                    } else {
                        setResult(RESULT_CANCELED);
                    }
                    finish();
                    return;
                }

                // An OTP screen that reports a request error returns title and description extras;
                // a missing extra becomes an empty string before the popup is shown.
                if (resultCode == SHOW_ERROR_POPUP) {
                    String title = "";
                    String description = "";

                    if (data != null) {
                        title = data.getStringExtra("ERROR_TITLE_KEY") != null ? data.getStringExtra("ERROR_TITLE_KEY") : "";
                        description = data.getStringExtra("ERROR_DESCRIPTION_KEY") != null ? data.getStringExtra("ERROR_DESCRIPTION_KEY") : "";
                    }
                    showRequestErrorPopup(title, description);
                } else if (resultCode == RESULT_CANCELED) {
                    // Cancelling the OTP screen closes the login screen as well.
                    finish();
                } else if (resultCode == RESULT_OK) {
                    // This break keeps a successful OTP login from reaching the terms handling
                    // below; every other OTP result code falls through into it.
                    navigateAfterLogin();
                    break;
                }
                // falls through to the terms screen result handling

            case TERMS_ACTIVITY_REQUEST_CODE:
                // A terms screen answering with SHOW_BANKING_CHANNELS closes the login screen, and
                // RESULT_OK shows the loading overlay.
                if (resultCode == SHOW_BANKING_CHANNELS) {
                    finish();
                } else if (resultCode == RESULT_OK) {
                    showLoadingAnimationOnUiThread();
                }
                break;

            case SHOW_ERROR_POPUP_428:
                // RESULT_OK closes the login screen first.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                // falls through, so the deep link below is opened as well

            case SHOW_BANKING_CHANNELS_ID_SECTION:
                // RESULT_OK starts the deep-link activity with a fixed URI; it is reached directly
                // for this request code or by fall-through from the 428 popup.
                if (resultCode == RESULT_OK) {
                    Intent launchIntent1 = new Intent(this, CALDeepLinksActivity.class);
                    launchIntent1.setData(Uri.parse("https://www.cardservices.example/mobile?link=3101&from_widget=true"));
                    startActivity(launchIntent1);
                }
                break;

            case WELCOME_ACTIVITY_REQUEST_CODE:
                // Welcome's RESULT_OK continues to onboarding without the bank banner.
                if (resultCode == RESULT_OK) {
                    openOnboarding(false);
                }
                break;

            case SHOW_BANKING_CHANNELS_BIO_C26_ERROR:
                // Any result other than RESULT_OK stops here, and RESULT_OK only shows the loader.
                if (resultCode != RESULT_OK) {
                    return;
                }

                showLoadingAnimationOnUiThread();

                break;

            case SHOW_BANKING_CHANNELS_BIO_REGISTERED_ERROR:
                // Request code from the ENTRY_LINK_SETTING fingerprint dialog; confirming opens
                // biometric enrollment.
                if (resultCode == RESULT_OK) {
                    openFingerprintEnrollment();
                }
                break;

            case SHOW_BANKING_CHANNELS_BIO_ERROR:
                // Request code from the JOIN_LINK_SETTING fingerprint dialog; confirming opens
                // biometric enrollment.
                if (resultCode == RESULT_OK) {
                    openFingerprintEnrollment();
                }
                break;

            case SHOW_BANKING_CHANNELS:
                // Onboarding's RESULT_OK opens the main activity.
                if (resultCode == RESULT_OK) {
                    openMainActivity();
                }
                break;

            case FINGERPRINT_ENROLLMENT_REQUEST_CODE:
                // Refreshes the fingerprint button after returning from settings, whatever the
                // result code.
                setupFingerprintButton();
                break;

            case BIO_ERROR_REQUEST_CODE:
                // Only RESULT_OK from the biometric error popup marks the next OTP screen as
                // opened from settings.
                if (resultCode != RESULT_OK) {
                    return;
                }

                markNavigatedFromSettings();
                break;
        }
    }

    public final void markNavigatedFromSettings() {
        isFromSettings = true;
    }

    @Override
    public void onContinueButtonClicked(String userName, String password) {
        // The && parts bind tighter than ||, so this passes when both fields are non-empty or when
        // allowEmptyCredentials is set. For example, user "" with password "x" does nothing when
        // the flag is false but logs in with an empty name when it is true.
        if (userName != null && userName.length() > 0 && password != null && password.length() > 0 || CALApplication.networkManager.allowEmptyCredentials) {
            // Credentials go into the view model, where the PASS_LOGIN request reads them.
            loginViewModel.setUserName(userName);
            loginViewModel.setPassword(password);
            CALAnalyticsEventData.EventData eventDatas = new CALAnalyticsEventData.EventData(getString(R.string.login_start_full_log_in_screen_name),
                    getLoginSubject(),
                    getLoginProcess(),
                    getString(R.string.login__full_log_in_action_name),
                    true);
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventDatas);

            performLogin(CALLoginHandler.LoginTypeEnum.PASS_LOGIN);
        }
    }

    @Override
    public void onForgotPasswordButtonClicked() {

        // Looks up the configured forgot-password link; the analytics event and the navigation
        // both tolerate it being absent.
        DeepLinkManager.CALMainLinkModel forgotPasswordLink = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_FORGOT_PASSWORD);

        // The outbound-link parameter is the link's URL when configured, otherwise an empty
        // string.
        String outBoundLinkValue = "";
        if (forgotPasswordLink != null)
            outBoundLinkValue = forgotPasswordLink.getUrl();

        CALAnalyticsEventData.EventData eventDatas = new CALAnalyticsEventData.EventData(getString(R.string.login_start_username_log_in_screen_name),
                getLoginSubject(),
                getLoginProcess(),
                getString(R.string.change_expired_password_forgot_password_action_name),
                false);
        eventDatas.addExtraParameter(getString(R.string.outbound_link_key), outBoundLinkValue);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventDatas);

        // Without a configured link only the analytics event is sent and nothing opens.
        if (forgotPasswordLink != null)
            DeepLinkManager.initMainLink(this, forgotPasswordLink);
    }

    /**
     * Sends the selection analytics, stores the option, ID and OTP type, and sets the voice flag
     * only for CALL. The last parameter holds either the card's last 4 digits or the bank account
     * number, depending on the option. For example, BANK_ACCOUNT with SMS stores the account
     * number and calls requestOtpByAccount.
     */
    @Override
    public void onSendOtpButtonClicked(LoginOption loginOption, String id, String last4DigitsOrAccountNumber, OTPType otpType) {
        sendOtpSelectedAnalytics(otpType, loginOption);

        loginViewModel.setLoginSelectedOption(loginOption);
        loginViewModel.setCustExtId(id);
        loginViewModel.setSendOtpByVoice(otpType.equals(OTPType.CALL));
        loginViewModel.setOTPType(otpType);
        switch (loginOption) {
            case CARD:
                loginViewModel.setLast4Digits(last4DigitsOrAccountNumber);

                // WhatsApp uses its own request, which returns a different response type; SMS and
                // call share requestOtp.
                if (otpType.equals(OTPType.WHATSAPP))
                    sendWhatsappOtpByCard();
                else
                    requestOtp();
                break;

            case BANK_ACCOUNT:
                loginViewModel.setBankAccountNum(last4DigitsOrAccountNumber);
                if (otpType.equals(OTPType.WHATSAPP))
                    sendWhatsappOtpByAccount();
                else
                    requestOtpByAccount();
                break;
        }
    }

    /**
     * Only the CLOSE button is handled. It sends an exit action tagged with the current
     * otpScreenName, clears the session shortcut and finishes; other button types do nothing.
     */
    public class OnTitleButtonClicked implements CALLoginTitle.OnTitleButtonClickListener {
        @Override
        public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType buttonType) {
            switch (buttonType) {
                case CLOSE:
                    CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(otpScreenName,
                            getLoginSubject(),
                            getLoginProcess(),
                            getString(R.string.exit_action_name),
                            true);
                    CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
                    CALApplication.sessionManager.setShortcut(null);
                    finish();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Forces the subtitle visible each time. The title view's own visibility is left unchanged.
     */
    public final void setTitleAndSubtitle(String title, String subTitle) {
        loginBinding.loginTitle.setText(title);
        loginBinding.loginSubTitle.setText(subTitle);
        loginBinding.loginSubTitle.setVisibility(View.VISIBLE);
    }

    /**
     * GOOGLE_PAY sets isFromGooglePay and the single-view title and subtitle. VIRTUAL_CARD_DETAILS
     * marks the view model, hides the large title, and picks one of two subtitles by the
     * new-fingerprint flag; other values do nothing.
     */
    public final void handleNavigationSource(NavigationSourceEnum navigationSource) {
        switch (navigationSource) {
            case GOOGLE_PAY:
                isFromGooglePay = true;
                setTitleAndSubtitle(getString(R.string.login_single_tab_title), getString(R.string.login_single_tab_google_pay_subtitle));
                break;
            case VIRTUAL_CARD_DETAILS:
                boolean isNewFingerPrintAdded = false;
                Bundle extras = getIntent().getExtras();
                // The flag defaults to false when the key is missing, which selects the regular
                // single-view subtitle.
                if (extras != null && extras.containsKey("IS_NEW_FINGER_PRINT_ADDED_KEY"))
                    isNewFingerPrintAdded = extras.getBoolean("IS_NEW_FINGER_PRINT_ADDED_KEY");

                loginViewModel.setCameFromVirtualCardDetails(true);
                // Hidden before setTitleAndSubtitle, which sets the title text but not its
                // visibility, so the title stays hidden.
                loginBinding.loginTitle.setVisibility(View.GONE);
                String subTitle = isNewFingerPrintAdded ? getString(R.string.login_single_tab_new_finger_print_added_subtitle) : getString(R.string.login_single_tab_subtitle_2);
                setTitleAndSubtitle("", subTitle);
                break;
            default:
                break;
        }


    }

    /**
     * Built by applyFingerprintMode with the mode in force at that time; a null mode makes clicks
     * do nothing.
     */
    public class OnFingerprintButtonClicked implements CALLinkView.OnLinkClickedListener {
        public CALLoginViewModel.FingerprintModeEnum fingerprintMode;

        public OnFingerprintButtonClicked(CALLoginViewModel.FingerprintModeEnum fingerprintMode) {
            this.fingerprintMode = fingerprintMode;
        }

        @Override
        public void onLinkClicked() {
            if (fingerprintMode == null) return;

            switch (fingerprintMode) {
                case JOIN_LINK_CONFIRM:
                    // Registration analytics go out before openLoginTerms, so this event still
                    // uses the tab's otpScreenName, which the terms analytics then overwrite.
                    sendFingerprintRegistrationAnalytics();
                    openLoginTerms();
                    break;

                case JOIN_LINK_SETTING:
                    // The request code ties this dialog to the enrollment branch in
                    // onActivityResult.
                    showPopupDialog(getString(R.string.login_bio_popup_join_title)
                            , getString(R.string.login_bio_popup_join_content)
                            , true
                            , getString(R.string.login_bio_popup_join_positive_button)
                            , getString(R.string.login_bio_popup_entry_negative_button)
                            , SHOW_BANKING_CHANNELS_BIO_ERROR
                            , R.drawable.fingerprint_icon);
                    break;

                case ENTRY_LINK_SETTING:
                    showPopupDialog(getString(R.string.login_bio_popup_entry_title)
                            , getString(R.string.login_bio_popup_entry_content)
                            , true
                            , getString(R.string.login_bio_popup_entry_positive_button)
                            , getString(R.string.login_bio_popup_entry_negative_button)
                            , SHOW_BANKING_CHANNELS_BIO_REGISTERED_ERROR
                            , R.drawable.fingerprint_icon);
                    break;

                case ENTRY_LINK_POPUP:
                    // The entry popup mode starts the biometric prompt directly, with no dialog
                    // first.
                    resetAndStartBiometric();
                    break;

            }

        }

        public final void sendFingerprintRegistrationAnalytics() {
            // Chooses the action string by registrationType and tags the event with the current
            // otpScreenName.
            String action = registrationType == Registration_Type.PASSWORD ? getString(R.string.login_cal_touch_id_registration_action_name) : getString(R.string.login_cal_touch_username_registration_screen_name);
            CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(otpScreenName,
                    getLoginSubject(),
                    getLoginProcess(),
                    action,
                    true);
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
        }
    }

    /**
     * For example, with the large title spanning top 40 to bottom 120, scrollY 130 shows the
     * toolbar title, scrollY 30 hides it, and scrollY 80 leaves it as it was.
     */
    public class OnLoginScrollChangeListener implements View.OnScrollChangeListener {

        @Override
        public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // scrollY is the new vertical scroll. The toolbar title appears once the large title is
            // fully scrolled past and hides once its top is back in view. Between these points it
            // stays as it was.
            if (loginBinding.loginTitle.getBottom() < scrollY) {
                loginBinding.titleView.setMainTitleVisibility(View.VISIBLE);
            } else if (loginBinding.loginTitle.getTop() >= scrollY) {
                loginBinding.titleView.setMainTitleVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Posts the overlay work to the UI thread, so it can be called from any thread; when already
     * on the UI thread, runOnUiThread runs it at once.
     */
    public final void showLoadingAnimationOnUiThread() {
        CALLoginActivity currentActivity = CALLoginActivity.this;
        runOnUiThread(() -> currentActivity.showLoadingAnimation());
    }

    public final void showLoadingAnimation() {
        // Announces the loader for screen-reader users before showing the overlay.
        CALAccessibilityUtils.announceViewForAccessibility(loginBinding.loadingAnimationView, getString(R.string.accessibility_loading_animation));
        loginBinding.loadingAnimationView.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE makes the window ignore all touches until stopWaitingAnimation clears
        // the flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

}
