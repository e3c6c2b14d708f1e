/*
 * Holds the five views of the item_main_menu_search layout: an EditText, an ImageView, two
 * ImageButtons and the ConstraintLayout root. Static inflate entry points build it through
 * ViewDataBinding.inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemMainMenuSearchBinding extends ViewDataBinding {
    
    public final EditText editText;
    public final ImageView iconSearch;
    public final ImageButton leftIcon;
    public final ConstraintLayout rootLayout;
    public final ImageButton recordIcon;
    
    /**
     * Parameters arrive in this order whatever their slot order in the bindings array; the
     * subclass casts each slot before passing it.
     */
    public ItemMainMenuSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            EditText editText, ImageView iconSearch, ImageButton leftIcon, ConstraintLayout rootLayout, 
            ImageButton recordIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.iconSearch = iconSearch;
        this.leftIcon = leftIcon;
        this.rootLayout = rootLayout;
        this.recordIcon = recordIcon;
    }
    
    /**
     * Forwards to the four-argument overload with a null component; root serves as the parent and
     * receives the view only when attachToRoot is true.
     */
    public static ItemMainMenuSearchBinding inflate(LayoutInflater inflater, 
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemMainMenuSearchBinding inflate(LayoutInflater inflater, 
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_menu_search, root, attachToRoot, component);
    }
    
}
