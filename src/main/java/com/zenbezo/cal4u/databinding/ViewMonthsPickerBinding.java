/*
 * Holds final references to the image, the inner layout and the root layout of the months picker,
 * set once through the constructor after ViewDataBinding is initialised.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMonthsPickerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView monthsPickerImage;

  @NonNull
  public final ConstraintLayout monthsPickerLayout;

  @NonNull
  public final ConstraintLayout monthsPickerRoot;

  /**
   * A subclass passes in the views it located; they are stored as given and never reassigned.
   */
  public ViewMonthsPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView monthsPickerImage, ConstraintLayout monthsPickerLayout,
      ConstraintLayout monthsPickerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthsPickerImage = monthsPickerImage;
    this.monthsPickerLayout = monthsPickerLayout;
    this.monthsPickerRoot = monthsPickerRoot;
  }
}
