/*
 * Shows the OTP entry screen for a code sent by SMS, voice call or WhatsApp, and reports confirm
 * and send-again actions to the host activity, which onAttach requires to implement
 * SendOtpCallbacks. The OTP type, phone number and voice flag come from the activity-scoped
 * CALSendOtpViewModel fetched in onCreate, which init's label builders rely on. init sets up the
 * confirm button, writes the channel-specific note with the phone number in bold, adds a
 * single-use send-again link, configures a six-digit input and focuses it with the keyboard after
 * a delay. Focus and confirm both set otpFieldFocused, which gates the error shown on the field.
 */
package com.zenbezo.cal4u.ui.login;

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
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.login.CALSendOtpViewModel;
import com.zenbezo.cal4u.databinding.LoginSendOtpFragmentLayoutBinding;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.utils.CALCustomTypefaceSpan;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALValidationUtil;
import com.wallet.OTPType;

import java.util.List;

public class CALLoginSendOtpFragment extends Fragment {


    /**
     * Maximum OTP length, shared with the 2FA subclass's length filter.
     */
    static final int SEND_OTP_EDIT_TEXT_MAX_LEN = 6;
    /**
     * Stays false until the field gains focus or confirm is pressed, so no error appears before
     * the user interacts.
     */
    public boolean otpFieldFocused = false;
    public LoginSendOtpFragmentLayoutBinding binding;
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    public SendOtpCallbacks listener;
    public CALSendOtpViewModel viewModel;

    /**
     * An inner class, so each instance is tied to this fragment.
     */
    public final CALLoginSendOtpFragment.DigitFilter digitFilter = new DigitFilter();

    /**
     * The note and link builders read viewModel. The input field is configured before
     * focusAndShowKeyboard posts its 200 ms delayed focus.
     */
    private void init() {

        setupConfirmButton();
        updateOtpNote();
        setupResendLink();
        setupInputField();


        focusAndShowKeyboard(binding.loginSendOtpEditText.getEditText());
    }

    private boolean isOtpInputValid() {
        return CALValidationUtil.isOtpValid(binding.loginSendOtpEditText.getText());
    }

    /**
     * The null check covers calls after onDetach.
     */
    private void notifySendOtp() {
        if (listener != null) {
            listener.onSendOtp();
        }
    }

