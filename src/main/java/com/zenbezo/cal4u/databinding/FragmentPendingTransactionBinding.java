/*
 * Holds the five views of the pending-transactions screen as final fields and offers static ways
 * to create the binding. Both inflate overloads go through DataBindingUtil with this layout's
 * resource id. bind attaches to a view that is already inflated, so callers get back the concrete
 * binding that matches that layout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/fragment_pending_transaction, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class FragmentPendingTransactionBinding extends ViewDataBinding {
  public final android.widget.TextView commentText;
  public final android.widget.TextView commentTitle;
  public final android.widget.LinearLayout informationLayout;
  public final android.view.View noTransactionsErrorView;
  public final android.widget.ExpandableListView transactionsList;

  /**
   * Takes the five views in field order; _localFieldCount is the number of observable fields the
   * binding tracks and goes unchanged to ViewDataBinding.
   */
  protected FragmentPendingTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView commentText,
      android.widget.TextView commentTitle,
      android.widget.LinearLayout informationLayout,
      android.view.View noTransactionsErrorView,
      android.widget.ExpandableListView transactionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentText = commentText;
    this.commentTitle = commentTitle;
    this.informationLayout = informationLayout;
    this.noTransactionsErrorView = noTransactionsErrorView;
    this.transactionsList = transactionsList;
  }

  public static FragmentPendingTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_pending_transaction, root, attachToRoot);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  public static FragmentPendingTransactionBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_pending_transaction, null, false);
  }

  public static FragmentPendingTransactionBinding bind(View view) {
    // Uses the default binding component; the cast holds only for a view inflated from this
    // layout.
    return (FragmentPendingTransactionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pending_transaction);
  }
}
