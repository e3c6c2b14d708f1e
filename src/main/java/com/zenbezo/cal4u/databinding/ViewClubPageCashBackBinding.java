/*
 * Declares the typed fields of the view_club_page_cash_back layout (a RecyclerView and two
 * TextViews) and the static ways to obtain a binding for it. inflate goes through
 * ViewDataBinding.inflateInternal and bind through the static ViewDataBinding.bind, both with this
 * layout id. DataBindingUtil's default component is used when none is passed.
 * ViewClubPageCashBackBindingImpl in this package extends the class and supplies the views.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;

public abstract class ViewClubPageCashBackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView title;

  /**
   * The three fields are set once here and never reassigned. ViewClubPageCashBackBindingImpl
   * passes 0 for _localFieldCount.
   */
  protected ViewClubPageCashBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsRecycler, TextView remark, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRecycler = itemsRecycler;
    this.remark = remark;
    this.title = title;
  }

  @NonNull
  public static ViewClubPageCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClubPageCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A true attachToParent adds the root to parent, which must then be non-null.
    return ViewDataBinding.<ViewClubPageCashBackBinding>inflateInternal(inflater, R.layout.view_club_page_cash_back, parent, attachToParent, component);
  }

  @NonNull
  public static ViewClubPageCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClubPageCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewClubPageCashBackBinding>inflateInternal(inflater, R.layout.view_club_page_cash_back, null, false, component);
  }

  public static ViewClubPageCashBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClubPageCashBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this view and layout id, and the
    // cast narrows it to this type.
    return (ViewClubPageCashBackBinding)bind(component, view, R.layout.view_club_page_cash_back);
  }
}
