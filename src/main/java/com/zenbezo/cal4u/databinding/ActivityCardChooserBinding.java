/*
 * Exposes nine views of a card chooser screen: a CALCardChooserView, a plain View named
 * darkScreen, a subtitle row, a title bar with a left ImageView and main text, and the
 * ConstraintLayout rootLayout. All fields are final and are filled only by the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.card_chooser.CALCardChooserView;

public abstract class ActivityCardChooserBinding extends ViewDataBinding {

    public final CALCardChooserView cardChooserView;
    public final View darkScreen;
    public final LinearLayout subtitleLayout;
    public final TextView subtitleText;
    public final ConstraintLayout titleLayout;
    public final ImageView titleLeftButton;

    /**
     * Declared in this class rather than the subclass, so the constructor takes the root along
     * with the other views.
     */
    public final ConstraintLayout rootLayout;
    public final TextView titleMainText;
    public final LinearLayout titleView;

    /**
     * rootLayout sits between titleLeftButton and titleMainText in this signature. A subclass has
     * to pass the root in that seventh view position.
     */
    public ActivityCardChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, CALCardChooserView cardChooserView, View darkScreen, LinearLayout subtitleLayout, TextView subtitleText, ConstraintLayout titleLayout, ImageView titleLeftButton, ConstraintLayout rootLayout, TextView titleMainText, LinearLayout titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardChooserView = cardChooserView;
        this.darkScreen = darkScreen;
        this.subtitleLayout = subtitleLayout;
        this.subtitleText = subtitleText;
        this.titleLayout = titleLayout;
        this.titleLeftButton = titleLeftButton;
        this.rootLayout = rootLayout;
        this.titleMainText = titleMainText;
        this.titleView = titleView;
    }
}
