/*
 * One item in a horizontal selection carousel. It is a LinearLayout that inflates its own layout,
 * keeps its selection flag in a CALScrollSelectionItemViewModel, and restyles itself when that
 * flag changes. initialize copies the text from a model, applies either the selected or the
 * unselected style, and greys the text when the model is disabled. setSelected and removeSelected
 * write the flag into the model before changing the style. As a result, isSelected reports the
 * model's flag and not the View's own selected state.
 */
package com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewScrollSelectionItemBinding;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.models.CALScrollSelectionItemViewModel;

public class CALScrollSelectionItemView extends LinearLayout {

    public CALScrollSelectionItemViewModel viewModel;

    public ViewScrollSelectionItemBinding binding;

    public CALScrollSelectionItemView(Context context) {
        super(context);
        this.inflateBinding();
    }

    public CALScrollSelectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflateBinding();
    }

    /**
     * initialize calls this only for disabled models, after the selection styling, so this grey
     * colour replaces the black or white text colour chosen there.
     */
    public final void disable()
    {
        setEnabled(false);
        binding.text.setTextColor(getContext().getColor(R.color.black_transparent));
    }

    public final void inflateBinding() {
        // A placeholder model gives isSelected, setSelected and removeSelected a model to work on
        // before initialize replaces it.
        this.viewModel = new CALScrollSelectionItemViewModel();

        // The layout is attached to this view, and the view starts with the unselected border.
        binding = DataBindingUtil.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.view_scroll_selection_item,
                this,
                true);

        binding.container.setBackground(getResources().getDrawable(R.drawable.month_picker_bottom_border_unselected,null));
    }

    public String getText(){
        return binding.text.getText().toString();
    }

    public void initialize(CALScrollSelectionItemViewModel viewModel) {
        this.viewModel = viewModel;
        setText(viewModel.getText());
        if (viewModel.isSelected()){
            setSelected();
        } else {
            removeSelected();
        }

        if (viewModel.isDisabled())
        {
            disable();
        }
    }

    public void setText(String text)
    {
        binding.text.setText(text);
    }

    /**
     * Overrides View.isSelected to read the model, so the answer follows the model list that the
     * adapter updates on taps.
     */
    @Override
    public boolean isSelected()
    {
        return viewModel.isSelected();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void removeSelected(){
        viewModel.setSelected(false);
        binding.container.setBackground(getResources().getDrawable(R.drawable.month_picker_bottom_border_unselected, null));
        Typeface myTypeface = ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa);
        binding.text.setTypeface(myTypeface);
        binding.text.setTextColor( getContext().getColor(R.color.black));

        // Requests a redraw both directly and through the message queue.
        this.invalidate();
        this.postInvalidate();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setSelected() {
        viewModel.setSelected(true);
        binding.container.setBackground(getResources().getDrawable(R.drawable.month_picker_bottom_border_selected, null));
        Typeface myTypeface = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);
        binding.text.setTypeface(myTypeface);
        binding.text.setTextColor( getContext().getColor(R.color.white));
    }


}
