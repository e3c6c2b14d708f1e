/*
 * Abstract binding for the note-link item layout: it keeps final references to a text view, a
 * constraint guideline and an icon image, and offers static factories that inflate
 * R.layout.item_digital_detail_pages_note_link_layout. Both factories end in
 * ViewDataBinding.inflateInternal, which builds the view tree and returns the binding for it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemDigitalDetailPagesNoteLinkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconImage;

  /**
   * Stores the views that a subclass has already located. The order is comment text, guideline,
   * icon, so a caller must pass them in exactly that order.
   */
  public ItemDigitalDetailPagesNoteLinkLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView comment, Guideline guideline, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentText = comment;
    this.guideline = guideline;
    this.iconImage = icon;
  }

  @NonNull
  public static ItemDigitalDetailPagesNoteLinkLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is fetched but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemDigitalDetailPagesNoteLinkLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component argument goes straight to inflateInternal, and the layout id picks which
    // layout is inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_digital_detail_pages_note_link_layout, root, attachToRoot, component);
  }
}
