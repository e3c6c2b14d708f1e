/*
 * Shows a picker for how a one-time login code is delivered: phone call, a middle option and SMS.
 * It also styles whichever option is chosen. After the constructor inflates the layout, a caller
 * wires a LoginTypeSelectionListener through initClickListeners. Each tap notifies that listener,
 * restyles the options through setOTPTypeViewSelected, then announces the choice for
 * accessibility. The theme field is state shared by the color helpers, so setTheme stores it
 * before recoloring anything.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.LoginTypeSelectionViewBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.wallet.OTPType;

public class CALLoginTypeSelectionView extends ConstraintLayout{

    public enum CALLoginTypeSelectionViewTheme {
        WHITE,
        BLACK
    }

    public interface LoginTypeSelectionListener {
        void onLoginTypeSelectionSMSButtonClicked();
        void onLoginTypeSelectionWhatsappButtonClicked();
        void onLoginTypeSelectionPhoneCallButtonClicked();
    }

    public LoginTypeSelectionViewBinding binding;
    public Context context;

    /**
     * Defaults to WHITE, but the constructor applies no colors, so the layout's own colors show
     * until setTheme is called.
     */
    public CALLoginTypeSelectionViewTheme theme = CALLoginTypeSelectionViewTheme.WHITE;

    public CALLoginTypeSelectionView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

        this.context = context;

        initBinding(context, attributeSet);
    }

    /**
     * Left, middle and right map to the phone-call, middle-option and SMS containers, matching the
     * OTPType each one selects in initClickListeners.
     */
    public View getLeftView() {
        return binding.phoneCallButtonView;
    }

    public View getMiddleView() {
        return binding.middleViewLayout;
    }

    public View getRightView() {
        return binding.smsButtonViewLayout;
    }

    /**
     * Taps do nothing until this is called. listener must not be null, since every handler calls
     * it unconditionally. Each handler notifies the listener before restyling, so the listener
     * runs while the previous selection is still drawn.
     */
    public void initClickListeners(LoginTypeSelectionListener listener) {
        binding.smsButtonViewLayout.setOnClickListener(v -> {
            listener.onLoginTypeSelectionSMSButtonClicked();

            setOTPTypeViewSelected(OTPType.SMS);

            // The spoken text is the option's visible label, one space, then the localized
            // "selected" suffix; a label "SMS" yields "SMS" followed by that suffix.
            String reason = binding.smsButtonView.getText().toString() + " " + context.getString(R.string.accessibility_reason_selected);
            CALAccessibilityUtils.announceViewForAccessibility(binding.smsButtonViewLayout, reason);
        });

        binding.middleViewLayout.setOnClickListener(v -> {
            listener.onLoginTypeSelectionWhatsappButtonClicked();

            setOTPTypeViewSelected(OTPType.WHATSAPP);

            String reason = binding.whatsappButtonView.getText().toString() + " " + context.getString(R.string.accessibility_reason_selected);
            CALAccessibilityUtils.announceViewForAccessibility(binding.middleViewLayout, reason);
        });

        binding.phoneCallButtonView.setOnClickListener(v -> {
            listener.onLoginTypeSelectionPhoneCallButtonClicked();

            setOTPTypeViewSelected(OTPType.CALL);

            String reason = binding.phoneCallButtonTextView.getText().toString() + " " + context.getString(R.string.accessibility_reason_selected);
            CALAccessibilityUtils.announceViewForAccessibility(binding.phoneCallButtonView, reason);
        });
    }

    public void setMiddleViewVisibility(int visibility) {
        binding.middleViewLayout.setVisibility(visibility);
    }

    /**
     * Keeps exactly one option emphasized: its label gets the bold font and its underline is
     * shown. The other two get the light font and INVISIBLE underlines, which hide them but keep
     * their layout space so the row does not shift. Any OTPType outside these three cases leaves
     * the styling as it was.
     */
    public void setOTPTypeViewSelected(OTPType selectedOTPType) {
        switch (selectedOTPType) {
            case SMS:
                setBoldFont(binding.smsButtonView);
                binding.smsButtonBottomLine.setVisibility(VISIBLE);

                setLightFont(binding.phoneCallButtonTextView);
                binding.phoneCallButtonBottomLine.setVisibility(INVISIBLE);

                setLightFont(binding.whatsappButtonView);
                binding.whatsappButtonBottomLine.setVisibility(INVISIBLE);

                break;
            case WHATSAPP:
                setLightFont(binding.smsButtonView);
                binding.smsButtonBottomLine.setVisibility(INVISIBLE);

                setLightFont(binding.phoneCallButtonTextView);
                binding.phoneCallButtonBottomLine.setVisibility(INVISIBLE);

                setBoldFont(binding.whatsappButtonView);
                binding.whatsappButtonBottomLine.setVisibility(VISIBLE);

                break;
            case CALL:
                setLightFont(binding.smsButtonView);
                binding.smsButtonBottomLine.setVisibility(INVISIBLE);

                setBoldFont(binding.phoneCallButtonTextView);
                binding.phoneCallButtonBottomLine.setVisibility(VISIBLE);

                setLightFont(binding.whatsappButtonView);
                binding.whatsappButtonBottomLine.setVisibility(INVISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * The field is assigned first because setTextColor and setDividerViewsColor read it to choose
     * black or white. The title, all three labels, the three underlines and both dividers end up
     * in that same color.
     */
    public void setTheme(CALLoginTypeSelectionViewTheme theme) {
        this.theme = theme;

        setTextColor(binding.titleView, binding.smsButtonView, binding.phoneCallButtonTextView, binding.whatsappButtonView);
        setDividerViewsColor(binding.phoneCallButtonBottomLine, binding.divider, binding.whatsappButtonBottomLine, binding.divider2, binding.smsButtonBottomLine);
    }

    private void initBinding(Context context, @Nullable AttributeSet attributeSet) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is true, so the inflated layout becomes this view's child and every bound
        // view exists before any setter runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.login_type_selection_view, this, true);
    }

    /**
     * Loads the font resource on each call; setLightFont does the same with the light face.
     */
    private void setBoldFont(AppCompatTextView appCompatTextView) {
        Typeface boldFont = ResourcesCompat.getFont(context, R.font.ploni_bold_aaa);
        appCompatTextView.setTypeface(boldFont);
    }

    /**
     * Sets background colors rather than text colors, since underlines and dividers are drawn as
     * plain views.
     */
    private void setDividerViewsColor(View... views) {
        for (View view : views) {
            switch (theme) {
                case BLACK:
                    view.setBackgroundColor(context.getColor(R.color.black));
                    break;
                case WHITE:
                    view.setBackgroundColor(context.getColor(R.color.white));
                    break;
            }
        }
    }

    private void setLightFont(AppCompatTextView appCompatTextView) {
        Typeface lightFont = ResourcesCompat.getFont(context, R.font.ploni_light_aaa);
        appCompatTextView.setTypeface(lightFont);
    }

    private void setTextColor(AppCompatTextView... textViews) {
        for (TextView textView : textViews) {
            switch (theme) {
                case BLACK:
                    textView.setTextColor(context.getColor(R.color.black));
                    break;
                case WHITE:
                    textView.setTextColor(context.getColor(R.color.white));
                    break;
            }
        }
    }
}
