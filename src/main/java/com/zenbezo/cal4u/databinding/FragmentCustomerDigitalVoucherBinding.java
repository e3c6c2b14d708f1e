/*
 * Holds typed references to the views of a digital voucher screen: text and image views, a card, a
 * scroll view, and containers for comments, a bottom button and active and inactive vouchers. The
 * constructor stores each view once, under a field name that often differs from its parameter
 * name. A static inflate method builds the binding from the fragment_customer_digital_voucher
 * layout through DataBindingUtil.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentCustomerDigitalVoucherBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final ImageView primaryImageView;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final ImageView secondaryImageView;

  @NonNull
  public final LinearLayout primaryContainer;

  @NonNull
  public final LinearLayout bottomButtonContainer;

  @NonNull
  public final LinearLayout commentsContainer;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final LinearLayout quaternaryContainer;

  @NonNull
  public final LinearLayout activeVouchersContainer;

  @NonNull
  public final TextView tertiaryTextView;

  @NonNull
  public final TextView quaternaryTextView;

  @NonNull
  public final CALScrollView scrollView;

  @NonNull
  public final TextView quinaryTextView;

  @NonNull
  public final ImageView tertiaryImageView;

  @NonNull
  public final LinearLayout inactiveVouchersContainer;

  /**
   * Callers must pass views by parameter position; the field a view lands in is decided by the
   * assignments below, not by the parameter name.
   */
  public FragmentCustomerDigitalVoucherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryTextView, ImageView primaryImageView,
      TextView secondaryTextView, ImageView secondaryImageView, LinearLayout primaryContainer,
      LinearLayout secondaryContainer, LinearLayout tertiaryContainer, CardView cardContainer,
      LinearLayout quaternaryContainer, LinearLayout quinaryContainer, TextView tertiaryTextView,
      TextView quaternaryTextView, CALScrollView scrollView, TextView quinaryTextView,
      ImageView tertiaryImageView, LinearLayout senaryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryTextView = primaryTextView;
    this.primaryImageView = primaryImageView;
    this.secondaryTextView = secondaryTextView;
    this.secondaryImageView = secondaryImageView;
    // The last view argument, senaryContainer, becomes primaryContainer.
    this.primaryContainer = senaryContainer;
    // The sixth view argument, secondaryContainer, becomes bottomButtonContainer.
    this.bottomButtonContainer = secondaryContainer;
    // The fifth view argument, named primaryContainer, becomes commentsContainer, so the same name
    // refers to different views on the two sides.
    this.commentsContainer = primaryContainer;
    this.cardContainer = cardContainer;
    this.quaternaryContainer = quaternaryContainer;
    // tertiaryContainer, the seventh view argument, becomes activeVouchersContainer.
    this.activeVouchersContainer = tertiaryContainer;
    this.tertiaryTextView = tertiaryTextView;
    this.quaternaryTextView = quaternaryTextView;
    this.scrollView = scrollView;
    this.quinaryTextView = quinaryTextView;
    this.tertiaryImageView = tertiaryImageView;
    // quinaryContainer, the tenth view argument, becomes inactiveVouchersContainer.
    this.inactiveVouchersContainer = quinaryContainer;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise a non-null root only
   * supplies layout params. The binding type is taken from the return type.
   */
  public static FragmentCustomerDigitalVoucherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.fragment_customer_digital_voucher, root, attachToRoot);
  }
}
