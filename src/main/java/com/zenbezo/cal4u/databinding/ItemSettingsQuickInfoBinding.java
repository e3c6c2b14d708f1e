/*
 * Binding for the quick info settings row. The row has a title, a description, a toggle switch, a
 * more-details button made of a text, an icon and a layout, and a more-details section with a
 * header and a container. The inflate methods load item_settings_quick_info through
 * ViewDataBinding.inflateInternal. The constructor stores the ten views handed over by the
 * concrete subclass, in the order of its parameters.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemSettingsQuickInfoBinding extends ViewDataBinding {
  public final TextView itemQuickInfoSettingDesc;

  /**
   * The more-details button is split into a text, an icon and their enclosing layout, each kept as
   * a separate reference.
   */
  public final TextView itemQuickInfoSettingMoreDetailsButton;

  public final ImageView itemQuickInfoSettingMoreDetailsButtonIcon;

  public final LinearLayout itemQuickInfoSettingMoreDetailsButtonLayout;

  public final TextView itemQuickInfoSettingTitle;

  public final LinearLayout rootLayout;

  /**
   * The container sits inside the more-details layout, and the header sits alongside it.
   */
  public final LinearLayout quickInfoMoreDetailsContainer;

  public final TextView quickInfoMoreDetailsHeader;

  public final LinearLayout quickInfoMoreDetailsLayout;

  /**
   * AppCompat switch that toggles the quick info setting.
   */
  public final SwitchCompat switchQuickInfoToggle;

  /**
   * The parameter order here is the order the concrete binding must pass its cast slots in.
   */
  public ItemSettingsQuickInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemQuickInfoSettingDesc,
      TextView itemQuickInfoSettingMoreDetailsButton,
      ImageView itemQuickInfoSettingMoreDetailsButtonIcon,
      LinearLayout itemQuickInfoSettingMoreDetailsButtonLayout,
      TextView itemQuickInfoSettingTitle, LinearLayout rootLayout,
      LinearLayout quickInfoMoreDetailsContainer, TextView quickInfoMoreDetailsHeader,
      LinearLayout quickInfoMoreDetailsLayout, SwitchCompat switchQuickInfoToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemQuickInfoSettingDesc = itemQuickInfoSettingDesc;
    this.itemQuickInfoSettingMoreDetailsButton = itemQuickInfoSettingMoreDetailsButton;
    this.itemQuickInfoSettingMoreDetailsButtonIcon = itemQuickInfoSettingMoreDetailsButtonIcon;
    this.itemQuickInfoSettingMoreDetailsButtonLayout = itemQuickInfoSettingMoreDetailsButtonLayout;
    this.itemQuickInfoSettingTitle = itemQuickInfoSettingTitle;
    this.rootLayout = rootLayout;
    this.quickInfoMoreDetailsContainer = quickInfoMoreDetailsContainer;
    this.quickInfoMoreDetailsHeader = quickInfoMoreDetailsHeader;
    this.quickInfoMoreDetailsLayout = quickInfoMoreDetailsLayout;
    this.switchQuickInfoToggle = switchQuickInfoToggle;
  }

  /**
   * Forwards to the deprecated overload with a null component. With attachToRoot true,
   * LayoutInflater adds the row to root.
   */
  public static ItemSettingsQuickInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Deprecated form. The component argument reaches inflateInternal unchanged.
   */
  @Deprecated
  public static ItemSettingsQuickInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id decides which concrete binding inflateInternal creates and returns.
    return ViewDataBinding.<ItemSettingsQuickInfoBinding>inflateInternal(inflater, R.layout.item_settings_quick_info, root, attachToRoot, component);
  }
}
