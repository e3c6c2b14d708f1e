/*
 * Shows the two charges a card can spread, lets the user pick one, and then moves the wizard on to
 * the amount step or to a loan request. The hosting activity supplies ChargeFragmentListener in
 * onAttach. onCreateView inflates the layout, sets up the wizard buttons with the bottom button
 * disabled, and sends screen analytics. onViewCreated then reads the activity-scoped view model,
 * builds CALDebitSpreadingChooseChargeLogic to fill the charge rows, and wires the two row click
 * handlers. The chosen charge is stored as the view model's debit type, and onButtonClicked needs
 * it before it calls openSetAmountFragment.
 */
package com.zenbezo.cal4u.ui.debit_spreading;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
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
import com.zenbezo.cal4u.databinding.FragmentDebitSpreadingChooseChargeBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.request_loan.CALRequestLoanActivity;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALSpanUtil;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * Debit spreading step where the user chooses which charge (previous or next) to spread.
 */

public class CALDebitSpreadingChooseChargeFragment extends CALBaseWizardFragmentNew {

    /**
     * When false, row clicks are ignored, so no debit type is set and the bottom button stays
     * disabled from setBase; init clears it for an ineligible card.
     */
    public boolean chargeEnabled = true;

    /**
     * Implemented by the hosting activity; both methods hand navigation back to it, either to the
     * amount step or with a prepared loan intent.
     */
    public interface ChargeFragmentListener extends WizardCallback {
        void openSetAmountFragment();

        void openLoan(Intent loanIntent);
    }

    /**
     * Cast from the context in onAttach and cleared in onDetach, so handlers that can run after
     * detach check it for null.
     */
    public ChargeFragmentListener listener;
    public FragmentDebitSpreadingChooseChargeBinding binding;
    public CALDebitSpreadingViewModel viewModel;
    /**
     * Built in init; its constructor fills the charge rows at once through the anonymous listener.
     */
    public CALDebitSpreadingChooseChargeLogic logic;

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.delay_billing_payments_delay_billing_selection_screen_name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // The base class's view is what gets returned; the inflated binding root is handed to
        // setContentView instead.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with no parent and attachToParent false, so no container layout params are
        // applied here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debit_spreading_choose_charge, null, false);
        View contentView = binding.getRoot();
        setContentView(contentView);

        // Relies on onAttach having already set listener, since setBase calls it directly.
        setBase();

