/*
 * Gives typed access to six views of the layout it inflates, including two RecyclerViews and a
 * horizontal selection view, and provides static factories that build the binding. The constructor
 * stores each view once and nothing reassigns it. The subclass decides which found view goes to
 * which field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.CALScrollSelectionView;

public abstract class FragmentDebitsSummaryResultsLayoutBinding extends ViewDataBinding {

  public final TextView cleanAllButton;

  public final RecyclerView filterRecyclerView;

  public final CALScrollSelectionView monthsHorizontalView;

  public final FrameLayout monthsHorizontalViewFrame;

  public final LinearLayout noResultsView;

  public final RecyclerView resultsRecyclerView;

  /**
   * Both RecyclerView parameters share a type, so swapping them in a call would compile and put
   * each list in the other's field.
   */
  public FragmentDebitsSummaryResultsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cleanAllButton, RecyclerView filterRecyclerView,
      CALScrollSelectionView monthsHorizontalView, FrameLayout monthsHorizontalViewFrame,
      LinearLayout noResultsView, RecyclerView resultsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanAllButton = cleanAllButton;
    this.filterRecyclerView = filterRecyclerView;
    this.monthsHorizontalView = monthsHorizontalView;
    this.monthsHorizontalViewFrame = monthsHorizontalViewFrame;
    this.noResultsView = noResultsView;
    this.resultsRecyclerView = resultsRecyclerView;
  }

  /**
   * Same as calling the two-argument form with a null component; the inflated root is not attached
   * to any parent.
   */
  public static FragmentDebitsSummaryResultsLayoutBinding inflate(
      LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentDebitsSummaryResultsLayoutBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates the layout with no parent and attachToParent false, passing component through
    // unchanged.
    return ViewDataBinding.<FragmentDebitsSummaryResultsLayoutBinding>inflateInternal(inflater, R.layout.fragment_debits_summary_results_layout, null, false, component);
  }
}
