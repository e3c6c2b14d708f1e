/*
 * Holds final references to a quick-action item's background image, icon and label. It also
 * inflates the quick_action_item layout into this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class QuickActionItemBinding extends ViewDataBinding {

    public final android.widget.ImageView actionBackground;
    public final android.widget.ImageView actionImage;
    public final android.widget.TextView actionText;

    public QuickActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView actionBackground
        , android.widget.ImageView actionImage
        , android.widget.TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBackground = actionBackground;
        this.actionImage = actionImage;
        this.actionText = actionText;
    }

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static QuickActionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToParent, null);
    }
    @Deprecated
    public static QuickActionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast throws if that
        // binding is not a QuickActionItemBinding. When attachToParent is true, the new view is
        // also added to root.
        return (QuickActionItemBinding)ViewDataBinding.inflateInternal(inflater
                , R.layout.quick_action_item, root, attachToParent, bindingComponent);
    }
}
