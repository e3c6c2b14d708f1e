/*
 * Shows the purchase-complete subtitle for a voucher bought as a gift: the receiver's name in a
 * formatted title, their phone number, and their email when one was given. The constructor
 * inflates the layout and wires the link, but the data fields are filled only by initialize, which
 * stores the view model that setGiftTitle reads. The link opens the vouchers list activity with
 * the flag that asks it to jump to the customer's own vouchers.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase.views;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALDigitalVoucherPurchaseViewModel;
import com.zenbezo.cal4u.databinding.ViewDigitalVoucherCompleteFragmentSubTitleForGiftBinding;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.ui.digital_vouchers.watch_all_digital_vouchers.CALWatchDigitalVouchersActivity;

public class DigitalVoucherCompleteFragmentSubTitleForGiftView extends LinearLayout {

    public ViewDigitalVoucherCompleteFragmentSubTitleForGiftBinding binding;
    public CALDigitalVoucherPurchaseViewModel viewModel;

    public DigitalVoucherCompleteFragmentSubTitleForGiftView(Context context) {
        super(context);
        setupViews();
    }

    public final void setupViews() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated views to this LinearLayout, so the binding's views
        // are already children of this view when the constructor returns.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_digital_voucher_complete_fragment_sub_title_for_gift, this, true);

        binding.link.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), CALWatchDigitalVouchersActivity.class);
                        intent.putExtra(CALWatchDigitalVouchersActivity.skipToCustomerVouchersKey, true);
                        getContext().startActivity(intent);
                    }
                }
        );
    }


    /**
     * Reads viewModel, so it must only run after initialize has stored it. The receiver name is
     * formatted into the string resource, then passed again so that part of the title is styled
     * with the PLONI_BOLD font type.
     */
    public final void setGiftTitle() {
        String giftTitle = getContext().getString(R.string.digital_voucher_purchase_voucher_complete_gift_sub_title, viewModel.getCreatePaymentForVoucherData().getReceivingGiftName());

        binding.voucherSentToText.setText(giftTitle);
        binding.voucherSentToText.createSpanStyle(CALCustomTextView.FontTypes.PLONI_BOLD, viewModel.getCreatePaymentForVoucherData().getReceivingGiftName());
    }

    public void initialize(CALDigitalVoucherPurchaseViewModel viewModel){
        this.viewModel = viewModel;

        setGiftTitle();

        binding.receiverPhoneNumber.setText(viewModel.getCreatePaymentForVoucherData().getReceivingGiftPhoneNumber());
        // The mail row is made visible only for a non-null, non-empty address; otherwise its
        // visibility stays as the layout defines it.
        if (viewModel.getCreatePaymentForVoucherData().getReceivingGiftMailAddress() != null && !viewModel.getCreatePaymentForVoucherData().getReceivingGiftMailAddress().isEmpty()) {
            binding.mailContainer.setVisibility(VISIBLE);
            binding.mailAddress.setText(viewModel.getCreatePaymentForVoucherData().getReceivingGiftMailAddress());
        }
    }
}
