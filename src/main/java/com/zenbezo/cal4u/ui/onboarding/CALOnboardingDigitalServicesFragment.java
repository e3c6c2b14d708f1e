/*
 * Supplies the base onboarding fragment with this step's texts, icon, background and analytics
 * key. It builds a content view of two checkbox rows plus an update-e-mail action, which is passed
 * to the listener. refresh sets the rows: the first is always shown and checked, and the second is
 * shown and checked only when the view model reports a Bank Hapoalim customer. On the main button,
 * the rows that are checked and visible become a list of services sent through the view model. An
 * empty list skips the step, success calls the base click, and failure shows an error.
 */
package com.zenbezo.cal4u.ui.onboarding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.update_user_email.CALDigitalServicesDataParams;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.databinding.FragmentOnboardingDigitalServicesBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.ArrayList;

/**
 * Onboarding step that joins the digital (paperless) billing: the card company's mail (type 1)
 * and, for Bank Hapoalim customers, the bank's mail (type 76). The e-mail can be updated first.
 */
public class CALOnboardingDigitalServicesFragment extends CALOnboardingBaseFragment {

    public static final int CAL_MAIL_TYPE = 1;
    public static final int POALIM_MAIL_TYPE = 76;

    private String screenName;
    private FragmentOnboardingDigitalServicesBinding binding;

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the base onCreateView runs. Until then, getScreenName returns null.
        screenName = getString(R.string.join_to_cal_digital_services);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_operations_menu_change_mail;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.join_to_cal_digital_services);
    }

    @Override
    public String getButtonText() {
        return getString(R.string.confirm);
    }

    @Override
    public Drawable getBackground() {
        return getContext().getDrawable(R.drawable.ic_onboarding_banking_channels_bg);
    }

    @Override
    public View getContentView() {
        binding = (FragmentOnboardingDigitalServicesBinding) DataBindingUtil.inflate((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.fragment_onboarding_digital_services, null, false);
        binding.actionText.setText(getString(R.string.update_mail_popup_title));
        binding.actionText.setOnClickListener(v -> listener.onUpdateEmail());
        // Gives the rows their state before the root is returned. refresh can be called again
        // later, once binding is set.
        refresh();
        return binding.getRoot();
    }

    /**
     * Shows the rows again, e.g. after the e-mail was updated.
     */
    public void refresh() {
        // Relies on binding, so calling refresh before getContentView has run throws a
        // NullPointerException.
        binding.firstTitle.setText(getString(R.string.join_to_cal_digital_services));
        binding.firstCheckBox.setChecked(true);
        binding.firstContainer.setVisibility(View.VISIBLE);

        // A missing view model counts as not Hapoalim, so only the first row is shown.
        boolean isBankHaPoalim = viewModel != null && viewModel.isBankHaPoalim();
        binding.secondTitle.setText(getString(R.string.join_to_poalim_digital_services));
        binding.secondCheckBox.setChecked(isBankHaPoalim);
        // GONE rather than INVISIBLE, so the hidden row takes up no space.
        binding.secondContainer.setVisibility(isBankHaPoalim ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getAnalyticsParam() {
        return CALAnalyticParametersKey.paperlessBillingOnboarding;
    }

    @Override
    public void onButtonClicked() {
        ArrayList<CALDigitalServicesDataParams.DigitalService> digitalServices = new ArrayList<>();
        if (binding.firstCheckBox.isChecked())
            digitalServices.add(getDigitalService(CAL_MAIL_TYPE));
        // The visibility check keeps a hidden second row out even if its box is checked. refresh
        // also unchecks the box in that case.
        if (binding.secondContainer.getVisibility() == View.VISIBLE && binding.secondCheckBox.isChecked())
            digitalServices.add(getDigitalService(POALIM_MAIL_TYPE));

        // Nothing chosen is the same as skipping the step.
        if (digitalServices.isEmpty()) {
            skipOnboarding();
            return;
        }

        // Example: with both rows checked, the services are 1 and 76 in that order; with only the
        // first row checked, just 1 is sent.
        CALDigitalServicesDataParams params = new CALDigitalServicesDataParams();
        params.setDigitalServices(digitalServices);
        playWaitingAnimation();
        viewModel.getUpdateDigitalServicesData(params).observe(getViewLifecycleOwner(), new CALObserver<>(new CALObserver.ChangeListener<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult>() {
            @Override
            public void onSuccess(CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult result) {
                stopWaitingAnimation();
                // The qualified super calls the base fragment's onButtonClicked from inside the
                // anonymous listener, which moves onboarding on.
                CALOnboardingDigitalServicesFragment.super.onButtonClicked();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                showContinueError(errorData);
            }
        }));
    }

    /**
     * Builds one service entry for the given code with registration type 1. Both rows use it.
     */
    private CALDigitalServicesDataParams.DigitalService getDigitalService(int serviceCode) {
        CALDigitalServicesDataParams.DigitalService digitalService = new CALDigitalServicesDataParams.DigitalService();
        digitalService.setServiceCode(serviceCode);
        digitalService.setRegistrationType(1);
        return digitalService;
    }
}
