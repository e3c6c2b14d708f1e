/*
 * Holds typed references to eight views of the more-details layout that
 * FrameCombinedLoanDetailsLayoutBinding includes twice: a root ConstraintLayout, a link row with
 * an expand-collapse arrow, comment containers, and a metadata section with its title. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores each view. FrameMoreDetailsLayoutBindingImpl supplies the views from its mapped array.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameMoreDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLoanDetailsMoreDetailsRootLayout;

  @NonNull
  public final LinearLayout metaDataCommentsContainer;

  /**
   * Holds the view passed as moreDetailsMetaDataCommentsContainer1, which the Impl class takes
   * from slot 5, mapped from R.id.moreDetails_metaDataCommentsContainer1.
   */
  @NonNull
  public final LinearLayout circle1;

  @NonNull
  public final LinearLayout metaDataLayout;

  @NonNull
  public final LinearLayout personalCommentsContainer;

  @NonNull
  public final ImageView expandCollapseArrow;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final TextView metaDataTitle;

  /**
   * Five of the seven view parameters after the root are LinearLayouts, so a reordering that the
   * Impl class's casts do not follow still compiles but swaps containers.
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
    this.metaDataCommentsContainer = moreDetailsMetaDataCommentsContainer;
    this.circle1 = moreDetailsMetaDataCommentsContainer1;
    this.metaDataLayout = moreDetailsMetaDataLayout;
    this.personalCommentsContainer = moreDetailsPersonalCommentsContainer;
    this.expandCollapseArrow = moreDtlsExpandCollapseArrow;
    this.linkLayout = moreDtlsLinkLayout;
    this.metaDataTitle = moreDtlsMetaDataTitle;
  }
}
