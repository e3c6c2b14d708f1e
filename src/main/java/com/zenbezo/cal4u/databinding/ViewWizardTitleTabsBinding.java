/*
 * Abstract binding that exposes the TabLayout of the wizard title tabs layout through a public
 * final field, set once in the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewWizardTitleTabsBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public ViewWizardTitleTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }
}
