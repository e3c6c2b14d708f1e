/*
 * Shows the last wizard step after a digital voucher purchase. Once the view exists, init takes
 * the purchase view model shared through the activity and uses it to set up the animated header,
 * the gift or self subtitle and message, and one card for each returned voucher number, then sends
 * the analytics events. The view model must be fetched before any of these helpers run, because
 * each of them reads it. Pressing the wizard button asks the host activity, through
 * PurchaseCompleteListener, to finish.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALDigitalVoucherPurchaseViewModel;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurhcaseCompleteBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.ui.custom_views.digital_vouchers.customer_digital_voucher_card_view.CALCustomerDigitalVoucherCardView;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase.views.DigitalVoucherCompleteFragmentSubTitleForGiftView;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase.views.DigitalVoucherCompleteFragmentSubTitleForSelfView;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALDigitalVoucherPurchaseCompleteFragment extends CALBaseWizardFragmentNew {
    public FragmentDigitalVoucherPurhcaseCompleteBinding binding;
    /**
     * Set in onAttach only when the host activity implements PurchaseCompleteListener, and cleared
     * again in onDetach, so it can be null at any time.
     */
    public PurchaseCompleteListener listener;
    public CALDigitalVoucherPurchaseViewModel viewModel;


    private void init() {
        binding.scrollView.setThemeColor(CALUtils.CALThemeColorsNew.GREEN);
        // Scoped to the activity, so this is the same instance the earlier wizard steps filled
        // with the payment data and the payment response.
        viewModel = new ViewModelProvider(getActivity()).get(CALDigitalVoucherPurchaseViewModel.class);
        setButtonText(getContext().getString(R.string.digital_voucher_purchase_complete_button));
        setupHeader();
        // The subtitle branch reads isGift from the payment data, while setupHeader reads
        // getIsGift from the view model itself.
        if (viewModel.getCreatePaymentForVoucherData().isGift()){
            showGiftSubtitle();
        }else {
            showSelfSubtitle();
        }
        addVoucherCards();
        stopWaitingAnimation();
        sendCompleteAnalytics();
    }

    private void sendCompleteAnalytics() {
        // One event data object serves both events below.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.voucher_purchase_success_screen_name), getString(R.string.voucher_purchase_benefits_subject_value), getString(R.string.voucher_purchase_process_value));
        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key), viewModel.getVoucherModel().getVoucherName());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);

        // This parameter is added only after the screen event has been sent, so only the
        // voucherPurchased event is sent with it.
        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.voucherPurchased, eventData);
    }

    public final void showGiftSubtitle() {
        DigitalVoucherCompleteFragmentSubTitleForGiftView view = new DigitalVoucherCompleteFragmentSubTitleForGiftView(getContext());
        view.initialize(viewModel);
        binding.contentFrame.addView(view);

        // A count above one picks the plural string, and a count of 0 or 1 picks the single one;
        // either way the recipient's name fills the string's format argument.
        if (viewModel.getCreatePaymentForVoucherData().getNumberOfVouchers() > 1) {
            //voucher code for gift - multiple vouchers:
            binding.messageText.setText(getContext().getString(R.string.digital_voucher_purchase_voucher_complete_gift_vouchers_code_title_multiple, viewModel.getCreatePaymentForVoucherData().getReceivingGiftName()));
        } else {
            //voucher code for gift - single:
            binding.messageText.setText(getContext().getString(R.string.digital_voucher_purchase_voucher_complete_gift_voucher_code_title_single, viewModel.getCreatePaymentForVoucherData().getReceivingGiftName()));
        }
    }



    public final void showSelfSubtitle() {
        DigitalVoucherCompleteFragmentSubTitleForSelfView view = new DigitalVoucherCompleteFragmentSubTitleForSelfView(getContext());
        view.initialize(viewModel);
        binding.contentFrame.addView(view);
        // Same split as the gift case, but these strings take no format argument.
        if (viewModel.getCreatePaymentForVoucherData().getNumberOfVouchers() > 1) {
            //voucher code for self - multiple vouchers:
            binding.messageText.setText(getContext().getString(R.string.digital_voucher_purchase_voucher_complete_self_vouchers_code_title_multiple));
        } else {
            //voucher code for self - single:
            binding.messageText.setText(getContext().getString(R.string.digital_voucher_purchase_voucher_complete_self_voucher_code_title_single));
        }
    }


    /**
     * Loops once per voucher in the payment data and adds a card for index i only when the
     * response list has at least i+1 entries, entry i and its number are non-null, and the voucher
     * model has an expiration date. For example, 3 vouchers with 2 returned numbers give 2 cards,
     * and an empty or null list gives none. Every card shows the same expiration date, taken from
     * the voucher model.
     */
    public final void addVoucherCards() {
        if (viewModel != null) {
            if (viewModel.getCreatePaymentForVoucherData() != null) {
                for (int i = 0; i < viewModel.getCreatePaymentForVoucherData().getNumberOfVouchers(); i++) {
                    if (viewModel != null) {
                        if (viewModel.createPaymentResponse != null) {
                            // The size check stops get(i) from going past the end of the response
                            // list.
                            if (viewModel.createPaymentResponse.getVoucherNumber() != null && !viewModel.createPaymentResponse.getVoucherNumber().isEmpty() && viewModel.createPaymentResponse.getVoucherNumber().size() >= i + 1) {
                                if(viewModel.createPaymentResponse.getVoucherNumber().get(i) != null) {
                                    if(viewModel.createPaymentResponse.getVoucherNumber().get(i).getVoucherNumber() != null) {
                                        if(viewModel.getVoucherModel() != null) {
                                            if(viewModel.getVoucherModel().getVoucherExpirationDate() != null) {
                                                CALCustomerDigitalVoucherCardView view = new CALCustomerDigitalVoucherCardView(getContext());
                                                view.setVoucher(viewModel.createPaymentResponse.getVoucherNumber().get(i).getVoucherNumber(), viewModel.getVoucherModel().getVoucherExpirationDate());
                                                binding.container.addView(view);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The title defaults to the self-purchase text and switches to the gift text only when
     * getIsGift is true.
     */
    public final void setupHeader(){
        binding.lastStepView.setLottilFile(CALLottieFilesManager.PURCHASE_VOUCHER_SUCCESS_ANIMATION.getLottieFileName());
        String text = getString(R.string.digital_voucher_purchase_voucher_complete_for_self_title);
        if (viewModel.getIsGift()){
            text = getString(R.string.digital_voucher_purchase_voucher_complete_as_gift_title);
        }
        binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.ENABLE_ANIMATION, text, getThemeColor());
    }


    // ---------- CALBaseFragment related ---------- \\

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without a parent and handed to setContentView, and the method
        // returns the base class's view rather than the binding root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_voucher_purhcase_complete, null, false);
        setContentView(binding.getRoot());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init has to run here and not in onCreateView's caller, because it needs both the binding
        // and an attached activity.
        init();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the interface, the cast fails, the exception is
            // ignored, and the button then does nothing.
            listener = (PurchaseCompleteListener) context;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onButtonClicked() {
        if (listener != null){
            listener.finishActivity();
        }
    }


    // ---------- Listener ---------- \\

    public interface PurchaseCompleteListener {
        void finishActivity();
    }
}
