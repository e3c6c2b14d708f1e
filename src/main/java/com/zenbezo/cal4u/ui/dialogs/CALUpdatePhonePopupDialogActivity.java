/*
 * Popup that collects a phone number as an editable prefix plus a number field, validates it and
 * returns the number to the caller under "number" with RESULT_OK. onCreate reads an optional
 * "errorNote" text, which replaces the computed error message when shown, and the analytics
 * process name, then reports the screen view. Text watchers link the two fields: the prefix
 * decides whether Israeli or foreign length rules and limits apply, focus moves on when the prefix
 * is complete, and deleting past the start of the number edits the prefix. The error field is
 * shared state: validateNumber sets it, showError reads it, and any edit of the number clears it.
 */
package com.zenbezo.cal4u.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.UpdatePhonePopupMainLayoutBinding;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALUpdatePhonePopupDialogActivity extends CALPopupDialogActivity {


    public UpdatePhonePopupMainLayoutBinding phoneBinding;
    /**
     * Minimum number-field lengths: 8 characters after the Israeli prefix, 10 after any other
     * prefix.
     */
    public final int israeliNumberLength = 8;
    public final int foreignNumberLength = 10;
    public final int prefixDigits = 2;
    public ErrorEnum error;
    /**
     * Holds the errorNote extra, not a dial prefix; when non-empty, showError displays it instead
     * of the computed message.
     */
    public String prefix = "";
    /**
     * Used for analytics when no extras arrive; with extras it takes the "analyticsProcessName"
     * value, which may be null.
     */
    public String analyticsProcessName = "need to give process name";

    /*
    * For case of requesting another number we get also error message here
    * */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Stores the intent extras in the inherited extras field.
        extras = bundle;
        if (bundle != null) {
            prefix = bundle.getString("errorNote", "");
            analyticsProcessName = extras.getString("analyticsProcessName");
        }
        sendScreenVisibleAnalytics();

    }

    private void sendScreenVisibleAnalytics() {
        String screenName = getString(R.string.update_phone_screen_name);
        String serviceName = getString(R.string.service_value);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, analyticsProcessName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }

    /* Display the custom content view */
    @Override
    public View createContentView() {
        phoneBinding = DataBindingUtil.inflate((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.update_phone_popup_main_layout, null, false);
        clearError();
        init();
        // Focus goes to a dummy view so neither input field starts out focused.
        phoneBinding.dummyFocusableView.requestFocusFromTouch();
        phoneBinding.dummyFocusableView.requestFocus();
        return phoneBinding.getRoot();
    }

    private void clearError() {
        // INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift
        // when an error appears.
        phoneBinding.errorText.setVisibility(View.INVISIBLE);
        phoneBinding.errorText.setText("");
        error = null;
    }

    private void showError() {
        // The content description always uses the computed message, even when the errorNote text
        // is what is displayed.
        phoneBinding.errorText.setContentDescription(getErrorMessage());
        phoneBinding.errorText.setVisibility(View.VISIBLE);
        if (!prefix.isEmpty()) {
            phoneBinding.errorText.setText(prefix);
        } else phoneBinding.errorText.setText(getErrorMessage());
    }

    private void init() {
        // The watcher is added before the default prefix is set, so it runs once for that text and
        // sets the plus sign, the spacing and the number-field limit.
        phoneBinding.prefixEditText.addTextChangedListener(new PrefixTextWatcher());
        phoneBinding.prefixEditText.setText(getString(R.string.update_phone_popup_israeli_prefix));
        // The Israeli prefix is limited to 3 characters, any other prefix to 4.
        if (isIsraeliPrefix()) {
            phoneBinding.space.setVisibility(View.VISIBLE);
            phoneBinding.prefixEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        } else {
            phoneBinding.prefixEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }
        phoneBinding.suffixEditText.addTextChangedListener(new SuffixTextWatcher());
        phoneBinding.suffixEditText.setOnFocusChangeListener(new SuffixFocusListener());
        phoneBinding.suffixEditText.setOnKeyListener(new SuffixDeleteListener());
    }

    @Override
    public void onConfirm() {
        if (validateNumber()) {
            trackSubmitEvent();
            // Only the number field is returned; the prefix is not part of the result.
            String number = phoneBinding.suffixEditText.getText().toString();
            Intent intent = new Intent();
            intent.putExtra("number", number);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // A failed confirm refills an emptied prefix with the default before the error is
            // shown.
            restorePrefixIfEmpty();
            showError();
        }
    }

    public final String getErrorMessage() {
        if (error != null) {
            switch (error) {
                case ISRAELI_ERROR: {
                    return getString(R.string.update_phone_popup_error_israeli_phone);
                }
                case FOREIGN_ERROR: {
                    return getString(R.string.update_phone_popup_error_foreign_phone);
                }
                case NUMBER_ERROR: {
                    return getString(R.string.update_phone_popup_error_phone);
                }
            }
        }
        // An empty string when no error is set, so the description and text are blank.
        return "";
    }

    public final boolean isIsraeliPrefix() {
        String israeliPrefix = getString(R.string.update_phone_popup_israeli_prefix);
        String selectedPrefix = phoneBinding.prefixEditText.getText().toString();
        // Israeli means the prefix text equals the default prefix resource exactly; any other
        // text, including an empty one, counts as foreign.
        return israeliPrefix.equals(selectedPrefix);
    }

    /**
     * An empty number gives NUMBER_ERROR; otherwise a length below the prefix's minimum or any
     * non-digit gives that prefix's error. Example: Israeli prefix with "1234567" (7 characters)
     * gives ISRAELI_ERROR, while a foreign prefix with "123456789012" (12 digits) passes.
     */
    public final boolean validateNumber() {
        boolean result = true;
        String number = phoneBinding.suffixEditText.getText().toString();
        if (number.isEmpty()) {
            error = ErrorEnum.NUMBER_ERROR;
            result = false;
        } else {
            if (isIsraeliPrefix()) {
                //after the prefix we check israeli rules
                if (number.length() < israeliNumberLength || !CALUtils.isAllDigits(number)) {
                    error = ErrorEnum.ISRAELI_ERROR;
                    result = false;
                }
            } else {
                //after the prefix we check foreigner rules
                if (number.length() < foreignNumberLength || !CALUtils.isAllDigits(number)) {
                    error = ErrorEnum.FOREIGN_ERROR;
                    result = false;
                }
            }
        }
        return result;
    }

    public enum ErrorEnum {
        ISRAELI_ERROR, FOREIGN_ERROR, NUMBER_ERROR;
    }

    public final void restorePrefixIfEmpty() {
        String selectedPrefix = phoneBinding.prefixEditText.getText().toString();
        if (selectedPrefix.isEmpty()) {
            phoneBinding.prefixEditText.setText(getString(R.string.update_phone_popup_israeli_prefix));
        }
    }

    public class PrefixTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            //hide the + while the prefix is empty
            if (s.length() == 0) {
                // INVISIBLE keeps the plus sign's space, so the prefix does not shift.
                phoneBinding.plus.setVisibility(View.INVISIBLE);
            } else {
                phoneBinding.plus.setVisibility(View.VISIBLE);
            }
            if (isIsraeliPrefix()) {
                phoneBinding.space.setVisibility(View.VISIBLE);
                // An Israeli prefix at 3 characters is complete, so focus moves to the number
                // field, which is capped at 10 characters.
                if (s.toString().length() == 3) {
                    phoneBinding.suffixEditText.requestFocus();
                }
                //for cases the user change text from international to israeli prefix
                phoneBinding.suffixEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            } else {
                phoneBinding.space.setVisibility(View.INVISIBLE);
                // A foreign prefix is capped at 4 characters; at exactly 4 the spacer reappears
                // and focus moves to the number field.
                phoneBinding.prefixEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                if (s.toString().length() == 4) {
                    phoneBinding.space.setVisibility(View.VISIBLE);
                    phoneBinding.suffixEditText.requestFocus();
                }

                // Numbers after a foreign prefix may run to 20 characters.
                phoneBinding.suffixEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            }

            //set accessibility content description for tablket text
            phoneBinding.suffixLayout.setContentDescription(getString(R.string.accessibility_phone_text) + phoneBinding.prefixEditText.getText() + phoneBinding.suffixEditText.getText());
            phoneBinding.prefixLayout.setContentDescription(getString(R.string.accessibility_phone_area_code_edit_text) + phoneBinding.prefixEditText.getText());
        }
    }

    public class SuffixTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any edit to the number hides the current error and resets the error state.
            clearError();
            //set accessibility content description for tablket text
            phoneBinding.suffixLayout.setContentDescription(getString(R.string.accessibility_phone_text) + phoneBinding.prefixEditText.getText() + phoneBinding.suffixEditText.getText());
            phoneBinding.prefixLayout.setContentDescription(getString(R.string.accessibility_phone_area_code_edit_text) + phoneBinding.prefixEditText.getText());
        }
    }

    public class SuffixFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Entering the number field with an emptied prefix restores the default prefix.
                restorePrefixIfEmpty();
            }
        }
    }

    public class SuffixDeleteListener implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only key-down events act, so one press of delete removes one prefix character;
            // returning false lets the field still handle the key normally.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Delete in an empty, focused number field removes the last prefix character and
                // moves focus and cursor to the end of the prefix. Example: prefix "1234" with an
                // empty number becomes "123".
                if (phoneBinding.suffixEditText.length() == 0 && phoneBinding.suffixEditText.hasFocus()) {
                    String prefixText = phoneBinding.prefixEditText.getText().toString();
                    prefixText = prefixText.substring(0, prefixText.length() - 1);
                    phoneBinding.prefixEditText.setText(prefixText);
                    phoneBinding.prefixEditText.setSelection(prefixText.length());
                    phoneBinding.prefixEditText.requestFocus();
                }
            }
            return false;
        }
    }

    /**
     * Sends an actionTaken event with the screen, service, process and action names plus the
     * outbound link key-value pair; onConfirm calls it only after validation passes.
     */
    public final void trackSubmitEvent() {
        String screenName = getString(R.string.update_phone_screen_name);
        String activatedAction = getString(R.string.update_phone_action_name);
        String serviceName = getString(R.string.service_value);
        String outboundLinkKey = getString(R.string.outbound_link_key);
        String outboundLinkValue = getString(R.string.outbound_link_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, analyticsProcessName, activatedAction);
        eventData.addExtraParameter(outboundLinkKey, outboundLinkValue);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }


}
