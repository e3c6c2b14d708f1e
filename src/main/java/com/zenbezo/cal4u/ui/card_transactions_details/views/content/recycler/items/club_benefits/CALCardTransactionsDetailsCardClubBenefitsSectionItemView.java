/*
 * Builds the club-benefits section of the transactions details list. After inflating, it turns
 * each item view model into a child view in the content container and routes taps to the
 * ClubBenefitsSectionListener given at construction. Points view models become a points item view,
 * whose campaign taps reach onPointsStatusClicked. Every other item becomes a plain benefit row,
 * whose tap target is chosen by matching its title against string resources or by checking its
 * link type. Each inner handler class only passes its event on to that shared listener.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits;

import android.content.Context;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsCardClubBenefitsSectionBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemView;

import test.hcesdk.mpay.benefits.ClubBenefitsSectionListener;

public class CALCardTransactionsDetailsCardClubBenefitsSectionItemView extends CALCardTransactionsDetailsItemView {

    public ItemCardTransactionsDetailsCardClubBenefitsSectionBinding binding;

    public ClubBenefitsSectionListener listener;

    public CALCardTransactionsDetailsCardClubBenefitsSectionItemView(Context context, CALCardTransactionsDetailsCardClubBenefitsSectionItemViewModel viewModel, ClubBenefitsSectionListener listener) {
        super(context, viewModel);
        this.listener = listener;
    }

    @Override
    public void init() {
        binding = ItemCardTransactionsDetailsCardClubBenefitsSectionBinding.inflate(getInflater(), this, true);
        addBenefitItems();
    }

    @Override
    public CALCardTransactionsDetailsCardClubBenefitsSectionItemViewModel getViewModel() {
        return (CALCardTransactionsDetailsCardClubBenefitsSectionItemViewModel) viewModel;
    }

    public void addBenefitItems(){
        // Items are added in list order, so the container shows them in the order the view model
        // supplies.
        for (CALCardTransactionsDetailsCardClubBenefitItemViewModel itemViewModel : getViewModel().getItems()){

            // The points subclass is checked first because it also counts as a plain benefit view
            // model and would otherwise get a plain row.
            if (itemViewModel instanceof CALCardTransactionsDetailsCardClubBenefitPointsItemViewModel) {
                CALCardTransactionsDetailsCardClubBenefitPointsItemView view = new CALCardTransactionsDetailsCardClubBenefitPointsItemView(getContext(), (CALCardTransactionsDetailsCardClubBenefitPointsItemViewModel) itemViewModel, new CardPointsLinkClickHandler());
                binding.contentContainer.addView(view);
            } else {
                CALCardTransactionsDetailsCardClubBenefitItemView view = new CALCardTransactionsDetailsCardClubBenefitItemView(getContext(), itemViewModel);
                // Titles are compared with equals against the resource text for the current
                // locale, so a title that differs by even one space gets no click handler.
                if (itemViewModel.getTitle().equals(getContext().getString(R.string.card_transactions_details_benefits_interests_title))) {
                    view.setOnClickListener(new CardInterestsLinkClickHandler());
                }

                if (itemViewModel.getTitle().equals(getContext().getString(R.string.card_transactions_details_benefits_club_title))) {
                    view.setOnClickListener(new CardBenefitsLinkClickHandler(getContext().getString(R.string.card_transactions_details_benefits_webview_title)));
                }

                if (itemViewModel.getTitle().equals(getContext().getString(R.string.card_transactions_details_digital_pages_title))) {
                    view.setOnClickListener(new CardDigitalPagesLinkClickHandler());
                }

                // Each setOnClickListener call replaces the previous one, so when several checks
                // match, the last one wins. For example, a business-partner item whose title is
                // the card-details title opens card details.
                if (itemViewModel.getLinkType() == CALCardTransactionsDetailsCardClubBenefitItemViewModel.LINK_TYPE_BUSINESS_PARTNER) {
                    view.setOnClickListener(new CardBusinessPartnerLinkClickHandler());
                }

                if (itemViewModel.getTitle().equals(getContext().getString(R.string.card_transactions_details_card_details_title))) {
                    view.setOnClickListener(new CardDetailsLinkClickHandler());
                }

                binding.contentContainer.addView(view);
            }
        }

        // An empty item list leaves the container empty and hides the whole section root.
        if (getViewModel().getItems() == null || getViewModel().getItems().isEmpty()){
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    public class CardDetailsLinkClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            listener.onCardDetailsClicked();
        }
    }

    public class CardBusinessPartnerLinkClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            listener.onBusinessPartnerClicked();
        }
    }

    public class CardDigitalPagesLinkClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            listener.onDigitalPagesClicked();
        }
    }

    /**
     * Holds the web view title resolved at bind time and passes it to onBenefitsClicked on a tap.
     */
    public class CardBenefitsLinkClickHandler implements View.OnClickListener {

        public String webViewTitle;

        public CardBenefitsLinkClickHandler(String webViewTitle){
            this.webViewTitle = webViewTitle;
        }

        @Override
        public void onClick(View v) {

            listener.onBenefitsClicked(webViewTitle);
        }
    }

    public class CardInterestsLinkClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            listener.onInterestsClicked();
        }
    }

    /**
     * Adapts the points row callback to the section listener, passing the tapped campaign points
     * through unchanged.
     */
    public class CardPointsLinkClickHandler implements CALCardTransactionsDetailsCardClubBenefitPointsItemView.PointsClickListener{

        @Override
        public void onItemClicked(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints) {
            listener.onPointsStatusClicked(campaignPoints);
        }
    }
}
