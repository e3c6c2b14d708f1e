/*
 * Gives typed access to four views of layout item_club_page_join_benefits: a LinearLayout
 * container, an image, a RecyclerView and a title. ItemClubPageJoinBenefitsBindingImpl sets the
 * final fields once through the protected constructor. Callers obtain instances from inflate,
 * which creates new views, or from bind, which wraps views already inflated.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_club_page_join_benefits, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemClubPageJoinBenefitsBinding extends ViewDataBinding {
  public final android.widget.LinearLayout benefitsContainer;
  public final android.widget.ImageView image;
  /**
   * Only the view reference is held here. This binding sets no adapter or layout manager on it.
   */
  public final androidx.recyclerview.widget.RecyclerView joinBenefitsRecycler;
  public final android.widget.TextView title;

  protected ItemClubPageJoinBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout benefitsContainer,
      android.widget.ImageView image,
      androidx.recyclerview.widget.RecyclerView joinBenefitsRecycler,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsContainer = benefitsContainer;
    this.image = image;
    this.joinBenefitsRecycler = joinBenefitsRecycler;
    this.title = title;
  }

  public static ItemClubPageJoinBenefitsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_club_page_join_benefits, root, attachToRoot);
  }

  /**
   * Works like the three-argument form with a null parent and attachToRoot false, so the views are
   * returned unattached.
   */
  public static ItemClubPageJoinBenefitsBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_club_page_join_benefits, null, false);
  }

  /**
   * Looks up or creates the binding for a view of this layout with the default component, then
   * casts it to this type.
   */
  public static ItemClubPageJoinBenefitsBinding bind(View view) {
    return (ItemClubPageJoinBenefitsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_club_page_join_benefits);
  }
}
