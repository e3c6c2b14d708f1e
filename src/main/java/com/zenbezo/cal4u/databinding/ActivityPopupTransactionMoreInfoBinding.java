/*
 * Holds final references to the transaction more-info popup's nine views: a shadow layout, the
 * close button, text and image views, and four layout containers. The generated subclass supplies
 * all nine in one constructor call.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class ActivityPopupTransactionMoreInfoBinding extends ViewDataBinding {
    public final ShadowWithRadiusLayout centerButtonShadowView;
    public final Button closeButton;
    public final LinearLayout container;
    public final ImageView imageView;
    public final TextView infoCommentText;
    public final TextView infoCommentTitle;
    public final ConstraintLayout informationLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout mainPopupContainer;

    public ActivityPopupTransactionMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShadowWithRadiusLayout centerButtonShadowView, Button closeButton, LinearLayout container,
        ImageView imageView, TextView infoCommentText, TextView infoCommentTitle,
        ConstraintLayout informationLayout, ConstraintLayout rootLayout,
        ConstraintLayout mainPopupContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerButtonShadowView = centerButtonShadowView;
        this.closeButton = closeButton;
        this.container = container;
        this.imageView = imageView;
        this.infoCommentText = infoCommentText;
        this.infoCommentTitle = infoCommentTitle;
        this.informationLayout = informationLayout;
        // rootLayout is the popup's outermost view. The implementation passes bindings[0] here.
        this.rootLayout = rootLayout;
        // mainPopupContainer is a separate view from rootLayout. In the implementation it is the
        // view whose id is mainPopupContainer, in slot 1.
        this.mainPopupContainer = mainPopupContainer;
    }
}
