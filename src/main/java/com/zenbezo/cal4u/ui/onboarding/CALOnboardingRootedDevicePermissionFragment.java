/*
 * Onboarding step shown for a rooted device, asking the user to agree to continue. Confirming
 * starts the waiting animation and sends the approval request through the logic object. On
 * success, true is stored against the current customer's external id with
 * CALRootUtils.saveToSharedPref, and the base onButtonClicked advances on the UI thread. On
 * failure, false is stored, the animation stops, the error title and description are replaced with
 * remote-config network texts, and a popup shows. The underlined link calls the inherited
 * declineOnboarding.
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
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentOnboardingRootedDeviceBinding;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALRootUtils;

public class CALOnboardingRootedDevicePermissionFragment extends CALOnboardingBaseFragment implements
        CALOnboardingRootedDevicePermissionLogic.RootedCallback {

    private FragmentOnboardingRootedDeviceBinding binding;
    private String screenName;
    /**
     * Created in onViewCreated; onButtonClicked needs it to be set.
     */
    private CALOnboardingRootedDevicePermissionLogic logic;


    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the base view creation, so getScreenName already has a value during it.
        screenName = getString(R.string.onboarding_rooted_device);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_onboarding_rooted_device;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.on_boarding_rooted_device_title);
    }

    @Override
    public String getButtonText() {
        return getString(R.string.on_boarding_spam_button_confirm);
    }

    @Override
    public int getThemeColorInt() {
        return getContext().getColor(R.color.robin_egg_blue);
    }

    @Override
    public Drawable getBackground() {
        return getContext().getDrawable(R.drawable.ic_onboarding_rooted_device_bg);
    }

    @Override
    public View getContentView() {
        // Inflated unattached, with no parent; the base places the returned root.
        binding = (FragmentOnboardingRootedDeviceBinding) DataBindingUtil.inflate((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.fragment_onboarding_rooted_device, null, false);

        String underlineText = getString(R.string.on_boarding_no_thanks);
        SpannableString content = new SpannableString(underlineText);
        content.setSpan(new UnderlineSpan(), 0, underlineText.length(), 0);
        binding.noThanksButton.setText(content);

        // The link declines rather than skips, unlike the quick-look and push steps, which call
        // skipOnboarding.
        binding.noThanksButton.setOnClickListener(this::onNoThanksClicked);
        return binding.getRoot();
    }

    private void onNoThanksClicked(View view) {
        declineOnboarding();
    }

    @Override
    public void onButtonClicked() {
        playWaitingAnimation();
        // The animation runs until either onNonGenuineOsApprovalSuccess or onErrorArrived stops
        // it.
        logic.sendNonGenuineOSApprovalRequest();
    }

    @Override
    public String getAnalyticsParam() {
        return CALAnalyticParametersKey.rootedDeviceOnboarding;
    }

    @Override
    public void onErrorArrived(CALErrorData errorData) {
        // Both callbacks use this chained session lookup of the customer's external id as the key
        // for the stored approval flag.
        String custExtId = CALApplication.sessionManager.getInitUserData().getUser().getCustExtId();
        // A failed request records false for this customer, the same flag that success sets to
        // true.
        CALRootUtils.saveToSharedPref(CALApplication.getAppContext(), custExtId, false);
        stopWaitingAnimation();
        // The server's own title and description are replaced, so the popup always shows the
        // remote-config network-unavailable texts whatever the failure was.
        errorData.setStatusTitle(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableTitle"));
        errorData.setStatusDescription(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableSubTitle"));
        displayPopupError(errorData);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment serves as both the lifecycle owner for the request's observer and the
        // RootedCallback.
        logic = new CALOnboardingRootedDevicePermissionLogic(this, viewModel, this);
    }

    @Override
    public void onNonGenuineOsApprovalSuccess() {
        String custExtId = CALApplication.sessionManager.getInitUserData().getUser().getCustExtId();
        // Stored before leaving the step, so the approval is saved even if the UI post below does
        // not run.
        CALRootUtils.saveToSharedPref(CALApplication.getAppContext(), custExtId, true);
        getActivity().runOnUiThread(()->{
            stopWaitingAnimation();
            // Calls the base class's onButtonClicked rather than this override, which would resend
            // the approval request. This advances the wizard.
            CALOnboardingRootedDevicePermissionFragment.super.onButtonClicked();
        });
    }
}
