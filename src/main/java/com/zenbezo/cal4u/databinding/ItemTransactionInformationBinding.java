/*
 * Holds the views of a transaction information row. The row has a regular part (title, value, left
 * icon, action button) and an immediate part with a header, an arrow, an expandable card and
 * several texts, plus separators, guidelines and four barriers. The constructor stores every
 * argument in a final field in the order given. The class has no inflate methods, so a subclass
 * must supply the views in exactly that order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTransactionInformationBinding extends ViewDataBinding {

  
  public final Barrier barrier;
  
  public final Barrier bottomBarrier;
  
  public final AppCompatTextView transactionTypeTv;
  
  public final LinearLayout immediateRowHeader;
  
  public final CardView immediateExpandableLayout;
  
  public final Guideline guideline;
  
  public final Guideline guideline2;
  
  public final ConstraintLayout immediateRowLayout;
  
  public final ImageView leftIcon;
  
  public final ImageView immediateArrow;
  
  public final ConstraintLayout regularRowLayout;
  
  public final View separatorBottom;
  
  public final View separatorTop;
  
  public final TextView titleText;
  
  public final TextView immediateTitleText;
  
  public final TextView actionButton;
  
  public final LinearLayout joinConstantDebitButton;
  
  public final TextView immediateCommentText;
  
  public final TextView immediateExtraCommentsText;
  
  public final TextView valueText;
  
  public final TextView immediateValueText;
  
  public final TextView transactionDetailsText5;
  
  public final Barrier transactionTopBarrier;
  
  public final Barrier topBarrier;

  /**
   * Many parameters share a type (four Barriers, two Guidelines, two ConstraintLayouts, two
   * ImageViews, eight TextViews), so a wrong order still compiles but binds the wrong view; for
   * example, the third and fourth Barrier go to transactionTopBarrier and topBarrier.
   */
  public ItemTransactionInformationBinding(Object obj, View view, int i, Barrier barrier, Barrier barrier2, AppCompatTextView appCompatTextView, LinearLayout linearLayout, CardView cardView, Guideline guideline, Guideline guideline2, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout2, View view2, View view3, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, Barrier barrier3, Barrier barrier4) {
    super(obj, view, i);
    this.barrier = barrier;
    this.bottomBarrier = barrier2;
    this.transactionTypeTv = appCompatTextView;
    this.immediateRowHeader = linearLayout;
    this.immediateExpandableLayout = cardView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.immediateRowLayout = constraintLayout;
    this.leftIcon = imageView;
    this.immediateArrow = imageView2;
    this.regularRowLayout = constraintLayout2;
    // The two plain View parameters after the second ConstraintLayout are the separators, bottom
    // first and top second.
    this.separatorBottom = view2;
    this.separatorTop = view3;
    this.titleText = textView;
    this.immediateTitleText = textView2;
    this.actionButton = textView3;
    // joinConstantDebitButton is a LinearLayout, not a TextView; in the parameter list it sits
    // between the action button and the immediate comment text.
    this.joinConstantDebitButton = linearLayout2;
    this.immediateCommentText = textView4;
    this.immediateExtraCommentsText = textView5;
    this.valueText = textView6;
    this.immediateValueText = textView7;
    this.transactionDetailsText5 = textView8;
    this.transactionTopBarrier = barrier3;
    this.topBarrier = barrier4;
  }

}
