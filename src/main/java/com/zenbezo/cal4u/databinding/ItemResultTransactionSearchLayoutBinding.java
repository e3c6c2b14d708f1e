/*
 * Holds typed, final references to nine views of a transaction search result row, so callers reach
 * them without findViewById. The constructor hands the binding component, root and observed-field
 * count to ViewDataBinding, then stores each view exactly as a subclass located it in the inflated
 * tree.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemResultTransactionSearchLayoutBinding extends ViewDataBinding {
  public final View bottomDivider;

  public final LinearLayout itemLayout;

  public final ImageView ivImmediateTransaction;

  public final ImageView ivTransactionInProgress;

  /**
   * Typed as the app's own amount view rather than a plain TextView, so its methods are reachable
   * without a cast.
   */
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView transactionSearchAmount;

  public final TextView transactionSearchCardDetails;

  public final TextView transactionSearchDate;

  public final TextView transactionSearchItemTitle;

  public final LinearLayout transactionSearchNoteLayout;

  /**
   * Each view argument is stored without checks, so a null passed here stays null in its field.
   */
  public ItemResultTransactionSearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, LinearLayout itemLayout,
      ImageView ivImmediateTransaction, ImageView ivTransactionInProgress,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView transactionSearchAmount,
      TextView transactionSearchCardDetails, TextView transactionSearchDate,
      TextView transactionSearchItemTitle, LinearLayout transactionSearchNoteLayout) {
    // ViewDataBinding keeps the component, root and local field count that its rebinding logic
    // relies on; the fields are assigned only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.itemLayout = itemLayout;
    this.ivImmediateTransaction = ivImmediateTransaction;
    this.ivTransactionInProgress = ivTransactionInProgress;
    this.transactionSearchAmount = transactionSearchAmount;
    this.transactionSearchCardDetails = transactionSearchCardDetails;
    this.transactionSearchDate = transactionSearchDate;
    this.transactionSearchItemTitle = transactionSearchItemTitle;
    this.transactionSearchNoteLayout = transactionSearchNoteLayout;
  }
}
