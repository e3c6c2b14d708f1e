/*
 * Holds direct references to the eleven views of the standing-order main layout, so screen code
 * can reach them without a lookup by id. A concrete subclass finds the views in the inflated tree
 * and passes them to the constructor. The constructor stores each one in a final field, and
 * nothing here reassigns them afterwards.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so instances come only from a subclass that maps the layout's views and calls the
 * constructor below.
 */
public abstract class FragmentStandingOrderMainBinding
  extends ViewDataBinding
{
  public final FrameLayout bottomFrameLayout;
  public final TextView errorText;
  public final TextView errorTextNote;
  public final ImageView noResultsIcon;
  /**
   * The animated counterpart of noResultsIcon; both are held, so code can pick which one to show.
   */
  public final LottieAnimationView noResultsIconWithAnimation;
  public final LinearLayout noStandingOrderErrorView;
  public final Button plusButton;
  public final View plusButtonShadow;
  public final ConstraintLayout rootLayout;
  public final RecyclerView standingOrderRecyclerView;
  public final TabLayout standingOrderTabContainer;
  
  /**
   * Arguments come in a fixed order that differs from the field order. The ConstraintLayout root
   * is fourth, between the two TextViews and the ImageView. The two TextViews are told apart only
   * by position: the first becomes errorText and the second errorTextNote. The first three
   * arguments go unchanged to ViewDataBinding.
   */
  public FragmentStandingOrderMainBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, TextView paramTextView1, TextView paramTextView2, ConstraintLayout paramConstraintLayout, ImageView paramImageView, LottieAnimationView paramLottieAnimationView, LinearLayout paramLinearLayout, Button paramButton, View paramView1, RecyclerView paramRecyclerView, TabLayout paramTabLayout)
  {
    super(paramObject, paramView, paramInt);
    this.bottomFrameLayout = paramFrameLayout;
    this.errorText = paramTextView1;
    this.errorTextNote = paramTextView2;
    this.rootLayout = paramConstraintLayout;
    this.noResultsIcon = paramImageView;
    this.noResultsIconWithAnimation = paramLottieAnimationView;
    this.noStandingOrderErrorView = paramLinearLayout;
    this.plusButton = paramButton;
    this.plusButtonShadow = paramView1;
    this.standingOrderRecyclerView = paramRecyclerView;
    this.standingOrderTabContainer = paramTabLayout;
  }
}
