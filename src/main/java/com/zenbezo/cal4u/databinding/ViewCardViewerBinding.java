/*
 * Holds the single RecyclerView of its layout in a final field set by the constructor; unlike the
 * header bindings, it declares no static inflate method.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewCardViewerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ViewCardViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
