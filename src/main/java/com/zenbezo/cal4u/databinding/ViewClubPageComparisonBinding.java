/*
 * Gives typed access to the recycler and title views of the view_club_page_comparison layout. The
 * layout can be inflated fresh or bound to an existing tree. DataBindingUtil turns the layout id
 * into the concrete binding, and that binding passes the located views to the protected
 * constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/view_club_page_comparison, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ViewClubPageComparisonBinding extends ViewDataBinding {
  /**
   * Only the reference is held here. The adapter and layout manager are left to the caller to set
   * on the RecyclerView.
   */
  public final androidx.recyclerview.widget.RecyclerView comparisonRecycler;
  public final android.widget.TextView title;

  /**
   * The recycler comes first and the title second, matching the slot order the concrete binding
   * uses.
   */
  protected ViewClubPageComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView comparisonRecycler,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comparisonRecycler = comparisonRecycler;
    this.title = title;
  }

  /**
   * When attachToRoot is false, root may be null and only provides layout parameters.
   */
  public static ViewClubPageComparisonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_club_page_comparison, root, attachToRoot);
  }

  /**
   * Inflates detached; the caller is responsible for adding the returned root view to a hierarchy.
   */
  public static ViewClubPageComparisonBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_club_page_comparison, null, false);
  }

  /**
   * The cast holds only for a view tree built from view_club_page_comparison.
   */
  public static ViewClubPageComparisonBinding bind(View view) {
    return (ViewClubPageComparisonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_club_page_comparison);
  }
}
