/*
 * Gives typed access to the description text and left separator view of the
 * item_clubs_lobby_category_tab layout. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id, and that call
 * builds the concrete subclass registered for the layout. The overloads without a component
 * argument only fill in DataBindingUtil's default component. Callers then read the views through
 * the public final fields, which are set once by the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemClubsLobbyCategoryTabBinding extends ViewDataBinding {

    public final TextView description;

    public final View leftSeparator;

    /**
     * Receives views that the subclass has already located; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemClubsLobbyCategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView description,
            View leftSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.leftSeparator = leftSeparator;
    }

    public static ItemClubsLobbyCategoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubsLobbyCategoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters and, when attachToRoot is true, becomes the parent of the
        // inflated tab.
        return ViewDataBinding.<ItemClubsLobbyCategoryTabBinding>inflateInternal(inflater, R.layout.item_clubs_lobby_category_tab, root, attachToRoot, component);
    }

    public static ItemClubsLobbyCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubsLobbyCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the tab comes back detached and the caller
        // must add it to a container.
        return ViewDataBinding.<ItemClubsLobbyCategoryTabBinding>inflateInternal(inflater, R.layout.item_clubs_lobby_category_tab, null, false, component);
    }

    public static ItemClubsLobbyCategoryTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubsLobbyCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an inflated
        // item_clubs_lobby_category_tab layout.
        return (ItemClubsLobbyCategoryTabBinding)bind(component, view, R.layout.item_clubs_lobby_category_tab);
    }
}
