/*
 * Declares a binding whose only view is an AdvancedWebView, kept in a final field set once by the
 * constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.AdvancedWebView;

public abstract class AdvancedViewWebViewBinding extends ViewDataBinding {

    public final AdvancedWebView webView;

    public AdvancedViewWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AdvancedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}
