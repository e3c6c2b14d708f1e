/*
 * Builds the monthly-data view of the fly card for one year's points model. The constructor stores
 * the model, init inflates the layout into this frame, and updateMonthlySection gives the monthly
 * section a title, the campaign number and the month list. The title is the only thing chosen
 * here: campaign 35 gets the converted-diamonds text and every other campaign gets the
 * converted-points text.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.nabat.CALNabatPointsHistoryViewModel;
import com.zenbezo.cal4u.databinding.ViewCalNabatPointsHistoryFlyCardMonthlyDataBinding;
import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardYearlyPointsModel;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.monthly_section.CALNabatPointsHistoryFlyCardMonthlyDataSectionViewModel;

public class CALNabatPointsHistoryFlyCardMonthlyDataView extends FrameLayout {

    public ViewCalNabatPointsHistoryFlyCardMonthlyDataBinding binding;

    //data
    public CALNabatPointsHistoryCardYearlyPointsModel yearlyPointsModel;

    /** constructor **/
    public CALNabatPointsHistoryFlyCardMonthlyDataView(@NonNull Context context, CALNabatPointsHistoryCardYearlyPointsModel model) {
        super(context);
        // Must be set before init, because updateMonthlySection reads the campaign number and the
        // monthly data from this model.
        yearlyPointsModel = model;
        init();
    }

    public final void inflateBinding() {
        binding = ViewCalNabatPointsHistoryFlyCardMonthlyDataBinding.inflate((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    public final void init() {
        inflateBinding();
        updateMonthlySection();
    }

    public final void updateMonthlySection() {
        String sectionTitle;
        // A model whose campaign number equals NABAT_POINTS_CAMPAIGN_NUM_35 takes the diamonds
        // title. Any other value, including unknown campaigns, falls through to the points title.
        if(yearlyPointsModel.getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_35) {
            sectionTitle = getContext().getString(R.string.nabat_fly_card_converted_diamonds_title);
        }
        else {
            sectionTitle = getContext().getString(R.string.nabat_fly_card_converted_points_title);
        }
        // The campaign number is passed along with the already resolved title, so the section view
        // model receives both.
        binding.monthlySection.initialize(new CALNabatPointsHistoryFlyCardMonthlyDataSectionViewModel(sectionTitle, yearlyPointsModel.getCampaignNum(), yearlyPointsModel.getMonthlyData()));
    }
}
