/*
 * Shows a list of wallet-eligible cards. Two or more cards get a looping CarouselAnimationView,
 * and a single card gets one centered CALPaymentCardItemView. initialize rebuilds the children,
 * reports the starting card and readiness to the listener, and sets the TalkBack description, so
 * setListener has to come first for those reports to arrive. The carousel counts positions
 * relative to the starting card, and calculatePosition maps them back to list indexes, wrapping
 * past the end.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_carousel.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevik.carouselanimation.main.CarouselAnimationView;
import com.ralrevik.carouselanimation.main.CarouselAnimationViewContract;
import com.ralrevik.carouselanimation.main.CarouselAnimationViewModel;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.open_api.CALOpenApiGetWalletEligibleCardsRequestData;
import com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselViewContract;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

public class CALPaymentCardsCarouselView extends FrameLayout {

    private List<CALOpenApiGetWalletEligibleCardsRequestData.CALOpenApiGetWalletEligibleCardsRequestDataResult.EligibleCards> cards;

    private int startingCardIndex;
    private CarouselAnimationView carouselView;
    private CALCardsCarouselViewContract contract;

    public CALPaymentCardsCarouselView(@NonNull Context context) {
        super(context);
    }

    public CALPaymentCardsCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CALPaymentCardsCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initialize(List<CALOpenApiGetWalletEligibleCardsRequestData.CALOpenApiGetWalletEligibleCardsRequestDataResult.EligibleCards> cards) {
        this.cards = cards;
        this.startingCardIndex = 0;
        validateCards();

        // An empty list leaves the view empty, since there is no card to show.
        if (this.cards.isEmpty()) {
            removeAllViews();
            return;
        }
        if (cards.size() > 1) {
            initializeCarousel();
        } else {
            initializeSingleCard();

        }
        // Reports the starting card even before the user swipes; this overload starts
        // at the first card.
        if (contract != null) {
            contract.onCardFocused(startingCardIndex);
        }

        initializeAccessibility();
    }

    /**
     * startingCardIndex must lie in 0 to size minus 1. initializeAccessibility reads
     * cards.get(startingCardIndex), and calculatePosition wraps only once.
     */
    public void initialize(List<CALOpenApiGetWalletEligibleCardsRequestData.CALOpenApiGetWalletEligibleCardsRequestDataResult.EligibleCards> cards, int startingCardIndex) {
        this.cards = cards;
        this.startingCardIndex = startingCardIndex;
        validateCards();

        if (this.cards.isEmpty()) {
            removeAllViews();
            return;
        }

        if (cards.size() > 1) {
            initializeCarousel();
        } else {
            initializeSingleCard();

        }
        if (contract != null) {
            contract.onCardFocused(this.startingCardIndex);
        }

        initializeAccessibility();
    }

    public void setListener(CALCardsCarouselViewContract contract) {
        this.contract = contract;
    }


    /**
     * Must run after initialize. With one card no carousel exists, so index 0 is returned
     * directly. Otherwise the carousel's focused position is mapped through the starting offset.
     */
    public int getCurrentCardIndex() {
        if (cards != null && cards.size() == 1) {
            return 0;
        }
        return calculatePosition(carouselView.getFocusedViewIndex());
    }

    /**
     * Turns a null list into an empty one so that the isEmpty and size checks in initialize can
     * run.
     */
    private void validateCards() {
        if (cards == null) {
            cards = new ArrayList<>();
        }
    }

    private void initializeCarousel() {
        // Clears whatever an earlier initialize added, so calling it again swaps the content
        // instead of stacking views.
        removeAllViews();


        carouselView = new CarouselAnimationView(getContext(), null);
        CarouselAnimationViewModel carouselAnimationViewModel = new CarouselAnimationViewModel(3, cards.size());
        // The listener supplies each card view and receives focus changes, which connects the
        // carousel back to this view's list and contract.
        carouselView.initialize(carouselAnimationViewModel, new CarouselViewListener());

        final ImageView bottomShadeImage = new ImageView(getContext());
        bottomShadeImage.setImageDrawable(getContext().getDrawable(R.mipmap.card_bottom_shadow));
        carouselView.setBottomShadow(bottomShadeImage);


        addView(carouselView);

        notifyReady();
    }

    private void initializeSingleCard() {
        removeAllViews();

        CALPaymentCardItemView cardItemView = new CALPaymentCardItemView(getContext(), cards.get(0));
        addView(cardItemView);

        // The lone card is framed by 40dp of padding above and below, converted to pixels.
        // Wrap-content size with both center gravities keeps it in the middle.
        final int paddingVertical = CALUtils.convertDpToPixel(40);
        setPadding(0, paddingVertical, 0, paddingVertical);
        LayoutParams layoutParams = new LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

        cardItemView.setLayoutParams(layoutParams);
        requestLayout();
        notifyReady();
    }


    /**
     * Maps a position relative to the starting card to a list index. For example, with 4 cards and
     * startingCardIndex 2, relative positions 0, 1, 2 and 3 give 2, 3, 0 and 1. Only one wrap is
     * applied, so the sum must stay below twice the list size.
     */
    private int calculatePosition(int relativePosition) {
        int position = relativePosition + startingCardIndex;
        if (position >= cards.size()) {
            // wrap around to the start of the list
            position = position - cards.size();
        }
        return position;
    }

    /**
     * Posting delivers notifyReady later on the UI thread, after the current call returns, instead
     * of inside initialize. Nothing is posted when no listener is set.
     */
    private void notifyReady() {
        if (contract != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    contract.notifyReady();
                }
            });
        }
    }


    private class CarouselViewListener implements CarouselAnimationViewContract {

        @Override
        public View bindView(int position, View viewToBeFilled) {


            // A reused CALPaymentCardItemView is rebound with updateCard instead of being inflated
            // again. Any other view, including null, is replaced by a new item view.
            if (viewToBeFilled instanceof CALPaymentCardItemView) {
                position = calculatePosition(position);
                CALPaymentCardItemView cardView = (CALPaymentCardItemView) viewToBeFilled;
                cardView.updateCard(cards.get(position));
                viewToBeFilled = cardView;
            } else {
                position = calculatePosition(position);
                viewToBeFilled = new CALPaymentCardItemView(getContext(), cards.get(position));
            }
            return viewToBeFilled;
        }


        @Override
        public void onFirstViewChangedPosition(int position) {
            // Swipe handling runs only when a listener is set, so without one the TalkBack
            // description and announcement also stay unchanged.
            if (contract != null) {
                handleAccessibilityOnSwipe(calculatePosition(position));
                contract.onCardFocused(calculatePosition(position));
            }
        }
    }

    private void initializeAccessibility() {
        // Describes the starting card. Virtual cards get a fixed string, and other cards get one
        // that embeds their last four digits.
        if (cards.get(startingCardIndex).isVirtualCard) {
            setContentDescription(getContext().getString(R.string.accessibility_carousel_with_virtual_card));
        } else {
            setContentDescription(getContext().getString(R.string.accessibility_carousel_view_description, cards.get(startingCardIndex).last4Digits));
        }
    }

    private void handleAccessibilityOnSwipe(int newCardPosition) {
        String swipeDescriptionString = "";
        String swipeAnnouncementString = "";
        // Follows the same virtual-or-digits split as initializeAccessibility. It also builds a
        // separate announcement string, which is passed to CALAccessibilityUtils after the
        // description is updated.
        if (cards.get(newCardPosition).isVirtualCard) {
            swipeDescriptionString = getContext().getString(R.string.accessibility_carousel_with_virtual_card);
            swipeAnnouncementString = getContext().getString(R.string.accessibility_carousel_virtual_card_view_swipe_announcement);
        } else {
            swipeDescriptionString = getContext().getString(R.string.accessibility_carousel_view_description, cards.get(newCardPosition).last4Digits);
            swipeAnnouncementString = getContext().getString(R.string.accessibility_card_ends_with_digits_swipe_announcement, cards.get(newCardPosition).last4Digits);
        }
        setContentDescription(swipeDescriptionString);
        CALAccessibilityUtils.announceViewForAccessibility(this, swipeAnnouncementString);
    }

}
