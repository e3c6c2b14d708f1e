/*
 * Exposes the sixteen views of the quick view screen layout as final, typed fields, so callers can
 * change the titles, buttons, containers and loading animation without id lookups. A subclass
 * finds the views in the inflated tree and hands them to the single constructor, which stores them
 * unchanged. The base ViewDataBinding keeps the root view and the component object.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class QuickViewLayoutBinding extends ViewDataBinding {

    public final FrameLayout actionsContainer;
    public final FrameLayout benefitsContainer;
    /**
     * A ConstraintLayout Barrier takes its position from the edges of the views it references and
     * draws nothing itself.
     */
    public final Barrier bottomBarrier;
    public final ConstraintLayout calLayout;
    public final Button enterAccountButton;
    public final ShadowWithRadiusLayout enterAccountButtonShadow;
    public final FrameLayout framesContainer;
    public final TextView joinQuickLookLink;
    public final TextView joinQuickLookNote;
    public final ImageView logo;
    public final ConstraintLayout mainLayout;
    public final FrameLayout quickLookView;
    public final LottieAnimationView loadingAnimationLayout;
    public final ScrollView scrollView;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Arguments must arrive in this parameter order, which differs from the slot order the
     * subclass uses. obj is the binding component, view is the root, and i is the number of
     * observed local fields, which the subclass passes as 0.
     */
    public QuickViewLayoutBinding(Object obj, View view, int i, FrameLayout actionsContainer, FrameLayout benefitsContainer, Barrier bottomBarrier, ConstraintLayout calLayout, Button enterAccountButton, ShadowWithRadiusLayout enterAccountButtonShadow, FrameLayout framesContainer, TextView joinQuickLookLink, TextView joinQuickLookNote, ImageView logo, ConstraintLayout mainLayout, FrameLayout quickLookView, LottieAnimationView loadingAnimationLayout, ScrollView scrollView, TextView subtitle, TextView title) {
        super(obj, view, i);
        this.actionsContainer = actionsContainer;
        this.benefitsContainer = benefitsContainer;
        this.bottomBarrier = bottomBarrier;
        this.calLayout = calLayout;
        this.enterAccountButton = enterAccountButton;
        this.enterAccountButtonShadow = enterAccountButtonShadow;
        this.framesContainer = framesContainer;
        this.joinQuickLookLink = joinQuickLookLink;
        this.joinQuickLookNote = joinQuickLookNote;
        this.logo = logo;
        this.mainLayout = mainLayout;
        this.quickLookView = quickLookView;
        this.loadingAnimationLayout = loadingAnimationLayout;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
        this.title = title;
    }

}
