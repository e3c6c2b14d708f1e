/*
 * Shows the chosen month's amount in a coloured box with a rhombus pointer below it, styled from a
 * view model, as a FrameLayout that inflates a data-bound layout. The constructor inflates and
 * styles at once: a negative amount gets the green promotional style with its text shown, and any
 * other amount gets the theme model's colours. On the first layout pass the view records its own
 * size and the sizes of the rhombus and amount box, then reports width and height through
 * onDoneDrawing. setRhombusConstraint uses those recorded sizes, so it only gives a real position
 * after that callback. Taps on the root layout are forwarded to the listener's onContainerClicked.
 */
package com.zenbezo.cal4u.ui.custom_views.month_picker.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemMonthPickerChosenMonthAmountBinding;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerChosenMonthAmountViewModel;
import com.zenbezo.cal4u.utils.CALColorsUtils;

public class CALMonthPickerChosenMonthAmountView extends FrameLayout {
    public CALMonthPickerChosenMonthAmountViewModel viewModel;

    /**
     * Pixel sizes captured once in onLayout; they stay zero until the first layout pass has run.
     */
    public int viewWidth,viewHeight,rhombusWidth,rhombusHeight,amountBackgroundHeight,amountBackgroundWidth;
    /**
     * Makes onLayout measure and notify only once, so later relayouts never refresh the stored
     * sizes or call onDoneDrawing again.
     */
    public boolean drawingDone = false;
    public ItemMonthPickerChosenMonthAmountBinding binding;

    /**
     * onDoneDrawing receives this view's width and height after its first layout, and
     * onContainerClicked fires on each tap of the root layout.
     */
    public interface ChosenMonthAmountCallback {
        void onDoneDrawing(int w, int h);
        void onContainerClicked();
    }

    public CALMonthPickerChosenMonthAmountView(Context context, CALMonthPickerChosenMonthAmountViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        setupViews();
    }

    public ChosenMonthAmountCallback listener;

    public final void setupViews() {

        LayoutInflater inflater = (LayoutInflater)getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes this view's child, and binding must
        // be set before either styling method runs.
        binding = DataBindingUtil.inflate(inflater,R.layout.item_month_picker_chosen_month_amount,this,true);
        binding.amountView.setDecimal(true);
        // Amounts below zero take the promotional style, while zero and positive amounts use the
        // theme model's colours.
        if(viewModel.getAmount() < 0){
            applyPositiveStyle();
        }else{
            applyThemeColors();
        }
        binding.rootLayout.setOnClickListener(new OnContainerClickedListener());
    }


    /**
     * Reveals the promotional text, writes the amount, then colours the box, rhombus, text and
     * shadow background by theme type. With no theme model or no type, only the text and its
     * visibility change.
     */
    public final void applyPositiveStyle(){

        binding.promotionalText.setVisibility(VISIBLE);
        double amount = viewModel.getAmount();
        // String.valueOf on a double keeps the decimal part, so -12.5 shows as "-12.5" and -3 as
        // "-3.0".
        binding.amountView.setText(String.valueOf(amount));
        if(viewModel.getThemeModel() != null && viewModel.getThemeModel().getType() != null){
            switch (viewModel.getThemeModel().getType()){
                case REGULAR:{
                    CALColorsUtils.changeDrawableColor(getContext(),R.color.light_green,binding.amountViewContainer.getBackground());
                    binding.amountView.setTextColor(getContext().getColor(R.color.main_black));
                    binding.rhombus.setColorFilter(ContextCompat.getColor(getContext(), R.color.light_green), PorterDuff.Mode.SRC_IN);
                    binding.promotionalText.setTextColor(getContext().getColor(R.color.main_black));
                    binding.contentContainer.setBackground(getContext().getDrawable(R.drawable.background_shadow_light_green));
                    break;
                }
                case REVERSED: {
                    CALColorsUtils.changeDrawableColor(getContext(), R.color.DarkGreen03, binding.amountViewContainer.getBackground());
                    binding.amountView.setTextColor(getContext().getColor(R.color.white));
                    binding.rhombus.setColorFilter(ContextCompat.getColor(getContext(), R.color.DarkGreen03), PorterDuff.Mode.SRC_IN);
                    binding.promotionalText.setTextColor(getContext().getColor(R.color.white));
                    binding.contentContainer.setBackground(getContext().getDrawable(R.drawable.background_shadow_dark_green));

                    break;
                }
            }
        }


    }

