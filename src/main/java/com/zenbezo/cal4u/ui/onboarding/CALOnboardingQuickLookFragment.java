/*
 * Onboarding step that offers the quick-look feature. Its texts and images are fixed resources.
 * The underlined link skips the step, and the legal row opens the quick-view terms through the
 * inherited listener. Confirming starts the waiting animation and has the logic object send the
 * register-quick-info request. On success, onFinishStep refreshes the widget, then on the UI
 * thread stops the animation and runs the base class's onButtonClicked to advance. On failure,
 * showContinueError displays the error.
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
import com.zenbezo.cal4u.databinding.FragmentOnboardingQuickLookBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.widget.CalWidgetLogic;

public class CALOnboardingQuickLookFragment extends CALOnboardingBaseFragment implements CALOnboardingQuickLookLogic.QuickLookCallback {

    private String screenName;
    /**
     * Created in onViewCreated; onButtonClicked depends on it, so a click before view creation
     * would find it null.
     */
    private CALOnboardingQuickLookLogic logic;
    private FragmentOnboardingQuickLookBinding binding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment serves as both the lifecycle owner for the request's observer and the
        // callback that receives its result.
        logic = new CALOnboardingQuickLookLogic(this, viewModel, this);
    }


    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before super.onCreateView, so it is set before any base call to getScreenName
        // during view creation.
        screenName = getString(R.string.onboarding_quick_view_screen_name);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_onboarding_quick_look;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.on_boarding_quick_look_title);
    }

    @Override
    public String getButtonText() {
        return getString(R.string.on_boarding_quick_look_button);
    }

    @Override
    public int getThemeColorInt() {
        return getContext().getColor(R.color.greeny_blue);
    }

    @Override
    public Drawable getBackground() {
        return getContext().getDrawable(R.drawable.ic_onboarding_quick_look_bg);
    }

    @Override
    public View getContentView() {
        binding = (FragmentOnboardingQuickLookBinding) DataBindingUtil.inflate((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.fragment_onboarding_quick_look, null, false);

        // The whole legal row is clickable, not only its text.
        binding.legalButtonLayout.setOnClickListener(this::onTermsClicked);

        String underlineText = getString(R.string.on_boarding_no_thanks);
        SpannableString content = new SpannableString(underlineText);
        // Underlines the full length of the no-thanks string, from 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, underlineText.length(), 0);
        binding.noThanksButton.setText(content);

        binding.noThanksButton.setOnClickListener(this::onSkipClicked);
        return binding.getRoot();
    }

    private void onTermsClicked(View view) {
        // Passes QUICK_VIEW_TERMS and the current screen name to the inherited listener.
        listener.onLegalClicked(CALMetaDataModules.QUICK_VIEW_TERMS, screenName);
    }

    private void onSkipClicked(View view) {
        skipOnboarding();
    }

    @Override
    public void onButtonClicked() {
        playWaitingAnimation();
        logic.sendGetRegisterQuickInfoRequest();
    }

    @Override
    public String getAnalyticsParam() {
        return CALAnalyticParametersKey.quickViewOnboarding;
    }

    @Override
    public void onFinishStep() {
        // getActivity is used without a null check, so this assumes the fragment is still attached
        // when the result arrives.
        CalWidgetLogic.updateWidgetFromApp(getActivity());
        getActivity().runOnUiThread(()->{
            stopWaitingAnimation();
            // Calls the base class's onButtonClicked, not this override, which would send the
            // request again. This is how the step advances after success.
            CALOnboardingQuickLookFragment.super.onButtonClicked();
        });
    }

    @Override
    public void onContinueError(CALErrorData errorData) {
        // The waiting animation is not stopped here; any handling beyond displaying the error is
        // left to showContinueError.
        showContinueError(errorData);
    }
}
