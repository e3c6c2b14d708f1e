/*
 * Holds typed references to the seven views of one layout so callers can reach them without
 * looking them up again. A concrete subclass finds each view in the inflated hierarchy and passes
 * them all to the constructor, which only stores them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class ViewKidsCardsLobbyNoCardsBinding extends ViewDataBinding {
    public final Button button;

    public final ShadowWithRadiusLayout shadowLayout;

    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final TextView subtitleText;

    public final LinearLayoutCompat titleContainer;

    public final TextView titleText;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The rest are stored by position,
     * so textView becomes subtitleText and textView2 becomes titleText.
     */
    public ViewKidsCardsLobbyNoCardsBinding(Object obj, View view, int i, Button button,
            ShadowWithRadiusLayout shadowWithRadiusLayout, ConstraintLayout constraintLayout, ImageView imageView,
            TextView textView, LinearLayoutCompat linearLayoutCompat, TextView textView2) {
        super(obj, view, i);
        this.button = button;
        this.shadowLayout = shadowWithRadiusLayout;
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.subtitleText = textView;
        this.titleContainer = linearLayoutCompat;
        this.titleText = textView2;
    }
}
