/*
 * Shared base for the login screens. Its onCreate inflates the common login layout, reads the
 * analytics process and subject strings, builds a CALLoginHandler whose listener forwards OTP
 * login events to sendOtpLoginAnalytics, and colours the status bar. Subclasses call
 * openBankingChannels or showCardsNotExistPopup, which start screens with request codes 44 and 11.
 * onActivityResult then routes those results by the same codes. The public fields are the state
 * that subclasses read and share.
 */
package com.zenbezo.cal4u.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.LoginActivityLayoutBinding;
import com.zenbezo.cal4u.network.CALLoginHandler;
import com.zenbezo.cal4u.ui.banking_channels.CALBankingChannelsActivity;
import com.zenbezo.cal4u.ui.base.BaseActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.CALUtils;

public abstract class CALBaseLoginActivity extends BaseActivity {
    public LoginActivityLayoutBinding binding;

    public CALLoginHandler loginHandler;

    public enum Registration_Type {
        ID,
        PASSWORD}
    public Registration_Type registrationType = Registration_Type.ID;
    public String loginProcess;
    public String loginSubject;
    public String otpScreenName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subclasses may call setContentView again after this, which replaces this layout on
        // screen.
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity_layout);

        // When the session asks for an app reload, the activity closes before any login state is
        // built, so loginProcess, loginSubject and loginHandler stay null.
        if (CALApplication.sessionManager.isShouldReloadApp()){
            finish();
            return;
        }

        loginProcess = getString(R.string.login_process_value);
        loginSubject = getString(R.string.login_subject_value);

        // Only the OTP analytics callback does work; the logout results are ignored on the login
        // screens.
        loginHandler = new CALLoginHandler(getBaseContext(), new CALLoginHandler.AnalyticsListener() {
            @Override
            public void sendOTPLoginAnalytics(String logInType) {
                sendOtpLoginAnalytics(logInType);
            }

            @Override
            public void onCALLogoutRequestSuccess() {

            }

            @Override
            public void onCALLogoutRequestFailed() {

            }
        });

        setupStatusBar();
    }

    /**
     * Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
     * setStatusBarColor to take effect.
     */
    private void setupStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(CALBaseLoginActivity.this, CALUtils.CALThemeColorsNew.BLUE.getBackgroundColor()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 44){// This request code is for the banking channels screen.
            // On success the OK result is passed on to this activity's caller and the init login
            // is sent again. Any other result returns code 88 to the caller and closes the screen.
            if (resultCode == RESULT_OK){
                setResult(RESULT_OK);
                loginHandler.sendInitLogin();
            } else {
                setResult(88);
                finish();
            }
        } else if (requestCode == 11){// This request code is for the cards not exists popup.
            // OK opens the website home page link, but only when the metadata has that link.
            // Cancel closes the login screen, and any other result leaves it open.
            if (resultCode == RESULT_OK) {
                DeepLinkManager.CALMainLinkModel mainLinkModel = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_CAL_WEBSITE_HOME_PAGE);
                if (mainLinkModel != null) {
                    DeepLinkManager.initMainLink(this, mainLinkModel);
                }
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }

    public String getLoginProcess(){
        return loginProcess;
    }

    public String getLoginSubject() {
        return loginSubject;
    }

    public void openBankingChannels() {
        Intent bankingChannelsIntent = new Intent(CALBaseLoginActivity.this, CALBankingChannelsActivity.class);
        // Code 44 must match the banking channels branch in onActivityResult.
        startActivityForResult(bankingChannelsIntent, 44);
    }

    /**
     * This method shows the "cards not exists" popup.
     */
    public void showCardsNotExistPopup(){
        Intent popupIntent = new Intent(CALBaseLoginActivity.this, CALPopupDialogActivity.class);

        popupIntent.putExtra("popupTitle", getResources().getString(R.string.cards_not_exist_popup_title));
        DeepLinkManager.CALMainLinkModel mainLinkModel = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_CAL_WEBSITE_HOME_PAGE);

        // When the metadata has no home page link, the subtitle is formatted with an empty URL.
        String url = "";

        if (mainLinkModel != null) {
            url = mainLinkModel.getUrl();
        }

        popupIntent.putExtra("contentText", getResources().getString(R.string.cards_not_exist_popup_subtitle, url));
        popupIntent.putExtra("positiveButtonText", getResources().getString(R.string.cards_not_exist_popup_ok_button));
        popupIntent.putExtra("negativeButtonText", getResources().getString(R.string.cards_not_exist_popup_cancel_button));
        popupIntent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);

        // Code 11 must match the popup branch in onActivityResult.
        startActivityForResult(popupIntent, 11);
    }

    /**
     * Sends two Google Analytics events that share the OTP screen name, subject, process and
     * log-in type parameter. The first is an action-taken event carrying the success action name,
     * and the second is keyed by idLoggedIn. It also stores the screen name in otpScreenName, and
     * it relies on loginSubject and loginProcess having been set in onCreate.
     */
    public void sendOtpLoginAnalytics(String logInType) {
        String eventDdataDetails = getString(R.string.login_id_log_in_success_action_name);
        String value = CALAnalyticParametersKey.idLoggedIn;

        otpScreenName = getString(R.string.login_id_log_in_provide_otp_screen_name);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(otpScreenName, loginSubject,
                loginProcess, eventDdataDetails, true);
        eventData.addExtraParameter(getString(R.string.login_log_in_type_parameter), logInType);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

        CALAnalyticsEventData.EventData loggedInEventData = new CALAnalyticsEventData.EventData(otpScreenName, loginSubject,
                loginProcess, true);
        loggedInEventData.addExtraParameter(getString(R.string.login_log_in_type_parameter), logInType);
        CALAnalyticManager.sendGoogleAnalyticsEvent(value, loggedInEventData);
    }
}
