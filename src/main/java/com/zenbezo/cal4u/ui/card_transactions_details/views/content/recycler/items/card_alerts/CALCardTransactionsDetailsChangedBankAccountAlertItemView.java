/*
 * Builds the changed-bank-account alert. init inflates the layout, then bindData writes into that
 * binding, so the order is fixed. The text is one sentence formatted from the view model's month
 * name, the bank name plus account number, and the amount, with a link segment marked inside it.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsChangedBankAaountAlertBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models.CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel;

public class CALCardTransactionsDetailsChangedBankAccountAlertItemView extends FrameLayout {

    public ItemCardTransactionsDetailsChangedBankAaountAlertBinding binding;
    public CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel viewModel;

    public CALCardTransactionsDetailsChangedBankAccountAlertItemView(Context context, CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        init();
    }

    public final void inflateBinding() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ItemCardTransactionsDetailsChangedBankAaountAlertBinding.inflate(inflater, this, true);
    }

    public final void init() {
        inflateBinding();
        bindData();
    }

    public final void bindData() {
        // Example: bank name "X" and account "123" produce the link text "X 123", which is
        // inserted into the sentence.
        String linkText = viewModel.getBankName() + " " + viewModel.getBankAccountNumber();
        // A null or empty amount falls back to the amount_nis string formatted with "0", so the
        // amount slot in the sentence is always filled.
        String amount = (viewModel.getAmount() == null || viewModel.getAmount().isEmpty()) ? getResources().getString(R.string.amount_nis, String.valueOf(0)) : viewModel.getAmount();
        String originText = getContext().getString(R.string.card_transactions_details_change_bank_account_alert, viewModel.getMonthName(), linkText, amount);
        binding.text.setText(originText);
        // This runs after setText, passing the link-part resource string, so it acts on the
        // finished sentence.
        binding.text.createSpanLink(getContext().getString(R.string.card_transactions_details_change_bank_account_alert_link_part));
    }
}
