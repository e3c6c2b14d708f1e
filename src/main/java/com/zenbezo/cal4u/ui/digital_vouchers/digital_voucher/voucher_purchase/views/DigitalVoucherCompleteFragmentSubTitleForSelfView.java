/*
 * Shows the purchase-complete subtitle for a voucher the buyer bought for themselves, with a link
 * to their vouchers. The constructor inflates the layout and wires the link; initialize then
 * stores the view model and, when the customer gave an email address, swaps the subtitle for the
 * phone-and-mail text. Tapping the link first sends an analytics action event carrying the voucher
 * name, then opens the vouchers list activity with the flag asking it to jump straight to the
 * customer's vouchers.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase.views;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALDigitalVoucherPurchaseViewModel;
import com.zenbezo.cal4u.databinding.ViewDigitalVoucherCompleteFragmentSubTitleForSelfBinding;
import com.zenbezo.cal4u.ui.digital_vouchers.watch_all_digital_vouchers.CALWatchDigitalVouchersActivity;

public class DigitalVoucherCompleteFragmentSubTitleForSelfView extends LinearLayout {

    public ViewDigitalVoucherCompleteFragmentSubTitleForSelfBinding binding;
    public CALDigitalVoucherPurchaseViewModel viewModel;

    public DigitalVoucherCompleteFragmentSubTitleForSelfView(Context context) {
        super(context);
        setupView();
    }

    public final void setupView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_digital_voucher_complete_fragment_sub_title_for_self, this, true);

        // The listener reads viewModel when tapped, so initialize must have run before the user
        // can press the link, or getVoucherModel is called on null.
        binding.link.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getContext().getString(R.string.voucher_purchase_confirmation_screen_name),
                                getContext().getString(R.string.voucher_purchase_benefits_subject_value),
                                getContext().getString(R.string.voucher_purchase_process_value),
                                getContext().getString(R.string.voucher_purchase_go_to_my_vouchers_action_name));
                        // Adds the purchased voucher's name as an extra parameter so the event
                        // records which voucher the tap came from.
                        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key),
                                viewModel.getVoucherModel().getVoucherName());
                        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

                        Intent intent = new Intent(getContext(), CALWatchDigitalVouchersActivity.class);
                        intent.putExtra(CALWatchDigitalVouchersActivity.skipToCustomerVouchersKey, true);
                        getContext().startActivity(intent);
                    }
                }
        );
    }


    public void initialize(CALDigitalVoucherPurchaseViewModel viewModel){
        this.viewModel = viewModel;


        // Only a non-null, non-empty customer email changes the text; otherwise the subtitle keeps
        // the text the layout defines.
        if (viewModel.getCreatePaymentForVoucherData().getCustomerMailAddress() != null && !viewModel.getCreatePaymentForVoucherData().getCustomerMailAddress().isEmpty())
            binding.text.setText(getContext().getString(R.string.digital_voucher_purchase_voucher_complete_self_sub_title_phone_and_mail_part_1));

    }



}
