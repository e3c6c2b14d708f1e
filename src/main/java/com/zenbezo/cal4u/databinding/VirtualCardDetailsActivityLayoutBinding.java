/*
 * View binding of the virtual card details layout: its root ConstraintLayout and two child views.
 * Both inflate forms end in bind, which looks up each required view by id and builds the binding
 * only when every one is found. If a view is missing, bind throws with that view's resource name.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zenbezo.cal4u.R;

/**
 * View binding of layout/virtual_card_details_activity_layout: the exit button and the button under its shadow, which its activity uses.
 */
public final class VirtualCardDetailsActivityLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonShadowView;

  @NonNull
  public final ImageView exitButton;

  private VirtualCardDetailsActivityLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View buttonShadowView, @NonNull ImageView exitButton) {
    this.rootView = rootView;
    this.buttonShadowView = buttonShadowView;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualCardDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualCardDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent supplies the layout parameters while attaching is
    // done explicitly below; parent must be non-null whenever attachToParent is set.
    View root = inflater.inflate(R.layout.virtual_card_details_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualCardDetailsActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found,
    // e.g. R.id.exitButton when only buttonShadowView exists.
    missingId: {
      id = R.id.buttonShadowView;
      View buttonShadowView = rootView.findViewById(id);
      if (buttonShadowView == null) {
        break missingId;
      }

      id = R.id.exitButton;
      ImageView exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws.
      return new VirtualCardDetailsActivityLayoutBinding((ConstraintLayout) rootView, buttonShadowView, exitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