        sendScreenAnalytics();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup waits for onViewCreated so the view model and logic are created after binding has
        // been inflated in onCreateView.
        init();
    }

    private void init() {
        setTitleNote();

        // Scoped to the activity, so the chosen card and the debit type set here are shared with
        // other fragments of the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(CALDebitSpreadingViewModel.class);

        String cardId = viewModel.getChosenCardForChargeSpreading().getCardUniqueId();
        // Status 123: the card cannot be spread, so charges cannot be selected
        if (viewModel.getCardEligibilityStatusFromHashById(cardId).getStatusCode() == 123) {
            chargeEnabled = false;
        }

        // The constructor calls populateChargeData right away, so these callbacks fire before
        // logic is assigned; they touch only binding and the base button.
        logic = new CALDebitSpreadingChooseChargeLogic(this, viewModel, new CALDebitSpreadingChooseChargeLogic.ChargeLogicListener() {
            @Override
            public void setLastChargeData(String prevDebitMaxSpreadAmount, String prevDebitDate) {
                // The amount goes into rowDate, bolded inside the prefixed sum string at text size
                // 23, and the date goes into rowValue.
                binding.rowDate.setText(CALSpanUtil.setSpannableStringBoldWithSize(prevDebitMaxSpreadAmount, getString(R.string.debit_spreading_choose_charge_sum_prefix, prevDebitMaxSpreadAmount), 23));
                binding.rowValue.setText(prevDebitDate);
            }

            @Override
            public void setNextChargeData(String nextDebitMaxSpreadAmount, String nextDebitDate) {
                binding.summaryValue.setText(CALSpanUtil.setSpannableStringBoldWithSize(nextDebitMaxSpreadAmount, getString(R.string.debit_spreading_choose_charge_sum_prefix, nextDebitMaxSpreadAmount), 23));
                binding.summaryText.setText(nextDebitDate);
            }

            @Override
            public void setBottomButtonEnabled( boolean enabled) {
                setButtonEnable(enabled);
            }

            @Override
            public void setCardCannotBeSpreadNoteVisible() {
                binding.chargeText.setText(getString(R.string.debit_spreading_card_cannot_be_spread_note));
                binding.chargeLayout.setVisibility(View.VISIBLE);
            }
        }, getContext());

        // summaryLayout selects index 0 (Prev) and footerLayout selects index 1 (Next).
        binding.summaryLayout.setOnClickListener(new onChargeClicked(0));
        binding.footerLayout.setOnClickListener(new onChargeClicked(1));

        // Uses the chosen card's company description and last four digits as the wizard subtitle.
        listener.setSubTitle(viewModel.getChosenCardForChargeSpreading().getCompanyDescription(), viewModel.getChosenCardForChargeSpreading().getLast4Digits());
    }

    /**
     * Click handler for one charge row: chargeIndex 0 means the previous charge and 1 the next,
     * and any other value only enables the button.
     */
    public class onChargeClicked implements View.OnClickListener {

        public int chargeIndex;

        private onChargeClicked(int _chargeIndex) {
            chargeIndex = _chargeIndex;
        }

        @Override
        public void onClick(View v) {
            // Enables the bottom button and records the debit type; the chosen row is drawn at
            // full opacity and the other is dimmed to 0.3.
            if (chargeEnabled) {
                setButtonEnable(true);
                switch (chargeIndex) {
                    case 0:
                        viewModel.setDebitType(CALDebitSpreadingViewModel.DEBIT_TYPE.Prev);
                        binding.footerLayout.setAlpha(0.3f);
                        binding.summaryLayout.setAlpha(1f);
                        break;
                    case 1:
                        viewModel.setDebitType(CALDebitSpreadingViewModel.DEBIT_TYPE.Next);
                        binding.summaryLayout.setAlpha(0.3f);
                        binding.footerLayout.setAlpha(1f);
                        break;
                }
            }
        }
    }

    /**
     * Bolds the title_note_part substring inside the full title note and writes the result to
     * footerText.
     */
    public final void setTitleNote() {
        String sectionToMakeBold = getString(R.string.debit_spreading_choose_charge_title_note_part);
        String stringToSet = getString(R.string.debit_spreading_choose_charge_title_note_full);

        SpannableString spannableString = CALSpanUtil.setSpannableStringBold(sectionToMakeBold, stringToSet);

        binding.footerText.setText(spannableString);
    }

    private void sendScreenAnalytics() {
        // One event object serves both sends; the outbound-link parameter is added only after the
        // screenVisible event has gone out, so the order of these steps matters.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.delay_billing_payments_delay_billing_selection_screen_name),
                getString(R.string.service_value), getString(R.string.delay_billing_payments_process_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        eventData.addExtraParameter(getString(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.delayBillingPaymentsCardSelected, eventData);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the context does not implement ChargeFragmentListener, the cast throws, the error is
        // only logged, and listener stays null.
        try {
            listener = (ChargeFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), "must implement CALDebitSpreadingChooseChargeFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private void setBase() {
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);

        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        setButtonText(getString(R.string.debit_spreading_choose_charge_bottom_button));
        setUnderlinedTextButton(getString(R.string.debit_spreading_choose_charge_link_button));

        // Starts disabled until a row click enables it; the logic can also disable it for an
        // ineligible card.
        setButtonEnable(false);

    }

    @Override
    public void onUnderlinedTextButtonClicked() {

        Intent intent = new Intent(getActivity(), CALRequestLoanActivity.class);
        // The card id is put on the loan intent only when isCardCalIssuer is true; otherwise the
        // intent carries no cardUniqueId extra.
        if (viewModel.getChosenCardForChargeSpreading().isCardCalIssuer()) {
            intent.putExtra("cardUniqueId", viewModel.getChosenCardForChargeSpreading().getCardUniqueId());
        }

        // Skipped once detached; the analytics event below is sent either way.
        if (listener != null) {
            listener.openLoan(intent);
        }

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.delay_billing_payments_delay_billing_selection_screen_name),
                null, getString(R.string.delay_billing_payments_process_value),
                getString(R.string.delay_billing_payments_start_instant_loan_action), true);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

    }

    @Override
    public void onButtonClicked() {

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.delay_billing_payments_delay_billing_selection_screen_name),
                getString(R.string.service_value), getString(R.string.delay_billing_payments_process_value),
                getString(R.string.delay_billing_payments_update_monthly_billing_charge_action), true);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

        // Analytics is sent on every press, but navigation needs both an attached listener and a
        // chosen debit type, so a press before any row click does nothing more.
        if (listener != null && viewModel.getDebitType() != null) {
            listener.openSetAmountFragment();
        }
    }
}
