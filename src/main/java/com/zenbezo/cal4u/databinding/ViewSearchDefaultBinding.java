/*
 * Exposes two titled sections of a search default screen, each made of a title, two separator
 * views and a flexbox container, and inflates R.layout.view_search_default into a concrete
 * binding. The three-argument inflate delegates to the four-argument one with a null component,
 * and that overload hands the layout id to ViewDataBinding.inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zenbezo.cal4u.R;

public abstract class ViewSearchDefaultBinding extends ViewDataBinding {
  public final FlexboxLayout firstSectionContainer;

  public final View firstSectionSeparator1;

  public final View firstSectionSeparator2;

  public final TextView firstSectionTitle;

  public final FlexboxLayout secondSectionContainer;

  public final View secondSectionSeparator1;

  public final View secondSectionSeparator2;

  public final TextView secondSectionTitle;

  /**
   * The eight views arrive already located; the constructor only stores them, first section then
   * second.
   */
  public ViewSearchDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout firstSectionContainer, View firstSectionSeparator1,
      View firstSectionSeparator2, TextView firstSectionTitle, FlexboxLayout secondSectionContainer,
      View secondSectionSeparator1, View secondSectionSeparator2, TextView secondSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSectionContainer = firstSectionContainer;
    this.firstSectionSeparator1 = firstSectionSeparator1;
    this.firstSectionSeparator2 = firstSectionSeparator2;
    this.firstSectionTitle = firstSectionTitle;
    this.secondSectionContainer = secondSectionContainer;
    this.secondSectionSeparator1 = secondSectionSeparator1;
    this.secondSectionSeparator2 = secondSectionSeparator2;
    this.secondSectionTitle = secondSectionTitle;
  }

  /**
   * This is the form callers use; it passes a null component, so the binding is created without a
   * custom binding component.
   */
  public static ViewSearchDefaultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewSearchDefaultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_search_default, root, attachToRoot, component);
  }
}
