/*
 * Holds the root layout and the recycler view of the future-payments main list as final fields,
 * set once by the constructor from views a subclass supplies.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FuturePaymentsMainRvBinding extends ViewDataBinding {

    public final RecyclerView mainRecyclerView;
    public final ConstraintLayout rootLayout;

    /**
     * The root layout comes first, then the list.
     */
    public FuturePaymentsMainRvBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, RecyclerView mainRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.mainRecyclerView = mainRecyclerView;
    }

}
