/*
 * Wraps a layout whose bound view is a single RecyclerView, stored once by the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewCardPagerBinding extends ViewDataBinding {


        @NonNull
        public final RecyclerView recyclerView;

        public ViewCardPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
                super(_bindingComponent, _root, _localFieldCount);
                this.recyclerView = recyclerView;
        }
}
