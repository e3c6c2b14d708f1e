/*
 * Abstract binding with a single final field, the animated recycler view that a subclass passes
 * in. It is stored under the name cardChooserView, although the parameter is named recycleView.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

public abstract class ViewCardChooserBinding extends androidx.databinding.ViewDataBinding {

    public ViewCardChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenbezo.cal4u.ui.custom_views.animated_recycler_view.CALAnimatedRecyclerView recycleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardChooserView = recycleView;
    }

    public final com.zenbezo.cal4u.ui.custom_views.animated_recycler_view.CALAnimatedRecyclerView cardChooserView;
}
