/*
 * Holds typed references to thirteen views of one layout: texts, containers, an image, a card and
 * a scroll view. The constructor is the only place the fields are written, and it stores each view
 * once. The outermost view gets no field here.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentDigitalVoucherBinding extends ViewDataBinding {

  public final TextView amountDescription;

  public final LinearLayout contentContainer;

  public final TextView description;

  public final TextView linkHowToUse;

  public final LinearLayout regulationsContainer;

  public final TextView regulationsText;

  /**
   * Filled from slot 1, one level below the root, so this is not the view the binding is rooted
   * on.
   */
  public final CALScrollView scrollView;

  public final LinearLayout termsContainer;

  public final TextView termsLink;

  public final TextView termsText;

  public final TextView title;

  public final ImageView voucherImage;

  public final CardView voucherInfoContainer;

  /**
   * Seven parameters are TextViews and three are LinearLayouts, so their order, not their types,
   * decides which field each view reaches. The subclass supplies them in exactly this order.
   */
  public FragmentDigitalVoucherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountDescription, LinearLayout contentContainer,
      TextView description, TextView linkHowToUse, LinearLayout regulationsContainer,
      TextView regulationsText, CALScrollView scrollView, LinearLayout termsContainer,
      TextView termsLink, TextView termsText, TextView title, ImageView voucherImage,
      CardView voucherInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDescription = amountDescription;
    this.contentContainer = contentContainer;
    this.description = description;
    this.linkHowToUse = linkHowToUse;
    this.regulationsContainer = regulationsContainer;
    this.regulationsText = regulationsText;
    this.scrollView = scrollView;
    this.termsContainer = termsContainer;
    this.termsLink = termsLink;
    this.termsText = termsText;
    this.title = title;
    this.voucherImage = voucherImage;
    this.voucherInfoContainer = voucherInfoContainer;
  }
}
