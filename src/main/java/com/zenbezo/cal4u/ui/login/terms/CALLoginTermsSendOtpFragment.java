/*
 * Shows the one-time-code screen of the terms login flow. It collects a six-digit code and hands
 * it, or a resend request, to the host activity through CALLoginTermsSendOtpFragmentListener. The
 * OTP channel and phone number come from CALLoginTermsViewModel, which is shared at activity
 * scope, and they choose the heading note, the resend link text and the analytics action names.
 * onAttach needs a host that implements the listener, and onCreate fetches the view model.
 * onCreateView then runs init, which wires the button, link and field, schedules focus and sends
 * the screen-visible event. Field errors appear only once submitAttempted is set, either by a
 * confirm tap or by the field gaining focus.
 */
package com.zenbezo.cal4u.ui.login.terms;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.login.CALLoginTermsViewModel;
import com.zenbezo.cal4u.databinding.TermsLoginSendOtpFragmentLayoutBinding;
import com.zenbezo.cal4u.utils.CALCustomTypefaceSpan;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALValidationUtil;
import com.wallet.OTPType;

import java.util.List;

public class CALLoginTermsSendOtpFragment extends Fragment {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a returning
     * fragment reuses the old view tree and init wires it again.
     */
    public TermsLoginSendOtpFragmentLayoutBinding binding;
    /**
     * Gates error display, so validateOtpField marks the field only after a confirm tap or after
     * the field has gained focus once.
     */
    public boolean submitAttempted = false;
    public CALLoginTermsViewModel viewModel;
    /**
     * Set to the host in onAttach and cleared in onDetach; both places that call it check for
     * null, so taps after detaching are dropped.
     */
    public CALLoginTermsSendOtpFragmentListener listener;

    /**
     * The only DigitFilter instance created in this code, placed first in the OTP field's filter
     * chain.
     */
    public final DigitFilter digitFilter = new DigitFilter();

    public interface CALLoginTermsSendOtpFragmentListener {
        void onSendOtp();

        void onSendLogin(String otpCode);
    }


