/*
 * Holds the three views of the item_insight_up_to_date layout, two text views and one Lottie
 * animation view. It offers inflate and bind entry points that each go through DataBindingUtil
 * with this layout's resource id, and DataBindingUtil decides which concrete subclass is built.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_insight_up_to_date, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemInsightUpToDateBinding extends ViewDataBinding {
  public final android.widget.TextView insightUpToDateNote;
  public final android.widget.TextView insightUpToDateSubtitle;
  public final com.airbnb.lottie.LottieAnimationView itemAnimation;

  protected ItemInsightUpToDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView insightUpToDateNote,
      android.widget.TextView insightUpToDateSubtitle,
      com.airbnb.lottie.LottieAnimationView itemAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insightUpToDateNote = insightUpToDateNote;
    this.insightUpToDateSubtitle = insightUpToDateSubtitle;
    this.itemAnimation = itemAnimation;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; true also adds the
   * inflated root to it.
   */
  public static ItemInsightUpToDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_insight_up_to_date, root, attachToRoot);
  }

  public static ItemInsightUpToDateBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_insight_up_to_date, null, false);
  }

  /**
   * The view must be the root of an inflated item_insight_up_to_date layout; the result is cast to
   * this type.
   */
  public static ItemInsightUpToDateBinding bind(View view) {
    return (ItemInsightUpToDateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_insight_up_to_date);
  }
}
