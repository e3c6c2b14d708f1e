/*
 * List item view that shows a titled section of transactions, reusing the debit-date section
 * layout. init inflates the binding and then fills its container, first with a section title row
 * and then with one row per transaction from the view model. Each row reports its transaction to
 * the listener when tapped. Every child after the first gets a 16dp top margin, so rows are spaced
 * apart while the title keeps its default layout.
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

public class CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemView extends CALCardTransactionsDetailsItemView
{
    private ItemCardTransactionsDetailsDebitDateSectionBinding binding;
    private CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemViewListener listener;

    /**
     * The listener is read only inside click handlers, not while rows are built, so it is used
     * only after construction has finished.
     */
    public CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemView(Context context, CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemViewModel viewModel, CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemViewListener listener)
    {
        super(context, viewModel);
        this.listener = listener;
    }

    /**
     * Narrows the base class's stored view model to this section's type; the constructor only
     * accepts that type, so the cast matches.
     */
    @Override
    public CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemViewModel getViewModel()
    {
        return ((CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemViewModel) this.viewModel);
    }

    @Override
    public void init()
    {
        // attachToRoot is true, so the layout is added under this view, and binding.container is
        // the parent of every row appended below.
        binding = ItemCardTransactionsDetailsDebitDateSectionBinding.inflate(getInflater(), this, true);
        setData();
    }

    protected void setData()
    {
        // Order matters: the title must be added first so that it is the only child left without
        // the top margin.
        setDateSection();
        setTransactions();
    }

    private void setDateSection()
    {
        String title = getContext().getString(R.string.card_transactions_details_external_transactions_for_choice_card_section_title);
        CALCardTransactionsDetailsSectionItemViewModel sectionViewModel = new CALCardTransactionsDetailsSectionItemViewModel(title);

        appendItemToContainer(new CALCardTransactionsDetailsSectionItemView(getContext(), sectionViewModel));
    }

    private void setTransactions()
    {
        // With a null list only the title is shown; an empty list likewise adds nothing after it.
        if (getViewModel().getTransactions() == null)
        {
            return;
        }
        for (CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction td: getViewModel().getTransactions())
        {
            CALCardTransactionsDetailsDebitDayImmediateTransactionsItemView view = new CALCardTransactionsDetailsDebitDayImmediateTransactionsItemView(getContext(), td);
            appendItemToContainer(view);
            // Each row gets its own listener object holding that row's transaction, so a tap
            // reports the transaction that row displays.
            view.setOnClickListener(new TransactionItemClickListener(td));
        }
    }

    /**
     * Inner, non-static class so that onClick can reach the enclosing view's listener field.
     */
    private class TransactionItemClickListener implements OnClickListener
    {
        private CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction;

        public TransactionItemClickListener(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction)
        {
            this.transaction = transaction;
        }

        @Override
        public void onClick(View v)
        {
            listener.onTransactionsClicked(this.transaction);
        }
    }

    private void appendItemToContainer(View item)
    {
        binding.container.addView(item);

        // The count includes the item just added, so only the first child, the title, skips this.
        // For example, the third child sees a count of 3 and gets full width, wrapped height and a
        // top margin of 16dp converted to pixels.
        if (binding.container.getChildCount() > 1)
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, CALUtils.convertDpToPixel(16), 0, 0);
            item.setLayoutParams(params);
        }
    }

    /**
     * Implemented by the host to receive the transaction from a tapped row.
     */
    public interface CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemViewListener
    {
        void onTransactionsClicked(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction);
    }
}
