/*
 * A selection circle that plays a Lottie animation named in its view model, with an optional
 * caption underneath. The layout is inflated with DataBindingUtil, then sized and filled in, and
 * resizeCircle sizes it again once the base class has run its first layout. Choosing the circle
 * plays the animation. Deselecting it jumps to the last frame and dims it, and selecting it
 * restores full opacity.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewSelectionCircleLottieBinding;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleLottieViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALSelectionCircleLottie extends CALSelectionCircleView {

    public ViewSelectionCircleLottieBinding binding;
    public CALSelectionCircleLottieViewModel viewModel;

    public CALSelectionCircleLottie(Context context, CALSelectionCircleLottieViewModel viewModel) {
        super(context,viewModel);
        this.viewModel = viewModel;
        inflateBinding();
    }

    private void inflateBinding() {
        // Attached to this view, and setDimensions and bindData run straight after, so they can
        // rely on the binding being set.
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_selection_circle_lottie, this,true);
        setDimensions();
        bindData();
    }

    private void bindData() {
        // The string is passed to LottieAnimationView.setAnimation, which loads an animation asset
        // by that name.
        binding.lottieAnimation.setAnimation(viewModel.getLottieFileName());
        // A null or empty caption is hidden with GONE; any other text is shown.
        if (viewModel.getBottomText() != null && !viewModel.getBottomText().isEmpty()) {
            binding.bottomText.setText(viewModel.getBottomText());
            binding.bottomText.setVisibility(VISIBLE);
        } else {
            binding.bottomText.setVisibility(GONE);
        }
    }

    @Override
    public void resizeCircle() {
        setDimensions();
    }

    @Override
    public CALSelectionCircleLottieViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void playAnimation() {
        binding.lottieAnimation.playAnimation();
    }

    @Override
    public void setLastFrame() {
        binding.lottieAnimation.setProgress(1f);
    }

    @Override
    public void removeSelected() {
        // Jumping to progress 1 first means a deselected circle shows the finished animation,
        // faded to 30% opacity, rather than a frame in the middle of it.
        setLastFrame();
        binding.lottieAnimation.setAlpha(0.3f);
    }

    @Override
    public void setSelected() {
        binding.lottieAnimation.setAlpha(1f);
    }

    @Override
    public String getBottomText() {
        return viewModel.getBottomText();
    }

    /**
     * This is public here, unlike in the other circle types, but it works the same way: a square
     * of width minus the margin in pixels, set on the animation view.
     */
    public void setDimensions() {
        int margin = CALUtils.convertDpToPixel(this.margin);
        int dim = width - margin;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dim, dim);
        binding.lottieAnimation.setLayoutParams(layoutParams);
    }
    @Override
    public void setChosen(){
        playAnimation();
    }
}
