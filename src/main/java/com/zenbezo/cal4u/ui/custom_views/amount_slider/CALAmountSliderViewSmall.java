/*
 * Abstract base for a compact slider. It inflates view_amount_slider_small, becomes the seek bar's
 * listener, and passes progress and tracking events to SmallAmountSliderListener. It shows the min
 * and max as thousand-formatted text and can swap those labels for an error message. initialize
 * must run before the seek bar's first draw, because the creation and progress callbacks read the
 * view model. Subclasses extend onSeekBarCreated to add their own views after the starting value
 * is applied.
 */
package com.zenbezo.cal4u.ui.custom_views.amount_slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewAmountSliderSmallBinding;
import com.zenbezo.cal4u.utils.CALUtils;

public abstract class CALAmountSliderViewSmall extends LinearLayout implements CALCustomSeekBar.SeekBarListener {

    public ViewAmountSliderSmallBinding binding;
    public CALAmountSliderViewModel viewModel;
    public SmallAmountSliderListener listener;
    public SmallEditTextListener editTextListener;
    public Context context;
    public boolean fromCreate;

    // ---------- Construction ----------

    public CALAmountSliderViewSmall(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateBinding();
    }

    // ---------- Animation ----------

    private void resetAnimation() {
    }

    // ---------- Inflation ----------

    private void inflateBinding() {
        binding = DataBindingUtil.inflate((LayoutInflater) this.getContext().
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.view_amount_slider_small, this, true);
        binding.seekBar.setListener(this);
        this.invalidate();
    }

    private void notifyTrackingStart() {
        if (listener != null)
            listener.onStartTrackingTouch();
    }

    private void notifyTrackingStop() {
        if (listener != null)
            listener.onStopTrackingTouch(binding.seekBar.getProgress());
    }

    private void setupRange() {
        binding.seekBar.initialize(viewModel.getMinValue(), viewModel.getMaxValue());
        // chosenAmountText starts at the formatted model min until a subclass or caller changes
        // it.
        binding.chosenAmountText.setText(CALUtils.getThousandFormatForNumber(viewModel.getMinValue()));
        binding.maxValueText.setText(CALUtils.getThousandFormatForNumber(viewModel.getMaxValue()));
    }

    // ---------- Utils ----------

    public void hideAmountError() {
        // Reverses setAmountError, but leaves minValueText holding the error message.
        binding.sliderLayout.setVisibility(GONE);
        binding.chosenAmountText.setVisibility(VISIBLE);
        binding.maxValueText.setVisibility(VISIBLE);
    }

    public void initialize(CALAmountSliderViewModel viewModel) {
        this.viewModel = viewModel;
        setupRange();
    }

    // ---------- Destruction ----------

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        listener = null;
        editTextListener = null;
    }

    // ---------- Listeners ----------

    @Override
    public void onProgressChanged(int progress, boolean isUserAction) {
        // The raise to min runs before the creation offset, and only for user changes, unlike the
        // full-size view. With min 500 and a start of 800, setProgress(300) arrives as a
        // programmatic change and becomes 800.
        if (isUserAction && progress < viewModel.getMinValue())
            progress = viewModel.getMinValue();
        if(fromCreate){
            fromCreate = false;
            progress += viewModel.getMinValue();
        }
        if (listener != null)
            listener.onProgressChanged(progress, isUserAction);
    }

    @Override
    public void onSeekBarCreated() {
        fromCreate = true;
        // Unlike the full-size view, there is no forced second step. A start equal to min calls
        // setProgress(0) on a bar already at 0, so no change is reported and fromCreate is simply
        // cleared.
        if (viewModel.getStartingValue() > 0)
            setProgress(viewModel.getStartingValue() - viewModel.getMinValue());
        fromCreate = false;
    }

    @Override
    public void onTrackingEventEnds() {
        notifyTrackingStop();
        resetAnimation();
    }

    @Override
    public void onTrackingEventStarts() {
        notifyTrackingStart();
        resetAnimation();
    }

    // ---------- Route ----------

    public void setAmountError(String errorMessage) {
        binding.sliderLayout.setVisibility(VISIBLE);
        // The error text replaces minValueText inside sliderLayout, while the chosen amount and
        // the max are hidden.
        binding.minValueText.setText(errorMessage);
        binding.chosenAmountText.setVisibility(GONE);
        binding.maxValueText.setVisibility(GONE);
    }

    public void setProgress(int progress) {
        binding.seekBar.setProgress(progress);
    }

    public void setThemeColor(CALUtils.CALThemeColorsNew theme){
        if(theme != null){
            binding.maxValueText.setTextColor(context.getColor(theme.getViewsColor()));
            binding.chosenAmountText.setTextColor(context.getColor(theme.getViewsColor()));
            binding.minValueText.setTextColor(context.getColor(theme.getViewsColor()));
            binding.seekBar.setSeekBarColor(context.getColor(theme.getViewsColor()));
        }
    }

    // ---------- Listeners ----------

    public void setEditTextListener(SmallEditTextListener editTextListener) {
        this.editTextListener = editTextListener;
    }

    public void setFromCreate(boolean fromCreate) {
        this.fromCreate = fromCreate;
    }

    public void setListener(SmallAmountSliderListener listener) {
        this.listener = listener;
    }

    public interface SmallAmountSliderListener {

        void onProgressChanged(int progress, boolean isUserAction);

        void onStartTrackingTouch();

        void onStopTrackingTouch(int progress);
    }

    public interface SmallEditTextListener {
    }
}
