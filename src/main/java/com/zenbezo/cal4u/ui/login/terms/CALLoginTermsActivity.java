/*
 * Runs a terms-approval flow for quick info or fingerprint and face registration, and for
 * fingerprint registration it also runs the credential, OTP and login steps. It first opens a
 * more-info screen showing the terms. Approving there either finishes with RESULT_OK, or swaps
 * step fragments into one container: an ID or user/password step, then a send-OTP step, then a
 * login request. currentStep records which step is on screen so the title bar's right button can
 * walk back through them. Every request goes through view-model LiveData, and the phone number,
 * token and user choices are kept in the view model between steps. OTP codes arrive by a local
 * broadcast or a sticky EventBus event and are pushed into the send-OTP fragment.
 */
package com.zenbezo.cal4u.ui.login.terms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.login.LoginOption;
import com.zenbezo.cal4u.data.login.SendOtpOpenAPIResponse;
import com.zenbezo.cal4u.data.login.SendOtpResponse;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.login.CALLoginTermsViewModel;
import com.zenbezo.cal4u.databinding.ActivityBiometricTermsLayoutBinding;
import com.zenbezo.cal4u.events.WaReceivedCodeEvent;
import com.zenbezo.cal4u.network.CALLoginHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALMainActivity;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.login.CALBaseLoginActivity;
import com.zenbezo.cal4u.ui.login.CALLoginNewPasswordActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.ui.onboarding.CALOnboardingActivity;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewActivity;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.EventBusUtil;
import com.wallet.OTPType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The three nested listener interfaces it implements are how the step fragments report user
 * actions. The overridden callbacks below store the input in the view model and start the matching
 * request.
 */
public class CALLoginTermsActivity extends CALBaseLoginActivity implements CALLoginTermsUserPasswordFragment.CALLoginTermsUserPasswordFragmentListener, CALLoginTermsIdFragment.OnOtpRequestListener, CALLoginTermsSendOtpFragment.CALLoginTermsSendOtpFragmentListener {

    /**
     * These step values are final fields with constant initializers, so they count as compile-time
     * constants and can serve as case labels in the back-button switch. Removing final would stop
     * that switch from compiling.
     */
    public final int termsStep = 0;
    public final int idStep = 1;
    public final int sendOtpStep = 2;

    /**
     * Set only by showTermsMoreInfo, showIdFragment, showUserPasswordFragment (which reuses
     * idStep) and showSendOtpFragment. It is read only by the back-button handler in init.
     */
    public int currentStep = 0;

    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it lives for the whole
     * activity instance, not just while it is visible.
     */
    public SmsLocalBroadcastReceiver smsReceiver;


    /**
     * Raw ordinal read from TERMS_TYPE_EXTRA. -1 means the extra was missing, and setTermsTitle
     * then leaves the title empty.
     */
    public int termsType;
    public CALLoginTermsViewModel viewModel;
    public ActivityBiometricTermsLayoutBinding binding;

    /**
     * Last send-OTP fragment created by showSendOtpFragment. Both OTP delivery paths, the SMS
     * receiver and the WhatsApp event, write into this reference.
     */
    public CALLoginTermsSendOtpFragment sendOtpFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model has to exist before readIntentExtras, which writes the terms type and
        // flags into it.
        viewModel = new ViewModelProvider(this).get(CALLoginTermsViewModel.class);

        // The binding must be set before init, because init wires the title button and writes the
        // title through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_biometric_terms_layout);

        otpScreenName = getString(R.string.login_cal_touch_id_terms_screen_name);

        // The intent extras must be read before init, because init's setTermsTitle uses termsType
        // and showTermsMoreInfo starts the flow.
        readIntentExtras();

        init();

