/*
 * Builds a card view for the multiple-voucher case by inflating its own data-bound layout into
 * itself at construction, then lets callers write a voucher count, given as text, into the card's
 * amount field.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewDigitalVoucherPurchasedCardMultipleBinding;

public class CALDigitalVoucherPurchasedMultipleCardView extends LinearLayout {

    public ViewDigitalVoucherPurchasedCardMultipleBinding binding;

    public CALDigitalVoucherPurchasedMultipleCardView(Context context) {
        super(context);
        inflateBinding();
    }

    public final void inflateBinding() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the layout its child, so binding is assigned before
        // setNumberOfVouchers can be called.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_digital_voucher_purchased_card_multiple, this, true);
    }

    public void setNumberOfVouchers(String numberOfVouchers) {
        binding.amountText.setText(numberOfVouchers);
    }
}
