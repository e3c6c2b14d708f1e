/*
 * Builds a card view by inflating its data-bound layout into itself at construction, and exposes a
 * setter that writes a voucher count, already formatted as text, into the card's amount field.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewDigitalVoucherPurchasedCardBinding;

public class CALDigitalVoucherPurchasedCardView extends LinearLayout {

    public ViewDigitalVoucherPurchasedCardBinding binding;

    public CALDigitalVoucherPurchasedCardView(Context context) {
        super(context);
        inflateBinding();
    }

    public final void inflateBinding() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attach true makes the inflated layout a child of this view, and
        // binding is ready before any setter call.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_digital_voucher_purchased_card, this, true);
    }

    public void setNumberOfVouchers(String numberOfVouchers){
        binding.amountText.setText(numberOfVouchers);
    }
}
