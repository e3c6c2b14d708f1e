/*
 * A horizontal row view that inflates its layout into itself through data binding when
 * constructed, so callers can then fill in its image and text through the two setters.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher.information_tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemDigitalVoucherContactInfoHorizontalBinding;

public class CALDigitalVoucherContactInformationHorizontalItemView extends LinearLayout {

    private Context context;
    private ItemDigitalVoucherContactInfoHorizontalBinding binding;

    public CALDigitalVoucherContactInformationHorizontalItemView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Takes a drawable resource id and resolves it through this view's resources with no theme
     * applied.
     */
    public void setImage(int image){
        binding.image.setImageDrawable(getResources().getDrawable(image, null));
    }

    public void setText(String text){
        binding.text.setText(text);
    }

    private void init(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this view as parent with attach set to true makes the inflated layout a child of
        // this LinearLayout. The binding must exist before either setter runs, which is why the
        // constructor calls init.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_digital_voucher_contact_info_horizontal, this, true);

    }
}
