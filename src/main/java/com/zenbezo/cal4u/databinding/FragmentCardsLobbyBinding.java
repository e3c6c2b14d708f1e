/*
 * Holds final, typed references to the cards-lobby screen's views: the top and bottom frames, the
 * scroll view, the marketing strip, the card list, the links and banners layouts, the legal note
 * and the plus button with its shadow. The constructor takes the views already found and cast by a
 * subclass and stores each one once. Callers use these fields to reach views directly instead of
 * looking them up by id.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLegalNoteView;
import com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardCardsListView;

public abstract class FragmentCardsLobbyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bannersLayout;
    @NonNull
    public final FrameLayout bottomFrameLayout;
    @NonNull
    public final CALDashboardCardsListView cardContainers;
    @NonNull
    public final LinearLayout cardsLobbyLinksLayout;
    @NonNull
    public final CALLegalNoteView legalNote;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CALMarketingStripView marketingStrip;
    @NonNull
    public final Button plusButton;
    @NonNull
    public final View plusButtonShadow;
    @NonNull
    public final CALScrollView scrollView;
    @NonNull
    public final LinearLayout spacerLayout;
    @NonNull
    public final FrameLayout topFrameLayout;
    @NonNull
    public final LinearLayout topLayout;

    /**
     * The thirteen view parameters must arrive in exactly this order; several share a type (four
     * LinearLayouts, two FrameLayouts), so a misordered caller would compile and bind the wrong
     * views.
     */
    public FragmentCardsLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bannersLayout
        , FrameLayout bottomFrameLayout
        , CALDashboardCardsListView cardContainers
        , LinearLayout cardsLobbyLinksLayout
        , CALLegalNoteView legalNote
        , ConstraintLayout rootLayout
        , CALMarketingStripView marketingStrip
        , Button plusButton
        , View plusButtonShadow
        , CALScrollView scrollView
        , LinearLayout spacerLayout
        , FrameLayout topFrameLayout
        , LinearLayout topLayout
    ) {
        // _localFieldCount is the number of observed fields the superclass tracks;
        // FragmentCardsLobbyBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannersLayout = bannersLayout;
        this.bottomFrameLayout = bottomFrameLayout;
        this.cardContainers = cardContainers;
        this.cardsLobbyLinksLayout = cardsLobbyLinksLayout;
        this.legalNote = legalNote;
        this.rootLayout = rootLayout;
        this.marketingStrip = marketingStrip;
        this.plusButton = plusButton;
        this.plusButtonShadow = plusButtonShadow;
        this.scrollView = scrollView;
        this.spacerLayout = spacerLayout;
        this.topFrameLayout = topFrameLayout;
        this.topLayout = topLayout;
    }

}
