/*
 * Runs a login screen that collects a personal ID of up to nine digits and a second value (last
 * card digits or a bank account number), checks both, and hands them with the chosen OTP delivery
 * type to the hosting activity. onAttach captures the host as the listener, and onCreateView
 * inflates the binding, fetches the activity-scoped view model, reads the arguments and wires
 * every field and button through init. The submit and call buttons either forward valid input
 * through sendOtp or let validateAndProceed choose which error to show. The view model holds the
 * selected login option and OTP type, while lastViewInFocus carries the focused field across pause
 * and resume.
 */
package com.zenbezo.cal4u.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.login.LoginOption;
import com.zenbezo.cal4u.data.view_models.login.CALLoginViewModel;
import com.zenbezo.cal4u.databinding.LoginUserIdFragmentLayoutBinding;
import com.zenbezo.cal4u.ui.custom_views.CALLoginTypeSelectionView;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALValidationUtil;
import com.zenbezo.cal4u.utils.ExtensionsUtils;
import com.wallet.OTPType;

/**
 * The hosting context must implement OnSendOtpListener, because onAttach throws otherwise and
 * every validated submission is delivered through that interface.
 */
public class CALLoginUserIdFragment extends Fragment {

    public final String logTag = "General";
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached;
     * sendOtp checks for that.
     */
    public OnSendOtpListener listener;

    public interface OnSendOtpListener {
        /**
         * userId and digits are the raw texts of the two fields at the moment of the click, passed
         * unchanged.
         */
        void onSendOtpButtonClicked(LoginOption loginOption, String userId, String digits, OTPType otpType);
    }

    public CALLoginViewModel loginViewModel;
    public LoginUserIdFragmentLayoutBinding binding;
    /**
     * Written on focus changes, in onPause, and by onCardEditorAction and clearLayout; read by
     * onResume to restore focus and by onLoginOptionChanged to move focus to the digits field.
     */
    public CALEditText lastViewInFocus;

    /**
     * Both flags turn true the first time their field gains focus and are reset only by
     * clearLayout, so a field the user never focused shows no error when another field loses
     * focus.
     */
    public boolean userIdFieldFocused = false;
    public boolean cardFieldFocused = false;

    /**
     * Argument key read by readArguments; a missing key reads as false, which keeps the option
     * toggle and info button hidden.
     */
    public static String SHOW_LOGIN_OPTIONS_EXTRA = "showLoginOptionsExtra";
    public boolean showLoginOptions = false;

