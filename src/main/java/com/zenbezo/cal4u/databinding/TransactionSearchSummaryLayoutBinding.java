/*
 * Holds direct references to the five views of the transaction search summary layout and offers
 * factories that inflate it. The constructor only stores the views it is handed.
 * TransactionSearchSummaryLayoutBindingImpl looks those views up in the inflated tree and passes
 * them in. The fields are final, so each one points at the same view for the life of the binding.
 * Both inflate overloads end in inflateInternal with R.layout.transaction_search_summary_layout,
 * so a caller gets the inflated tree and these references in one step.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;
import com.zenbezo.cal4u.utils.shadow.ShadowView;

public abstract class TransactionSearchSummaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView notIncludedDealsText;

  @NonNull
  public final ImageView notIncludedExclamationMark;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final CALCustomAmountTextView summaryAmount;

  @NonNull
  public final TextView summaryTitle;

  /**
   * Arguments are positional and each view must arrive in the slot of the field it is stored in.
   * notIncludedDealsText and summaryTitle are both TextView, so passing them swapped would still
   * compile.
   */
  public TransactionSearchSummaryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notIncludedDealsText, ImageView notIncludedExclamationMark,
      ShadowView shadowView, CALCustomAmountTextView summaryAmount, TextView summaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notIncludedDealsText = notIncludedDealsText;
    this.notIncludedExclamationMark = notIncludedExclamationMark;
    this.shadowView = shadowView;
    this.summaryAmount = summaryAmount;
    this.summaryTitle = summaryTitle;
  }

  /**
   * Passes a null binding component. When attachToRoot is true and root is non-null, the inflated
   * layout is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static TransactionSearchSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TransactionSearchSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionSearchSummaryLayoutBinding>inflateInternal(inflater, R.layout.transaction_search_summary_layout, root, attachToRoot, component);
  }
}
