/*
 * Renders one selectable grid option as a square circle with an image and an optional bottom
 * label, built from its view model in the constructor by inflating, sizing and then binding.
 * removeSelected and setSelected switch the circle between a dimmed unselected background and a
 * full-opacity selected one. setChosen replaces the background with one that depends on the theme
 * to mark the chosen option.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewSelectionLargeCircleSmallImageInsideBinding;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionLargeCircleSmallImageViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALSelectionLargeCircleSmallImageView extends CALSelectionCircleView {


    public CALSelectionLargeCircleSmallImageViewModel viewModel;
    public ViewSelectionLargeCircleSmallImageInsideBinding binding;

    public CALSelectionLargeCircleSmallImageView(Context context, CALSelectionLargeCircleSmallImageViewModel viewModel) {
        super(context, viewModel);
        this.viewModel = viewModel;
        initView();
    }

    private void hideBottomText() {
        binding.bottomTextView.setVisibility(GONE);
    }

    private void initView() {
        LayoutInflater layoutInflater=(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewSelectionLargeCircleSmallImageInsideBinding.inflate(layoutInflater,this,true);
        setDimensions();
        bindContent();
    }

    private void bindContent() {
        binding.image.setImageDrawable(getContext().getDrawable(viewModel.getResourceId()));

        // A null or empty label hides the text view with GONE, so it takes no space; otherwise the
        // text is set and shown.
        if (viewModel.getBottomText() != null &&
                (!viewModel.getBottomText().isEmpty())){

            binding.bottomTextView.setText(viewModel.getBottomText());
            showBottomText();
        } else {
            hideBottomText();
        }
    }

    private void showBottomText() {

        // Only the BLUE theme turns the label white; any other theme, or none, keeps the layout
        // color.
        if (viewModel.getThemeColor() != null && viewModel.getThemeColor().equals(CALUtils.CALThemeColorsNew.BLUE)){
            binding.bottomTextView.setTextColor(getContext().getColor(R.color.white));
        }

        binding.bottomTextView.setVisibility(VISIBLE);
    }

    private void setDimensions() {
        // The circle is a square of the inherited width minus the inherited dp margin converted to
        // pixels, e.g. width 300 and a 40 px margin give 260 by 260.
        int margin = CALUtils.convertDpToPixel(this.margin);
        int size = width - margin;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        binding.circleImageView.setLayoutParams(params);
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
    public CALSelectionLargeCircleSmallImageViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void removeSelected() {
        // The unselected background also replaces any background that setChosen set earlier.
        binding.circleImageView.setAlpha(0.3f);
        binding.circleImageView.setBackgroundResource(R.drawable.unselected_circle_view);
    }

    @Override
    public void setSelected() {
        binding.circleImageView.setBackgroundResource(R.drawable.selected_circle_view);
        binding.circleImageView.setAlpha(1.0f);
    }

    /**
     * This variant has no animation, so playAnimation and setLastFrame do nothing.
     */
    @Override
    public void playAnimation() {
    }

    @Override
    public void  setChosen(){

        // The BLUE theme gets one chosen-circle drawable, and every other theme, including a null
        // theme, gets the other.
        if (viewModel.getThemeColor() != null && viewModel.getThemeColor().equals(CALUtils.CALThemeColorsNew.BLUE)){
            binding.circleImageView.setBackgroundResource(R.drawable.ic_kyc_selection_single_text_circle_view_black);
        } else {
            binding.circleImageView.setBackgroundResource(R.drawable.ic_kyc_selection_single_text_circle_view_blue);
        }

    }


    @Override
    public void setLastFrame() {

    }


}
