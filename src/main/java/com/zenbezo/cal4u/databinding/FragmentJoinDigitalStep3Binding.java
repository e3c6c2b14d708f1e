/*
 * Holds typed references to the twenty-five views of the step-three join screen. These include
 * mail and phone texts with their notes, three bottom layouts, three separators, a card list
 * viewer and the last-step view. The constructor copies each argument into a final field, but
 * several field names differ from their parameter names. The subclass supplies the arguments from
 * mapped slots, so the mapping below decides which view each field holds.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentJoinDigitalStep3Binding extends ViewDataBinding {


    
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
            // bankMailText and bankPhoneText are kept as calMailText and calPhoneText. In the
            // subclass these receive slots 12 and 14, the views with ids
            // joinDigital_ste2_poalim_mail and joinDigital_ste2_poalim_phone.
            this.calMailText = bankMailText;
            this.calPhoneText = bankPhoneText;
            this.bottomIcon = bottomIcon;
            this.cardsView = cardsView;
            this.bottomErrorIcon = bottomErrorIcon;
            // bankNoteText is kept as poalimNoteText, which receives slot 22, the bottom layout's
            // poalim note id.
            this.poalimNoteText = bankNoteText;
            this.showCardsLink = showCardsLink;
            this.bottomLayoutText = bottomLayoutText;
            // issuerFailedNote and issuerLayout become calFailedNote and calLayout, from slots 3
            // and 4. issuerMailText, issuerMailNote, issuerPhoneText and issuerPhoneNote become
            // the poalim mail and phone fields, fed from slots 6, 5, 8 and 7, which hold the
            // cal_mail, cal_mailNote, cal_phone and cal_phoneNote ids.
            this.calFailedNote = issuerFailedNote;
            this.calLayout = issuerLayout;
            this.poalimMailText = issuerMailText;
            this.poalimMailNote = issuerMailNote;
            this.poalimPhoneText = issuerPhoneText;
            this.poalimPhoneNote = issuerPhoneNote;
            // combinedBankBottomLayout is kept as combinedPoalimBottomLayout, fed from slot 19.
            this.combinedPoalimBottomLayout = combinedBankBottomLayout;
            this.genericBottomLayout = genericBottomLayout;
            // mainLayout is stored as poalimLayout and gets slot 1, the main layout id, while
            // bankLayout gets slot 9, the poalim layout id.
            this.poalimLayout = mainLayout;
            this.bankLayout = bankLayout;
            // bankMailNote and bankPhoneNote become calMailNote and calPhoneNote, fed from slots
            // 11 and 13, the poalim mail and phone note ids.
            this.calMailNote = bankMailNote;
            this.calPhoneNote = bankPhoneNote;
            this.lastStepView = lastStepView;
            this.scrollView = scrollView;
            this.separator1 = separator1;
            this.separator2 = separator2;
            this.separator3 = separator3;
    }
    

  public final android.widget.TextView calMailText;
  public final android.widget.TextView calPhoneText;
  public final android.widget.ImageView bottomIcon;
  public final com.zenbezo.cal4u.ui.custom_views.card_viewer.CALCardListViewerView cardsView;
  public final android.widget.ImageView bottomErrorIcon;
  public final android.widget.TextView poalimNoteText;
  public final android.widget.TextView showCardsLink;
  public final android.widget.TextView bottomLayoutText;
  public final android.widget.TextView calFailedNote;
  public final android.widget.LinearLayout calLayout;
  public final android.widget.TextView poalimMailText;
  public final android.widget.TextView poalimMailNote;
  public final android.widget.TextView poalimPhoneText;
  public final android.widget.TextView poalimPhoneNote;
  public final android.widget.LinearLayout combinedPoalimBottomLayout;
  public final android.widget.LinearLayout genericBottomLayout;
  public final android.widget.LinearLayout poalimLayout;
  public final android.widget.LinearLayout bankLayout;
  public final android.widget.TextView calMailNote;
  public final android.widget.TextView calPhoneNote;
  public final com.zenbezo.cal4u.ui.custom_views.CALLastStepView lastStepView;
  public final com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView;
  public final android.view.View separator1;
  public final android.view.View separator2;
  public final android.view.View separator3;
}
