/*
 * Loan amount slider that adds markers below the superclass's seek bar: black dots at two chosen
 * values with their numbers, a dotted range image between them, and a caption. setBottomView
 * stores the two values and the caption, and onSeekBarCreated reads them to build the markers, so
 * they must be set before that callback runs. Each marker is a view added at runtime with a
 * generated id. It is placed by cloning the layout's ConstraintSet, connecting it and applying the
 * set back, so later markers can anchor to earlier ones by id.
 */
package com.zenbezo.cal4u.ui.custom_views.amount_slider;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALAmountSliderLoanView extends CALAmountSliderView implements CALCustomSeekBar.SeekBarListener {

    /**
     * Values and caption from setBottomView; both values stay 0 and the caption stays null until a
     * call is accepted.
     */
    private int leftDotValue;
    private int rightDotValue;
    private String rangeText;
    /**
     * Generated ids of the runtime views, kept so later views can be constrained to them; each is
     * set when its view is created.
     */
    private int leftBlackDotId;
    private int rightBlackDotId;
    private int leftBlackDotTextValueId;
    private int rightBlackDotTextValueId;
    private int rangeIconId;

    //region - constructor
    public CALAmountSliderLoanView(Context context) {
        super(context);
    }

    public CALAmountSliderLoanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CALAmountSliderLoanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //endregion

    //region - override
    @Override
    public void onSeekBarCreated(){
        super.onSeekBarCreated();
        if(leftDotValue > viewModel.getMinValue() && rightDotValue < viewModel.getMaxValue()){
            createDotsWithValues();
        }
        else{
            createSpecialBottomNote();
        }
    }
    //endregion

    //region - public methods
    public void setBottomView(int leftDotValue, int rightDotValue, String rangeText) {
        // Stores the values only when both lie within min and max inclusive; otherwise the whole
        // call is ignored, the caption included, and earlier values remain.
        if(leftDotValue >= viewModel.getMinValue() && rightDotValue <= viewModel.getMaxValue()) {
            this.leftDotValue = leftDotValue;
            this.rightDotValue = rightDotValue;
            this.rangeText = rangeText;
        }
    }

    public View getSeekBar(){
        return this.binding.seekBar;
    }
    //endregion

    //region - private methods
    private void createDotsWithValues() {
        // Order matters: the range image anchors to both number labels and the caption anchors to
        // the image, so those ids must exist first.
        createLeftDotWithValue();
        createRightDotWithValue();
        createRangeIcon();
        createRangeText(rangeIconId);
    }

    private void createSpecialBottomNote(){
        // Used when one value sits at a slider end: only the other dot is drawn, and the caption
        // goes under its number. If both values sit at the ends, nothing is added.
        if(leftDotValue == viewModel.getMinValue() && rightDotValue != viewModel.getMaxValue()){
            createRightDotWithValue();
            createRangeText(rightBlackDotTextValueId);
        }
        else if(rightDotValue == viewModel.getMaxValue() && leftDotValue != viewModel.getMinValue()){
            createLeftDotWithValue();
            createRangeText(leftBlackDotTextValueId);
        }
    }

    /**
     * Adds the left dot, then its number, which needs the dot's id to anchor to.
     */
    private void createLeftDotWithValue() {
        createLeftDot();
        createLeftDotTextValue();
    }

    private void createLeftDot() {
        ImageView leftBlackDot = new ImageView(getContext());
        leftBlackDot.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));
        binding.seekBarLayout.addView(leftBlackDot);
        // Negative Z places the dot beneath sibling views at the default elevation, so the seek
        // bar draws over it where they overlap.
        leftBlackDot.setTranslationZ(-1.0f);
        leftBlackDot.setId(leftBlackDotId = View.generateViewId());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(CALUtils.convertDpToPixel(8),CALUtils.convertDpToPixel(8));
        leftBlackDot.setLayoutParams(params);
        setDotConstraints(leftBlackDot,leftDotValue);
    }

    private void createLeftDotTextValue() {
        TextView leftBlackDotTextValue = new TextView(getContext());
        leftBlackDotTextValue.setText(String.valueOf(leftDotValue));
        leftBlackDotTextValue.setTextColor(getContext().getColor(R.color.black));
        leftBlackDotTextValue.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa));
        leftBlackDotTextValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        binding.seekBarLayout.addView(leftBlackDotTextValue);
        leftBlackDotTextValue.setId(leftBlackDotTextValueId = View.generateViewId());
        setLeftDotTextValueConstraints(leftBlackDotTextValueId);
    }

    /**
     * Places the label 10 dp below the left dot; tying both side edges to the dot's sides centres
     * it horizontally on the dot.
     */
    private void setLeftDotTextValueConstraints(int leftBlackDotTextValueId) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.seekBarLayout);
        constraintSet.connect(leftBlackDotTextValueId, ConstraintSet.TOP, leftBlackDotId, ConstraintSet.BOTTOM, CALUtils.convertDpToPixel(10));
        constraintSet.connect(leftBlackDotTextValueId, ConstraintSet.LEFT, leftBlackDotId, ConstraintSet.LEFT);
        constraintSet.connect(leftBlackDotTextValueId, ConstraintSet.RIGHT, leftBlackDotId, ConstraintSet.RIGHT);
        constraintSet.applyTo(binding.seekBarLayout);
    }

    /**
     * Unlike the left side, this also creates the number label, so one call yields both the dot
     * and its value.
     */
    private void createRightDotWithValue() {
        ImageView rightBlackDot = new ImageView(getContext());
        rightBlackDot.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));
        binding.seekBarLayout.addView(rightBlackDot);
        rightBlackDot.setTranslationZ(-1.0f);
        rightBlackDot.setId(rightBlackDotId = View.generateViewId());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(CALUtils.convertDpToPixel(8),CALUtils.convertDpToPixel(8));
        rightBlackDot.setLayoutParams(params);
        setDotConstraints(rightBlackDot,rightDotValue);
        createRightDotTextValue();
    }

    private void createRightDotTextValue() {
        TextView rightBlackDotTextValue = new TextView(getContext());
        rightBlackDotTextValue.setText(String.valueOf(rightDotValue));
        rightBlackDotTextValue.setTextColor(getContext().getColor(R.color.black));
        rightBlackDotTextValue.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa));
        rightBlackDotTextValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        binding.seekBarLayout.addView(rightBlackDotTextValue);
        rightBlackDotTextValue.setId(rightBlackDotTextValueId = View.generateViewId());
        setRightDotTextValueConstraints(rightBlackDotTextValueId);
    }

    private void setRightDotTextValueConstraints(int rightBlackDotTextValueId) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.seekBarLayout);
        constraintSet.connect(rightBlackDotTextValueId, ConstraintSet.TOP, rightBlackDotId, ConstraintSet.BOTTOM, CALUtils.convertDpToPixel(10));
        constraintSet.connect(rightBlackDotTextValueId, ConstraintSet.LEFT, rightBlackDotId, ConstraintSet.LEFT);
        constraintSet.connect(rightBlackDotTextValueId, ConstraintSet.RIGHT, rightBlackDotId, ConstraintSet.RIGHT);
        constraintSet.applyTo(binding.seekBarLayout);
    }

    private void setDotConstraints(ImageView dot, int value){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.seekBarLayout);
        // Tying top and bottom to the seek bar's top and bottom centres the dot vertically on the
        // bar.
        constraintSet.connect(dot.getId(), ConstraintSet.TOP, binding.seekBar.getId(), ConstraintSet.TOP,0);
        constraintSet.connect(dot.getId(), ConstraintSet.BOTTOM, binding.seekBar.getId(), ConstraintSet.BOTTOM,0);

        // Moves the bar to the dot's value to read where the thumb would be, then puts the
        // original progress back. Progress counts from the minimum, so with a minimum of 1000 a
        // value of 3000 maps to progress 2000. The dot's left margin is the thumb's left bound
        // plus half its width, which is the thumb's centre at that value.
        int currentProgress = binding.seekBar.getProgress();
        binding.seekBar.setProgress(value - viewModel.getMinValue());
        int left = binding.seekBar.getThumb().getBounds().left;
        constraintSet.connect(dot.getId(), ConstraintSet.LEFT, binding.seekBar.getId(), ConstraintSet.LEFT, left + binding.seekBar.getThumbWidth() / 2);
        binding.seekBar.setProgress(currentProgress);

        constraintSet.applyTo(binding.seekBarLayout);
    }

    private void createRangeIcon() {
        ImageView rangeIcon = new ImageView(getContext());
        rangeIcon.setImageDrawable(getContext().getDrawable(R.mipmap.seek_bar_dots));
        rangeIcon.setId(rangeIconId = View.generateViewId());
        binding.seekBarLayout.addView(rangeIcon);
        rangeIcon.setScaleType(ImageView.ScaleType.FIT_XY);

        // The image is as wide as the value gap times the bar's step size, in pixels: values 2000
        // and 5000 with a step size of 0.1 give 300 px. Its height is a fixed 50 px.
        float stepSize = binding.seekBar.getStepSize();
        int widthToUse = (int) ((rightDotValue - leftDotValue) * stepSize);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(widthToUse,50);
        rangeIcon.setLayoutParams(params);

        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(binding.seekBarLayout);
        // Sits 7 dp under the left number. With a fixed width and its sides tied to the left
        // label's left and the right label's right, the layout centres it between them.
        constraints.connect(rangeIconId, ConstraintSet.TOP, leftBlackDotTextValueId, ConstraintSet.BOTTOM, CALUtils.convertDpToPixel(7));
        constraints.connect(rangeIconId, ConstraintSet.LEFT, leftBlackDotTextValueId, ConstraintSet.LEFT, 0);
        constraints.connect(rangeIconId, ConstraintSet.RIGHT, rightBlackDotTextValueId, ConstraintSet.RIGHT, 0);
        constraints.applyTo(binding.seekBarLayout);
    }

    /**
     * Anchors the caption to whichever view id it is given: the range image when both dots show,
     * or a lone dot's number label otherwise.
     */
    private void createRangeText(int connectedViewId) {
        TextView rangeTextView = new TextView(getContext());
        rangeTextView.setText(rangeText);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CALUtils.convertDpToPixel(91), ViewGroup.LayoutParams.WRAP_CONTENT);
        rangeTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        rangeTextView.setLayoutParams(params);
        rangeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rangeTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa));

        int generatedId = View.generateViewId();
        rangeTextView.setId(generatedId);
        binding.seekBarLayout.addView(rangeTextView);

        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(binding.seekBarLayout);
        // Places the caption 8 dp below the anchor; tying both side edges to the anchor centres
        // it.
        constraints.connect(generatedId, ConstraintSet.TOP, connectedViewId, ConstraintSet.BOTTOM, CALUtils.convertDpToPixel(8));
        constraints.connect(generatedId, ConstraintSet.LEFT, connectedViewId, ConstraintSet.LEFT);
        constraints.connect(generatedId, ConstraintSet.RIGHT, connectedViewId, ConstraintSet.RIGHT);
        constraints.applyTo(binding.seekBarLayout);
    }
    //endregion
}
