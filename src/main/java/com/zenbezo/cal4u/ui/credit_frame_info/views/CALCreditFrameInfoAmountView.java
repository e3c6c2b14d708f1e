/*
 * Inflates its layout into itself on construction and exposes setters that forward to the layout's
 * amount view. setAmount reapplies the NIS format before every text update, so callers pass only
 * the number string.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewCreditFrameInfoAmountViewBinding;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;

public class CALCreditFrameInfoAmountView extends LinearLayout {

    public ViewCreditFrameInfoAmountViewBinding binding;

    public CALCreditFrameInfoAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public final void inflateBinding() {
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_credit_frame_info_amount_view, this, true);
    }

    /**
     * Called from setAmount before each setText, so no decimals and the NIS currency are in place
     * by the time the text arrives.
     */
    public final void applyNisFormat() {
        binding.amountView.setDecimal(false);
        binding.amountView.setCurrency(CALCurrencyUtil.NIS);
    }

    public void setAmount(String amount) {
        applyNisFormat();
        binding.amountView.setText(amount);
    }

    /**
     * The argument is a color resource id that is resolved through the context, not a packed ARGB
     * value.
     */
    public void setAmountTextColor(int color) {
        binding.amountView.setTextColor(getContext().getColor(color));
    }

    public void setAmountTextSize(int textSize) {
        binding.amountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
    }

    public void setAmountViewVisibility(int visibility){
        binding.amountView.setVisibility(visibility);
    }


}
