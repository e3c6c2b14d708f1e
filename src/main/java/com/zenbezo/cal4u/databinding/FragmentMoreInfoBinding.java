/*
 * Exposes the layout's WebView as one public final field, which the concrete subclass supplies to
 * the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMoreInfoBinding extends ViewDataBinding {
    public final WebView webView;

    public FragmentMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}
