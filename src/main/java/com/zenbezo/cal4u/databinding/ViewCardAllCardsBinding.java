/*
 * Abstract binding that keeps four views of a card layout as final fields set once in the
 * constructor: a root and a main ConstraintLayout plus two plain View layers. The order of the
 * constructor parameters fixes which array slot the subclass must pass for each field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

public abstract class ViewCardAllCardsBinding extends androidx.databinding.ViewDataBinding {

    public ViewCardAllCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , View secondLayer
        , View thirdLayer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.mainLayout = mainLayout;
        this.secondLayer = secondLayer;
        this.thirdLayer = thirdLayer;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    /**
     * secondLayer and thirdLayer are declared as plain View, so using anything beyond View methods
     * needs a cast.
     */
    public final View secondLayer;
    public final View thirdLayer;
}
