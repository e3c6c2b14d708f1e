/*
 * Shows the user name and password screen of the terms login flow. It checks both fields and hands
 * them to the host activity through CALLoginTermsUserPasswordFragmentListener, or tells the host
 * that forgot-password was tapped. onAttach requires the host to implement the listener.
 * onCreateView then runs init, which sets the title, the login button, the forgot-password link
 * and both fields, and sends two analytics events. Each field has a focus flag, so checks on
 * losing focus start only after that field has been entered. A banner reports filled but invalid
 * input and is hidden when either field regains focus.
 */
package com.zenbezo.cal4u.ui.login.terms;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.TermsLoginUserPassFragmentLayoutBinding;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALValidationUtil;

public class CALLoginTermsUserPasswordFragment extends Fragment {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a returning
     * fragment reuses the old views and init wires them again.
     */
    public TermsLoginUserPassFragmentLayoutBinding binding;
    /**
     * Set in onAttach and cleared in onDetach; click handlers check it for null, so taps after
     * detaching do not reach the host.
     */
    public CALLoginTermsUserPasswordFragmentListener listener;

    /**
     * Each is set on the first focus of its field; until then, leaving that field shows no error.
     */
    public boolean userNameFocused;
    public boolean passwordFocused;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement the listener fails here at attach time rather than later
        // on a tap.
        if (context instanceof CALLoginTermsUserPasswordFragmentListener) {
            listener = (CALLoginTermsUserPasswordFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement CALLoginTermsUserPasswordFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.terms_login_user_pass_fragment_layout, container, false);
        }

        // Runs on every view creation, so listeners are set again and both init events are sent
        // each time.
        init();

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    private void init() {
        setTitle();
        setupLoginButton();
        setupForgotPasswordLink();
        setupUserNameField();
        setupPasswordField();

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.login_cal_touch_username_registration_screen_name), getString(R.string.login_subject_value), getString(R.string.login_process_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);

        // The same event object gets an empty outbound-link parameter and is sent a second time as
        // the terms-approved event.
        eventData.addExtraParameter(getString(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.calTouchUsernameTermsApproved, eventData);
    }

    /**
     * Set the title on top of the screen
     */
    private void setTitle() {
        binding.titleText.setText(R.string.login_biometric_title);
    }

