/*
 * Hosts the settings screen. It shows one settings fragment, receives that fragment's switch and
 * link events, and turns them into sub-screens, permission requests and calls on
 * CALSettingsActivityLogic. Sub-screens are started for a result with request codes 77, 33 and 44
 * (code 11 is also handled), and onActivityResult routes each OK result to the matching logic
 * request under an animation. The logic reports back through the inner LogicListener, which
 * updates the fragment's switches and stops the waiting animation. The view model keeps the
 * notification-permission request time and a flag that onResume reads after the user returns from
 * system settings.
 */
package com.zenbezo.cal4u.ui.settings;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.biometric.CALBiometricSessionManager;
import com.zenbezo.cal4u.data.login.LoginTypes;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataQuickViewInfoData;
import com.zenbezo.cal4u.data.view_models.settings.CALSettingsViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALSplashActivity;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.settings.logic.CALSettingsActivityLogic;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.concurrent.TimeUnit;

/**
 * Implements the fragment's listener so the settings fragment can call straight into this
 * activity.
 */
public class CALSettingsActivity extends CALBaseWizardActivityNew implements CALSettingsFragment.SettingsFragmentListener {

    //viewModel
    public CALSettingsViewModel viewModel;
    //fragment
    public CALSettingsFragment fragment;
    // logic
    public CALSettingsActivityLogic logic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Finishes when a logged-in session has no initial user data, or when the user is logged
        // out and the reload flag is set. Otherwise the screen is rebuilt through loadActivity.
        // initProcessId runs in both cases.
        if ((CALApplication.sessionManager.getInitUserData() == null && CALApplication.sessionManager.isLogin())
                ||
                (!CALApplication.sessionManager.isLogin() && CALApplication.sessionManager.isShouldReloadApp())) {
            finish();
        } else {
            loadActivity();
        }
        initProcessId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void loadActivity() {
        if (CALApplication.sessionManager.isShouldReloadApp()) {
            // The reload flag is cleared before the splash screen starts, so the next loadActivity
            // builds the screen instead of relaunching again. The flags start the splash screen in
            // a fresh task and clear this one.
            CALApplication.sessionManager.setShouldReloadApp(false);
            finish();
            Intent intent = new Intent(this, CALSplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            init();
        }
    }

    private void init() {
        // Order matters here. The view model must exist before the logic that takes it, setBase
        // fills the analytics names sent at the end, and showSettingsFragment sets the fragment
        // field that LogicListener writes to.
        playWaitingAnimation();
        // saving viewModel
        viewModel = new ViewModelProvider(this).get(CALSettingsViewModel.class);
        //saving logic
        logic = new CALSettingsActivityLogic(this, this, viewModel, new LogicListener());
        setExitWithoutPopup(true);
        setBase();
        initIntent();
        showSettingsFragment();

        //analytics event
        sendScreenVisibleAnalyticsEvent(analyticsScreenName, analyticsProcessName);
    }

    private void showSettingsFragment() {
        // Each call replaces the fragment field, so LogicListener updates the latest fragment.
        fragment = CALSettingsFragment.newInstance();
        startNewFragment(fragment);
    }

    private void setBase() {
        setTitleThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setMainTitle(getString(R.string.settings_title));
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK_WITHOUT_CONFIRMATION);
        //analytics info
        analyticsScreenName = getString(R.string.settings_menu_screen_name);
        analyticsProcessName = getString(R.string.main_menu_process_name);
        analyticsSubject = getString(R.string.subject_general_value);
    }

    ////////////////////////////////////
    //Initial's
    public final void initIntent() {
        getIntent();
    }

    @Override
    public void finish() {
        super.finish();
    }

    //////////////////////////////////////////////////////
    // FragmentListener Implementation
    /////////////////////////////////////////////////////
    @Override
    public void onFingerPrintClicked(final boolean isOn) {
        // true starts a biometric session whose success sends a delete request. false records an
        // analytics action and opens the touch terms under code 77, and an OK result there creates
        // the remember-me entry.
        if (isOn) {
            startBiometricRegistration();
        } else {
            String loginType;
            // The label in the analytics action is the ID-login string for OTP sessions and the
            // user-login string for any other login type.
            if (CALApplication.sessionManager.getLoginTypes() == LoginTypes.OTP) {
                loginType = getString(R.string.settings_menu_id_login);
            } else {
                loginType = getString(R.string.settings_menu_user_login);
            }
            String analyticAction = getString(R.string.settings_menu_action_start_touch_id_registration, loginType);
            sendAnalyticsAction(analyticAction);
            openMoreInfo(CALMetaDataModules.TOUCH_TERMS, 77);
        }
    }