        // Starts the SMS Retriever first, then registers the local receiver through which
        // extracted codes reach this activity.
        startSmsRetriever();
        registerSmsLocalBroadcastReceiver();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy. The helper catches and logs any exception from
        // unregisterReceiver, so teardown continues.
        unregisterSmsLocalBroadcastReceiver();
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            int termsType = getIntent().getIntExtra("TERMS_TYPE_EXTRA", -1);
            this.termsType = termsType;
            // The int extra is used as a TermsEnum ordinal, for example 1 gives FINGERPRINT. The
            // view model keeps the enum, and the title and buttons branch on it.
            TermsEnum termsEnum = TermsEnum.values()[termsType];
            viewModel.setTermsEnum(termsEnum);
            // Each boolean defaults to false when absent. isId picks the ID step over the
            // user/password step, and isFromSetting makes FINGERPRINT behave like a plain
            // approval.
            boolean isId = getIntent().getBooleanExtra("IS_ID_EXTRA", false);
            boolean isFromSetting = getIntent().getBooleanExtra("IS_FROM_SETTING_EXTRA", false);

            viewModel.setId(isId);
            viewModel.setFromSetting(isFromSetting);
        }
    }

    /**
     * The ordinal order is a contract with whoever puts TERMS_TYPE_EXTRA: 0 QUICK_INFO, 1
     * FINGERPRINT, 2 FACEID. Reordering the constants changes what callers get.
     */
    public enum TermsEnum {
        QUICK_INFO,
        FINGERPRINT,
        FACEID,

    }

    private void setTermsTitle() {
        String title = "";
        // Only a missing extra (-1) is guarded here. Any other value is mapped straight to an enum
        // constant through values().
        if (termsType != -1) {
            TermsEnum termsEnum = TermsEnum.values()[termsType];
            switch (termsEnum) {
                case QUICK_INFO:
                    title = getString(R.string.login_terms_quick_info_title);
                    break;
                case FINGERPRINT:
                    title = getString(R.string.login_biometric_terms_fingerprint_title);
                    break;
                case FACEID:
                    title = getString(R.string.login_biometric_terms_faceid_title);
                    break;
            }
        }
        binding.titleMainText.setText(title);

    }

    private void showLoadingAnimation() {

        binding.loadingAnimationView.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE makes the window ignore touches while a request runs.
        // stopWaitingAnimation clears it, so every request callback must reach that call or the
        // screen stays frozen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }


    private void init() {
        // The title bar's right button acts as back. For QUICK_INFO, and for FINGERPRINT opened
        // from settings, it cancels the activity. Otherwise it moves one step back through the
        // fingerprint registration flow.
        binding.titleRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewModel.getTermsEnum() != null) {
                    TermsEnum termsEnum = viewModel.getTermsEnum();
                    switch (termsEnum) {
                        case QUICK_INFO:
                            setResult(RESULT_CANCELED);
                            finish();
                            break;
                        case FINGERPRINT:
                            if (viewModel.isFromSetting()) {
                                setResult(RESULT_CANCELED);
                                finish();
                                break;
                            }
                            // Back steps through the registration flow
                            switch (currentStep) {
                                case idStep:
                                    // Going back from the ID or user/password step reopens the
                                    // terms screen. A later approval there goes through
                                    // onConfirmTermsButtonClicked again.
                                    showTermsMoreInfo();
                                    break;
                                case sendOtpStep:
                                    // Going back from the send-OTP step always shows the ID
                                    // fragment, even if the previous step was user/password, since
                                    // both use idStep.
                                    showIdFragment();
                                    break;
                                case termsStep:
                                    setResult(RESULT_CANCELED);
                                    finish();
                                    break;
                            }
                            break;
                    }
                }
            }
        });

        setTermsTitle();
        // The title is set before the flow starts. The flow itself is the terms activity launched
        // for request code 22, whose result is handled in onActivityResult.
        showTermsMoreInfo();
    }

    /**
     * Handle error
     */
    private void handleErrorData(CALErrorData calErrorData) {
        if (calErrorData != null) {
            // Status 16 shows the cards-not-exist popup. Status 5 opens the new-password screen
            // with the stored user name. Status 7 goes to onboarding in banker-channels mode on
            // first use, otherwise to banking channels. Any other status shows the server's title
            // and description.
            switch (calErrorData.getStatusCode()) {

                case 16:
                    showCardsNotExistPopup();
                    break;
                case 5:
                    showNewPasswordScreen(viewModel.getUserName());
                    break;
                case 7:
                    if (viewModel.isFirstTime()) {
                        showOnboarding(true);
                        // The first-time flag is updated right after onboarding is launched, so
                        // the next status 7 goes to openBankingChannels.
                        viewModel.setIsFirstTime();
                    } else {
                        openBankingChannels();
                    }

                    break;
                default:
                    showErrorPopup(calErrorData.getStatusTitle(), calErrorData.getStatusDescription());
                    break;

            }
        }
    }


    public final void proceedToNextScreen() {
        // Called only after a login that returned true. The first time it shows onboarding without
        // banker channels and updates the first-time flag; later it goes to the main screen.
        if (viewModel.isFirstTime()) {
            showOnboarding(false);
            viewModel.setIsFirstTime();
        } else {
            openMainScreen();
        }
    }

    /**
     * Navigate to main screen
     */
    private void openMainScreen() {
        Intent intent = new Intent(this, CALMainActivity.class);
        startActivity(intent);
        // Finishing keeps back navigation from returning to the terms flow after a successful
        // login.
        finish();
    }


    /**
     * Show error popup
     */
    private void showErrorPopup(String errorTitle, String errorMessage) {
        // Started without a result code, so closing the popup leaves this activity on its current
        // step.
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("popupTitle", errorTitle);
        intent.putExtra("contentText", errorMessage);
        intent.putExtra("positiveButtonText", getString(R.string.login_confirm_button));
        intent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);
        startActivity(intent);
    }

    private void showNewPasswordScreen(String userName) {
        Intent intent = new Intent(this, CALLoginNewPasswordActivity.class);
        intent.putExtra("USER_NAME_EXTRA", userName);
        // Request code 11 lets onActivityResult detect a cancel that carries IS_FORGOT_PASS_EXTRA
        // and start the forgot-password deep link.
        startActivityForResult(intent, 11);

    }


    private void showOnboarding(boolean isBankerChannelsExtra) {
        Intent intent = new Intent(this, CALOnboardingActivity.class);
        intent.putExtra("IS_BANKER_CHANNELS", isBankerChannelsExtra);
        // Request code 88 has no case in this class's onActivityResult.
        startActivityForResult(intent, 88);
    }


    private void showAccountNotExistPopup(String title, String description) {
        sendScreenVisibleAnalytics();
        // Null title or description become empty strings before they are put on the intent.
        // Request code 428 routes a positive answer to the quick-view branch of onActivityResult,
        // and the negative button text is null.
        showPopupDialog(title != null ? title : "",
                description != null ? description : "",
                getString(R.string.cards_not_exist_popup_ok_button),
                null,
                428,
                R.drawable.icon_notice_paper_circle);
    }

    private void startSmsRetriever() {
        // Asks Play services to start listening for an incoming verification SMS. Both listeners
        // are empty, so whether the start succeeded or failed is not acted on; extracted codes
        // arrive only through SmsLocalBroadcastReceiver.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Each argument becomes an extra read by the popup activity. The chosen startForResultCode
     * comes back in onActivityResult, where only 11, 22 and 428 have branches.
     */
    public final void showPopupDialog(String dialogMessage, String dialogInfo, String positiveButtonText, String negativeButtonText, int startForResultCode, int iconSrc) {
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("popupTitle", dialogMessage);
        intent.putExtra("contentText", dialogInfo);
        intent.putExtra("positiveButtonText", positiveButtonText);
        intent.putExtra("negativeButtonText", negativeButtonText);
        intent.putExtra("iconSrc", iconSrc);
        startActivityForResult(intent, startForResultCode);
    }


    private void performLogin(CALLoginHandler.LoginTypeEnum loginTypeEnum) {
        // The loading overlay blocks touches until one of the callbacks below calls
        // stopWaitingAnimation. The request reads the user name, password or OTP from the view
        // model, so those have to be set first.
        showLoadingAnimation();
        viewModel.sendLoginRequest(loginTypeEnum, loginHandler).observe(this, new CALObserver<>(new CALObserver.ChangeListener<Boolean>() {
            @Override
            public void onFail(CALErrorData calErrorData) {

                // On failure the bio-registration login flag is cleared before the error is
                // handled, so a failed attempt is not treated as a registration login.
                CALApplication.sessionManager.setLoginByBioRegistration(false);

                stopWaitingAnimation();
                handleErrorData(calErrorData);
            }

            @Override
            public void onSuccess(Boolean responseResult) {
                stopWaitingAnimation();
                // After a successful bio-registration login, whether it used the ID login type is
                // saved in shared preferences.
                if (CALApplication.sessionManager.isLoginByBioRegistration()) {
                    CALSharedPreferences.getInstance(CALLoginTermsActivity.this).setIsIdLoginTypeInBioRegister(CALApplication.sessionManager.isIDLoginType());
                }

                // A false result stops the animation but stays on the current step, with no
                // navigation and no popup.
                if (responseResult) {
                    proceedToNextScreen();
                }
            }
        }));
    }

    private void sendScreenVisibleAnalytics() {
        AnalyticsUtil.sendScreenVisible(CALApplication.getStringByResourceId(R.string.login_request_status_428_popup_screen_name),
                getString(R.string.subject_general_value),
                getString(R.string.login_process_value));
    }

    private void sendOtpAnalytics(OTPType otpType, LoginOption loginOption) {
        String action = "";
        // The action string depends on channel and login option. For example CALL with
        // BANK_ACCOUNT gives request_bank_otp_call, and CALL with CARD gives request_otp_by_call.
        // Any other type leaves action empty, but the event is still sent.
        switch (otpType) {
            case SMS:
                action = (loginOption == LoginOption.BANK_ACCOUNT) ? getString(R.string.request_bank_otp_sms) : getString(R.string.request_otp_by_sms);
                break;
            case CALL:
                action = (loginOption == LoginOption.BANK_ACCOUNT) ? getString(R.string.request_bank_otp_call) : getString(R.string.request_otp_by_call);
                break;
            case WHATSAPP:
                action = (loginOption == LoginOption.BANK_ACCOUNT) ? getString(R.string.request_bank_otp_whatsapp) : getString(R.string.request_otp_whatsapp);
                break;
            default:
                break;

        }

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.login_start_id_log_in_screen_name), getString(R.string.login_subject_value), getString(R.string.login_process_value), action, true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    private void requestWhatsappOtp() {
        // Resends the OTP over WhatsApp from the send-OTP step. It does not show the loading
        // overlay and does not change fragments; on success it only refreshes the stored phone
        // number and token for the later login.
        viewModel.sendOtpByWhatsappLiveData().observe(this, new CALObserver<>(new CALObserver.ChangeListener<SendOtpOpenAPIResponse>() {
            @Override
            public void onFail(CALErrorData calErrorData) {
                stopWaitingAnimation();
                if (calErrorData != null) {
                    showErrorPopup(calErrorData.getStatusTitle(), calErrorData.getStatusDescription());
                }
            }

            @Override
            public void onSuccess(SendOtpOpenAPIResponse responseResult) {

                if (responseResult != null) {
                    stopWaitingAnimation();
                    viewModel.setPhoneNumber(responseResult.getPhoneNumber());
                    viewModel.setToken(responseResult.getToken());
                }
            }
        }));

    }

    public final void showTermsMoreInfo() {
        // Sets the step to terms before launching, so the back button finishes the activity if it
        // is pressed after returning here.
        currentStep = termsStep;
        Intent intent = new Intent(this, CALMoreInfoActivity.class);

        // The top-bar extra is the ordinal of TOUCH_TERMS, not a string. Request code 22 sends
        // approval to onConfirmTermsButtonClicked and anything else to finish().
        intent.putExtra("topBarTitle", CALMetaDataModules.TOUCH_TERMS.ordinal());
        intent.putExtra("bottomText", getString(R.string.login_terms_button));
        intent.putExtra("shouldSendAnalytics", false);

        startActivityForResult(intent, 22);
    }

    public void onConfirmTermsButtonClicked() {
        if (viewModel.getTermsEnum() != null) {
            TermsEnum termsEnum = viewModel.getTermsEnum();
            // Only QUICK_INFO and FINGERPRINT have branches, so a FACEID approval leaves the
            // activity as it is. FINGERPRINT from settings just returns RESULT_OK. Otherwise isId
            // chooses the ID step or the user/password step.
            switch (termsEnum) {
                case QUICK_INFO:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case FINGERPRINT:
                    if (viewModel.isFromSetting()) {
                        setResult(RESULT_OK);
                        finish();
                        break;
                    } else if (viewModel.isId()) {
                        showIdFragment();
                        // otpScreenName is replaced after the step is chosen, so later analytics
                        // that use it, such as the request-22 event, report the registration
                        // screen.
                        otpScreenName = getString(R.string.login_cal_touch_id_registration_action_name);
                    } else {
                        showUserPasswordFragment();
                        otpScreenName = getString(R.string.login_cal_touch_username_registration_screen_name);
                    }
            }
        }
    }

    /**
     * The subscription is sticky and runs on the main thread. A code posted while the activity was
     * stopped waits as a sticky event and is delivered when onStart registers again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WaReceivedCodeEvent event) {
        DevLogHelper.e("whatsappLog", "CALLoginTermsActivity onMessageEvent");

        // The code is read from the event returned by removeStickyEvent, not from the parameter.
        // Removing the sticky event keeps the same code from being delivered again on the next
        // onStart.
        String code = EventBus.getDefault().removeStickyEvent(WaReceivedCodeEvent.class).getCode();
        DevLogHelper.e("whatsappLog", "CALLoginTermsActivity code: " + code);

        // The code is dropped if the send-OTP step was never shown, or if its fragment is not yet
        // added because the replace transaction runs later.
        if (code != null && sendOtpFragment != null) {
            if (sendOtpFragment.isAdded()) {
                sendOtpFragment.setOtpCode(code);
            }
        }
    }

    /**
     * Used for the first WhatsApp request on the bank-account path. With sendResult true, a
     * success moves on to the send-OTP step after storing phone and token.
     */
    public final void requestWhatsappOtpByAccount(boolean sendResult) {
        showLoadingAnimation();

        viewModel.sendOtpByWhatsappByAccountRequestLiveData().observe(this, new CALObserver<>(new CALObserver.ChangeListener<SendOtpOpenAPIResponse>() {
            @Override
            public void onFail(CALErrorData calErrorData) {
                stopWaitingAnimation();
                if (calErrorData != null) {
                    showErrorPopup(calErrorData.getStatusTitle(), calErrorData.getStatusDescription());
                }
            }

            @Override
            public void onSuccess(SendOtpOpenAPIResponse responseResult) {
                stopWaitingAnimation();
                viewModel.setPhoneNumber(responseResult.getPhoneNumber());
                viewModel.setToken(responseResult.getToken());
                if (sendResult) {
                    showSendOtpFragment();

                }
            }
        }));

    }

    /**
     * This is the card-path version of the account method above, with the same phone and token
     * storage and the same step change when sendResult is true.
     */
    public final void requestWhatsappOtpByCard(boolean sendResult) {
        showLoadingAnimation();
        viewModel.sendOtpByWhatsappByCardRequestLiveData().observe(this, new CALObserver<>(new CALObserver.ChangeListener<SendOtpOpenAPIResponse>() {
            @Override
            public void onFail(CALErrorData calErrorData) {
                stopWaitingAnimation();
                if (calErrorData != null) {
                    showErrorPopup(calErrorData.getStatusTitle(), calErrorData.getStatusDescription());
                }
            }

            @Override
            public void onSuccess(SendOtpOpenAPIResponse responseResult) {
                stopWaitingAnimation();
                viewModel.setPhoneNumber(responseResult.getPhoneNumber());
                viewModel.setToken(responseResult.getToken());
                if (sendResult) {
                    showSendOtpFragment();
                }
            }
        }));
    }

    /**
     * Used for SMS or voice OTP on the bank-account path. The view model supplies the account
     * number, customer ID and voice flag stored by onSendOtpButtonClicked.
     */
    public final void requestOtpByAccount(Boolean sendResult) {
        showLoadingAnimation();

        viewModel.sendOtpByAccountRequestLiveData().observe(this, new CALObserver<>(new CALObserver.ChangeListener<SendOtpResponse>() {
            @Override
            public void onFail(CALErrorData calErrorData) {

                CALApplication.sessionManager.setLoginByBioRegistration(false);
                stopWaitingAnimation();
                if (calErrorData != null) {
                    showErrorPopup(calErrorData.getStatusTitle(), calErrorData.getStatusDescription());
                }
            }

            @Override
            public void onSuccess(SendOtpResponse responseResult) {
                // A 428 status in a success response means no matching account. It shows the popup
                // with request code 428 and skips storing phone and token and the step change; the
                // overlay is cleared afterward in both cases.
                if (responseResult.getStatusCode() == 428) {
                    showAccountNotExistPopup(responseResult.getStatusTitle(), responseResult.getStatusDescription());
                } else {
                    viewModel.setPhoneNumber(responseResult.getPhoneNumber());
                    viewModel.setToken(responseResult.getToken());

                    if (sendResult) {
                        showSendOtpFragment();
                    }
                }
                stopWaitingAnimation();
            }
        }));
    }


    /**
     * Shared by the first card request (sendResult true, moving to send-OTP) and by resend from
     * onSendOtp (false, staying on the current fragment).
     */
    public final void requestOtp(boolean sendResult) {
        showLoadingAnimation();

        viewModel.sendOtpRequestLiveData().observe(this, new CALObserver<>(new CALObserver.ChangeListener<SendOtpResponse>() {
            @Override
            public void onFail(CALErrorData calErrorData) {
                CALApplication.sessionManager.setLoginByBioRegistration(false);
                stopWaitingAnimation();
                if (calErrorData != null) {
                    showErrorPopup(calErrorData.getStatusTitle(), calErrorData.getStatusDescription());
                }
            }

            @Override
            public void onSuccess(SendOtpResponse responseResult) {
                stopWaitingAnimation();
                viewModel.setPhoneNumber(responseResult.getPhoneNumber());
                viewModel.setToken(responseResult.getToken());

                if (sendResult) {
                    showSendOtpFragment();
                }
            }
        }));
    }


    @Override
    public void onSendOtpButtonClicked(LoginOption loginOption, String cardDigits, String selectedAccount, OTPType otpType) {
        sendOtpAnalytics(otpType, loginOption);
        viewModel.setLoginSelectedOption(loginOption);
        viewModel.setCustExtId(cardDigits);
        // The voice flag is true only for CALL. WhatsApp and SMS both leave it false and are told
        // apart by the stored OTP type.
        viewModel.setSendOtpByVoice(otpType.equals(OTPType.CALL));
        viewModel.setOtpType(otpType);

        switch (loginOption) {
            case CARD:
                viewModel.setLast4Digits(selectedAccount);
                if (otpType.equals(OTPType.WHATSAPP)) {
                    requestWhatsappOtpByCard(true);
                } else
                    requestOtp(true);
                break;
            case BANK_ACCOUNT:
                viewModel.setBankAccountNum(selectedAccount);

                if (otpType.equals(OTPType.WHATSAPP)) {
                    requestWhatsappOtpByAccount(true);
                } else {
                    requestOtpByAccount(true);
                }
                break;
        }
    }

    public final void showIdFragment() {
        currentStep = idStep;
        // A new fragment is created on each call, so returning to this step starts it fresh.
        replaceFragment(new CALLoginTermsIdFragment());
    }

    @Override
    public void onForgotPasswordButtonClicked() {
        DeepLinkManager.CALMainLinkModel forgotPasswordMainLinkModel = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_FORGOT_PASSWORD);

        // If no forgot-password link model is found, nothing happens.
        if (forgotPasswordMainLinkModel != null) {
            DeepLinkManager.initMainLink(this, forgotPasswordMainLinkModel);
        }
    }

    /**
     * commit() is asynchronous, so the new fragment is not attached when this returns. That is why
     * code paths check isAdded before writing to sendOtpFragment.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(binding.termsFragmentContainer.getId(), fragment, fragment.getTag());
        fragmentTransaction.commit();
    }

    public final void showSendOtpFragment() {
        currentStep = sendOtpStep;
        CALLoginTermsSendOtpFragment sendOtpFragment = new CALLoginTermsSendOtpFragment();
        // The field is set before the transaction so code arriving meanwhile can find the
        // fragment. Its isAdded check holds delivery until the commit has run.
        this.sendOtpFragment = sendOtpFragment;
        replaceFragment(sendOtpFragment);
    }

    public final void showUserPasswordFragment() {
        // Uses idStep like the ID fragment, so back from here also returns to the terms screen.
        currentStep = idStep;
        replaceFragment(new CALLoginTermsUserPasswordFragment());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 22:
                if (resultCode == RESULT_OK) {
                    // 22 is the terms screen. On approval an analytics event is sent under the
                    // current otpScreenName before continuing; a cancel finishes this activity
                    // too.
                    CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(otpScreenName, getLoginSubject(), getLoginProcess(), getString(R.string.login_approve_terms_action_name), true);
                    CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
                    onConfirmTermsButtonClicked();
                } else {
                    finish();
                }
                break;
            case 11:
                // 11 is the new-password screen. Only a cancel that carries IS_FORGOT_PASS_EXTRA
                // true leads to the forgot-password link; other results are ignored.
                if (resultCode == RESULT_CANCELED && data != null && data.getBooleanExtra("IS_FORGOT_PASS_EXTRA", false)) {
                    DeepLinkManager.CALMainLinkModel forgotPasswordMainLinkModel = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_FORGOT_PASSWORD);
                    if (forgotPasswordMainLinkModel != null) {
                        DeepLinkManager.initMainLink(this, forgotPasswordMainLinkModel);
                    }
                }

                break;
            case 428:
                if (resultCode == RESULT_OK) {
                    // 428 is the account-not-found popup. The quick view is started from the
                    // application context, which requires FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP is
                    // added as well.
                    Intent intent = new Intent(CALApplication.getAppContext(), CALQuickViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    CALApplication.getAppContext().startActivity(intent);
                }

                break;

        }
    }

    @Override
    public void onSendOtp() {
        // Resend uses the OTP type stored by onSendOtpButtonClicked. For SMS or voice the
        // retriever is restarted before requestOtp(false), so a new message can be caught without
        // leaving the step.
        if (viewModel.getOtpType().equals(OTPType.WHATSAPP)) {
            requestWhatsappOtp();
        } else {
            startSmsRetriever();
            requestOtp(false);
        }
    }

    @Override
    public void onStart() {
        // Registering before super.onStart lets sticky WhatsApp codes posted while stopped be
        // delivered as soon as the activity starts.
        EventBusUtil.register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistered in onStop, so EventBus events posted while the activity is hidden are not
        // delivered here right away; sticky ones are delivered at the next registration.
        EventBusUtil.unregister(this);
    }

    @Override
    public void onSendLogin(String otp) {
        // The OTP is stored first because performLogin's view-model request reads it from there.
        viewModel.setOtp(otp);
        performLogin(CALLoginHandler.LoginTypeEnum.OTP_LOGIN);
    }

    @Override
    public void onSendLogin(String userName, String password) {
        // User name and password are stored for the password login. The user name is also reused
        // by error status 5 to open the new-password screen.
        viewModel.setUserName(userName);
        viewModel.setPassword(password);
        performLogin(CALLoginHandler.LoginTypeEnum.PASS_LOGIN);
    }

    public void registerSmsLocalBroadcastReceiver() {
        this.smsReceiver = new SmsLocalBroadcastReceiver();
        IntentFilter smsReceiverFilter = new IntentFilter();
        smsReceiverFilter.addAction("cal.intent.action.SMS_AUTO_RECEIVER");
        // RECEIVER_NOT_EXPORTED means other apps cannot send broadcasts to this receiver; only
        // broadcasts from within the app with this custom action reach it.
        ContextCompat.registerReceiver(this, smsReceiver, smsReceiverFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void stopWaitingAnimation() {
        binding.loadingAnimationView.setVisibility(View.GONE);
        // Undoes both effects of showLoadingAnimation, hiding the overlay and giving touch input
        // back to the window.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * An inner, non-static class, so it reads the activity's current sendOtpFragment when each
     * broadcast arrives. The code is written only when that fragment is set and added; otherwise
     * it is dropped.
     */
    public class SmsLocalBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("cal.intent.action.SMS_AUTO_RECEIVER")) {
                String otpCode = intent.getStringExtra("otpCode");
                if (sendOtpFragment != null) {
                    if (sendOtpFragment.isAdded()) {
                        sendOtpFragment.setOtpCode(otpCode);
                    }
                }
            }
        }
    }

    public void unregisterSmsLocalBroadcastReceiver() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. Catching and logging the exception keeps onDestroy from failing.
            unregisterReceiver(smsReceiver);
        } catch (Exception e) {
            CALLogger.LogException("General", e);
        }
    }
}
