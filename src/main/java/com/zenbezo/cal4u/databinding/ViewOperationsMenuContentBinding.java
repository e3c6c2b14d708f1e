/*
 * Holds the root LinearLayout, title view and recycler of the operations menu content layout, and
 * inflates that layout into a binding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew;

public abstract class ViewOperationsMenuContentBinding extends ViewDataBinding {
  /**
   * The root view of the layout, which the Impl fills from slot 0.
   */
  public final LinearLayout rootLayout;

  public final RecyclerView recycler;

  public final CALWizardTitleViewNew titleView;

  public ViewOperationsMenuContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, RecyclerView recycler,
      CALWizardTitleViewNew titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recycler = recycler;
    this.titleView = titleView;
  }

  public static ViewOperationsMenuContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The lookup's result is ignored, and the overload below then gets null for the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewOperationsMenuContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates view_operations_menu_content. When attachToRoot is false, root still supplies
    // layout parameters but the tree is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_operations_menu_content, root, attachToRoot, component);
  }
}
