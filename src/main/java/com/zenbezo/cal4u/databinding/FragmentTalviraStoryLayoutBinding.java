/*
 * Keeps one public final reference, storyContainer, set in the constructor after the first three
 * arguments go to ViewDataBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTalviraStoryLayoutBinding extends ViewDataBinding {
  public final FrameLayout storyContainer;

  public FragmentTalviraStoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout storyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyContainer = storyContainer;
  }
}
