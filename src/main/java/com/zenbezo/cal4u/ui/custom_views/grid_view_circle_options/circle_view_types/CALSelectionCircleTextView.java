/*
 * A selection circle that shows a title and a description inside a circle background, with an
 * optional caption underneath. The constructor inflates the layout and fills in the text, but the
 * circle is sized only when the base class calls resizeCircle after the first layout. Selection
 * changes only the circle's opacity; setChosen and the animation hooks do nothing.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewSelectionCircleTextBinding;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleTextViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALSelectionCircleTextView extends CALSelectionCircleView {

    public ViewSelectionCircleTextBinding binding;
    public CALSelectionCircleTextViewModel viewModel;


    public CALSelectionCircleTextView(Context context, CALSelectionCircleTextViewModel viewModel) {
        super(context,viewModel);
        this.viewModel = viewModel;
        initViews();
    }

    private void inflateBinding() {
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_selection_circle_text, this,true);
    }

    private void initViews() {
        inflateBinding();
        bindData();
    }

    private void bindData() {
        binding.circleView.setBackground(getContext().getDrawable(R.drawable.selected_circle_view));
        binding.textTitle.setText(viewModel.getTitleText());
        binding.textDescription.setText(viewModel.getDescriptionText());
        // Only a null caption is skipped. An empty string still makes the caption view VISIBLE,
        // and when it is skipped the view keeps the visibility set in its layout.
        if(viewModel.getBottomText()!= null) {
            setBottomText(viewModel.getBottomText());
        }
    }

    private void setBottomText(@Nullable String text) {
        binding.bottomTextView.setText(text);
        binding.bottomTextView.setVisibility(VISIBLE);
    }
    private void setDimensions() {
        // The base margin of 10dp (unless setMargins changed it) is turned into pixels and taken
        // off the width; for example, a width of 300 and a margin of 30 pixels give a 270-pixel
        // square.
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
    public CALSelectionCircleTextViewModel getViewModel() {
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
    public void setChosen(){
    }
}
