/*
 * Runs the two-factor OTP entry screen. It inflates its own layout and sets up a field that takes
 * up to six digits, a confirm button and a collapsible panel of other delivery channels, and it
 * reports user actions through the listener inherited from CALLoginSendOtpFragment. Each time its
 * view is created it registers with CALLoginSendOtpActivity as the send-response listener, resets
 * the shared view model's send counter to zero and asks the listener to send a code. Every success
 * or failure response increments that counter, and at five the resend area is hidden. Picking a
 * channel stores the new OTPType in the activity-scoped view model, toggles the panel, requests
 * another send and relabels the options 250 ms later.
 */
package com.zenbezo.cal4u.ui.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.login.CALSendOtpViewModel;
import com.zenbezo.cal4u.databinding.LoginSendOtp2faFragmentLayoutBinding;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.utils.CALCustomTypefaceSpan;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALValidationUtil;
import com.wallet.OTPType;

/**
 * Fragment for entering the two-factor authentication (2FA) OTP (One-Time Password),
 * with options to resend it via SMS, voice call, or WhatsApp.
 *
 * @see CALLoginSendOtpFragment
 */
public class CALLoginSendOtp2FAFragment extends CALLoginSendOtpFragment implements CALLoginSendOtpActivity.SendOtpResponseListener {

    /**
     * Static digit-only filter used by setupInputField, ahead of the length filter.
     */
    public final DigitFilter twoFactorDigitFilter = new DigitFilter();
    /**
     * Gates showFieldError so an untouched field is never flagged; set by focus or confirm and
     * never reset to false here.
     */
    public boolean otpConfirmPressed = false;
    public LoginSendOtp2faFragmentLayoutBinding twoFactorBinding;
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance the activity and the
     * base class's viewModel use; it stays null if there is no activity in onCreate.
     */
    public CALSendOtpViewModel twoFactorViewModel;

    /**
     * Initial labels for the SMS case: the title is the remote-config prefix plus the SMS resend
     * text, and call and WhatsApp are offered as alternatives, matching the SMS branch of
     * updateLabelsForType.
     */
    private void setupLabels() {
        twoFactorBinding.titleText.setText(String.format("%s%s", RemoteConfigManager.getInstance().getParameter("CALLoginStrongAuthSendAgainWithOption"),getString(R.string.login_2fa_otp_resend_by_sms)));
        twoFactorBinding.cardTitleText.setText(RemoteConfigManager.getInstance().getParameter("CALLoginStrongAuthSendWithAnotherOptionLbl"));
        twoFactorBinding.counterText.setText(RemoteConfigManager.getInstance().getParameter("CALLoginStrongAuthUpdatePhoneNumberLbl"));
        twoFactorBinding.footerTitleText.setText(getString(R.string.login_user_id_login_type_call));
        twoFactorBinding.cardFooterText.setText(getString(R.string.login_user_id_login_type_whatsapp));
    }

    /**
     * The activity listener is registered and the counter zeroed before notifySendOtp requests the
     * first send, so the response callbacks count from a fresh state.
     */
    private void init() {
        ((CALLoginSendOtpActivity) requireActivity()).setSendOtpResponseListener(this);
        twoFactorViewModel.setSendOtpCounter(0);
        setupInputField();
        notifySendOtp();
        setupConfirmButton();
        setupResendLink();
        setupLabels();
        initListeners();
    }

    /**
     * Each option label gets a listener bound to itself, so onResendOptionClicked can read that
     * label's current text to pick the channel.
     */
    private void initListeners() {
        AppCompatTextView titleText = twoFactorBinding.titleText;
        titleText.setOnClickListener(createClickListener(titleText));
        AppCompatTextView footerTitleText = twoFactorBinding.footerTitleText;
        footerTitleText.setOnClickListener(createClickListener(footerTitleText));
        AppCompatTextView cardFooterText = twoFactorBinding.cardFooterText;
        cardFooterText.setOnClickListener(createClickListener(cardFooterText));
    }

