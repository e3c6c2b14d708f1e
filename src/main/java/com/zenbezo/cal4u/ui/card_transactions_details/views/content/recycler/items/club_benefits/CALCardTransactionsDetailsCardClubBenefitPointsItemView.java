/*
 * A club-benefit row for points campaigns. During construction it inflates its binding, sets the
 * title and adds one child row per points view model to the content container. Each child row
 * passes taps to the PointsClickListener along with the campaign points from its own view model.
 * Whether the shared arrow or per-row arrows appear depends on how many rows there are.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsCardClubBenefitPointsBinding;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCardTransactionsDetailsCardClubBenefitPointsItemView extends FrameLayout {

    /**
     * Implemented by the section view so it can open the points status for the tapped campaign.
     */
    public interface PointsClickListener {
        void onItemClicked(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints);
    }

    public CALCardTransactionsDetailsCardClubBenefitPointsItemViewModel viewModel;

    public ItemCardTransactionsDetailsCardClubBenefitPointsBinding binding;

    public PointsClickListener listener;

    public CALCardTransactionsDetailsCardClubBenefitPointsItemView(Context context, CALCardTransactionsDetailsCardClubBenefitPointsItemViewModel viewModel, PointsClickListener listener) {
        super(context);
        this.viewModel = viewModel;
        this.listener = listener;
        setup();
    }

    public final void inflateBinding() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ItemCardTransactionsDetailsCardClubBenefitPointsBinding.inflate(layoutInflater, this, true);
    }

    public final void setup(){
        inflateBinding();
        bindData();
    }

    public final void bindData(){
        binding.title.setText(viewModel.getTitle());

        // Contents must be non-null. An empty list adds no rows and leaves the shared arrow as the
        // layout defines it.
        int contentCount = viewModel.getContents().size();
        boolean showArrow = false;
        // with several items each item shows its own arrow instead of the shared one
        if (contentCount > 1){
            // INVISIBLE, unlike GONE, keeps the arrow's space in the layout. With one row, the
            // shared arrow stays and the row shows none; with three rows, the shared arrow is
            // hidden and all three rows show their own.
            binding.containerArrow.setVisibility(View.INVISIBLE);
            showArrow = true;
        }

        for (CALCardTransactionsDetailsClubBenefitsPointItemViewModel pointsViewModel : viewModel.getContents()){
            addPointsItem(pointsViewModel, showArrow);
        }
    }

    public final void addPointsItem(CALCardTransactionsDetailsClubBenefitsPointItemViewModel pointsViewModel, boolean showArrow){
        CALCardTransactionsDetailsClubBenefitsPointItemView pointsItemView = new CALCardTransactionsDetailsClubBenefitsPointItemView(getContext(), pointsViewModel);

        // This check runs before addView, so the count covers only earlier rows. The first row
        // keeps its default layout params, and every later row gets a top margin from
        // CALUtils.convertDpToPixel(10).
        if (binding.content.getChildCount() > 0){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, CALUtils.convertDpToPixel(10), 0, 0);
            pointsItemView.setLayoutParams(layoutParams);
        }

        if (showArrow){
            pointsItemView.showArrow();
        }

        binding.content.addView(pointsItemView);

        pointsItemView.setOnClickListener(new ItemClickHandler(pointsViewModel.getCampaignPoints()));
    }

    public class ItemClickHandler implements View.OnClickListener {

        public CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints;

        public ItemClickHandler(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints){
            this.campaignPoints = campaignPoints;
        }

        @Override
        public void onClick(View v) {
            listener.onItemClicked(campaignPoints);
        }
    }
}
