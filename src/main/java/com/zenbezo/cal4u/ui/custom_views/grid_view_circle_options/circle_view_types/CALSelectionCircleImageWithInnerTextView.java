/*
 * A selection circle that shows a background circle with an image and an inner label from its view
 * model, plus an optional caption underneath. initViews inflates the layout before it sizes the
 * circle or fills in the data, because every later step writes through the binding. The circle is
 * a square of the parent's measured width minus the margin, and resizeCircle sets that size again
 * after the first layout. Selection changes only the circle's opacity, and setChosen does nothing.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types;

import android.content.Context;
import android.view.LayoutInflater;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewSelectionCircleImageWithInnerTextBinding;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleImageWithInnerLabelViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALSelectionCircleImageWithInnerTextView extends CALSelectionCircleView {

    public ViewSelectionCircleImageWithInnerTextBinding binding;
    public CALSelectionCircleImageWithInnerLabelViewModel viewModel;

    public CALSelectionCircleImageWithInnerTextView(Context context, CALSelectionCircleImageWithInnerLabelViewModel circleViewModel) {
        super(context, circleViewModel);
        this.viewModel = circleViewModel;
        initViews();
    }

    private void initViews() {
        inflateBinding();
        setDimensions();

        // The circle always starts with the selected background; removeSelected and setSelected
        // here change only the opacity, never this background.
        binding.circleView.setBackground(getContext().getDrawable(R.drawable.selected_circle_view));
        binding.image.setImageDrawable(getContext().getDrawable(viewModel.getResourceId()));
        binding.textDescription.setText(viewModel.getInnerLabelText());
        // Only a null caption is skipped; an empty string still makes the text view VISIBLE. If it
        // is skipped, the text view keeps the visibility set in its layout.
        if (viewModel.getBottomText() != null) {
            binding.bottomTextView.setText(viewModel.getBottomText());
            binding.bottomTextView.setVisibility(VISIBLE);
        }
    }

    private void setDimensions() {
        int margin = CALUtils.convertDpToPixel(this.margin);
        int dim = width - margin;
        // Inside a LinearLayout subclass, LayoutParams means LinearLayout.LayoutParams; for
        // example, a width of 300 and a margin that becomes 30 pixels give a 270-pixel square.
        LayoutParams layoutParams = new LayoutParams(dim, dim);
        binding.circleView.setLayoutParams(layoutParams);
    }

    @Override
    public void resizeCircle() {
        setDimensions();
    }

    public final void inflateBinding() {
        binding = ViewSelectionCircleImageWithInnerTextBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    @Override
    public CALSelectionCircleImageWithInnerLabelViewModel getViewModel() {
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
    }

    @Override
    public void setSelected() {
        binding.circleView.setAlpha(1f);
    }

    @Override
    public String getBottomText() {
        return viewModel.getBottomText();
    }

    @Override
    public void setChosen() {
    }
}
