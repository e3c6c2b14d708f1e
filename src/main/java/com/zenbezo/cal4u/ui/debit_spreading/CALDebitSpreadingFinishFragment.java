/*
 * Shows the last step of the debit-spreading wizard, with the approved amount, monthly repayment,
 * number of months and approval number. The host activity is attached as a FinishFragmentListener.
 * It sets up the wizard chrome (close button, bottom button text, last-step state and subtitle)
 * and handles both finishing and the credit-solutions link. onCreateView inflates the binding
 * before onViewCreated runs init. This order matters because building CALDebitSpreadingFinishLogic
 * immediately pushes the approved values into the binding through the FinishLogicListener
 * callbacks. The activity-scoped CALDebitSpreadingViewModel holds the state left by earlier wizard
 * steps and also chooses which analytics path is used.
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
import com.zenbezo.cal4u.databinding.FragmentDebitSpreadingFinishBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALDebitSpreadingFinishFragment extends CALBaseWizardFragmentNew {
    public FragmentDebitSpreadingFinishBinding binding;
    /**
     * Set in onAttach from the host context, and reset to null in onDetach so later clicks are
     * ignored.
     */
    public FinishFragmentListener listener;
    public CALDebitSpreadingViewModel viewModel;
    public CALDebitSpreadingFinishLogic logic;

    public CALDebitSpreadingFinishFragment() {
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.delay_billing_payments_success_screen_name);
    }

    /**
     * The arguments Bundle is empty; the screen reads everything from the shared view model
     * instead.
     */
    public static CALDebitSpreadingFinishFragment newInstance() {
        Bundle args = new Bundle();

        CALDebitSpreadingFinishFragment fragment = new CALDebitSpreadingFinishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof CALDebitSpreadingFinishFragment.FinishFragmentListener) {
            listener = (CALDebitSpreadingFinishFragment.FinishFragmentListener) context;
        } else {
            // When the host does not implement the interface, this cast throws ClassCastException,
            // which is caught and logged, so listener stays null.
            try {
                listener = (CALDebitSpreadingFinishFragment.FinishFragmentListener) context;
            } catch (Exception e) {
                e.printStackTrace();
                CALLog.d(context.toString(), "must implement CALDebitSpreadingFinishFragmentListener");
            }
        }
    }

    @Override
    public void onButtonClicked() {
       // The null check skips the finish request once the fragment has been detached.
       if(listener != null) {
           listener.finish();
       }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The binding is inflated without a parent and its root is handed to the base class
        // through setContentView, while the base's own view is what gets returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debit_spreading_finish, null, false);

        // listener is used without a check here, so the host must implement FinishFragmentListener
        // by the time the view is created.
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setButtonText(getString(R.string.finish_wizard));

        binding.rootScrollView.setColor(R.color.transparent);
        // Starts the animated completion view with the finish title and the current theme colour.
        binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.ENABLE_ANIMATION, getString(R.string.debit_spreading_finish_title), getThemeColor());

        setContentView(binding.getRoot());

        // Tells the host that the wizard has reached its final step.
        listener.setLastStep();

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

        // init must run first, because sendSuccessAnalytics reads the viewModel field that init
        // assigns.
        init();
        sendSuccessAnalytics();
    }

    private void init() {
        // Scoping the view model to the activity returns the same instance the earlier wizard
        // steps filled in.
        viewModel = new ViewModelProvider(getActivity()).get(CALDebitSpreadingViewModel.class);
        // The logic constructor calls updateView synchronously, so these callbacks run before the
        // logic field is assigned and depend on the binding created in onCreateView.
        logic = new CALDebitSpreadingFinishLogic(this, viewModel, new CALDebitSpreadingFinishLogic.FinishLogicListener() {
            @Override
            public void setDebitSpreadingAmount(String amountStr) {
                binding.debitSpreadingAmount.setDecimal(false);
                binding.debitSpreadingAmount.setCurrency(CALCurrencyUtil.NIS);
                // The requested amount is shown in NIS with its decimal part removed by
                // getAmountWithoutDecimalFormat.
                binding.debitSpreadingAmount.setText(CALUtils.getAmountWithoutDecimalFormat(amountStr));
            }

            @Override
            public void setMonthlyRepaymentsValue(String monthlyRepaymentsValue) {
                binding.monthlyRepaymentsValue.setCurrency(CALCurrencyUtil.NIS);
                binding.monthlyRepaymentsValue.setText(monthlyRepaymentsValue);
            }

            @Override
            public void setRefundPeriodValueMonths(String refundPeriodValueMonths) {
                binding.refundPeriodValue.setText(refundPeriodValueMonths);
            }

            @Override
            public void setConfirmationNumberTitle(String confirmationNumberTitle) {
                binding.confirmationNumberTitle.setText(confirmationNumberTitle);
            }

            @Override
            public void setRefundPeriodLayoutAccessibility(String months) {
                // Builds one spoken label for the whole row, for example the period title followed
                // by 12 and then the months title.
                String title = getString(R.string.debit_spreading_details_interest_refund_period_title) +
                        months +
                        getString(R.string.debit_spreading_details_interest_refund_period_months_title);
                binding.refundPeriodLayout.setContentDescription(title);
            }

        }, getContext());

        binding.debitSpreadingAmount.setCurrency(CALCurrencyUtil.NIS);

        // Sends an actionTaken analytics event and then opens credit solutions; after detach the
        // click does nothing.
        binding.calCreditLink.setOnClickListener(v -> {
            if(listener != null) {
                CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(getString(R.string.delay_billing_payments_success_screen_name), null,
                        getString(R.string.delay_billing_payments_process_value), getString(R.string.delay_billing_payments_start_credit_lobby_action), true);
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, data);

                listener.openCreditSolutions();
            }
        });

        // Expects the view model to hold a chosen card; its company description and last four
        // digits become the subtitle.
        listener.setSubTitle(viewModel.getChosenCardForChargeSpreading().getCompanyDescription(), viewModel.getChosenCardForChargeSpreading().getLast4Digits());
    }

    private void sendSuccessAnalytics() {

        // After a welcome screen, the host sends the analytics; otherwise the events are sent here
        // directly.
        if(viewModel.isShowWelcomeScreen()) {

            listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.delay_charge_process_name),
                    false, null, getString(R.string.delay_charge_success_screen_event_name));

        } else {

            CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(getString(R.string.delay_billing_payments_success_screen_name), getString(R.string.service_value), getString(R.string.delay_billing_payments_process_value));
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, data);

            // The extra outbound-link parameter is added after the screenVisible event has gone
            // out, so only the success event carries it, and with an empty value.
            data.addExtraParameter(getString(R.string.outbound_link_key), "");
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.delayBillingPaymentsSuccess, data);
        }
    }

    /**
     * Implemented by the host activity, adding finish and credit-solutions navigation to the
     * wizard callbacks.
     */
    public interface FinishFragmentListener extends WizardCallback {
        void finish();
        void openCreditSolutions();
    }
}
