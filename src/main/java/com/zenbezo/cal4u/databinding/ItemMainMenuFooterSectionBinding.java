/*
 * Gives typed access to the three inner views of the item_main_menu_footer_section layout: a
 * LinearLayout container between two FrameLayout separators. The static inflate methods inflate
 * the layout through inflateInternal, and the concrete binding passes the views to the
 * constructor, which stores each once.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemMainMenuFooterSectionBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final FrameLayout endSeparator;
    public final FrameLayout startSeparator;

    /**
     * endSeparator and startSeparator share the FrameLayout type, so the order matters: a subclass
     * that swaps them still compiles but points each field at the other separator.
     */
    public ItemMainMenuFooterSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, FrameLayout endSeparator, FrameLayout startSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.endSeparator = endSeparator;
        this.startSeparator = startSeparator;
    }

    /**
     * Delegates with a null component, like calling the four-argument form with null.
     */
    public static ItemMainMenuFooterSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemMainMenuFooterSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.item_main_menu_footer_section under root, attaching only when
        // attachToRoot is true.
        return inflateInternal(inflater, R.layout.item_main_menu_footer_section, root, attachToRoot, component);
    }
}
