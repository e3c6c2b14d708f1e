/*
 * Shows the fixed-debit alert. init inflates the layout, bindAmount fills it, and bindEditAction
 * then wires the edit icon. bindAmount must run first, because bindEditAction attaches the click
 * handler only if the icon is still visible after binding. A positive amount shows the amount with
 * the edit icon, unless the card is blocked or unsuitable. Zero or less switches to a no-debit
 * message and icon.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsFixDebitAlertBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models.CALCardTransactionsDetailsFixDebitAlertItemViewModel;

public class CALCardTransactionsDetailsFixDebitAlertItemView extends FrameLayout {

    /**
     * Called only from the edit icon's click handler, so it is read at tap time.
     */
    public OnHhkEditListener listener;
    public CALCardTransactionsDetailsFixDebitAlertItemViewModel viewModel;

    public interface OnHhkEditListener {
        void onHhkEditClicked();
    }

    public ItemCardTransactionsDetailsFixDebitAlertBinding binding;

    public CALCardTransactionsDetailsFixDebitAlertItemView(Context context, CALCardTransactionsDetailsFixDebitAlertItemViewModel viewModel,
                                                           OnHhkEditListener listener) {
        super(context);
        this.listener = listener;
        this.viewModel = viewModel;
        init();
    }

    public final void inflateBinding() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ItemCardTransactionsDetailsFixDebitAlertBinding.inflate(inflater, this, true);
    }

    public final void init() {
        inflateBinding();
        bindAmount();
        bindEditAction();
    }

    public final void bindEditAction() {
        if(binding.hhkEditIcon.getVisibility() == VISIBLE)
        binding.hhkEditIcon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onHhkEditClicked();
            }
        });
    }

    public final void bindAmount() {
        binding.amountText.setText(viewModel.getAmount());
        // Example: an amount of 0 takes the else branch, which hides the amount and the edit icon
        // and shows the no-debit icon with the fix-debit message in the regular font.
        if (viewModel.getAmount() > 0) {
            binding.amountText.setText(viewModel.getAmount());
            // A blocked card or an unsuitable card hides the edit icon, which in turn stops
            // bindEditAction from attaching a handler.
            if(viewModel.isCardBlock()||!viewModel.isCardSuitable()){
                binding.hhkEditIcon.setVisibility(GONE);
            }
        } else {
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.ploni_regular_aaa);
            binding.text.setTypeface(typeface);
            binding.text.setText(getContext().getString(R.string.card_transactions_details_fix_debit_card_alert));
            binding.hhkEditIcon.setVisibility(GONE);
            binding.amountText.setVisibility(GONE);
            binding.noDebitIcon.setVisibility(View.VISIBLE);
        }
    }
}
