/*
 * Shows the banking-channels screen. onCreateView inflates the layout and wires clicks, then
 * onViewCreated builds CALBankingChannelsFragmentLogic, whose constructor loads the current
 * channel settings at once. Results come back through BankingChannelsFragmentLogicListener, which
 * shows channel rows and the terms text. On confirm, the two required checkboxes are validated,
 * each optional checkbox is mapped to level "3" (yes) or "1" (no), and the levels go to the logic
 * to send. Success closes the activity with RESULT_OK, while errors and the waiting animation are
 * forwarded to the hosting wizard's listener.
 */
package com.zenbezo.cal4u.ui.banking_channels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.view_models.banking_channels.CALBankingChanellsViewModel;
import com.zenbezo.cal4u.databinding.FragmentBankingChannelsBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALSpanUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALBankingChannelsFragment extends CALBaseWizardFragmentNew
{
    // Fragment variables
    public FragmentBankingChannelsBinding binding;
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with the host activity and
     * outlives this fragment's view.
     */
    public CALBankingChanellsViewModel viewModel;
    public CALBankingChannelsFragmentLogic logic;

    //region Validation
    public final boolean validateChannelSelection() {

        // Both checks run even when the first fails, so every missing selection shows its error at
        // once.
        boolean isValid = true;

        // The internet checkbox is forced checked and disabled in onCreateView, so this branch
        // only fires if that setup is altered.
        if (!binding.internetChannel.channelCheckbox.isChecked()) {
            binding.internetChannel.errorText.setVisibility(View.VISIBLE);
            isValid = false;
        }

        if (!binding.acceptConditionCheckbox.isChecked()){
            binding.validationErrorContainer.setVisibility(View.VISIBLE);
            // Screen-reader focus moves to the error so TalkBack users hear why confirm did
            // nothing. OnConditionCheckboxChangedListener hides the container again once the box
            // is checked.
            CALAccessibilityUtils.setAccessibilityFocusToAView(binding.validationErrorContainer);
            CALAccessibilityUtils.setFocusableForAccessibility(binding.validationErrorContainer, true);
            isValid = false;
        }

        return isValid;
    }
    //endregion


    //region Lifecycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The binding's root becomes the content through setContentView, while the view returned
        // to the system is still the one from super.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_banking_channels, container, false);

        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setContentView(binding.getRoot());

        binding.confirmButton.setOnClickListener(new OnConfirmButtonClickedListener());
        // The internet channel is mandatory: it is shown ticked and cannot be unticked.
        binding.internetChannel.channelCheckbox.setEnabled(false);
        binding.internetChannel.channelCheckbox.setChecked(true);

        binding.acceptConditionCheckbox.setOnCheckedChangeListener(new OnConditionCheckboxChangedListener());

        // LinkMovementMethod lets the legal-terms link inside this text receive taps.
        binding.acceptConditionTitle.setMovementMethod(LinkMovementMethod.getInstance());
        binding.acceptConditionTitle.setText(
                CALUtils.getLegalTermsNote(getString(R.string.banking_channels_accept_conditions_text),
                        getString(R.string.legal_terms),
                        getActivity(), CALMetaDataModules.BANKING_CHANNELS_TERMS, "", null));
        
        // A hint is appended to the spoken description, since the inline link cannot be tapped
        // separately with a screen reader.
        binding.acceptConditionTitle.setContentDescription(binding.acceptConditionTitle.getText().toString() + getString(R.string.go_to_conditions));

        // With TalkBack on, tapping the whole title opens the terms page instead, passing the
        // module's ordinal as the topBarTitle extra.
        if (CALAccessibilityUtils.isTalkBackEnabled(getActivity())) {
            binding.acceptConditionTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), CALMoreInfoActivity.class);
                    intent.putExtra("topBarTitle", CALMetaDataModules.BANKING_CHANNELS_TERMS.ordinal());
                    startActivity(intent);
            }});
        }

        CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.titleLayout, 1000);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The logic is built once the binding is already inflated, and the fragment itself is the
        // lifecycle owner for the logic's observers.
        viewModel = new ViewModelProvider(getActivity()).get(CALBankingChanellsViewModel.class);
        logic = new CALBankingChannelsFragmentLogic(viewModel, new BankingChannelsFragmentLogicListener(), this, getContext());
    }
    //endregion


    //region Inner Classes
    public class OnConfirmButtonClickedListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view) {

            // Nothing is sent and no animation starts unless both required checkboxes pass.
            if (validateChannelSelection()) {
                playWaitingAnimation();

                // Level codes are "3" for yes and "1" for no, and these defaults are always
                // replaced by the checks below. Example: with sale ticked and phone and
                // all-accounts unticked, the values are ("1", "3", "1").
                String allExistingAccountsChannelsLevel = "1"; // No
                String salesChannels = "3"; // Yes
                String phoneChannels = "1"; // No

                if (binding.saleChannel.allAccountsCheckbox.isChecked()) {
                    allExistingAccountsChannelsLevel = "3";
                } else {
                    allExistingAccountsChannelsLevel = "1";
                }

                if (binding.saleChannel.channelCheckbox.isChecked()) {
                    salesChannels = "3";
                } else {
                    salesChannels = "1";
                }

                if (binding.phoneChannel.channelCheckbox.isChecked()) {
                    phoneChannels = "3";
                } else {
                    phoneChannels = "1";
                }

                // The argument order matches the logic: all-accounts level, sales level, then
                // phone level, which the logic writes into the phone category.
                logic.sendUpdateChannelsRequest(allExistingAccountsChannelsLevel, salesChannels, phoneChannels);
            }
        }
    }

    public class OnConditionCheckboxChangedListener implements CompoundButton.OnCheckedChangeListener
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            // Checking only hides the error; unchecking does not bring it back, only validation
            // does.
            if (isChecked)
            {
                binding.validationErrorContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the logic's results, and every method writes straight to the binding, so calls must
     * come after onCreateView has inflated it.
     */
    public class BankingChannelsFragmentLogicListener implements CALBankingChannelsFragmentLogic.BankingChannelsCallbacks
    {
        @Override
        public void setPhoneChannelVisibility(int visibility) {
            binding.phoneChannel.channelLayout.setVisibility(visibility);
        }

        @Override
        public void setInternetChannelVisibility(int visibility) {
            binding.internetChannel.channelLayout.setVisibility(visibility);
        }

        @Override
        public void setSalesChannelsMailVisible(boolean isEmailVisbile, boolean isSmsVisible) {
            // The sales row is shown whenever this is called, and only the requested sub-rows are
            // revealed; nothing here hides a row shown earlier.
            binding.saleChannel.channelLayout.setVisibility(View.VISIBLE);

            if (isEmailVisbile) {
                binding.saleChannel.mailLayout.setVisibility(View.VISIBLE);
            }

            if (isSmsVisible) {
                binding.saleChannel.smsLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void setTermsText(String customerId) {
            // CALSpanUtil gets the note word, the note text with customerId filled in, and a span
            // whose tap opens the banking-channels more-info page.
            binding.conditionsText.setText(
                    CALSpanUtil.setSpannableString(
                            getString(R.string.on_boarding_banking_channels_note_word),
                            getString(R.string.on_boarding_banking_channels_note, customerId),
                            true,
                            true,
                            true,
                            false,
                            getContext().getColor(R.color.white),
                            new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    Intent intent = new Intent(getContext(), CALMoreInfoActivity.class);
                                    intent.putExtra("topBarTitle", CALMetaDataModules.BANKING_CHANNELS.ordinal());
                                    startActivity(intent);
                                }
                            },
                            binding.conditionsText));

            binding.conditionsText.setContentDescription(
                    binding.conditionsText.getText().toString() + getString(R.string.go_to_legal_term));

            // This is the same TalkBack fallback as for the accept-condition title: the whole text
            // view opens the page.
            if (CALAccessibilityUtils.isTalkBackEnabled(getActivity())) {
                binding.conditionsText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), CALMoreInfoActivity.class);
                        intent.putExtra("topBarTitle", CALMetaDataModules.BANKING_CHANNELS.ordinal());
                        startActivity(intent);
                    }});
            }
        }

        @Override
        public void onUpdateChannelsSuccess() {
            // RESULT_OK tells whoever started this activity that the channels were saved.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }

        @Override
        public void displayPopupError(CALErrorData errorData) {
            listener.displayPopupError(errorData);
        }

        @Override
        public void displayFullScreenError(CALErrorData errorData) {
            listener.displayFullScreenError(errorData);
        }

        @Override
        public void stopWaitingAnimation() {
            listener.stopWaitingAnimation();
        }
    }

    //endregion

    public static CALBankingChannelsFragment newInstance()
    {
        // The arguments stay empty because the fragment gets its data through the shared view
        // model.
        Bundle args = new Bundle();
        CALBankingChannelsFragment fragment = new CALBankingChannelsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
