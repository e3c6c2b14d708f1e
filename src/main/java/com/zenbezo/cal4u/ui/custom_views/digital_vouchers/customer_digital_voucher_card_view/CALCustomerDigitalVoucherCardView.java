/*
 * Shows one digital voucher: its validity date, its voucher number and, optionally, a gift name. A
 * voucher passed to the constructor is bound as soon as the layout is inflated. Otherwise
 * setVoucher fills the same views directly, and setExpired and showGift adjust the card
 * afterwards.
 */
package com.zenbezo.cal4u.ui.custom_views.digital_vouchers.customer_digital_voucher_card_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.digital_vochers.CALGetHistoryForVouchersData;
import com.zenbezo.cal4u.databinding.ViewCustomerDigitalVoucherCardBinding;
import com.zenbezo.cal4u.utils.CALDateUtil;

public class CALCustomerDigitalVoucherCardView extends FrameLayout {

    public ViewCustomerDigitalVoucherCardBinding binding;
    public CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data.Voucher voucher;

    public CALCustomerDigitalVoucherCardView(Context context,
                                             CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data.Voucher voucher) {
        super(context);
        // Assigned before setupView so the voucher is bound during inflation.
        this.voucher = voucher;
        setupView();
    }

    public CALCustomerDigitalVoucherCardView(Context context) {
        super(context);
        setupView();
    }

    /**
     * Inflates first so the binding exists, then binds only when the voucher constructor supplied
     * a voucher.
     */
    public final void setupView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_customer_digital_voucher_card, this, true);

        if (voucher != null) {
            bindVoucherData();
        }
    }

    public final void bindVoucherData() {
        String date = voucher.getVoucherValidity();

        // amountText carries the formatted validity date, not an amount; setVoucher writes the
        // deadline there too.
        binding.amountText.setText(CALDateUtil.getFullSlashedDateShortYear(date));
        binding.subtitleText.setText(voucher.getVoucherNumber());

    }

    public void setExpired() {
        // Marks expiry by turning the date text red.
        binding.amountText.setTextColor(getResources().getColor(R.color.red, null));
    }

    public void setVoucher(String number, String deadline) {
        binding.subtitleText.setText(number);
        binding.amountText.setText(CALDateUtil.getFullSlashedDateShortYear(deadline));
    }

    /**
     * Makes the root container visible before setting the title, so the gift name can be seen.
     */
    public void showGift(String name) {
        binding.rootContainer.setVisibility(VISIBLE);
        binding.titleText.setText(name);
    }
}
