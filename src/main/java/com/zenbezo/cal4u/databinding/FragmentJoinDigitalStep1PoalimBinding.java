/*
 * Holds typed references to six views of the step-one Poalim join layout. Each is set once in the
 * constructor and is final afterwards, and the subclass supplies them from its mapped slots.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentJoinDigitalStep1PoalimBinding extends ViewDataBinding {


    
    public FragmentJoinDigitalStep1PoalimBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout commentsContainer
        , android.widget.TextView emailOrPhoneText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout titleLayout
        , android.widget.TextView titlePart1Text
        , android.widget.TextView titlePart2Text
    ) {
        // localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0. Each view
        // argument is stored as given in the field of the same name.
        super(bindingComponent, root, localFieldCount);
            this.commentsContainer = commentsContainer;
            this.emailOrPhoneText = emailOrPhoneText;
            this.rootLayout = rootLayout;
            this.titleLayout = titleLayout;
            this.titlePart1Text = titlePart1Text;
            this.titlePart2Text = titlePart2Text;
    }
    

  public final android.widget.LinearLayout commentsContainer;
  public final android.widget.TextView emailOrPhoneText;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.LinearLayout titleLayout;
  public final android.widget.TextView titlePart1Text;
  public final android.widget.TextView titlePart2Text;
}
