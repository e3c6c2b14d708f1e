/*
 * Holds typed references to an amount entry field: a text input layout, an edit text, a clear
 * button, a separator view, and an error row with an icon and a text, along with their edit texts
 * linear layout. The constructor only stores the views it is given; finding them in the inflated
 * tree is left to the subclass.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class BigAmountEditTextLayoutBinding extends ViewDataBinding {
  public final LinearLayout editTextsLayout;

  public final ImageButton fieldEditClearButton;

  public final TextInputLayout fieldEditLayout;

  public final AppCompatEditText fieldEditText;

  public final ImageView fieldErrorIcon;

  public final LinearLayout fieldErrorLayout;

  public final TextView fieldErrorText;

  public final View separatorView;

  public BigAmountEditTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout editTextsLayout, ImageButton fieldEditClearButton,
      TextInputLayout fieldEditLayout, AppCompatEditText fieldEditText, ImageView fieldErrorIcon,
      LinearLayout fieldErrorLayout, TextView fieldErrorText, View separatorView) {
    // Arguments arrive in field order, which differs from the order the subclass table gives the
    // ids, so each one is matched to its slot there.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextsLayout = editTextsLayout;
    this.fieldEditClearButton = fieldEditClearButton;
    this.fieldEditLayout = fieldEditLayout;
    this.fieldEditText = fieldEditText;
    this.fieldErrorIcon = fieldErrorIcon;
    this.fieldErrorLayout = fieldErrorLayout;
    this.fieldErrorText = fieldErrorText;
    this.separatorView = separatorView;
  }
}
