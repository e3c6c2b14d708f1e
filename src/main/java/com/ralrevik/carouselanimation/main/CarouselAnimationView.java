/*
 * Keeps a stack of card views inside a FrameLayout, with the front card at depth 0, and turns a
 * horizontal fling into a change of the front card. The gesture detector sends a mostly horizontal
 * fling to slideTo. slideTo slides the front card off the view. When that animation ends, it wraps
 * the new index through the model, rebinds every slot through the contract and reports the new
 * front position. Both bindCards and onLayout call stackCards, which scales and shifts each card
 * by its depth using the model's sizeAtDepth. The model and contract are set only by initialize.
 */
package com.ralrevik.carouselanimation.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrevik.carouselanimation.models.CarouselAnimationNewValuesResult;

/**
 * A stack of card views: the focused card in front, the next ones smaller behind it. A horizontal
 * swipe slides the front card out and brings the next (swipe left) or previous (swipe right) card
 * to the front.
 */
public class CarouselAnimationView extends FrameLayout {
    /**
     * Length of the front card's slide-out animation in milliseconds, as
     * ViewPropertyAnimator.setDuration takes it.
     */
    private static final long SLIDE_DURATION = 250L;

    private CarouselAnimationViewModel model;
    private CarouselAnimationViewContract contract;
    /**
     * Slot i holds the card at depth i, which shows item model.wrap(focusedIndex + i). The array
     * is empty until initialize sizes it to getStackedCount().
     */
    private View[] cardViews = new View[0];
    private View bottomShadow;
    /**
     * Adapter position of the front card. It is brought back into 0..itemCount-1 through
     * model.wrap at the end of each slide.
     */
    private int focusedIndex;
    // True while a card slides; CALCardsCarouselView reads this flag by its name, "G".
    private boolean G;
    private final GestureDetector gestureDetector;

    public CarouselAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling that is mostly vertical is not taken as a swipe. For example, velocityX
                // 300 with velocityY 900 returns false.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A leftward fling (negative velocityX) asks for focusedIndex + 1 and moves the
                // card toward -width. A rightward fling asks for focusedIndex - 1, which may be -1
                // until slideTo's end action wraps it.
                slideTo(velocityX < 0 ? focusedIndex + 1 : focusedIndex - 1, velocityX < 0 ? -1 : 1);
                return true;
            }
        });
    }

    public void initialize(CarouselAnimationViewModel model, CarouselAnimationViewContract contract) {
        this.model = model;
        this.contract = contract;
        removeAllViews();
        cardViews = new View[model.getStackedCount()];
        if (bottomShadow != null) {
            addView(bottomShadow);
        }
        bindCards();
    }

    public int getFocusedViewIndex() {
        return focusedIndex;
    }

    public void setBottomShadow(View shadow) {
        if (bottomShadow != null) {
            removeView(bottomShadow);
        }
        bottomShadow = shadow;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM);
        addView(shadow, 0, params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Because onDown returns true, the ACTION_DOWN check keeps the down event with the
        // children, so taps still reach them. Only a later event the detector consumes is
        // intercepted, such as the up that ends a horizontal fling. By then slideTo has already
        // run.
        return gestureDetector.onTouchEvent(event) && event.getActionMasked() != MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Card sizes are known only after layout, so the depth scaling is applied again here.
        stackCards();
    }

    // Binds each stacked slot to its card: the front card last, so it is drawn on top.
    private void bindCards() {
        // Goes from the back slot to the front one, so the depth-0 card calls bringToFront last
        // and is drawn over the rest.
        for (int depth = cardViews.length - 1; depth >= 0; depth--) {
            View old = cardViews[depth];
            // The contract gets the wrapped item and the slot's current view to reuse. For
            // example, with itemCount 5, focusedIndex 4 and depth 2, it asks for wrap(6) = 1.
            View bound = contract.bindView(model.wrap(focusedIndex + depth), old);
            // The hierarchy changes only when the contract returns a different view. A reused view
            // keeps its place and layout params.
            if (bound != old) {
                if (old != null) {
                    removeView(old);
                }
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER_HORIZONTAL);
                addView(bound, params);
            }
            // Clears the translationX left by the slide on the old front card, since that view can
            // be reused at another depth.
            bound.setTranslationX(0f);
            bound.bringToFront();
            cardViews[depth] = bound;
        }
        stackCards();
    }

    // Scales the cards behind the front one and lets each show a strip below the card in front.
    private void stackCards() {
        for (int depth = 0; depth < cardViews.length; depth++) {
            View card = cardViews[depth];
            // A card not yet measured has no size to scale from. onLayout runs this again once it
            // has one.
            if (card == null || card.getWidth() == 0) {
                continue;
            }
            CarouselAnimationNewValuesResult size = model.sizeAtDepth(depth, card.getWidth(), card.getHeight());
            // With the pivot at the top, each card shrinks toward its top edge.
            card.setPivotY(0f);
            card.setScaleX(size.getNewWidth() / (float) card.getWidth());
            card.setScaleY(size.getNewHeight() / (float) card.getHeight());
            // Example: height 400 at depth 1 scales to round(400 * 0.92) = 368, so the shift is 32
            // / 2 + 400 * 0.06 = 40. The scaled card's bottom then lies at 408, 8 px below the
            // front card's.
            card.setTranslationY(depth * (card.getHeight() - size.getNewHeight()) / 2f + depth * card.getHeight() * 0.06f);
        }
    }

    private void slideTo(int newIndex, int direction) {
        // A fling is dropped while a slide is running, and also when there is no second card to
        // bring forward.
        if (G || cardViews.length < 2) {
            return;
        }
        G = true;
        requestLayout();
        View front = cardViews[0];
        front.animate().translationX(direction * getWidth()).setDuration(SLIDE_DURATION).withEndAction(() -> {
            // Brings the index back into range. For example, with itemCount 5, a newIndex of -1
            // becomes 4.
            focusedIndex = model.wrap(newIndex);
            // Rebinding moves every slot to its new item and clears the slid card's translation.
            // This happens before the flag is cleared and the contract is told the new position.
            bindCards();
            G = false;
            contract.onFirstViewChangedPosition(focusedIndex);
        }).start();
    }
}
