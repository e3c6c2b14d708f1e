/*
 * Runs the wizard step where the user picks how many payments a card debit is spread over, either
 * by dragging a slider or by typing a number. The view model is taken from the activity scope, so
 * the same instance is returned to any fragment of that activity asking for this class. A
 * CALDebitSpreadingSetPaymentsLogic created in onViewCreated receives the chosen count and pushes
 * results back through an anonymous SetPaymentsView that updates the binding. Navigation, errors
 * and analytics go to the host through the listener. Calls must follow the lifecycle order:
 * onAttach sets the listener, onCreateView creates the binding and view model, and onViewCreated
 * creates the logic.
 */
package com.zenbezo.cal4u.ui.debit_spreading;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.debit_spreading.CALDebitSpreadingViewModel;
import com.zenbezo.cal4u.databinding.FragmentDebitSpreadingSetPaymentsBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderView;
import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderViewModel;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALDebitSpreadingSetPaymentsFragment extends CALBaseWizardFragmentNew {
    /**
     * Set in onAttach from the host context and cleared in onDetach; it stays null when the host
     * does not implement the interface.
     */
    public DebitSpreadingSetPaymentsListener listener;
    public CALDebitSpreadingViewModel viewModel;
    public CALDebitSpreadingSetPaymentsLogic logic;
    public FragmentDebitSpreadingSetPaymentsBinding binding;

    private void init() {
        // The view model is scoped to the activity, not to this fragment.
        viewModel = new ViewModelProvider(getActivity()).get(CALDebitSpreadingViewModel.class);
        // Uses the listener at once, so the host must implement the listener interface before this
        // runs.
        listener.stopWaitingAnimation();
    }

    /**
     * The bundle is empty, so this fragment carries no arguments.
     */
    public static CALDebitSpreadingSetPaymentsFragment newInstance() {
        Bundle args = new Bundle();
        CALDebitSpreadingSetPaymentsFragment fragment = new CALDebitSpreadingSetPaymentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left header button closes the wizard, right goes back, and the bottom button gets the submit
     * text.
     */
    private void setBase() {
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        setButtonText(getString(R.string.debit_spreading_amount_spreading_payments_bottom_button));
    }

    private void sendPaymentsSelectionAnalytics() {
        // When the view model is still null, this falls through to the Google Analytics branch
        // instead of the listener branch.
        if (viewModel != null && viewModel.isShowWelcomeScreen()) {
            listener.sendAnalytics(getAnalyticsScreenName(),
                    getString(R.string.delay_charge_process_name),
                    false, null,
                    getString(R.string.delay_charge_payments_selection_screen_event_name));

        } else {
            // One event object serves both sends below; the outbound link parameter is added only
            // after the first send.
            CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                    getString(R.string.delay_billing_payments_payments_selection_screen_name),
                    getString(R.string.service_value),
                    getString(R.string.delay_billing_payments_process_value));
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
            eventData.addExtraParameter(getString(R.string.outbound_link_key), "");
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.delayBillingPaymentsAmountSelected, eventData);
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.delay_billing_payments_payments_selection_screen_name);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface throws ClassCastException here, which
            // is caught and logged, leaving listener null.
            listener = (DebitSpreadingSetPaymentsListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), "must implement CALDebitSpreadingSetPaymentsFragmentListener");
        }
    }

    /**
     * Only two methods are declared here; the other calls made on listener, such as sendAnalytics,
     * setSubTitle and setLeftButtonType, come from WizardCallback.
     */
    public interface DebitSpreadingSetPaymentsListener extends WizardCallback {
        void openCALDebitSpreadingDetailsFragment();

        void sendSliderIsActivatedAnalytics();
    }

    @Override
    public void onButtonClicked() {
        String amount = "";
        try {
            amount = String.valueOf(binding.paymentsSlider.getAmount());
        } catch (Exception ignored) {

        }
        // An empty string means reading the slider amount threw. That case shows the range error
        // instead of submitting.
        if (!amount.isEmpty() && isAmountValid(amount)) {
            // With no listener, the click does nothing at all: no submission and no error message.
            if (listener != null) {
                viewModel.setNumberOfPayments(binding.paymentsSlider.getAmount());
                sendSubmitAnalytics();
                binding.paymentsSlider.hideAmountError();
                // The loader shows and the button stays disabled until the logic calls
                // setWaitLottieVisibility or setMonthlyRepaymentsLayoutVisibility, which both
                // re-enable it.
                binding.calLottie.setVisibility(View.VISIBLE);
                setButtonEnable(false);
                // Passes true to mark a button submission; slider drags and typed values pass
                // false.
                logic.onPaymentsSliderStopTracking(viewModel.getNumberOfPayments(), true);
            }
        } else {
            // The error text is built from the logic's current minimum and maximum payment counts.
            binding.paymentsSlider.setAmountError(getString(R.string.request_loan_error_payment_value,
                    logic.getMinRepayments(), logic.getMaxRepayments()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned is the base class wrapper; the inflated layout is placed inside it by
        // setContentView, which is why the binding is inflated with no parent.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debit_spreading_set_payments, null, false);
        setContentView(binding.getRoot());
        setBase();
        binding.monthlyRepaymentsValue.setDecimal(true);
        binding.monthlyRepaymentsValue.setCurrency(CALCurrencyUtil.NIS);
        // Must run before sendPaymentsSelectionAnalytics, which reads viewModel to choose its
        // analytics path.
        init();
        sendPaymentsSelectionAnalytics();
        binding.paymentsSlider.setEditTextListener(new onFocusChangedLister());
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created here, after onCreateView, because the logic needs the view model and its
        // callbacks touch the binding.
        logic = new CALDebitSpreadingSetPaymentsLogic(this, viewModel,
                new CALDebitSpreadingSetPaymentsLogic.SetPaymentsView() {
                    @Override
                    public void initPaymentsSlider(CALAmountSliderViewModel amountSliderViewModel) {
                        binding.paymentsSlider.initialize(amountSliderViewModel);
                        binding.paymentsSlider.setTextSlides(false);
                        binding.paymentsSlider.setBottomLineVisibility(View.VISIBLE);
                    }

                    // Hiding or showing the loader also re-enables the bottom button, which the
                    // slider and the submit click disable while a result is pending.
                    @Override
                    public void setWaitLottieVisibility(int visibility) {
                        binding.calLottie.setVisibility(visibility);
                        setButtonEnable(true);
                    }

                    @Override
                    public void setMonthlyRepaymentsLayoutVisibility(int visibility) {
                        binding.monthlyRepaymentsLayout.setVisibility(visibility);
                        setButtonEnable(true);
                    }

                    @Override
                    public void setMonthlyRepaymentsValue(String amount) {
                        binding.monthlyRepaymentsValue.setText(amount);
                    }

                    @Override
                    public void setYearlyInterest(String interest) {
                        binding.yearlyInterest.setText(interest);
                    }

                    @Override
                    public void setOnePaymentNote(String note) {
                        // Hidden again in onStartTrackingTouch, so the note only appears once the
                        // logic supplies fresh text.
                        binding.onePaymentNote.setVisibility(View.VISIBLE);
                        binding.onePaymentNote.setText(note);
                    }

                    @Override
                    public void setSumNote(SpannableString note) {
                        binding.sumNote.setVisibility(View.VISIBLE);
                        binding.sumNote.setText(note);
                    }

                    @Override
                    public void openCALDebitSpreadingDetailsFragment() {
                        listener.openCALDebitSpreadingDetailsFragment();
                    }

                    @Override
                    public void displayFullScreenError(CALErrorData calErrorData) {
                        listener.displayFullScreenError(calErrorData);
                    }

                    @Override
                    public void setInterestAccessibility(String monthlyInstallments) {
                        // Reads the title, value and interest texts currently on screen and
                        // announces them joined into one string.
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(binding.monthlyRepaymentsTitle.getText());
                        stringBuilder.append(binding.monthlyRepaymentsValue.getText().toString());
                        stringBuilder.append(binding.yearlyInterest.getText());
                        binding.monthlyRepaymentsLayout.announceForAccessibility(stringBuilder.toString());
                    }
                }, getContext());

        binding.paymentsSlider.setListener(new CALAmountSliderView.AmountSliderListener() {
            @Override
            public void onStartTrackingTouch() {
                binding.onePaymentNote.setVisibility(View.GONE);
                binding.monthlyRepaymentsLayout.setVisibility(View.INVISIBLE);
                binding.calLottie.setVisibility(View.VISIBLE);
                setButtonEnable(false);
            }

            @Override
            public void onProgressChanged(int progress) {
                setButtonEnable(true);
                // Progress here is the slider's raw position, used only for the title text.
                setRepaymentsTitle(progress);
            }

            @Override
            public void onStopTrackingTouch(int progress) {
                binding.paymentsSlider.announceForAccessibility(String.valueOf(progress));
                setButtonEnable(false);
                // Recalculates only when the drag ends, not on every progress change.
                logic.onPaymentsSliderStopTracking(progress, false);
                listener.sendSliderIsActivatedAnalytics();
            }
        });
        binding.paymentsSlider.setThemeColor(this.getThemeColor());
        binding.paymentsSlider.setTextSlides(false);

        // Expects the view model to already hold the card chosen in an earlier step.
        listener.setSubTitle(viewModel.getChosenCardForChargeSpreading().getCompanyDescription(), viewModel.getChosenCardForChargeSpreading().getLast4Digits());

    }

    public final boolean isAmountValid(String value) {
        // Non-numeric or empty text counts as invalid.
        try {
            // Delegates the range check to the logic, so this must not run before onViewCreated
            // has created it.
            return logic.isAmountValid(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public final void sendSubmitAnalytics() {
        // Mirrors the two analytics paths of sendPaymentsSelectionAnalytics, sending a submit
        // action instead of a screen event.
        if (viewModel.isShowWelcomeScreen()) {
            listener.sendAnalytics(getAnalyticsScreenName(),
                    getString(R.string.delay_charge_process_name),
                    true, getString(R.string.delay_billing_payments_submit_number_of_payments_action),
                    null);

        } else {
            CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                    getString(R.string.delay_billing_payments_payments_selection_screen_name),
                    getString(R.string.service_value),
                    getString(R.string.delay_billing_payments_process_value),
                    getString(R.string.delay_billing_payments_submit_number_of_payments_action),
                    true
            );
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

        }
    }

    public final void setRepaymentsTitle(int progress) {
        try {
            // Any exception while reading the slider is swallowed, so the title is updated even
            // then.
            if (isAmountValid(String.valueOf(binding.paymentsSlider.getAmount()))) {
                binding.paymentsSlider.hideAmountError();
            }
        } catch (Exception ignored) {
        }
        // The title string is formatted with the progress value.
        String text = getString(R.string.debit_spreading_details_interest_monthly_repayments_title, progress);
        binding.monthlyRepaymentsTitle.setText(text);
    }

    /**
     * Handles the number typed into the slider's text field.
     */
    public class onFocusChangedLister implements CALAmountSliderView.EditTextListener {

        @Override
        public void onEditTextFirstPressed() {
            // Only the welcome-screen flow reports the first press of the numeric input.
            if (viewModel.isShowWelcomeScreen()) {
                listener.sendAnalytics(getAnalyticsScreenName(),
                        getString(R.string.delay_charge_payments_selection_screen_event_name),
                        true,
                        getString(R.string.activate_numerical_input),
                        null);
            }
        }

        @Override
        public void onAmountEntered(String edited) {
            int minRepayments = logic.getMinRepayments();
            int maxRepayments = logic.getMaxRepayments();
            // Only input that passes the logic's check reaches Integer.parseInt below, so that
            // parse cannot throw here.
            if (isAmountValid(edited)) {
                binding.paymentsSlider.setFromCreate(true);
                // Converts the typed count into a slider position offset from the minimum; for
                // example, with a minimum of 3, typing 8 sets progress to 5.
                binding.paymentsSlider.setProgress(Integer.parseInt(edited) - minRepayments);
                binding.paymentsSlider.hideAmountError();
                binding.paymentsSlider.announceForAccessibility(edited);
                binding.monthlyRepaymentsLayout.setVisibility(View.INVISIBLE);
                binding.calLottie.setVisibility(View.VISIBLE);
                // Passes the typed count itself, not the slider position, and false as for a drag.
                logic.onPaymentsSliderStopTracking(Integer.parseInt(edited), false);
            } else {
                binding.paymentsSlider.setAmountError(getString(R.string.request_loan_error_payment_value,
                        minRepayments, maxRepayments));
                // Invalid input disables submission until a valid value or slider move re-enables
                // the button.
                setButtonEnable(false);

            }
        }
    }

}
