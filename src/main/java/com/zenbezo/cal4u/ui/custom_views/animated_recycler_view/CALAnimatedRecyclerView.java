/*
 * A RecyclerView that plays a layout animation on its children, picked by an animation type, and
 * reports when that animation starts through an optional callback. After construction a caller
 * must call one of the initialize methods. Initialize stores the type, loads the matching layout
 * animation with the fixed duration, installs it, and registers the view itself as the animation
 * listener. Measurement passes an effectively unbounded height limit, so the list sizes itself to
 * its content.
 */
package com.zenbezo.cal4u.ui.custom_views.animated_recycler_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;

public class CALAnimatedRecyclerView extends RecyclerView implements Animation.AnimationListener {

    public enum CALAnimatedRecyclerViewAnimationType {
        FROM_TOP,
        FROM_LEFT_WITH_ALPHA
    }

    public interface StartCallback {
        void onStart();
    }

    public CALAnimatedRecyclerViewAnimationType animationType;
    public StartCallback callback;
    public LayoutAnimationController layoutAnimation;
    /**
     * Duration in milliseconds set on the controller's animation in loadLayoutAnimation. A change
     * made after initialize only takes effect once the animation is loaded again.
     */
    public int animationDuration = 400;

    public CALAnimatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(CALAnimatedRecyclerViewAnimationType animationType) {
        this.animationType = animationType;
        applyLayoutAnimation();
    }

    /**
     * Same as the one-argument form, but also keeps a callback that runs when the layout animation
     * starts.
     */
    public void initialize(CALAnimatedRecyclerViewAnimationType animationType, StartCallback callback) {
        this.animationType = animationType;
        this.callback = callback;
        applyLayoutAnimation();
    }

    private void applyLayoutAnimation() {
        loadLayoutAnimation();
        if (layoutAnimation != null) {
            setLayoutAnimation(layoutAnimation);
            setLayoutAnimationListener(this);
        }
    }

    /**
     * Picks the layout animation resource for the current type and overrides its duration.
     * animationType must be set first, because the switch reads it.
     */
    public final void loadLayoutAnimation() {
        switch (animationType) {
            case FROM_TOP:
                layoutAnimation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.drop_down_animation_open);
                break;

            case FROM_LEFT_WITH_ALPHA:
                layoutAnimation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.slide_in_animation);
                break;
        }

        if (layoutAnimation != null) {
            layoutAnimation.getAnimation().setDuration(animationDuration);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (callback != null) {
            callback.onStart();
        }
    }

    /**
     * The width spec passes through unchanged. Only the height bound is replaced, which lets a
     * parent cap the list after it has measured to its full content.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is measured up to the largest possible size so that all items are laid out
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST));
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
