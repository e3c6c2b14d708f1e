/*
 * Holds the single LinearLayout root of its layout in a final field set by the constructor; no
 * inflate method is declared here.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCardsPagerNewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public ViewCardsPagerNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
