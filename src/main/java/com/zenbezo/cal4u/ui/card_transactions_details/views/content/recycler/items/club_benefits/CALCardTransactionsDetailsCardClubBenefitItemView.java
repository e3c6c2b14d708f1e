/*
 * A plain club-benefit row: a FrameLayout that inflates its binding during construction and writes
 * the view model's title and content into its two text views. It does not use an init step, so the
 * view model must be set before setup runs, which the constructor does.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsCardClubBenefitBinding;

public class CALCardTransactionsDetailsCardClubBenefitItemView extends FrameLayout {
    public CALCardTransactionsDetailsCardClubBenefitItemViewModel viewModel;

    public ItemCardTransactionsDetailsCardClubBenefitBinding binding;

    public CALCardTransactionsDetailsCardClubBenefitItemView(Context context, CALCardTransactionsDetailsCardClubBenefitItemViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        setup();
    }

    public final void inflateBinding() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ItemCardTransactionsDetailsCardClubBenefitBinding.inflate(layoutInflater, this, true);
    }

    public final void setup(){
        inflateBinding();
        bindData();
    }

    public final void bindData(){
        binding.title.setText(viewModel.getTitle());
        binding.content.setText(viewModel.getContent());
    }
}
