/*
 * Base binding for a pie chart layout with no named child views; it forwards only its constructor
 * arguments to ViewDataBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PieChartDrawViewLayoutBinding extends ViewDataBinding {

    public PieChartDrawViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
