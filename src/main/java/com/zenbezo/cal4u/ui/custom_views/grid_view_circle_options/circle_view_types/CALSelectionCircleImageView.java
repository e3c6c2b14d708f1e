/*
 * A selection circle that shows a drawable from its view model, with an optional caption below it.
 * The image is sized as a square of the parent's measured width minus the margin, first during
 * construction and again once the base class calls resizeCircle after the first layout. Selected
 * and unselected states change the image's opacity and its circle background, and setChosen swaps
 * in a darker background. This type has no animation, so the animation hooks do nothing.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewSelectionCircleImageBinding;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleImageViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALSelectionCircleImageView extends CALSelectionCircleView {
    public CALSelectionCircleImageViewModel viewModel;
    public ViewSelectionCircleImageBinding binding;

    public CALSelectionCircleImageView(Context context, CALSelectionCircleImageViewModel viewModel) {
        super(context, viewModel);
        this.viewModel = viewModel;
        initViews();
    }

    public final void initViews() {
        // Attached to this view (the third argument is true), so the binding's root is added as a
        // child right away.
        binding = ViewSelectionCircleImageBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , this, true);
        // Runs before the first layout, when width is still 0, so the size set here is replaced
        // when onLayout calls resizeCircle.
        setDimensions();
        bindData();
    }

    public final void bindData() {
        Drawable drawable = getContext().getDrawable(viewModel.getResourceId());
        binding.circleImageView.setImageDrawable(drawable);
        // A null or empty caption hides the text view with GONE, so it takes no space under the
        // circle.
        if (viewModel.getBottomText() != null && !viewModel.getBottomText().isEmpty()) {
            binding.bottomTextView.setText(viewModel.getBottomText());
            showBottomText();
        } else {
            hideBottomText();
        }
    }

    private void setDimensions() {
        // margin is in dp (10 by default) and turns into pixels here. For example, if it becomes
        // 30 pixels and width is 300, the image is 270 by 270.
        int margin = CALUtils.convertDpToPixel(this.margin);
        int dim = width - margin;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dim, dim);
        binding.circleImageView.setLayoutParams(layoutParams);
    }

    public final void showBottomText() {
        binding.bottomTextView.setVisibility(View.VISIBLE);
    }

    public final void hideBottomText() {
        binding.bottomTextView.setVisibility(View.GONE);
    }

    @Override
    public CALSelectionCircleImageViewModel getViewModel() {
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
        // Unselected: shown at 30% opacity with the unselected circle background; setSelected
        // restores full opacity and the selected background.
        binding.circleImageView.setAlpha(0.3f);
        binding.circleImageView.setBackgroundResource(R.drawable.unselected_circle_view);
    }

    @Override
    public void setSelected() {
        binding.circleImageView.setBackgroundResource(R.drawable.selected_circle_view);
        binding.circleImageView.setAlpha(1f);
    }

    @Override
    public String getBottomText() {
        return viewModel.getBottomText();
    }

    @Override
    public void resizeCircle() {
        setDimensions();
    }

    @Override
    public void setChosen() {
        binding.circleImageView.setBackgroundResource(R.drawable.ic_kyc_selection_single_text_circle_view_black);
    }
}
