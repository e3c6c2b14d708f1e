/*
 * Exposes a link row's container layout and text view as public final fields; the constructor
 * takes them as cardsLobbyLinkLayout and cardsLobbyLinkText but stores them as linkLayout and
 * linkText.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardsLobbyLinkBinding extends ViewDataBinding {

    public final LinearLayout linkLayout;
    public final TextView linkText;

    public ItemCardsLobbyLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cardsLobbyLinkLayout, TextView cardsLobbyLinkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkLayout = cardsLobbyLinkLayout;
        this.linkText = cardsLobbyLinkText;
    }
}
