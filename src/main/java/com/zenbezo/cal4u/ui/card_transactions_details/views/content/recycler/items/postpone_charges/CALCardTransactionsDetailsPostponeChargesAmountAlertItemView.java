/*
 * Row view for a postponed-charges alert, binding an amount with its title, an optional comment
 * and an optional tappable link from its view model. Inflation happens in init, which then calls
 * bindContent, so the three bind steps assume the binding already exists. Link taps are forwarded
 * to the listener together with the view model.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.postpone_charges;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsTransactionPostponeChargesBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemView;

public class CALCardTransactionsDetailsPostponeChargesAmountAlertItemView extends CALCardTransactionsDetailsItemView {

    public ItemCardTransactionsDetailsTransactionPostponeChargesBinding binding;

    /**
     * Read only when the link is tapped, not while binding, so it only needs to be set before the
     * first click.
     */
    public OnLinkClickListener listener;

    public CALCardTransactionsDetailsPostponeChargesAmountAlertItemView(@NonNull Context context, CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel viewModel, OnLinkClickListener listener) {
        super(context, viewModel);
        this.listener = listener;
    }

    /**
     * The argument is unused; the view model passed on comes from getViewModel, not from the
     * clicked view.
     */
    public final void onLinkClick(View view) {
        listener.onLinkClicked(getViewModel());
    }

    /**
     * A null or empty comment skips both the text and the visibility change, so the container
     * keeps whatever visibility the layout gives it.
     */
    public final void bindComment() {
        if (getViewModel().getComment() != null &&
                !getViewModel().getComment().isEmpty()) {
            binding.comment.setText(getViewModel().getComment());
            binding.commentContainer.setVisibility(VISIBLE);
        }
    }

    public void bindContent() {
        bindAmount();
        bindComment();
        bindLink();
    }

    /**
     * The click listener is attached only when link text exists, so an empty link cannot trigger
     * onLinkClicked.
     */
    public final void bindLink() {
        if (getViewModel().getLinkText() != null &&
                !getViewModel().getLinkText().isEmpty()) {
            binding.link.setText(getViewModel().getLinkText());
            binding.link.createSpanLinkForAllContent();
            binding.link.setOnClickListener(this::onLinkClick);
        }
    }

    /**
     * Only an amount above zero shows the title row; zero or a negative amount leaves the amount,
     * title and container untouched.
     */
    public final void bindAmount() {
        if (getViewModel().getAmount() > 0) {
            binding.amountView.setText(String.valueOf(getViewModel().getAmount()));
            binding.title.setText(getViewModel().getTitle());
            binding.titleContainer.setVisibility(VISIBLE);
        }
    }

    @Override
    public void init() {
        binding = ItemCardTransactionsDetailsTransactionPostponeChargesBinding.inflate(getInflater(), this, true);
        // Set before bindContent so the amount view is already in decimal mode when bindAmount
        // gives it its text.
        binding.amountView.setDecimal(true);
        bindContent();
    }

    @Override
    public CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel getViewModel() {
        // Unchecked cast of the base field; it holds as long as the object came through the
        // constructor, which takes only this model type.
        return (CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel)viewModel;
    }

    public interface OnLinkClickListener {
        void onLinkClicked(CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel model);
    }
}
