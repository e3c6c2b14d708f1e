/*
 * Builds the list section that shows a choice card's external transactions: a title row followed
 * by one row per transaction, stacked in the binding container. populate runs from init after
 * inflation. It adds the title before the transactions, so the title is the first child and gets
 * no margin. Each transaction row gets a click handler that passes that row's own transaction to
 * the listener supplied at construction.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.choice_external_transactions;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsDebitDateSectionBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits.CALCardTransactionsDetailsDebitDayImmediateTransactionsItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction.CALCardTransactionsDetailsSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction.CALCardTransactionsDetailsSectionItemViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALChoiceCardExternalTransactionsSectionItemView extends CALCardTransactionsDetailsItemView {

    /**
     * Callback the owner of the section implements to react when a transaction row is tapped.
     */
    public interface TransactionsClickListener {
        void onTransactionsClicked(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction);
    }

    public ItemCardTransactionsDetailsDebitDateSectionBinding binding;

    public TransactionsClickListener listener;

    public CALChoiceCardExternalTransactionsSectionItemView(Context context, CALChoiceCardExternalTransactionsSectionItemViewModel viewModel, TransactionsClickListener listener) {
        super(context, viewModel);
        this.listener = listener;
    }

    @Override
    public void init() {
        binding = ItemCardTransactionsDetailsDebitDateSectionBinding.inflate(getInflater(), this, true);
        populate();
    }

    @Override
    public CALChoiceCardExternalTransactionsSectionItemViewModel getViewModel() {
        return (CALChoiceCardExternalTransactionsSectionItemViewModel) viewModel;
    }

    /**
     * Wraps the title resource in a section item view and adds it through addTransactionView, so
     * it follows the same margin rule as the transaction rows.
     */
    public final void addSectionTitle(){
        String title = getContext().getString(R.string.card_transactions_details_external_transactions_for_choice_card_section_title);
        CALCardTransactionsDetailsSectionItemViewModel sectionViewModel = new CALCardTransactionsDetailsSectionItemViewModel(title);
        CALCardTransactionsDetailsSectionItemView sectionView = new CALCardTransactionsDetailsSectionItemView(getContext(), sectionViewModel);

        addTransactionView(sectionView);
    }

    public final void addTransactions(){
        // A null transaction list leaves the section with only its title row.
        if (getViewModel().getTransactions() != null) {
            for (CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction : getViewModel().getTransactions()) {
                View transactionView = new CALCardTransactionsDetailsDebitDayImmediateTransactionsItemView(getContext(), transaction);
                addTransactionView(transactionView);

                // The click listener is attached after the view is added, and each handler
                // captures the transaction from its own loop step.
                transactionView.setOnClickListener(new TransactionItemClickListener(transaction));
            }
        }
    }

    /**
     * Appends a view to the container. With a title and three transactions, the container ends up
     * with four children. The three transaction rows get MATCH_PARENT width, WRAP_CONTENT height
     * and a top margin from CALUtils.convertDpToPixel(16).
     */
    public final void addTransactionView(View view){
        binding.container.addView(view);
        // every view after the first one gets a top margin
        if (binding.container.getChildCount() > 1){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, CALUtils.convertDpToPixel(16), 0, 0);
            view.setLayoutParams(layoutParams);
        }
    }

    public void populate(){
        addSectionTitle();
        addTransactions();
    }

    /**
     * Ties one transaction to a tap so the outer listener receives it; the outer listener must be
     * non-null by the time a row is tapped.
     */
    public class TransactionItemClickListener implements View.OnClickListener {

        public CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction;

        public TransactionItemClickListener(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction) {
            this.transaction = transaction;
        }

        @Override
        public void onClick(View v) {
            listener.onTransactionsClicked(transaction);
        }
    }
}
