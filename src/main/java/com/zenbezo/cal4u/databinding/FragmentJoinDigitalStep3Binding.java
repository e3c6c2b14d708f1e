package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the step-three views: an issuer group, a bank group, two bottom layouts, three separators,
 * the last-step view and the card list.
 */
public abstract class FragmentJoinDigitalStep3Binding extends ViewDataBinding {


    
    /**
     * Argument order does not follow slot order. The implementing constructor casts slot 12 first
     * (bankMailText) and slot 0 fourth from last (scrollView). If a parameter is moved here, those
     * casts must move the same way, or a view is cast to the wrong type or lands in the wrong
     * field.
     */
    public FragmentJoinDigitalStep3Binding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView bankMailText
        , android.widget.TextView bankPhoneText
        , android.widget.ImageView bottomIcon
        , com.zenbezo.cal4u.ui.custom_views.card_viewer.CALCardListViewerView cardsView
        , android.widget.ImageView bottomErrorIcon
        , android.widget.TextView bankNoteText
        , android.widget.TextView showCardsLink
        , android.widget.TextView bottomLayoutText
        , android.widget.TextView issuerFailedNote
        , android.widget.LinearLayout issuerLayout
        , android.widget.TextView issuerMailText
        , android.widget.TextView issuerMailNote
        , android.widget.TextView issuerPhoneText
        , android.widget.TextView issuerPhoneNote
        , android.widget.LinearLayout combinedBankBottomLayout
        , android.widget.LinearLayout genericBottomLayout
        , android.widget.LinearLayout mainLayout
        , android.widget.LinearLayout bankLayout
        , android.widget.TextView bankMailNote
        , android.widget.TextView bankPhoneNote
        , com.zenbezo.cal4u.ui.custom_views.CALLastStepView lastStepView
        , com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView
        , android.view.View separator1
        , android.view.View separator2
        , android.view.View separator3
    ) {
        super(bindingComponent, root, localFieldCount);
            this.bankMailText = bankMailText;
            this.bankPhoneText = bankPhoneText;
            this.bottomIcon = bottomIcon;
            this.cardsView = cardsView;
            this.bottomErrorIcon = bottomErrorIcon;
            this.bankNoteText = bankNoteText;
            this.showCardsLink = showCardsLink;
            this.bottomLayoutText = bottomLayoutText;
            this.issuerFailedNote = issuerFailedNote;
            this.issuerLayout = issuerLayout;
            this.issuerMailText = issuerMailText;
            this.issuerMailNote = issuerMailNote;
            this.issuerPhoneText = issuerPhoneText;
            this.issuerPhoneNote = issuerPhoneNote;
            this.combinedBankBottomLayout = combinedBankBottomLayout;
            this.genericBottomLayout = genericBottomLayout;
            this.mainLayout = mainLayout;
            this.bankLayout = bankLayout;
            this.bankMailNote = bankMailNote;
            this.bankPhoneNote = bankPhoneNote;
            this.lastStepView = lastStepView;
            this.scrollView = scrollView;
            this.separator1 = separator1;
            this.separator2 = separator2;
            this.separator3 = separator3;
    }
    

  /**
   * bankMailText and bankPhoneText are filled from ids spelled joinDigital_ste2_poalim_mail and
   * joinDigital_ste2_poalim_phone.
   */
  public final android.widget.TextView bankMailText;
  public final android.widget.TextView bankPhoneText;
  public final android.widget.ImageView bottomIcon;
  public final com.zenbezo.cal4u.ui.custom_views.card_viewer.CALCardListViewerView cardsView;
  public final android.widget.ImageView bottomErrorIcon;
  public final android.widget.TextView bankNoteText;
  public final android.widget.TextView showCardsLink;
  public final android.widget.TextView bottomLayoutText;
  /**
   * The issuer fields are filled from the joinDigital_step3_cal_* ids, and issuerFailedNote from
   * joinDigital_step3_calFailed_note.
   */
  public final android.widget.TextView issuerFailedNote;
  public final android.widget.LinearLayout issuerLayout;
  public final android.widget.TextView issuerMailText;
  public final android.widget.TextView issuerMailNote;
  public final android.widget.TextView issuerPhoneText;
  public final android.widget.TextView issuerPhoneNote;
  /**
   * combinedBankBottomLayout and genericBottomLayout are separate views, so each one is shown or
   * hidden on its own.
   */
  public final android.widget.LinearLayout combinedBankBottomLayout;
  public final android.widget.LinearLayout genericBottomLayout;
  public final android.widget.LinearLayout mainLayout;
  public final android.widget.LinearLayout bankLayout;
  public final android.widget.TextView bankMailNote;
  public final android.widget.TextView bankPhoneNote;
  public final com.zenbezo.cal4u.ui.custom_views.CALLastStepView lastStepView;
  public final com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView;
  /**
   * The three separators are plain Views, at slots 10, 16 and 20.
   */
  public final android.view.View separator1;
  public final android.view.View separator2;
  public final android.view.View separator3;
}
