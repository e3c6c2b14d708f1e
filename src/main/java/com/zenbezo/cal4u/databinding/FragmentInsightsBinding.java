/*
 * Holds the five views of fragment_insights, each stored once by the constructor, and inflates
 * that layout through DataBindingUtil. The one-argument inflate delegates with no parent and
 * attachToRoot false, so the caller adds the returned root to a container.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentInsightsBinding extends ViewDataBinding {

    public final LinearLayout insightList;
    public final LinearLayout insightMainView;
    public final RecyclerView recyclerView;
    /**
     * The subclass fills this from slot 0, so the scroll view is also the layout root.
     */
    public final CALScrollView scrollView;
    public final TextView subTitle;

    public FragmentInsightsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout insightList, LinearLayout insightMainView, RecyclerView recyclerView, CALScrollView scrollView, TextView subTitle) {
        super(bindingComponent, root, localFieldCount);
        this.insightList = insightList;
        this.insightMainView = insightMainView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.subTitle = subTitle;
    }

  /**
   * A root given with attachToRoot false only supplies layout parameters.
   */
  public static FragmentInsightsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.fragment_insights, root, attachToRoot);
  }

  public static FragmentInsightsBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
