/*
 * Collects a username and password and hands them to the hosting activity through
 * LoginFragmentListener. onCreateView inflates the binding once, then runs init, which wires the
 * confirm buttons, the forgot-password link and both fields every time the view is created. Focus
 * listeners on the two fields share the usernameFocused and passwordFocused flags, so an
 * empty-field error appears only when a field loses focus after it has been focused at least once.
 * A tap on confirm either forwards the text (offline mode, or both fields valid) or shows errors,
 * then hides the keyboard. clearLayout resets the flags, the errors and the text.
 */
package com.zenbezo.cal4u.ui.login;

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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.LoginUserPassFragmentLayoutBinding;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALValidationUtil;
import com.zenbezo.cal4u.utils.ExtensionsUtils;

public class CALLoginUserPasswordFragment extends Fragment {
    /**
     * Set in onAttach from the host context and cleared in onDetach, so every callback checks it
     * for null before use.
     */
    public LoginFragmentListener listener;
    /**
     * Kept across view recreation: onCreateView inflates it only while it is null, and clearLayout
     * tests it to know whether a view exists yet.
     */
    public LoginUserPassFragmentLayoutBinding binding;
    /**
     * Each flag becomes true the first time its field gains focus; until then, losing focus shows
     * no error. clearLayout sets both back to false.
     */
    public boolean usernameFocused = false;
    public boolean passwordFocused = false;

    public interface LoginFragmentListener {
        void onContinueButtonClicked(String username, String password);

