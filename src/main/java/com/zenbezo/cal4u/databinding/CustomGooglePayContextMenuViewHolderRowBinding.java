/*
 * Wraps the custom_google_pay_context_menu_view_holder_row layout, a LinearLayout holding an image
 * view and a text view, so callers reach both children through fields instead of repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind, which finds each child by id
 * and constructs the holder. getRoot returns the top view for attaching elsewhere.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenbezo.cal4u.R;

public final class CustomGooglePayContextMenuViewHolderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView text;

  private CustomGooglePayContextMenuViewHolderRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGooglePayContextMenuViewHolderRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached and the XML root's layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGooglePayContextMenuViewHolderRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so root is the inflated
    // layout itself rather than the parent LayoutInflater would return when attaching;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.custom_google_pay_context_menu_view_holder_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGooglePayContextMenuViewHolderRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one shared error path while id still holds
    // the id that was not found; if imageView is found but text is not, id is R.id.text on leaving
    // the block.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CustomGooglePayContextMenuViewHolderRowBinding((LinearLayout) rootView, imageView,
          text);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
