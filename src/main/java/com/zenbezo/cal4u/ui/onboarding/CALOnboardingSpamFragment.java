/*
 * Shows the onboarding step that asks the user to accept marketing messages. It supplies the
 * title, icon, colors, background and button text that the base onboarding fragment renders.
 * Confirming starts a waiting animation and hands an opt-in for both mail and SMS to
 * CALOnboardingSpamLogic, which is built in onViewCreated and reports back through the
 * SpamCallback methods. A successful update stops the animation and continues with the base
 * class's button handling on the UI thread. The underlined "no thanks" link skips onboarding
 * without sending any request.
 */
package com.zenbezo.cal4u.ui.onboarding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentOnboardingSpamBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;

public class CALOnboardingSpamFragment extends CALOnboardingBaseFragment implements CALOnboardingSpamLogic.SpamCallback {

    public CALOnboardingSpamLogic logic;
    public String screenName;

    public FragmentOnboardingSpamBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before delegating to the base view creation, so getScreenName already has a
        // value during and after that call.
        screenName = getString(R.string.onboarding_marketing_screen_name);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created only once the view exists, and its constructor immediately starts observing
        // digital services data with this fragment as lifecycle owner; onButtonClicked relies on
        // this having run.
        logic = new CALOnboardingSpamLogic(this, viewModel, this);
    }

    @Override
    public View getContentView() {
        LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and not attached; the root is returned to the caller, and the
        // binding is kept for later access to its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_spam, null, false);

        String noThanks = getString(R.string.on_boarding_no_thanks);
        SpannableString content  = new SpannableString(noThanks);
        // The span runs from index 0 to the string length, so every character of the text is
        // underlined.
        content.setSpan(new UnderlineSpan(), 0, noThanks.length(), 0);
        binding.noThanksButton.setText(content);
        binding.noThanksButton.setOnClickListener(this::onNoThanksClicked);

        return binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.on_boarding_spam_title);
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_pink_present;
    }

    @Override
    public int getThemeColorInt() {
        return getContext().getColor(R.color.yellowish_2);
    }

    @Override
    public Drawable getBackground() {
        return getContext().getDrawable(R.drawable.ic_onboarding_spam_bg);
    }

    @Override
    public String getButtonText() {
        return getString(R.string.confirm);
    }

    @Override
    public void onButtonClicked() {
        playWaitingAnimation();
        // Both flags are passed as true, so the request always registers both mail and SMS,
        // whatever the observed current registrations were.
        logic.sendUpdateDigitalRequest(true, true);


    }
    private void onNoThanksClicked(View v) {
        skipOnboarding();
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public String getAnalyticsParam() {
        return CALAnalyticParametersKey.marketingAuthorizationsOnboarding;
    }


    @Override
    public void setCheckBox(boolean isRegisteredMailSpam, boolean isRegisterSmsSpam) {
        updateCheckBoxes(isRegisteredMailSpam, isRegisterSmsSpam);
    }

    public final void updateCheckBoxes(boolean isRegisteredMailSpam, boolean isRegisterSmsSpam){

    }

    @Override
    public void onFinishStep() {
        // Stopping the animation and advancing the flow both touch views, so the work is posted to
        // the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopWaitingAnimation();
                // The qualified super call runs the base class's onButtonClicked, not this
                // override, so the flow advances instead of sending the update again.
                CALOnboardingSpamFragment.super.onButtonClicked();
            }
        });
    }

    @Override
    public void onError(CALErrorData errorData) {
        // Called when loading the current registrations fails; the waiting animation is stopped
        // before the popup appears.
        stopWaitingAnimation();
        displayPopupError(errorData);
    }

    @Override
    public void onContinueError(CALErrorData errorData) {
        showContinueError(errorData);
    }

}
