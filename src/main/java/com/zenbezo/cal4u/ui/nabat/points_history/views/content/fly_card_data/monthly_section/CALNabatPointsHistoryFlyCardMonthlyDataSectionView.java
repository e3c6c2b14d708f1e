/*
 * Builds a titled section of monthly point rows: one expandable row per month model, or one
 * no-data row when there is no month data. The constructor only inflates the layout into this
 * view. The caller must then call initialize with a view model, which stores it and fills the
 * title and the content container. When the campaign number equals
 * CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_35, rows hide their dropbox icon and
 * the empty prompt switches to the diamonds string. Rows are appended and never cleared, so a
 * second initialize call adds a second set of rows below the first.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.monthly_section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.nabat.CALNabatPointsHistoryViewModel;
import com.zenbezo.cal4u.databinding.ItemNabatPointsHistoryFlyCardMonthsDataSectionBinding;
import com.zenbezo.cal4u.databinding.ItemNabatPointsNoDataRowBinding;
import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardMonthlyPointsModel;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.expendable_row.CALNabatPointsHistoryFlyCardDataExpendableRowItemView;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.expendable_row.CALNabatPointsHistoryFlyCardDataExpendableRowItemViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;

public class CALNabatPointsHistoryFlyCardMonthlyDataSectionView extends FrameLayout {

    /**
     * Set in the constructor through init, so it exists before initialize binds any content into
     * it.
     */
    public ItemNabatPointsHistoryFlyCardMonthsDataSectionBinding binding;
    /**
     * Stays null until initialize, and both row builders read it, so they must not run before
     * initialize.
     */
    public CALNabatPointsHistoryFlyCardMonthlyDataSectionViewModel viewModel;

    public CALNabatPointsHistoryFlyCardMonthlyDataSectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void inflateBinding(){
        binding = ItemNabatPointsHistoryFlyCardMonthsDataSectionBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    public final void addMonthRow(CALNabatPointsHistoryCardMonthlyPointsModel monthModel){
        // The same campaign check appears in addNoDataRow, so the two stay consistent for one
        // campaign.
        boolean hideDropBox = this.viewModel.getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_35;
        // The row label comes from the month number through CALDateUtil.getMonthText, and the
        // whole month model is handed on to the row.
        CALNabatPointsHistoryFlyCardDataExpendableRowItemViewModel rowViewModel = new CALNabatPointsHistoryFlyCardDataExpendableRowItemViewModel(CALDateUtil.getMonthText(getContext(), monthModel.getMonth()), monthModel);
        rowViewModel.setHideDropboxIcon(hideDropBox);

        CALNabatPointsHistoryFlyCardDataExpendableRowItemView rowItemView = new CALNabatPointsHistoryFlyCardDataExpendableRowItemView(getContext(), rowViewModel);
        // Each row fills the container's width and takes only the height its content needs.
        rowItemView.setLayoutParams(getLayoutParamsForExpendableRow());
        binding.contentContainer.addView(rowItemView);
    }

    public final void addNoDataRow() {
        // The row is inflated with no parent and not attached, so addView below is the only place
        // it joins the hierarchy.
        ItemNabatPointsNoDataRowBinding itemNabatPointsNoDataRowBinding = ItemNabatPointsNoDataRowBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        String noDataPrompt = viewModel.getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_35 ? getContext().getString(R.string.nabat_fly_card_no_diamonds) : getContext().getString(R.string. nabat_fly_card_no_points);
        itemNabatPointsNoDataRowBinding.textView.setText(noDataPrompt);
        binding.contentContainer.addView(itemNabatPointsNoDataRowBinding.getRoot());

    }

    private LinearLayout.LayoutParams getLayoutParamsForExpendableRow() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void init(){
        inflateBinding();
    }

    public final void bindContent() {
        binding.titleView.setText(viewModel.getTitle());

        // A null list and an empty list both fall through to the single no-data row.
        if (viewModel.getMonthsData() != null && viewModel.getMonthsData().size() > 0){
            for ( CALNabatPointsHistoryCardMonthlyPointsModel model : viewModel.getMonthsData()){
                addMonthRow(model);
            }
        }else {
            addNoDataRow();
        }
    }

    public void initialize(CALNabatPointsHistoryFlyCardMonthlyDataSectionViewModel viewModel) {
        this.viewModel = viewModel;
        bindContent();
    }
}
