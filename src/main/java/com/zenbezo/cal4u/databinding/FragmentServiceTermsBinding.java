/*
 * Keeps final references to a TextView and a FrameLayout that a subclass supplies. Each is set
 * once in the constructor, after ViewDataBinding receives the root view and its local field count.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentServiceTermsBinding extends ViewDataBinding {
  public final TextView metaDataTextView;

  public final FrameLayout termsOfServiceMetaData;

  public FragmentServiceTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView metaDataTextView, FrameLayout termsOfServiceMetaData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.metaDataTextView = metaDataTextView;
    this.termsOfServiceMetaData = termsOfServiceMetaData;
  }
}
