/*
 * Gives typed access to the button, frame and text views of the view_join_cal_pay layout. The
 * layout can be inflated fresh or bound to an existing tree. DataBindingUtil resolves the layout
 * id to the concrete binding, which passes the located views to the protected constructor. Callers
 * use the fields directly, for example to attach a click listener to the button.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/view_join_cal_pay, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ViewJoinCalPayBinding extends ViewDataBinding {
  public final android.widget.Button joinCalPayButton;
  public final android.widget.LinearLayout joinCalPayFrame;
  public final android.widget.TextView jointText;

  /**
   * Fields are assigned by argument position: button, frame, text.
   */
  protected ViewJoinCalPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button joinCalPayButton,
      android.widget.LinearLayout joinCalPayFrame,
      android.widget.TextView jointText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinCalPayButton = joinCalPayButton;
    this.joinCalPayFrame = joinCalPayFrame;
    this.jointText = jointText;
  }

  /**
   * Passing attachToRoot false lets root be null or serve only for layout parameters.
   */
  public static ViewJoinCalPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_join_cal_pay, root, attachToRoot);
  }

  /**
   * Returns a detached tree; its root view must be added to a hierarchy by the caller.
   */
  public static ViewJoinCalPayBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_join_cal_pay, null, false);
  }

  /**
   * Only a view inflated from view_join_cal_pay can be cast to this type.
   */
  public static ViewJoinCalPayBinding bind(View view) {
    return (ViewJoinCalPayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_join_cal_pay);
  }
}
