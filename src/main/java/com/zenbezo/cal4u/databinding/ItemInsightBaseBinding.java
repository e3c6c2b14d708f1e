/*
 * Holds the views of the base insight card as final fields: a background image, a Lottie
 * animation, a date label and a constraint Barrier. It also holds a details block with a title,
 * subtitle and container, plus a link row with its text. Instances come from inflate, which lets
 * DataBindingUtil build the concrete binding for item_insight_base.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemInsightBaseBinding extends ViewDataBinding {
    public final FrameLayout insightDetailsContainer;
    public final LinearLayout detailsLayout;
    public final LinearLayout insightDetailsLinkLayout;
    public final TextView insightDetailsSubtitle;
    public final TextView insightDetailsTextLinkText;
    public final TextView insightDetailsTitle;
    public final TextView insightIconDate;
    public final LottieAnimationView itemAnimation;
    public final ImageView itemBg;
    public final Barrier topBarrier;

    /**
     * Parameter names differ from the fields: detailsContainer becomes insightDetailsContainer,
     * iconDate becomes insightIconDate, animationView becomes itemAnimation and backgroundImage
     * becomes itemBg.
     */
    public ItemInsightBaseBinding(Object obj, View view, int i, FrameLayout detailsContainer, LinearLayout detailsLayout, LinearLayout detailsLinkLayout,
            TextView detailsSubtitle, TextView detailsLinkText, TextView detailsTitle, TextView iconDate, LottieAnimationView animationView, ImageView backgroundImage,
            Barrier topBarrier) {
        super(obj, view, i);
        this.insightDetailsContainer = detailsContainer;
        this.detailsLayout = detailsLayout;
        this.insightDetailsLinkLayout = detailsLinkLayout;
        this.insightDetailsSubtitle = detailsSubtitle;
        this.insightDetailsTextLinkText = detailsLinkText;
        this.insightDetailsTitle = detailsTitle;
        this.insightIconDate = iconDate;
        this.itemAnimation = animationView;
        this.itemBg = backgroundImage;
        this.topBarrier = topBarrier;
    }

  /**
   * Passing a root with attachToRoot false gives the new view its layout params without adding it
   * to the parent.
   */
  public static ItemInsightBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.item_insight_base, root, attachToRoot);
  }
}
