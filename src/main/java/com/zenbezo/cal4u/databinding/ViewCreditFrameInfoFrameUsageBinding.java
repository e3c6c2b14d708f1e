/*
 * Holds final references to the views of a frame-usage layout, including a usage bar, two amount
 * text views, each with a validation icon, left and right containers, note containers and an alert
 * container. A concrete subclass resolves the views and passes them to the constructor. The
 * constructor stores each one after ViewDataBinding's setup, and none is reassigned later. The
 * layout root has no field here, so the subclass keeps its own reference to it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoUsageBar;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ViewCreditFrameInfoFrameUsageBinding extends ViewDataBinding {
  /**
   * Filled from the constructor parameter alertBarIcon, which the subclass takes from the view
   * with id alertBarIcon.
   */
  @NonNull
  public final ImageView usageIndicator;

  /**
   * Holds the view with id amount_text_fictive; validationIconFictive is the icon beside it in the
   * same slot group.
   */
  @NonNull
  public final CALCustomAmountTextView amountTextFictive;

  @NonNull
  public final CALCustomAmountTextView amountTextUsed;

  @NonNull
  public final LinearLayout exceptionalBottomNoteContainer;

  @NonNull
  public final TextView exceptionalCardFrameNote;

  @NonNull
  public final LinearLayout fictiveAlertContainer;

  @NonNull
  public final TextView fictiveLabel;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * Holds the view with id usage_bar, cast to the custom usage bar type.
   */
  @NonNull
  public final CALCreditFrameInfoUsageBar usageBar;

  @NonNull
  public final LinearLayout usageBarNotesContainer;

  /**
   * A child ConstraintLayout (id usageContainer, slot 1), not the layout root.
   */
  @NonNull
  public final ConstraintLayout usageContainer;

  @NonNull
  public final ImageView validationIconFictive;

  @NonNull
  public final ImageView validationIconUsed;

  /**
   * Parameter order is what binds each view, and five LinearLayout and three ImageView parameters
   * share types, so a swap compiles silently.
   */
  public ViewCreditFrameInfoFrameUsageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alertBarIcon, CALCustomAmountTextView amountTextFictive,
      CALCustomAmountTextView amountTextUsed,
      LinearLayout exceptionalBottomNoteContainer, TextView exceptionalCardFrameNote,
      LinearLayout fictiveAlertContainer, TextView fictiveLabel, LinearLayout leftContainer,
      LinearLayout rightContainer, CALCreditFrameInfoUsageBar usageBar,
      LinearLayout usageBarNotesContainer, ConstraintLayout usageContainer,
      ImageView validationIconFictive, ImageView validationIconUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field name and the parameter name differ, so a search for either name alone misses this
    // assignment.
    this.usageIndicator = alertBarIcon;
    this.amountTextFictive = amountTextFictive;
    this.amountTextUsed = amountTextUsed;
    this.exceptionalBottomNoteContainer = exceptionalBottomNoteContainer;
    this.exceptionalCardFrameNote = exceptionalCardFrameNote;
    this.fictiveAlertContainer = fictiveAlertContainer;
    this.fictiveLabel = fictiveLabel;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.usageBar = usageBar;
    this.usageBarNotesContainer = usageBarNotesContainer;
    this.usageContainer = usageContainer;
    this.validationIconFictive = validationIconFictive;
    this.validationIconUsed = validationIconUsed;
  }
}
