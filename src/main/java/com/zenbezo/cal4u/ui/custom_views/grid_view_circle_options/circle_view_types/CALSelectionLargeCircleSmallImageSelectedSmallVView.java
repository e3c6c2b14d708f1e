/*
 * Renders one selectable grid option as a square circle that holds an image, an optional bottom
 * label and a check sign, all taken from its view model. The constructor stores the model,
 * inflates the layout into this view, sizes the circle and then binds the content. Selection takes
 * two steps: setSelected restores the circle's look, and setChosen reveals the check sign, which
 * removeSelected hides again.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewSelectionLargeCircleSmallImageSelectedSmallVInsideBinding;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionLargeCircleSmallImageSelectedSmallVViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALSelectionLargeCircleSmallImageSelectedSmallVView  extends CALSelectionCircleView{


    public CALSelectionLargeCircleSmallImageSelectedSmallVViewModel viewModel;
    public ViewSelectionLargeCircleSmallImageSelectedSmallVInsideBinding binding;

    /**
     * The view model is assigned before initView because bindContent and showBottomText read it.
     */
    public CALSelectionLargeCircleSmallImageSelectedSmallVView(Context context, CALSelectionLargeCircleSmallImageSelectedSmallVViewModel viewModel) {
        super(context, viewModel);
        this.viewModel = viewModel;
        initView();
    }

    private void hideBottomText() {
        binding.bottomTextView.setVisibility(GONE);
    }

    private void initView() {
        LayoutInflater layoutInflater=(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewSelectionLargeCircleSmallImageSelectedSmallVInsideBinding.inflate(layoutInflater,this,true);
        setDimensions();
        bindContent();
    }

    private void bindContent() {
        binding.image.setImageDrawable(getContext().getDrawable(viewModel.getResourceId()));

        // An inner icon size of 0 keeps the image size from the layout. Any other value makes the
        // image a square of that many pixels, e.g. 48 sets both width and height to 48, and
        // requestLayout applies the params that were edited in place.
        if (viewModel.getInnerIconSize() != 0) {
            binding.image.getLayoutParams().width = viewModel.getInnerIconSize();
            binding.image.getLayoutParams().height = viewModel.getInnerIconSize();
            binding.image.requestLayout();
        }

        if (viewModel.getBottomText() != null &&
                (!viewModel.getBottomText().isEmpty())){

            // Fixing both the minimum and maximum line count at 2 reserves two lines even when the
            // label fits on one.
            if (viewModel.isIs2lineBottomText()){
                binding.bottomTextView.setMaxLines(2);
                binding.bottomTextView.setMinLines(2);
            }

            binding.bottomTextView.setText(viewModel.getBottomText());
            showBottomText();
        } else {
            hideBottomText();
        }
    }


    private void showBottomText() {

        // Only the BLUE theme turns the label white. Other themes, and a null theme, keep the
        // layout's text color.
        if (viewModel.getThemeColor() != null && viewModel.getThemeColor().equals(CALUtils.CALThemeColorsNew.BLUE)){
            binding.bottomTextView.setTextColor(getContext().getColor(R.color.white));
        }

        binding.bottomTextView.setVisibility(VISIBLE);
    }

    private void setDimensions() {
        // The inherited margin is in dp and the circle is a square whose side is the inherited
        // width minus that margin in pixels, e.g. a width of 300 and a margin that converts to 40
        // give a 260 by 260 circle.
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
    public CALSelectionLargeCircleSmallImageSelectedSmallVViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void removeSelected() {
        // Dims the circle to 30% opacity and hides the check sign with INVISIBLE, which keeps its
        // layout space.
        binding.circleImageView.setAlpha(0.3f);
        binding.circleImageView.setBackgroundResource(R.drawable.unselected_circle_view);
        binding.selectedSign.setVisibility(INVISIBLE);
    }

    @Override
    public void setSelected() {
        // The check sign stays hidden here; setChosen shows it, so a chosen item needs both calls.
        binding.circleImageView.setBackgroundResource(R.drawable.selected_circle_view);
        binding.circleImageView.setAlpha(1.0f);
    }

    @Override
    public void playAnimation() {
    }

    @Override
    public void  setChosen(){
        binding.selectedSign.setVisibility(VISIBLE);
    }


    @Override
    public void setLastFrame() {

    }


}
