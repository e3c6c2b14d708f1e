/*
 * Holds a search bar's text view, search icon, left icon and root ConstraintLayout, and inflates
 * R.layout.view_search_layout into a concrete binding by passing that layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewSearchLayoutBinding extends ViewDataBinding {
  public final TextView editText;

  public final ImageView iconSearch;

  public final ImageView leftIcon;

  public final ConstraintLayout mainLayout;

  /**
   * The parameter named root is the bar's ConstraintLayout and becomes mainLayout, separate from
   * the _root view given to the parent binding.
   */
  public ViewSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editText, ImageView iconSearch, ImageView leftIcon, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.iconSearch = iconSearch;
    this.leftIcon = leftIcon;
    this.mainLayout = root;
  }

  /**
   * Delegates with a null component; callers use this form rather than the deprecated
   * four-argument overload.
   */
  public static ViewSearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewSearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_search_layout, root, attachToRoot, component);
  }
}
