/*
 * Lets the user enter the amount to spread for the chosen card, validates it, and passes it to
 * CALDebitSpreadingSetAmountLogic to continue the wizard. The logic receives an AmountView whose
 * callbacks fill the edit text and notes, show errors, run the waiting animation and open the
 * payment step through the host activity. amountValid is the shared flag: validateAmount sets it
 * from logic.isAmountValid and every text change clears it. onButtonClicked validates again before
 * it submits anything. Whether the welcome screen was shown, read from the activity-scoped view
 * model, decides between host-sent and direct analytics and whether the right button is hidden.
 */
package com.zenbezo.cal4u.ui.debit_spreading;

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
import com.zenbezo.cal4u.data.view_models.debit_spreading.CALDebitSpreadingViewModel;
import com.zenbezo.cal4u.databinding.FragmentDebitSpreadingSetAmountBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALAmountEditText;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALDebitSpreadingSetAmountFragment extends CALBaseWizardFragmentNew {
    public FragmentDebitSpreadingSetAmountBinding binding;
    public CALDebitSpreadingViewModel viewModel;
    public CALDebitSpreadingSetAmountLogic logic;
    /**
     * Set in onAttach when the host implements the interface, and reset to null in onDetach.
     */
    public CALDebitSpreadingSetAmountFragment.SetAmountFragmentListener listener;

    /**
     * Starts false, is set by validateAmount and is cleared on each text change, so a submit only
     * proceeds after a fresh successful validation.
     */
    public boolean amountValid = false;

    public interface SetAmountFragmentListener extends WizardCallback {
        void openCALSetPaymentFragment();
        void sendPencilImageClickedAnalytics();
        void sendBottomErrorTextAnalytics(String bottomNoteError);
    }

    public CALDebitSpreadingSetAmountFragment() {
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.delay_billing_payments_amount_selection_screen_name);
    }

    public static CALDebitSpreadingSetAmountFragment newInstance() {
        Bundle args = new Bundle();

        CALDebitSpreadingSetAmountFragment fragment = new CALDebitSpreadingSetAmountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof CALDebitSpreadingSetAmountFragment.SetAmountFragmentListener) {
            listener = (CALDebitSpreadingSetAmountFragment.SetAmountFragmentListener) context;
        } else {
            try {
                // For a host that does not implement the interface, this cast throws, the
                // exception is logged, and listener stays null.
                listener = (CALDebitSpreadingSetAmountFragment.SetAmountFragmentListener) context;
            } catch (Exception e) {
                e.printStackTrace();
                CALLog.d(context.toString(), "must implement CALDebitSpreadingSetAmountFragmentListener");
            }
        }
    }

    @Override
    public void onButtonClicked() {
        // Validates again on every press; when the amount is invalid, the error is shown and
        // nothing is submitted or tracked.
        validateAmount();

        if(amountValid) {
            // The logic receives the amount with its formatting stripped, the same form
            // validateAmount checked.
            String amount = CALUtils.getAmountWithoutDecimalOrThousandFormat(binding.amountEditText.getAmountText());
            logic.onButtonClicked(amount);

            // After a welcome screen, the host sends the analytics; otherwise an actionTaken event
            // is sent directly.
            if (viewModel.isShowWelcomeScreen()) {

                listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.delay_charge_process_name), true,
                        getString(R.string.delay_charge_amount_selection_screen_button_action_name), null);

            } else {
                CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(getString(R.string.delay_billing_payments_amount_selection_screen_name), getString(R.string.service_value),
                        getString(R.string.delay_billing_payments_process_value), getString(R.string.delay_billing_payments_submit_amount_action), true);
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, data);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The root of the parentless binding is passed to the base class, while the base's view is
        // the one returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debit_spreading_set_amount, null, false);

        setContentView(binding.getRoot());

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init creates viewModel, logic and listener hookups, and sendScreenAnalytics and setBase
        // both depend on them.
        init();
        sendScreenAnalytics();
        setBase();
    }

    private void init() {
        viewModel = new ViewModelProvider(getActivity()).get(CALDebitSpreadingViewModel.class);
        // Bridges the logic to this screen's views, and forwards error, waiting-animation and
        // navigation requests to the host activity.
        logic = new CALDebitSpreadingSetAmountLogic(this, viewModel, new CALDebitSpreadingSetAmountLogic.AmountView() {
            @Override
            public void setAmountEditText(String selectedCardAmount) {
                binding.amountEditText.setAmountText(selectedCardAmount);
            }

            @Override
            public void setAmountEditTextNote(String amountsEditTextNote) {
                binding.amountEditTextNote.setText(amountsEditTextNote);
            }

            @Override
            public void setMultipleEditTextNote(String multipleAmountEditBoxText) {
                // The multiple-amount note is made visible only when the logic supplies text for
                // it.
                binding.multipleEditTextNote.setVisibility(View.VISIBLE);
                binding.multipleEditTextNote.setText(multipleAmountEditBoxText);
            }

            @Override
            public void clearAmountEditTextError() {
                binding.amountEditTextErrorLayout.setVisibility(View.GONE);
            }

            @Override
            public void showBottomNote(String note) {
                // Reports the note text to analytics before it is displayed.
                listener.sendBottomErrorTextAnalytics(note);
                binding.bottomNoteText.setText(note);

                binding.bottomNoteText.setVisibility(View.VISIBLE);
                binding.bottomNoteImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void displayFullScreenError(CALErrorData serviceError) {
                listener.displayFullScreenError(serviceError);
            }

            @Override
            public void displayPopupError(CALErrorData serviceError) {
                listener.displayPopupError(serviceError);
            }

            @Override
            public void playWaitingAnimation() {
                listener.playWaitingAnimation();
            }

            @Override
            public void stopWaitingAnimation() {
                listener.stopWaitingAnimation();
            }

            @Override
            public void openCALSetPaymentFragment() {
                // Navigation is skipped if the fragment is no longer attached.
                if(listener != null) {
                    listener.openCALSetPaymentFragment();
                }
            }
        }, getContext());

        binding.amountEditText.setShowZeroWhenEmpty(true);
        binding.amountEditText.setListener(new CALAmountEditText.AmountEditTextListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {

            }

            @Override
            public void onTextChanged(String text) {
                // Any edit invalidates the last result and hides the old error until the next
                // validation.
                amountValid = false;
                binding.amountEditTextErrorLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPencilImageClicked() {
                // Only analytics are sent; the edit text handles the edit action itself.
                listener.sendPencilImageClickedAnalytics();
            }
        });
        binding.amountEditText.setTextColor(R.color.white);
        binding.amountEditText.setBottomLineColor(R.color.powder_blue);

        // Runs validation both when the field gains focus and when it loses it.
        binding.amountEditText.setOnFocusChangeListener((v, hasFocus) -> {
            onAmountFocusChanged(v, hasFocus);
        });

        listener.setSubTitle(viewModel.getChosenCardForChargeSpreading().getCompanyDescription(), viewModel.getChosenCardForChargeSpreading().getLast4Digits());
    }

    /**
     * hasFocus is ignored, so every focus change triggers a full validation.
     */
    public final void onAmountFocusChanged(View v, boolean hasFocus) {
        //check if amount is valid on every focus change
        validateAmount();
    }

    private void validateAmount() {
        String amountStr = CALUtils.getAmountWithoutDecimalOrThousandFormat(binding.amountEditText.getAmountText());

        int amount = 0;

        // An empty string shows the empty-amount error and leaves amountValid unchanged.
        if(amountStr.equals("")) {
            showAmountError(getString(R.string.debit_spreading_set_amount_empty_error));
        } else {
            try {
                // If parsing fails, amount stays 0; for example, 3000000000 exceeds the int range,
                // so 0 is passed to isAmountValid instead.
                amount = Integer.parseInt(amountStr);
            } catch (Exception e) {
            }

            // The logic owns the allowed range and supplies the matching error text through
            // getErrorTxt.
            amountValid = logic.isAmountValid(amount);

            if (!amountValid) {
                showAmountError(logic.getErrorTxt());
            }
        }
    }

    public final void showAmountError(String errorTxt) {
        binding.amountEditTextErrorLayout.setVisibility(View.VISIBLE);
        binding.amountEditTextError.setText(errorTxt);
        // The error is announced so screen-reader users hear it without moving focus.
        binding.amountEditTextError.announceForAccessibility(errorTxt);
    }

    private void setBase() {
        // Only the welcome-screen flow hides the right button, while the left button is always
        // Close.
        if(viewModel.isShowWelcomeScreen()) {
            listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        }

        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);

        setButtonText(getString(R.string.debit_spreading_set_sum_bottom_button));
    }

    private void sendScreenAnalytics() {
        if(viewModel.isShowWelcomeScreen()) {

            listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.delay_charge_process_name),
                    false, null, getString(R.string.delay_charge_amount_selection_screen_button_event_name));

        } else {

            CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(getString(R.string.delay_billing_payments_amount_selection_screen_name), getString(R.string.service_value), getString(R.string.delay_billing_payments_process_value));
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, data);

            // Added after screenVisible is sent, so only the billing-selected event carries the
            // empty outbound-link parameter.
            data.addExtraParameter(getString(R.string.outbound_link_key), "");
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.delayBillingPaymentsBillingSelected, data);
        }
    }
}
