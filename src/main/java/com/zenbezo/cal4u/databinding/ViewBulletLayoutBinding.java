/*
 * Declares the root, image and text references of the bullet layout and its inflate methods. The
 * three-argument inflate passes a null component to the deprecated four-argument form. That form
 * inflates view_bullet_layout through ViewDataBinding.inflateInternal and casts the result to this
 * type, and attachToParent decides whether the new view is added to parent.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewBulletLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView bulletImageView;

  public final AppCompatTextView bulletTextView;

  public final ConstraintLayout rootLayout;

  /**
   * The constructor takes the root first, although the fields are declared as image, text, root;
   * each value is stored once in a final field.
   */
  public ViewBulletLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView bulletImageView, AppCompatTextView bulletTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bulletImageView = bulletImageView;
    this.bulletTextView = bulletTextView;
  }

  public static ViewBulletLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ViewBulletLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (ViewBulletLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bullet_layout,
        parent, attachToParent, component);
  }
}
