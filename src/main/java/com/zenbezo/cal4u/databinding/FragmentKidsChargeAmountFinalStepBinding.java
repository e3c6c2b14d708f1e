/*
 * Holds typed references to the views of the kids charge-amount final step. These are two amount
 * rows built on CALCustomAmountTextView, date and time titles, a share button with its text, a
 * Lottie success animation and the binding of an included share layout. Everything is set once in
 * the constructor and stays final. The subclass supplies each argument from its mapped slots, and
 * conclusionShareBinding is a whole nested binding rather than a view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentKidsChargeAmountFinalStepBinding extends ViewDataBinding {


    
    public FragmentKidsChargeAmountFinalStepBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat shareButton
        , android.widget.TextView shareText
        , androidx.appcompat.widget.LinearLayoutCompat amountBottomContainer
        , android.widget.TextView amountBottomTitle
        , com.zenbezo.cal4u.utils.CALCustomAmountTextView amountBottomText
        , androidx.constraintlayout.widget.ConstraintLayout amountContainer
        , android.widget.TextView amountTitle
        , com.zenbezo.cal4u.utils.CALCustomAmountTextView amountText
        , android.widget.TextView dateTitleText
        , com.zenbezo.cal4u.databinding.ViewKidsChargeAmountConclusionShareBinding conclusionShareBinding
        , android.widget.TextView timeTitleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View separator
        , com.airbnb.lottie.LottieAnimationView successAnimation
    ) {
        // Each argument is stored in the field of the same name. localFieldCount goes straight to
        // ViewDataBinding, and the subclass passes 1.
        super(bindingComponent, root, localFieldCount);
            this.shareButton = shareButton;
            this.shareText = shareText;
            this.amountBottomContainer = amountBottomContainer;
            this.amountBottomTitle = amountBottomTitle;
            this.amountBottomText = amountBottomText;
            this.amountContainer = amountContainer;
            this.amountTitle = amountTitle;
            this.amountText = amountText;
            this.dateTitleText = dateTitleText;
            this.conclusionShareBinding = conclusionShareBinding;
            this.timeTitleText = timeTitleText;
            this.rootLayout = rootLayout;
            this.separator = separator;
            this.successAnimation = successAnimation;
    }
    

  public final androidx.appcompat.widget.LinearLayoutCompat shareButton;
  public final android.widget.TextView shareText;
  public final androidx.appcompat.widget.LinearLayoutCompat amountBottomContainer;
  public final android.widget.TextView amountBottomTitle;
  /**
   * amountBottomText and amountText share the CALCustomAmountTextView type, so the subclass's
   * casts need views of that class in slots 7 and 4.
   */
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView amountBottomText;
  public final androidx.constraintlayout.widget.ConstraintLayout amountContainer;
  public final android.widget.TextView amountTitle;
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView amountText;
  public final android.widget.TextView dateTitleText;
  /**
   * This field is a binding, not a view, so callers reach the included layout's own views through
   * it. The subclass also invalidates, checks and executes it along with this binding.
   */
  public final com.zenbezo.cal4u.databinding.ViewKidsChargeAmountConclusionShareBinding conclusionShareBinding;
  public final android.widget.TextView timeTitleText;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.view.View separator;
  public final com.airbnb.lottie.LottieAnimationView successAnimation;
}
