/*
 * Base binding for a contact item layout; it exposes no views and passes everything to
 * ViewDataBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewItemContactBinding extends ViewDataBinding {

    public ViewItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