    /**
     * The listener is cleared in onDetach, so the call is skipped while the fragment is detached.
     */
    private void notifySendOtp() {
        if (listener != null) {
            listener.onSendOtp();
        }
    }

    public final View.OnClickListener createClickListener(final TextView optionLabelParam) {
        return view -> onResendOptionClicked(optionLabelParam, view);
    }

    /**
     * Bolds the first occurrence of highlightSubstring, which is expected to be present in text.
     * For example, "Sent to 0501234567" with "0501234567" gives start 8 and end 8+10=18.
     * EXCLUSIVE_INCLUSIVE lets text inserted at the end join the bold span.
     */
    public final SpannableString buildHighlightedText(String text, String highlightSubstring) {
        Typeface boldFont = ResourcesCompat.getFont(requireContext(), R.font.ploni_bold_aaa);
        CALCustomTypefaceSpan span = new CALCustomTypefaceSpan("", boldFont);

        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(highlightSubstring);
        int end = start + highlightSubstring.length();
        spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannable;
    }

    /**
     * The counter rises on every response, so the fifth response makes it 5 and hides
     * fieldsLayout, which is also the tap target that opens the options panel.
     */
    public final void hideResendIfMaxed() {
        if (twoFactorViewModel.getSendOtpCounter() >= 5) {
            twoFactorBinding.fieldsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A counter above 1 means at least two responses have arrived; from then on messageText is
     * fully opaque.
     */
    public final void restoreResendAlpha() {
        if (twoFactorViewModel.getSendOtpCounter() > 1) {
            twoFactorBinding.messageText.setAlpha(1.0f);
        }
    }

    /**
     * Opening rotates the arrow 180 degrees and hides the keyboard. Closing rotates it back and
     * refocuses the code field, with the keyboard shown after focusAndShowKeyboard's 200 ms delay.
     */
    public final void toggleOptionsPanel() {
        if (twoFactorBinding.cardView.getVisibility() == View.GONE) {
            twoFactorBinding.iconImage.setRotation(180);
            twoFactorBinding.cardView.setVisibility(View.VISIBLE);
            CALKeyboardUtils.hideKeyboard(requireContext(), twoFactorBinding.codeEditText);
        } else {
            twoFactorBinding.iconImage.setRotation(0);
            twoFactorBinding.cardView.setVisibility(View.GONE);
            focusAndShowKeyboard(twoFactorBinding.codeEditText.getEditText());
        }
    }

    /**
     * The title names the channel now in use and the two alternatives are the other channels.
     * There is no default branch, so any other type leaves the labels as they are.
     */
    public final void updateLabelsForType(OTPType type) {
        switch (type) {
            case SMS:
                twoFactorBinding.titleText.setText(String.format("%s%s", RemoteConfigManager.getInstance().getParameter("CALLoginStrongAuthSendAgainWithOption"),getString(R.string.login_2fa_otp_resend_by_sms)));
                twoFactorBinding.footerTitleText.setText(getString(R.string.login_user_id_login_type_call));
                twoFactorBinding.cardFooterText.setText(getString(R.string.login_user_id_login_type_whatsapp));
                break;
            case CALL:
                twoFactorBinding.titleText.setText(String.format("%s%s", RemoteConfigManager.getInstance().getParameter("CALLoginStrongAuthSendAgainWithOption"),getString(R.string.login_user_id_login_type_call)));
                twoFactorBinding.footerTitleText.setText(getString(R.string.login_user_id_login_type_SMS));
                twoFactorBinding.cardFooterText.setText(getString(R.string.login_user_id_login_type_whatsapp));
                break;
            case WHATSAPP:
                twoFactorBinding.titleText.setText(String.format("%s%s", RemoteConfigManager.getInstance().getParameter("CALLoginStrongAuthSendAgainWithOption"),getString(R.string.login_user_id_login_type_whatsapp)));
                twoFactorBinding.footerTitleText.setText(getString(R.string.login_user_id_login_type_call));
                twoFactorBinding.cardFooterText.setText(getString(R.string.login_user_id_login_type_SMS));
                break;
        }
    }

    /**
     * Compares the label text with the login_2fa resend strings; text matching none of them falls
     * back to SMS.
     */
    public final void onResendOptionClicked(TextView optionLabelParam, View view) {
        String label = optionLabelParam.getText().toString();
        OTPType newOtpType = OTPType.SMS;

        if (label.equals(getString(R.string.login_2fa_otp_resend_by_sms))) {
            newOtpType = OTPType.SMS;
        } else if (label.equals(getString(R.string.login_2fa_otp_resend_by_voice))) {
            newOtpType = OTPType.CALL;
        } else if (label.equals(getString(R.string.login_2fa_otp_resend_by_whatsapp))) {
            newOtpType = OTPType.WHATSAPP;
        }

        toggleOptionsPanel();
        twoFactorViewModel.setOtpType(newOtpType);

        // Effectively final copy so the delayed lambda can capture the chosen type.
        final OTPType type = newOtpType;
        // Posted to the main looper, so the relabel runs 250 ms after the panel toggle.
        new Handler(Looper.getMainLooper()).postDelayed(() -> updateLabelsForType(type), 250);

        // true marks this as a send-again through an alternative channel; the base class's link
        // passes false.
        listener.sendAnalyticsSendOTP(true);
        // The listener sends using the type just stored in the view model.
        notifySendOtp();
    }

    /**
     * The flag is set before validation so showFieldError can display. A valid code goes to the
     * listener, and a tap while detached (null listener) is dropped.
     */
    public final void onConfirmClicked(View view) {
        otpConfirmPressed = true;
        super.hideKeyboard(twoFactorBinding.codeEditText.getEditText());

        if (isOtpInputValid()) {
            if (listener != null) {
                listener.onConfirmButtonClicked(twoFactorBinding.codeEditText.getText());
            }
        } else {
            showFieldError();
        }
    }

    /**
     * Send-again analytics fire only when the panel is about to open, not when it closes.
     */
    public final void onResendClicked(View view) {
        if (twoFactorBinding.cardView.getVisibility() == View.GONE) {
            listener.sendClickedSendAgainAnalytics();
        }
        toggleOptionsPanel();
    }

    /**
     * Gaining focus arms the error, and leaving the field afterwards validates it, so tabbing away
     * from "123" shows the error.
     */
    public final void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            otpConfirmPressed = true;
        } else if (otpConfirmPressed) {
            showFieldError();
        }
    }

