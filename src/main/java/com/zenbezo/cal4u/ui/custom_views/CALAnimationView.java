/*
 * A loading overlay around an animation view whose touch listener consumes every touch, so views
 * beneath it get none. setThemeColor chooses one of two JSON animation assets and a background per
 * theme, moving the work to the main thread when called elsewhere. setVisibility plays the
 * animation when the view becomes visible and pauses it otherwise.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewLoadingAnimationBinding;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALAnimationView extends FrameLayout {

    public ViewLoadingAnimationBinding binding;

    public CALAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * In edit mode nothing is inflated and binding stays null.
     */
    public final void initView(Context context, AttributeSet attrs){
        if(!isInEditMode()){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = (ViewLoadingAnimationBinding)
                    DataBindingUtil.inflate(inflater, R.layout.view_loading_animation, this, true);

            this.setOnTouchListener(new OnAminationTouchListener());
        }
    }

    /**
     * fileId is an asset file name such as "loader_white_animation.json".
     */
    public final void setAnimationFile(String fileId){
        binding.lottieAnimation.setAnimation(fileId);
    }

    public void setAnimationBackgroundColor(@ColorRes int colorId) {
        binding.rootLayout.setBackgroundResource(colorId);
    }

    public void setAnimationTtransparentBackground() {
        binding.rootLayout.setBackgroundResource(R.color.white_transparent);
    }

    /**
     * LIGHT_PINK_WHITE_LOADER, BLUE and BLUE265 get the white loader, and every other theme gets
     * the blue one. The background comes from the theme's getBackgroundColor.
     */
    public void setThemeColor(CALUtils.CALThemeColorsNew colors){
        String animationFileName;

        switch (colors)
        {
            case LIGHT_PINK_WHITE_LOADER:
            case BLUE:
            case BLUE265:

                animationFileName = "loader_white_animation.json";
                break;
            default:
                animationFileName = "loader_blue_animation.json";
                break;

        }
        // The background and the animation file are always set on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            binding.rootLayout.setBackgroundResource(colors.getBackgroundColor());
            setAnimationFile(animationFileName);
        } else {
            // Posting runs both view updates later, on the main looper, and in the same order as
            // the direct path.
            new Handler(Looper.getMainLooper()).post(() -> {
                binding.rootLayout.setBackgroundResource(colors.getBackgroundColor());
                setAnimationFile(animationFileName);
            });
        }
    }

    public void setTransperentBlueAnimation(){
        setAnimationFile("loader_blue_animation.json");
        setAnimationTtransparentBackground();
    }

    @Override
    public void setVisibility(int visibility) {
        // Both INVISIBLE and GONE pause the animation; the animation state changes before the base
        // visibility.
        if(visibility == View.VISIBLE){
            binding.lottieAnimation.playAnimation();
        }else{
            binding.lottieAnimation.pauseAnimation();
        }

        super.setVisibility(visibility);

    }

    /**
     * Returning true marks each touch as handled, which blocks interaction with whatever the
     * overlay covers.
     */
    public class OnAminationTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            return true;
        }
    }
}
