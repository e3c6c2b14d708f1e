/*
 * Holds direct references to seven views of the last transfer step's layout: a last-step view, a
 * list view for failed cards, the layout holding the failure content, and the note texts. A
 * concrete subclass supplies each view to the constructor, which stores it in a final field. No
 * field in this class refers to the root scroll view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.ui.custom_views.card_viewer.StandingOrderFailedCardsListView;

public abstract class FragmentStandingOrderTransferStep4Binding
  extends ViewDataBinding
{
  public final TextView disclaimerNote;
  /**
   * A StandingOrderFailedCardsListView, kept next to standingOrderTransferFailedLayout and its
   * note text.
   */
  public final StandingOrderFailedCardsListView failedCardList;
  public final CALLastStepView lastStepView;
  public final ConstraintLayout mainLayout;
  public final LinearLayout standingOrderTransferFailedLayout;
  public final TextView transferStandingStep4TransferFailedNote;
  public final TextView transferSuccessTitleNote;
  
  /**
   * Three TextViews share a type, so their position decides which field each becomes: the first
   * disclaimerNote, the second the failed note, the third the success title. The first three
   * arguments go to ViewDataBinding.
   */
  public FragmentStandingOrderTransferStep4Binding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, StandingOrderFailedCardsListView paramStandingOrderFailedCardsListView, CALLastStepView paramCALLastStepView, ConstraintLayout paramConstraintLayout, LinearLayout paramLinearLayout, TextView paramTextView2, TextView paramTextView3)
  {
    super(paramObject, paramView, paramInt);
    this.disclaimerNote = paramTextView1;
    this.failedCardList = paramStandingOrderFailedCardsListView;
    this.lastStepView = paramCALLastStepView;
    this.mainLayout = paramConstraintLayout;
    this.standingOrderTransferFailedLayout = paramLinearLayout;
    this.transferStandingStep4TransferFailedNote = paramTextView2;
    this.transferSuccessTitleNote = paramTextView3;
  }
}