    /**
     * Focus is requested now on both the wrapper and its EditText, and again by
     * focusAndShowKeyboard after 200 ms.
     */
    public final void refocusOtpField() {
        twoFactorBinding.codeEditText.requestFocus();
        super.focusAndShowKeyboard(twoFactorBinding.codeEditText.getEditText());
        twoFactorBinding.codeEditText.getEditText().requestFocus();
    }

    /**
     * Together with focusAndShowKeyboard's own 200 ms, the keyboard appears about 300 ms after a
     * successful response.
     */
    public final void scheduleRefocus() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> refocusOtpField(), 100);
    }

    /**
     * A failed send still counts toward the five-response limit but leaves the note and focus
     * unchanged.
     */
    @Override
    public void failureResponseArrived() {
        twoFactorViewModel.increaseSendOtpCounter();
        hideResendIfMaxed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            twoFactorViewModel = new ViewModelProvider(getActivity()).get(CALSendOtpViewModel.class);
        }
    }

    /**
     * Inflates the 2FA layout on every call without calling the base onCreateView, so the base
     * binding is not used. Because init runs each time, a recreated view resets the counter and
     * requests a new send.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        twoFactorBinding = DataBindingUtil.inflate(inflater, R.layout.login_send_otp_2fa_fragment_layout, container, false);
        init();
        return twoFactorBinding.getRoot();
    }

    public final boolean isOtpInputValid() {
        return CALValidationUtil.isOtpValid(twoFactorBinding.codeEditText.getText());
    }

    /**
     * Writes into the 2FA field instead of the base layout's field.
     */
    @Override
    public void setOtpCode(String code) {
        twoFactorBinding.codeEditText.setText(code);
    }

    /**
     * Count first, so restoreResendAlpha and hideResendIfMaxed see this response. The note is then
     * rebuilt with the phone number and the field refocused.
     */
    @Override
    public void successResponseArrived() {
        twoFactorViewModel.increaseSendOtpCounter();
        restoreResendAlpha();
        updateOtpNote();
        hideResendIfMaxed();
        scheduleRefocus();
    }

    /**
     * The same listener goes on the button and on its shadow layout, so a tap on either confirms.
     */
    public final void setupConfirmButton() {
        twoFactorBinding.submitButton.setText(getString(R.string.login_2fa_button));

        View.OnClickListener listener = view -> onConfirmClicked(view);

        twoFactorBinding.submitButton.setOnClickListener(listener);
        twoFactorBinding.shadowLayout.setOnClickListener(listener);

        enableConfirmButton();
    }

    public final void setupResendLink() {
        twoFactorBinding.fieldsLayout.setOnClickListener(view -> onResendClicked(view));
    }

    /**
     * Shows the error only after the user has interacted and the code fails
     * CALValidationUtil.isOtpValid.
     */
    public final void showFieldError() {
        if (otpConfirmPressed && !isOtpInputValid()) {
            twoFactorBinding.codeEditText.setError(getString(R.string.login_send_otp_field_error));
        }
    }

    /**
     * Filters run in order: "12a4" is rejected whole by the digit filter, while "1234567" passes
     * it and is cut to six characters by the length filter.
     */
    public final void setupInputField() {
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(SEND_OTP_EDIT_TEXT_MAX_LEN);

        InputFilter[] inputFilters = new InputFilter[]{twoFactorDigitFilter, filter};

        twoFactorBinding.codeEditText.setFilters(inputFilters);
        twoFactorBinding.codeEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        twoFactorBinding.codeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        twoFactorBinding.codeEditText.setListener(hasFocus -> onFocusChanged(hasFocus));
        twoFactorBinding.codeEditText.setHint(getString(R.string.login_send_otp_field_hint));
    }

    public final void enableConfirmButton() {
        twoFactorBinding.submitButton.setEnabled(true);
    }

    /**
     * Replaces {firstName} in the remote-config title with the session's first name, appends the
     * generic 2FA text formatted with the phone number, and bolds the first occurrence of that
     * number. The result goes into timerText.
     */
    public final void updateOtpNote() {
        String mainInstructionLabel;
        String firstName = CALApplication.sessionManager.getUserFirstName();
        mainInstructionLabel = RemoteConfigManager.getInstance().getParameter("CALLoginStrongAuthVerifyOtpTitle");
        mainInstructionLabel = mainInstructionLabel.replace("{firstName}", firstName);
        mainInstructionLabel = mainInstructionLabel + getString(R.string.login_2fa_top_text_generic, twoFactorViewModel.getPhoneNumber());

        SpannableString spannable = buildHighlightedText(mainInstructionLabel, twoFactorViewModel.getPhoneNumber());
        twoFactorBinding.timerText.setText(spannable);
    }

    /** Rejects any input that contains a non-digit character. */
    public static class DigitFilter implements InputFilter {

        /**
         * Returning null keeps the insertion as typed, and "" drops the whole inserted range
         * rather than only its non-digits. A deletion has an empty source, so the loop does
         * nothing and it is always allowed.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!Character.isDigit(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }

        /**
         * Private, but the enclosing fragment can still construct it as a nested class.
         */
        private DigitFilter() {}
    }
}
