/*
 * Compound view that shows a title and an amount from a left-payment view model. The layout is
 * inflated and attached in the constructor, so binding already exists when initialize runs.
 * initialize must be called to fill the texts. It turns on decimal mode on the amount view before
 * setting the amount string.
 */
package com.zenbezo.cal4u.ui.cal_choice_status.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewCalChoiceLeftPaymentAmountBinding;
import com.zenbezo.cal4u.ui.cal_choice_status.models.CALChoiceLeftPaymentAmountViewModel;

public class CALChoiceLeftPaymentAmountView extends LinearLayout {

    public CALChoiceLeftPaymentAmountViewModel viewModel;
    public ViewCalChoiceLeftPaymentAmountBinding binding;

    public CALChoiceLeftPaymentAmountView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflateBinding();
    }

    public final void inflateBinding() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_cal_choice_left_payment_amount, this, true);
    }

    public void initialize(CALChoiceLeftPaymentAmountViewModel viewModel) {

        // The model is kept in a field, but the texts are copied only once, here, so later changes
        // to the model are not shown.
        this.viewModel = viewModel;
        binding.titleView.setText(viewModel.getTitle());
        binding.amountView.setDecimal(true);
        binding.amountView.setText(viewModel.getAmount());
    }
}
