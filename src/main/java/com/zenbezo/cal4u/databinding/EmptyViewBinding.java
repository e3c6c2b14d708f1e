/*
 * Exposes the single view of an empty layout as a public final field, which EmptyViewBindingImpl
 * fills from its bindings array.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {
    public final View emptyView;

    public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }
}
