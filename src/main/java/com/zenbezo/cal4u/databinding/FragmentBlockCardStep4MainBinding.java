/*
 * Holds the views of a screen with a title layout, two explanation texts, a
 * CALSelectionCircleGridView, a date text inside its own LinearLayout field, a separator, mainView
 * and the ConstraintLayout root. Each view is stored once by the constructor in a public final
 * field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView;

public abstract class FragmentBlockCardStep4MainBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockCardDateText;

  @NonNull
  public final LinearLayout blockCardDateTextLayout;

  @NonNull
  public final TextView blockCardExplanationTextBottom;

  @NonNull
  public final TextView blockCardExplanationTextTop;

  @NonNull
  public final CALSelectionCircleGridView datesGridView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Takes views in this order: date text, its layout, the two explanation texts, the grid, the
   * root, the main view, the separator and the title layout. Each is stored unchanged, so any swap
   * of two same-typed arguments still compiles but exchanges the views.
   */
  public FragmentBlockCardStep4MainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView blockCardDateText, LinearLayout blockCardDateTextLayout,
      TextView blockCardExplanationTextBottom, TextView blockCardExplanationTextTop,
      CALSelectionCircleGridView datesGridView, ConstraintLayout rootLayout, LinearLayout mainView,
      View separator, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCardDateText = blockCardDateText;
    this.blockCardDateTextLayout = blockCardDateTextLayout;
    this.blockCardExplanationTextBottom = blockCardExplanationTextBottom;
    this.blockCardExplanationTextTop = blockCardExplanationTextTop;
    this.datesGridView = datesGridView;
    this.rootLayout = rootLayout;
    this.mainView = mainView;
    this.separator = separator;
    this.titleLayout = titleLayout;
  }
}
