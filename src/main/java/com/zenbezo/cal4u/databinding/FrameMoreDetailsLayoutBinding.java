package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the more-details layout. The combined loan frame includes it twice, once per loan,
 * and each include gets its own instance.
 */
public abstract class FrameMoreDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLoanDetailsMoreDetailsRootLayout;

  @NonNull
  public final LinearLayout moreDetailsMetaDataCommentsContainer;

  @NonNull
  public final LinearLayout moreDetailsMetaDataCommentsContainer1;

  @NonNull
  public final LinearLayout moreDetailsMetaDataLayout;

  @NonNull
  public final LinearLayout moreDetailsPersonalCommentsContainer;

  @NonNull
  public final ImageView moreDtlsExpandCollapseArrow;

  @NonNull
  public final LinearLayout moreDtlsLinkLayout;

  @NonNull
  public final TextView moreDtlsMetaDataTitle;

  /**
   * Parameters follow alphabetical field order. Five of them are LinearLayouts, so swapping two of
   * them still compiles and binds the wrong container.
   */
  public FrameMoreDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout frameLoanDetailsMoreDetailsRootLayout,
      LinearLayout moreDetailsMetaDataCommentsContainer,
      LinearLayout moreDetailsMetaDataCommentsContainer1,
      LinearLayout moreDetailsMetaDataLayout, LinearLayout moreDetailsPersonalCommentsContainer,
      ImageView moreDtlsExpandCollapseArrow, LinearLayout moreDtlsLinkLayout,
      TextView moreDtlsMetaDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLoanDetailsMoreDetailsRootLayout = frameLoanDetailsMoreDetailsRootLayout;
    this.moreDetailsMetaDataCommentsContainer = moreDetailsMetaDataCommentsContainer;
    this.moreDetailsMetaDataCommentsContainer1 = moreDetailsMetaDataCommentsContainer1;
    this.moreDetailsMetaDataLayout = moreDetailsMetaDataLayout;
    this.moreDetailsPersonalCommentsContainer = moreDetailsPersonalCommentsContainer;
    this.moreDtlsExpandCollapseArrow = moreDtlsExpandCollapseArrow;
    this.moreDtlsLinkLayout = moreDtlsLinkLayout;
    this.moreDtlsMetaDataTitle = moreDtlsMetaDataTitle;
  }
}
