/*
 * Holds direct references to the nineteen views of the third transfer step's layout. They include
 * a card list viewer, a medium card display, a terms checkbox with an error row and icon, and the
 * note and title texts. A concrete subclass finds each view and passes it to the constructor,
 * which stores it in a final field. Nothing here reassigns those fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewMedium;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.card_viewer.CALCardListViewerView;

public abstract class FragmentStandingOrderTransferStep3Binding
  extends ViewDataBinding
{
  /**
   * Typed as a card list viewer, whereas the step-one binding's field of the same name is a
   * LinearLayout.
   */
  public final CALCardListViewerView cardContainer;
  public final TextView cardContainerTitle;
  public final CALCardDisplayViewMedium cardToTransfer;
  /**
   * A LinearLayout kept apart from its inner checkboxUncheckedErrorTextView and errorIcon, so the
   * whole row can be handled as one view.
   */
  public final LinearLayout checkboxUncheckedError;
  public final TextView checkboxUncheckedErrorTextView;
  public final TextView confirmCardStandingOrderNote;
  public final TextView confirmCardSubTitle;
  public final TextView confirmCardTitle;
  /**
   * The only CheckBox in the layout, referenced directly so its checked state can be read without
   * a lookup.
   */
  public final CheckBox confirmTermsCheckbox;
  public final TextView disclaimerNote;
  public final LinearLayout disclaimerNoteLayout;
  public final ImageView errorIcon;
  /**
   * There are two ConstraintLayout fields: this one, passed thirteenth, and mainLayout, passed
   * fifteenth. Only position tells them apart.
   */
  public final ConstraintLayout legalNoteContainerLayout;
  public final TextView legalTermsNote;
  public final ConstraintLayout mainLayout;
  public final LinearLayout mainTitle;
  public final CALScrollView rootScrollView;
  public final TextView toCardContainerTitle;
  public final TextView toCardDetailsTextView;
  
  /**
   * Nine TextViews, three LinearLayouts and two ConstraintLayouts share types, so the argument
   * position alone decides which field each view lands in. For example, the first TextView becomes
   * cardContainerTitle and the ninth becomes toCardDetailsTextView. The first three arguments go
   * to ViewDataBinding.
   */
  public FragmentStandingOrderTransferStep3Binding(Object paramObject, View paramView, int paramInt, CALCardListViewerView paramCALCardListViewerView, TextView paramTextView1, CALCardDisplayViewMedium paramCALCardDisplayViewMedium, LinearLayout paramLinearLayout1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, CheckBox paramCheckBox, TextView paramTextView6, LinearLayout paramLinearLayout2, ImageView paramImageView, ConstraintLayout paramConstraintLayout1, TextView paramTextView7, ConstraintLayout paramConstraintLayout2, LinearLayout paramLinearLayout3, CALScrollView paramCALScrollView, TextView paramTextView8, TextView paramTextView9)
  {
    super(paramObject, paramView, paramInt);
    this.cardContainer = paramCALCardListViewerView;
    this.cardContainerTitle = paramTextView1;
    this.cardToTransfer = paramCALCardDisplayViewMedium;
    this.checkboxUncheckedError = paramLinearLayout1;
    this.checkboxUncheckedErrorTextView = paramTextView2;
    this.confirmCardStandingOrderNote = paramTextView3;
    this.confirmCardSubTitle = paramTextView4;
    this.confirmCardTitle = paramTextView5;
    this.confirmTermsCheckbox = paramCheckBox;
    this.disclaimerNote = paramTextView6;
    this.disclaimerNoteLayout = paramLinearLayout2;
    this.errorIcon = paramImageView;
    this.legalNoteContainerLayout = paramConstraintLayout1;
    this.legalTermsNote = paramTextView7;
    this.mainLayout = paramConstraintLayout2;
    this.mainTitle = paramLinearLayout3;
    this.rootScrollView = paramCALScrollView;
    this.toCardContainerTitle = paramTextView8;
    this.toCardDetailsTextView = paramTextView9;
  }
}
