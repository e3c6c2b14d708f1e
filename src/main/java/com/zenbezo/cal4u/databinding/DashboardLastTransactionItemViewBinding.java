/*
 * Defines a typed holder for the dashboard last-transaction item layout. It exposes the root, a
 * divider, amount, date, name and details views as public final fields set once by the
 * constructor. The three-argument inflate forwards to the four-argument one with a null component,
 * and that overload inflates the fixed layout and returns the binding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

/**
 * Abstract: the subclass supplies the view lookup and flag tracking, while this class fixes the
 * field set.
 */
public abstract class DashboardLastTransactionItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CALCustomAmountTextView transactionAmount;

  @NonNull
  public final AppCompatTextView transactionDate;

  @NonNull
  public final AppCompatTextView transactionDetails;

  @NonNull
  public final ConstraintLayout transactionDetailsContainer;

  @NonNull
  public final ImageView transactionDetailsIcon;

  @NonNull
  public final AppCompatTextView transactionName;

  /**
   * The eight view parameters must be passed in this order. The subclass casts slots into them,
   * for example bindings[0] for rootLayout and bindings[7] for topDivider. A mismatch either
   * throws on the cast or links the wrong view to a field.
   */
  public DashboardLastTransactionItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View topDivider,
      CALCustomAmountTextView transactionAmount, AppCompatTextView transactionDate,
      AppCompatTextView transactionDetails, ConstraintLayout transactionDetailsContainer,
      ImageView transactionDetailsIcon, AppCompatTextView transactionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.transactionAmount = transactionAmount;
    this.transactionDate = transactionDate;
    this.transactionDetails = transactionDetails;
    this.transactionDetailsContainer = transactionDetailsContainer;
    this.transactionDetailsIcon = transactionDetailsIcon;
    this.transactionName = transactionName;
  }

  @NonNull
  public static DashboardLastTransactionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component but then passes null to the overload below.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DashboardLastTransactionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the transaction item layout. It adds the result to root only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_last_transaction_item_view, root, attachToRoot, component);
  }
}
