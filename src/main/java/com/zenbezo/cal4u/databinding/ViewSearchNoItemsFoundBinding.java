/*
 * Holds the no-results view's root, content container, icon, title, body text and links container,
 * and inflates R.layout.view_search_no_items_found into a concrete binding through
 * inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewSearchNoItemsFoundBinding extends ViewDataBinding {
  public final TextView content;

  public final LinearLayout contentContainer;

  public final ImageView icon;

  public final LinearLayout mainLayout;

  public final LinearLayout noResultsLinksContainer;

  public final TextView title;

  /**
   * The LinearLayout parameter named root is stored as mainLayout; _root goes to the parent
   * binding.
   */
  public ViewSearchNoItemsFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, LinearLayout contentContainer, ImageView icon,
      LinearLayout root, LinearLayout noResultsLinksContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentContainer = contentContainer;
    this.icon = icon;
    this.mainLayout = root;
    this.noResultsLinksContainer = noResultsLinksContainer;
    this.title = title;
  }

  /**
   * Passes a null component to the deprecated overload, which does the inflation.
   */
  public static ViewSearchNoItemsFoundBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewSearchNoItemsFoundBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, the parent root only supplies layout parameters and the caller
    // adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_search_no_items_found, root, attachToRoot, component);
  }
}
