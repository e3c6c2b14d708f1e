/*
 * Declares the binding for the add-to-Google-Pay button layout, exposing the button image and its
 * RelativeLayout root, and offers static inflate helpers that build the binding from
 * R.layout.add_to_googlepay_button.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class AddToGooglepayButtonBinding extends ViewDataBinding {

    public final ImageView addToGooglePayBtn;
    public final RelativeLayout rootLayout;

    public AddToGooglepayButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addToGooglePayBtn, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToGooglePayBtn = addToGooglePayBtn;
        this.rootLayout = rootLayout;
    }

    /**
     * Delegates to the deprecated overload, passing null as the component.
     */
    public static AddToGooglepayButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static AddToGooglepayButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding built for the layout; the cast throws
        // ClassCastException if that binding is not an AddToGooglepayButtonBinding.
        return (AddToGooglepayButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_to_googlepay_button, root, attachToRoot, component);
    }

}
