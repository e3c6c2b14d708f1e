/*
 * Exposes the six views of the credit solutions item as non-null typed fields and builds the
 * binding from R.layout.item_credit_solutions. A subclass finds the views in the inflated tree and
 * passes them to the constructor, after which the fields never change.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemCreditSolutionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout textsContainer;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to the base class as the number of observable fields to watch.
   */
  public ItemCreditSolutionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, TextView description, ImageView icon, TextView link,
      LinearLayout textsContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.description = description;
    this.icon = icon;
    this.link = link;
    this.textsContainer = textsContainer;
    this.title = title;
  }

  @NonNull
  public static ItemCreditSolutionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and discarded, and inflation then uses a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemCreditSolutionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_credit_solutions, root, attachToRoot, component);
  }
}
