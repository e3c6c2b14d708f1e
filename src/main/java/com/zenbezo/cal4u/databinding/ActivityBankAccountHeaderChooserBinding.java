/*
 * Gives typed, final access to eleven views of one layout: a title bar with a left image button
 * and main text, a subtitle row, a CALAnimatedRecyclerView inside a FrameLayout container, a plain
 * View named darkScreen, and two outer ConstraintLayouts. The constructor only stores what a
 * subclass hands it, so each field is fixed once the binding is built. Callers read these fields
 * directly instead of looking views up by id.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.animated_recycler_view.CALAnimatedRecyclerView;

public abstract class ActivityBankAccountHeaderChooserBinding extends ViewDataBinding {

    public final ConstraintLayout contentContainer;
    /**
     * Typed as plain View, so callers get only the base View methods on it.
     */
    public final View darkScreen;
    public final ConstraintLayout rootLayout;
    public final CALAnimatedRecyclerView recycleView;
    public final FrameLayout recycleViewContainer;
    public final LinearLayout subtitleLayout;
    public final TextView subtitleText;
    public final ConstraintLayout titleLayout;
    public final ImageView titleLeftButton;
    public final TextView titleMainText;
    public final LinearLayout titleView;

    /**
     * Arguments follow the field order, not any view index, so a subclass must pass each view in
     * this exact sequence. _localFieldCount goes to ViewDataBinding as the number of observable
     * fields the binding tracks.
     */
    public ActivityBankAccountHeaderChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentContainer, View darkScreen, ConstraintLayout rootLayout, CALAnimatedRecyclerView recycleView, FrameLayout recycleViewContainer, LinearLayout subtitleLayout, TextView subtitleText, ConstraintLayout titleLayout, ImageView titleLeftButton, TextView titleMainText, LinearLayout titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.darkScreen = darkScreen;
        this.rootLayout = rootLayout;
        this.recycleView = recycleView;
        this.recycleViewContainer = recycleViewContainer;
        this.subtitleLayout = subtitleLayout;
        this.subtitleText = subtitleText;
        this.titleLayout = titleLayout;
        this.titleLeftButton = titleLeftButton;
        this.titleMainText = titleMainText;
        this.titleView = titleView;
    }
}
