/*
 * Exposes the card image, the card number text and the enclosing container of the
 * item_payment_card layout as public final fields. All static inflate and bind overloads route
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_payment_card id, and
 * that call creates the concrete subclass. The subclass finds the views and passes them to the
 * protected constructor. The overloads without a component argument substitute DataBindingUtil's
 * default component, so the other overloads are reached through them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenbezo.cal4u.R;

public abstract class ItemPaymentCardBinding extends ViewDataBinding {

    public final ShapeableImageView cardImage;

    public final TextView cardNumber;

    public final ConstraintLayout container;

    /**
     * container receives the layout's root view from the subclass, so it and the binding's root
     * are the same view.
     */
    protected ItemPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView cardImage,
            TextView cardNumber,
            ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.cardNumber = cardNumber;
        this.container = container;
    }

    public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated card.
        return ViewDataBinding.<ItemPaymentCardBinding>inflateInternal(inflater, R.layout.item_payment_card, root, attachToRoot, component);
    }

    public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the card is returned detached for the caller
        // to place.
        return ViewDataBinding.<ItemPaymentCardBinding>inflateInternal(inflater, R.layout.item_payment_card, null, false, component);
    }

    public static ItemPaymentCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPaymentCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view that is the root of an inflated item_payment_card
        // layout.
        return (ItemPaymentCardBinding)bind(component, view, R.layout.item_payment_card);
    }
}
