package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds resultsRecyclerView and noResultsView. Both are set once in the constructor.
 */
public abstract class FragmentInsightDetailsResultsLayoutBinding extends ViewDataBinding {

    public final LinearLayout noResultsView;
    public final RecyclerView resultsRecyclerView;

    public FragmentInsightDetailsResultsLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout noResultsView, RecyclerView resultsRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.noResultsView = noResultsView;
        this.resultsRecyclerView = resultsRecyclerView;
    }
}
