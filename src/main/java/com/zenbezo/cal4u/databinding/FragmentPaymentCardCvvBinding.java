/*
 * Gives typed, final references to the views of the fragment_payment_card_cvv layout, along with
 * the static ways to obtain them. Each inflate and bind overload ends in a ViewDataBinding call
 * that carries the same layout id. The data binding library uses that id to choose the concrete
 * subclass to build, so callers receive a subclass instance and never this abstract type. A caller
 * inflates or binds once and then reads the fields directly; nothing here reassigns them
 * afterwards.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;

public abstract class FragmentPaymentCardCvvBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView addCardWaitingAnimationCache;

  @NonNull
  public final CALEditText cardCvv;

  @NonNull
  public final ImageView cardView;

  @NonNull
  public final ConstraintLayout frameLayout4;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final CALScrollView scrollView;

  @NonNull
  public final TextView setCvvScreenCardNum;

  @NonNull
  public final TextView setCvvScreenDescription;

  @NonNull
  public final TextView setCvvScreenDescriptionTitle;

  @NonNull
  public final TextView setCvvScreenMainTitle;

  /**
   * Only a subclass calls this, after it has already found every view. _localFieldCount is the
   * number of observable fields the base class must watch for this layout.
   */
  protected FragmentPaymentCardCvvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView addCardWaitingAnimationCache,
      CALEditText cardCvv, ImageView cardView, ConstraintLayout frameLayout4,
      Guideline guidelineCenter, Guideline guidelineTop, CALScrollView scrollView,
      TextView setCvvScreenCardNum, TextView setCvvScreenDescription,
      TextView setCvvScreenDescriptionTitle, TextView setCvvScreenMainTitle) {
    // Java requires the superclass constructor to run first, so the root view, component and field
    // count reach ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardWaitingAnimationCache = addCardWaitingAnimationCache;
    this.cardCvv = cardCvv;
    this.cardView = cardView;
    this.frameLayout4 = frameLayout4;
    this.guidelineCenter = guidelineCenter;
    this.guidelineTop = guidelineTop;
    this.scrollView = scrollView;
    this.setCvvScreenCardNum = setCvvScreenCardNum;
    this.setCvvScreenDescription = setCvvScreenDescription;
    this.setCvvScreenDescriptionTitle = setCvvScreenDescriptionTitle;
    this.setCvvScreenMainTitle = setCvvScreenMainTitle;
  }

  @NonNull
  public static FragmentPaymentCardCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCardCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, a non-null root is still
    // used to build the layout params of the inflated top view.
    return ViewDataBinding.<FragmentPaymentCardCvvBinding>inflateInternal(inflater, R.layout.fragment_payment_card_cvv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentCardCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes of the top element are not turned into
    // layout params until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCardCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentCardCvvBinding>inflateInternal(inflater, R.layout.fragment_payment_card_cvv, null, false, component);
  }

  @NonNull
  public static FragmentPaymentCardCvvBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCardCvvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_payment_card_cvv, because the layout id, not
    // the view, chooses which binding class is created.
    return (FragmentPaymentCardCvvBinding)bind(component, view, R.layout.fragment_payment_card_cvv);
  }
}
