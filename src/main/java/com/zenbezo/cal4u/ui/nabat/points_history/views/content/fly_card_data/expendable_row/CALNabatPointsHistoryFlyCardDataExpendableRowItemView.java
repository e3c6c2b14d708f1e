/*
 * Shows one collapsible month row of the fly card: a label and amount, plus a content area holding
 * regular-points and accelerated-points rows. setup inflates the layout, sets margins and padding,
 * binds the view model and installs a click listener on the row that calls toggle. The expanded
 * flag holds the current state. toggle flips it through expand or collapse and swaps the row
 * background between none when expanded and a bottom border when collapsed.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.expendable_row;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemNabatPointsHistoryFlyCardExpandableRowBinding;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.row.CALNabatPointsHistoryFlyCardDataSectionRowItemViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALNabatPointsHistoryFlyCardDataExpendableRowItemView extends FrameLayout {

    public ItemNabatPointsHistoryFlyCardExpandableRowBinding binding;

    //data
    public boolean expanded;
    public CALNabatPointsHistoryFlyCardDataExpendableRowItemViewModel viewModel;

    /** constructor **/
    public CALNabatPointsHistoryFlyCardDataExpendableRowItemView(@NonNull Context context, CALNabatPointsHistoryFlyCardDataExpendableRowItemViewModel model) {
        super(context);
        this.viewModel = model;
        setup();
    }

    public final void inflateBinding() {
        binding = ItemNabatPointsHistoryFlyCardExpandableRowBinding.inflate((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    public final void toggle() {
        // Collapsing restores the bottom-border background and reapplies the margins and padding.
        // Expanding clears the background before showing the content.
        if (expanded) {
            collapse();
            binding.rowLayout.setBackground(getContext().getDrawable(R.drawable.bottom_border_2dp_soft_blue_05));
            applyLayoutParams();
        } else {
            binding.rowLayout.setBackground(null);
            expand();
        }
    }

    public final void collapse() {
        expanded = false;
        // The left icon acts as the state indicator: the plain dropdown icon while collapsed and
        // the close variant while expanded.
        binding.leftIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_dropdown_grey));
        binding.contentContainer.setVisibility(GONE);
    }

    public final void expand() {
        expanded = true;
        binding.leftIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_dropdown_close_grey));
        binding.contentContainer.setVisibility(VISIBLE);
    }

    /**
     * The binding must exist first, because layout params, data binding and the click listener all
     * reach into its views.
     */
    public final void setup() {
        inflateBinding();
        applyLayoutParams();
        bindData();
        setupClickListener();
    }

    public final void setupClickListener() {
        binding.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle();
            }
        });
    }

    public final void bindData() {
        binding.textView.setText(viewModel.getText());
        // String.valueOf prints the amount as a bare number, with no locale grouping or units.
        binding.amountText.setText(String.valueOf(viewModel.getAmount()));
        // Both inner rows take their labels from string resources. accumulatedRow shows the
        // month's regular points, and balanceRow shows its accelerated points.
        binding.accumulatedRow.initialize(new CALNabatPointsHistoryFlyCardDataSectionRowItemViewModel(getContext().getString(R.string.nabat_fly_card_monthly_row_regular_points),
                viewModel.getMonthData().getRegularPoints()));
        binding.balanceRow.initialize(new CALNabatPointsHistoryFlyCardDataSectionRowItemViewModel(getContext().getString(R.string.nabat_fly_card_monthly_row_accelerated_points),
                viewModel.getMonthData().getAcceleratedPoints()));
        // Only the icon is hidden. The row keeps its click listener and still expands and
        // collapses.
        if(viewModel.isHideDropboxIcon()) {
            binding.leftIcon.setVisibility(GONE);
        }
    }

    //todo: move to dimensions
    public final void applyLayoutParams() {
        // Sets 25dp side margins and 20dp top and bottom padding, converted to pixels. toggle
        // calls this again on collapse, which resets these values on the row.
        LinearLayout.LayoutParams borderLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        borderLayoutParams.setMargins(CALUtils.convertDpToPixel(25), 0, CALUtils.convertDpToPixel(25), 0);
        binding.rowLayout.setLayoutParams(borderLayoutParams);
        binding.rowLayout.setPadding(0, CALUtils.convertDpToPixel(20), 0, CALUtils.convertDpToPixel(20));
    }

}
