/*
 * Holds the details container and details link views of the payments details layout; the
 * constructor stores each once in a final field, in the order the concrete binding passes them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class ViewCalChoiceStatusPaymentsDetailsBinding extends ViewDataBinding {
  public final LinearLayout detailsContainer;

  public final CALCustomTextView detailsLink;

  public ViewCalChoiceStatusPaymentsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout detailsContainer, CALCustomTextView detailsLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsContainer = detailsContainer;
    this.detailsLink = detailsLink;
  }
}
