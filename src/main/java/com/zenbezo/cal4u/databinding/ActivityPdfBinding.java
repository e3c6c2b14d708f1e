/*
 * Holds the PDF screen's WebView and its ConstraintLayout root as final fields, set once by the
 * constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPdfBinding extends ViewDataBinding {
    public final WebView displayPdfWebView;
    public final ConstraintLayout rootLayout;

    public ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView displayPdfWebView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.displayPdfWebView = displayPdfWebView;
        this.rootLayout = rootLayout;
    }
}
