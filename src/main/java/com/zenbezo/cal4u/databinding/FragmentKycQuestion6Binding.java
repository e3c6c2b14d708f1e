/*
 * Holds the views of the question 6 layout as public final fields: titles, a dropdown made of a
 * layout, button, title and text, and an answers container. The one-argument inflate uses a null
 * component. The two-argument form then inflates with no parent, so the caller must attach the
 * root view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class FragmentKycQuestion6Binding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout, so any radio-group behaviour has to come from code outside this
   * binding.
   */
  public final LinearLayout answersRadioGroup;

  public final ImageView dropdownButton;

  public final LinearLayout dropdownLayout;

  public final CALCustomTextView dropdownText;

  public final CALCustomTextView dropdownTitle;

  public final CALScrollView scrollView;

  public final TextView subTitleView;

  public final TextView titleView;

  /**
   * Parameters follow alphabetical field order, not layout order; the subclass maps array slots
   * onto them.
   */
  public FragmentKycQuestion6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answersRadioGroup, ImageView dropdownButton, LinearLayout dropdownLayout,
      CALCustomTextView dropdownText, CALCustomTextView dropdownTitle, CALScrollView scrollView,
      TextView subTitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answersRadioGroup = answersRadioGroup;
    this.dropdownButton = dropdownButton;
    this.dropdownLayout = dropdownLayout;
    this.dropdownText = dropdownText;
    this.dropdownTitle = dropdownTitle;
    this.scrollView = scrollView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  public static FragmentKycQuestion6Binding inflate(LayoutInflater inflater) {
    // The call's result is not used; inflation continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentKycQuestion6Binding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent or attachment, so the caller places the returned root.
    return ViewDataBinding.<FragmentKycQuestion6Binding>inflateInternal(inflater, R.layout.fragment_kyc_question6, null, false, component);
  }
}
