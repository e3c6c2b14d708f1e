/*
 * Wraps an inflated amount view for a foreign-currency debit and forwards the amount text and
 * currency to it.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbezo.cal4u.databinding.ForeignQuickDebitLayoutBinding;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;

public class CALQuickForeignDebitLayout extends ConstraintLayout {

    public ForeignQuickDebitLayoutBinding binding;

    public CALQuickForeignDebitLayout(Context context) {
        super(context);
        initBinding(context);
    }

    private void initBinding(Context context)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The inflated views are attached as children of this layout.
        binding = ForeignQuickDebitLayoutBinding.inflate(layoutInflater, this, true);
    }

    /**
     * Two overloads set the currency, one from a CALCurrencyUtil and one from a string; both only
     * forward to the amount view.
     */
    public void setCurrency(CALCurrencyUtil currencyUtil){
        binding.amountView.setCurrency(currencyUtil);
    }
    public void setAmount(String amount){
        binding.amountView.setText(amount);
    }

    public void setCurrency(String currencyString){
        binding.amountView.setCurrency(currencyString);
    }

}
