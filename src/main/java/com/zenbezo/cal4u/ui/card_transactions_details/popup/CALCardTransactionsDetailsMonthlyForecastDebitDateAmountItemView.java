/*
 * Shows one debit date of the monthly forecast as a row: a title built from the date and the CAL
 * Choice/HHK debit amount for that date. The constructor stores the debit date before calling
 * setupView, which must inflate the binding before bindData, because bindData writes into the
 * binding's views.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsMonthlyForecastDialogTotalAmountForDebitDateBinding;
import com.zenbezo.cal4u.utils.CALDateUtil;

public class CALCardTransactionsDetailsMonthlyForecastDebitDateAmountItemView extends FrameLayout {

    public ItemCardTransactionsDetailsMonthlyForecastDialogTotalAmountForDebitDateBinding binding;
    public CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDate debitDate;

    public CALCardTransactionsDetailsMonthlyForecastDebitDateAmountItemView(Context context, CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDate debitDate) {
        super(context);
        this.debitDate = debitDate;

        setupView();
    }

    public final void inflateBinding() {

        // Passing this with attachToParent true makes the inflated layout a child of this
        // FrameLayout, so the item can be added to a container as one view.
        binding = ItemCardTransactionsDetailsMonthlyForecastDialogTotalAmountForDebitDateBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    public final void setupView() {
        inflateBinding();
        bindData();

    }

    public final void bindData(){

        // The date goes through CALDateUtil as a dotted day and month string, which fills the
        // format argument of the title string resource.
        String formattedDate = CALDateUtil.getDotedDayAndMonthDate(this.debitDate.getDate());
        String title = getContext().getString(R.string.card_transactions_details_card_monthly_forecast_dialog_total_payment_for_date, formattedDate);
        binding.datePaymentTitle.setText(title);

        // The amount shown is the date's CAL Choice/HHK debit, not its full total.
        binding.totalPaymentForDate.setText(debitDate.getChoiceHHKDebit());

    }
}
