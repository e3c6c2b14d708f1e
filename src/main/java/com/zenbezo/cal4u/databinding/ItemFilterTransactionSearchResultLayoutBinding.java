/*
 * Abstract binding for a filter search-result row, holding final references to a close
 * ImageButton, a title TextView and the ShadowView that wraps the row. Its factories inflate
 * R.layout.item_filter_transaction_search_result_layout through ViewDataBinding.inflateInternal.
 * The three-argument form forwards a null component to the deprecated one.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.shadow.ShadowView;

public abstract class ItemFilterTransactionSearchResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShadowView filterActionRow;

  /**
   * Arguments come in the order title, x button, row. The title is stored in titleText and the x
   * button in closeButton, so callers must keep this order.
   */
  public ItemFilterTransactionSearchResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterItemTitle, ImageButton filterItemXButton,
      ShadowView filterActionRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = filterItemXButton;
    this.titleText = filterItemTitle;
    this.filterActionRow = filterActionRow;
  }

  @NonNull
  public static ItemFilterTransactionSearchResultLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is fetched but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemFilterTransactionSearchResultLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_transaction_search_result_layout, root, attachToRoot, component);
  }
}
