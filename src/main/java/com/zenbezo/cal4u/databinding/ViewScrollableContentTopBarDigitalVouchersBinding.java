/*
 * Keeps final references to a top bar layout's drawer container and how-it-works text view, set
 * once through the constructor by a subclass that has already located them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewScrollableContentTopBarDigitalVouchersBinding extends ViewDataBinding {
  public final LinearLayout drawerContainer;

  public final TextView howItWorks;

  public ViewScrollableContentTopBarDigitalVouchersBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout drawerContainer, TextView howItWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerContainer = drawerContainer;
    this.howItWorks = howItWorks;
  }
}
