/*
 * Shows the installment choices for the voucher purchase and records the user's pick in the
 * activity-scoped CALDigitalVoucherPurchaseViewModel that the other wizard steps share. init, run
 * from onViewCreated after onCreateView has inflated the binding, builds the option list from the
 * eligibility limits and shows the current count and per-payment amount. Tapping the picker row
 * asks the host listener to open a number picker dialog. The host returns the chosen index through
 * onActivityResult, which writes the count back to the view model and refreshes the text. The
 * wizard button hands control to the host through onPaymentsNumberSubmit.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALDigitalVoucherPurchaseViewModel;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurchaseChoosePaymentsNumberBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * A fragment for the creation of a Voucher side flow.
 * Responsible for displaying available payments options for the chosen voucher according to the specified price.
 */

public class CALDigitalVoucherPurchaseChoosePaymentsNumberFragment extends CALBaseWizardFragmentNew {
    
    /**
     * Obtained from the activity's ViewModelProvider, so it holds the same purchase state the
     * earlier steps filled in.
     */
    public CALDigitalVoucherPurchaseViewModel viewModel;
    public FragmentDigitalVoucherPurchaseChoosePaymentsNumberBinding paymentsNumberBinding;
    /**
     * The hosting activity, cast in onAttach; it stays null if the activity does not implement the
     * interface, and is cleared in onDetach.
     */
    public CALDigitalVoucherPurchaseChoosePaymentsNumberFragment.PaymentsNumberListener listener;
    /**
     * Option labels as strings, indexed by the picker position the dialog returns; null when fewer
     * than two counts are allowed.
     */
    public ArrayList paymentsOptions;
    /**
     * Index of the last option picked in the dialog, exposed through
     * getCurrentSelectedPickerPosition.
     */
    public int selectedPickerPosition = 0;
    
    public interface PaymentsNumberListener extends WizardCallback {
        
        void onPaymentsNumberSubmit();
        
