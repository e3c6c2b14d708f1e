/*
 * Draws one month column of the month picker as a ConstraintLayout. A regular month has a 6 dp
 * wide bar whose height comes from the view model, and a promotional month has a 13 dp square that
 * later gets a plus background; the month name is shown beside the bar. The constructor inflates
 * the layout, can start with the bar hidden, then binds data, applies the theme and wires the
 * click. While the picker collapses, handleCollapsing fades, shifts and shrinks the bar by one
 * distance value. Selection methods flip the view model's selected flag and recolour the bar; the
 * collapsed variants also swap whether the bar or the name is visible.
 */
package com.zenbezo.cal4u.ui.custom_views.month_picker.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemMonthPickerViewBinding;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewThemeModel;
import com.zenbezo.cal4u.utils.CALColorsUtils;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.ExtensionsUtils;

public class CALMonthPickerItemView extends ConstraintLayout {

    // distance at which the collapsing element becomes fully transparent
    public float  distanceScale;
    public CALMonthPickerItemViewModel viewModel;
    public ItemMonthPickerViewBinding binding;

    /**
     * Dp values converted to pixels once per instance; topMargin is used as the bar's bottom
     * margin, and the two limits cap the collapse translation.
     */
    public final int topMargin = CALUtils.convertDpToPixel(30);
    public final int regularTranslationLimit = CALUtils.convertDpToPixel(24);
    public final int promotionalTranslationLimit = CALUtils.convertDpToPixel(26);

    /**
     * Lowest bar height allowed while collapsing.
     */
    public int minHeightPx = CALUtils.convertDpToPixel(6);
    /**
     * Last translation applied to the bar; lets applyCollapseTranslation skip repeat calls once
     * the limit is reached.
     */
    public int translationY;
    public MonthItemCallback listener;
    /**
     * When true the bar starts fully transparent until playColumnAnimation sets it opaque.
     */
    public boolean startHidden;

    public interface MonthItemCallback {
        void onMonthItemClicked(CALMonthPickerItemViewModel itemViewModel, CALMonthPickerItemView itemView);
    }


    public CALMonthPickerItemView(Context context, CALMonthPickerItemViewModel viewModel, int distanceScale,MonthItemCallback listener,boolean startHidden) {
        super(context);
        this.listener = listener;
        this.viewModel = viewModel;
        this.distanceScale = 0.2f * distanceScale;
        this.startHidden = startHidden;
        initView();
    }

    /**
     * The root width is set before the bar's constraints are built, so the bar centres within the
     * width from the view model.
     */
    private void bindData(){
        ExtensionsUtils.accessibleTouchTarget(binding.rootLayout);
        binding.monthName.setText(viewModel.getMonthDisplayName());
        setItemWidth();
        if(viewModel.isPromotional()){
            setPromotionalView(topMargin);
            applyPromotionalBackground();
        }else {
            setRegularConstraints(viewModel.getHeightInPx(),topMargin);
        }
    }


    /**
     * Selected items fade the bar and unselected items fade the month name.
     */
    private void setAlphaByDistance(int distance){
        float alpha =  1 - computeDistanceRatio(distance);
        if(viewModel.isSelected()){
            binding.frameLayout.setAlpha(alpha);
        }else{
            binding.monthName.setAlpha(alpha);
        }

    }

    /**
     * Promotional squares keep their fixed size, and only regular bars shrink.
     */
    private void setNewHeightByDistance(int distance){
        if(!viewModel.isPromotional()) {
            int height = computeHeightByDistance(distance);
            binding.frameLayout.getLayoutParams().height = height;
        }
    }

