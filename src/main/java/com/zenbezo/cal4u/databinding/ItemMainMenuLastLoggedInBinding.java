/*
 * Holds the TextView of the item_main_menu_last_logged_in layout and the static inflate entry
 * points. A concrete subclass takes that view from the inflated tree and passes it up through the
 * constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemMainMenuLastLoggedInBinding extends ViewDataBinding {
    
    public final TextView lastLoggedIn;
    
    public ItemMainMenuLastLoggedInBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            TextView lastLoggedIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lastLoggedIn = lastLoggedIn;
    }
    
    /**
     * Delegates to the four-argument overload with a null component, so the layout is built
     * through ViewDataBinding.inflateInternal and added to root only when attachToRoot is true.
     */
    public static ItemMainMenuLastLoggedInBinding inflate(LayoutInflater inflater, 
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemMainMenuLastLoggedInBinding inflate(LayoutInflater inflater, 
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_menu_last_logged_in, root, attachToRoot, component);
    }
    
}
