/*
 * Declares the typed view fields of the view_club_page_banner layout (two images, a layout and two
 * texts) and the static ways to obtain a binding for it. The two inflate paths end in
 * ViewDataBinding.inflateInternal, and the two bind paths in the static ViewDataBinding.bind,
 * always with this layout id. Each result is cast to this type, and DataBindingUtil's default
 * component is used when no component is given. ViewClubPageBannerBindingImpl in this package
 * extends it and fills the fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewClubPageBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerBackground;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ImageView clubImage;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final TextView clubText;

  /**
   * The fields are assigned once here and are final afterwards. ViewClubPageBannerBindingImpl
   * passes 0 for _localFieldCount.
   */
  protected ViewClubPageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerBackground, LinearLayout bannerLayout, ImageView clubImage, TextView clubName,
      TextView clubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBackground = bannerBackground;
    this.bannerLayout = bannerLayout;
    this.clubImage = clubImage;
    this.clubName = clubName;
    this.clubText = clubText;
  }

  @NonNull
  public static ViewClubPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; otherwise identical to the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClubPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent, so parent must then be
    // non-null.
    return ViewDataBinding.<ViewClubPageBannerBinding>inflateInternal(inflater, R.layout.view_club_page_banner, parent, attachToParent, component);
  }

  @NonNull
  public static ViewClubPageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClubPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewClubPageBannerBinding>inflateInternal(inflater, R.layout.view_club_page_banner, null, false, component);
  }

  public static ViewClubPageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClubPageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding for this view and layout id, and the
    // result is cast to this type.
    return (ViewClubPageBannerBinding)bind(component, view, R.layout.view_club_page_banner);
  }
}
