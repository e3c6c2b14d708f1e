/*
 * Holds final references to the three views of an underlined button layout: its RelativeLayout
 * root, a line view and the text.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UnderlinedButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView underlinedText;

  /**
   * Parameter names differ from the fields they fill: underLineButtonLineView becomes lineView and
   * underLineButtonText becomes underlinedText.
   */
  public UnderlinedButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout root, View underLineButtonLineView,
      TextView underLineButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.lineView = underLineButtonLineView;
    this.underlinedText = underLineButtonText;
  }
}
