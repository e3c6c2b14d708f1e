/*
 * Draws two dot markers on the seek bar at minValue and maxValue, each with its number beneath,
 * plus a stretched dots image between the numbers and a caption under the lot. setBottomView
 * stores the range, and the seek bar's first draw then calls onSeekBarCreated. If the range lies
 * strictly inside the model range, buildLayout adds every piece. Otherwise refreshLayout adds only
 * the side that differs from the model bound. Each piece gets a generated id that later steps
 * attach to, so the order of calls matters.
 */
package com.zenbezo.cal4u.ui.custom_views.amount_slider;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALAmountSliderLoanViewSmall extends CALAmountSliderViewSmall {

    /**
     * Ids of the views added below, filled in as each is created; a view that anchors to one of
     * them must be added after it.
     */
    public int leftDotId;
    public int rightDotId;
    public int leftLabelId;
    public int rightLabelId;
    public int dotsImageId;
    /**
     * Sub-range to mark, set only through setBottomView; the zero defaults stay until that call
     * succeeds.
     */
    public int minValue;
    public int maxValue;
    public String bottomText;

    public CALAmountSliderLoanViewSmall(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // ---------- Constraints ----------

    private void setLeftDotTextValueConstraints(int textId) {
        // Each helper clones the root layout's current constraints, so rules applied by earlier
        // helpers are kept instead of overwritten.
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(binding.rootLayout);
        // Places the number 10dp under the left dot and centres it on the dot by pulling both its
        // sides to the dot's left edge and right edge.
        constraints.connect(textId, ConstraintSet.TOP, leftDotId, ConstraintSet.BOTTOM, CALUtils.convertDpToPixel(10));
        constraints.connect(textId, ConstraintSet.LEFT, leftDotId, ConstraintSet.LEFT);
        constraints.connect(textId, ConstraintSet.RIGHT, leftDotId, ConstraintSet.RIGHT);
        constraints.applyTo(binding.rootLayout);
    }

    private void setRightDotTextValueConstraints(int textId) {
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(binding.rootLayout);
        constraints.connect(textId, ConstraintSet.TOP, rightDotId, ConstraintSet.BOTTOM, CALUtils.convertDpToPixel(10));
        constraints.connect(textId, ConstraintSet.LEFT, rightDotId, ConstraintSet.LEFT);
        constraints.connect(textId, ConstraintSet.RIGHT, rightDotId, ConstraintSet.RIGHT);
        constraints.applyTo(binding.rootLayout);
    }

    // ---------- Build layout ----------

    public final void buildLayout() {
        // Order matters: addRightDot also adds the right label, and addDotsImage needs both label
        // ids before it can attach between them.
        addLeftControls();
        addRightDot();
        addDotsImage();
        addBottomLabel(dotsImageId);
    }

    public final void addLeftDot() {
        ImageView dotImage = new ImageView(getContext());
        dotImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));
        binding.rootLayout.addView(dotImage);
        // A negative Z draws the dot beneath sibling views that stay at the default Z of 0.
        dotImage.setTranslationZ(-1);

        leftDotId = View.generateViewId();
        dotImage.setId(leftDotId);
        // The dot is an 8dp square, and constrainDotToThumb then pins it over the bar at the thumb
        // offset for minValue.
        dotImage.setLayoutParams(new ConstraintLayout.LayoutParams(CALUtils.convertDpToPixel(8),
                CALUtils.convertDpToPixel(8)));
        constrainDotToThumb(dotImage, minValue);
    }

    public View getSeekBar() {
        return binding.seekBar;
    }

    public final void addLeftLabel() {
        TextView leftText = new TextView(getContext());
        leftText.setText(String.valueOf(minValue));
        leftText.setTextColor(getContext().getColor(R.color.black));
        leftText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa));
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        binding.rootLayout.addView(leftText);

        leftLabelId = View.generateViewId();
        leftText.setId(leftLabelId);
        setLeftDotTextValueConstraints(leftLabelId);
    }

    public final void addLeftControls() {
        addLeftDot();
        addLeftLabel();
    }

    public final void addDotsImage() {
        ImageView dotsImage = new ImageView(getContext());
        dotsImage.setImageDrawable(getContext().getDrawable(R.mipmap.seek_bar_dots));

        dotsImageId = View.generateViewId();
        dotsImage.setId(dotsImageId);
        binding.rootLayout.addView(dotsImage);

        dotsImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // stepSize is pixels per unit, so the image spans the marked range; for example, a range
        // of 2000 at 0.1 px per unit gives 200 px by 50 px.
        float imageScale = (maxValue - minValue) * binding.seekBar.getStepSize();
        dotsImage.setLayoutParams(new ConstraintLayout.LayoutParams((int) imageScale, 50));

        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(binding.rootLayout);
        // The image sits 7dp under the left number and is pulled between the left number's left
        // edge and the right number's right edge.
        constraints.connect(dotsImageId, ConstraintSet.TOP, leftLabelId, ConstraintSet.BOTTOM, CALUtils.convertDpToPixel(7));
        constraints.connect(dotsImageId, ConstraintSet.LEFT, leftLabelId, ConstraintSet.LEFT, 0);
        constraints.connect(dotsImageId, ConstraintSet.RIGHT, rightLabelId, ConstraintSet.RIGHT, 0);
        constraints.applyTo(binding.rootLayout);
    }

    public final void addBottomLabel(int constraintId) {
        TextView bottomLabel = new TextView(getContext());
        bottomLabel.setText(bottomText);
        // The caption is a fixed 91dp wide with centred text, so longer text wraps onto more lines
        // instead of growing wider.
        LinearLayout.LayoutParams labelParameters = new LinearLayout.LayoutParams(CALUtils.convertDpToPixel(91),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        bottomLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        bottomLabel.setLayoutParams(labelParameters);
        bottomLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        bottomLabel.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa));

        int labelId = View.generateViewId();
        bottomLabel.setId(labelId);
        binding.rootLayout.addView(bottomLabel);

        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(binding.rootLayout);
        // The caption hangs 8dp below whatever view constraintId names and is centred on it
        // horizontally.
        constraints.connect(labelId, ConstraintSet.TOP, constraintId, ConstraintSet.BOTTOM, CALUtils.convertDpToPixel(8));
        constraints.connect(labelId, ConstraintSet.LEFT, constraintId, ConstraintSet.LEFT);
        constraints.connect(labelId, ConstraintSet.RIGHT, constraintId, ConstraintSet.RIGHT);
        constraints.applyTo(binding.rootLayout);
    }

    public final void addRightLabel() {
        TextView rightText = new TextView(getContext());
        rightText.setText(String.valueOf(maxValue));
        rightText.setTextColor(getContext().getColor(R.color.black));
        rightText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        binding.rootLayout.addView(rightText);

        rightLabelId = View.generateViewId();
        rightText.setId(rightLabelId);

        setRightDotTextValueConstraints(rightLabelId);
    }

    public final void addRightDot() {
        ImageView dotImage = new ImageView(getContext());
        dotImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));
        binding.rootLayout.addView(dotImage);
        dotImage.setTranslationZ(-1);

        rightDotId = View.generateViewId();
        dotImage.setId(rightDotId);

        dotImage.setLayoutParams(new ConstraintLayout.LayoutParams(CALUtils.convertDpToPixel(8),
                CALUtils.convertDpToPixel(8)));

        // The right label is added here so that every caller of addRightDot also gets its number.
        constrainDotToThumb(dotImage, maxValue);
        addRightLabel();
    }

    // ---------- Refresh ----------

    public final void refreshLayout() {
        // Adds only the right side when minValue equals the model min and maxValue does not equal
        // the model max, and only the left side in the mirrored case. When both ends equal the
        // model bounds, nothing is added.
        if (minValue == viewModel.getMinValue() && maxValue != viewModel.getMaxValue()) {
            addRightDot();
            addBottomLabel(rightLabelId);
        } else if (maxValue == viewModel.getMaxValue() && minValue != viewModel.getMinValue()) {
            addLeftControls();
            addBottomLabel(leftLabelId);
        }
    }

    // ---------- Utils ----------

    public final void constrainDotToThumb(ImageView dotImage, int value) {
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(binding.rootLayout);
        // Tying top and bottom to the seek bar centres the dot vertically on the bar.
        constraints.connect(dotImage.getId(), ConstraintSet.TOP, binding.seekBar.getId(), ConstraintSet.TOP, 0);
        constraints.connect(dotImage.getId(), ConstraintSet.BOTTOM, binding.seekBar.getId(), ConstraintSet.BOTTOM, 0);
        // Finds the x offset by briefly moving the bar to the target value and reading where the
        // thumb drawable lands. With a model min of 1000 and a value of 3000, progress becomes
        // 2000, and the dot's left margin is the thumb's left bound plus half its width. The
        // progress read before the move is then set back.
        int seekBarProgress = binding.seekBar.getProgress();
        binding.seekBar.setProgress(value - viewModel.getMinValue());
        int thumbMarginStart = binding.seekBar.getThumb().getBounds().left;
        constraints.connect(dotImage.getId(), ConstraintSet.LEFT, binding.seekBar.getId(),
                ConstraintSet.LEFT, thumbMarginStart + binding.seekBar.getThumbWidth() / 2);
        binding.seekBar.setProgress(seekBarProgress);
        constraints.applyTo(binding.rootLayout);
    }

    // ---------- Listeners ----------

    @Override
    public void onSeekBarCreated() {
        super.onSeekBarCreated();
        // A range strictly inside the model bounds gets both dots. A range that touches either
        // bound goes to refreshLayout.
        if (minValue > viewModel.getMinValue() && maxValue < viewModel.getMaxValue())
            buildLayout();
        else
            refreshLayout();
    }

    // ---------- Route ----------

    public void setBottomView(int minValue, int maxValue, String bottomText) {
        // A range reaching outside the model bounds is ignored and earlier values stay. initialize
        // must already have set viewModel.
        if (minValue < viewModel.getMinValue() || maxValue > viewModel.getMaxValue())
            return;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.bottomText = bottomText;
    }
}