    /**
     * Rejects an edit as a whole if any inserted character is not a digit: returning an empty
     * string replaces the new text with nothing, while null keeps it as typed. For example,
     * pasting "12a4" inserts nothing, while "1234" is kept.
     */
    public static class DigitFilter implements android.text.InputFilter {
        private DigitFilter() {
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   android.text.Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!Character.isDigit(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement the listener fails here at attach time rather than later
        // on a tap.
        if (context instanceof CALLoginTermsSendOtpFragmentListener) {
            listener = (CALLoginTermsSendOtpFragmentListener) context;
        } else {
            throw new RuntimeException(context + " must implement CALLoginTermsSendOtpFragmentListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Scoped to the activity, so the OTP type and phone number set elsewhere in the flow
            // are visible here; without an activity the view model stays null.
            viewModel = new ViewModelProvider(getActivity()).get(CALLoginTermsViewModel.class);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.terms_login_send_otp_fragment_layout, container, false);
        }

        // Runs on every view creation, including with a reused binding, so listeners are set again
        // and the screen-visible event is sent each time.
        init();

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    private void init() {
        setupConfirmButton();
        setupResendLink();
        setupOtpField();
        scheduleFocus();
        setupNoteText();

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.login_cal_touch_id_provide_otp_screen_name), getString(R.string.login_subject_value), getString(R.string.login_process_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }

    private void setupConfirmButton() {
        binding.sendOtpButton.setText(getString(R.string.login_confirm_button));
        // One listener serves both the button and its shadow view, so a tap on either confirms.
        View.OnClickListener buttonClick = this::onConfirmClicked;
        binding.sendOtpButton.setOnClickListener(buttonClick);
        binding.sendOtpButtonShadow.setOnClickListener(buttonClick);
        // The button stays enabled; validity is checked on tap rather than by disabling it.
        enableConfirmButton();
    }

    private void scheduleFocus() {
        // Posts a 200 ms delayed call, so focus and the keyboard are requested after onCreateView
        // has returned the view.
        new Handler().postDelayed(this::showOtpKeyboard, 200);
    }

    private void setupNoteText() {
        // SMS also fills the wrong-number note with the call-center phone, CALL hides that note,
        // and WHATSAPP leaves it as laid out; any other type changes neither text.
        switch (viewModel.getOtpType()) {
            case SMS: {
                SpannableString smsNote = buildSmsNote();
                binding.titleText.setText(smsNote);
                String phoneNumber = getCallCenterPhone();
                // getCallCenterPhone returns an empty string when no entry has id 1, and that
                // value passes this check; null comes only from a matching entry whose number is
                // null.
                if (phoneNumber != null) {
                    binding.wrongNumberText.setText(getString(R.string.login_send_otp_wrong_number_note, phoneNumber));
                }
                break;
            }
            case WHATSAPP: {
                SpannableString whatsapp = buildWhatsappNote();
                binding.titleText.setText(whatsapp);
                break;
            }
            case CALL: {
                SpannableString voiceNote = buildVoiceNote();
                binding.titleText.setText(voiceNote);
                binding.wrongNumberText.setVisibility(View.GONE);
                break;
            }
        }
    }

    private void setupOtpField() {
        // Digits are checked first, then a six-character cap applies. Pasting "1234567" passes the
        // digit check and is then cut to "123456".
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(6);

        binding.sendOtpEditText.setFilters(new InputFilter[]{
                digitFilter,
                lengthFilter
        });

        binding.sendOtpEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.sendOtpEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Focus changes go to onOtpFocusChanged, which first arms validation and then applies it.
        binding.sendOtpEditText.setListener(this::onOtpFocusChanged);

        binding.sendOtpEditText.setHint(getString(R.string.login_send_otp_field_hint));
    }

    private void setupResendLink() {
        String otpButtonText;

        // WhatsApp has its own wording; the other channels share one template, with the channel
        // word chosen by isSendOtpByVoice.
        if (viewModel.getOtpType().equals(OTPType.WHATSAPP)) {
            otpButtonText = getString(R.string.login_send_otp_no_whatsapp_otp_button);
        } else {
            String otpChannelTextRes = getString(viewModel.isSendOtpByVoice() ? R.string.login_send_otp_no_otp_button_voice : R.string.login_send_otp_no_otp_button_sms);

            otpButtonText = getString(R.string.login_send_otp_no_otp_button, otpChannelTextRes);
        }

        // The u tag makes Html.fromHtml return underlined text, so the note reads as a link.
        Spanned spanned = Html.fromHtml("<u>" + otpButtonText + "</u>");
        binding.noOtpText.setText(spanned);

        binding.noOtpText.setOnClickListener(this::onResendOtpClicked);
    }

    public final void onConfirmClicked(View view) {
        // Set before validating so the error shows on this very first tap.
        submitAttempted = true;
        hideKeyboard();

        if (isOtpValid()) {
            // If the host has detached, the tap is ignored; the confirm analytics are sent only
            // when the code is actually handed over.
            if (listener != null) {
                trackConfirmEvent();
                listener.onSendLogin(binding.sendOtpEditText.getText());
            }
        } else {
            validateOtpField();
        }
    }

    /**
     * Reports the channel and asks the host to resend. It then swaps the link for a sent-again
     * note and makes it unclickable, so further taps do nothing until init sets the click listener
     * again.
     */
    private void onResendOtpClicked(View view) {
        trackResendEvent();
        notifySendOtp();
        binding.noOtpText.setText(getString(R.string.login_send_otp_send_again_note));
        binding.noOtpText.setClickable(false);
    }

    public final void showOtpKeyboard() {
        // Focuses the inner EditText of the custom view; the keyboard is shown only while an
        // activity is attached, since this posted call may run later.
        binding.sendOtpEditText.getEditText().requestFocus();
        if (getActivity() != null && getActivity().getBaseContext() != null)
            CALKeyboardUtils.showKeyboard(getActivity().getBaseContext(), binding.sendOtpEditText.getEditText());
    }

    private void validateOtpField() {
        if (submitAttempted && !isOtpValid()) {
            binding.sendOtpEditText.setError(getString(R.string.login_send_otp_field_error));
        }
    }

    public final void trackConfirmEvent() {
        // Two events per confirmation: an action-taken event with the registration-success action
        // name, then the registration event itself.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.login_cal_touch_id_provide_otp_screen_name), getString(R.string.login_subject_value), getString(R.string.login_process_value), getString(R.string.login_registration_success_action_name), true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

        CALAnalyticsEventData.EventData eventData2 = new CALAnalyticsEventData.EventData(getString(R.string.login_cal_touch_id_provide_otp_screen_name), getString(R.string.login_subject_value), getString(R.string.login_process_value), true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.calTouchIdRegistered, eventData2);
    }

    public final void trackResendEvent() {
        String actionName;

        // WhatsApp is tested before the voice flag, so a WhatsApp type reports its own action
        // whatever the flag holds.
        if (viewModel.getOtpType().equals(OTPType.WHATSAPP)) {
            actionName = getString(R.string.otp_did_not_receive_whatsapp_action_name);
        } else if (viewModel.isSendOtpByVoice()) {
            actionName = getString(R.string.otp_did_not_receive_call_action_name);
        } else {
            actionName = getString(R.string.otp_did_not_receive_sms_action_name);
        }

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.login_cal_touch_id_provide_otp_screen_name), getString(R.string.login_subject_value), getString(R.string.login_process_value), actionName, true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    private String getCallCenterPhone() {
        String phoneNumber = "";

        // Scans every call center without stopping, so if several have id 1 the last one's number
        // wins; a null list leaves the empty default.
        List<CALMetaDataGeneralData.CallCenter> callCenters = CALApplication.sessionManager.getGeneralMetaData().getCallCenters();

        if (callCenters != null) {
            for (CALMetaDataGeneralData.CallCenter callCenter : callCenters) {
                if (callCenter.getId() == 1) {
                    phoneNumber = callCenter.getPhoneNumber();
                }
            }
        }

        return phoneNumber;
    }

    private SpannableString buildSmsNote() {
        Typeface bold = ResourcesCompat.getFont(requireContext(), R.font.ploni_bold_aaa);
        CALCustomTypefaceSpan boldSpan = new CALCustomTypefaceSpan("", bold);

        String phone = viewModel.getPhoneNumber();

        String message = getString(R.string.login_send_otp_note_sms, phone);
        SpannableString spannableString = new SpannableString(message);

        // Bolds only the first place the number appears in the formatted message. For example, a
        // number of 10 characters starting at index 12 gets a span over 12 to 22.
        int start = message.indexOf(phone);

        spannableString.setSpan(
                boldSpan,
                start,
                start + phone.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );

        return spannableString;
    }

    private SpannableString buildVoiceNote() {
        Typeface bold = ResourcesCompat.getFont(requireContext(), R.font.ploni_bold_aaa);
        CALCustomTypefaceSpan boldSpan = new CALCustomTypefaceSpan("", bold);

        String phone = viewModel.getPhoneNumber();

        String message = getString(R.string.login_send_otp_note_voice, phone);
        SpannableString spannableString = new SpannableString(message);

        // Same bolding as the SMS note, applied to the voice template.
        int start = message.indexOf(phone);

        spannableString.setSpan(
                boldSpan,
                start,
                start + phone.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );

        return spannableString;
    }

    private SpannableString buildWhatsappNote() {
        Typeface bold = ResourcesCompat.getFont(requireContext(), R.font.ploni_bold_aaa);
        CALCustomTypefaceSpan boldSpan = new CALCustomTypefaceSpan("", bold);

        String phone = viewModel.getPhoneNumber();

        String message = getString(R.string.login_send_otp_note_whatsapp, phone);
        SpannableString spannableString = new SpannableString(message);

        // Same bolding as the SMS note, applied to the WhatsApp template.
        int start = message.indexOf(phone);

        spannableString.setSpan(
                boldSpan,
                start,
                start + phone.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );

        return spannableString;
    }

    private void notifySendOtp() {
        if (listener != null)
            listener.onSendOtp();
    }

    private void hideKeyboard() {
        // Skipped without an attached activity, since its base context is passed to
        // CALKeyboardUtils.
        if (getActivity() != null && getActivity().getBaseContext() != null)
            CALKeyboardUtils.hideKeyboard(getActivity().getBaseContext(), binding.sendOtpEditText);
    }

    private void enableConfirmButton() {
        binding.sendOtpButton.setEnabled(true);
    }

    /**
     * Gaining focus arms validation, so leaving the field afterwards shows the error when the code
     * is invalid; a blur before any focus or confirm tap does nothing.
     */
    public final void onOtpFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            submitAttempted = true;
        } else if (submitAttempted) {
            validateOtpField();
        }
    }

    private boolean isOtpValid() {
        // The rules live in CALValidationUtil; the input filters only limit what can be typed.
        return CALValidationUtil.isOtpValid(binding.sendOtpEditText.getText());
    }

    /**
     * Lets the host fill the field; binding is set only in onCreateView, so this must be called
     * after the view exists.
     */
    public void setOtpCode(String otpCode) {
        binding.sendOtpEditText.setText(otpCode);
    }
}