        void onForgotPasswordButtonClicked();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other context fails with an exception at
        // attach time rather than later on a click.
        if (context instanceof LoginFragmentListener) {
            listener = (LoginFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses an existing binding, so a recreated view returns the same view objects instead of
        // inflating new ones.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.login_user_pass_fragment_layout, container, false);
        }

        // Runs on every view creation, so filters, hints and listeners are set again on a reused
        // binding.
        init();

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private void init() {
        setupButtons();
        setupForgotPassword();
        setupUsernameField();
        setupPasswordField();
    }

    public final void setupButtons() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline mode skips validation and forwards whatever text is entered, including
                // empty strings.
                if (CALApplication.isOfflineMode()) {
                    if (listener != null) {
                        listener.onContinueButtonClicked(binding.loginFieldUserNameEditText.getText(), binding.loginFieldPasswordEditText.getText());
                    }
                } else {
                    // Both validators must pass; otherwise validateInputs chooses between the
                    // general label and the per-field errors.
                    if (isUsernameValid() && isPasswordValid()) {
                        if (listener != null) {
                            listener.onContinueButtonClicked(binding.loginFieldUserNameEditText.getText(), binding.loginFieldPasswordEditText.getText());
                        }
                    } else {
                        validateInputs();
                    }
                }

                // Runs in every branch, after either the listener call or the error display.
                hideKeyboard();
            }
        };
        // The button and its shadow view share one listener, so a tap on either behaves the same.
        binding.loginConfirmButton.setOnClickListener(onClickListener);
        binding.loginConfirmButtonShadow.setOnClickListener(onClickListener);
        // The button is enabled up front; validation happens only when it is tapped.
        enableContinueButton();
    }

    public final void setupForgotPassword() {
        ExtensionsUtils.accessibleTouchTarget(binding.loginForgotPassword);

        binding.loginForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onForgotPasswordButtonClicked();
                }
            }
        });
    }

    public final void setupUsernameField() {

        // Caps the username at 8 characters as it is typed.
        InputFilter usernameFilter = new InputFilter.LengthFilter(8);
        binding.loginFieldUserNameEditText.setFilters(new InputFilter[]{usernameFilter});
        binding.loginFieldUserNameEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.loginFieldUserNameEditText.setOnInputEditorListener(new CALEditText.InputEditorListener() {
            @Override
            public void onKey(View v, int keyCode, KeyEvent event) {
                // The keyCode is compared with the IME next-action constant rather than a KeyEvent
                // key code.
                if (keyCode == EditorInfo.IME_ACTION_NEXT) {
                    // Focus moves to the password field 5 ms later through the current thread's
                    // looper; clearing focus first makes requestFocus raise a fresh focus change.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.loginFieldPasswordEditText.getEditText().clearFocus();
                            binding.loginFieldPasswordEditText.getEditText().requestFocus();
                        }
                    }, 5);
                }
            }
        });
        binding.loginFieldUserNameEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // The visible-password variation shows the text in plain form while keyboards usually
        // offer no suggestions for it.
        binding.loginFieldUserNameEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        binding.loginFieldUserNameEditText.setListener(
                new CALEditText.FocusChangeListener() {
                    @Override
                    public void onFocusChange(boolean hasFocus) {
                        // Gaining focus hides the general error label; losing focus checks for an
                        // empty value only if the field has been focused before.
                        if (hasFocus) {
                            hideErrorLabel();
                            usernameFocused = true;
                        } else if (usernameFocused) {
                            showUsernameError();
                        }
                    }
                });

        binding.loginFieldUserNameEditText.setHint(getString(R.string.login_user_name_field_hint));

        // This registration also calls setSelection on every focus change before the same focus
        // handling.
        binding.loginFieldUserNameEditText.setListener(
                new CALEditText.FocusChangeListener() {
                    @Override
                    public void onFocusChange(boolean hasFocus) {
                        binding.loginFieldUserNameEditText.setSelection();
                        if (hasFocus) {
                            hideErrorLabel();
                            usernameFocused = true;
                        } else if (usernameFocused) {
                            showUsernameError();
                        }
                    }
                });
    }

    public final void setupPasswordField() {
        // Caps the password at 10 characters as it is typed.
        InputFilter usernameFilter = new InputFilter.LengthFilter(10);
        binding.loginFieldPasswordEditText.setFilters(new InputFilter[]{usernameFilter});
        binding.loginFieldPasswordEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Text class with the password variation, so the characters are masked.
        binding.loginFieldPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.loginFieldPasswordEditText.setListener(
                new CALEditText.FocusChangeListener() {
                    @Override
                    public void onFocusChange(boolean hasFocus) {

                        if (hasFocus) {
                            hideErrorLabel();
                            passwordFocused = true;
                        } else if (passwordFocused) {
                            showPasswordError();
                        }
                    }
                });
        binding.loginFieldPasswordEditText.setHint(getString(R.string.login_user_password_field_hint));
        // This registration also calls setSelection on every focus change before the same focus
        // handling.
        binding.loginFieldPasswordEditText.setListener(
                new CALEditText.FocusChangeListener() {
                    @Override
                    public void onFocusChange(boolean hasFocus) {
                        binding.loginFieldPasswordEditText.setSelection();
                        if (hasFocus) {
                            hideErrorLabel();
                            passwordFocused = true;
                        } else if (passwordFocused) {
                            showPasswordError();
                        }
                    }
                });
    }

    private void hideErrorLabel() {
        binding.loginConfirmButtonErrorLayout.setVisibility(View.GONE);
    }

    private void hideKeyboard() {
        AppCompatEditText activeEditText = null;
        // Only the focused inner edit text is used to hide the keyboard; if neither field has
        // focus nothing is done.
        if (binding.loginFieldUserNameEditText.getEditText().isFocused()) {
            activeEditText = binding.loginFieldUserNameEditText.getEditText();
        } else if (binding.loginFieldPasswordEditText.getEditText().isFocused()) {
            activeEditText = binding.loginFieldPasswordEditText.getEditText();
        }
        if (activeEditText != null)
            CALKeyboardUtils.hideKeyboard(getActivity().getBaseContext(), activeEditText);
    }

    public final boolean isUsernameEmpty() {
        // Empty means zero characters; a field holding only spaces counts as filled.
        return binding.loginFieldUserNameEditText.getText().isEmpty();
    }

    public final boolean isUsernameValid() {
        return CALValidationUtil.isUserNameValid(binding.loginFieldUserNameEditText.getText());
    }

    public final void enableContinueButton() {
        binding.loginConfirmButton.setEnabled(true);
    }

    public final boolean isPasswordEmpty() {
        return binding.loginFieldPasswordEditText.getText().isEmpty();
    }

    public final boolean isPasswordValid() {
        return CALValidationUtil.isUserPasswordValid(binding.loginFieldPasswordEditText.getText());
    }

    private void showEmptyFieldsError() {
        // Per-field errors are cleared so that only the general label under the button is shown.
        binding.loginFieldUserNameEditText.clearError();
        binding.loginFieldPasswordEditText.clearError();
        binding.loginConfirmButtonErrorText.setText(getString(R.string.login_user_name_password_empty_field_error));
        binding.loginConfirmButtonErrorLayout.setVisibility(View.VISIBLE);
    }

    private void validateInputs() {
        // Both fields filled but not valid: show the general error label
        if (!isUsernameEmpty() && !isPasswordEmpty()) {
            // Example: username "abc" and password "x" are both non-empty but rejected by a
            // validator, so only the general label appears.
            showEmptyFieldsError();
        } else {
            // At least one field is empty here, and each show method sets an error only on an
            // empty field. Example: username empty and password "abc" gives an error on the
            // username field only.
            showUsernameError();
            showPasswordError();
        }
    }

    public final void showUsernameError() {
        // A filled field gets no error here even if it fails validation; that case is covered by
        // the general label.
        if (isUsernameEmpty()) {
            binding.loginFieldUserNameEditText.setError(getString(R.string.login_user_name_field_error_empty));
        }
    }

    public final void showPasswordError() {
        if (isPasswordEmpty()) {
            binding.loginFieldPasswordEditText.setError(getString(R.string.login_user_password_password_field_error_empty));
        }
    }

    public void clearLayout() {
        // Does nothing before the view has been created.
        if (binding != null) {
            // Resetting the flags means the emptied fields show no empty-field error on blur until
            // the user focuses them again.
            usernameFocused = false;
            passwordFocused = false;
            hideErrorLabel();
            binding.loginFieldPasswordEditText.clearError();
            binding.loginFieldUserNameEditText.clearError();
            binding.loginFieldPasswordEditText.setText("");
            binding.loginFieldUserNameEditText.setText("");
        }
    }
}
