/*
 * Holds direct references to the nine views of the second transfer step's layout. They include a
 * card carousel and a single large card display, alongside the title and note texts. A concrete
 * subclass finds each view and passes it to the constructor, which stores it in a final field that
 * is not reassigned afterwards.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewBig;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselView;

public abstract class FragmentStandingOrderTransferStep2Binding
  extends ViewDataBinding
{
  /**
   * A card carousel, kept next to onlyOneCardToTransfer, which shows one card in a large display.
   */
  public final CALCardsCarouselView cardPagerView;
  public final TextView cardToTransferSubTitle;
  public final TextView cardToTransferTitle;
  public final ConstraintLayout mainLayout;
  public final LinearLayout mainTitle;
  public final CALCardDisplayViewBig onlyOneCardToTransfer;
  public final CALScrollView rootScrollView;
  public final TextView standingOrderCardNote;
  public final TextView transferStandingOrderBankCardNote;
  
  /**
   * The two title texts arrive as subtitle then title, and the two note texts as
   * standingOrderCardNote then transferStandingOrderBankCardNote. Only their positions tell them
   * apart, since they share the TextView type. The first three arguments go to ViewDataBinding.
   */
  public FragmentStandingOrderTransferStep2Binding(Object paramObject, View paramView, int paramInt, CALCardsCarouselView paramCALCardsCarouselView, TextView paramTextView1, TextView paramTextView2, ConstraintLayout paramConstraintLayout, LinearLayout paramLinearLayout, CALCardDisplayViewBig paramCALCardDisplayViewBig, CALScrollView paramCALScrollView, TextView paramTextView3, TextView paramTextView4)
  {
    super(paramObject, paramView, paramInt);
    this.cardPagerView = paramCALCardsCarouselView;
    this.cardToTransferSubTitle = paramTextView1;
    this.cardToTransferTitle = paramTextView2;
    this.mainLayout = paramConstraintLayout;
    this.mainTitle = paramLinearLayout;
    this.onlyOneCardToTransfer = paramCALCardDisplayViewBig;
    this.rootScrollView = paramCALScrollView;
    this.standingOrderCardNote = paramTextView3;
    this.transferStandingOrderBankCardNote = paramTextView4;
  }
}
