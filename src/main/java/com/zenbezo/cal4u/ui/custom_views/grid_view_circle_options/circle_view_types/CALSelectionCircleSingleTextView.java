/*
 * A selection circle that shows only a title inside a circle background. Construction inflates the
 * layout and sets the title but does not size the circle; the size comes only when the base class
 * calls resizeCircle after the first layout. Selection swaps both the opacity and the background,
 * and setChosen picks a dark or blue outline based on the view model's theme color. It has no
 * caption, so getBottomText falls back to the base class's empty string.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewSelectionCircleSingleTextBinding;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleSingleTextViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALSelectionCircleSingleTextView extends CALSelectionCircleView {
    public CALSelectionCircleSingleTextViewModel viewModel;
    public ViewSelectionCircleSingleTextBinding binding;

    public CALSelectionCircleSingleTextView(Context context, CALSelectionCircleSingleTextViewModel viewModel) {
        super(context, viewModel);
        this.viewModel = viewModel;
        initViews();
    }

    private void inflateBinding() {
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_selection_circle_single_text, this, true);
    }

    private void initViews() {
        inflateBinding();
        bindData();
    }

    private void bindData() {
        // Starts with the selected background, the same one that setSelected applies.
        binding.circleView.setBackground(getContext().getDrawable(R.drawable.selected_circle_view));
        binding.textTitle.setText(viewModel.getTitleText());
    }

    private void setDimensions() {
        // Sets the margin to 30dp every time the circle is resized, so any value given through
        // setMargins is overwritten for this type. For example, if 30dp becomes 60 pixels at
        // density 2 and width is 300, the circle is 240 by 240.
        this.margin = 30;
        int margin = CALUtils.convertDpToPixel(this.margin);
        int dim = width - margin;
        LayoutParams layoutParams = new LayoutParams(dim, dim);
        binding.circleView.setLayoutParams(layoutParams);
    }

    @Override
    public void resizeCircle() {
        setDimensions();
    }

    @Override
    public CALSelectionCircleSingleTextViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void playAnimation() {

    }

    @Override
    public void setLastFrame() {

    }

    @Override
    public void removeSelected() {
        binding.circleView.setAlpha(0.3f);
        binding.circleView.setBackgroundResource(R.drawable.unselected_circle_view);
    }

    @Override
    public void setSelected() {
        binding.circleView.setAlpha(1f);
        binding.circleView.setBackgroundResource(R.drawable.selected_circle_view);
    }

    @Override
    public void setChosen() {
        // Only a non-null theme equal to BLUE gets the black chosen background; a null theme or
        // any other color gets the blue one.
        if (viewModel.getThemeColor() != null && viewModel.getThemeColor().equals(CALUtils.CALThemeColorsNew.BLUE)) {
            binding.circleView.setBackgroundResource(R.drawable.ic_kyc_selection_single_text_circle_view_black);
        } else
            binding.circleView.setBackgroundResource(R.drawable.ic_kyc_selection_single_text_circle_view_blue);

    }
}