    /**
     * A 13 dp square, centred horizontally by linking both its left and right sides to the parent
     * and resting topMargin above the parent's bottom.
     */
    private void setPromotionalView(int topMargin){
        int width = CALUtils.convertDpToPixel(13);
        int height = width;
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(width, height);
        binding.frameLayout.setLayoutParams(lp);
        ConstraintSet cs = new ConstraintSet();
        cs.clone(binding.rootLayout);
        cs.connect(binding.frameLayout.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, topMargin);
        cs.connect(binding.frameLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        cs.connect(binding.frameLayout.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        cs.applyTo(binding.rootLayout);
    }


    private void setupClickListener(){
        CALMonthPickerItemView that = this;
        binding.rootLayout.setOnClickListener(view -> {
            notifyMonthClicked(that,view);
        });

    }
    /**
     * The bar is hidden before binding so it never shows at full alpha. Because
     * applyPromotionalBackground is posted, it runs after applyTheme, so promotional items end up
     * with the plus drawable rather than the tinted bar background.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater)getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater,R.layout.item_month_picker_view,this,true);
        if(startHidden){
            binding.frameLayout.setAlpha(0);
        }
        bindData();
        applyTheme();
        setupClickListener();
    }

    /**
     * Same centring as the promotional square, but with a 6 dp width and the given height.
     */
    public final void setRegularConstraints(int height,int topMargin){
        int width = CALUtils.convertDpToPixel(6);
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(width, height);
        binding.frameLayout.setLayoutParams(lp);
        ConstraintSet cs = new ConstraintSet();
        cs.clone(binding.rootLayout);
        cs.connect(binding.frameLayout.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, topMargin);
        cs.connect(binding.frameLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        cs.connect(binding.frameLayout.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        cs.applyTo(binding.rootLayout);
    }

    public final void applyPromotionalBackground(){

        // Runs on a later pass of the message loop; with no theme model the bar background is left
        // unchanged.
        this.post(new Runnable() {
            @Override
            public void run() {
                if(viewModel.getThemeModel() != null){
                    CALMonthPickerItemViewThemeModel.CALMonthPickerItemViewThemeTypes type = viewModel.getThemeModel().getType();
                    switch (type){
                        case REVERSED:{
                            binding.frameLayout.setBackground(getContext().getDrawable(R.drawable.ic_plus_dark_green_background));
                            break;}
                        case REGULAR:{
                            binding.frameLayout.setBackground(getContext().getDrawable(R.drawable.ic_plus_green_background));
                            break;}
                    }
                }

            }
        });

    }

    /**
     * Shifts the bar down by totalTranslation, capped at 24 dp for regular items or 26 dp for
     * promotional ones. With a 24 px limit, 10 moves it to 10, 30 moves it to 24, and a later 40
     * returns early because the bar is already at the limit.
     */
    public final void applyCollapseTranslation(int totalTranslation){
        int translationLimit = viewModel.isPromotional() ? promotionalTranslationLimit : regularTranslationLimit;
        if (totalTranslation < translationLimit) {
            translationY = totalTranslation;
        }
        else {
            if (translationY == translationLimit) {
                return;
            }
            translationY = translationLimit;
        }
        binding.frameLayout.setTranslationY(translationY);
    }

    public int getIndex(){
        return viewModel.getIndex();
    }

    /**
     * One distance drives fade, shift and height together, so the three stay in step as the picker
     * collapses.
     */
    public void handleCollapsing(int totalTranslation) {
        setAlphaByDistance(totalTranslation);
        applyCollapseTranslation(totalTranslation);
        setNewHeightByDistance(totalTranslation);
    }


    /**
     * Bar alpha returns to 1, undoing startHidden. Regular bars grow upward from zero height,
     * pivoting on their own bottom edge, while fading in over 800 ms; the fill flags hold the
     * start and end states. Promotional squares simply appear.
     */
    public void playColumnAnimation(){
        binding.frameLayout.setAlpha(1);
        if(!viewModel.isPromotional()){
            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    1.0f, 1.0f,
                    0.0f, 1.0f,
                    Animation.ABSOLUTE,1.0f,
                    Animation.RELATIVE_TO_SELF,1.0f);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f,1.0f);
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.setDuration(800);
            animationSet.setRepeatCount(0);
            animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animationSet.setFillAfter(true);
            animationSet.setFillBefore(true);
            animationSet.setFillEnabled(true);
            animationSet.addAnimation(scaleAnimation);
            animationSet.addAnimation(alphaAnimation);
            binding.frameLayout.startAnimation(animationSet);
        }

    }

    /**
     * In the collapsed state an unselected item shows its bar and hides its name.
     */
    public void removeCollapsedSelected(){
        removeSelection();
        binding.frameLayout.setAlpha(1.0f);
        binding.monthName.setAlpha(0);

    }

    public void removeSelection(){
        viewModel.setSelected(false);
        //if amount negative the unselected color already was set in background.
        if(viewModel.getAmount() >= 0) {
            CALColorsUtils.changeDrawableColor(getContext(), viewModel.getThemeModel().getUnselectedColor(), binding.frameLayout.getBackground());
        }
    }

    /**
     * A collapsed selected item shows its name and hides its bar, the reverse of
     * removeCollapsedSelected.
     */
    public void setCollapsedSelected(){
        setSelected();
        binding.monthName.setAlpha(1.0f);
        binding.frameLayout.setAlpha(0);
    }

    public void setSelected(){
        viewModel.setSelected(true);
        if(viewModel.getAmount() >= 0) {
            CALColorsUtils.changeDrawableColor(getContext(), viewModel.getThemeModel().getSelectedColor(), binding.frameLayout.getBackground());
        }
    }

    public final void setItemWidth(){
        // Width comes from the view model and height wraps the content, setting the column's
        // footprint in its parent.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(viewModel.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.rootLayout.setLayoutParams(lp);
    }

    /**
     * Nothing limits the ratio, so a distance beyond distanceScale gives a ratio above 1 and an
     * alpha below 0 in setAlphaByDistance.
     */
    public final float computeDistanceRatio(float distance){
        //amount of distance to get alpha zero
        float ratio = distance / distanceScale;
        return ratio;
    }

    /**
     * Limits the bar height to between minHeightPx and the model height. With a 100 px bar,
     * distance 30 gives 70, distance 98 gives 2 and is raised to the 6 dp minimum, and distance
     * -10 gives 110 and is cut back to 100.
     */
    public final int computeHeightByDistance(int distance){
        int result = viewModel.getHeightInPx() - distance;
        if(result < minHeightPx){
            result = minHeightPx;
        }
        if(result > viewModel.getHeightInPx()){
            result = viewModel.getHeightInPx();
        }
        return result;
    }

    /**
     * Assumes a non-null theme model; the bar starts in the unselected colour until setSelected
     * recolours it.
     */
    public final void applyTheme() {
        binding.monthName.setTextColor(getContext().getColor(viewModel.getThemeModel().getMonthTextColor()));
        CALColorsUtils.changeDrawableColor(getContext(), viewModel.getThemeModel().getUnselectedColor(), binding.frameLayout.getBackground());
    }

    /**
     * Passes this item's view model along with the given item view to the listener, and does
     * nothing when no listener is set.
     */
    public final void notifyMonthClicked(CALMonthPickerItemView itemView,View view){
        if(listener != null){
            listener.onMonthItemClicked(viewModel,itemView);
        }
    }
}
