/*
 * Holds the eleven view references of the floating distribution panel: the root ConstraintLayout,
 * a confirm button, two LinearLayouts, an icon and six TextViews for titles, notes and links.
 * Every field is final and set once in the constructor. The constructor takes rootLayout first and
 * the rest in alphabetical field order, and subclasses must follow that order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDistributionFloatingBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final ImageView proposalSentIcon;
    public final LinearLayout proposalSentLayout;
    public final TextView proposalSentSendAgainLink;
    public final TextView proposalSentTitle;
    public final TextView proposalSentUpdateMailLink;
    public final LinearLayout sendProposalLayout;
    public final TextView sendProposalNote;
    public final TextView sendProposalToOtherMediaLink;
    public final TextView sendProposalUpdateMailLink;
    /**
     * Declared last, but taken as the first view parameter; it is the layout root.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Six of the parameters are TextViews, so passing two of them in swapped order would still
     * compile but point the fields at the wrong views.
     */
    public ViewDistributionFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , Button confirmButton
        , ImageView proposalSentIcon
        , LinearLayout proposalSentLayout
        , TextView proposalSentSendAgainLink
        , TextView proposalSentTitle
        , TextView proposalSentUpdateMailLink
        , LinearLayout sendProposalLayout
        , TextView sendProposalNote
        , TextView sendProposalToOtherMediaLink
        , TextView sendProposalUpdateMailLink
    ) {
        // Each parameter is assigned straight to the field of the same name; none is checked for
        // null.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.proposalSentIcon = proposalSentIcon;
        this.proposalSentLayout = proposalSentLayout;
        this.proposalSentSendAgainLink = proposalSentSendAgainLink;
        this.proposalSentTitle = proposalSentTitle;
        this.proposalSentUpdateMailLink = proposalSentUpdateMailLink;
        this.sendProposalLayout = sendProposalLayout;
        this.sendProposalNote = sendProposalNote;
        this.sendProposalToOtherMediaLink = sendProposalToOtherMediaLink;
        this.sendProposalUpdateMailLink = sendProposalUpdateMailLink;
    }
}
