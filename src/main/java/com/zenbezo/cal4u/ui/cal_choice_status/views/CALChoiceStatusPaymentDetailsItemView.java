/*
 * Represents one row of the payment details list, showing the row text and its amount in decimal
 * mode. Everything is bound in the constructor. The details container then restyles the amount
 * through the font and colour setters after it adds the row.
 */
package com.zenbezo.cal4u.ui.cal_choice_status.views;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemCalChoiceStatusPaymentDetailsBinding;
import com.zenbezo.cal4u.ui.cal_choice_status.models.CALChoiceStatusPaymentDetailsItemViewModel;

public class CALChoiceStatusPaymentDetailsItemView extends ConstraintLayout {

    public CALChoiceStatusPaymentDetailsItemViewModel viewModel;
    public ItemCalChoiceStatusPaymentDetailsBinding binding;

    public CALChoiceStatusPaymentDetailsItemView(Context context, CALChoiceStatusPaymentDetailsItemViewModel viewModel) {
        super(context);

        this.viewModel = viewModel;

        bindItem();
    }

    private void bindItem() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DataBindingUtil.inflate(inflater,R.layout.item_cal_choice_status_payment_details,this, true);

        binding.text.setText(viewModel.getText());

        // Focus is requested on the row text in touch mode and normally as soon as the row is
        // bound.
        binding.text.requestFocusFromTouch();
        binding.text.requestFocus();

        binding.amountView.setDecimal(true);
        binding.amountView.setText(String.valueOf(viewModel.getAmount()));
    }

    /**
     * Replaces the amount view's typeface with the bundled font resource.
     */
    public void setRegularPloniFontToAmountView(){
        Typeface plonoiFont = ResourcesCompat.getFont(getContext(), R.font.ploni_regular_aaa);
        binding.amountView.setTypeface(plonoiFont);

    }

    /**
     * Takes a colour resource id, such as R.color.white, not a colour value, and resolves it
     * through the context before applying it.
     */
    public void setTextColor(int color){
        binding.amountView.setTextColor(getContext().getColor(color));
    }
}
