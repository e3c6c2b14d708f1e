/*
 * Onboarding step that asks the user to allow notifications. Its title, button, link and message
 * text come from RemoteConfigManager keys. Confirming sends analytics, starts the waiting
 * animation and, on API 33 and above, requests POST_NOTIFICATIONS; on older devices it finishes
 * the step straight away. A granted result sends approve analytics and has the logic object
 * register for push, which calls back onFinishStep. A denied result sends decline analytics and
 * finishes directly. finishStep refreshes the widget, then on the UI thread stops the animation
 * and tells the inherited listener to move on. The underlined link skips through onNoThanksClicked
 * instead.
 */
package com.zenbezo.cal4u.ui.onboarding;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentOnboardingPersonalPushBinding;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.ui.widget.CalWidgetLogic;

public class CALOnboardingPersonalPushFragment extends CALOnboardingBaseFragment implements CALOnboardingPersonalPushLogic.PushStepListener {

    /**
     * Starts as the screen's own name. sendApproveAnalytics and sendDeclineAnalytics overwrite it,
     * so getScreenName afterwards returns the last analytics screen name.
     */
    private String screenName;

    private FragmentOnboardingPersonalPushBinding binding;
    /**
     * Created in onViewCreated. A permission result therefore depends on the view having been
     * created.
     */
    private CALOnboardingPersonalPushLogic logic;
    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before delegating, so the value is already in place for anything in the base view
        // creation that reads getScreenName.
        screenName = getString(R.string.onboarding_personal_push_screen_name);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself is passed as both the LifecycleOwner for the LiveData observer and
        // the PushStepListener that receives onFinishStep.
        logic = new CALOnboardingPersonalPushLogic(this, viewModel, this);
    }

    @Override
    public void onButtonClicked() {
        sendOnboardingAnalytics(getScreenName(), true, getString(R.string.general_action_name_confirm), "");
        // The animation keeps running until completeStep stops it, on every path that reaches
        // finishStep.
        playWaitingAnimation();
        openPersonalPushNativePopup();
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_push_onboarding;
    }

    @Override
    public String getTitleText() {
        return RemoteConfigManager.getInstance().getParameter("OnBoardingPushAuthorizationTitle");
    }

    @Override
    public String getButtonText() {
        return RemoteConfigManager.getInstance().getParameter("OnBoardingPushAuthorizationButton");
    }

    @Override
    public int getThemeColorInt() {
        return getContext().getColor(R.color.cyan);
    }

    @Override
    public Drawable getBackground() {
        return requireActivity().getDrawable(R.drawable.ic_onboarding_personal_push_bg);
    }


    @Override
    public View getContentView() {
        // Inflated with no parent and not attached; the base decides where the returned root goes.
        binding = (FragmentOnboardingPersonalPushBinding) DataBindingUtil.inflate((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.fragment_onboarding_personal_push, null, false);

        String underlineText = RemoteConfigManager.getInstance().getParameter("OnBoardingPushAuthorizationLink");
        SpannableString content = new SpannableString(underlineText);
        // The span covers the whole string: a link text of 10 characters is underlined from index
        // 0 to 10. Flags of 0 leave the span at its default behaviour.
        content.setSpan(new UnderlineSpan(), 0, underlineText.length(), 0);
        binding.noThanksButton.setText(content);
        binding.noThanksButton.setOnClickListener(this::onRemindLaterClicked);
        return binding.getRoot();
    }

    private void onRemindLaterClicked(View view) {
        skipOnboarding();
    }


    @Override
    public String getAnalyticsParam() {
        return CALAnalyticParametersKey.pushAuthorizationOnboarding;
    }

    @Override
    public void onViewInflated() {
        // Uses binding, so getContentView must already have run before this callback.
        binding.titleText.setText(RemoteConfigManager.getInstance().getParameter("OnBoardingPushAuthorizationMessage"));
    }

    @Override
    public void skipOnboarding() {
        // Records the remind-later action before handing control to the inherited listener.
        sendOnboardingAnalytics(getScreenName(), true,
                getString(R.string.onboarding_remind_later_action_name), "");
        if (listener != null) {
            listener.onNoThanksClicked();
        }
    }

    public void openPersonalPushNativePopup() {
        try {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that
            // level no grant is needed, so the step completes at once. Request code 1111 is what
            // onRequestPermissionsResult matches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1111);
            } else {
                finishStep();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1111 is the notification permission request sent above
        if (requestCode == 1111) {
            // Android delivers empty result arrays when the request is interrupted. That case,
            // like an explicit denial, takes the decline path.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sendApproveAnalytics();
                // The step is not finished here. Completion comes back through
                // PushStepListener.onFinishStep once the token fetch or registration ends.
                logic.prepareRegisterForPush();
            } else {
                sendDeclineAnalytics();
                finishStep();
            }
        }
    }

    private void sendApproveAnalytics() {
        // Reassigns the shared screenName field, not only a local value.
        screenName = getString(R.string.onboarding_push_register_approve);
        String eventName = CALAnalyticParametersKey.pushAuthorizationOnboardingApproved;
        CALAnalyticManager.sendGoogleAnalyticsEvent(eventName, new CALAnalyticsEventData.EventData(
                screenName, getString(R.string.subject_general_value), getString(R.string.onboarding_process_name)));
    }

    private void sendDeclineAnalytics() {
        screenName = getString(R.string.onboarding_push_register_decline);
        String eventName = CALAnalyticParametersKey.pushAuthorizationOnboardingDecline;
        CALAnalyticManager.sendGoogleAnalyticsEvent(eventName, new CALAnalyticsEventData.EventData(
                screenName, getString(R.string.subject_general_value), getString(R.string.onboarding_process_name)));
    }

    @Override
    public void onFinishStep() {
        // Every logic outcome, whether token failure or registration success or failure, lands
        // here and ends the step the same way.
        finishStep();
    }

    public void finishStep() {
        // A late callback may arrive after the fragment detached; it is then ignored.
        // runOnUiThread runs completeStep on the UI thread whichever thread calls finishStep.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The widget is refreshed with the caller's activity before UI work is posted.
        CalWidgetLogic.updateWidgetFromApp(activity);
        activity.runOnUiThread(this::completeStep);
    }

    /**
     * Runs on the UI thread via runOnUiThread, because it touches the animation.
     */
    private void completeStep(){
        stopWaitingAnimation();
        if (listener != null) {
            listener.onButtonClicked();
        }
    }
}
