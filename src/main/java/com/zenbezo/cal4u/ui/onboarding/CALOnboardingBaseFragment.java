/*
 * Builds each onboarding step from abstract parts. onCreateView takes the wizard frame from the
 * parent and fills its own onboarding layout from the getters. It then puts that layout into the
 * frame as content, calls onViewInflated and reports the screen view. The view model is shared
 * with the activity. Every host action, analytics included, goes through listener, which is null
 * unless the host implements OnboardingListener.
 */
package com.zenbezo.cal4u.ui.onboarding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.view_models.onboarding.CALOnboardingViewModel;
import com.zenbezo.cal4u.databinding.FragmentOnboardingBaseBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * Shared frame of an onboarding step: background, icon, title and the step's own content, with
 * the wizard button. The button sends the step's analytics and advances through the host.
 */
public abstract class CALOnboardingBaseFragment extends CALBaseWizardFragmentNew {

    /**
     * Extends WizardCallback, so one host object can serve both the parent's listener and this
     * one.
     */
    public interface OnboardingListener extends WizardCallback {
        void onRegulationsClicked(int resourceTitle, String processName);

        void onLegalClicked(CALMetaDataModules module, String processName);

        void onUpdateEmail();

        void onButtonClicked();

        void onNoThanksClicked();

        void openContinueErrorPopup(CALErrorData errorData);

        void handleNoAllowedUsingApp();
    }

    /**
     * Hides the parent's listener field. super.onAttach sets that one, and this class sets its own
     * to the same host.
     */
    public OnboardingListener listener;
    public CALOnboardingViewModel viewModel;
    public FragmentOnboardingBaseBinding baseBinding;

    public abstract String getScreenName();

    public abstract int getIconResource();

    public abstract String getTitleText();

    public abstract String getButtonText();

    public abstract Drawable getBackground();

    public abstract View getContentView();

    public abstract String getAnalyticsParam();

    /**
     * Blue as a resolved color int. requireContext throws if this is called while detached.
     */
    public int getThemeColorInt() {
        return requireContext().getColor(R.color.blue);
    }

    /**
     * Called once the step's content is in place.
     */
    public void onViewInflated() {
    }

    @Override
    public String getAnalyticsScreenName() {
        return getScreenName();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnboardingListener) {
            listener = (OnboardingListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Activity scope gives all onboarding steps one CALOnboardingViewModel. The view model
            // stays null when there is no activity.
            viewModel = new ViewModelProvider(getActivity()).get(CALOnboardingViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent builds the frame and its binding first, and the setters below need both.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The root is not attached to container. It enters the frame's content area through
        // setContentView.
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_base, container, false);
        baseBinding.fragmentBg.setImageDrawable(getBackground());
        baseBinding.fragmentIcon.setImageResource(getIconResource());
        baseBinding.fragmentTitle.setText(getTitleText());
        baseBinding.rootScrollView.setBackgroundColor(getThemeColorInt());
        // addView throws if getContentView returns a view that already has a parent.
        baseBinding.fragmentDetailsContainer.addView(getContentView());

        setButtonEnable(true);
        setButtonText(getButtonText());
        setContentView(baseBinding.getRoot());
        onViewInflated();

        // Screen-view event: isActionEvent is false, and the action and error names are empty.
        sendOnboardingAnalytics(getScreenName(), false, "", "");
        return view;
    }

    /**
     * Steps that first talk to the server call this through super once they succeed.
     */
    @Override
    public void onButtonClicked() {
        // The step's analytics event is sent before the host is asked to advance.
        CALAnalyticManager.sendGoogleAnalyticsEvent(getAnalyticsParam(), new CALAnalyticsEventData.EventData(
                getScreenName(), getString(R.string.subject_general_value), getString(R.string.onboarding_process_name)));
        if (listener != null) {
            listener.onButtonClicked();
        }
    }

    public void skipOnboarding() {
        // Sends the same analytics as declineOnboarding. Only the host call that follows differs.
        sendOnboardingAnalytics(getScreenName(), true, getString(R.string.on_boarding_no_thanks), "");
        if (listener != null) {
            listener.onNoThanksClicked();
        }
    }

    /**
     * Declining the rooted-device step means the app can't be used: the host logs out.
     */
    public void declineOnboarding() {
        sendOnboardingAnalytics(getScreenName(), true, getString(R.string.on_boarding_no_thanks), "");
        if (listener != null) {
            listener.handleNoAllowedUsingApp();
        }
    }

    public void showContinueError(CALErrorData errorData) {
        // The waiting animation stops even when errorData is null and no popup opens.
        stopWaitingAnimation();
        if (listener != null && errorData != null) {
            listener.openContinueErrorPopup(errorData);
        }
    }

    public void sendOnboardingAnalytics(String screenName, boolean isActionEvent, String actionName, String errorName) {
        if (listener != null) {
            // Dropped while detached, since listener is null then.
            listener.sendAnalytics(screenName, getString(R.string.onboarding_process_name), isActionEvent, actionName, errorName);
        }
    }
}
