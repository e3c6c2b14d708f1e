/*
 * Holds final, typed references to the views of the screen for choosing a card for a constant
 * debit: title, info and description texts, a Lottie animation, a card carousel, a footer text and
 * the surrounding layouts and scroll view. The constructor receives the views already located and
 * cast, and stores each one once. Callers reach these views through the public fields instead of
 * looking them up by id.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselView;

public abstract class FragmentConstantDebitChooseCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatTextView infoTextView;
    /**
     * A Lottie animation view; this class only holds it and never starts or stops it.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * The carousel of cards the user chooses from.
     */
    @NonNull
    public final CALCardsCarouselView cardsCarousel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView footerTextView;
    @NonNull
    public final CALScrollView scrollView;

    /**
     * Four TextView-typed parameters and two LinearLayouts appear here, so the caller must pass
     * them in exactly this order or views would be bound to the wrong fields without any compile
     * error.
     */
    public FragmentConstantDebitChooseCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , AppCompatTextView infoTextView
        , LottieAnimationView lottieAnimationView
        , TextView descriptionView
        , LinearLayout containerLayout
        , CALCardsCarouselView cardsCarousel
        , ConstraintLayout rootLayout
        , LinearLayout bottomLayout
        , TextView footerTextView
        , CALScrollView scrollView
    ) {
        // _localFieldCount sizes the superclass table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.infoTextView = infoTextView;
        this.lottieAnimationView = lottieAnimationView;
        this.descriptionView = descriptionView;
        this.containerLayout = containerLayout;
        this.cardsCarousel = cardsCarousel;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.footerTextView = footerTextView;
        this.scrollView = scrollView;
    }

}
