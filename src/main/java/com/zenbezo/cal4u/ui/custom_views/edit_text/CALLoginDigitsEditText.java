/*
 * A login input that accepts only digits and lets the user switch between a card identifier and a
 * bank-account identifier. Each option has its own length limit, hint and label styling. Every
 * switch goes through setLoginOptionSelected, which updates the labels' content descriptions,
 * notifies the listener, restyles the two labels, clears the text unless keepHint is set, and
 * replaces the input filters. Construction loads the accessibility suffixes and then shows the
 * options. Showing them applies the last stored login option before the click handlers are wired.
 * The binding it uses comes from CALEditText.
 */
package com.zenbezo.cal4u.ui.custom_views.edit_text;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.login.LoginOption;
import com.zenbezo.cal4u.utils.ExtensionsUtils;
import com.wallet.DigitFilter;

public class CALLoginDigitsEditText extends CALEditText {

    public interface LoginDigitsListener {
        void onLoginOptionSelected(LoginOption selectedOption);
    }

    /**
     * Called on every option change, including the stored option applied in setupOptionClicks. It
     * is still null while the constructor runs, so that first selection is never reported.
     */
    public LoginDigitsListener listener;
    // When set, switching the login option leaves the hint and the entered text untouched.
    public boolean keepHint = false;
    /**
     * Suffix joined straight onto a label's text, with no separator, to form its content
     * description. It stays null in edit mode because setupLabels returns early.
     */
    public String selectedDescription;
    public String unselectedDescription;

    public CALLoginDigitsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLabels();
    }

    private void setupLabels() {
        // In the layout preview no strings are loaded and no option is applied, so the field keeps
        // the superclass defaults.
        if (isInEditMode()) {
            return;
        }

        this.selectedDescription = CALApplication.getAppContext().getString(R.string.login_user_id_selected);
        this.unselectedDescription = CALApplication.getAppContext().getString(R.string.login_user_id_not_selected);

        // Showing the options also applies the last stored option, so the field starts with that
        // option's hint, text state and length limit.
        setLoginDigitsOptionVisible(true);
    }

    /**
     * The listener hears of the change before the text is cleared and the new filters are set.
     */
    private void setLoginOptionSelected(LoginOption option) {

        updateContentDescriptions(option);

        if (listener != null) {
            listener.onLoginOptionSelected(option);
        }

        InputFilter.LengthFilter lengthFilter;
        // CARD limits input to 4 characters. Every other option allows up to 40.
        if (option.equals(LoginOption.CARD)) {
            lengthFilter = new InputFilter.LengthFilter(4);
            if (!keepHint) {
                super.setHint(getResources().getString(R.string.login_user_id_credit_cards_field_hint));
            }
            binding.loginCardOption.setTextAppearance(R.style.loginSelectedOptionStyle);
            binding.loginBankAccountOption.setTextAppearance(R.style.loginUnselectedOptionStyle);

        } else {
            lengthFilter = new InputFilter.LengthFilter(40);
            if (!keepHint) {
                super.setHint(getResources().getString(R.string.login_user_id_bank_account_field_hint));
            }
            binding.loginBankAccountOption.setTextAppearance(R.style.loginSelectedOptionStyle);
            binding.loginCardOption.setTextAppearance(R.style.loginUnselectedOptionStyle);
        }

        // Filters act only on new input. With keepHint set, 12 digits typed under the 40 limit
        // stay in full after a switch to the 4-digit card limit.
        if (!keepHint) {
            super.setText("");
        }

        // Replaces the whole filter array, so any filter set earlier on this view is dropped.
        setFilters(new InputFilter[]{new DigitFilter(), lengthFilter});
    }

    /**
     * The host sets the hints itself, so switching the option keeps the hint (and the entered text).
     */
    public void setExternalHintTexts() {
        // Takes effect only on later switches. The hint and empty text already applied at
        // construction remain.
        keepHint = true;
    }

    public final void setupOptionClicks() {
        // Each call, including every setLoginDigitsOptionVisible(true), re-applies the stored
        // option. Unless keepHint is set, that also clears the typed text.
        setLoginOptionSelected(CALSharedPreferences.getInstance(CALApplication.getAppContext()).getLastLoginOption());
        binding.loginCardOption.setOnClickListener(this::onCardOptionClicked);
        ExtensionsUtils.accessibleTouchTarget(binding.loginCardOption);
        binding.loginBankAccountOption.setOnClickListener(this::onBankAccountOptionClicked);
        ExtensionsUtils.accessibleTouchTarget(binding.loginBankAccountOption);
    }

    public final void onCardOptionClicked(View view) {
        setLoginOptionSelected(LoginOption.CARD);
        // The option message is hidden only on a manual pick, not when the stored option is
        // applied.
        binding.optionMessageText.setVisibility(GONE);
    }

    public final void onBankAccountOptionClicked(View view) {
        setLoginOptionSelected(LoginOption.BANK_ACCOUNT);
        binding.optionMessageText.setVisibility(GONE);
    }

    public final void updateContentDescriptions(LoginOption selectedOption) {
        if (selectedOption == LoginOption.CARD) {
            binding.loginBankAccountOption.setContentDescription(binding.loginBankAccountOption.getText() + unselectedDescription);
            binding.loginCardOption.setContentDescription(binding.loginCardOption.getText() + selectedDescription);
        } else {
            binding.loginBankAccountOption.setContentDescription(binding.loginBankAccountOption.getText() + selectedDescription);
            binding.loginCardOption.setContentDescription(binding.loginCardOption.getText() + unselectedDescription);
        }
    }

    public void setDisplayInfoButton(boolean display) {
        if (display) {
            binding.fieldInfoButton.setVisibility(VISIBLE);
        } else {
            binding.fieldInfoButton.setVisibility(GONE);
        }
    }

    public void setInfoButtonDescription(String description) {
        binding.fieldInfoButton.setContentDescription(description);
    }

    /**
     * Passing false forces CARD, so the field then takes at most 4 digits, and it hides the
     * toggle. The info button's visibility follows the same flag.
     */
    public void setLoginDigitsOptionVisible(boolean visible) {
        setDisplayInfoButton(visible);
        if (visible) {
            setupOptionClicks();
            binding.loginOptionsLayout.setVisibility(VISIBLE);
        } else {
            setLoginOptionSelected(LoginOption.CARD);
            binding.loginOptionsLayout.setVisibility(GONE);
        }
    }

    public void setOnInfoButtonClicked(OnClickListener listener) {
        // Enlarges the touch area before the click handler is attached.
        ExtensionsUtils.accessibleTouchTarget(binding.fieldInfoButton);
        binding.fieldInfoButton.setOnClickListener(listener);
    }

    public void setLoginDigitsListener(LoginDigitsListener listener) {
        this.listener = listener;
    }

}
