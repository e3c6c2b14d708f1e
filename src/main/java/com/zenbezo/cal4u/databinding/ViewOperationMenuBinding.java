/*
 * Holds the root layout, menu button and recycler of the operation menu, and declares no inflate
 * methods of its own.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewOperationMenuBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView openMenuButton;

  public final RecyclerView recycler;

  public ViewOperationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView openMenuButton, RecyclerView recycler) {
    // The local field count goes to the base class for observable fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.openMenuButton = openMenuButton;
    this.recycler = recycler;
  }
}
