/*
 * Holds the recycler, the shadow view and the left and right mask frames of the scroll selection
 * layout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewScrollSelectionBinding extends ViewDataBinding {
  public final FrameLayout leftMask;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  public final View opShadowView;

  public final RecyclerView recycleView;

  public final FrameLayout rightMask;

  public ViewScrollSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftMask, View opShadowView, RecyclerView recycleView, FrameLayout rightMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMask = leftMask;
    this.opShadowView = opShadowView;
    this.recycleView = recycleView;
    this.rightMask = rightMask;
  }
}
