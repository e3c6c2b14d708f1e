/*
 * Exposes a CALSearchView and a CALRecyclerView from the fragment_search_main_fragment layout. Its
 * static inflate methods build the concrete binding through ViewDataBinding.inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALRecyclerView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALSearchView;

public abstract class FragmentSearchMainFragmentBinding extends ViewDataBinding {
  public final CALSearchView searchView;

  public final CALRecyclerView searchResultsRecycler;

  public FragmentSearchMainFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALSearchView searchView, CALRecyclerView searchResultsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.searchResultsRecycler = searchResultsRecycler;
  }

  public static FragmentSearchMainFragmentBinding inflate(LayoutInflater inflater) {
    // The default component is fetched but its value is dropped; inflation receives the null
    // component passed on the next line.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentSearchMainFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToParent is false, so the returned binding's root is detached
    // and the caller must add it to a container.
    return ViewDataBinding.<FragmentSearchMainFragmentBinding>inflateInternal(inflater, R.layout.fragment_search_main_fragment, null, false, component);
  }
}