    @Override
    public void onOpenSetting() {
        Intent intent;
        final PackageManager packageManager = getPackageManager();

        intent = new Intent("android.settings.BIOMETRIC_ENROLL");
            intent.putExtra(
                    "android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED",
                    15);

        // Each settings action is tried only if the one before it resolves to no activity, and the
        // general settings action is used last without a check. The result comes back to
        // onActivityResult with code 66.
        if (intent.resolveActivity(packageManager) == null) {
            intent = new Intent("android.settings.FINGERPRINT_ENROLL");
            if (intent.resolveActivity(packageManager) == null) {
                intent = new Intent("android.settings.SECURITY_SETTINGS");
                if (intent.resolveActivity(packageManager) == null) {
                    intent = new Intent("android.settings.SETTINGS");
                }
            }
        }
        startActivityForResult(intent, 66);

    }

    @Override
    public void onOpenQuickInfoCancelPopup() {
        String title = getString(R.string.setting_item_quick_info_more_info_remove_title_dialog);
        String desc = getString(R.string.setting_item_quick_info_more_info_remove_desc_dialog);
        // Uses code 44: an OK result from the popup logs the removal and sends the delete
        // quick-info request.
        showPopupDialog(title, desc, 44);
    }

    @Override
    public void onOpenQuickInfoTerms() {
        String analyticAction = getString(R.string.settings_menu_action_start_quick_view_registration);
        sendAnalyticsAction(analyticAction);
        openMoreInfo(CALMetaDataModules.QUICK_VIEW_TERMS, 33);
    }

