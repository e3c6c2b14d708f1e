/*
 * Keeps a final reference to the email edit text of the update-email popup layout, set once by the
 * constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEmailEditText;

public abstract class UpdateEmailPopupMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CALEmailEditText popupEmailEditText;

  /**
   * Only the email edit text gets a field here; the layout's root goes to the superclass as _root.
   */
  public UpdateEmailPopupMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALEmailEditText popupEmailEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupEmailEditText = popupEmailEditText;
  }
}
