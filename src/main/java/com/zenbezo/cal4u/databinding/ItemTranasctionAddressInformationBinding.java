/*
 * Holds the views of a transaction address row: title and value texts, a separator, layout helpers
 * (two barriers and a guideline) and a map area made of a card, a frame and a Lottie animation
 * view. The constructor stores them in parameter order. The class declares no inflate methods, so
 * instances come only from a subclass.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemTranasctionAddressInformationBinding extends ViewDataBinding {

  
  public final Barrier barrier;
  
  public final LottieAnimationView calLottie;
  
  public final Guideline guideline;
  
  public final CardView mapCardView;
  
  public final FrameLayout mapFrame;
  
  public final View seperator2;
  
  public final TextView title;
  
  public final TextView value;
  
  public final Barrier verticalBarrier;

  /**
   * The two Barrier parameters come first and last: the first becomes barrier and the last becomes
   * verticalBarrier.
   */
  public ItemTranasctionAddressInformationBinding(Object obj, View view, int i, Barrier barrier, LottieAnimationView lottieAnimationView, Guideline guideline, CardView cardView, FrameLayout frameLayout, View view2, TextView textView, TextView textView2, Barrier barrier2) {
    super(obj, view, i);
    this.barrier = barrier;
    this.calLottie = lottieAnimationView;
    this.guideline = guideline;
    this.mapCardView = cardView;
    this.mapFrame = frameLayout;
    this.seperator2 = view2;
    this.title = textView;
    this.value = textView2;
    this.verticalBarrier = barrier2;
  }

}
