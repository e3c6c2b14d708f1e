/*
 * Abstract binding that exposes its layout's single WebView through a public final field, set once
 * by the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewWebViewBinding extends ViewDataBinding {
  public final WebView webView;

  public ViewWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
