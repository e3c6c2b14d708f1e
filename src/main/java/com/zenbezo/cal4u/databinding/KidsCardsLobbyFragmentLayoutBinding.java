/*
 * Declares the view references of the kids cards lobby screen as public final fields that a
 * concrete subclass fills once, in its constructor, from the views it found in the inflated tree.
 * Callers read the banners container, the legal note, the cards list, the push info link and its
 * shadow wrapper directly. The empty-state content is held as its own nested binding rather than
 * as a plain view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.utils.shadow.ShadowView;

public abstract class KidsCardsLobbyFragmentLayoutBinding extends ViewDataBinding {
    public final LinearLayout bannersLayout;

    public final CALCustomTextView legalNote;

    public final RecyclerView cardsRecyclerView;

    public final CALCustomTextView pushInfoLink;

    public final ShadowView pushInfoLinkCardView;

    public final ViewKidsCardsLobbyNoCardsBinding noCardsBinding;

    public KidsCardsLobbyFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bannersLayout, CALCustomTextView legalNote, RecyclerView cardsRecyclerView, 
            CALCustomTextView pushInfoLink, ShadowView pushInfoLinkCardView, ViewKidsCardsLobbyNoCardsBinding noCardsBinding) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannersLayout = bannersLayout;
        this.legalNote = legalNote;
        this.cardsRecyclerView = cardsRecyclerView;
        this.pushInfoLink = pushInfoLink;
        this.pushInfoLinkCardView = pushInfoLinkCardView;
        this.noCardsBinding = noCardsBinding;
    }
}
