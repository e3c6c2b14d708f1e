/*
 * Exposes both columns of a two-club comparison row. Each side has a card image, club name, order
 * button and remark text, and a separate mainLayout field is exposed as well. Instances come from
 * DataBindingUtil, by inflating the layout or by binding a root view already inflated from it. The
 * concrete subclass finds the nine views and passes them, in the constructor's parameter order, to
 * be stored in final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_club_page_comparison_recycler_remark, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemClubPageComparisonRecyclerRemarkBinding extends ViewDataBinding {
  /**
   * Capitalised because the view id is capitalised; the field name matches the id.
   */
  public final android.widget.TextView RightRemark;
  public final android.widget.ImageView leftClubCardImage;
  public final android.widget.TextView leftClubName;
  /**
   * Typed as ShadowWithRadiusLayout, the same class as rightClubOrderButton.
   */
  public final com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout leftClubOrderButton;
  public final android.widget.TextView leftRemark;
  /**
   * A LinearLayout inside the row, kept apart from the binding's root view.
   */
  public final android.widget.LinearLayout mainLayout;
  public final android.widget.ImageView rightClubCardImage;
  public final android.widget.TextView rightClubName;
  public final com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout rightClubOrderButton;

  /**
   * Parameter order is RightRemark first and then the left and right fields. The subclass must
   * pass views in exactly this order, whatever slot each one occupies in its own id table.
   */
  protected ItemClubPageComparisonRecyclerRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView RightRemark,
      android.widget.ImageView leftClubCardImage,
      android.widget.TextView leftClubName,
      com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout leftClubOrderButton,
      android.widget.TextView leftRemark,
      android.widget.LinearLayout mainLayout,
      android.widget.ImageView rightClubCardImage,
      android.widget.TextView rightClubName,
      com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout rightClubOrderButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RightRemark = RightRemark;
    this.leftClubCardImage = leftClubCardImage;
    this.leftClubName = leftClubName;
    this.leftClubOrderButton = leftClubOrderButton;
    this.leftRemark = leftRemark;
    this.mainLayout = mainLayout;
    this.rightClubCardImage = rightClubCardImage;
    this.rightClubName = rightClubName;
    this.rightClubOrderButton = rightClubOrderButton;
  }

  /**
   * Inflates the comparison row. With attachToRoot false, root only supplies layout parameters.
   */
  public static ItemClubPageComparisonRecyclerRemarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_club_page_comparison_recycler_remark, root, attachToRoot);
  }

  /**
   * Inflates the row with no parent, giving a detached root.
   */
  public static ItemClubPageComparisonRecyclerRemarkBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_club_page_comparison_recycler_remark, null, false);
  }

  /**
   * The view passed in is expected to be the root of the comparison row layout.
   */
  public static ItemClubPageComparisonRecyclerRemarkBinding bind(View view) {
    return (ItemClubPageComparisonRecyclerRemarkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_club_page_comparison_recycler_remark);
  }
}
