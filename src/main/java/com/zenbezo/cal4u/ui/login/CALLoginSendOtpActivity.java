/*
 * Runs the OTP step of login, and the OTP step of a two-factor (2FA) identification. `onCreate`
 * copies intent extras into the activity-scoped view model, shows the plain or 2FA OTP fragment,
 * and starts listening for auto-filled codes. Codes arrive through a local broadcast or a sticky
 * WhatsApp event. The fragment calls back through `SendOtpCallbacks` to request an OTP (by
 * WhatsApp, or through the SMS/call endpoint) and to confirm the code. Confirming runs the login
 * request and then routes the user. 2FA, virtual-card and routing flows finish with a result.
 * First-time users go through the welcome and onboarding screens. Everyone else goes to the main
 * screen. The view model must be filled before `init()` and the analytics calls, because both
 * branch on its 2FA flag.
 */
package com.zenbezo.cal4u.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.login.CALExecute2FAbyOtpTypeData;
import com.zenbezo.cal4u.data.login.LoginOption;
import com.zenbezo.cal4u.data.login.SendOtpOpenAPIResponse;
import com.zenbezo.cal4u.data.login.SendOtpResponse;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.login.CALSendOtpViewModel;
import com.zenbezo.cal4u.databinding.LoginOtpActivityLayoutBinding;
import com.zenbezo.cal4u.events.WaReceivedCodeEvent;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.CALLoginHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALErrorFragmentNew;
import com.zenbezo.cal4u.ui.CALMainActivity;
import com.zenbezo.cal4u.ui.custom_views.CALLoginTitle;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.ui.onboarding.CALOnboardingActivity;
import com.zenbezo.cal4u.ui.welcome.CALWelcomeActivity;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.EventBusUtil;
import com.wallet.OTPType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CALLoginSendOtpActivity extends CALBaseLoginActivity implements CALLoginSendOtpFragment.SendOtpCallbacks {
    /**
     * Holds all state of the flow: login option, OTP type, customer id, card digits, phone, token
     * and flags. Intent extras fill it, and the 2FA path adds session data. Every later step reads
     * it.
     */
    public CALSendOtpViewModel viewModel;
    public LoginOtpActivityLayoutBinding binding;
    /**
     * Stays pointed at the fragment created in `init()`, even after `displayOTP2FAFullScreenError`
     * replaces it on screen. From then on `isAdded()` is false, so auto-filled codes are dropped.
     */
    public CALLoginSendOtpFragment fragment;
    public SmsLocalBroadcastReceiver smsReceiver;
    public String analyticsProcessName, analyticsScreenName;
    public String analyticsFullActionName;
    /**
     * Starts empty and is overwritten in `readIntentExtras` only when an intent is present.
     */
    public String analyticsSubject="";


    /**
     * Notified only from the 2FA branch of `sendOtpRequest`, once the identification check
     * succeeds or fails.
     */
    public interface SendOtpResponseListener{
        void failureResponseArrived();

        void successResponseArrived();
    }
    /**
     * Null until `setSendOtpResponseListener` is called. Both callers check for null before
     * notifying.
     */
    public SendOtpResponseListener responseListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without init-user data, or when the app must reload, the activity closes before the view
        // model and layout exist. Nothing below runs.
        if (CALApplication.sessionManager.getInitUserData() == null || CALApplication.sessionManager.isShouldReloadApp()) {
            finish();
            return;
        }

        // Scoped to this activity, so the same instance is returned for the activity's whole
        // lifetime, including configuration changes.
        viewModel = new ViewModelProvider(this).get(CALSendOtpViewModel.class);
        // `loginHandler` comes from the base login activity. Handing it the view model lets the
        // handler and this screen share one instance.
        if (loginHandler != null) {
            loginHandler.setViewModel(viewModel);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.login_otp_activity_layout);

        // Order matters: extras set the 2FA flag and the login option, which `init()`,
        // `setupTitleBar()` and the analytics below all read.
        readIntentExtras();
        readArgumentsSmsRetriever();
        registerSmsLocalBroadcastReceiver();
        init();
        // Set after the extras are read, so it replaces nothing. In 2FA, the process name from the
        // extras is replaced by the 2FA process name before the screen-visible event is sent.
        analyticsScreenName = getString(R.string.login_id_log_in_provide_otp_screen_name);
        if(viewModel.isIs2FaIdentification()){
            analyticsProcessName = getString(R.string.fragment_2fa_process_name);
            sendAnalytics(analyticsProcessName, analyticsScreenName, false, "", analyticsFullActionName);
        }else{
            sendAnalytics(analyticsProcessName, analyticsScreenName, false, "", analyticsFullActionName);
        }
    }

    /**
     * In 2FA, `initCustomerCard()` overwrites the customer id and card digits that came from the
     * extras with values from the session.
     */
    private void init() {
        if (viewModel.isIs2FaIdentification()) {
            initCustomerCard();
            fragment = new CALLoginSendOtp2FAFragment();
        } else {
            fragment = new CALLoginSendOtpFragment();
        }
        setupTitleBar();
        showFragment(fragment);
        setupStatusBar();
    }

    private void setupStatusBar() {
        Window window = getWindow();
        // Clearing the translucent flag and enabling system-bar background drawing is what lets
        // `setStatusBarColor` take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);  // Clears the light status bar flag
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));
    }

    private void setupTitleBar() {
        binding.titleView.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        binding.titleView.setListener(new OnTitleButtonClicked());

        // In 2FA the main title starts hidden. The scroll listener still toggles the title's
        // visibility in both flows once the user scrolls.
        if (viewModel.isIs2FaIdentification()) {
            binding.titleView.setMainTitleVisibility(View.GONE);
        } else {
            binding.titleView.setMainTitle(getString(R.string.login_user_id_title));
        }
        binding.scrollView.setOnScrollChangeListener(new OnLoginScrollChangeListener());
    }

    private void showWaitingAnimation() {
        binding.loadingAnimationView.setVisibility(View.VISIBLE);
        // `FLAG_NOT_TOUCHABLE` blocks every touch on the window. Each path that shows the overlay
        // must reach `stopWaitingAnimation()` to clear the flag again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Missing string extras become null and missing booleans become false. All of these are
     * written to the view model as they are. The serialized login option and OTP type overwrite
     * the view model only when present.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            String custExtId = getIntent().getStringExtra("ID_EXTRA");
            String last4Digits = getIntent().getStringExtra("LAST_4_DIGITS_EXTRA");
            String bankAccount = getIntent().getStringExtra("BANK_ACCOUNT_EXTRA");
            LoginOption loginSelectedOption = (LoginOption) getIntent().getSerializableExtra("LOGIN_SELECTED_OPTION_EXTRA");
            if (loginSelectedOption != null) {
                viewModel.setLoginSelectedOption(loginSelectedOption);
            }
            OTPType otpType = (OTPType) getIntent().getSerializableExtra("LOGIN_OTP_TYPE_EXTRA");
            if (otpType != null) {
                viewModel.setOtpType(otpType);
            }
            boolean sendOtpByVoice = getIntent().getBooleanExtra("SEND_OTP_BY_VOICE_EXTRA", false);
            String phoneNumber = getIntent().getStringExtra("PHONE_NUMBER_EXTRA");
            String token = getIntent().getStringExtra("TOKEN_EXTRA");
            boolean is2FaIdentification = getIntent().getBooleanExtra("IS_FA_IDENTIFICATION_EXTRA", false);
            boolean virtualCardDetailsIdentification = getIntent().getBooleanExtra("IS_VIRTUAL_CARD_DETAILS_IDENTIFICATION_EXTRA", false);
            boolean isRoutingFlow = getIntent().getBooleanExtra("IS_ROUTING_EXTRA", false);
            // Each analytics field falls back to a default when its extra is absent. For example,
            // with no process-name extra, `analyticsProcessName` becomes the login process string.
            analyticsProcessName = getIntent().getStringExtra("ANALYTICS_PROCESS_NAME_EXTRA") == null ? getString(R.string.login_process_value) : getIntent().getStringExtra("ANALYTICS_PROCESS_NAME_EXTRA");

            analyticsSubject = getIntent().getStringExtra("ANALYTICS_SUBJECT_EXTRA") == null ? getString(R.string.subject_general_value) : getIntent().getStringExtra("ANALYTICS_SUBJECT_EXTRA");

            analyticsFullActionName = getIntent().getStringExtra("ANALYTICS_FULL_ACTION_NAME_EXTRA") == null ? CALAnalyticParametersKey.idLogInOtpRequested : getIntent().getStringExtra("ANALYTICS_FULL_ACTION_NAME_EXTRA");

            // The source is tested with `getStringExtra`, then read again from the extras bundle.
            // The value `SETTINGS_SCREEN` sets a flag that `navigateToMain` passes on and clears.
            if((getIntent().getStringExtra("NAVIGATION_SOURCE")!=null)&&(getIntent().getExtras().getString("NAVIGATION_SOURCE").equals("SETTINGS_SCREEN"))){
                viewModel.setOpenSettingsAfterLogin(true);
            }

            // The outbound link for 2FA analytics prefers the deep-link model's URL. Otherwise it
            // takes the analytics process-name extra, so a flow opened with only a process name
            // reports that name as its link.
            if (getIntent().hasExtra("main_link_extra")) {
                DeepLinkManager.CALMainLinkModel mainLinkModel = getIntent().getExtras().getParcelable("main_link_extra");
                viewModel.setIs2FAOutBoundLink(mainLinkModel.getUrl());
            } else if (getIntent().hasExtra("ANALYTICS_PROCESS_NAME_EXTRA")) {
                viewModel.setIs2FAOutBoundLink(getIntent().getStringExtra("ANALYTICS_PROCESS_NAME_EXTRA"));
            }

            viewModel.setCustExtId(custExtId);
            viewModel.setLast4Digits(last4Digits);
            viewModel.setBankAccount(bankAccount);
            viewModel.setSendOtpByVoice(sendOtpByVoice);
            viewModel.setPhoneNumber(phoneNumber);
            viewModel.setToken(token);
            viewModel.setIs2FaIdentification(is2FaIdentification);
            viewModel.setVirtualCardDetailsIdentification(virtualCardDetailsIdentification);
            viewModel.setRoutingFlow(isRoutingFlow);
        }
    }

    /**
     * Both branches observe the `LiveData` returned by the view model, using this activity as the
     * lifecycle owner. Each call registers a fresh observer.
     */
    private void sendOtpRequest() {
        showWaitingAnimation();

        if (viewModel.isIs2FaIdentification()) {
            // Paints the loading overlay blue, the same color `setupStatusBar` gives the status
            // bar.
            binding.loadingAnimationView.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));

            viewModel.sendCheck2FAIdentificationLiveData().observe(this, new CALObserver<>(new CALObserver.ChangeListener<CALExecute2FAbyOtpTypeData.CALExecute2FAbyOtpTypeDataResult>() {
                @Override
                public void onSuccess(CALExecute2FAbyOtpTypeData.CALExecute2FAbyOtpTypeDataResult result) {
                    stopWaitingAnimation();
                    // The phone number returned by the identification check replaces the one from
                    // the extras, and the listener is told of success.
                    viewModel.setPhoneNumber(result.getPhoneNumber());
                    if(responseListener != null){
                        responseListener.successResponseArrived();
                    }
                }

                @Override
                public void onFail(CALErrorData errorData) {
                    stopWaitingAnimation();
                    if(responseListener != null){
                        responseListener.failureResponseArrived();
                    }
                    // Failure replaces the OTP fragment with a full-screen error rather than a
                    // popup.
                    displayOTP2FAFullScreenError();
                }
            }));

        } else
            viewModel.sendOtpRequestLiveData(viewModel.getLoginSelectedOption()).observe(this, new CALObserver<>(new CALObserver.ChangeListener<SendOtpResponse>() {
                @Override
                public void onSuccess(SendOtpResponse response) {
                    if (response != null) {
                        stopWaitingAnimation();
                        // A bank-account login answered with status 428 returns result code 4288
                        // to the caller, with the response title and description, and closes. Any
                        // other response only stores the returned phone number.
                        if (viewModel.getLoginSelectedOption().equals(LoginOption.BANK_ACCOUNT) && response.getStatusCode() == 428) {
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("ERROR_TITLE_KEY", response.getStatusTitle());
                            resultIntent.putExtra("ERROR_DESCRIPTION_KEY", response.getStatusDescription());
                            setResult(4288, resultIntent);
                            finish();
                        } else {
                            viewModel.setPhoneNumber(response.getPhoneNumber());
                        }
                    }
                }

                @Override
                public void onFail(CALErrorData errorData) {
                    stopWaitingAnimation();
                    if (errorData != null) {
                        showPopupDialog(errorData.getStatusTitle(), errorData.getStatusDescription());
                    }
                }
            }));
    }

    @Override
    public void onConfirmButtonClicked(String otpCode) {
        sendConfirmOtpAnalytics();
        viewModel.setOtpCode(otpCode);
        performLogin(viewModel.isIs2FaIdentification() ? CALLoginHandler.LoginTypeEnum.FA2ID_LOGIN : CALLoginHandler.LoginTypeEnum.OTP_LOGIN);
    }

    public final void sendConfirmOtpAnalytics() {
        // Stays empty when the OTP type matches none of the three cases.
        String loginType = "";
        switch (viewModel.getOtpType()) {
            case SMS:
                loginType = getString(R.string.login_type_sms_name);
                break;
            case CALL:
                loginType = getString(R.string.login_type_call_name);
                break;
            case WHATSAPP:
                loginType = getString(R.string.login_type_whatsapp_name);
                break;
        }

        String actionName = getString(R.string.general_action_name_confirm);
        String screenName;
        screenName = analyticsScreenName;
        // Uses the general subject value, not `analyticsSubject`. In 2FA the outbound link is
        // added as an extra parameter.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, getString(R.string.subject_general_value), analyticsProcessName, actionName, true);
        eventData.addExtraParameter(getString(R.string.login_log_in_type_parameter), loginType);
        if (viewModel.isIs2FaIdentification()) {
            eventData.addExtraParameter(getString(R.string.outbound_link_key), viewModel.getIs2FAOutBoundLink());
        }
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    /**
     * Sends the request through `loginHandler`. The success callback always sends bank-login
     * analytics (and 2FA analytics for `FA2ID_LOGIN`) and saves the selected login option as the
     * last one used, whether `isSuccess` is true or false.
     */
    private void performLogin(CALLoginHandler.LoginTypeEnum otpLogin) {
        showWaitingAnimation();

        viewModel.sendLoginRequest(otpLogin, loginHandler).observe(this, new CALObserver<>(new CALObserver.ChangeListener<Boolean>() {
            @Override
            public void onSuccess(Boolean isSuccess) {
                sendBankLoginAnalytics();
                if (otpLogin == CALLoginHandler.LoginTypeEnum.FA2ID_LOGIN)
                    sendTwoFaSuccessAnalytics();
                if (isSuccess) {
                    // 2FA and virtual-card identification do not continue into the app. They
                    // return `RESULT_OK` to the caller. A virtual-card result also carries the
                    // session authentication token, when the handler has one.
                    if (viewModel.isIs2FaIdentification() || viewModel.isVirtualCardDetailsIdentification()) {
                        Intent resultIntent = new Intent();
                        if (viewModel.isVirtualCardDetailsIdentification()) {
                            if (loginHandler != null && loginHandler.getSessionAuthenticationToken() != null) {
                                resultIntent.putExtra("session_authentication_token_key", loginHandler.getSessionAuthenticationToken());
                            }
                        }
                        // A deep-link model received in the intent is copied into the result
                        // unchanged.
                        if (getIntent() != null && getIntent().hasExtra("main_link_extra"))
                            resultIntent.putExtra("main_link_extra", (DeepLinkManager.CALMainLinkModel) getIntent().getParcelableExtra("main_link_extra"));
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    } else {
                        stopWaitingAnimation();
                        // The overlay is hidden before routing, because `proceedAfterOtp` may
                        // start another activity and stay open.
                        proceedAfterOtp();
                    }
                } else
                    stopWaitingAnimation();
                CALSharedPreferences.getInstance(CALApplication.getAppContext()).setLastLoginOption(viewModel.getLoginSelectedOption());
            }

            @Override
            public void onFail(CALErrorData errorData) {
                stopWaitingAnimation();
                handleLoginError(errorData);
            }
        }));
    }

    /**
     * First-time users walk a chain of screens. The welcome screen (request 99) returns
     * `RESULT_OK`. `onActivityResult` then opens onboarding (request 88). After onboarding returns
     * OK, the flow either routes back or goes to main. `setIsFirstTime()` is called first, so the
     * chain runs once.
     */
    private void proceedAfterOtp() {
        if (viewModel.isFirstTime()) {
            viewModel.setIsFirstTime();
            Intent intent = new Intent(CALLoginSendOtpActivity.this, CALWelcomeActivity.class);
            startActivityForResult(intent, 99);
        } else if (viewModel.isRoutingFlow()) {
            setResult(RESULT_OK);
            finish();
        } else {
            navigateToMain();
        }
    }

    /**
     * The WhatsApp send reuses the overlay handling of `sendOtpRequest`. The response's token
     * replaces the token from the extras for the later login call.
     */
    public final void sendOtpByWhatsapp() {
        viewModel.sendOtpByWhatsappLiveData().observe(this, new CALObserver<>(new CALObserver.ChangeListener<SendOtpOpenAPIResponse>() {
            @Override
            public void onSuccess(SendOtpOpenAPIResponse response) {
                if (response != null) {
                    stopWaitingAnimation();
                    viewModel.setPhoneNumber(response.getPhoneNumber());
                    viewModel.setToken(response.getToken());
                }
            }

            @Override
            public void onFail(CALErrorData errorData) {
                stopWaitingAnimation();
                if (errorData != null) {
                    showPopupDialog(errorData.getStatusTitle(), errorData.getStatusDescription());
                }
            }
        }));
    }

    /**
     * Picks the card for 2FA. It keeps the session's cards whose owner id equals the user's id.
     * With several cards, it takes the first good card. With one card, it takes that card. If
     * still empty, it takes the first matching card. For example, cards A (not good) and B (good)
     * give B's digits. Cards A and C, neither good, give A's. An empty customer id leaves both
     * values empty.
     */
    public final void initCustomerCard() {
        String custExtId = "";
        String last4Digits = "";
        if (CALApplication.sessionManager != null && CALApplication.sessionManager.getInitUserData() != null && CALApplication.sessionManager.getInitUserData().getUser() != null && CALApplication.sessionManager.getInitUserData().getUser().getCustExtId() != null) {
            custExtId = CALApplication.sessionManager.getInitUserData().getUser().getCustExtId();
        }
        if (!custExtId.isEmpty()) {
            if (CALApplication.sessionManager != null && CALApplication.sessionManager.getInitUserData() != null && CALApplication.sessionManager.getInitUserData().getCards() != null && !CALApplication.sessionManager.getInitUserData().getCards().isEmpty()) {
                List<CALInitUserData.CALInitUserDataResult.Card> cards = new ArrayList<>();
                for (CALInitUserData.CALInitUserDataResult.Card card : CALApplication.sessionManager.getInitUserData().getCards()) {
                    if (card != null && card.getCardOwnerCustExtId() != null && card.getCardOwnerCustExtId().equals(custExtId)) {
                        cards.add(card);
                    }
                }
                if (cards.size() > 1) {
                    for (CALInitUserData.CALInitUserDataResult.Card cardItem : cards) {
                        if (cardItem.isGoodCard()) {
                            last4Digits = cardItem.getLast4Digits();
                            break;
                        }
                    }
                } else if (cards.size() == 1) {
                    last4Digits = cards.get(0).getLast4Digits();
                }

                // Covers several owned cards with none marked good. It also covers a single card
                // whose digits are empty, which is re-read with the same result.
                if (last4Digits.isEmpty() && !cards.isEmpty()) {
                    last4Digits = cards.get(0).getLast4Digits();
                }
            }
        }
        viewModel.setCustExtId(custExtId);
        viewModel.setLast4Digits(last4Digits);
    }

    /**
     * The retriever's results are not used here: both callbacks are empty. Codes reach the screen
     * only through the local broadcast or the WhatsApp event.
     */
    public final void readArgumentsSmsRetriever() {
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(CALLoginSendOtpActivity::onSmsRetrieverStarted);
        task.addOnFailureListener(CALLoginSendOtpActivity::onSmsRetrieverFailed);
    }

    /**
     * Registered as not exported, so apps other than this one cannot deliver to it. Registration
     * errors are logged, not thrown.
     */
    public void registerSmsLocalBroadcastReceiver() {
        try {
            smsReceiver = new SmsLocalBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("cal.intent.action.SMS_AUTO_RECEIVER");
            ContextCompat.registerReceiver(this, smsReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            CALLogger.LogException("General", e);
        }
    }

    /**
     * Errors are logged and swallowed. This covers a receiver that was never registered, such as
     * when `onCreate` closed early and `smsReceiver` is still null.
     */
    public void unregisterSmsLocalBroadcastReceiver() {
        try {
            this.unregisterReceiver(smsReceiver);
        } catch (Exception e) {
            CALLogger.LogException("General", e);
        }
    }

    /**
     * WhatsApp uses its own request only outside 2FA. In 2FA every OTP type goes through the
     * identification check in `sendOtpRequest`.
     */
    @Override
    public void onSendOtp() {
        if (viewModel.getOtpType().equals(OTPType.WHATSAPP) && !viewModel.isIs2FaIdentification()) {
            sendOtpByWhatsapp();
        } else {
            sendOtpRequest();
        }
    }

    public static void onSmsRetrieverStarted(Void aVoid) { }

    public static void onSmsRetrieverFailed(Exception e) { }

    /**
     * Opened with request code 88, so its result is handled in `onActivityResult`.
     */
    private void showOnboarding(boolean isBankerChannels) {
        Intent intent = new Intent(CALLoginSendOtpActivity.this, CALOnboardingActivity.class);
        intent.putExtra("IS_BANKER_CHANNELS", isBankerChannels);
        startActivityForResult(intent, 88);
    }

    /**
     * A null error is ignored. Status 7 keeps the touch-blocking overlay on while leaving for
     * onboarding (the first time, with banker channels) or for `openBankingChannels()`. Status 16
     * shows the cards-not-exist popup. Any other status shows the server's title and description.
     */
    private void handleLoginError(CALErrorData errorData) {
        if (errorData != null) {
            switch (errorData.getStatusCode()) {
                case 7:
                    showWaitingAnimation();
                    if (viewModel.isFirstTime()) {
                        showOnboarding(true);
                        viewModel.setIsFirstTime();
                    } else {
                        openBankingChannels();
                    }
                    break;
                case 16:
                    showCardsNotExistPopup();
                    break;
                default:
                    showPopupDialog(errorData.getStatusTitle(), errorData.getStatusDescription());
                    break;
            }
        }
    }

    /**
     * Clears the settings flag before forwarding it, then finishes this activity so back does not
     * return to the OTP screen.
     */
    private void navigateToMain() {
        Intent mainIntent = new Intent(this, CALMainActivity.class);
        if (viewModel.isOpenSettingsAfterLogin()) {
            viewModel.setOpenSettingsAfterLogin(false);
            mainIntent.putExtra("NAVIGATION_SOURCE", "SETTINGS_SCREEN");
        }
        startActivity(mainIntent);
        finish();
    }

    /**
     * The popup is a separate activity configured entirely through extras. Its button text and
     * icon are fixed.
     */
    private void showPopupDialog(String title, String messageError) {
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("popupTitle", title);
        intent.putExtra("contentText", messageError);
        intent.putExtra("positiveButtonText", getString(R.string.cards_not_exist_popup_ok_button));
        intent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);
        startActivity(intent);
    }

    /**
     * Sent only for bank-account logins, with the login process value hard-coded rather than taken
     * from `analyticsProcessName`.
     */
    public final void sendBankLoginAnalytics() {
        if (viewModel.getLoginSelectedOption() == LoginOption.BANK_ACCOUNT) {
            String actionName = getString(R.string.login_bank_log_in_success_action_name);
            String screenName = getString(R.string.login_id_log_in_provide_otp_screen_name);
            CALAnalyticsEventData.EventData foregroundEvent = new CALAnalyticsEventData.EventData(screenName, getString(R.string.subject_general_value), getString(R.string.login_process_value), actionName, true);
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, foregroundEvent);
        }
    }

    /**
     * Only for 2FA. Here an unmatched OTP type falls back to the SMS name, where
     * `sendConfirmOtpAnalytics` leaves it empty. The same extras are sent twice: once as an
     * action-taken event, once as a named event.
     */
    public final void sendTwoFaSuccessAnalytics() {
        if (viewModel.isIs2FaIdentification()) {
            String actionName = getString(R.string.activity_2fa_authentication_success);
            String loginType;
            Map<String, String> extraParametersMap = new HashMap<>();

            switch (viewModel.getOtpType()) {
                case CALL:
                    loginType = getString(R.string.login_type_call_name);
                    break;
                case WHATSAPP:
                    loginType = getString(R.string.login_type_whatsapp_name);
                    break;
                default:
                    loginType = getString(R.string.login_type_sms_name);
                    break;
            }
            extraParametersMap.put(getString(R.string.login_log_in_type_parameter), loginType);
            extraParametersMap.put(getString(R.string.outbound_link_key), viewModel.getIs2FAOutBoundLink());
            AnalyticsUtil.sendActionTakenWithExtraParameters(analyticsScreenName, analyticsSubject, analyticsProcessName, actionName, false, extraParametersMap);
            String eventName = getString(R.string.activity_2fa_authentication_success_event_name);
            AnalyticsUtil.sendAnalyticsWithExtra(analyticsScreenName, analyticsProcessName, analyticsSubject, eventName, extraParametersMap);
        }
    }

    /**
     * Replaces whatever is in the container. A new fragment has no tag before it is added, so it
     * goes in untagged. The commit is asynchronous.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(binding.loginSendOtpFragmentContainer.getId(), fragment, fragment.getTag());
        transaction.commit();
    }

    /**
     * Close sends the exit action with an empty full action name, so no extra named event follows.
     * It finishes without setting a result, so the caller receives the default canceled result.
     */
    public class OnTitleButtonClicked implements CALLoginTitle.OnTitleButtonClickListener {
        @Override
        public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType buttonType) {
            if (buttonType == CALBaseActivityLogicHandler.CALButtonsType.CLOSE) {
                sendAnalytics(analyticsProcessName, analyticsScreenName, true, getString(R.string.exit_action_name), "");
                CALLoginSendOtpActivity.this.finish();
            }
        }
    }

    /**
     * Used as the click handler of the shadow view in the 2FA error state. It finishes without
     * sending analytics.
     */
    public final void onCloseClicked(View view) {
        this.finish();
    }

    public class OnLoginScrollChangeListener implements View.OnScrollChangeListener {
        @Override
        public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // `INVISIBLE` hides the title but keeps its layout space, so the bar does not resize
            // when scrolling back to the top.
            if (scrollY > 0) {
                binding.titleView.setMainTitleVisibility(View.VISIBLE);
            } else {
                binding.titleView.setMainTitleVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Only `RESULT_OK` moves the flow on. Welcome (99) leads to onboarding without banker
     * channels. Onboarding (88) ends with a routing result or the main screen. Any other result
     * leaves this activity as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 88:
                if (resultCode == RESULT_OK) {
                    if (viewModel.isRoutingFlow()) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        navigateToMain();
                    }
                }
                break;
            case 99:
                if (resultCode == RESULT_OK) {
                    showOnboarding(false);
                }
                break;
        }
    }

    /**
     * In 2FA every event carries the outbound link. A foreground event reports an action, and a
     * background one reports a screen view. A named event follows only for a non-empty name that
     * is neither generic key. For example, `onCreate`'s default `idLogInOtpRequested` sends it,
     * while button clicks pass `""` or null and skip it.
     */
    public void sendAnalytics(String analyticsProcessName, String screenName, boolean isForegroundEvent, String actionName, String fullActionName) {
        HashMap<String, String> extraParametersMap = new HashMap<>();
        if (viewModel.isIs2FaIdentification()) {
            extraParametersMap.put(getString(R.string.outbound_link_key), viewModel.getIs2FAOutBoundLink());
            if (isForegroundEvent) {
                AnalyticsUtil.sendActionTakenWithExtraParameters(screenName, analyticsSubject, analyticsProcessName, actionName, false, extraParametersMap);
            } else {
                AnalyticsUtil.sendScreenVisibleWithExtraParameters(screenName, analyticsSubject, analyticsProcessName, extraParametersMap);
            }
        } else {
            if (isForegroundEvent) {
                AnalyticsUtil.sendActionTaken(screenName, analyticsSubject, analyticsProcessName, actionName, true);
            } else {
                AnalyticsUtil.sendScreenVisible(screenName, analyticsSubject, analyticsProcessName);
            }
        }

        if ((fullActionName != null) && (!fullActionName.isEmpty()) && (!fullActionName.equals(CALAnalyticParametersKey.actionTaken) && (!fullActionName.equals(CALAnalyticParametersKey.screenVisible)))) {

            if (viewModel.isIs2FaIdentification()) {
                AnalyticsUtil.sendAnalyticsWithExtra(analyticsScreenName, analyticsProcessName, analyticsSubject, fullActionName, extraParametersMap);
            } else {
                AnalyticsUtil.sendAnalyticsEvent(analyticsScreenName, analyticsProcessName, analyticsSubject, fullActionName, true);

            }
        }
    }

    @Override
    public void sendOtpLoginAnalytics(String loginType) {
        // Bank-account logins send two events: an action-taken success, and a `bankLoggedIn`
        // event, each tagged with the login type. Other options use the base implementation.
        if (viewModel.getLoginSelectedOption() == LoginOption.BANK_ACCOUNT) {
            String foregroundActionName = getString(R.string.login_bank_log_in_success_action_name);
            String backgroundActionName = CALAnalyticParametersKey.bankLoggedIn;
            String screenName = getString(R.string.login_id_log_in_provide_otp_screen_name);

            CALAnalyticsEventData.EventData foregroundEvent = new CALAnalyticsEventData.EventData(screenName, getString(R.string.subject_general_value), getString(R.string.login_process_value), foregroundActionName, true);
            foregroundEvent.addExtraParameter(getString(R.string.login_log_in_type_parameter), loginType);
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, foregroundEvent);

            CALAnalyticsEventData.EventData backgroundEvent = new CALAnalyticsEventData.EventData(screenName, getString(R.string.subject_general_value), getString(R.string.login_process_value), true);
            backgroundEvent.addExtraParameter(getString(R.string.login_log_in_type_parameter), loginType);
            CALAnalyticManager.sendGoogleAnalyticsEvent(backgroundActionName, backgroundEvent);

        } else {
            super.sendOtpLoginAnalytics(loginType);
        }
    }

    /**
     * Builds the error content locally, swaps it in for the OTP fragment, and shows the title and
     * the shadow view as a close target. The overlay is cleared last.
     */
    public void displayOTP2FAFullScreenError() {

        CALErrorData errorData = new CALErrorData();
        errorData.setImageSrc(R.drawable.ic_stuck);
        errorData.setStatusTitle(getString(R.string.login_otp_2fa_error_title));
        errorData.setStatusDescription(getString(R.string.login_otp_2fa_error_description));


        CALErrorFragmentNew errorFragment = CALErrorFragmentNew.newInstance(
                errorData,
                CALUtils.CALThemeColorsNew.BLUE.ordinal(),
                null, true);

        showFragment(errorFragment);

        binding.titleView.setMainTitleVisibility(View.VISIBLE);
        binding.buttonShadowView.setVisibility(View.VISIBLE);
        binding.buttonShadowView.setOnClickListener(this::onCloseClicked);
        stopWaitingAnimation();
    }

    /**
     * Undoes `showWaitingAnimation`. It is safe to call when no overlay is showing.
     */
    public void stopWaitingAnimation() {
        binding.loadingAnimationView.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void sendAnalyticsSendOTP(boolean isBtnClicked){
        String actionName;
        // A button click picks the send action by OTP type: WhatsApp, call, or SMS otherwise. A
        // did-not-receive action picks WhatsApp by type, but then chooses call or SMS by the voice
        // flag. For example, type `CALL` with `sendOtpByVoice` false reports did-not-receive by
        // SMS.
        actionName = isBtnClicked?
                viewModel.getOtpType().equals(OTPType.WHATSAPP)? getString(R.string.fragment_2fa_send_otp_whatsapp_action_name)
                        : viewModel.getOtpType().equals(OTPType.CALL)?
                        getString(R.string.fragment_2fa_send_otp_call_action_name)
                        : getString(R.string.fragment_2fa_send_otp_sms_action_name):
                viewModel.getOtpType().equals(OTPType.WHATSAPP)? getString(R.string.otp_did_not_receive_whatsapp_action_name):
                        viewModel.isSendOtpByVoice()? getString(R.string.otp_did_not_receive_call_action_name):
                                getString(R.string.otp_did_not_receive_sms_action_name);

        sendAnalytics(analyticsProcessName, analyticsScreenName, true, actionName, "");
    }

    @Override
    public void sendClickedSendAgainAnalytics(){
        String actionName = getString(R.string.fragment_2fa_did_not_receive_otp_action_name);
        // Always uses the 2FA process name, whatever the flow. The null full action name means no
        // named event follows.
        sendAnalytics(getString(R.string.fragment_2fa_process_name), analyticsScreenName, true, actionName, null);
    }

    /**
     * Sticky delivery on the main thread hands over a code posted before `onStart` registered.
     * Removing the sticky event stops it from being delivered again at the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WaReceivedCodeEvent event) {
        DevLogHelper.e("whatsappLog", "CALLoginSendOtpActivity onMessageEvent");
        WaReceivedCodeEvent result = EventBus.getDefault().removeStickyEvent(WaReceivedCodeEvent.class);
        String otpCode = result.getCode();
        DevLogHelper.e("whatsappLog", "CALLoginSendOtpActivity code received: " + (otpCode != null));
        if (otpCode != null) {
            // A code is applied only while the original OTP fragment is attached.
            if (fragment != null && fragment.isAdded()) {
                fragment.setOtpCode(otpCode);
            }
        }
    }

    @Override
    public void onStart() {
        // Registering before `super.onStart()` and unregistering after `super.onStop()` limits
        // event delivery to the started state.
        EventBusUtil.register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in `onCreate`, so the receiver lives as long as the
        // activity.
        unregisterSmsLocalBroadcastReceiver();
    }


    public void setSendOtpResponseListener(SendOtpResponseListener listener){
        responseListener = listener;
    }


    /**
     * Passes the `otpCode` extra to the fragment as it is, null included, and only while that
     * fragment is attached.
     */
    public class SmsLocalBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("cal.intent.action.SMS_AUTO_RECEIVER")) {
                String otpCode = intent.getStringExtra("otpCode");
                if (fragment != null && fragment.isAdded()) {
                    fragment.setOtpCode(otpCode);
                }
            }
        }

    }

}
