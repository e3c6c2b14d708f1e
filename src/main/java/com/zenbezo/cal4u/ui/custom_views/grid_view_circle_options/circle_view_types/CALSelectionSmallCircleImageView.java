/*
 * Renders one selectable grid option as a small circle with an image and an optional bottom label.
 * The circle's background is set once to the selected drawable at inflation, and selection shows
 * only through opacity: removeSelected dims it to 30% and setSelected restores it. The chosen and
 * animation hooks do nothing.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewSelectionSmallCircleImageBinding;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionSmallCircleImageViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALSelectionSmallCircleImageView extends CALSelectionCircleView {


    public CALSelectionSmallCircleImageViewModel viewModel;
    public ViewSelectionSmallCircleImageBinding binding;

    public CALSelectionSmallCircleImageView(Context context, CALSelectionSmallCircleImageViewModel viewModel) {
        super(context, viewModel);
        this.viewModel = viewModel;
        initViews();
    }

    private void hideBottomText() {
        binding.bottomTextView.setVisibility(GONE);
    }

    private void initViews() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // DataBindingUtil inflates the layout by id and attaches it to this view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_selection_small_circle_image, this, true);

        View iv = binding.circleView;
        // The selection methods never change this background; only the alpha varies.
        iv.setBackground(getContext().getDrawable(R.drawable.selected_circle_view));
        setDimensions();
        bindData();
    }

    private void bindData() {
        binding.image.setImageDrawable(getContext().getDrawable(viewModel.getResourceId()));
        if (viewModel.getBottomText() != null &&
                (!viewModel.getBottomText().isEmpty())) {

            binding.bottomTextView.setText(viewModel.getBottomText());
            showBottomText();
        } else {
            hideBottomText();
        }
    }


    /**
     * Unlike the large variants, this label keeps its layout color whatever the theme.
     */
    private void showBottomText() {
        binding.bottomTextView.setVisibility(VISIBLE);
    }

    private void setDimensions() {
        // Resets the inherited margin to 30 dp on every call, so resizeCircle always subtracts 30
        // dp from the inherited width. The local margin is that value in pixels, e.g. if 30 dp
        // converts to 90 px, a width of 300 gives a 210 px square.
        margin = 30;
        int margin = CALUtils.convertDpToPixel(this.margin);
        int size = width - margin;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        binding.circleView.setLayoutParams(params);
    }

    @Override
    public void resizeCircle() {
        setDimensions();
    }

    @Override
    public String getBottomText() {
        return viewModel.getBottomText();
    }

    @Override
    public CALSelectionSmallCircleImageViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void removeSelected() {
        binding.circleView.setAlpha(0.3f);
    }

    @Override
    public void setSelected() {
        binding.circleView.setAlpha(1.0f);
    }

    @Override
    public void playAnimation() {
    }


    @Override
    public void setChosen() {

    }

    @Override
    public void setLastFrame() {

    }
}
