/*
 * Shows a one-line section title naming the debit bank account. The base constructor calls init,
 * which inflates the layout into this view and then writes the title, so the binding exists before
 * updateTitle uses it.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.bank_account_section;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemCardsTransactionsDetailsBankAccountSectionBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemView;

public class CALCardTransactionsDetailsBankAccountSectionItemView extends CALCardTransactionsDetailsItemView {

    public ItemCardsTransactionsDetailsBankAccountSectionBinding binding;

    public CALCardTransactionsDetailsBankAccountSectionItemView(Context context, CALCardTransactionsDetailsBankAccountSectionItemViewModel viewModel) {
        super(context, viewModel);
    }

    public void updateTitle() {
        String bankAccountString;

        // The bank name and account number are joined by one space, e.g. bank "X" and number "123"
        // give "X 123", which fills the placeholder of the title string resource.
        bankAccountString = getViewModel().getBankAccount().getBankName() + " " + getViewModel().getBankAccount().getBankAccountNum();

        String text = getContext().getString(R.string.card_transactions_details_bank_account_section_title, bankAccountString);

        binding.text.setText(text);
    }

    @Override
    public void init() {
        binding = ItemCardsTransactionsDetailsBankAccountSectionBinding.inflate(getInflater(), this, true);

        updateTitle();
    }

    @Override
    public CALCardTransactionsDetailsBankAccountSectionItemViewModel getViewModel() {
        return (CALCardTransactionsDetailsBankAccountSectionItemViewModel) viewModel;
    }
}
