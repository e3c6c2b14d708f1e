/*
 * Abstract data binding of the transaction-denial layout, holding its ten id'd views as public
 * final fields. It has no inflate or bind factories of its own. A binding therefore comes from a
 * generated subclass reached through DataBindingUtil, and each field is set once by the
 * constructor below.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/view_transaction_denial_layout, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ViewTransactionDenialLayoutBinding extends ViewDataBinding {
  public final android.widget.TextView merchantNameText;
  public final android.widget.TextView merchantPhoneText;
  public final android.widget.LinearLayout denialCommentsContainer;
  public final androidx.constraintlayout.widget.ConstraintLayout denialContainer;
  public final android.widget.ImageView icon;
  public final androidx.constraintlayout.widget.ConstraintLayout phoneFrame;
  public final android.widget.TextView phoneSubTitle;
  public final android.widget.TextView subTitle;
  public final android.widget.TextView title;
  public final android.widget.LinearLayout titleFrame;

  /**
   * Parameters are stored by position under other names: bussinesName becomes merchantNameText,
   * bussinesPhoneNumber becomes merchantPhoneText, commentsContainer becomes
   * denialCommentsContainer and container becomes denialContainer, while the other six keep their
   * names. A subclass must pass the views in this parameter order.
   */
  protected ViewTransactionDenialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bussinesName,
      android.widget.TextView bussinesPhoneNumber,
      android.widget.LinearLayout commentsContainer,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.ImageView icon,
      androidx.constraintlayout.widget.ConstraintLayout phoneFrame,
      android.widget.TextView phoneSubTitle,
      android.widget.TextView subTitle,
      android.widget.TextView title,
      android.widget.LinearLayout titleFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.merchantNameText = bussinesName;
    this.merchantPhoneText = bussinesPhoneNumber;
    this.denialCommentsContainer = commentsContainer;
    this.denialContainer = container;
    this.icon = icon;
    this.phoneFrame = phoneFrame;
    this.phoneSubTitle = phoneSubTitle;
    this.subTitle = subTitle;
    this.title = title;
    this.titleFrame = titleFrame;
  }
}
