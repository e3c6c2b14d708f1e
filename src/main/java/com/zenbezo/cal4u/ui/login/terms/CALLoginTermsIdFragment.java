/*
 * Collects a user ID and a card or bank-account digits value for biometric-registration login,
 * validates both, and hands them with the chosen one-time-code delivery channel to the host
 * activity. The host must implement OnOtpRequestListener, checked in onAttach. The delivery
 * channel and the selected login option live in a ViewModel scoped to the host activity, which
 * onCreate fetches before onCreateView's init reads it. Focus and blur events on the two fields
 * drive inline errors. The last focused field is saved in onPause and refocused in onResume. A
 * send tap either forwards the values through the listener or falls through to validateAndProceed
 * to show errors.
 */
package com.zenbezo.cal4u.ui.login.terms;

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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.login.LoginOption;
import com.zenbezo.cal4u.data.view_models.login.CALLoginTermsViewModel;
import com.zenbezo.cal4u.databinding.TermsLoginUserIdFragmentLayoutBinding;
import com.zenbezo.cal4u.ui.custom_views.CALLoginTypeSelectionView;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALValidationUtil;
import com.wallet.OTPType;

public class CALLoginTermsIdFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach; sendOtp skips the callback while it is null.
     */
    private OnOtpRequestListener listener;
    private TermsLoginUserIdFragmentLayoutBinding binding;
    private CALLoginTermsViewModel viewModel;
    /**
     * Both flags start false and are set on first focus but never reset, so blur errors appear
     * only once the user has been in that field.
     */
    private boolean idFieldWasFocused = false;
    private boolean digitsFieldWasFocused = false;

    /**
     * Field to refocus in onResume; null means no field is refocused.
     */
    private CALEditText lastViewInFocus;

    /**
     * One instance is enough, because the filter keeps no state between calls.
     */
    private final DigitFilter digitFilter = new DigitFilter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host that does not implement the listener fails here with a RuntimeException.
        if (context instanceof OnOtpRequestListener) {
            listener = (OnOtpRequestListener) context;
        } else
            throw new RuntimeException(context.toString() + " must implement CALLoginTermsIdFragmentListener");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity hostActivity = getActivity();

        // Scoping to the activity makes ViewModelProvider return the same ViewModel to any
        // fragment that asks with this activity, so the OTP type and login option are shared.
        if (hostActivity != null)
            viewModel = new ViewModelProvider(hostActivity).get(CALLoginTermsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation, but init still runs on every call, so
        // listeners are set again and the OTP type goes back to SMS.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.terms_login_user_id_fragment_layout, container, false);
        }

        init();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same EventData object is sent twice: first as a screen-visible event, then with an
        // empty outbound-link extra added as the terms-approved event, so only the second event
        // carries the extra.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.login_cal_touch_id_registration_action_name), getString(R.string.login_subject_value), getString(R.string.login_process_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);

        eventData.addExtraParameter(getString(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.calTouchIdTermsApproved, eventData);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A focused field is recorded first. With neither focused and no keyboard shown, the
        // record is cleared. With neither focused but a keyboard still up, the earlier record is
        // kept.
        if (binding.userIdEditText.hasFocus()) {
            setLastViewInFocus(binding.userIdEditText);
        } else if (binding.digitsEditText.hasFocus()) {
            setLastViewInFocus(binding.digitsEditText);
        } else if (!CALKeyboardUtils.isKeyboardDisplayed(binding.userIdEditText) && !CALKeyboardUtils.isKeyboardDisplayed(binding.digitsEditText)) {
            // Only forget the last focused field if no keyboard is open
            setLastViewInFocus(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getLastViewInFocus() != null) {
            getLastViewInFocus().requestEditTextFocus();
        }
    }

    public void setupTitle() {
        binding.termsTitle.setText(R.string.login_biometric_title);
    }

    /**
     * setupOtpTypeSelection must run before updateBottomButtonText, because it sets the SMS type
     * that the button text is chosen from.
     */
    private void init() {
        setupTitle();
        setupButtons();
        setupIdField();
        setupDigitsField();
        setupInfoButton();
        setupDigitsListener();
        setupOtpTypeSelection();
        updateBottomButtonText();
        setupDigitsEditor();
    }

    private void updateBottomButtonText() {
        // An OTPType not listed here leaves the button text unchanged.
        switch (viewModel.getOtpType()) {
            case SMS:
                binding.sendOtpButton.setText(getString(R.string.login_user_id_bottom_button_text));
                break;
            case CALL:
                binding.sendOtpButton.setText(getString(R.string.login_user_id_bottom_button_text_call));
                break;
            case WHATSAPP:
                binding.sendOtpButton.setText(getString(R.string.login_user_id_bottom_button_text_whatsapp));
                break;
        }
    }

    public CALEditText getLastViewInFocus() {
        return lastViewInFocus;
    }

    public void setLastViewInFocus(CALEditText lastViewInFocus) {
        this.lastViewInFocus = lastViewInFocus;
    }

    private void enableButtons() {
        binding.sendOtpButton.setEnabled(true);
        binding.sendOtpButtonShadow.setEnabled(true);
    }

    private void setupButtons() {
        // The button and its shadow view share one listener, so a tap on either runs the same send
        // flow.
        View.OnClickListener onClickListener = this::onSendClicked;
        binding.sendOtpButton.setOnClickListener(onClickListener);
        binding.sendOtpButtonShadow.setOnClickListener(onClickListener);
        enableButtons();
    }

    private void setupOtpTypeSelection() {
        // Each init resets the type to SMS and marks SMS as selected in the view, so the model and
        // the view agree.
        viewModel.setOtpType(OTPType.SMS);
        binding.loginTypeSelectionView.setTheme(CALLoginTypeSelectionView.CALLoginTypeSelectionViewTheme.BLACK);
        binding.loginTypeSelectionView.setOTPTypeViewSelected(OTPType.SMS);
        binding.loginTypeSelectionView.setVisibility(View.VISIBLE);
        // Each channel button updates the ViewModel first and then relabels the send button from
        // that new value.
        binding.loginTypeSelectionView.initClickListeners(new CALLoginTypeSelectionView.LoginTypeSelectionListener() {
            @Override
            public void onLoginTypeSelectionPhoneCallButtonClicked() {
                viewModel.setOtpType(OTPType.CALL);
                updateBottomButtonText();
            }

            @Override
            public void onLoginTypeSelectionSMSButtonClicked() {
                viewModel.setOtpType(OTPType.SMS);
                updateBottomButtonText();
            }

            @Override
            public void onLoginTypeSelectionWhatsappButtonClicked() {
                viewModel.setOtpType(OTPType.WHATSAPP);
                updateBottomButtonText();
            }
        });

        // On the first display ever, the middle selection view is revealed after a delay and the
        // flag is saved. On later displays it is made visible at once.
        if (!CALSharedPreferences.getInstance(getActivity()).isWhatsappAnimationDisplayed()) {
            showWhatsappAnimation(true);
            CALSharedPreferences.getInstance(getActivity()).setWhatsappAnimationDisplayed(true);
        } else {
            showWhatsappAnimation(false);
        }
    }

    private void showWhatsappAnimation(boolean showDelayed) {
        View v = binding.loginTypeSelectionView.getMiddleView();

        if (showDelayed) {
            // Posted on the main looper with a 500 ms delay, so the view becomes visible half a
            // second after setup.
            new Handler(Looper.getMainLooper()).postDelayed(() -> show(v), 500);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    public static void show(View viewToAnimate) {
        viewToAnimate.setVisibility(View.VISIBLE);
    }


    private void hideKeyboard() {
        AppCompatEditText editText = null;
        // Only the inner edit text that currently has focus is used. If neither has focus, nothing
        // is hidden.
        if (binding.userIdEditText.getEditText().isFocused()) {
            editText = binding.userIdEditText.getEditText();
        } else if (binding.digitsEditText.getEditText().isFocused()) {
            editText = binding.digitsEditText.getEditText();
        }
        if (editText != null)
            CALKeyboardUtils.hideKeyboard(getActivity().getBaseContext(), editText);
    }

    /**
     * Rejects the whole inserted chunk if any character in it is not a digit. Returning an empty
     * string drops the insertion, and returning null keeps it. For example, pasting "12a4" inserts
     * nothing, while "1234" goes in unchanged.
     */
    public class DigitFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!Character.isDigit(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    }


    private void onIdEditorAction(View v, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // Waits 5 ms, then clears and re-requests focus on binding.digitsEditText so focus moves there
            // after the Next action. The Handler uses the calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.digitsEditText.getEditText().clearFocus();
                    binding.digitsEditText.getEditText().requestFocus();
                }
            }, 5);
        }
    }

    private void onIdFocusChanged(boolean hasFocus) {
        // Gaining focus records this field for onResume. Losing focus shows the empty-field error,
        // but only once the field has been focused before, and forgets the record.
        if (hasFocus) {
            idFieldWasFocused = true;
            setLastViewInFocus(binding.userIdEditText);
        } else {
            if (idFieldWasFocused) {
                showEmptyIdError();
            }
            setLastViewInFocus(null);
        }
        binding.userIdEditText.setSelection();
    }

    private void setupIdField() {
        // The digit filter runs before the length cap of 9, so a pasted "12345678901" passes the
        // digit check and is then cut to "123456789".
        InputFilter[] filters = new InputFilter[2];
        filters[0] = digitFilter;
        filters[1] = new InputFilter.LengthFilter(9);
        binding.userIdEditText.setFilters(filters);
        binding.userIdEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.userIdEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.userIdEditText.setHint(getString(R.string.login_user_id_field_hint));
        // Only the Next action moves focus onward; other editor actions from this field are
        // ignored.
        binding.userIdEditText.setOnInputEditorListener((v, actionId, keyEvent) -> onIdEditorAction(v, actionId, keyEvent));
        binding.userIdEditText.setListener(hasFocus -> onIdFocusChanged(hasFocus));
    }

    /**
     * Any editor action on binding.digitsEditText forgets the last focus, so onResume will not refocus a field.
     */
    private void onDigitsEditorAction(View v, int actionId, KeyEvent keyEvent) {
        setLastViewInFocus(null);
    }

    /**
     * Gaining focus hides the shared error layout. Losing focus with fewer than 2 characters calls
     * showDigitsError, which applies its own rules: for a card with 1 digit it sets no error,
     * because the field is not empty and the short-length check is for bank accounts only.
     */
    private void onDigitsFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            hideDigitsHint();
            digitsFieldWasFocused = true;
        } else if (digitsFieldWasFocused && binding.digitsEditText.getText().length() < 2) {
            showDigitsError();
        }
        binding.digitsEditText.setSelection();
    }

    private void hideDigitsHint() {
        binding.sendOtpErrorLayout.setVisibility(View.GONE);
    }

    /**
     * Unlike the ID field, no input filter or length cap is set here; only the numeric keyboard
     * restricts input.
     */
    private void setupDigitsField() {
        binding.digitsEditText.setHaveInfoButton(true);
        //Set digits field keyboard action to 'Done'
        binding.digitsEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.digitsEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.digitsEditText.setListener(hasFocus -> onDigitsFocusChanged(hasFocus));
    }

    private void setupInfoButton() {
        binding.digitsEditText.setOnInfoButtonClicked(v -> onInfoClicked(v));
    }

    private void setupDigitsEditor() {
        binding.digitsEditText.setOnInputEditorListener((v, actionId, keyEvent) -> onDigitsEditorAction(v, actionId, keyEvent));
    }

    /**
     * The option is stored in the ViewModel before any focus change, so the validators and the
     * info popup read the new value.
     */
    private void onLoginOptionSelected(LoginOption loginOption) {
        viewModel.setLoginSelectedOption(loginOption);
        // If the ID field was last in focus when the option changes, focus moves to binding.digitsEditText.
        if (getLastViewInFocus() != null && getLastViewInFocus().equals(binding.userIdEditText)) {
            binding.digitsEditText.getEditText().requestFocus();
            binding.digitsEditText.requestEditTextFocus();
        }
    }

    private void setupDigitsListener() {
        binding.digitsEditText.setLoginDigitsListener(loginOption -> onLoginOptionSelected(loginOption));
    }

    /**
     * The keyboard is hidden first. If both the option value and the ID pass, the values are sent
     * with the current OTP type; otherwise validateAndProceed decides which error to show.
     */
    private void onSendClicked(View v) {
        hideKeyboard();
        if (isLoginOptionValid(viewModel.getLoginSelectedOption()) && isIdFieldValid())
            sendOtp(viewModel.getLoginSelectedOption(), viewModel.getOtpType());
        else
            validateAndProceed();
    }

    private void onInfoClicked(View v) {
        LoginOption loginOption = viewModel.getLoginSelectedOption();
        showInfoPopup(loginOption);
    }

    private boolean isIdEmpty() {
        return binding.userIdEditText.getText().isEmpty();
    }

    /**
     * CALValidationUtil does the check on the raw text; the digit filter and 9-character cap only
     * limit what can reach it.
     */
    private boolean isIdFieldValid() {
        return CALValidationUtil.isIdentificationValid(binding.userIdEditText.getText());
    }

    private boolean isDigitsEmpty() {
        return binding.digitsEditText.getText().isEmpty();
    }

    private boolean isCardNumberValid() {
        return CALValidationUtil.isCreditCard4DigitsValid(binding.digitsEditText.getText());
    }

    private boolean isBankAccountValid() {
        return CALValidationUtil.isBankAccountNumValid(binding.digitsEditText.getText());
    }

    /**
     * Sets an error only when the ID is empty; a non-empty but invalid ID is reported by
     * showIdValidationError instead.
     */
    private void showEmptyIdError() {
        if (isIdEmpty()) {
            binding.userIdEditText.setError(getString(R.string.login_user_id_empty_field_error));
        }
    }

    /**
     * An empty field gets a card or bank message, depending on the selected option. A non-empty
     * field gets an error only for a bank account shorter than 2 characters; for example, "7" as a
     * bank account shows the short-input message.
     */
    private void showDigitsError() {
        if (isDigitsEmpty()) {
            String text;
            if (viewModel.getLoginSelectedOption().equals(LoginOption.CARD)) {
                text = getString(R.string.login_user_id_credit_cards_field_error);
            } else {
                text = getString(R.string.login_user_id_bank_account_no_input_field_error);
            }
            binding.digitsEditText.setError(text);
        } else {
            if (viewModel.getLoginSelectedOption().equals(LoginOption.BANK_ACCOUNT)) {
                if (binding.digitsEditText.getText().length() < 2) {
                    String text = getString(R.string.login_user_id_bank_account_short_input_field_error);
                    binding.digitsEditText.setError(text);
                }
            }
        }
    }

    private void showIdValidationError() {
        // Inline errors on both fields are cleared so that only the shared error layout reports
        // the problem.
        binding.userIdEditText.clearError();
        binding.digitsEditText.clearError();
        String text = getString(R.string.login_person_id_validation_error);
        binding.sendOtpErrorText.setText(text);
        CALAccessibilityUtils.announceViewForAccessibility(binding.sendOtpErrorText,text);
        // Shows binding.sendOtpErrorLayout, which hideDigitsHint hides again when binding.digitsEditText gains focus.
        binding.sendOtpErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A login option other than CARD or BANK_ACCOUNT counts as invalid, so sending is never
     * reached for it.
     */
    private boolean isLoginOptionValid(LoginOption loginOption) {
        boolean isValid = false;
        switch (loginOption) {
            case CARD:
                isValid = isCardNumberValid();
                break;
            case BANK_ACCOUNT:
                isValid = isBankAccountValid();
                break;
        }
        return isValid;
    }

    private void validateAndProceed() {
        // If either field is empty, both error helpers run, and each shows only its own field's
        // message.
        if (isIdEmpty() || isDigitsEmpty()) {
            showEmptyIdError();
            showDigitsError();
        } else {
            // An invalid ID takes priority and stops further checks, even when the digits are also
            // wrong.
            if (!isIdFieldValid()) {
                showIdValidationError();
                return;
            }
            // An invalid card shows the shared error layout. An invalid bank account goes to
            // showDigitsError, which for a non-empty value of 2 or more characters sets no error;
            // for example, a rejected 6-digit account shows no message.
            if (viewModel.getLoginSelectedOption().equals(LoginOption.CARD) && !isLoginOptionValid(LoginOption.CARD)) {
                showIdValidationError();
            } else if (!isLoginOptionValid(viewModel.getLoginSelectedOption())) {
                showDigitsError();
            }
        }
    }

    private void sendOtp(LoginOption loginOption, OTPType otpType) {
        // The session flag is set just before the callback and only when a listener is attached,
        // so a detached fragment neither sets it nor sends.
        if (listener != null) {
            CALApplication.sessionManager.setLoginByBioRegistration(true);
            listener.onSendOtpButtonClicked(loginOption, binding.userIdEditText.getText(), binding.digitsEditText.getText(), otpType);
        }
    }

    private void showInfoPopup(LoginOption loginOption) {
        hideKeyboard();

        Intent openPopUpDialogIntent = new Intent(getActivity(), CALPopupDialogActivity.class);

        openPopUpDialogIntent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);

        // CARD sets a title and text, BANK_ACCOUNT sets text only, and other options add neither.
        // The icon and confirm-button text are always set.
        switch (loginOption) {
            case CARD:
                openPopUpDialogIntent.putExtra("popupTitle", getResources().getString(R.string.login_user_id_card_option_info_popup_title));
                openPopUpDialogIntent.putExtra("contentText", getResources().getString(R.string.login_user_id_card_option_info_popup_text));
                break;
            case BANK_ACCOUNT:
                openPopUpDialogIntent.putExtra("contentText", getResources().getString(R.string.login_user_id_account_option_info_popup_text));
                break;
        }
        openPopUpDialogIntent.putExtra("positiveButtonText", getResources().getString(R.string.popup_button_confirm));
        startActivity(openPopUpDialogIntent);
    }

    /**
     * Implemented by the host activity; it receives the selected option, both raw field texts and
     * the OTP delivery type.
     */
    public interface OnOtpRequestListener {
        void onSendOtpButtonClicked(LoginOption loginOption, String userID, String digits, OTPType otpType);
    }
}
