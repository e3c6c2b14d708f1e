/*
 * A full-size amount slider that shows the chosen amount either as text moving with the thumb or
 * as an editable field, chosen by textSlides. It passes changes to AmountSliderListener and focus
 * events to EditTextListener. initialize must run before the seek bar's first draw, because the
 * creation and progress callbacks read the view model. On that first draw the seek bar calls
 * onSeekBarCreated, which picks the display and moves to the starting value with fromCreate set,
 * so the first reported value has min added once.
 */
package com.zenbezo.cal4u.ui.custom_views.amount_slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewAmountSliderBinding;
import com.zenbezo.cal4u.ui.custom_views.CALAmountEditText;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALAmountSliderView extends LinearLayout implements CALCustomSeekBar.SeekBarListener {

    /**
     * When true, the amount shows in chosenAmountText and follows the thumb. When false, it shows
     * in chosenAmountEditText.
     */
    public boolean textSlides = false;
    public boolean fromCreate;
    public ViewAmountSliderBinding binding;
    public CALAmountSliderViewModel viewModel;
    /**
     * Unscaled text size measured once by enlargeAmountText; 0 means it has not been measured yet.
     */
    public float baseTextSize;
    public AmountSliderListener listener;
    public EditTextListener editTextListener;
    public Context context;

    // ---------- Construction ----------

    public CALAmountSliderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateBinding();
    }

    public CALAmountSliderView(Context context) {
        this(context, null);
    }

    public CALAmountSliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateBinding();
    }

    // ---------- Position text ----------

    /*
     * Moves the chosen amount text along with the seek bar thumb
     */
    public final void positionAmountText() {
        // The text follows the thumb while the thumb plus half the text size fits within the bar
        // width. For example, a thumb at 590 with text size 40 on a 600 px bar gives 610, which
        // does not fit. The text is then pinned 30 px from the end only if progress is under 10;
        // otherwise it stays where it was.
        if (binding.seekBar.getThumbPosition() + binding.chosenAmountText.getTextSize() / 2 <= binding.seekBar.getSeekBarWidth()) {
            binding.chosenAmountText.setX(binding.seekBar.getThumbPosition());
        } else if (binding.seekBar.getProgress() < 10) {
            binding.chosenAmountText.setX(binding.seekBar.getSeekBarWidth() - 30);
        }
    }

    // ---------- Animation ----------

    public final void enlargeAmountText() {
        if (baseTextSize == 0f) {
            // getTextSize returns pixels while setTextSize(float) takes a scaled unit, so the
            // pixel size is converted once and cached. A base of 20 becomes 24 while tracking.
            baseTextSize = CALUtils.convertPixelsToDpWithoutRound(binding.chosenAmountText.getTextSize());
        }
        binding.chosenAmountText.setTextSize((float) (baseTextSize * 1.2));
        if (listener != null)
            listener.onStartTrackingTouch();
    }

    public final void restoreAmountText() {
        binding.chosenAmountText.setTextSize(baseTextSize);
        if (listener != null)
            listener.onStopTrackingTouch(binding.seekBar.getProgress());
    }

    // ---------- Inflation ----------

    public final void inflateBinding() {
        // The inflated layout is attached to this view, and this view becomes the seek bar's only
        // listener.
        binding = DataBindingUtil.inflate((LayoutInflater) this.getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_amount_slider, this, true);
        binding.seekBar.setListener(this);
        if (textSlides)
            positionAmountText();
        this.invalidate();
    }

    // ---------- Utils ----------

    public final void setupRange() {
        // The seek bar stores min and max and uses max minus min as its internal maximum; the two
        // labels show the bounds unformatted.
        binding.seekBar.initialize(viewModel.getMinValue(), viewModel.getMaxValue());
        binding.minValueText.setText(String.valueOf(viewModel.getMinValue()));
        binding.maxValueText.setText(String.valueOf(viewModel.getMaxValue()));
    }

    public int getAmount() {
        // Integer.parseInt throws NumberFormatException when the shown text is empty or not a
        // plain integer.
        if (textSlides)
            return Integer.parseInt(binding.chosenAmountText.getText().toString());
        else
            return Integer.parseInt(binding.chosenAmountEditText.getText().toString());
    }

    public void hideAmountError() {
        binding.amountErrorLayout.setVisibility(GONE);
    }

    public void initialize(CALAmountSliderViewModel viewModel) {
        this.viewModel = viewModel;
        setupRange();
    }

    // ---------- Destruction ----------

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners are dropped on detach so no callback reaches them after the view leaves the
        // window.
        listener = null;
        editTextListener = null;
    }

    // ---------- Listeners ----------

    @Override
    public void onProgressChanged(int progress, boolean fromUser) {
        // The first change after creation is programmatic and carries the offset from min, so min
        // is added exactly once, before values below the model min are raised to it. For example,
        // min 1000 with starting value 1500 calls setProgress(500) and shows 1500.
        if(fromCreate){
            fromCreate = false;
            progress += viewModel.getMinValue();
        }
        // Values below the model min, including raw offsets from later programmatic calls, are
        // raised to the min.
        if (progress < viewModel.getMinValue())
            progress = viewModel.getMinValue();
        if (textSlides) {
            positionAmountText();
            binding.chosenAmountText.setText(String.valueOf(progress));
        } else {
            binding.chosenAmountEditText.setText(String.valueOf(progress));

            // Fresh wrap-content params make the field resize to the new text length.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.chosenAmountEditText.setLayoutParams(params);
        }
        if (listener != null)
            listener.onProgressChanged(progress);
    }

    @Override
    public void onSeekBarCreated() {
        fromCreate = true;
        if (textSlides) {
            binding.chosenAmountTextLayout.setVisibility(VISIBLE);
            binding.chosenAmountEditTextLayout.setVisibility(GONE);
            positionAmountText();
        } else {
            binding.chosenAmountTextLayout.setVisibility(GONE);
            binding.chosenAmountEditTextLayout.setVisibility(VISIBLE);
            // The field's focus events are routed through onTextChangeListener to
            // editTextListener.
            binding.chosenAmountEditText.setListener(new onTextChangeListener());
        }
        // A starting value of 0 or less leaves the bar at the 0 progress the seek bar set on its
        // first draw. fromCreate is cleared afterwards even if no change callback ran.
        if (viewModel.getStartingValue() > 0)
            setProgress(viewModel.getStartingValue() - viewModel.getMinValue());
        fromCreate = false;
    }

    @Override
    public void onTrackingEventEnds() {
        restoreAmountText();
        positionAmountText();
    }

    @Override
    public void onTrackingEventStarts() {
        enlargeAmountText();
        positionAmountText();
    }

    public class onTextChangeListener implements CALAmountEditText.AmountEditTextListener {

        @Override
        public void onFocusChanged(boolean focused) {
            // On focus loss, the raw text goes out unparsed and the underline is hidden. On focus
            // gain, the underline shows and the listener is told.
            if (!focused) {
                String amount = binding.chosenAmountEditText.getText();
                if (editTextListener != null)
                    editTextListener.onAmountEntered(amount);
                binding.chosenAmountEditText.setBottomLineVisibility(GONE);
            } else {
                binding.chosenAmountEditText.setBottomLineVisibility(VISIBLE);
                if (editTextListener != null)
                    editTextListener.onEditTextFirstPressed();
            }


        }

        @Override
        public void onTextChanged(String text) {

        }

        @Override
        public void onPencilImageClicked() {

        }
    }

    // ---------- Route ----------

    public void setAmountError(String errorMessage) {
        binding.amountErrorLayout.setVisibility(VISIBLE);
        binding.amountErrorText.setText(errorMessage);
    }

    public void setBottomLineVisibility(int visibility) {
        binding.chosenAmountEditText.setBottomLineVisibility(visibility);
    }

    public void setProgress(int progress) {
        binding.seekBar.setProgress(progress);
        // SeekBar skips its change callback when the value does not change, so 0 is reached
        // through 1 to force a callback. With min 1000 and a start of 1000, the callback for 1
        // carries fromCreate and shows 1001, and the callback for 0 is then raised to 1000.
        if (progress == 0) {
            binding.seekBar.setProgress(1);
            binding.seekBar.setProgress(0);
        }

        if (textSlides)
            positionAmountText();
    }

    public void setTextSlides(boolean textSlides) {
        this.textSlides = textSlides;
        if (textSlides)
            positionAmountText();
    }

    public void setThemeColor(CALUtils.CALThemeColorsNew theme){
        // A null theme leaves every colour as it is.
        if(theme != null){
            binding.maxValueText.setTextColor(context.getColor(theme.getViewsColor()));
            binding.minValueText.setTextColor(context.getColor(theme.getViewsColor()));
            binding.chosenAmountText.setTextColor(context.getColor(theme.getViewsColor()));
            binding.amountErrorText.setTextColor(context.getColor(theme.getViewsColor()));
            binding.seekBar.setSeekBarColor(context.getColor(theme.getViewsColor()));
            binding.chosenAmountEditText.setTextColor(theme.getViewsColor());
        }
    }

    // ---------- Listeners ----------

    public void setEditTextListener(EditTextListener editTextListener) {
        this.editTextListener = editTextListener;
    }

    public void setFromCreate(boolean fromCreate) {
        // Marks the next progress change as the creation one, so the model min gets added to it
        // once.
        this.fromCreate = fromCreate;
    }

    public void setListener(AmountSliderListener listener) {
        this.listener = listener;
    }

    public interface AmountSliderListener {

        void onProgressChanged(int progress);

        void onStartTrackingTouch();

        void onStopTrackingTouch(int progress);
    }

    public interface EditTextListener {
        void onEditTextFirstPressed();

        void onAmountEntered(String amount);
    }
}
