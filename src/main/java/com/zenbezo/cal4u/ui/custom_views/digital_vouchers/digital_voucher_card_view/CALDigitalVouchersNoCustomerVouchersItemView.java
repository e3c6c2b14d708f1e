/*
 * Empty-state list row: a LinearLayout that inflates the no-values layout into itself when
 * constructed and exposes the generated binding.
 */
package com.zenbezo.cal4u.ui.custom_views.digital_vouchers.digital_voucher_card_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewDigitalVouchersNoValuesItemBinding;

public class CALDigitalVouchersNoCustomerVouchersItemView extends LinearLayout {

    public ViewDigitalVouchersNoValuesItemBinding binding;

    public CALDigitalVouchersNoCustomerVouchersItemView(Context context) {
        super(context);
        inflateBinding();
    }
    /**
     * Attaches the inflated layout to this view; binding is null until this runs.
     */
    public final void inflateBinding() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_digital_vouchers_no_values_item, this, true);
    }
}
