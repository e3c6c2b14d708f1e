/*
 * Abstract view holder for the loan pre-info layout named in R.layout. Both inflate methods and
 * bind pass the same layout id to DataBindingUtil. A subclass fills the four view fields through
 * the protected constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/cal_request_loan_pre_info_concent_layout, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class CalRequestLoanPreInfoConcentLayoutBinding extends ViewDataBinding {
  public final android.widget.ImageView dropdownButton;
  public final android.widget.LinearLayout dropdownLayout;
  public final android.widget.TextView dropdownText;
  public final android.widget.ScrollView scrollView;

  protected CalRequestLoanPreInfoConcentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView dropdownButton,
      android.widget.LinearLayout dropdownLayout,
      android.widget.TextView dropdownText,
      android.widget.ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownButton = dropdownButton;
    this.dropdownLayout = dropdownLayout;
    this.dropdownText = dropdownText;
    this.scrollView = scrollView;
  }

  public static CalRequestLoanPreInfoConcentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cal_request_loan_pre_info_concent_layout, root, attachToRoot);
  }

  public static CalRequestLoanPreInfoConcentLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent, no layout params from a container are applied. The caller must attach
    // the returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.cal_request_loan_pre_info_concent_layout, null, false);
  }

  public static CalRequestLoanPreInfoConcentLayoutBinding bind(View view) {
    // Expects a view already inflated from this layout. The cast assumes DataBindingUtil returns
    // the binding class it registered for that layout id.
    return (CalRequestLoanPreInfoConcentLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cal_request_loan_pre_info_concent_layout);
  }
}
