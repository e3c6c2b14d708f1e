/*
 * Exposes the icon and CALCustomTextView of a link-with-icon layout. It provides inflate helpers
 * that build the binding from that layout resource through ViewDataBinding.inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class ViewLinkWithIconBinding extends ViewDataBinding {
    public final ImageView icon;

    public final CALCustomTextView text;

    public ViewLinkWithIconBinding(Object obj, View view, int i, ImageView imageView, CALCustomTextView cALCustomTextView) {
        super(obj, view, i);
        this.icon = imageView;
        this.text = cALCustomTextView;
    }

    /**
     * Forwards to the four-argument overload with a null component.
     */
    public static ViewLinkWithIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ViewLinkWithIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on R.layout.view_link_with_icon being the layout this binding belongs
        // to. When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return (ViewLinkWithIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_link_with_icon, root, attachToRoot, component);
    }
}