    /**
     * Uses one colour resource for both the amount box and the rhombus, so the pointer matches the
     * box it hangs from.
     */
    public final void applyThemeColors(){
        binding.amountView.setText(String.valueOf(viewModel.getAmount()));
        CALColorsUtils.changeDrawableColor(getContext(),
                                            viewModel.getThemeModel().getAmountViewBackgroundColor(),
                                          binding.amountViewContainer.getBackground());
        binding.rhombus.setColorFilter(ContextCompat.getColor(getContext(), viewModel.getThemeModel().getAmountViewBackgroundColor()), PorterDuff.Mode.SRC_IN);
        binding.amountView.setTextColor(getContext().getColor(viewModel.getThemeModel().getAmountViewTextColor()));
        // A type other than these two leaves the content container's inflated background in place.
        switch (viewModel.getThemeModel().getType()){
            case REGULAR:{
                binding.contentContainer.setBackground(getContext().getDrawable(R.drawable.background_shadow_white));
                break;
            }
            case REVERSED:{
                binding.contentContainer.setBackground(getContext().getDrawable(R.drawable.background_shadow_blue));
                break;
            }
        }
    }

    public int getIndex(){
        return viewModel.getIndex();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Child sizes are only valid once super.onLayout has placed them, which is why they are
        // read here rather than in the constructor.
        if(!drawingDone) {
            drawingDone = true;
            viewWidth = getWidth();
            viewHeight = getHeight();
            rhombusHeight = binding.rhombus.getHeight();
            rhombusWidth = binding.rhombus.getWidth();
            amountBackgroundHeight = binding.amountViewContainer.getHeight();
            amountBackgroundWidth = binding.amountViewContainer.getWidth()   ;
            if(listener != null) {
                listener.onDoneDrawing(viewWidth,viewHeight);
            }
        }
    }

    /**
     * Centres the rhombus horizontally and puts its vertical middle on the amount box's bottom
     * edge. For example, viewWidth 200 and rhombusWidth 20 give left 90, and
     * amountBackgroundHeight 40 with rhombusHeight 16 give top 32. Before the first layout every
     * size is zero, so the result is 0, 0.
     */
    public void setRhombusConstraint() {
        int left = viewWidth / 2 - rhombusWidth / 2;
        int top = amountBackgroundHeight - rhombusHeight / 2;
        ConstraintSet cs = new ConstraintSet();
        // Cloning copies the root layout's current constraints, so only the rhombus's top and left
        // links are replaced when applied.
        cs.clone(binding.rootLayout);
        cs.connect(binding.rhombus.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, top);
        cs.connect(binding.rhombus.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, left);
        cs.applyTo(binding.rootLayout);
    }

    /**
     * Changes only the rhombus's left margin, in pixels from the parent's left edge; its top
     * constraint stays whatever the clone held.
     */
    public void setRhombusLeftConstraints(int left) {
        ConstraintSet cs = new ConstraintSet();
        cs.clone(binding.rootLayout);
        cs.connect(binding.rhombus.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, left);
        cs.applyTo(binding.rootLayout);
    }

    /**
     * An 800 ms view animation on the whole view; it changes only how the view is drawn, not its
     * alpha property.
     */
    public void startFadeInAnimation(){
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f , 1.0f ) ;
        fadeIn.setDuration(800);
        this.startAnimation(fadeIn);

    }
    /**
     * Without fillAfter the view is drawn fully opaque again once this 800 ms fade ends, unless
     * the caller hides it.
     */
    public void startFadeOutAnimation(){
        AlphaAnimation fadeIn = new AlphaAnimation(1.0f , 0.0f ) ;
        fadeIn.setDuration(800);
        this.startAnimation(fadeIn);
    }

    /**
     * Sets the root layout's alpha property directly, separately from the fade animations, which
     * act on this view itself.
     */
    public void updateContainerAlpha(float alpha){
        binding.rootLayout.setAlpha(alpha);
    }

    public int getRhombusWidth() {
        return rhombusWidth;
    }



    public void setListener(ChosenMonthAmountCallback listener) {
        this.listener = listener;
    }


    /**
     * The listener is checked at click time, so one set after construction still receives clicks.
     */
    public class OnContainerClickedListener implements View.OnClickListener{

        private OnContainerClickedListener() {}

        @Override
        public void onClick(View v) {
            if(listener != null){
                listener.onContainerClicked();
            }
        }
    }
}
