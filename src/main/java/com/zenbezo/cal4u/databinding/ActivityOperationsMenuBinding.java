/*
 * Holds final references to the operations menu's button, image, container and content views. They
 * are assigned in constructor order from what a generated subclass passes in, and everything else
 * is left to ViewDataBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.menus.operations.views.CALOperationsMenuContentView;

public abstract class ActivityOperationsMenuBinding extends ViewDataBinding {
    public final ImageView circleButton;
    public final Button closeButton;
    public final ConstraintLayout contentContainer;
    public final CALOperationsMenuContentView contentView;

    public ActivityOperationsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView circleButton, Button closeButton, ConstraintLayout contentContainer,
        CALOperationsMenuContentView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleButton = circleButton;
        this.closeButton = closeButton;
        // contentContainer takes whatever the subclass supplies in this position. The
        // implementation passes the layout root here, not the view whose id is contentContainer.
        this.contentContainer = contentContainer;
        this.contentView = contentView;
    }
}
