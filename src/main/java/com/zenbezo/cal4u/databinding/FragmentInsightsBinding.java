package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

/**
 * Holds the views of the insights layout, whose root is the scroll view. All fields are set once
 * in the constructor.
 */
public abstract class FragmentInsightsBinding extends ViewDataBinding {

    public final LinearLayout insightList;
    public final LinearLayout insightMainView;
    public final RecyclerView recyclerView;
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
}
