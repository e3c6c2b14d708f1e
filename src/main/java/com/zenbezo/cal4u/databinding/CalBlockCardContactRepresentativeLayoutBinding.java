/*
 * Holds the phone call image of a contact representative layout, stored from the view its subclass
 * passes in; the root view has no field here.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CalBlockCardContactRepresentativeLayoutBinding extends ViewDataBinding {
  public final ImageView phoneCallImage;

  public CalBlockCardContactRepresentativeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView phoneCallImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneCallImage = phoneCallImage;
  }
}
