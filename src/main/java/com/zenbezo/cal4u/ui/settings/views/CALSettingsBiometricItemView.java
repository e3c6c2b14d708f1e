/*
 * Shows the biometric login row: a switch plus a description whose wording depends on whether
 * biometrics are enrolled on the device. initialize must be called after construction, since it
 * stores the listener and picks the mode. In one mode the switch is enabled so taps reach
 * onSwitchToggled; in the other it is disabled and the description offers a link that calls
 * openSettings. Wherever the checked state is set, the switch's accessibility description is set
 * to match.
 */
package com.zenbezo.cal4u.ui.settings.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemSettingsBiometricBinding;

public class CALSettingsBiometricItemView extends LinearLayout {
    public ItemSettingsBiometricBinding binding;
    public FingerprintListener listener;

    public interface FingerprintListener {
        void onSwitchToggled(boolean isChecked);
        void openSettings();
    }

    public CALSettingsBiometricItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void inflateBinding() {
        binding = ItemSettingsBiometricBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    public final void initView() {
        inflateBinding();
    }

    /**
     * Used when biometrics are not enrolled on the device; initialize passes its
     * stored-fingerprint flag as the parameter here. The switch still shows that stored state but
     * is disabled and not clickable, and the chosen text gets a trailing link that forwards to
     * openSettings.
     */
    private void setFingerPrintNotAvailable(boolean isFingerprintEnrolled){
        String text;
        if(isFingerprintEnrolled){
            toggleSwitch(true);
            text = getContext().getString(R.string.setting_item_fingerprint_disabled_enrolled);
        }else{
            toggleSwitch(false);
            text = getContext().getString(R.string.setting_item_fingerprint_disabled_no_enrolled);

        }
        binding.itemFingerprintSettingDesc.setText(text);
        setLinkText(binding.itemFingerprintSettingDesc, text, getContext().getString(R.string.setting_item_fingerprint_disabled_link_to_settings), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(listener != null){
                    listener.openSettings();
                }
            }

        });
        binding.switchFingerprint.setEnabled(false);
        binding.switchFingerprint.setClickable(false);
    }

    /**
     * Joins part1 and part2 with one space and makes only part2 clickable and black. For part1
     * "abc" and part2 "xy" the text is "abc xy" and the spans cover indices 4 to 6.
     * LinkMovementMethod is what lets the ClickableSpan receive taps.
     */
    public final void setLinkText(TextView tv, String part1, String part2, ClickableSpan clickableSpan){
        int black = Color.BLACK;

        Spannable spannable = new SpannableString(part1 + " " + part2);
        int startIdx = part1.length() + 1;
        int endIdx = startIdx + part2.length();
        spannable.setSpan(clickableSpan, startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(black), startIdx, endIdx, 0);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannable);
    }
    /**
     * Enables the switch and installs a new click listener on each call, replacing any previous
     * one.
     */
    private void setFingerprintAvailable(boolean isFingerPrintStored){
        toggleSwitch(isFingerPrintStored);
        binding.itemFingerprintSettingDesc.setText(R.string.setting_item_fingerprint_enabled_no_enrolled);
        binding.switchFingerprint.setEnabled(true);
        binding.switchFingerprint.setClickable(true);
        binding.switchFingerprint.setOnClickListener(new FingerPrintSwitchListener());
    }
    public class FingerPrintSwitchListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // The new state is the inverse of what isChecked() returns at click time. It is
            // applied together with its accessibility description, then reported to the listener
            // if one is set.
            boolean isChecked = !binding.switchFingerprint.isChecked();
            setSwitchFingerprintDescription(isChecked);
            toggleSwitch(isChecked);
            if(listener != null){
                listener.onSwitchToggled(isChecked);
            }
        }
    }

    private void setSwitchFingerprintDescription(boolean isChecked){
        if(isChecked){
            binding.switchFingerprint.setContentDescription(getContext().getString(R.string.accessibility_setting_biometric_item_toggle_on));
        } else{
            binding.switchFingerprint.setContentDescription(getContext().getString(R.string.accessibility_setting_biometric_item_toggle_off));
        }
    }

    /**
     * isBiometricEnrolledOnDevice picks the mode, while isFingerPrintStored sets the initial
     * switch state in both modes.
     */
    public void initialize(boolean isBiometricEnrolledOnDevice, boolean isFingerPrintStored, FingerprintListener listener){
        this.listener = listener;
        if(isBiometricEnrolledOnDevice){
            setFingerprintAvailable(isFingerPrintStored);
        } else{
            setFingerPrintNotAvailable(isFingerPrintStored);
        }
    }
    public void toggleSwitch(boolean isChecked){
        binding.switchFingerprint.setChecked(isChecked);
        setSwitchFingerprintDescription(isChecked);
    }
}
