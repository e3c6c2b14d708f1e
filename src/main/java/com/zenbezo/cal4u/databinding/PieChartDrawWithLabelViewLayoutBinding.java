/*
 * Holds a LinearLayoutCompat container and a label TextView, keeping both as final fields after
 * handing the binding component, root and observed-field count to ViewDataBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PieChartDrawWithLabelViewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat pieContainer;
    @NonNull
    public final TextView pieLabel;

    public PieChartDrawWithLabelViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat pieContainer
            , TextView pieLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pieContainer = pieContainer;
        this.pieLabel = pieLabel;
    }

}
