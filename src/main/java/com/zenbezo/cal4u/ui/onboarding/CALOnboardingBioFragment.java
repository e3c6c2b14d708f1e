/*
 * Supplies the base onboarding fragment with this step's screen name, icon, title, button text,
 * background, content view and analytics key, and overrides the main button click. The content
 * adds a terms link, which goes to the listener with the touch-terms module and screen name, and
 * an underlined no-thanks link that skips the step. The main button starts the waiting animation
 * and then observes the view model's biometric-registration data. The base click, which moves the
 * flow on, runs only from the success callback.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.setting.CALCreateBioLoginData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.databinding.FragmentOnboardingBioBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;

/**
 * Onboarding step that registers biometric login. Success advances; failure shows an error and
 * leaves the user on this step.
 */
public class CALOnboardingBioFragment extends CALOnboardingBaseFragment {

    private String screenName;
    private FragmentOnboardingBioBinding binding;

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the base onCreateView runs. Until the view is first created, getScreenName
        // returns null.
        screenName = getString(R.string.biometric_background_screen_name);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getIconResource() {
        return R.drawable.fingerprint_icon;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.login_bio_popup_join_title);
    }

    @Override
    public String getButtonText() {
        return getString(R.string.login_bio_popup_join_positive_button);
    }

    @Override
    public Drawable getBackground() {
        return getContext().getDrawable(R.drawable.ic_onboarding_quick_look_bg);
    }

    @Override
    public View getContentView() {
        // Inflated with no parent (null, false). The root is returned for the caller to place.
        binding = (FragmentOnboardingBioBinding) DataBindingUtil.inflate((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.fragment_onboarding_bio, null, false);
        binding.titleText.setText(getString(R.string.login_bio_popup_join_content));
        binding.legalButtonLayout.setOnClickListener(v -> listener.onLegalClicked(CALMetaDataModules.TOUCH_TERMS, screenName));

        String underlineText = getString(R.string.on_boarding_no_thanks);
        SpannableString content = new SpannableString(underlineText);
        // The underline covers the whole text, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, underlineText.length(), 0);
        binding.noThanksText.setText(content);
        binding.noThanksText.setOnClickListener(v -> skipOnboarding());
        return binding.getRoot();
    }

    @Override
    public String getAnalyticsParam() {
        return CALAnalyticParametersKey.biometricIdentificationOnboarding;
    }

    @Override
    public void onButtonClicked() {
        playWaitingAnimation();
        // The observer is bound to the view's lifecycle owner, not the fragment's, so it follows
        // the lifetime of the view.
        viewModel.getCreateBioLoginData().observe(getViewLifecycleOwner(), new CALObserver<>(new CALObserver.ChangeListener<CALCreateBioLoginData.CALCreateBioLoginDataResult>() {
            @Override
            public void onSuccess(CALCreateBioLoginData.CALCreateBioLoginDataResult result) {
                stopWaitingAnimation();
                // The qualified super reaches this fragment's base onButtonClicked from inside the
                // anonymous listener. A plain super would refer to the listener's own superclass.
                CALOnboardingBioFragment.super.onButtonClicked();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                showContinueError(errorData);
            }
        }));
    }
}
