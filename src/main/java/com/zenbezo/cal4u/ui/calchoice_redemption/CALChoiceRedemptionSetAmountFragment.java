/*
 * Collects the redemption amount in a wizard step. The amount is parsed from the formatted input,
 * checked by CALCalChoiceRedemptionSetAmountLogic, and passed to that logic only when valid. The
 * logic calls back through LogicListener to show errors, range notes and bottom notes, to toggle
 * the waiting animation and to move on to the details step. The ViewModel belongs to the activity,
 * so the requested process and the last requested amount are shared with the other steps. The host
 * activity is reached through SetAmountFragmentListener, which is set on attach and cleared on
 * detach.
 */
package com.zenbezo.cal4u.ui.calchoice_redemption;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.calchoice_redemption.CALCalChoiceRedemptionViewModel;
import com.zenbezo.cal4u.databinding.FragmentCalchoiceRedemptionSetAmountBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALAmountEditText;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALChoiceRedemptionSetAmountFragment extends CALBaseWizardFragmentNew
{
    public FragmentCalchoiceRedemptionSetAmountBinding binding;
    /**
     * Taken from the activity's ViewModelProvider in init, so it is the same instance the other
     * wizard steps use.
     */
    public CALCalChoiceRedemptionViewModel viewModel;
    public CALCalChoiceRedemptionSetAmountLogic logic;
    /**
     * Starts at 0.0. validateAmount overwrites it only when the text parses, so a failed parse
     * leaves the last parsed value in place and marks it invalid.
     */
    public Double amount = 0.0;
    /**
     * Result of the latest validateAmount call; it is false until the first validation runs.
     */
    public boolean amountValid;

    public SetAmountFragmentListener listener;

    public String requestedProcess;


    public CALChoiceRedemptionSetAmountFragment() {}

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            // The host activity must implement SetAmountFragmentListener. If the cast fails, the
            // exception is only logged and listener is not assigned.
            listener = (SetAmountFragmentListener) context;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            CALLog.d(context.toString(), "must implement CALChoiceRedemptionSetAmountFragmentListener");
        }
    }

    @Override
    public String getAnalyticsScreenName()
    {
        return getString(R.string.calchoice_repayment_screen_name_repayment_amount);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The base class builds the wizard frame. The inflated binding root is placed inside that
        // frame through setContentView, which is why the base view is returned rather than the
        // binding root.
        View baseView = super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with no parent and without attaching, because setContentView below inserts the
        // root into the base layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calchoice_redemption_set_amount, null, false);

        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setButtonText(getString(R.string.next3));
        setContentView(binding.getRoot());

        return baseView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the view exists, because init uses the binding and getActivity.
        init();
    }

    private void init()
    {
        viewModel = new ViewModelProvider(getActivity()).get(CALCalChoiceRedemptionViewModel.class);
        requestedProcess = viewModel.getRequestedProcess();
        // The logic receives the LogicListener as its view, so every UI change it requests goes
        // through the callbacks at the end of this class.
        logic = new CALCalChoiceRedemptionSetAmountLogic(this, viewModel, new LogicListener(), getContext(), requestedProcess);

        binding.amountInput.setListener(new AmountEditTextListener());
        binding.amountInput.setTextColor(R.color.white);
        binding.amountInput.setBottomLineColor(R.color.white);

        setupCopyButton();

        sendScreenAnalytics();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The requested amount is stored in the ViewModel just before navigating to the details
        // step. Returning to this step therefore refills the field, and an empty string means
        // there is nothing to restore.
        if (!viewModel.getRequestedAmount().equals(""))
        {
            binding.amountInput.setAmountText(viewModel.getRequestedAmount());
        }

        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
    }

    @Override
    public void onButtonClicked()
    {
        // Validation must run before the check below. amountValid holds the result of the latest
        // validation.
        validateAmount();
        // Clearing focus comes after validation so the parsed text reflects the final input.
        binding.amountInput.clearFocus();

        // Moves on only while attached and only for an amount the logic accepted. Otherwise
        // nothing happens here, and any error display is left to the logic's callbacks.
        if(listener != null && amountValid)
        {
            sendSelectAmountAnalytics();
            logic.onBottomButtonClicked(amount);
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener  = null;
    }

    private void setupCopyButton()
    {
        binding.thirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.amountInput.setValueCopied();
                // Fills the field with the logic's maximum value in its String.valueOf form.
                // setValueCopied is called on the input first.
                binding.amountInput.setAmountText(String.valueOf(logic.getMaxValue()));
            }
        });
    }

    public final void validateAmount()
    {
        // Thousands formatting is stripped by CALUtils before parsing, so displayed grouping does
        // not break Double.parseDouble.
        String amountNumberString = CALUtils.getAmountWithoutThousandFormat(binding.amountInput.getAmountText());

        try
        {
            amount = Double.parseDouble(amountNumberString);
            // Reached only if the parse succeeds. The catch below also treats any exception thrown
            // by isAmountValid as an invalid amount.
            amountValid = logic.isAmountValid(amount);
        }
        catch (Exception e)
        {
            // unparsable input keeps the previous amount but is not valid
            amountValid = false;
        }
    }

    // Analytics

    private void sendScreenAnalytics()
    {
        String screenName = getString(R.string.calchoice_repayment_screen_name_repayment_amount);
        String service = getString(R.string.service_value);
        String process = getString(R.string.calchoice_repayment_process);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, service, process);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);

        // The extra outbound-link parameter is added only after the screen-visible event has been
        // sent.
        eventData.addExtraParameter(getString(R.string.outbound_link_key), getString(R.string.outbound_link_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.calchoiceRepaymentDateSelected, eventData);
    }

    public final void sendSelectAmountAnalytics()
    {
        String screenName = getString(R.string.calchoice_repayment_screen_name_repayment_amount);
        String service = getString(R.string.service_value);
        String process = getString(R.string.calchoice_repayment_process);
        String actionName = getString(R.string.calchoice_repayment_select_amount_action_name);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, service, process, actionName, true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    // Listeners

    public class AmountEditTextListener implements CALAmountEditText.AmountEditTextListener
    {
        @Override
        public void onPencilImageClicked() {}

        @Override
        public void onTextChanged(String text)
        {
            // Hides the error area shown by setAmountEditTextError as soon as the user edits the
            // text.
            binding.infoLayout.setVisibility(View.GONE);
        }

        @Override
        public void onFocusChanged(boolean hasFocus) {}
    }

    public class LogicListener implements CALCalChoiceRedemptionSetAmountLogic.SetAmountView
    {
        @Override
        public void playWaitingAnimation()
        {
            listener.playWaitingAnimation();
        }

        @Override
        public void stopWaitingAnimation()
        {
            listener.stopWaitingAnimation();
        }

        @Override
        public void setAmountEditTextError(String errorMessage)
        {
            binding.infoLayout.setVisibility(View.VISIBLE);
            binding.amountTitle.setText(errorMessage);

            // The error is also spoken, because the change in visibility alone may not be read out
            // by accessibility services.
            binding.infoLayout.announceForAccessibility(errorMessage);
        }

        @Override
        public void setAmountEditTextRangeNote(String note)
        {
            binding.infoTitle.setVisibility(View.VISIBLE);
            binding.infoTitle.setText(note);
        }

        @Override
        public void setBottomNote1Text(String text)
        {
            binding.firstText.setText(text);
        }

        @Override
        public void setBottomNote1Visibility(int flag)
        {
            // flag is a View visibility constant, applied to the whole content layout that holds
            // the first note.
            binding.contentLayout.setVisibility(flag);
        }

        @Override
        public void setBottomNote2Text(String text)
        {
            binding.secondText.setText(text);
        }

        @Override
        public void setBottomNote2Visibility(int flag)
        {
            binding.footerLayout.setVisibility(flag);
        }

        @Override
        public void openCalChoiceRedemptionDetailsFragment()
        {
            if(listener != null)
            {
                // Stores the formatted text as displayed, not the parsed Double, so onResume can
                // put it back unchanged.
                viewModel.setRequestedAmount(binding.amountInput.getAmountText());
                listener.openCalChoiceRedemptionDetailsFragment();
            }
        }

        @Override
        public void displayFullScreenError(CALErrorData errorData)
        {
            // The full-screen error is shown with a fixed OK button label from resources.
            listener.displayFullScreenError(errorData, getString(R.string.cards_not_exist_popup_ok_button));
        }
    }

    /**
     * Implemented by the host activity, which adds navigation to the details step on top of the
     * wizard callbacks.
     */
    public interface SetAmountFragmentListener extends WizardCallback
    {
        void openCalChoiceRedemptionDetailsFragment();
    }
}
