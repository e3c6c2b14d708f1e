/*
 * Holds direct references to the eleven views of the first transfer step's layout, so screen code
 * can reach them without a lookup by id. A concrete subclass locates each view and passes it to
 * the constructor, which stores it in a final field. The fields are not reassigned afterwards.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;

public abstract class FragmentStandingOrderTransferStep1Binding
  extends ViewDataBinding
{
  /**
   * Kept alongside firstCardEditText and cardContainer, so callers can add card inputs and update
   * the limit note from this one object.
   */
  public final Button addCardButton;
  public final TextView addCardLimitNote;
  public final LinearLayout cardContainer;
  public final TextView chooseCardExplanation;
  public final TextView chooseCardSubTitle;
  public final TextView chooseCardTitle;
  /**
   * A plain View with no narrower type, so only View methods are available on it without a cast.
   */
  public final View dummyView;
  public final CALEditText firstCardEditText;
  public final ConstraintLayout mainLayout;
  public final LinearLayout mainTitle;
  public final CALScrollView rootScrollView;
  
  /**
   * The three TextView arguments for the choose-card texts arrive as explanation, subtitle, then
   * title, which is not the order of the layout slots. Keeping the positions aligned with the
   * subclass's call is what puts each text in its right field. The first three arguments go to
   * ViewDataBinding.
   */
  public FragmentStandingOrderTransferStep1Binding(Object paramObject, View paramView, int paramInt, Button paramButton, TextView paramTextView1, LinearLayout paramLinearLayout, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, View paramView1, CALEditText paramCALEditText, ConstraintLayout paramConstraintLayout, LinearLayout paramLinearLayout1, CALScrollView paramCALScrollView)
  {
    super(paramObject, paramView, paramInt);
    this.addCardButton = paramButton;
    this.addCardLimitNote = paramTextView1;
    this.cardContainer = paramLinearLayout;
    this.chooseCardExplanation = paramTextView2;
    this.chooseCardSubTitle = paramTextView3;
    this.chooseCardTitle = paramTextView4;
    this.dummyView = paramView1;
    this.firstCardEditText = paramCALEditText;
    this.mainLayout = paramConstraintLayout;
    this.mainTitle = paramLinearLayout1;
    this.rootScrollView = paramCALScrollView;
  }
}
