/*
 * Lets the user choose how many vouchers to buy and shows the resulting total, kept in the shared
 * purchase view model. init, run from onViewCreated after onCreateView has set the binding, reads
 * the eligible voucher total. It then shows either a slider from 1 to that total or fixed
 * single-voucher text, and sends the screen analytics. Each slider move stores the wanted count
 * and redraws the total. The wizard button stores the total amount in the view model before
 * telling the host through onAmountOfVoucherSet.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase;

import android.content.Context;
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
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurchaseChooseAmountBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderView;
import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderViewModel;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * A fragment for the creation of a Voucher side flow.
 * Responsible for choosing how many vouchers to purchase.
 */
public class CALDigitalVoucherPurchaseChooseVouchersAmountFragment extends CALBaseWizardFragmentNew implements CALAmountSliderView.AmountSliderListener {
    
    public interface AmountOfVoucherListener extends WizardCallback {
        
        void onAmountOfVoucherSet();
    }
    
    public FragmentDigitalVoucherPurchaseChooseAmountBinding amountBinding;
    public CALDigitalVoucherPurchaseViewModel viewModel;
    /**
     * Cast from the host activity in onAttach and cleared in onDetach; a failed cast leaves it
     * null.
     */
    public CALDigitalVoucherPurchaseChooseVouchersAmountFragment.AmountOfVoucherListener listener;
    /**
     * Set by setupVoucherQuantity and read by updateSingleVoucherText, which must run after it.
     */
    public boolean isSingleVoucher;
    
    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.voucher_purchase_quantity_selection_screen_name);
    }
    
    private void init() {
        viewModel = new ViewModelProvider((getActivity())).get(CALDigitalVoucherPurchaseViewModel.class);
        setButtonText(getString(R.string.next3));
        
        setupVoucherQuantity();
        updateAmountText();
        updateSingleVoucherText();
        // Analytics
        sendScreenAnalytics();
        
    }
    
    /**
     * Unit amount times the count in the payment data, e.g. 150 times 3 gives 450.
     */
    public final double calculateTotalAmount() {
        // Total Amount
        return viewModel.getVoucherModel().getVoucherAmountFinal() * viewModel.getCreatePaymentForVoucherData().getNumberOfVouchers();
    }
    
    public final void setupVoucherQuantity() {
        int totalNumOfVouchers = viewModel.getVoucherEligibilityDataResult().getData().getTotalNumberOfVouchers();
        // More than one eligible voucher gets the slider; 1 or fewer fixes the count at a single
        // voucher.
        if (totalNumOfVouchers > 1) {
            setupQuantitySlider(totalNumOfVouchers);
        } else {
            setupSingleVoucher();
        }
    }
    
    public final void setupSingleVoucher() {
        isSingleVoucher = true;
        viewModel.setWantedNumberOfVouchers(1);
        amountBinding.slider.setVisibility(View.GONE);
        amountBinding.singleVoucherText.setVisibility(View.VISIBLE);
    }
    
    public final void setupQuantitySlider(int totalNumOfVouchers) {
        isSingleVoucher = false;
        // A count of 0 or less, meaning no earlier choice, starts the slider at 1; otherwise a
        // returning user sees the previous value.
        int chosenNumberOfVouchers = viewModel.getChosenNumberOfVouchers();
        if (chosenNumberOfVouchers <= 0) {
            chosenNumberOfVouchers = 1;
        }
        // Range is 1 to the eligible total, starting at the chosen count.
        CALAmountSliderViewModel sliderViewModel = new CALAmountSliderViewModel(1, totalNumOfVouchers, chosenNumberOfVouchers);
        amountBinding.slider.setTextSlides(true);
        amountBinding.slider.initialize(sliderViewModel);
        // Slider moves come back through onProgressChanged.
        amountBinding.slider.setListener(this);
    }
    
    public final void updateAmountText() {
        amountBinding.amountView.setDecimal(true);
        amountBinding.amountView.setCurrency(CALCurrencyUtil.NIS);
        double amount = calculateTotalAmount();
        amountBinding.amountView.setText(String.valueOf(amount));
    }
    
    public final void sendScreenAnalytics() {
        CALAnalyticsEventData.EventData voucherPurchaseScreenVisibleData = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), getString(R.string.voucher_purchase_benefits_subject_value), getString(R.string.voucher_purchase_process_value));
        voucherPurchaseScreenVisibleData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key),viewModel.getVoucherModel().getVoucherName());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, voucherPurchaseScreenVisibleData);
        // Added after the screen-visible event was sent, so only the start-of-purchase event
        // carries it.
        voucherPurchaseScreenVisibleData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startVoucherPurchase, voucherPurchaseScreenVisibleData);
    }
    
    /**
     * Per-voucher price line, shown only in slider mode; the single-voucher layout shows its own
     * text instead.
     */
    public final void updateSingleVoucherText() {
        if (!isSingleVoucher) {
            String nisSign = getString(R.string.nis_symbol);
            amountBinding.amountForSingleVoucherText.setText(getString(R.string.digital_voucher_purchase_amount_for_single_voucher, nisSign + viewModel.getVoucherModel().getVoucherAmountFinal()));
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (CALDigitalVoucherPurchaseChooseVouchersAmountFragment.AmountOfVoucherListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onButtonClicked() {
        double totalAmount = calculateTotalAmount();
        // Stored as the purchase amount, which the payments-number step compares against the
        // minimum for credit.
        viewModel.setAmount(totalAmount);
        CALAnalyticsEventData.EventData voucherPurchaseQuantitySelectionEventData = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), getString(R.string.voucher_purchase_benefits_subject_value), getString(R.string.voucher_purchase_process_value), getString(R.string.voucher_purchase_select_quantity_action_name));
        voucherPurchaseQuantitySelectionEventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key),viewModel.getVoucherModel().getVoucherName());
        voucherPurchaseQuantitySelectionEventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, voucherPurchaseQuantitySelectionEventData);
        listener.onAmountOfVoucherSet();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        amountBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_voucher_purchase_choose_amount, null, false);
        setContentView(amountBinding.getRoot());
        return view;
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
    
    /**
     * Saves the slider value as the wanted count and redraws the total from the view model.
     */
    @Override
    public void onProgressChanged(int newProgress) {
        viewModel.setWantedNumberOfVouchers(newProgress);
        updateAmountText();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
    
    /**
     * The slider interface requires these touch callbacks; only progress changes matter here.
     */
    @Override
    public void onStartTrackingTouch() {
    
    }
    
    @Override
    public void onStopTrackingTouch(int newProgress) {
    
    }
}
