/*
 * Holds final references to the twelve views of the second email-update step, from the card list
 * and bank notes to the last-step view and the root scroll view. A subclass passes the views to
 * the constructor, which stores each one under the field of the same name. Nothing here inflates
 * the layout or binds data.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEmailUpdateStep2Binding extends ViewDataBinding {
    @NonNull
    public final com.zenbezo.cal4u.ui.custom_views.card_viewer.CALCardListViewerView bankCreditCardContainer;
    @NonNull
    public final android.widget.TextView bankCreditCardsEmailAddressNote;
    @NonNull
    public final android.widget.TextView bankCreditCardsLink;
    /**
     * Typed as a plain View, so only generic View methods apply without a cast.
     */
    @NonNull
    public final View bankCreditCardsSeparatorView;
    @NonNull
    public final android.widget.LinearLayout bankCreditCardsSuccessLayout;
    @NonNull
    public final android.widget.TextView bankCreditCardsTitle;
    @NonNull
    public final android.widget.LinearLayout digitalServicesNotesContainer;
    /**
     * In the paired implementation this is the view with id email_edit_text, stored as a
     * LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout emailEditTextLayout;
    /**
     * Comes from slot 1 (last_step_view) in the paired implementation.
     */
    @NonNull
    public final com.zenbezo.cal4u.ui.custom_views.CALLastStepView lastStepView;
    /**
     * The layout root; the paired implementation passes slot 0 here.
     */
    @NonNull
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView;
    @NonNull
    public final android.widget.TextView updateEmailAddressNote;
    @NonNull
    public final android.widget.TextView updateMailAddress;

    /**
     * A subclass must pass the views in this order; each parameter is stored in the field with the
     * same name, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    public FragmentEmailUpdateStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenbezo.cal4u.ui.custom_views.card_viewer.CALCardListViewerView bankCreditCardContainer
        , android.widget.TextView bankCreditCardsEmailAddressNote
        , android.widget.TextView bankCreditCardsLink
        , View bankCreditCardsSeparatorView
        , android.widget.LinearLayout bankCreditCardsSuccessLayout
        , android.widget.TextView bankCreditCardsTitle
        , android.widget.LinearLayout digitalServicesNotesContainer
        , android.widget.LinearLayout emailEditTextLayout
        , com.zenbezo.cal4u.ui.custom_views.CALLastStepView lastStepView
        , com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView
        , android.widget.TextView updateEmailAddressNote
        , android.widget.TextView updateMailAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankCreditCardContainer = bankCreditCardContainer;
        this.bankCreditCardsEmailAddressNote = bankCreditCardsEmailAddressNote;
        this.bankCreditCardsLink = bankCreditCardsLink;
        this.bankCreditCardsSeparatorView = bankCreditCardsSeparatorView;
        this.bankCreditCardsSuccessLayout = bankCreditCardsSuccessLayout;
        this.bankCreditCardsTitle = bankCreditCardsTitle;
        this.digitalServicesNotesContainer = digitalServicesNotesContainer;
        this.emailEditTextLayout = emailEditTextLayout;
        this.lastStepView = lastStepView;
        this.scrollView = scrollView;
        this.updateEmailAddressNote = updateEmailAddressNote;
        this.updateMailAddress = updateMailAddress;
    }
}
