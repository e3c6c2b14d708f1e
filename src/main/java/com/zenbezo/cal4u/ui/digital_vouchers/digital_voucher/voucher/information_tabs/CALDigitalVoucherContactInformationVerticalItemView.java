/*
 * A single contact tab: a LinearLayout that inflates its item layout into itself and exposes
 * setters for the icon and the label.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher.information_tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemDigitalVoucherContactInfoVerticalBinding;

public class CALDigitalVoucherContactInformationVerticalItemView extends LinearLayout {

    public ItemDigitalVoucherContactInfoVerticalBinding binding;
    public Context context;

    public CALDigitalVoucherContactInformationVerticalItemView(Context context) {
        super(context);
        this.context = context;

        initBinding();
    }

    public final void initBinding() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes a child of this view; the binding
        // exists from the constructor on, before setImage or setText can be called.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_digital_voucher_contact_info_vertical, this, true);
    }

    public void setImage(int resource) {
        // The drawable is loaded with a null theme, so theme attributes inside it are not
        // resolved.
        binding.imageView.setImageDrawable(getResources().getDrawable(resource, null));
    }

    public void setText(String text) {
        binding.textView.setText(text);
    }
}
