/*
 * A card view for the last card of the benefit-club list. It inflates its own layout when
 * constructed, fills two description lines with fixed string resources when a model is set, and
 * forwards clicks on the more-details button to the listener supplied by its creator.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.views;

import android.content.Context;
import android.view.LayoutInflater;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewBenefitClubLastCardBinding;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefitModel;

public class CALBenefitClubLastCardView extends CALBenefitGeneralCardView {

    private final Context context;
    private ViewBenefitClubLastCardBinding binding;
    private final CALBenefitsCardsViewListener listener;

    public CALBenefitClubLastCardView(Context context, CALBenefitsCardsViewListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        init();
    }

    @Override
    public void setModel(CALBenefitModel model, int placeHolderResourceId) {
        // The base stores the model first. bindViewData then writes text that does not depend on
        // the model, so every model produces the same text.
        super.setModel(model, placeHolderResourceId);
        bindViewData();
    }

    @Override
    public CALBenefitModel getModel() {
        return model;
    }

    private void init() {
        bindView();
    }

    private void bindView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view means the binding exists once the constructor returns, which
        // setModel relies on.
        binding = ViewBenefitClubLastCardBinding.inflate(inflater, this, true);

        binding.moreDetailsButton.setOnClickListener(view -> listener.onMoreDetailsButtonClicked());
    }

    private void bindViewData() {
        binding.description1.setText(context.getString(R.string.benefits_lobby_clubs_last_card_title_part1));
        binding.description2.setText(context.getString(R.string.benefits_lobby_clubs_last_card_title_part2));
    }

    public interface CALBenefitsCardsViewListener {
        void onMoreDetailsButtonClicked();
    }
}
