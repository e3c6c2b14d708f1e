/*
 * Shows a list of cards as a looping carousel when there are two or more, or else as a single
 * centered card, and reports focus and readiness to a CardsCarouselListener. initialize or
 * initializeAsDebit stores the cards and the starting index, picks a layout, and describes the
 * starting card for accessibility. Carousel positions count from the starting card, and
 * toWrappedIndex turns them into list indexes for binding, announcements and focus callbacks. Set
 * the listener first, because readiness is posted only when a listener is present.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralrevik.carouselanimation.main.CarouselAnimationView;
import com.ralrevik.carouselanimation.main.CarouselAnimationViewModel;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewBig;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

import test.hcesdk.mpay.carousel.CarouselViewBinder;
import test.hcesdk.mpay.carousel.CardsCarouselListener;

public class CALCardsCarouselView extends FrameLayout {

    private static final String TAG = "CALCardsCarouselView";
    public CardsCarouselListener listener;

    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards;
    public boolean isDebit = false;
    public CarouselAnimationView carouselView;
    /**
     * List index of the card shown first; carousel position 0 maps to it.
     */
    public int startIndex;


    public CALCardsCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shifts a carousel position by startIndex and wraps once: with startIndex 2 and four cards,
     * position 3 gives 5, then 1. Only one wrap is made, so both inputs are expected to be below
     * the list size.
     */
    public final int toWrappedIndex(int i) {
        i += startIndex;
        if (i >= cards.size()) i -= cards.size();
        return i;
    }


    /**
     * Depends on carouselView, which only setupCarousel creates.
     */
    public int getCurrentCardIndex() {
        return toWrappedIndex(carouselView.getFocusedViewIndex());
    }


    /**
     * Takes a list index. A virtual card gets the fixed virtual-card texts, and any other card
     * gets texts holding its last four digits; the spoken announcement is queued with a delay.
     */
    public final void announceCardAccessibility(int position) {
        String viewAccessibilityDescription;
        String swipeAnnouncement;
        if (cards != null && cards.get(position) != null && cards.get(position).isVirtualCard()) {
            viewAccessibilityDescription = getContext().getString(R.string.accessibility_carousel_with_virtual_card);
            swipeAnnouncement = getContext().getString(R.string.accessibility_carousel_virtual_card_view_swipe_announcement);
        } else {
            viewAccessibilityDescription = getContext().getString(R.string.accessibility_carousel_view_description, cards.get(position).getLast4Digits());
            swipeAnnouncement = getContext().getString(R.string.accessibility_card_ends_with_digits_swipe_announcement, cards.get(position).getLast4Digits());
        }
        setContentDescription(viewAccessibilityDescription);
        CALAccessibilityUtils.announceViewForAccessibilityWithDelay(this, swipeAnnouncement, 30);
    }

    /**
     * Describes the card at startIndex; an empty list, a null entry or any exception, such as an
     * index past the end, leaves the description empty.
     */
    public final void updateContentDescription() {
        String viewAccessibilityDescription = "";
        try {
            if (cards != null && !cards.isEmpty() && cards.get(startIndex) != null) {
                if (cards.get(startIndex).isVirtualCard()) {
                    viewAccessibilityDescription = getContext().getString(R.string.accessibility_carousel_with_virtual_card);
                } else {
                    viewAccessibilityDescription = getContext().getString(R.string.accessibility_carousel_view_description, cards.get(startIndex).getLast4Digits());
                }
            }
        } catch (Exception ignore) {
        }
        setContentDescription(viewAccessibilityDescription);
    }


    /**
     * Set <code>0</code> for focus on first item, <code>1</code> for the second(and so on...)
     *
     * @param cards        List of all cards
     * @param currentIndex Which card is currently displayed?
     */
    public void initialize(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards, int currentIndex) {
        this.cards = cards;
        this.startIndex = currentIndex;
        ensureCardsList();
        if (this.cards.size() > 1) setupCarousel();
        else setupSingleCard();
        // The listener hears about the starting card only when startIndex falls inside the list;
        // initializeAsDebit never sends this.
        if (this.cards != null && !this.cards.isEmpty() && this.cards.size() > this.startIndex && listener != null) listener.onCardFocused(this.startIndex);
        updateContentDescription();
    }

    public void initializeAsDebit(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards, int currentIndex) {
        // The flag is passed to every card view this class builds, so it must be set before the
        // layout is made.
        isDebit = true;
        this.startIndex = currentIndex;
        this.cards = cards;
        ensureCardsList();

        if (this.cards.size() > 1) setupCarousel();
        else setupSingleCard();

        updateContentDescription();
    }

    public class CarouselViewListener implements CarouselViewBinder {

        private CarouselViewListener() {
        }

        @Override
        public View bindView(int modifiedPosition, View bindingView) {

            // A view passed back as a CALCardDisplayViewBig is reused and refilled, and anything
            // else is replaced by a new one. Descendants are hidden from accessibility so the
            // carousel's own description is what TalkBack reads.
            if (bindingView instanceof CALCardDisplayViewBig) {
                CALCardDisplayViewBig cachedBindingView = (CALCardDisplayViewBig) bindingView;
                cachedBindingView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                cachedBindingView.setCardDetails(cards.get(toWrappedIndex(modifiedPosition)), isDebit);
                return cachedBindingView;
            } else {
                CALCardDisplayViewBig newView = new CALCardDisplayViewBig(getContext());
                newView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                newView.setCardDetails(cards.get(toWrappedIndex(modifiedPosition)), isDebit);
                return newView;
            }
        }


        @Override
        public void onFirstViewChangedPosition(int newPosition) {
            // Both the announcement and the focus callback are skipped when no listener is set.
            if (listener != null) {
                announceCardAccessibility(toWrappedIndex(newPosition));
                listener.onCardFocused(toWrappedIndex(newPosition));
            }
        }
    }

    /**
     * Replaces any earlier content with a new carousel over all cards, adds a bottom shadow, then
     * reports readiness.
     */
    public final void setupCarousel() {
        removeAllViews();

        this.carouselView = new CarouselAnimationView(getContext(), null);
        CarouselAnimationViewModel model =
                new CarouselAnimationViewModel(3, cards.size());

        carouselView.initialize(model, new CarouselViewListener());
        // On every layout pass while the carousel's animation flag is set, the listener is told an
        // animation is playing.
        carouselView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                boolean isAnimating = readAnimationFlag();
                if (isAnimating) {
                    if (listener != null) listener.onAnimationIsPlaying();
                }
            }
        });

        ImageView bottomShadow = new ImageView(getContext());
        bottomShadow.setImageDrawable(getContext().getDrawable(R.mipmap.card_bottom_shadow));

        carouselView.setBottomShadow(bottomShadow);

        addView(carouselView);

        notifyListenerReady();
    }

    public final void setupSingleCard() {
        // An empty list is only logged: no view is shown and readiness is not reported.
        if (cards.isEmpty()) {
            CALLogger.LogError("General", TAG + " initializeSingleCard empty cards list");
            return;
        }

        removeAllViews();

        CALCardDisplayViewBig cardView = new CALCardDisplayViewBig(getContext());
        cardView.setCardDetails(cards.get(0), isDebit);
        cardView.setCardBottomShadowVisibility(VISIBLE);

        addView(cardView);
        // The single card is centered, with 16 dp of padding above and below.
        setPadding(0, CALUtils.convertDpToPixel(16), 0, CALUtils.convertDpToPixel(16));

        FrameLayout.LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER;
        cardView.setLayoutParams(layoutParams);

        requestLayout();

        notifyListenerReady();
    }

    // Reads the carousel's private animation-in-progress flag via reflection
    public final boolean readAnimationFlag() {
        // Any failure, such as the field being absent or not a boolean, yields false, so no
        // animation callback is sent.
        try {
            Field f = CarouselAnimationView.class.getDeclaredField("G");
            f.setAccessible(true);
            return (boolean) f.get(carouselView);
        } catch (Exception ignore) {
            return false;
        }
    }


    public final void notifyListenerReady() {
        if (listener != null) {
            // Posted so the callback runs on a later pass of the UI thread, after the views added
            // here are in place.
            post(() -> listener.notifyReady());
        }
    }

    public final void ensureCardsList() {
        if (this.cards == null) this.cards = new ArrayList<>();
    }


    public void setListener(CardsCarouselListener listener) {
        this.listener = listener;
    }
}
