/*
 * Holds the views of a settings layout as final fields set once by the constructor, after
 * ViewDataBinding is initialised with the root and local field count. The views are a
 * CALScrollView root, a LinearLayout container, and biometric and quick-info item views.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.settings.views.CALSettingsBiometricItemView;
import com.zenbezo.cal4u.ui.settings.views.CALSettingsQuickViewItemView;

public abstract class FragmentSettingLayoutBinding extends ViewDataBinding {
  public final CALSettingsBiometricItemView biometricView;

  public final LinearLayout container;

  public final CALSettingsQuickViewItemView quickInfoView;

  /**
   * FragmentSettingLayoutBindingImpl passes slot 0, the layout root, here, so this field is the
   * binding's root view.
   */
  public final CALScrollView rootScrollView;

  public FragmentSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CALSettingsBiometricItemView biometricView, LinearLayout container,
      CALSettingsQuickViewItemView quickInfoView, CALScrollView rootScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricView = biometricView;
    this.container = container;
    this.quickInfoView = quickInfoView;
    this.rootScrollView = rootScrollView;
  }
}