    private void setupLoginButton() {
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These three events are sent on every tap before the fields are checked, so they
                // are sent for invalid input too.
                CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.login_cal_touch_username_registration_screen_name), getString(R.string.login_subject_value), getString(R.string.login_process_value), getString(R.string.login_registration_success_action_name), true);
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.calTouchUsernameRegistered, eventData);
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.usernameLoggedIn, eventData);

                hideKeyboard();

                // The session flag is set just before the host gets the credentials, and only when
                // a listener is attached.
                if (isUserNameValid() && isPasswordValid()) {
                    if (listener != null) {
                        CALApplication.sessionManager.setLoginByBioRegistration(true);
                        listener.onSendLogin(binding.userNameEditText.getText(), binding.passwordEditText.getText());
                    }
                } else {
                    validateLoginFields();
                }
            }
        });
        enableLoginButton();
    }

    private void setupForgotPasswordLink() {
        binding.forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DeepLinkManager.CALMainLinkModel mainLinkModel = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_FORGOT_PASSWORD);
                // With no forgot-password link model, the event carries an empty link.
                String forgotPasswordLink = mainLinkModel != null ? mainLinkModel.getUrl() : "";

                CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.login_cal_touch_username_registration_screen_name), getString(R.string.login_subject_value), getString(R.string.login_process_value), getString(R.string.login_forgot_password_action_name));
                eventData.addExtraParameter(getString(R.string.outbound_link_key), forgotPasswordLink);
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

                if (listener != null)
                    listener.onForgotPasswordButtonClicked();
            }
        });
    }

    /**
     * Set the input filters and listeners for the user name field.
     */
    private void setupUserNameField() {
        // User names are capped at eight characters.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(8);
        binding.userNameEditText.setFilters(new InputFilter[]{lengthFilter});

        binding.userNameEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        binding.userNameEditText.setOnInputEditorListener(new CALEditText.InputEditorListener() {
            @Override
            public void onKey(View v, int keyCode, KeyEvent event) {
                // Moves focus to the password field's inner EditText 5 ms later, after this key
                // callback has returned; focus is cleared first, then requested.
                if (keyCode == EditorInfo.IME_ACTION_NEXT) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.passwordEditText.getEditText().clearFocus();
                            binding.passwordEditText.getEditText().requestFocus();
                        }
                    }, 5);
                }
            }
        });

        // Each call passes a complete type value rather than a flag to combine, so the second
        // value is the one given last.
        binding.userNameEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.userNameEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        binding.userNameEditText.setListener(new CALEditText.FocusChangeListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                // Gaining focus hides the banner and arms validation; losing focus checks for an
                // empty name only after the field has been entered.
                if (hasFocus) {
                    hideErrorBanner();
                    userNameFocused = true;
                } else {
                    if (userNameFocused) {
                        validateUserNameField();
                    }
                }
            }
        });
        binding.userNameEditText.setHint(getString(R.string.login_user_name_field_hint));

        // A second focus listener with the same checks, plus a setSelection call on every focus
        // change.
        binding.userNameEditText.setListener(new CALEditText.FocusChangeListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                binding.userNameEditText.setSelection();
                if (hasFocus) {
                    hideErrorBanner();
                    userNameFocused = true;
                } else if (userNameFocused) {
                    validateUserNameField();
                }
            }
        });
    }

    /**
     * Set the input filters and listeners for the password field.
     */
    private void setupPasswordField() {
        // Passwords are capped at ten characters.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(10);
        binding.passwordEditText.setFilters(new InputFilter[]{lengthFilter});

        binding.passwordEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The text class combined with the password variation masks the typed characters.
        binding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.passwordEditText.setListener(new CALEditText.FocusChangeListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                if (hasFocus) {
                    hideErrorBanner();
                    passwordFocused = true;
                } else {
                    if (passwordFocused) {
                        validatePasswordField();
                    }
                }
            }
        });
        binding.passwordEditText.setHint(getString(R.string.login_user_password_field_hint));

        // A second focus listener with the same checks, plus a setSelection call on every focus
        // change.
        binding.passwordEditText.setListener(new CALEditText.FocusChangeListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                binding.passwordEditText.setSelection();
                if (hasFocus) {
                    hideErrorBanner();
                    passwordFocused = true;
                } else if (passwordFocused) {
                    validatePasswordField();
                }
            }
        });
    }

    private void hideErrorBanner() {
        binding.confirmErrorLayout.setVisibility(View.GONE);
    }

    private void hideKeyboard() {
        // Only the field that holds focus is passed to CALKeyboardUtils; with neither focused,
        // nothing is hidden.
        AppCompatEditText editText = null;

        if (binding.userNameEditText.getEditText().isFocused()) {
            editText = binding.userNameEditText.getEditText();
        } else if (binding.passwordEditText.getEditText().isFocused()) {
            editText = binding.passwordEditText.getEditText();
        }

        if (editText != null)
            CALKeyboardUtils.hideKeyboard(getActivity().getBaseContext(), editText);
    }

    private void enableLoginButton() {
        binding.sendButton.setEnabled(true);
    }

    private boolean isPasswordValid() {
        return CALValidationUtil.isUserPasswordValid(binding.passwordEditText.getText());
    }

    private boolean isPasswordEmpty() {
        return binding.passwordEditText.getText().isEmpty();
    }

    private boolean isUserNameValid() {
        return CALValidationUtil.isUserNameValid(binding.userNameEditText.getText());
    }

    private boolean isUserNameEmpty() {
        return binding.userNameEditText.getText().isEmpty();
    }

    private void validateLoginFields() {
        // When either field is empty, each empty field gets its own error instead. For example, a
        // filled name with an empty password marks only the password, and a filled name that fails
        // validation gets no mark of its own.
        if (!isUserNameEmpty() && !isPasswordEmpty()) {
            // Both fields are filled but invalid: show the general error banner
            binding.userNameEditText.clearError();
            binding.passwordEditText.clearError();
            binding.confirmErrorText.setText(getString(R.string.login_user_name_password_empty_field_error));
            binding.confirmErrorLayout.setVisibility(View.VISIBLE);
        } else {
            validateUserNameField();
            validatePasswordField();
        }
    }

    private void validateUserNameField() {
        // Only emptiness is flagged here; a non-empty but invalid name gets no field error from
        // this method.
        if (isUserNameEmpty()) {
            binding.userNameEditText.setError(getString(R.string.login_user_name_field_error_empty));
        }
    }

    private void validatePasswordField() {
        // Like the user name check, this flags only an empty password.
        if (isPasswordEmpty()) {
            binding.passwordEditText.setError(getString(R.string.login_user_password_password_field_error_empty));
        }
    }

    /**
     * Implemented by the host activity; onSendLogin receives the text of both fields once they
     * pass validation.
     */
    public interface CALLoginTermsUserPasswordFragmentListener {
        void onSendLogin(String userName, String password);

        void onForgotPasswordButtonClicked();
    }
}