    private void setupConfirmButton() {
        binding.loginSendOtpButton.setText(getString(R.string.login_user_password_confirm_button));

        // This local variable shadows the field of the same name, hence the qualified
        // CALLoginSendOtpFragment.this.listener below.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before validating so showFieldError can display the error.
                otpFieldFocused = true;
                hideKeyboard(binding.loginSendOtpEditText.getEditText());

                if (isOtpInputValid()) {
                    if (CALLoginSendOtpFragment.this.listener != null) {
                        CALLoginSendOtpFragment.this.listener.onConfirmButtonClicked(binding.loginSendOtpEditText.getText());
                    }
                } else {
                    showFieldError();
                }
            }
        };

        binding.loginSendOtpButton.setOnClickListener(listener);
        binding.loginSendOtpButtonShadow.setOnClickListener(listener);
        enableConfirmButton();
    }

    /**
     * WhatsApp has its own link text. Otherwise the channel word is chosen by isSendOtpByVoice,
     * not by the OTP type. The <u> tags are turned into underline by Html.fromHtml.
     */
    private void setupResendLink() {
        String first;
        String noOtpNoteText;

        if (viewModel.getOtpType().equals(OTPType.WHATSAPP)) {
            noOtpNoteText = "<u>" + getString(R.string.login_send_otp_no_whatsapp_otp_button) + "</u>";
        } else {
            first = viewModel.isSendOtpByVoice() ? getString(R.string.login_send_otp_no_otp_button_voice) : getString(R.string.login_send_otp_no_otp_button_sms);

            noOtpNoteText = "<u>" + getString(R.string.login_send_otp_no_otp_button, first) + "</u>";
        }
        Spanned formattedText = Html.fromHtml(noOtpNoteText);
        binding.loginSendOtpNoOtp.setText(formattedText);
        binding.loginSendOtpNoOtp.setOnClickListener(view -> onSendAgainClicked(view));
    }

    /**
     * Error appears only after interaction and while the code fails isOtpValid.
     */
    private void showFieldError() {
        if (otpFieldFocused && !CALValidationUtil.isOtpValid(binding.loginSendOtpEditText.getText())) {
            binding.loginSendOtpEditText.setError(getString(R.string.login_send_otp_field_error));
        }
    }

    private void setupInputField() {
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(SEND_OTP_EDIT_TEXT_MAX_LEN);

        InputFilter[] inputFilters = new InputFilter[]{digitFilter, filter};

        binding.loginSendOtpEditText.setFilters(inputFilters);
        binding.loginSendOtpEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.loginSendOtpEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Losing focus after it has been held validates the field and may show the error.
        binding.loginSendOtpEditText.setListener(new CALEditText.FocusChangeListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                if (hasFocus) {
                    otpFieldFocused = true;
                } else {
                    if (otpFieldFocused) {
                        showFieldError();
                    }
                }
            }
        });
        binding.loginSendOtpEditText.setHint(getString(R.string.login_send_otp_field_hint));
    }

    private void enableConfirmButton() {
        binding.loginSendOtpButton.setEnabled(true);
    }

    /**
     * Picks the note builder by OTP type. The wrong-number note is always made visible, but its
     * text is replaced only when a call-center number is found, otherwise keeping its existing
     * text.
     */
    private void updateOtpNote() {
        SpannableString spannable;
        switch (viewModel.getOtpType()) {
            case SMS:
                spannable = buildSmsNote();
                binding.loginSendOtpTitle.setText(spannable);
                break;
            case WHATSAPP:
                spannable = buildWhatsappNote();
                binding.loginSendOtpTitle.setText(spannable);
                break;
            case CALL:
                spannable = buildVoiceNote();
                binding.loginSendOtpTitle.setText(spannable);
                break;
        }

        binding.loginSendOtpWrongNumberNote.setVisibility(View.VISIBLE);
        String callCenterNumber = getCallCenterPhoneNumber();
        if (callCenterNumber != null) {
            String text = getString(R.string.login_send_otp_wrong_number_note, callCenterNumber);

            binding.loginSendOtpWrongNumberNote.setText(text);
        }

    }

    /**
     * new Handler() binds to the calling thread's looper, the UI thread from these callers. After
     * 200 ms the activity is checked again because the fragment may have been detached in the
     * meantime.
     */
    public void focusAndShowKeyboard(EditText editText) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                if (getActivity() != null) {
                    CALKeyboardUtils.showKeyboard(getActivity(), editText);
                }
            }
        },200);
    }

    /**
     * Scans every call center and keeps the last one with id 1, so ids [2, 1, 1] yield the third
     * entry's number. Returns null when the metadata, the list or a match is missing.
     */
    public final String getCallCenterPhoneNumber() {
        String phoneNumber = null;
        CALMetaDataGeneralData generalMetaData = CALApplication.sessionManager.getGeneralMetaData();
        if (generalMetaData != null) {
            List<CALMetaDataGeneralData.CallCenter> callCenters = generalMetaData.getCallCenters();
            if (callCenters != null) {
                for (CALMetaDataGeneralData.CallCenter callCenter : callCenters) {
                    if (callCenter.getId() == 1) {
                        phoneNumber = callCenter.getPhoneNumber();
                    }
                }
            }
        }

        return phoneNumber;
    }

    /**
     * The phone number is passed into the format string and then located with indexOf, so it must
     * appear in the formatted text. The first occurrence is bolded.
     */
    public final SpannableString buildSmsNote() {
        Typeface boldCustomFont = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);
        CALCustomTypefaceSpan boldCustomFontSpan = new CALCustomTypefaceSpan("", boldCustomFont);

        String phoneNumber = viewModel.getPhoneNumber();
        String text = getString(R.string.login_send_otp_note_sms, phoneNumber);
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(phoneNumber);
        int end = start + phoneNumber.length();
        int flags = Spannable.SPAN_EXCLUSIVE_INCLUSIVE;
        spannable.setSpan(boldCustomFontSpan, start, end, flags);
        return spannable;
    }

    /**
     * Same as buildSmsNote but with the voice text.
     */
    public final SpannableString buildVoiceNote() {
        Typeface boldCustomFont = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);
        CALCustomTypefaceSpan boldCustomFontSpan = new CALCustomTypefaceSpan("", boldCustomFont);

        String phoneNumber = viewModel.getPhoneNumber();
        String text = getString(R.string.login_send_otp_note_voice, phoneNumber);
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(phoneNumber);
        int end = start + phoneNumber.length();
        int flags = Spannable.SPAN_EXCLUSIVE_INCLUSIVE;
        spannable.setSpan(boldCustomFontSpan, start, end, flags);
        return spannable;
    }

    /**
     * Fails fast with RuntimeException if the host does not implement SendOtpCallbacks, so
     * listener is non-null whenever the fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof CALLoginSendOtpFragment.SendOtpCallbacks) {
            listener = (CALLoginSendOtpFragment.SendOtpCallbacks) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            viewModel = new ViewModelProvider(getActivity()).get(CALSendOtpViewModel.class);
        }
    }

    /**
     * An existing binding is reused when the view is recreated, but init runs each time, re-adding
     * listeners and refocusing the field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.login_send_otp_fragment_layout, container, false);
        }
        init();
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Same as buildSmsNote but with the WhatsApp text.
     */
    public final SpannableString buildWhatsappNote() {
        Typeface boldCustomFont = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);
        CALCustomTypefaceSpan boldCustomFontSpan = new CALCustomTypefaceSpan("", boldCustomFont);

        String phoneNumber = viewModel.getPhoneNumber();
        String text = getString(R.string.login_send_otp_note_whatsapp, phoneNumber);
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(phoneNumber);
        int end = start + phoneNumber.length();
        int flags = Spannable.SPAN_EXCLUSIVE_INCLUSIVE;
        spannable.setSpan(boldCustomFontSpan, start, end, flags);
        return spannable;
    }

    /**
     * Skipped when the fragment has no activity.
     */
    public void hideKeyboard(EditText editText) {
        if (getActivity() != null) {
            CALKeyboardUtils.hideKeyboard(getActivity(), editText);
        }
    }

    /**
     * false marks the base link's send-again for analytics. The link then shows a sent note and
     * stops accepting clicks until setupResendLink runs again, since setting a click listener
     * makes it clickable again.
     */
    public final void onSendAgainClicked(View view) {
        listener.sendAnalyticsSendOTP(false);
        notifySendOtp();
        binding.loginSendOtpNoOtp.setText(getString(R.string.login_send_otp_send_again_note));
        binding.loginSendOtpNoOtp.setClickable(false);
    }

    /**
     * Lets the host fill the field; the 2FA subclass overrides it to target its own field.
     */
    public void setOtpCode(String code) {
        binding.loginSendOtpEditText.setText(code);
    }

    /** Rejects any input that contains a non-digit character. */
    public class DigitFilter implements InputFilter {

        /**
         * null accepts the insertion unchanged, and "" drops the entire inserted range. An empty
         * source from a deletion always passes.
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

        private DigitFilter() {}
    }


    /**
     * Implemented by the host activity, which onAttach checks.
     */
    public interface SendOtpCallbacks {
        void onConfirmButtonClicked(String code);

        void onSendOtp();

        /**
         * true when an alternative channel is picked on the 2FA screen, false from the base
         * send-again link.
         */
        void sendAnalyticsSendOTP(boolean isSendAgainClicked);

        /**
         * Fired only when the 2FA options panel is opened.
         */
        void sendClickedSendAgainAnalytics();
    }
}
