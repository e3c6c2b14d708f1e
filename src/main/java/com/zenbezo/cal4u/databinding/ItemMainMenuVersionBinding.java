/*
 * Holds the versionName TextView of the item_main_menu_version layout and the static inflate entry
 * points that build it through ViewDataBinding.inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemMainMenuVersionBinding extends ViewDataBinding {
    
    public final TextView versionName;
    
    public ItemMainMenuVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            TextView versionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionName = versionName;
    }
    
    /**
     * Passes a null component to the four-argument overload; the new view joins root only when
     * attachToRoot is true, and otherwise root only supplies layout parameters.
     */
    public static ItemMainMenuVersionBinding inflate(LayoutInflater inflater, 
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemMainMenuVersionBinding inflate(LayoutInflater inflater, 
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_menu_version, root, attachToRoot, component);
    }
    
}
