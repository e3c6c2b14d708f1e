/*
 * Keeps references to the five views of the item_main_menu_action layout, including its
 * ConstraintLayout root. The static inflate methods inflate that layout through the data binding
 * library's inflateInternal, and the concrete binding passes the views into the constructor, which
 * stores each one once.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMenuTextView;

public abstract class ItemMainMenuActionBinding extends ViewDataBinding {
    public final CALMenuTextView badgeTv;
    /**
     * The layout's root view, exposed as a field. Inside a subclass constructor whose View
     * parameter is also named root, this field must be written as this.root.
     */
    public final ConstraintLayout root;

    public final ImageView icon;
    public final CALMenuTextView label;
    public final TextView notificationBadge;

    /**
     * Views are stored in the fields of the same name, in this parameter order. badgeTv and label
     * share the CALMenuTextView type, so swapping them would still compile.
     */
    public ItemMainMenuActionBinding(Object _bindingComponent, View _root, int _localFieldCount, CALMenuTextView badgeTv, ConstraintLayout root, ImageView icon, CALMenuTextView label, TextView notificationBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeTv = badgeTv;
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.notificationBadge = notificationBadge;
    }

    /**
     * Delegates with a null component, matching the four-argument form called with null.
     */
    public static ItemMainMenuActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemMainMenuActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.item_main_menu_action under root, attaching only when attachToRoot is
        // true.
        return inflateInternal(inflater, R.layout.item_main_menu_action, root, attachToRoot, component);
    }
}
