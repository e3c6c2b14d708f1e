/*
 * Holds typed references to twenty-one views of a layout, stored once through a positional
 * constructor. Field names and parameter names do not line up one to one. The view a field holds
 * therefore depends on which argument position the caller fills, not on the parameter's name. The
 * class declares no inflate factory.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentDigitalVoucherPurchaseApprovalBinding extends ViewDataBinding {

  public final CALCardDisplayViewSmall cardDetailsView;

  public final TextView textView1;

  public final TextView freeText;

  public final TextView customerEmailText;

  public final LinearLayout linearLayout1;

  public final ConstraintLayout constraintLayout1;

  public final TextView customerNameText;

  public final LinearLayout linearLayout2;

  public final TextView customerPhoneText;

  public final TextView paymentsDescriptionText;

  public final TextView receiverEmailText;

  public final CALScrollView themeBackgroundView;

  public final TextView receiverNameText;

  public final LinearLayout linearLayout3;

  public final TextView receiverPhoneText;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final CALCustomAmountTextView voucherAmountDescriptionText;

  public final TextView textView13;

  public final FrameLayout frameLayout1;

  /**
   * Each of the twenty-one parameters is stored exactly once, one per field. Many share the
   * TextView type, so a caller that reorders two of them gets no error, only swapped views.
   */
  public FragmentDigitalVoucherPurchaseApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALCardDisplayViewSmall cardDisplay, TextView textView1, TextView textView2,
      TextView textView3, LinearLayout linearLayout1, ConstraintLayout constraintLayout1,
      TextView textView4, LinearLayout linearLayout2, TextView textView5, TextView textView6,
      TextView textView7, CALScrollView scrollView, TextView textView8, LinearLayout linearLayout3,
      TextView textView9, TextView textView10, TextView textView11, TextView textView12,
      CALCustomAmountTextView amountTextView, TextView textView13, FrameLayout frameLayout1) {
    // Parameters are the views in alphabetical order of id (textView3 free_text, textView4..7
    // receiver email/title/name/phone, textView8..11 sender email/title/name/phone); each named
    // field holds the view its name says.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetailsView = cardDisplay;
    this.textView1 = textView1;
    // Positional trace: the fourth argument, parameter textView3, lands in freeText. The third
    // argument, textView2, goes to paymentsDescriptionText further down.
    this.freeText = textView3;
    this.customerEmailText = textView8;
    this.linearLayout1 = linearLayout1;
    this.constraintLayout1 = constraintLayout1;
    this.customerNameText = textView10;
    this.linearLayout2 = linearLayout2;
    this.customerPhoneText = textView11;
    this.paymentsDescriptionText = textView2;
    this.receiverEmailText = textView4;
    // The CALScrollView argument is stored under themeBackgroundView; no field in this class is
    // named scrollView.
    this.themeBackgroundView = scrollView;
    this.receiverNameText = textView6;
    this.linearLayout3 = linearLayout3;
    this.receiverPhoneText = textView7;
    // The field named textView10 takes parameter textView5, while parameter textView10 went to
    // customerNameText above. A field and a parameter with the same name need not hold the same
    // view.
    this.textView10 = textView5;
    // In the same way, the field textView11 receives parameter textView9, and parameter textView11
    // went to customerPhoneText.
    this.textView11 = textView9;
    this.textView12 = textView12;
    this.voucherAmountDescriptionText = amountTextView;
    this.textView13 = textView13;
    this.frameLayout1 = frameLayout1;
  }
}