    @Override
    public void onOpenNotificationsScreen() {
        // If the permission is already granted, this goes straight to the app's system settings
        // page. Otherwise, on API 33 and above, it stores the request time and asks for the
        // permission under code 1238. If the request throws, it falls back to the settings page.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            openAppNotificationSettings();
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The stored time lets onRequestPermissionsResult measure how quickly a denial
                    // came back.
                    viewModel.setSettingsPushTimeInMillis(System.currentTimeMillis());
                    requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1238);
                }
            } catch (Exception e) {
                openAppNotificationSettings();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK acts; any other result, or a request code not listed here, leaves the
        // screen as it is. For example, confirming the terms opened by
        // openMoreInfo(QUICK_VIEW_TERMS, 33) plays the transparent animation and sends the
        // register quick-info request.
        switch (requestCode) {
            case 77:
                if (resultCode == RESULT_OK) {
                    playTransparentAnimation();
                    logic.createRememberMe();
                }
                break;
            case 33:
                if (resultCode == RESULT_OK) {
                    playTransparentAnimation();
                    logic.sendRegisterQuickInfoRequest();
                }
                break;
            case 44:
                if (resultCode == RESULT_OK) {
                    playTransparentAnimation();
                    String analyticAction = getString(R.string.settings_menu_action_remove_quick_view_registration);
                    sendAnalytics(analyticsScreenName, analyticsProcessName, true, analyticAction, "");
                    logic.sendDeleteQuickInfoRequest();
                }
                break;
            // This is the last case, so no break is needed; an OK result closes settings.
            case 11:
                if (resultCode == RESULT_OK) {
                    finish();
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        clearSubTitle();
        // The flag set by openAppNotificationSettings is cleared first so it acts once per return.
        // Push registration is prepared only if the permission was granted while the user was
        // away.
        if (viewModel.isWaitingForPushNotificationsPermission()) {
            viewModel.setWaitingForPushNotificationsPermission(false);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED) {
                logic.prepareRegisterForPush();
            }
        }
    }

    public final void startBiometricRegistration() {
        // Authentication errors are only logged. A success token is sent with the delete bio-login
        // request under a transparent waiting animation.
        final CALBiometricSessionManager biometricSessionManager = new CALBiometricSessionManager(getBaseContext());
        biometricSessionManager.startBiometricSession(this, getBaseContext(), new CALBiometricSessionManager.BiometricAuthListener() {
            @Override
            public void onAuthenticationError() {
                DevLogHelper.d("devtag", "onAuthenticationError");
            }

            @Override
            public void onAuthenticationSucceeded(String token) {
                sendAnalyticsAction(getString(R.string.settings_menu_action_remove_touch_id_registration));
                playTransparentWaitingAnimation();
                logic.sendDeleteBioLoginRequest(token);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1238) {
            // An empty grantResults array, as when the request is interrupted, falls into the
            // denial branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                logic.prepareRegisterForPush();
            } else {
                long currentTimeInMillis = System.currentTimeMillis();
                long timePassedInMilliseconds = currentTimeInMillis - viewModel.getSettingsPushTimeInMillis();
                // A denial within one second of the request opens the app's settings page. For
                // example, a request at 10000 ms denied at 10400 ms gives 400 < 1000, so settings
                // open; a denial 4000 ms after the request does nothing.
                if (timePassedInMilliseconds < TimeUnit.SECONDS.toMillis(1)) {
                    openAppNotificationSettings();
                }
            }
        }
    }

    public final void openAppNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
        // The flag is set after settings are started so the next onResume re-checks the
        // permission.
        viewModel.setWaitingForPushNotificationsPermission(true);
    }

    public final void openMoreInfo(CALMetaDataModules metaDataModules, int requestCode) {

        // Code 33 selects the quick-view screen and event names; any other code, such as 77 from
        // the fingerprint path, selects the touch-ID ones.
        boolean requestQuickInfo = requestCode == 33;

        Intent intent = new Intent(this, CALMoreInfoActivity.class);
        String analyticScreenNameValue, analyticEventNameValue;

        if (requestQuickInfo) {
            analyticScreenNameValue = getString(R.string.settings_menu_quick_view_terms_screen_name);
            analyticEventNameValue = CALAnalyticParametersKey.quickViewRegistrationStarted;
        } else {
            analyticScreenNameValue = getString(R.string.settings_menu_touch_id_terms_screen_name);
            analyticEventNameValue = CALAnalyticParametersKey.touchIdRegistrationStarted;
        }

        // The module is sent as its enum ordinal, so the receiver must read it with the same
        // CALMetaDataModules order. The process and subject names come from setBase, so that must
        // run first.
        intent.putExtra("topBarTitle", metaDataModules.ordinal());
        intent.putExtra("bottomText", getString(R.string.setting_terms_of_use_bottom_text));
        intent.putExtra("analyticsScreenName", analyticScreenNameValue);
        intent.putExtra("analyticsProcessName", analyticsProcessName);
        intent.putExtra("analyticsSubjectName", analyticsSubject);
        intent.putExtra("analyticsEventName", analyticEventNameValue);

        startActivityForResult(intent, requestCode);
    }

    /**
     * The popup's result comes back to onActivityResult under the given request code, and that
     * code decides what an OK result does.
     */
    public final void showPopupDialog(String title, String desc, int requestCode) {
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("popupTitle", title);
        intent.putExtra("contentText", desc);
        intent.putExtra("positiveButtonText", getString(R.string.setting_item_quick_info_more_info_remove_desc_dialog_approve_button));
        intent.putExtra("negativeButtonText", getString(R.string.return_back));
        intent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);

        startActivityForResult(intent, requestCode);
    }

    //actual ui listener logic
    public class LogicListener implements CALSettingsActivityLogic.SettingsScreenListener {

        @Override
        public void stopWaitingAnimation() {
            // CALSettingsActivity.super calls the base class's version directly, bypassing any
            // override in this activity.
            CALSettingsActivity.super.stopWaitingAnimation();
        }

        @Override
        public void displayPopupError(CALErrorData errorData) {
            CALSettingsActivity.super.displayPopupError(errorData);
        }

        @Override
        public void playWaitingAnimation() {
            CALSettingsActivity.super.playWaitingAnimation();
        }

        @Override
        public void onQuickViewMetaDataResult(CALMetaDataQuickViewInfoData dataModel) {
            // Metadata counts only when both the model and its quick-view item are present, and
            // only then is the animation stopped here. Otherwise the fragment handles the missing
            // response.
            if (dataModel != null && dataModel.getQuickViewInfoItem() != null) {
                fragment.setQuickViewMetaData(dataModel);
                stopWaitingAnimation();
            } else {
                fragment.handleNoQuickViewMetaDataResponse();
            }
        }

        @Override
        public void toggleFingerPrintSwitch(boolean newSwitchValue) {
            // Both switch callbacks update the fragment first and then stop the waiting animation.
            fragment.setFingerprintSwitchNewState(newSwitchValue);
            stopWaitingAnimation();
        }

        @Override
        public void toggleQuickInfoSwitch(boolean newSwitchValue) {
            fragment.setQuickInfoSwitchNewState(newSwitchValue);
            stopWaitingAnimation();
        }
    }
}