    /**
     * One shared instance, applied to the user ID field together with a length filter in
     * setupPersonIdField.
     */
    public final DigitFilter digitFilter = new DigitFilter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement the interface fails attachment with a RuntimeException
        // naming the context.
        if (!(context instanceof OnSendOtpListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        } else {
            listener = (OnSendOtpListener) context;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated only once; later onCreateView calls, such as after a back-stack
        // return, reuse the existing views and the text they hold.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.login_user_id_fragment_layout, container, false);
        }

        // Scoped to the activity, so the selected login option and OTP type are shared with the
        // activity and with any other fragment that asks the same provider.
        loginViewModel = new ViewModelProvider(requireActivity()).get(CALLoginViewModel.class);

        // Needs both binding and loginViewModel, which is why it runs only after the two lines
        // above.
        readArguments();

        // Runs on every onCreateView, so listeners are re-wired and the OTP type is reset each
        // time the view is created.
        init();

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private void init()
    {
        setupBottomButtons();
        setupPersonIdField();
        setupCardField();
        setupCallButton();
        setEditorListener();
        prefillUserId();
        setInfoButtonListener();
        bindLoginOptionListener();
        // Must run before updateBottomButtonText, because it sets the OTP type to SMS that the
        // non-single-tab branch of updateBottomButtonText switches on.
        setupOtpTypeSelection();
        updateBottomButtonText();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Records which inner field had focus at pause time so that onResume can request focus on
        // it again.
        if (binding.loginFieldUserIdEditText.hasFocus()) {
            setLastViewInFocus(binding.loginFieldUserIdEditText);
        } else if (binding.loginFieldDigitsEditText.hasFocus()) {
            setLastViewInFocus(binding.loginFieldDigitsEditText);
        } else {
            // In case of keyboard is displayed, remain last view in focus
            if (CALKeyboardUtils.isKeyboardDisplayed(binding.loginFieldUserIdEditText) || CALKeyboardUtils.isKeyboardDisplayed(binding.loginFieldDigitsEditText)) {
                //DO NOTHING
            } else {
                // No focus and no keyboard means onResume will not restore focus to any field.
                setLastViewInFocus(null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Null when nothing was focused, or after onCardEditorAction or clearLayout cleared it.
        if (getLastViewInFocus() != null) {
            getLastViewInFocus().requestEditTextFocus();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public final void hideErrorHint() {
        binding.loginFieldErrorLayout.setVisibility(View.GONE);
    }

    /**
     * The button and its shadow view share one handler, so a tap on either submits in the same
     * way.
     */
    public final void setupBottomButtons() {

        //region OnClick listener
        View.OnClickListener onSubmitClickListener = view -> onSubmitClicked(view);
        //endregion

        binding.loginSendOtpButton.setOnClickListener(onSubmitClickListener);
        binding.loginSendOtpButtonShadow.setOnClickListener(onSubmitClickListener);

        enableBottomButtons();
    }

    public final void setupCallButton() {
        binding.loginOtpPhoneCallLayout.setOnClickListener(view -> onCallButtonClicked(view));
    }

    //region Input fields

    public final void setupPersonIdField() {

        // Caps the ID at nine characters; with digitFilter in front, only digits get through.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(9);

        binding.loginFieldUserIdEditText.setFilters(new InputFilter[]{digitFilter, lengthFilter});
        binding.loginFieldUserIdEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.loginFieldUserIdEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.loginFieldUserIdEditText.setHint(getString(R.string.login_user_id_field_hint));

        // The IME "next" action is routed to onPersonIdEditorAction, which moves focus to the
        // digits field.
        binding.loginFieldUserIdEditText.setOnInputEditorListener((view, actionId, keyEvent) -> onPersonIdEditorAction(view, actionId, keyEvent));

        binding.loginFieldUserIdEditText.setListener(hasFocus -> onPersonIdFocusChanged(hasFocus));
    }

    public final void setupCardField() {
        binding.loginFieldDigitsEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.loginFieldDigitsEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Focus changes drive error display: losing focus shows a field error, gaining focus hides
        // the shared error layout.
        binding.loginFieldDigitsEditText.setListener(hasFocus -> onCardFieldFocusChanged(hasFocus));
    }

    public final void setEditorListener() {

        binding.loginFieldDigitsEditText.setOnInputEditorListener((view, actionId, keyEvent) -> onCardEditorAction(view, actionId, keyEvent));
    }

    /**
     * Fills the ID from the session's stored user data; if the data, its user or the external ID
     * is null, the field is set to an empty string instead.
     */
    public final void prefillUserId() {

        String userId = "";

        if (CALApplication.sessionManager.getInitUserData() != null && CALApplication.sessionManager.getInitUserData().getUser() != null
                && CALApplication.sessionManager.getInitUserData().getUser().getCustExtId() != null) {
            userId = CALApplication.sessionManager.getInitUserData().getUser().getCustExtId();
        }

        binding.loginFieldUserIdEditText.setText(userId);
    }

    //endregion

    //region Validations

    public final boolean isPersonIdEmpty() {
        return binding.loginFieldUserIdEditText.getText().isEmpty();
    }

    public final boolean isCardFieldEmpty() {
        return binding.loginFieldDigitsEditText.getText().isEmpty();
    }

    public final boolean isPersonIdValid() {
        // The empty checks and these validity checks read the live field text at call time; no
        // result is cached.
        return CALValidationUtil.isIdentificationValid(binding.loginFieldUserIdEditText.getText());
    }

    public final boolean isCard4DigitsValid() {
        return CALValidationUtil.isCreditCard4DigitsValid(binding.loginFieldDigitsEditText.getText());
    }

    public final boolean isBankAccountValid() {
        return CALValidationUtil.isBankAccountNumValid(binding.loginFieldDigitsEditText.getText());
    }

    /**
     * Any option other than CARD or BANK_ACCOUNT yields false, so submit and call then always go
     * to validateAndProceed.
     */
    public final boolean isOptionInputValid(LoginOption optionToValidate) {

        boolean isValid = false;

        switch (optionToValidate) {
            case CARD:
                isValid = isCard4DigitsValid();
                break;
            case BANK_ACCOUNT:
                isValid = isBankAccountValid();
                break;
        }

        return isValid;
    }


    //endregion

    //region Callbacks Listeners

    public final void onInfoButtonClicked(View view) {
        // The popup content is chosen from the option currently stored in the view model.
        showLoginOptionsPopup(loginViewModel.getLoginSelectedOption());
    }

    public final void onLoginOptionChanged(LoginOption loginOption) {

        // This comparison must read the old option, which is why setLoginSelectedOption runs only
        // afterwards. A real switch updates the info button description, announces the new tab
        // after 1000 ms and sends analytics; re-selecting the same option only repeats the
        // announcement.
        if (loginViewModel.getLoginSelectedOption() != loginOption) {

            if (loginOption == LoginOption.CARD) {

                binding.loginFieldDigitsEditText.setInfoButtonDescription(getString(R.string.accessibility_login_help_icon_card_option));

                CALAccessibilityUtils.announceViewForAccessibilityWithDelay(binding.loginFieldDigitsEditText, getString(R.string.accessibility_login_field_digits_card_option_tab), 1000);

                sendCardSwitchAnalytics();

            } else {

                binding.loginFieldDigitsEditText.setInfoButtonDescription(getString(R.string.accessibility_login_help_icon_bank_accont_option));

                CALAccessibilityUtils.announceViewForAccessibilityWithDelay(binding.loginFieldDigitsEditText, getString(R.string.accessibility_login_field_digits_bank_account_option_tab), 1000);

                sendBankAccountSwitchAnalytics();
            }
        }else{
            if (loginOption == LoginOption.CARD){
                CALAccessibilityUtils.announceViewForAccessibilityWithDelay(binding.loginFieldDigitsEditText, getString(R.string.accessibility_login_field_digits_card_option_tab), 1000);
            }else{
                CALAccessibilityUtils.announceViewForAccessibilityWithDelay(binding.loginFieldDigitsEditText, getString(R.string.accessibility_login_field_digits_bank_account_option_tab), 1000);
            }
        }

        // Stored for validation, the error text choice and sendOtp, all of which read it from the
        // view model.
        loginViewModel.setLoginSelectedOption(loginOption);

        // Moves focus to the digits field only when the ID field was the last one focused, so the
        // user continues straight into the newly selected input.
        if (getLastViewInFocus() != null) {
            if (getLastViewInFocus().equals(binding.loginFieldUserIdEditText))
            {
                binding.loginFieldDigitsEditText.getEditText().requestFocus();
                binding.loginFieldDigitsEditText.requestEditTextFocus();
            }
        }

    }

    public final void onPersonIdFocusChanged(boolean hasFocus) {

        // Gaining focus arms userIdFieldFocused and records this field. Losing focus shows the
        // empty-field error (only when the field is empty) and clears the recorded field.
        if (hasFocus) {
            userIdFieldFocused = true;
            setLastViewInFocus(binding.loginFieldUserIdEditText);
        } else {
            if (userIdFieldFocused) {
                showPersonIdEmptyError();
            }
            setLastViewInFocus(null);
        }

        binding.loginFieldUserIdEditText.setSelection();
    }

    public final void onPersonIdEditorAction(View view, int actionId, KeyEvent keyEvent) {
        // Only the "next" action moves focus on; any other action from the ID field is ignored.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // Handler() binds to the current thread's looper; the 5 ms post makes the refocus run
            // after the current editor action has been handled, not during it.
            new Handler().postDelayed(() -> refocusCardField(), 5);
        }
    }

    public final void onCardEditorAction(View view, int actionId, KeyEvent keyEvent) {
        // Any editor action on the digits field, including "done", clears the recorded field so
        // onResume will not reopen the keyboard.
        setLastViewInFocus(null);
    }

    public final void onCardFieldFocusChanged(boolean hasFocus) {

        // Unlike the ID field, losing focus here leaves lastViewInFocus unchanged; gaining focus
        // hides the shared popup-style error layout shown by showPersonIdValidationError.
        if (hasFocus) {

            hideErrorHint();

            cardFieldFocused = true;
        } else {
            if (cardFieldFocused) {
                showCardFieldError();
            }
        }

        binding.loginFieldDigitsEditText.setSelection();
    }

    public final void refocusCardField() {
        // Clearing focus first forces a real focus change, because requestFocus on a view that
        // already has focus changes nothing and its focus listeners would not fire.
        binding.loginFieldDigitsEditText.getEditText().clearFocus();
        binding.loginFieldDigitsEditText.getEditText().requestFocus();
    }

    public final void onCallButtonClicked(View view) {

        hideKeyboardFromFocusedField();

        // The call button always requests OTPType.CALL, whatever type is selected in the view
        // model; submit, below, uses the stored type.
        if (isOptionInputValid(loginViewModel.getLoginSelectedOption()) && isPersonIdValid()) {
            sendOtp(loginViewModel.getLoginSelectedOption(), OTPType.CALL);
        } else {
            validateAndProceed();
        }
    }

    public final void onSubmitClicked(View view) {

        hideKeyboardFromFocusedField();

        // Both the option input and the ID must be valid; otherwise validateAndProceed decides
        // which error to show and nothing is sent.
        if (isOptionInputValid(loginViewModel.getLoginSelectedOption()) && isPersonIdValid()) {
            sendOtp(loginViewModel.getLoginSelectedOption(), loginViewModel.getOtpType());
        } else {
            validateAndProceed();
        }
    }

    //endregion

    //region User Functionality

    public final void sendOtp(LoginOption loginOption, OTPType otpType) {
        // After onDetach the listener is null and the click is silently dropped.
        if (listener != null) {
            CALLogger.LogDebug("General", "Login selected option is: " + loginOption.toString());
            listener.onSendOtpButtonClicked(loginOption, binding.loginFieldUserIdEditText.getText(), binding.loginFieldDigitsEditText.getText(), otpType);
        }
    }

    public void clearLayout() {

        // Does nothing until the view has been inflated once. Afterwards it also resets both focus
        // flags, so errors stay hidden until each field is focused again.
        if (binding != null) {
            setLastViewInFocus(null);
            userIdFieldFocused = false;
            cardFieldFocused = false;

            hideErrorHint();

            binding.loginFieldDigitsEditText.clearError();
            binding.loginFieldUserIdEditText.clearError();

            binding.loginFieldDigitsEditText.setText("");
            binding.loginFieldUserIdEditText.setText("");
        }

    }


    //endregion

    private void validateAndProceed() {

        // Checks run in priority order: any empty field shows field errors (each only where that
        // field is empty); an invalid ID or invalid card digits shows the shared popup error;
        // otherwise an invalid bank account falls to showCardFieldError.
        if (isPersonIdEmpty() || isCardFieldEmpty()) {

            showPersonIdEmptyError();

            showCardFieldError();
        } else if (!isPersonIdValid() || (loginViewModel.getLoginSelectedOption().equals(LoginOption.CARD) && !isOptionInputValid(LoginOption.CARD))) {

            //Popup error
            showPersonIdValidationError();
        } else if (!isOptionInputValid(loginViewModel.getLoginSelectedOption())) {
            showCardFieldError();
        }
    }

    public final void showPersonIdEmptyError() {
        // Sets the error only when the field is empty; a non-empty but invalid ID is handled by
        // showPersonIdValidationError instead.
        if (isPersonIdEmpty()) {
            binding.loginFieldUserIdEditText.setError(getString(R.string.login_user_id_empty_field_error));
        }
    }

    public final void showCardFieldError() {

        // An empty field gets an error text matching the selected option. For a bank account, text
        // shorter than two characters gets the short-input text, e.g. "7" has length 1 < 2. Any
        // other input sets no error here.
        if (isCardFieldEmpty()) {
            String cardErrorText = loginViewModel.getLoginSelectedOption().equals(LoginOption.CARD) ? getString(R.string.login_user_id_credit_cards_field_error) : getString(R.string.login_user_id_bank_account_no_input_field_error);
            binding.loginFieldDigitsEditText.setError(cardErrorText);
        } else if (loginViewModel.getLoginSelectedOption().equals(LoginOption.BANK_ACCOUNT) && binding.loginFieldDigitsEditText.getText().length() < 2) {
            String shortInputText = getString(R.string.login_user_id_bank_account_short_input_field_error);
            binding.loginFieldDigitsEditText.setError(shortInputText);
        }
    }

    public final void showPersonIdValidationError() {
        // Field-level errors are cleared first so that only the shared error layout, with its
        // spoken announcement, is shown.
        binding.loginFieldUserIdEditText.clearError();
        binding.loginFieldDigitsEditText.clearError();

        String errorMessage = getString(R.string.login_person_id_validation_error);
        binding.loginFieldErrorIcon.setText(errorMessage);
        //Announce event
        CALAccessibilityUtils.announceViewForAccessibility(binding.loginFieldErrorIcon, getString(R.string.login_person_id_validation_error));

        // Stays visible until hideErrorHint runs, which happens when the digits field gains focus
        // or clearLayout is called.
        binding.loginFieldErrorLayout.setVisibility(View.VISIBLE);

    }

    public final void bindLoginOptionListener() {
        // The digits field reports option toggles through this listener, and every report reaches
        // onLoginOptionChanged.
        binding.loginFieldDigitsEditText.setLoginDigitsListener(loginOption -> onLoginOptionChanged(loginOption));
    }

    public final void setInfoButtonListener() {
        binding.loginFieldDigitsEditText.setOnInfoButtonClicked(view -> onInfoButtonClicked(view));
    }

    private void hideKeyboardFromFocusedField() {
        // Only the inner edit text that currently has focus is used; when neither field is
        // focused, the keyboard is left alone.
        AppCompatEditText focusedField = null;

        if (binding.loginFieldUserIdEditText.getEditText().isFocused()) {
            focusedField = binding.loginFieldUserIdEditText.getEditText();
        } else if (binding.loginFieldDigitsEditText.getEditText().isFocused()) {
            focusedField = binding.loginFieldDigitsEditText.getEditText();
        }

        if (focusedField != null) {
            CALKeyboardUtils.hideKeyboard(getActivity().getBaseContext(), focusedField);
        }
    }

    private void enableBottomButtons() {
        // Both buttons are enabled unconditionally; validity is checked only on click, not by
        // disabling the buttons.
        binding.loginSendOtpButton.setEnabled(true);
        binding.loginOtpPhoneCallLayout.setEnabled(true);
        ExtensionsUtils.accessibleTouchTarget(binding.loginOtpPhoneCallLayout);
    }

    public final void showLoginOptionsPopup(LoginOption selectedLoginOption) {

        hideKeyboardFromFocusedField();

        // The popup activity reads its content from string extras; the BANK_ACCOUNT case supplies
        // no title, and any other option gets only the icon and the confirm button text.
        Intent intent = new Intent(getActivity(), CALPopupDialogActivity.class);

        intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);

        switch (selectedLoginOption) {
            case CARD:
                intent.putExtra("popupTitle", getResources().getString(R.string.login_user_id_card_option_info_popup_title));
                intent.putExtra("contentText", getResources().getString(R.string.login_user_id_card_option_info_popup_text));
                break;
            case BANK_ACCOUNT:
                intent.putExtra("contentText", getResources().getString(R.string.login_user_id_account_option_info_popup_text));
                break;
        }

        intent.putExtra("positiveButtonText", getResources().getString(R.string.popup_button_confirm));

        startActivity(intent);
    }

    /**
     * Sends analytics event of clicking the bank account switch toggle
     */
    public final void sendBankAccountSwitchAnalytics() {

        AnalyticsUtil.sendActionTaken(
                getString(R.string.login_start_id_log_in_screen_name),
                getString(R.string.subject_general_value),
                getString(R.string.login_process_value),
                getString(R.string.login_switch_to_bank_account_action_name), true);
    }

    /**
     * Sends analytics event of clicking the card switch toggle
     */
    public final void sendCardSwitchAnalytics() {

        AnalyticsUtil.sendActionTaken(
                getString(R.string.login_start_id_log_in_screen_name),
                getString(R.string.subject_general_value),
                getString(R.string.login_process_value),
                getString(R.string.login_switch_to_card_action_name), true);
    }

    public final void readArguments() {
        // Without arguments the toggle and info button keep their layout defaults. With
        // showLoginOptionsExtra true, both are shown and the info button description follows the
        // option already stored in the view model.
        if (getArguments() != null) {
            showLoginOptions = getArguments().getBoolean(SHOW_LOGIN_OPTIONS_EXTRA);
            binding.loginFieldDigitsEditText.setLoginDigitsOptionVisible(showLoginOptions);

            if (showLoginOptions) {
                binding.loginFieldDigitsEditText.setHaveInfoButton(true);

                LoginOption selectedLoginOption = loginViewModel.getLoginSelectedOption();

                if (selectedLoginOption == LoginOption.CARD) {
                    binding.loginFieldDigitsEditText.setInfoButtonDescription(getString(R.string.accessibility_login_help_icon_card_option));
                } else {
                    binding.loginFieldDigitsEditText.setInfoButtonDescription(getString(R.string.accessibility_login_help_icon_bank_accont_option));
                }

                CALLogger.LogDebug("General", "Default preselected Login option was: " + selectedLoginOption.toString());
            }
        }
    }

    /**
     * Rejects an entire inserted chunk if any character in it is not a digit: pasting "12a4"
     * returns "" so nothing is inserted, while "1234" returns null, which keeps the input
     * unchanged.
     */
    public class DigitFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned destination, int destinationStart, int destinationEnd) {

            for (int i = start; i < end; ++i) {
                if (!Character.isDigit(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    }

    public CALEditText getLastViewInFocus() {
        return lastViewInFocus;
    }

    public void setLastViewInFocus(CALEditText lastViewInFocus) {
        this.lastViewInFocus = lastViewInFocus;
    }


    /**
     * When single login is provided, the bottom buttons texts are taken from the fragment arguments instead of the default ones
     */
    public final void updateBottomButtonText() {

        // In single-tab mode the button texts come from the arguments; a missing text leaves the
        // current label, and the call layout becomes visible only when a call text is given.
        // Otherwise the label follows the view model's OTP type.
        if (loginViewModel.isIdSingleTab()) {
            String bottomButtonText = null;
            String bottomTextLayoutText = null;

            if (getArguments() != null) {
                bottomButtonText = getArguments().getString(CALLoginActivity.SMS_OTP_BTN_TEXT_KEY);
            }
            if (getArguments() != null) {
                bottomTextLayoutText = getArguments().getString(CALLoginActivity.CALL_OTP_BTN_TEXT_KEY);
            }

            if (bottomButtonText != null) {
                binding.loginSendOtpButton.setText(bottomButtonText);
            }
            if (bottomTextLayoutText != null) {
                binding.loginOtpPhoneCallLayout.setVisibility(View.VISIBLE);
                binding.loginOtpPhoneCallText.setText(bottomTextLayoutText);
            }
        } else {
            switch (loginViewModel.getOtpType()) {
                case SMS:
                    binding.loginSendOtpButton.setText(getString(R.string.login_user_id_bottom_button_text));
                    break;

                case CALL:
                    binding.loginSendOtpButton.setText(getString(R.string.login_user_id_bottom_button_text_call));
                    break;

                case WHATSAPP:
                    binding.loginSendOtpButton.setText(getString(R.string.login_user_id_bottom_button_text_whatsapp));
                    break;
            }
        }
    }

    public final void setupOtpTypeSelection() {
        // Resets the stored OTP type to SMS each time the view is created, discarding any earlier
        // choice held in the activity-scoped view model.
        loginViewModel.setOTPType(OTPType.SMS);

        binding.loginTypeSelectionView.setOTPTypeViewSelected(OTPType.SMS);
        binding.loginTypeSelectionView.setVisibility(View.VISIBLE);
        // Each selection stores the new type and relabels the submit button right away, so the
        // label always matches the type that onSubmitClicked will send.
        binding.loginTypeSelectionView.initClickListeners(new CALLoginTypeSelectionView.LoginTypeSelectionListener() {
            @Override
            public void onLoginTypeSelectionPhoneCallButtonClicked() {
                loginViewModel.setOTPType(OTPType.CALL);
                updateBottomButtonText();
            }

            @Override
            public void onLoginTypeSelectionSMSButtonClicked() {
                loginViewModel.setOTPType(OTPType.SMS);
                updateBottomButtonText();
            }

            @Override
            public void onLoginTypeSelectionWhatsappButtonClicked() {
                loginViewModel.setOTPType(OTPType.WHATSAPP);
                updateBottomButtonText();
            }
        });

        // The preference flag is set at once, so only the first view creation with the flag unset
        // gets the delayed reveal; every later one shows the middle view immediately.
        if (!CALSharedPreferences.getInstance(getActivity()).isWhatsappAnimationDisplayed()) {
            showWhatsappAnimation(true);
            CALSharedPreferences.getInstance(getActivity()).setWhatsappAnimationDisplayed(true);
        } else {
            showWhatsappAnimation(false);
        }

    }

    public final void showWhatsappAnimation(boolean show) {
        View middleView = binding.loginTypeSelectionView.getMiddleView();
        if (show) {
            // Posts to the main looper so the reveal runs on the UI thread 500 ms later; the view
            // is captured before the post.
            new Handler(Looper.getMainLooper()).postDelayed(() -> makeVisible(middleView), 500);
        } else {
            middleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static helper used by the delayed reveal; it only changes visibility and needs no fragment
     * state.
     */
    public static void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
