/*
 * Holds the two text views of a standing-order transfer failure item, card details and failure
 * description, assigned once in the constructor in that order; the class declares no inflate
 * methods.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemStandingOrderTransferFailureBinding extends ViewDataBinding {

  
  public final TextView cardDetails;
  
  public final TextView failureDescription;

  public ItemStandingOrderTransferFailureBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
    super(obj, view, i);
    this.cardDetails = textView;
    this.failureDescription = textView2;
  }

}
