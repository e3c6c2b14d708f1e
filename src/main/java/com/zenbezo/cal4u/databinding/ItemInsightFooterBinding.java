/*
 * Wraps layout item_insight_footer, whose only view with an id is a Button. Callers reach that
 * Button as topButton after inflate or bind.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_insight_footer, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemInsightFooterBinding extends ViewDataBinding {
  public final android.widget.Button topButton;

  /**
   * The subclass passes the Button from slot 1 of its mapped array.
   */
  protected ItemInsightFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button topButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topButton = topButton;
  }

  public static ItemInsightFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_insight_footer, root, attachToRoot);
  }

  /**
   * With a null parent and false, the footer's views are returned unattached.
   */
  public static ItemInsightFooterBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_insight_footer, null, false);
  }

  public static ItemInsightFooterBinding bind(View view) {
    return (ItemInsightFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_insight_footer);
  }
}
