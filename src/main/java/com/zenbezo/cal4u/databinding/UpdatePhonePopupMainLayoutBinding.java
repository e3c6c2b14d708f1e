/*
 * Holds final references to the nine views of the update-phone popup. These are the prefix and
 * suffix edit texts with their frame layouts, the plus and space labels, the error text, the row
 * layout and dummyFocusableView. The constructor only stores what it is given, under shorter field
 * names than its parameters.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UpdatePhonePopupMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dummyFocusableView;

  @NonNull
  public final LinearLayout editTextsLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView plus;

  @NonNull
  public final TextView space;

  @NonNull
  public final EditText prefixEditText;

  @NonNull
  public final FrameLayout prefixLayout;

  @NonNull
  public final EditText suffixEditText;

  @NonNull
  public final FrameLayout suffixLayout;

  /**
   * Each updatePhoneNumber* parameter is stored under a short name, for example
   * updatePhoneNumberPrefixEditText into prefixEditText. The two EditText and the two FrameLayout
   * arguments can be swapped without a compile error, so their order matters.
   */
  public UpdatePhonePopupMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dummyFocusableView, LinearLayout editTextsLayout,
      TextView errorText, TextView plus, TextView space, EditText updatePhoneNumberPrefixEditText,
      FrameLayout updatePhoneNumberPrefixLayout, EditText updatePhoneNumberSuffixEditText,
      FrameLayout updatePhoneNumberSuffixLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyFocusableView = dummyFocusableView;
    this.editTextsLayout = editTextsLayout;
    this.errorText = errorText;
    this.plus = plus;
    this.space = space;
    this.prefixEditText = updatePhoneNumberPrefixEditText;
    this.prefixLayout = updatePhoneNumberPrefixLayout;
    this.suffixEditText = updatePhoneNumberSuffixEditText;
    this.suffixLayout = updatePhoneNumberSuffixLayout;
  }
}
