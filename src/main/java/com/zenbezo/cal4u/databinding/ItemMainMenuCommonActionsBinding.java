/*
 * Gives typed access to the two LinearLayouts of the item_main_menu_common_actions layout: its
 * root and the actionsContainer inside it. The static inflate methods inflate the layout through
 * inflateInternal, and the concrete binding passes both views to the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemMainMenuCommonActionsBinding extends ViewDataBinding {
    public final LinearLayout actionsContainer;
    public final LinearLayout root;

    /**
     * The two arguments share the LinearLayout type, so a subclass must pass actionsContainer
     * first and root second. A swap would compile but point each field at the other view.
     */
    public ItemMainMenuCommonActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionsContainer, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsContainer = actionsContainer;
        this.root = root;
    }

    /**
     * Delegates with a null component, like the four-argument form with null.
     */
    public static ItemMainMenuCommonActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemMainMenuCommonActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.item_main_menu_common_actions under root, attaching only when
        // attachToRoot is true.
        return inflateInternal(inflater, R.layout.item_main_menu_common_actions, root, attachToRoot, component);
    }
}
