/*
 * An onboarding step where the user grants banking-channel authorizations. It builds its own
 * content from a data-binding layout, and a CALOnboardingAuthorizationsLogic created in
 * onViewCreated fetches the current selections and calls back through notesDisplay to reveal the
 * matching checkboxes. On the button press, validateSelections copies the checkbox states into
 * fields. If both the internet and legal boxes are checked, the logic sends the update; otherwise
 * an error is shown. After the logic reports success through onFinishStep, the fragment sends
 * approval analytics and hands control to the base fragment's button handling.
 */
package com.zenbezo.cal4u.ui.onboarding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.databinding.FragmentOnboardingBankingChannelsBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALSpanUtil;

public class CALOnboardingAuthorizationsFragment extends CALOnboardingBaseFragment implements CALOnboardingAuthorizationsLogic.AuthorizationsView {

    private FragmentOnboardingBankingChannelsBinding binding;
    private String screenName;
    private CALOnboardingAuthorizationsLogic authorizationsLogic;

    /**
     * These approval fields are filled only by validateSelections, and sendUpdateRequest and
     * sendApprovalAnalytics read them afterwards, so validateSelections must run first.
     */
    private boolean internetApproved = false;
    private boolean legalAccepted = false;

    private boolean telephoneApproved = false;
    private boolean emailApproved = false;
    private boolean smsApproved = false;

    @Override
    public Drawable getBackground() {
        return getContext().getDrawable(R.drawable.ic_onboarding_banking_channels_bg);
    }

