/*
 * Binding for the biometric settings row: a title, a description and a fingerprint switch inside a
 * LinearLayout. The inflate methods load item_settings_biometric through
 * ViewDataBinding.inflateInternal. The constructor stores the four views supplied by the concrete
 * subclass.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemSettingsBiometricBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView itemFingerprintSettingDesc;

  public final TextView itemFingerprintSettingTitle;

  /**
   * SwitchCompat from AppCompat, so listeners and checked state use that widget's API.
   */
  public final SwitchCompat switchFingerprint;

  public ItemSettingsBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView itemFingerprintSettingDesc,
      TextView itemFingerprintSettingTitle, SwitchCompat switchFingerprint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemFingerprintSettingDesc = itemFingerprintSettingDesc;
    this.itemFingerprintSettingTitle = itemFingerprintSettingTitle;
    this.switchFingerprint = switchFingerprint;
  }

  /**
   * Forwards to the deprecated overload with a null component. attachToRoot decides whether
   * LayoutInflater adds the row to root.
   */
  public static ItemSettingsBiometricBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Deprecated form. It passes the given component through to inflateInternal.
   */
  @Deprecated
  public static ItemSettingsBiometricBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // item_settings_biometric selects the concrete binding that inflateInternal returns.
    return ViewDataBinding.<ItemSettingsBiometricBinding>inflateInternal(inflater, R.layout.item_settings_biometric, root, attachToRoot, component);
  }
}
