/*
 * Keeps one public final reference, subscriptionsContainer, assigned in the constructor once the
 * binding component, root and local field count have gone to ViewDataBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTalviraSubscriptionsLayoutBinding extends ViewDataBinding {
  public final FrameLayout subscriptionsContainer;

  public FragmentTalviraSubscriptionsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout subscriptionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionsContainer = subscriptionsContainer;
  }
}
