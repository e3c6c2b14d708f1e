/*
 * Holds typed references to an error icon, a note text view and a plain top view. A subclass
 * passes these in once, and they are exposed as public final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemActionFailedBinding extends ViewDataBinding {
  public final ImageView errorIcon;

  public final TextView failedNote;

  public final View topSeperator;

  public ItemActionFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorIcon, TextView failedNote, View topSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIcon = errorIcon;
    this.failedNote = failedNote;
    this.topSeperator = topSeperator;
  }
}
