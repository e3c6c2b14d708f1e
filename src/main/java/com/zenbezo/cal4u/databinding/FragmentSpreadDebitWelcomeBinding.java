/*
 * Declares final references to a welcome screen layout. It has a ConstraintLayout root, a
 * CALScrollView, an inner ConstraintLayout container, an icon, a title and subtitle, and three
 * bullet rows, each an AppCompatImageView with an AppCompatTextView. A subclass passes these views
 * into the constructor. The static inflate methods create that subclass from
 * fragment_spread_debit_welcome through ViewDataBinding.inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentSpreadDebitWelcomeBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView featureSubTitle;

  public final TextView featureTitle;

  public final ImageView icon;

  public final AppCompatImageView imageViewBullet1;

  public final AppCompatImageView imageViewBullet2;

  public final AppCompatImageView imageViewBullet3;

  public final CALScrollView scrollView;

  /**
   * Each bulletNText field is filled from the constructor parameter textViewBulletN, so the
   * parameter names match the layout ids and the field names do not.
   */
  public final AppCompatTextView bullet1Text;

  public final AppCompatTextView bullet2Text;

  public final AppCompatTextView bullet3Text;

  /**
   * rootLayout comes last in the constructor, after the bullet text views, even though
   * FragmentSpreadDebitWelcomeBindingImpl fills it from the root slot.
   */
  public final ConstraintLayout rootLayout;

  public FragmentSpreadDebitWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView featureSubTitle,
      TextView featureTitle, ImageView icon, AppCompatImageView imageViewBullet1,
      AppCompatImageView imageViewBullet2, AppCompatImageView imageViewBullet3,
      CALScrollView scrollView, AppCompatTextView textViewBullet1,
      AppCompatTextView textViewBullet2, AppCompatTextView textViewBullet3, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.featureSubTitle = featureSubTitle;
    this.featureTitle = featureTitle;
    this.icon = icon;
    this.imageViewBullet1 = imageViewBullet1;
    this.imageViewBullet2 = imageViewBullet2;
    this.imageViewBullet3 = imageViewBullet3;
    this.scrollView = scrollView;
    this.bullet1Text = textViewBullet1;
    this.bullet2Text = textViewBullet2;
    this.bullet3Text = textViewBullet3;
    this.rootLayout = rootLayout;
  }

  public static FragmentSpreadDebitWelcomeBinding inflate(LayoutInflater inflater) {
    // The return value is unused; inflation below runs with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentSpreadDebitWelcomeBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false returns an unattached root that the caller must
    // place in its own hierarchy.
    return ViewDataBinding.<FragmentSpreadDebitWelcomeBinding>inflateInternal(inflater, R.layout.fragment_spread_debit_welcome, null, false, component);
  }
}
