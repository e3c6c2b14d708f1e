/*
 * Exposes the charges insight card's month picker and subtitle as final fields, and inflates the
 * card from item_insight_charges through DataBindingUtil.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.month_picker.views.CALMonthPickerView;

public abstract class ItemInsightChargesBinding extends ViewDataBinding {
    public final CALMonthPickerView insightChargesMonthlyPickerView;
    public final TextView insightChargesSubtitle;

    /**
     * monthPickerView is stored as insightChargesMonthlyPickerView and subtitle as
     * insightChargesSubtitle.
     */
    public ItemInsightChargesBinding(Object obj, View view, int i, CALMonthPickerView monthPickerView, TextView subtitle) {
        super(obj, view, i);
        this.insightChargesMonthlyPickerView = monthPickerView;
        this.insightChargesSubtitle = subtitle;
    }

  /**
   * DataBindingUtil returns the binding registered for the layout, typed here as this abstract
   * class.
   */
  public static ItemInsightChargesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.item_insight_charges, root, attachToRoot);
  }

  /**
   * Convenience form: no parent, not attached.
   */
  public static ItemInsightChargesBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
