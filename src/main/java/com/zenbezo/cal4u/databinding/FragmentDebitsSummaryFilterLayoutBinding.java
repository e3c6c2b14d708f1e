/*
 * Gives typed access to seven views of the layout it inflates and offers static factories that
 * build the binding from a LayoutInflater. The constructor only stores the views a concrete
 * subclass found. Callers get an instance from inflate and must attach the returned root view
 * themselves.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterBaseListItemView;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterCreditCardsItemView;

public abstract class FragmentDebitsSummaryFilterLayoutBinding extends ViewDataBinding {

  public final TextView cleanAllButton;

  public final FrameLayout cleanAllButtonLayout;

  public final CALFilterCreditCardsItemView creditCardsItem;

  public final CALFilterBaseListItemView currencyTypeItem;

  public final CALFilterBaseListItemView debitTypeItem;

  public final LinearLayout scrollMainView;

  public final CALScrollView scrollView;

  /**
   * Several parameters share a type, so argument order alone decides which field gets which view.
   * The subclass passes them in exactly this order.
   */
  public FragmentDebitsSummaryFilterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cleanAllButton, FrameLayout cleanAllButtonLayout,
      CALFilterCreditCardsItemView creditCardsItem, CALFilterBaseListItemView currencyTypeItem,
      CALFilterBaseListItemView debitTypeItem, LinearLayout scrollMainView,
      CALScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanAllButton = cleanAllButton;
    this.cleanAllButtonLayout = cleanAllButtonLayout;
    this.creditCardsItem = creditCardsItem;
    this.currencyTypeItem = currencyTypeItem;
    this.debitTypeItem = debitTypeItem;
    this.scrollMainView = scrollMainView;
    this.scrollView = scrollView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against a container. The caller must add the root view to its own hierarchy.
   */
  public static FragmentDebitsSummaryFilterLayoutBinding inflate(
      LayoutInflater inflater) {
    // The return value is discarded; the null component on the next line is what inflateInternal
    // receives.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentDebitsSummaryFilterLayoutBinding inflate(
      LayoutInflater inflater, Object component) {
    // Returns the binding created for this layout id, passing the component argument through
    // unchanged.
    return ViewDataBinding.<FragmentDebitsSummaryFilterLayoutBinding>inflateInternal(inflater, R.layout.fragment_debits_summary_filter_layout, null, false, component);
  }
}
