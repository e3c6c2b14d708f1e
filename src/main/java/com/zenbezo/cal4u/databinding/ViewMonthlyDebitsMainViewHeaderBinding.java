/*
 * Gives direct access to the three custom views of the monthly-debits header: a future-debits link
 * view, a month picker and a month total view. The static inflate methods create the header layout
 * and return this binding, while the constructor only stores views that a subclass found. The root
 * ConstraintLayout is not a field of this class.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.month_picker.views.CALMonthPickerView;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.CALMonthlyDebitsHeaderMonthTotalDebitsView;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.header.CALMonthlyDebitsHeaderFutureDebitsLinkView;

public abstract class ViewMonthlyDebitsMainViewHeaderBinding extends ViewDataBinding {

  @NonNull
  public final CALMonthlyDebitsHeaderFutureDebitsLinkView futureDebitsLinkView;

  @NonNull
  public final CALMonthPickerView monthPicker;

  @NonNull
  public final CALMonthlyDebitsHeaderMonthTotalDebitsView monthTotalDebitsView;

  /**
   * The super call must come before the fields are set; it records the root and the observer
   * count.
   */
  public ViewMonthlyDebitsMainViewHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALMonthlyDebitsHeaderFutureDebitsLinkView futureDebitsLinkView,
      CALMonthPickerView monthPicker,
      CALMonthlyDebitsHeaderMonthTotalDebitsView monthTotalDebitsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.futureDebitsLinkView = futureDebitsLinkView;
    this.monthPicker = monthPicker;
    this.monthTotalDebitsView = monthTotalDebitsView;
  }

  @NonNull
  public static ViewMonthlyDebitsMainViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is discarded, and the overload below is then called with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewMonthlyDebitsMainViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_monthly_debits_main_view_header, attaching it to root only when
    // attachToRoot is true, and returns the resulting binding.
    return ViewDataBinding.<ViewMonthlyDebitsMainViewHeaderBinding>inflateInternal(inflater, R.layout.view_monthly_debits_main_view_header, root, attachToRoot, component);
  }
}
