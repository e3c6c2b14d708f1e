/*
 * Gives every wizard step one frame. onCreateView inflates the frame and sends clicks on its three
 * clickable views to hooks that steps override. The public setters then change the main button,
 * the second button, the texts around them and the bottom frame. Every setter goes through the
 * binding, so none may run before onCreateView. onAttach captures the host, and onDetach drops it,
 * after which the host helpers do nothing.
 */
package com.zenbezo.cal4u.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentWizardBaseNewBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * Base for wizard step fragments. onCreateView returns the wizard frame (fragment_wizard_base_new)
 * with its bottom button; a step inflates its own layout and places it with setContentView. The
 * host activity is reached through listener, and the theme and step count are read from it when
 * the fragment attaches.
 */
public abstract class CALBaseWizardFragmentNew extends Fragment {

    /**
     * The host, when it implements WizardCallback; null before attach and after detach.
     */
    protected WizardCallback listener;
    /**
     * Captured at attach. getThemeColor prefers the host's live value and falls back to this one.
     */
    protected CALUtils.CALThemeColorsNew themeColor;
    /**
     * Stays 0 when the host is not a CALBaseWizardActivityNew.
     */
    protected int totalWizardScreensSize;

    /**
     * Null until onCreateView, so any setter called earlier throws NullPointerException.
     */
    protected FragmentWizardBaseNewBinding fragmentWizardBaseNewBinding;
    /**
     * Empty until a step sets it. Subclasses may override getAnalyticsScreenName instead, as the
     * onboarding base does.
     */
    private String analyticsScreenName = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The two checks are independent. A host can supply the callback without being a wizard
        // activity, which leaves the theme null and the count 0.
        if (context instanceof WizardCallback) {
            listener = (WizardCallback) context;
        }
        if (context instanceof CALBaseWizardActivityNew) {
            CALBaseWizardActivityNew host = (CALBaseWizardActivityNew) context;
            themeColor = host.getThemeColor();
            totalWizardScreensSize = host.getTotalWizardScreensSize();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the callback is cleared. themeColor and totalWizardScreensSize keep their last
        // values.
        listener = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        fragmentWizardBaseNewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_base_new, container, false);
        // The lambdas call the hooks at click time, so a subclass's overrides apply.
        fragmentWizardBaseNewBinding.button.setOnClickListener(v -> onButtonClicked());
        fragmentWizardBaseNewBinding.secondShadowView.setOnClickListener(v -> onSecondBottomButtonClicked());
        fragmentWizardBaseNewBinding.underlinedTextAboveMainButton.setOnClickListener(v -> onUnderlinedTextButtonClicked());
        // The white gradient wins by default. A subclass that returns false here and true from
        // shouldSetBottomGradient keeps the layout's own background. False from both sets the
        // transparent drawable.
        if (shouldSetBottomWhiteGradient()) {
            fragmentWizardBaseNewBinding.bottomButtonFrame.setBackgroundResource(R.drawable.gradient_bottom_frame_white_to_transparent);
        } else if (!shouldSetBottomGradient()) {
            fragmentWizardBaseNewBinding.bottomButtonFrame.setBackgroundResource(R.drawable.gradient_bottom_frame_transparent);
        }
        return fragmentWizardBaseNewBinding.getRoot();
    }

    /*** Content and bottom button ***/

    /**
     * Places the step's own view in the wizard frame, replacing what was there.
     */
    public void setContentView(View view) {
        // Clearing first keeps a single content view, so two calls leave only the second view.
        fragmentWizardBaseNewBinding.containerView.removeAllViews();
        fragmentWizardBaseNewBinding.containerView.addView(view);
    }

    public void setButtonText(String text) {
        fragmentWizardBaseNewBinding.button.setText(text);
        // Giving text also shows the frame, which undoes an earlier hideButton.
        fragmentWizardBaseNewBinding.bottomButtonFrame.setVisibility(View.VISIBLE);
    }

    /**
     * textSize is in sp.
     */
    public void setButtonText(String text, int textSize) {
        setButtonText(text);
        // Applied after setButtonText, so the frame is shown too. A value of 14 gives 14sp, which
        // the user's font scale then enlarges or shrinks.
        fragmentWizardBaseNewBinding.button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Changes the button's text only, leaving the bottom frame shown or hidden as it is.
     */
    public void setButtonTextOnly(String text) {
        fragmentWizardBaseNewBinding.button.setText(text);
    }

    /**
     * Moves the accessibility focus (TalkBack) to the bottom button.
     */
    public void setFocusToBottomButton() {
        CALAccessibilityUtils.setAccessibilityFocusToAView(fragmentWizardBaseNewBinding.button);
    }

    public void setButtonEnable(boolean isEnabled) {
        fragmentWizardBaseNewBinding.button.setEnabled(isEnabled);
    }

    public void hideButton() {
        fragmentWizardBaseNewBinding.bottomButtonFrame.setVisibility(View.GONE);
    }

    public void showButton() {
        fragmentWizardBaseNewBinding.bottomButtonFrame.setVisibility(View.VISIBLE);
    }

    public void setSecondButtonText(String text) {
        fragmentWizardBaseNewBinding.secondShadowView.setText(text);
        // As with the main button, giving text makes the second button visible.
        fragmentWizardBaseNewBinding.secondShadowView.setVisibility(View.VISIBLE);
    }

    public void setSecondButtonTextColor(int color) {
        fragmentWizardBaseNewBinding.secondShadowView.setTextColor(color);
    }

    /**
     * Writes the pattern's part of the second button's text in the given font.
     */
    public void setSecondButtonTextStyle(CALCustomTextView.FontTypes fontType, String pattern) {
        fragmentWizardBaseNewBinding.secondShadowView.createSpanStyle(fontType, pattern);
    }

    /**
     * Shows the text (a legal note, say) under the bottom buttons.
     */
    public void showUnderButtonText(String text) {
        fragmentWizardBaseNewBinding.underButtonText.setText(text);
        fragmentWizardBaseNewBinding.underButtonText.setVisibility(View.VISIBLE);
    }

    public void setUnderlinedTextButton(String text) {
        fragmentWizardBaseNewBinding.underlinedTextAboveMainButton.setText(text);
        // Shown once it has text. Its clicks go to onUnderlinedTextButtonClicked.
        fragmentWizardBaseNewBinding.underlinedTextAboveMainButton.setVisibility(View.VISIBLE);
    }

    public void setBottomFrameBackground(int drawableResource) {
        // Changes bottomFrame, the holder of addBottomFrame's view, not bottomButtonFrame around
        // the main button.
        fragmentWizardBaseNewBinding.bottomFrame.setBackgroundResource(drawableResource);
    }

    /**
     * Shows the given view in the bottom frame, below the step's content.
     */
    public void addBottomFrame(View view) {
        // addView throws IllegalStateException for a view that already has a parent, so the view
        // is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The bottom frame holds at most one added view.
        fragmentWizardBaseNewBinding.bottomFrame.removeAllViews();
        fragmentWizardBaseNewBinding.bottomFrame.addView(view);
        fragmentWizardBaseNewBinding.bottomFrame.setVisibility(View.VISIBLE);
    }

    public void hideBottomFrame(View view) {
        // The frame is hidden even when view was not in it.
        fragmentWizardBaseNewBinding.bottomFrame.removeView(view);
        fragmentWizardBaseNewBinding.bottomFrame.setVisibility(View.GONE);
    }

    /**
     * Read together with shouldSetBottomGradient in onCreateView to choose the bottom button
     * frame's background.
     */
    protected boolean shouldSetBottomWhiteGradient() {
        return true;
    }

    protected boolean shouldSetBottomGradient() {
        return false;
    }

    /*** Clicks, for steps to override ***/

    protected void onButtonClicked() {
    }

    public void onSecondBottomButtonClicked() {
    }

    public void onUnderlinedTextButtonClicked() {
    }

    /*** Host ***/

    /**
     * The host's current theme, or the one it had when this fragment attached.
     */
    public CALUtils.CALThemeColorsNew getThemeColor() {
        // The host's current theme is checked first, so a change after attach is seen. A null from
        // the host falls through.
        if (getActivity() instanceof CALBaseWizardActivityNew && ((CALBaseWizardActivityNew) getActivity()).getThemeColor() != null) {
            return ((CALBaseWizardActivityNew) getActivity()).getThemeColor();
        }
        // Falls back to BLUE when neither the host nor attach supplied a theme.
        return themeColor != null ? themeColor : CALUtils.CALThemeColorsNew.BLUE;
    }

    public void playWaitingAnimation() {
        // The call is dropped after onDetach or when the host lacks WizardCallback. The same holds
        // for the three helpers below.
        if (listener != null) {
            listener.playWaitingAnimation();
        }
    }

    public void stopWaitingAnimation() {
        if (listener != null) {
            listener.stopWaitingAnimation();
        }
    }

    public void displayFullScreenError(CALErrorData errorData) {
        if (listener != null) {
            listener.displayFullScreenError(errorData);
        }
    }

    public void displayPopupError(CALErrorData errorData) {
        if (listener != null) {
            listener.displayPopupError(errorData);
        }
    }

    /*** Analytics ***/

    protected String getAnalyticsScreenName() {
        return analyticsScreenName;
    }

    public void setAnalyticsScreenName(String analyticsScreenName) {
        this.analyticsScreenName = analyticsScreenName;
    }
}
