/*
 * Builds the yearly fly-card summary view for one year's points model. The constructor stores the
 * model, and then init inflates the layout into this frame and fills in or hides its total
 * section. The model must be assigned before init runs, because updateTotalSection reads it
 * straight after inflation.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenbezo.cal4u.databinding.ViewCalNabatPointsHistoryFlyCardDataBinding;
import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardYearlyPointsModel;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.total_section.CALNabatPointsHistoryFlyCardDataTotalSectionViewModel;

public class CALNabatPointsHistoryFlyCardDataView extends FrameLayout {

    public ViewCalNabatPointsHistoryFlyCardDataBinding binding;

    //data
    public CALNabatPointsHistoryCardYearlyPointsModel yearlyPointsModel;

    /** constructor **/
    public CALNabatPointsHistoryFlyCardDataView(@NonNull Context context, CALNabatPointsHistoryCardYearlyPointsModel model) {
        super(context);
        // Assigned before init so that updateTotalSection finds the model when it checks
        // isCurrentYear.
        this.yearlyPointsModel = model;
        init();
    }

    public final void inflateBinding() {
        // Passing this frame with attach set to true adds the inflated layout as a child of this
        // view, so the binding's views are what the frame shows.
        binding = ViewCalNabatPointsHistoryFlyCardDataBinding.inflate((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    public final void init() {
        inflateBinding();
        updateTotalSection();
    }

    // the total section is shown only for the current year
    public final void updateTotalSection() {
        // For the current year the total section gets a view model built from the fly card's total
        // points. Any other year sets the section to GONE, so it takes no space in the layout.
        if(yearlyPointsModel.isCurrentYear()) {
            binding.totalSection.initialize(new CALNabatPointsHistoryFlyCardDataTotalSectionViewModel(yearlyPointsModel.getFlyCardData().getTotalPoints()));
        }
        else {
            binding.totalSection.setVisibility(GONE);
        }
    }

}
