/*
 * Holds typed references to eight views of one layout, among them two RecyclerViews, a month
 * picker and a notes container. It declares no inflate factory, so an instance comes only through
 * a subclass constructor after the views are found.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.monthpicker.views.CALMonthPickerView;

public abstract class FragmentDigitalDetailPagesMainBinding extends ViewDataBinding {

  public final RecyclerView bottomAllCardRecyclerView;

  public final LinearLayout bottomNotesContainer;

  public final RecyclerView bottomSpecificCardRecyclerView;

  public final TextView digitalServiceNote;

  /**
   * Filled from the mapped root slot, so this is the outermost view of the layout, not an inner
   * container.
   */
  public final ConstraintLayout rootLayout;

  public final CALMonthPickerView monthsHorizontalView;

  public final FrameLayout monthsHorizontalViewFrame;

  public final LinearLayout noReportErrorView;

  /**
   * Views arrive in field order and are stored exactly as given. Two parameters are RecyclerViews
   * and two are LinearLayouts, so their positions are what keep them apart.
   */
  public FragmentDigitalDetailPagesMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bottomAllCardRecyclerView,
      LinearLayout bottomNotesContainer, RecyclerView bottomSpecificCardRecyclerView,
      TextView digitalServiceNote, ConstraintLayout rootLayout,
      CALMonthPickerView monthsHorizontalView, FrameLayout monthsHorizontalViewFrame,
      LinearLayout noReportErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAllCardRecyclerView = bottomAllCardRecyclerView;
    this.bottomNotesContainer = bottomNotesContainer;
    this.bottomSpecificCardRecyclerView = bottomSpecificCardRecyclerView;
    this.digitalServiceNote = digitalServiceNote;
    this.rootLayout = rootLayout;
    this.monthsHorizontalView = monthsHorizontalView;
    this.monthsHorizontalViewFrame = monthsHorizontalViewFrame;
    this.noReportErrorView = noReportErrorView;
  }
}
