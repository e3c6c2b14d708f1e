/*
 * Renders the immediate-debit section as a stack of per-debit-day views built from the section
 * view model. init inflates the section layout and calls bind, which adds one day view per debit
 * day, or a no-transactions placeholder when the list is null or empty and the view model is
 * flagged as a debit card. Transaction clicks from each day view reach this section through
 * TransactionItemClickListener and are forwarded to the ItemClickCallback given to the
 * constructor.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsDebitDateSectionBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.no_transactions.CALCardTransactionsDetailsNoTransactionsForDebitDateItemView;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCardTransactionsDetailsImmediateDebitSectionItemView extends CALCardTransactionsDetailsItemView {

    public ItemCardTransactionsDetailsDebitDateSectionBinding binding;
    /**
     * Read on each click rather than captured, so it must be non-null by the time a transaction is
     * clicked.
     */
    public ItemClickCallback callback;

    /**
     * The interface Item click callback.
     */
    public interface ItemClickCallback{
        /**
         * On item clicked.
         *
         * @param transaction the transaction
         */
        void onItemClicked(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction);
    }

    public class TransactionItemClickListener implements CALCardTransactionsDetailsImmediateTransactionsForDebitDateItemView.TransactionClickCallback{

        @Override
        public void onItemClicked(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction) {
            // Forwards the transaction unchanged; a null callback throws NullPointerException
            // here.
            callback.onItemClicked(transaction);
        }
    }

    /**
     * Instantiates a new Cal card transactions details immediate debit section item view.
     *
     * @param context   the context
     * @param viewModel the view model
     * @param callback  the callback
     */
    public CALCardTransactionsDetailsImmediateDebitSectionItemView(Context context, CALCardTransactionsDetailsImmediateDebitSectionItemViewModel viewModel, ItemClickCallback callback) {
        super(context, viewModel);
        this.callback = callback;
    }


    /**
     * Add item view.
     *
     * @param itemView the item view
     */
    private void addItemView(View itemView){
        // The first child keeps its own layout params; from the second on, match-width,
        // wrap-height params with an 8dp top margin replace them, so with three debit days the
        // first has no added margin and the second and third get 8dp.
        binding.container.addView(itemView);

        if(binding.container.getChildCount() > 1){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, CALUtils.convertDpToPixel(8), 0, 0);
            itemView.setLayoutParams(layoutParams);
        }
    }

    private void addNoTransactionsItem(){
        addItemView(new CALCardTransactionsDetailsNoTransactionsForDebitDateItemView(getContext()));
    }

    public void bind() {
        addDebitDayItems();
    }

    public final void addDebitDayItems(){
        // A null list and an empty list both take the else branch.
        if(getViewModel().getImmediateDebit().getDebitDays() != null && getViewModel().getImmediateDebit().getDebitDays().size()>0){
            for (CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDay debitDay : getViewModel().getImmediateDebit().getDebitDays()){
                // Each day view gets its own listener, but every listener forwards to the same
                // section callback.
                addItemView(new CALCardTransactionsDetailsImmediateTransactionsForDebitDateItemView(getContext(), debitDay, new TransactionItemClickListener()));
            }
        }else{
            // When the card is not flagged as a debit card and there are no debit days, the
            // container stays empty.
            if(getViewModel().isDebitCard()) {
                addNoTransactionsItem();
            }
        }
    }

    @Override
    public void init() {
        // binding must exist before bind runs, since addItemView writes into binding.container.
        binding = ItemCardTransactionsDetailsDebitDateSectionBinding.inflate(getInflater(), this, true);
        bind();
    }

    @Override
    public CALCardTransactionsDetailsImmediateDebitSectionItemViewModel getViewModel() {
        // The cast assumes the base view model holds this section type; any other type throws
        // ClassCastException.
        return (CALCardTransactionsDetailsImmediateDebitSectionItemViewModel)viewModel;
    }
}
