/*
 * Keeps references to the five inner views of the item_main_menu_common_action layout: a
 * ConstraintLayout container, an icon, two LinearLayout wrappers and a text view. The static
 * inflate methods inflate that layout through inflateInternal, and the concrete binding fills
 * these fields once through the constructor. The root view is not one of these fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemMainMenuCommonActionBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final LinearLayout iconContainer;
    public final LinearLayout shadowContainer;
    public final TextView text;

    /**
     * Views are stored in the fields of the same name. iconContainer and shadowContainer are both
     * LinearLayout, so swapping them in a subclass call would compile but bind the wrong views.
     */
    public ItemMainMenuCommonActionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView icon, LinearLayout iconContainer, LinearLayout shadowContainer, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.iconContainer = iconContainer;
        this.shadowContainer = shadowContainer;
        this.text = text;
    }

    /**
     * Delegates with a null component, the same as the four-argument form with null.
     */
    public static ItemMainMenuCommonActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemMainMenuCommonActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.item_main_menu_common_action under root, attaching only when
        // attachToRoot is true.
        return inflateInternal(inflater, R.layout.item_main_menu_common_action, root, attachToRoot, component);
    }
}