    @Override
    public String getButtonText() {
        return getString(R.string.on_boarding_banking_channels_button);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.on_boarding_banking_channels_title);
    }

    @Override
    public View getContentView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent and not attached, and the returned root view is
        // left for the base fragment to place.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_banking_channels, null, false);
        // The legal word in the checkbox title becomes a blue clickable span that asks the
        // listener to open the banking-channels terms, passing this screen's name.
        binding.legalCheckBoxTitle.setText(CALSpanUtil.setSpannableString(getString(R.string.on_boarding_banking_channels_legal_word),
                getString(R.string.banking_channels_accept_conditions_text), true, true,
                true, false, getContext().getColor(R.color.blue), new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // pop the banking channels terms
                        if (listener != null) {
                            listener.onLegalClicked(CALMetaDataModules.BANKING_CHANNELS_TERMS, screenName);
                        }
                    }
                }, binding.legalCheckBoxTitle));
        // The note text includes the user's external customer id from the view model, and its
        // clickable span opens the banking-channels regulations by module ordinal.
        binding.noteTitle.setText(CALSpanUtil.setSpannableString(getString(R.string.on_boarding_banking_channels_note_word),
                getString(R.string.on_boarding_banking_channels_note, viewModel.getUserCustExtId()), true, true,
                true, false, getContext().getColor(R.color.blue), new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // pop the banking channels regulations
                        listener.onRegulationsClicked(CALMetaDataModules.BANKING_CHANNELS.ordinal(), screenName);
                    }
                }, binding.noteTitle));

        // The internet box starts checked and cannot be unchecked by the user, so in practice
        // validation depends on the legal box.
        binding.internetCheckBox.setEnabled(false);
        binding.internetCheckBox.setChecked(true);

        // Checking the legal box clears a shown error once validation passes. Unchecking it leaves
        // the error area as it is.
        binding.legalCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (validateSelections()) {
                    hideError();
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_onboarding_banking_channels;
    }

    @Override
    public int getThemeColorInt() {
        return getContext().getColor(R.color.robin_egg_blue);
    }

    @Override
    public String getAnalyticsParam() {
        return CALAnalyticParametersKey.authorizationsOnboarding;
    }

    @Override
    public void notesDisplay(boolean noteDigitalBanking, boolean noteActivity, boolean noteActivityImprovement, boolean noteProvider) {
        if (binding != null) {
            if (noteDigitalBanking) {
                binding.internetCheckBoxLayout.setVisibility(View.VISIBLE);
                binding.internetCheckBox.setChecked(true);
            }

            if (noteActivity) {
                binding.phoneCheckBoxLayout.setVisibility(View.VISIBLE);
                binding.phoneInfoCheckBox.setChecked(true);
            }

            if (noteActivityImprovement) {
                binding.mailBenefitsCheckBoxLayout.setVisibility(View.VISIBLE);
            }

            if (noteProvider) {
                binding.phoneBenefitsCheckBoxLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    /**
     * Refreshes all five approval fields from the checkboxes as a side effect. The result depends
     * only on the internet and legal boxes.
     */
    private boolean validateSelections() {

        internetApproved = binding.internetCheckBox.isChecked();
        legalAccepted = binding.legalCheckBox.isChecked();

        telephoneApproved = binding.phoneInfoCheckBox.isChecked();
        emailApproved = binding.mailBenefitsCheckBox.isChecked();
        smsApproved = binding.smsBenefitsCheckBox.isChecked();

        return internetApproved && legalAccepted;
    }

    private void sendApprovalAnalytics() {
        if (telephoneApproved) {
            sendApprovalAnalytic(getString(R.string.onboarding_approve_telephone_action_name));
        }
        if (emailApproved) {
            sendApprovalAnalytic(getString(R.string.onboarding_approve_email_action_name));
        }
        if (smsApproved) {
            sendApprovalAnalytic(getString(R.string.onboarding_approve_sms_action_name));
        }
    }

    private void sendApprovalAnalytic(String itemName) {
        sendOnboardingAnalytics(screenName, true, itemName, "");
    }

    /**
     * Each SMS and email approval is sent as the string "1" when approved and as null otherwise.
     * Internet and phone approvals are passed as booleans.
     */
    private void sendUpdateRequest() {
        String smsApprovedString = null;
        String emailApprovedString = null;

        if (smsApproved) {
            smsApprovedString = "1";
        }

        if (emailApproved) {
            emailApprovedString = "1";
        }

        authorizationsLogic.sendUpdateChannelsRequest(smsApprovedString, emailApprovedString, internetApproved, telephoneApproved);
    }

    private void showError(String error) {
        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.errorNote.setText(error);
    }

    private void hideError() {
        binding.errorLayout.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the base view is created so the span click handlers and analytics have the
        // screen name.
        screenName = getString(R.string.onboarding_authorizations_screen_name);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creating the logic immediately starts its banking-channels fetch, which later calls
        // notesDisplay on this fragment.
        authorizationsLogic = new CALOnboardingAuthorizationsLogic(this, viewModel, this);
    }

    @Override
    public void onButtonClicked() {
        if (validateSelections()) {
            hideError();
            playWaitingAnimation();

            sendUpdateRequest();
        } else {
            // The internet error takes priority over the legal error. If both boxes were somehow
            // checked, the error text would remain empty.
            String error = "";
            if (!internetApproved) {
                error = getString(R.string.on_boarding_banking_channels_error_internet_unchecked);
            } else if (!legalAccepted){
                error = getString(R.string.on_boarding_banking_channels_error_legal_unchecked);
            }

            showError(error);
            // Scrolls to the bottom so the error layout shown below the checkboxes becomes
            // visible.
            baseBinding.rootScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    @Override
    public void setWaitingAnimation(boolean showWaitingAnimation) {
        if (showWaitingAnimation) {
            listener.playWaitingAnimation();
        } else {
            listener.stopWaitingAnimation();
        }
    }

    @Override
    public void onError(CALErrorData errorData) {
        stopWaitingAnimation();
        displayPopupError(errorData);
    }

    @Override
    public void onFinishStep() {
        // Called from the login callback of the logic class, so the UI work is posted to the main
        // thread. The base onButtonClicked is called explicitly to skip this class's validation
        // override.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendApprovalAnalytics();
                stopWaitingAnimation();
                CALOnboardingAuthorizationsFragment.super.onButtonClicked();
            }
        });
    }
}
