/*
 * Holds final references to the views of the first email-update step, including its two checkbox
 * rows, bank card notes and card list. The constructor's parameter names differ from the names of
 * the fields it fills. A subclass must therefore pass views in parameter order, and the
 * assignments, not the names, decide which field receives each view. It offers no inflate method;
 * views come only from a subclass constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEmailUpdateStep1Binding extends ViewDataBinding {
    /**
     * The row holding the marketing-approval box, filled from the constructor's
     * approvalMarketingMaterialsCheckBoxLayout parameter.
     */
    @NonNull
    public final android.widget.LinearLayout approvalMarketingMaterialsContainer;
    /**
     * The box itself; its row (a LinearLayout) is approvalMarketingMaterialsContainer.
     */
    @NonNull
    public final android.widget.CheckBox approvalMarketingMaterialsCheckBox;
    @NonNull
    public final android.widget.TextView approvalMarketingMaterialsText;
    /**
     * Filled from the bankCreditCardContainer parameter.
     */
    @NonNull
    public final com.zenbezo.cal4u.ui.custom_views.card_viewer.CALCardListViewerView cardListView;
    @NonNull
    public final android.widget.TextView bankCreditCardsEmailAddressNote;
    @NonNull
    public final android.widget.TextView poalimMailForCardsText;
    @NonNull
    public final android.widget.TextView poalimMailForCardsLabel;
    /**
     * Filled from the bankCreditCardsTitle parameter.
     */
    @NonNull
    public final android.widget.TextView bankCreditCardNote2Text;
    @NonNull
    public final android.widget.TextView bankPoalimMailText;
    @NonNull
    public final android.widget.LinearLayout checkboxesLayout;
    /**
     * The box for digital sheets; its row is digitalSheetsContainer.
     */
    @NonNull
    public final android.widget.CheckBox digitalSheetsCheckBox;
    @NonNull
    public final com.zenbezo.cal4u.ui.custom_views.edit_text.CALEmailEditText emailEditText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainView;
    /**
     * The row holding digitalSheetsCheckBox, filled from the digitalSheetsCheckBoxLayout
     * parameter.
     */
    @NonNull
    public final android.widget.LinearLayout digitalSheetsContainer;
    @NonNull
    public final android.widget.TextView digitalSheetsText;
    @NonNull
    public final android.widget.LinearLayout moveToBankerContainer;
    @NonNull
    public final android.widget.TextView moveToBankerNote;
    @NonNull
    public final android.widget.LinearLayout myEmailAddressTitleLayout;
    /**
     * subTitle1 and subTitle2 come from the myEmailAddressTitle1 and myEmailAddressTitle2
     * parameters.
     */
    @NonNull
    public final android.widget.TextView subTitle1;
    @NonNull
    public final android.widget.TextView subTitle2;
    @NonNull
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout updateEmailWithBankCreditCardsContainer;

    /**
     * Set from the second-to-last parameter; in the paired implementation it is the cardListTitle
     * view at slot 22.
     */
    @NonNull
    public final TextView cardListTitle;

    @NonNull
    public final TextView mainTitle;

    /**
     * The first two parameters are swapped relative to the first two fields: the CheckBox comes
     * first and the LinearLayout row second. The last two TextViews, cardListTitle and mainTitle,
     * follow all the others.
     */
    public FragmentEmailUpdateStep1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox approvalMarketingMaterials
        , android.widget.LinearLayout approvalMarketingMaterialsCheckBoxLayout
        , android.widget.TextView approvalMarketingMaterialsTitle
        , com.zenbezo.cal4u.ui.custom_views.card_viewer.CALCardListViewerView bankCreditCardContainer
        , android.widget.TextView bankCreditCardsEmailAddressNote
        , android.widget.TextView bankCreditCardsPoalimEmailAddress
        , android.widget.TextView bankCreditCardsPoalimEmailAddressNote
        , android.widget.TextView bankCreditCardsTitle
        , android.widget.TextView bankPoalimMail
        , android.widget.LinearLayout checkboxesLayout
        , android.widget.LinearLayout digitalSheetsCheckBoxLayout
        , com.zenbezo.cal4u.ui.custom_views.edit_text.CALEmailEditText emailEditText
        , androidx.constraintlayout.widget.ConstraintLayout mainView
        , android.widget.CheckBox monthlyDigitalSheets
        , android.widget.TextView monthlyDigitalSheetsTitle
        , android.widget.LinearLayout moveToBanker
        , android.widget.TextView moveToBankerNote
        , android.widget.LinearLayout myEmailAddressTitleLayout
        , android.widget.TextView myEmailAddressTitle1
        , android.widget.TextView myEmailAddressTitle2
        , com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView
        , android.widget.LinearLayout updateEmailBankCreditCardsLayout
    , TextView cardListTitle, TextView mainTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Cross-wiring example: the second parameter, a LinearLayout, becomes
        // approvalMarketingMaterialsContainer, while the first, a CheckBox, becomes
        // approvalMarketingMaterialsCheckBox below.
        this.approvalMarketingMaterialsContainer = approvalMarketingMaterialsCheckBoxLayout;
        this.approvalMarketingMaterialsCheckBox = approvalMarketingMaterials;
        this.approvalMarketingMaterialsText = approvalMarketingMaterialsTitle;
        this.cardListView = bankCreditCardContainer;
        this.bankCreditCardsEmailAddressNote = bankCreditCardsEmailAddressNote;
        // poalimMailForCardsText takes the address view and poalimMailForCardsLabel takes the note
        // view.
        this.poalimMailForCardsText = bankCreditCardsPoalimEmailAddress;
        this.poalimMailForCardsLabel = bankCreditCardsPoalimEmailAddressNote;
        this.bankCreditCardNote2Text = bankCreditCardsTitle;
        this.bankPoalimMailText = bankPoalimMail;
        this.checkboxesLayout = checkboxesLayout;
        // The box comes from monthlyDigitalSheets, the fourteenth view parameter, while its row
        // came from the eleventh.
        this.digitalSheetsCheckBox = monthlyDigitalSheets;
        this.emailEditText = emailEditText;
        this.mainView = mainView;
        this.digitalSheetsContainer = digitalSheetsCheckBoxLayout;
        this.digitalSheetsText = monthlyDigitalSheetsTitle;
        // moveToBankerContainer is the LinearLayout passed as moveToBanker.
        this.moveToBankerContainer = moveToBanker;
        this.moveToBankerNote = moveToBankerNote;
        this.myEmailAddressTitleLayout = myEmailAddressTitleLayout;
        this.subTitle1 = myEmailAddressTitle1;
        this.subTitle2 = myEmailAddressTitle2;
        this.scrollView = scrollView;
        // Filled from updateEmailBankCreditCardsLayout.
        this.updateEmailWithBankCreditCardsContainer = updateEmailBankCreditCardsLayout;
        this.cardListTitle = cardListTitle;
        this.mainTitle = mainTitle;
    }
}
