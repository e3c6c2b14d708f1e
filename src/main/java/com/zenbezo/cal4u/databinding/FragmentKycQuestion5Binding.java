/*
 * Holds the views of the question 5 layout as public final fields and inflates that layout. The
 * one-argument inflate hands off to the two-argument form with a null component. That form then
 * calls inflateInternal with no parent and no attachment. The caller must therefore add the
 * returned root view to a container itself.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView;

public abstract class FragmentKycQuestion5Binding extends ViewDataBinding {
  public final CALSelectionCircleGridView answerOptionsView;

  public final CALEditText inputCountryName;

  public final CALScrollView scrollView;

  public final TextView titleView;

  /**
   * The subclass passes views here already cast and in this parameter order; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public FragmentKycQuestion5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CALSelectionCircleGridView answerOptionsView, CALEditText inputCountryName,
      CALScrollView scrollView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerOptionsView = answerOptionsView;
    this.inputCountryName = inputCountryName;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  public static FragmentKycQuestion5Binding inflate(LayoutInflater inflater) {
    // The call's return value is not kept, and the component passed on is null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentKycQuestion5Binding inflate(LayoutInflater inflater,
      Object component) {
    // With parent null and attachToParent false, the inflated root is not added to any view group.
    return ViewDataBinding.<FragmentKycQuestion5Binding>inflateInternal(inflater, R.layout.fragment_kyc_question5, null, false, component);
  }
}
