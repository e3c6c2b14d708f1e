/*
 * Holds typed references to the views of a single-credit-frame screen: a frame info view, a
 * comments container, an operations menu button and a plain View used as that button's shadow.
 * Each field is final and is set once in the constructor, in parameter order, after the
 * ViewDataBinding super call.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoFrameView;

public abstract class FragmentCreditFrameInfoSingleFrameBinding extends ViewDataBinding {
  @NonNull
  public final CALCreditFrameInfoFrameView frameInfoContainer;

  @NonNull
  public final LinearLayout metaDataComments;

  @NonNull
  public final Button operationsMenuButton;

  @NonNull
  public final View operationsMenuButtonShadow;

  /**
   * The shadow parameter is typed as View, so any view type placed in that slot fits.
   */
  public FragmentCreditFrameInfoSingleFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALCreditFrameInfoFrameView frameInfoContainer,
      LinearLayout metaDataComments, Button operationsMenuButton, View operationsMenuButtonShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameInfoContainer = frameInfoContainer;
    this.metaDataComments = metaDataComments;
    this.operationsMenuButton = operationsMenuButton;
    this.operationsMenuButtonShadow = operationsMenuButtonShadow;
  }
}
