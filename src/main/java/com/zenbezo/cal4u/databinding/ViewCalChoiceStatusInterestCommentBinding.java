/*
 * Holds the root layout, icon and text views of the interest comment layout; the constructor takes
 * them root first and stores each once in a final field that callers read directly.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewCalChoiceStatusInterestCommentBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final LinearLayout rootLayout;

  public final TextView textView;

  public ViewCalChoiceStatusInterestCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ImageView iconView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.textView = textView;
  }
}
