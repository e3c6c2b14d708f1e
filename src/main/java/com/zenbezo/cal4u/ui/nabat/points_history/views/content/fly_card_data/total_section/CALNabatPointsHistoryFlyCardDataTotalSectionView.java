/*
 * Shows the current total as one bold row under a title built from the current month's name. After
 * construction, initialize stores the amount's view model and binds the row and the title. The
 * title month comes from the device clock when the view is bound, not from the data.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.total_section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemCalNabatPointsHistoryFlyCardDataCurrentTotalSectionBinding;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.row.CALNabatPointsHistoryFlyCardDataSectionRowItemViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.Calendar;

public class CALNabatPointsHistoryFlyCardDataTotalSectionView extends FrameLayout {

    public ItemCalNabatPointsHistoryFlyCardDataCurrentTotalSectionBinding binding;
    public CALNabatPointsHistoryFlyCardDataTotalSectionViewModel viewModel;

    public CALNabatPointsHistoryFlyCardDataTotalSectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void inflateBinding() {
        binding = ItemCalNabatPointsHistoryFlyCardDataCurrentTotalSectionBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    public final void init() {
        inflateBinding();
    }

    public final void bindContent() {
        String text = getContext().getString(R.string.nabat_fly_card_data_total_section_text);
        // Wraps the fixed total label and the view model's amount in a row view model for the
        // embedded row.
        CALNabatPointsHistoryFlyCardDataSectionRowItemViewModel rowItemViewModel = new CALNabatPointsHistoryFlyCardDataSectionRowItemViewModel(text, viewModel.getAmount());
        // The embedded row is bound in bold, which sets it apart from ordinary data rows.
        binding.row.initializeBold(rowItemViewModel);
        // Calendar.getInstance gives the present date and time, and the month name is resolved
        // through the application context.
        String currentMonthName = CALDateUtil.getMonthName(CALApplication.getAppContext(), Calendar.getInstance().getTime());

        // The month name fills the placeholder of the title format string.
        binding.title.setText(CALApplication.getAppContext().getString(R.string.nabat_fly_card_data_total_section_title, currentMonthName));
    }

    public void initialize(CALNabatPointsHistoryFlyCardDataTotalSectionViewModel viewModel) {
        this.viewModel = viewModel;
        bindContent();
    }
}