        void openNumberPickerDialog(ArrayList<String> payments);
    }
    
    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.voucher_purchase_payments_selection_screen_name);
    }
    
    private void init() {
        // Scoped to the activity rather than the fragment, so every step of the purchase flow sees
        // one shared instance.
        viewModel = new ViewModelProvider((getActivity())).get(CALDigitalVoucherPurchaseViewModel.class);
        setButtonText(getString(R.string.next3));
        // Options must exist before isCreditPaymentAvailable runs below, since it returns false
        // while the list is null.
        initPaymentsOptions();
        updatePaymentsCountText();
        updateAmountPerPayment();
        
        // Without credit the row gets no click listener and its arrow is hidden, so the count
        // stays at its current value.
        if (isCreditPaymentAvailable()) {
            paymentsNumberBinding.pickerRepresentLayout.setOnClickListener(view -> openNumberPicker(view));
        } else {
            paymentsNumberBinding.dropDownIcon.setVisibility(View.GONE);
        }
        
        CALAnalyticsEventData.EventData voucherPurchaseScreenData = new CALAnalyticsEventData.EventData(getString(R.string.voucher_purchase_payments_selection_screen_name), getString(R.string.voucher_purchase_benefits_subject_value), getString(R.string.voucher_purchase_process_value));
        voucherPurchaseScreenData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key), viewModel.getVoucherModel().getVoucherName());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, voucherPurchaseScreenData);
        
        // The same event object is reused, so this parameter is added after the first send and
        // travels only with the second event.
        voucherPurchaseScreenData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.voucherPurchaseCardSelected, voucherPurchaseScreenData);
        
    }
    
    private void openNumberPicker(View view) {
        
        listener.openNumberPickerDialog(paymentsOptions);
        
    }
    
    /**
     * True only when options were built, more than one payment is allowed, and the purchase amount
     * in the view model reaches the minimum for credit.
     */
    public final boolean isCreditPaymentAvailable() {
        boolean isAvailable = false;
        
        if (paymentsOptions != null) {
            int maxPayments = getMaxPaymentsNumber();
            if (maxPayments > 1) {
                if (viewModel.getAmount() >= viewModel.getVoucherEligibilityDataResult().getEligibilityForVouchersResponse().getMinAmountForCredit()) {
                    isAvailable = true;
                }
            }
        }
        return isAvailable;
    }
    
    /**
     * Caps the count so that each payment stays near the minimum size. Example: amount 1000,
     * minimum 300 gives 3.33, below a cap of 12, so ceil gives 4; amount 5000 gives 16.67, so the
     * cap 12 wins. A zero minimum makes the double ratio infinite, so the cap is returned. Any
     * exception also falls back to the cap.
     */
    public final int getMaxPaymentsNumber() {
        try {
            double amount = viewModel.getCreatePaymentForVoucherData().getAmount();
            int minAmount = viewModel.getVoucherEligibilityDataResult().getEligibilityForVouchersResponse().getMinAmountForPayment();
            int maxNumOfPayments = viewModel.getVoucherEligibilityDataResult().getEligibilityForVouchersResponse().getMaxNumberOfPayments();
            double possibleMaxNumOfPayments = (amount / (double) minAmount);
            
            return possibleMaxNumOfPayments < maxNumOfPayments ? (int) Math.ceil(possibleMaxNumOfPayments) : maxNumOfPayments;
        } catch (Exception e) {
            return viewModel.getVoucherEligibilityDataResult().getEligibilityForVouchersResponse().getMaxNumberOfPayments();
        }
    }
    
    public final void updateAmountPerPayment() {
        paymentsNumberBinding.amountView.setCurrency(CALCurrencyUtil.NIS);
        paymentsNumberBinding.amountView.setDecimal(true);
        // Plain double division of the total by the stored count, e.g. 900 over 3 gives 300.0,
        // shown with decimals in the currency view.
        double amountPerPayment = viewModel.getCreatePaymentForVoucherData().getAmount() / viewModel.getCreatePaymentForVoucherData().getPaymentsCount();
        paymentsNumberBinding.amountView.setText(String.valueOf(amountPerPayment));
    }

    /**
     * Builds "1" followed by every count from the minimum up to the maximum except 2. Example:
     * minimum 3, maximum 6 gives 1, 3, 4, 5, 6. A count of 0 in the view model is reset to 1 so
     * later screens start from a single payment. Exceptions are swallowed, which leaves whatever
     * was built so far.
     */
    public final void initPaymentsOptions() {
        try {
            int minPayments = viewModel.getVoucherEligibilityDataResult().getEligibilityForVouchersResponse().getMinNumberOfPayments();
            int maxPayments = getMaxPaymentsNumber();
            if (minPayments < maxPayments) {
                paymentsOptions = new ArrayList();
                paymentsOptions.add("1");
                while (minPayments <= maxPayments) {
                    if (minPayments == 2) {
                        // Skip the 2 choice
                        minPayments++;
                        continue;
                    }
                    paymentsOptions.add(String.valueOf(minPayments));
                    minPayments++;
                }
            }
            if (viewModel.getCreatePaymentForVoucherData().getPaymentsCount() == 0) {
                viewModel.setAmountOfPayments(1);
            }
        } catch (Exception e) {}
    }
    
    public final void updatePaymentsCountText() {
        paymentsNumberBinding.paymentsAmountText.setText(String.valueOf(viewModel.getCreatePaymentForVoucherData().getPaymentsCount()));
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 19: an item was chosen in the number picker dialog
        if (resultCode == 19) {
            int chosenPosition = data.getIntExtra("chosen_position", 0);
            // The dialog position indexes the same list that openNumberPicker passed to it, so it
            // maps straight back to the label.
            String choice = (String) paymentsOptions.get(chosenPosition);
            selectedPickerPosition = chosenPosition;
            int choiceInt = Integer.parseInt(choice);
            viewModel.setAmountOfPayments(choiceInt);
            updatePaymentsCountText();
            updateAmountPerPayment();
            // 2 is never offered, so any multi-payment choice (3 or more) shows the credit note
            // and a single payment hides it.
            if (choiceInt > 2) {
                paymentsNumberBinding.creditNoteText.setVisibility(View.VISIBLE);
            } else {
                paymentsNumberBinding.creditNoteText.setVisibility(View.GONE);
            }
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface leaves listener null, and the exception
            // is swallowed.
            listener = (CALDigitalVoucherPurchaseChoosePaymentsNumberFragment.PaymentsNumberListener) context;
        } catch (Exception e) {}
    }
    
    @Override
    public void onButtonClicked() {
        if (listener != null) {
            CALAnalyticsEventData.EventData voucherPurchasePaymentsSelection = new CALAnalyticsEventData.EventData(getString(R.string.voucher_purchase_payments_selection_screen_name), getString(R.string.voucher_purchase_benefits_subject_value), getString(R.string.voucher_purchase_process_value), getString(R.string.voucher_purchase_select_payments_action_name));
            voucherPurchasePaymentsSelection.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key), viewModel.getVoucherModel().getVoucherName());
            voucherPurchasePaymentsSelection.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key), "");
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, voucherPurchasePaymentsSelection);
            listener.onPaymentsNumberSubmit();
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        
        // Inflated without a parent and handed to the base wizard via setContentView, which places
        // it inside the view the superclass returned.
        paymentsNumberBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_voucher_purchase_choose_payments_number, null, false);
        paymentsNumberBinding.scrollView.setThemeColor(CALUtils.CALThemeColorsNew.GREEN);
        // Uses the listener set in onAttach, which runs before onCreateView.
        listener.setSubTitleClickable(false);
        
        setContentView(paymentsNumberBinding.getRoot());
        return view;
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the count and amount on every return to the screen, so changes made while it
        // was hidden show up.
        paymentsNumberBinding.paymentsAmountText.setText(String.valueOf(viewModel.getCreatePaymentForVoucherData().getPaymentsCount()));
        updateAmountPerPayment();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
    
    public int getCurrentSelectedPickerPosition() {
        return selectedPickerPosition;
    }
}
