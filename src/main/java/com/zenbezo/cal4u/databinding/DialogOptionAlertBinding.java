/*
 * Wraps the dialog_option_alert layout, a LinearLayout holding a title and body text, two text
 * views for buttons, and a RadioGroup with two radio buttons. Inflation creates the tree and hands
 * it to bind, which looks up each of the seven children by id and builds the holder only if all
 * are present. Callers then use the public fields to set text, read the checked radio button, or
 * attach click handling, with getRoot giving the container for the dialog.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenbezo.cal4u.R;

public final class DialogOptionAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton enableMobilePin;

  @NonNull
  public final RadioButton enableSdu;

  @NonNull
  public final RadioGroup fingerPrintRadioGroup;

  @NonNull
  public final TextView tvButton1DialogCard;

  @NonNull
  public final TextView tvButton2DialogCard;

  @NonNull
  public final TextView tvTextCustomCardDialog;

  @NonNull
  public final TextView tvTitleCustomCardDialog;

  /**
   * Private so every instance comes from bind, where all seven views were already found non-null.
   */
  private DialogOptionAlertBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton enableMobilePin, @NonNull RadioButton enableSdu,
      @NonNull RadioGroup fingerPrintRadioGroup, @NonNull TextView tvButton1DialogCard,
      @NonNull TextView tvButton2DialogCard, @NonNull TextView tvTextCustomCardDialog,
      @NonNull TextView tvTitleCustomCardDialog) {
    this.rootView = rootView;
    this.enableMobilePin = enableMobilePin;
    this.enableSdu = enableSdu;
    this.fingerPrintRadioGroup = fingerPrintRadioGroup;
    this.tvButton1DialogCard = tvButton1DialogCard;
    this.tvButton2DialogCard = tvButton2DialogCard;
    this.tvTextCustomCardDialog = tvTextCustomCardDialog;
    this.tvTitleCustomCardDialog = tvTitleCustomCardDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached with its root layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attaches by hand, so root is the dialog's own layout rather than
    // the parent; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_option_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one error path while id keeps the missing id.
    // Lookups run in field order, so only the first absent view is reported: if both radio buttons
    // exist but finger_print_radio_group does not, id is R.id.finger_print_radio_group when the
    // block exits.
    missingId: {
      id = R.id.enable_mobile_pin;
      // The generic findViewById assigns straight to RadioButton, so a view with this id of
      // another type throws ClassCastException instead of reaching the missing-view path.
      RadioButton enableMobilePin = rootView.findViewById(id);
      if (enableMobilePin == null) {
        break missingId;
      }

      id = R.id.enable_sdu;
      RadioButton enableSdu = rootView.findViewById(id);
      if (enableSdu == null) {
        break missingId;
      }

      id = R.id.finger_print_radio_group;
      RadioGroup fingerPrintRadioGroup = rootView.findViewById(id);
      if (fingerPrintRadioGroup == null) {
        break missingId;
      }

      id = R.id.tv_button_1_dialog_card;
      TextView tvButton1DialogCard = rootView.findViewById(id);
      if (tvButton1DialogCard == null) {
        break missingId;
      }

      id = R.id.tv_button_2_dialog_card;
      TextView tvButton2DialogCard = rootView.findViewById(id);
      if (tvButton2DialogCard == null) {
        break missingId;
      }

      id = R.id.tv_text_custom_card_dialog;
      TextView tvTextCustomCardDialog = rootView.findViewById(id);
      if (tvTextCustomCardDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_custom_card_dialog;
      TextView tvTitleCustomCardDialog = rootView.findViewById(id);
      if (tvTitleCustomCardDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogOptionAlertBinding((LinearLayout) rootView, enableMobilePin, enableSdu,
          fingerPrintRadioGroup, tvButton1DialogCard, tvButton2DialogCard, tvTextCustomCardDialog,
          tvTitleCustomCardDialog);
    }
    // Looks up the resource name of the missing id so the message names the view rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
