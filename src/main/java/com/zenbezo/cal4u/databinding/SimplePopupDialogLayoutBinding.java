/*
 * Holds final, typed references to the twelve views of a simple popup dialog layout. Among them
 * are the title and content text, a close ImageButton, two further text views, a scroll view, a
 * divider and a Lottie loading animation. A subclass finds these views in the inflated tree and
 * passes them through the single constructor, which only stores them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SimplePopupDialogLayoutBinding extends ViewDataBinding {

    public final FrameLayout animationLayout;
    public final FrameLayout dialogMainContainer;
    public final LottieAnimationView loadingAnimationView;
    /**
     * rootLayout and mainPopupContainer are both ConstraintLayouts, so passing them in the wrong
     * order would not fail at runtime.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout mainPopupContainer;
    public final TextView popupDialogCancelButtonLayout;
    public final ImageButton popupDialogCloseButton;
    public final TextView popupDialogContent;
    public final TextView popupDialogTitle;
    public final TextView rightButtonView;
    public final ScrollView scrollView;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View verticalDivider;

    public SimplePopupDialogLayoutBinding(Object obj, View view, int i, FrameLayout animationLayout, FrameLayout dialogMainContainer, LottieAnimationView loadingAnimationView, ConstraintLayout rootLayout, ConstraintLayout mainPopupContainer, TextView popupDialogCancelButtonLayout, ImageButton popupDialogCloseButton, TextView popupDialogContent, TextView popupDialogTitle, TextView rightButtonView, ScrollView scrollView, View verticalDivider) {
        super(obj, view, i);

        this.animationLayout = animationLayout;
        this.dialogMainContainer = dialogMainContainer;
        this.loadingAnimationView = loadingAnimationView;
        this.rootLayout = rootLayout;
        this.mainPopupContainer = mainPopupContainer;
        this.popupDialogCancelButtonLayout = popupDialogCancelButtonLayout;
        this.popupDialogCloseButton = popupDialogCloseButton;
        this.popupDialogContent = popupDialogContent;
        this.popupDialogTitle = popupDialogTitle;
        this.rightButtonView = rightButtonView;
        this.scrollView = scrollView;
        this.verticalDivider = verticalDivider;
    }

}
