/*
 * Holds the views of a cards pager page: a bottom shadow image, the root ConstraintLayout and
 * three large card displays. Each is kept in a final field set once by the constructor. No inflate
 * method is declared here.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewBig;

public abstract class ViewCardsPagerContentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bottomShadow;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CALCardDisplayViewBig firstCardItem;

    @NonNull
    public final CALCardDisplayViewBig secondCardItem;

    @NonNull
    public final CALCardDisplayViewBig thirdCardItem;

    /**
     * The three card views share one type, so passing them out of order would compile and bind the
     * wrong card to each field.
     */
    public ViewCardsPagerContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bottomShadow, ConstraintLayout rootLayout, CALCardDisplayViewBig firstCardItem,
        CALCardDisplayViewBig secondCardItem, CALCardDisplayViewBig thirdCardItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomShadow = bottomShadow;
        this.rootLayout = rootLayout;
        this.firstCardItem = firstCardItem;
        this.secondCardItem = secondCardItem;
        this.thirdCardItem = thirdCardItem;
    }

}
