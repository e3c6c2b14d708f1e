/*
 * Holds a layout's FrameLayout root and its RecyclerView as public final fields, assigned once in
 * the constructor by a subclass that locates both views.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMainMenuBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final RecyclerView recyclerView;

    public FragmentMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

}
