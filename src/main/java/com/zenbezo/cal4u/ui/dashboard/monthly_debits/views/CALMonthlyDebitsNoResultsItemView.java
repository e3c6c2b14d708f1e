/*
 * View for the no-results item. It inflates its layout into itself and, when given a legal-note
 * view model with text, shows that text in the layout's text view.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsNoResultsBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.legal_note.CALCardTransactionsDetailsLegalNoteItemViewModel;

public class CALMonthlyDebitsNoResultsItemView extends FrameLayout {

    public ItemMonthlyDebitsNoResultsBinding binding;
    public CALCardTransactionsDetailsLegalNoteItemViewModel legalNoteViewModel;

    /**
     * The view model is assigned before bindLegalNoteText reads it; swapping these two lines would
     * leave the layout's own text in place.
     */
    public CALMonthlyDebitsNoResultsItemView(Context context, CALCardTransactionsDetailsLegalNoteItemViewModel legalNoteViewModel) {
        super(context);
        this.legalNoteViewModel = legalNoteViewModel;
        bindLegalNoteText();
    }

    /**
     * legalNoteViewModel stays null, so only the layout is inflated and its text is left as it is.
     */
    public CALMonthlyDebitsNoResultsItemView(Context context) {
        super(context);
        bindLegalNoteText();
    }

    public final void inflateBinding() {
        binding = ItemMonthlyDebitsNoResultsBinding.inflate((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),this,true);
    }

    public final void bindLegalNoteText() {
        inflateBinding();
        // Skips both a missing model and a model whose text is null.
        if(legalNoteViewModel != null && legalNoteViewModel.getLegalNoteText() != null) {
            binding.noResultsText.setText(legalNoteViewModel.getLegalNoteText());
        }
    }

    public ItemMonthlyDebitsNoResultsBinding getBinding() {
        return binding;
    }

}
