/*
 * Shows a tappable benefits button row. The base constructor receives the model. init inflates the
 * layout into this view and routes taps on its container to handleClick, which forwards them to
 * the listener given to the constructor. getViewModel casts the base's stored model to the button
 * model type.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits.old_benefits_button;

import android.content.Context;
import android.view.View;

import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsCardBenefitsButtonBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemView;

import test.hcesdk.mpay.clicks.ButtonClickListener;

public class CALCardTransactionsDetailsCardBenefitsButtonView extends CALCardTransactionsDetailsItemView
{
    public ItemCardTransactionsDetailsCardBenefitsButtonBinding binding;
    public ButtonClickListener listener;

    public CALCardTransactionsDetailsCardBenefitsButtonView(Context context, CALCardTransactionsDetailsCardBenefitsButtonViewModel model, ButtonClickListener listener)
    {
        super(context, model);
        this.listener = listener;
    }

    @Override
    public void init()
    {
        binding = ItemCardTransactionsDetailsCardBenefitsButtonBinding.inflate(getInflater(), this, true);

        binding.container.setOnClickListener(view -> handleClick(view));
    }

    public final void handleClick(View view)
    {
        listener.onButtonClicked("");
    }

    @Override
    public CALCardTransactionsDetailsCardBenefitsButtonViewModel getViewModel()
    {
        return (CALCardTransactionsDetailsCardBenefitsButtonViewModel) viewModel;
    }
}
