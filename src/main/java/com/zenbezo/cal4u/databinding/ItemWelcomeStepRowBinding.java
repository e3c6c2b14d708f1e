/*
 * Gives typed access to the arrow image, the regular text and the root ConstraintLayout of the
 * item_welcome_step_row layout through public final fields. Each static inflate or bind overload
 * passes the item_welcome_step_row id into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. That call yields the concrete subclass, which locates the views and
 * invokes the protected constructor. The overloads without a component supply DataBindingUtil's
 * default component, so callers can work from just an inflater or an already inflated view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemWelcomeStepRowBinding extends ViewDataBinding {

    public final ImageView arrow;

    public final TextView regularText;

    public final ConstraintLayout rlEmptyListCardList;

    /**
     * rlEmptyListCardList receives the layout's root view from the subclass, not a child view.
     */
    protected ItemWelcomeStepRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrow,
            TextView regularText,
            ConstraintLayout rlEmptyListCardList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.regularText = regularText;
        this.rlEmptyListCardList = rlEmptyListCardList;
    }

    public static ItemWelcomeStepRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWelcomeStepRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters and, when attachToRoot is true, becomes the parent of the
        // inflated step row.
        return ViewDataBinding.<ItemWelcomeStepRowBinding>inflateInternal(inflater, R.layout.item_welcome_step_row, root, attachToRoot, component);
    }

    public static ItemWelcomeStepRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWelcomeStepRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is returned detached and must be added by the caller.
        return ViewDataBinding.<ItemWelcomeStepRowBinding>inflateInternal(inflater, R.layout.item_welcome_step_row, null, false, component);
    }

    public static ItemWelcomeStepRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWelcomeStepRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view is the root of an inflated item_welcome_step_row
        // layout.
        return (ItemWelcomeStepRowBinding)bind(component, view, R.layout.item_welcome_step_row);
    }
}
