/*
 * Holds the eleven view references of the permanent scrolled distribution panel: two
 * ConstraintLayouts (the root and the send-proposal area), two LinearLayouts, a send button and
 * six TextViews for notes, an error message and links. Each field is final and assigned once in
 * the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDistributionPermanentScrolledBinding extends ViewDataBinding {
    public final LinearLayout proposalSentLayout;
    public final TextView proposalSentSendAgainToOtherMediaLink;
    public final TextView proposalSentUpdateMailLink;
    public final Button sendProposalButton;
    public final TextView sendProposalErrorText;
    public final LinearLayout sendProposalInnerLayout;
    /**
     * This field and rootLayout are both ConstraintLayouts, so passing them in swapped order would
     * compile but mix the two views up.
     */
    public final ConstraintLayout sendProposalLayout;
    public final TextView sendProposalNote;
    public final TextView sendProposalToOtherMediaLink;
    public final TextView sendProposalUpdateMailLink;
    public final ConstraintLayout rootLayout;

    /**
     * rootLayout comes first, then the other views in alphabetical field order; a subclass has to
     * match this order exactly.
     */
    public ViewDistributionPermanentScrolledBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , LinearLayout proposalSentLayout
        , TextView proposalSentSendAgainToOtherMediaLink
        , TextView proposalSentUpdateMailLink
        , Button sendProposalButton
        , TextView sendProposalErrorText
        , LinearLayout sendProposalInnerLayout
        , ConstraintLayout sendProposalLayout
        , TextView sendProposalNote
        , TextView sendProposalToOtherMediaLink
        , TextView sendProposalUpdateMailLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.proposalSentLayout = proposalSentLayout;
        this.proposalSentSendAgainToOtherMediaLink = proposalSentSendAgainToOtherMediaLink;
        this.proposalSentUpdateMailLink = proposalSentUpdateMailLink;
        this.sendProposalButton = sendProposalButton;
        this.sendProposalErrorText = sendProposalErrorText;
        this.sendProposalInnerLayout = sendProposalInnerLayout;
        this.sendProposalLayout = sendProposalLayout;
        this.sendProposalNote = sendProposalNote;
        this.sendProposalToOtherMediaLink = sendProposalToOtherMediaLink;
        this.sendProposalUpdateMailLink = sendProposalUpdateMailLink;
    }
}
