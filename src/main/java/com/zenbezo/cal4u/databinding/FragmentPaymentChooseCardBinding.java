/*
 * Holds final references to the views of fragment_payment_choose_card: a
 * CALPaymentCardsCarouselView, several text views, an image, two guidelines and a CALScrollView.
 * Every static inflate and bind overload reaches ViewDataBinding with that single layout id, and
 * the library then builds the subclass registered for it. Callers obtain the binding once and read
 * its fields. No method here changes which views the fields point to.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.cards_carousel.payment.CALPaymentCardsCarouselView;

public abstract class FragmentPaymentChooseCardBinding extends ViewDataBinding {
  @NonNull
  public final CALPaymentCardsCarouselView cardsCarousel;

  @NonNull
  public final TextView chooseCardFragmentCardNameTv;

  @NonNull
  public final TextView chooseCardFragmentCarouselHeaderTv;

  @NonNull
  public final TextView chooseCardFragmentHeaderTv;

  @NonNull
  public final ImageView chooseCardFragmentImageView;

  @NonNull
  public final TextView chooseCardFragmentNoCardsHeaderTv;

  @NonNull
  public final TextView chooseCardFragmentSubTitleTv;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final CALScrollView mainScrollView;

  /**
   * The subclass supplies the views already cast. Five TextViews and two Guidelines sit in this
   * list, so arguments of the same type swapped by mistake would still compile. The subclass
   * passes 0 for _localFieldCount.
   */
  protected FragmentPaymentChooseCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALPaymentCardsCarouselView cardsCarousel,
      TextView chooseCardFragmentCardNameTv, TextView chooseCardFragmentCarouselHeaderTv,
      TextView chooseCardFragmentHeaderTv, ImageView chooseCardFragmentImageView,
      TextView chooseCardFragmentNoCardsHeaderTv, TextView chooseCardFragmentSubTitleTv,
      Guideline guidelineBottom, Guideline guidelineTop, CALScrollView mainScrollView) {
    // Runs ViewDataBinding's constructor before any final field is written, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsCarousel = cardsCarousel;
    this.chooseCardFragmentCardNameTv = chooseCardFragmentCardNameTv;
    this.chooseCardFragmentCarouselHeaderTv = chooseCardFragmentCarouselHeaderTv;
    this.chooseCardFragmentHeaderTv = chooseCardFragmentHeaderTv;
    this.chooseCardFragmentImageView = chooseCardFragmentImageView;
    this.chooseCardFragmentNoCardsHeaderTv = chooseCardFragmentNoCardsHeaderTv;
    this.chooseCardFragmentSubTitleTv = chooseCardFragmentSubTitleTv;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.mainScrollView = mainScrollView;
  }

  @NonNull
  public static FragmentPaymentChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. When it is false, root only provides
    // layout params.
    return ViewDataBinding.<FragmentPaymentChooseCardBinding>inflateInternal(inflater, R.layout.fragment_payment_choose_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the top element's layout_ attributes are ignored until the view is placed
    // in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which matches the parent-less overload above.
    return ViewDataBinding.<FragmentPaymentChooseCardBinding>inflateInternal(inflater, R.layout.fragment_payment_choose_card, null, false, component);
  }

  @NonNull
  public static FragmentPaymentChooseCardBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentChooseCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class, so the view should be the
    // root of fragment_payment_choose_card.
    return (FragmentPaymentChooseCardBinding)bind(component, view, R.layout.fragment_payment_choose_card);
  }
}
