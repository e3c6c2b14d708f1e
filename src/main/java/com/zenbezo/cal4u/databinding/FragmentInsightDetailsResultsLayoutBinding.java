/*
 * Holds the results list and the no-results view of fragment_insight_details_results_layout, both
 * set once in the constructor, plus two ways to inflate that layout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentInsightDetailsResultsLayoutBinding extends ViewDataBinding {

    public final LinearLayout noResultsView;
    public final RecyclerView resultsRecyclerView;

    public FragmentInsightDetailsResultsLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout noResultsView, RecyclerView resultsRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.noResultsView = noResultsView;
        this.resultsRecyclerView = resultsRecyclerView;
    }

  /**
   * DataBindingUtil.inflate infers the return type; with a root and attachToRoot false, root only
   * supplies layout parameters and the view is not added to it.
   */
  public static FragmentInsightDetailsResultsLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.fragment_insight_details_results_layout, root, attachToRoot);
  }

  public static FragmentInsightDetailsResultsLayoutBinding inflate(android.view.LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }
}
