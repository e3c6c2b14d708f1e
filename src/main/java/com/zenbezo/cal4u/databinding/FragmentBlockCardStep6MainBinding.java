/*
 * Holds final references to the views of the step 6 block-card layout, so a fragment can use typed
 * fields instead of looking views up by id. A generated subclass fills every field once through
 * the constructor. The constructor forwards the binding component, root and observed-field count
 * to ViewDataBinding, then copies each view argument into its field. The fields are plain views
 * that the names group into address, phone, card display, explanation text, title and separator
 * parts; the class itself sets no content on any of them.
 */
package com.zenbezo.cal4u.databinding;

public abstract class FragmentBlockCardStep6MainBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every field is final and set only in the constructor, so a binding instance always refers to
     * the same view objects for its lifetime.
     */
    public final android.widget.TextView blockAddressDescText;
    public final android.widget.LinearLayout blockAddressLayout;
    public final android.widget.TextView blockAddressLinkText;
    public final android.widget.LinearLayout blockAddressSendByCourierLayout;
    /**
     * Typed as LinearLayout, so only LinearLayout and View methods are reachable through this
     * field; any work on its options has to go through its child views.
     */
    public final android.widget.LinearLayout blockAddressSendByCourierRadioGroup;
    public final android.widget.TextView blockAddressSendByCourierTitle;
    public final android.widget.TextView blockAddressTitle;
    public final android.widget.TextView blockCardDetailsNote;
    public final android.widget.TextView explanationTextBottom;
    public final android.widget.TextView explanationTextTop;
    public final android.widget.LinearLayout blockPhoneLayout;
    public final android.widget.TextView blockPhoneNumberText;
    /**
     * Receives the constructor argument named blockPhoneTitle, so the view passed in that position
     * is reached through step6Title.
     */
    public final android.widget.TextView step6Title;
    /**
     * Card preview from the app's custom views; this class only keeps the reference and never
     * configures it.
     */
    public final com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall cardDisplayView;
    public final androidx.constraintlayout.widget.ConstraintLayout cardDisplayViewLayout;
    public final android.widget.LinearLayout commentsContainer;
    /**
     * Declared as a plain ImageView, so a subclass may pass any ImageView subtype in this
     * position.
     */
    public final android.widget.ImageView editPhoneImage;
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    /**
     * The four separators are typed as plain View, so only base View operations such as visibility
     * or background apply to them.
     */
    public final android.view.View separator;
    public final android.view.View separator2;
    public final android.view.View separator3;
    public final android.view.View separator4;
    public final android.widget.LinearLayout titleLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

    /**
     * Parameters arrive in the same order as the fields they fill; many share a type, so a
     * subclass that swaps two TextViews still compiles but wires each field to the wrong view.
     */
    public FragmentBlockCardStep6MainBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView blockAddressDescText
        , android.widget.LinearLayout blockAddressLayout
        , android.widget.TextView blockAddressLinkText
        , android.widget.LinearLayout blockAddressSendByCourierLayout
        , android.widget.LinearLayout blockAddressSendByCourierRadioGroup
        , android.widget.TextView blockAddressSendByCourierTitle
        , android.widget.TextView blockAddressTitle
        , android.widget.TextView blockCardDetailsNote
        , android.widget.TextView explanationTextBottom
        , android.widget.TextView explanationTextTop
        , android.widget.LinearLayout blockPhoneLayout
        , android.widget.TextView blockPhoneNumberText
        , android.widget.TextView blockPhoneTitle
        , com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall cardDisplayView
        , androidx.constraintlayout.widget.ConstraintLayout cardDisplayViewLayout
        , android.widget.LinearLayout commentsContainer
        , android.widget.ImageView editPhoneImage
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , android.view.View separator
        , android.view.View separator2
        , android.view.View separator3
        , android.view.View separator4
        , android.widget.LinearLayout titleLayout
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
    ) {
        // Must run before any field assignment; _localFieldCount tells the base class how many
        // observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.blockAddressDescText = blockAddressDescText;
        this.blockAddressLayout = blockAddressLayout;
        this.blockAddressLinkText = blockAddressLinkText;
        this.blockAddressSendByCourierLayout = blockAddressSendByCourierLayout;
        this.blockAddressSendByCourierRadioGroup = blockAddressSendByCourierRadioGroup;
        this.blockAddressSendByCourierTitle = blockAddressSendByCourierTitle;
        this.blockAddressTitle = blockAddressTitle;
        this.blockCardDetailsNote = blockCardDetailsNote;
        this.explanationTextBottom = explanationTextBottom;
        this.explanationTextTop = explanationTextTop;
        this.blockPhoneLayout = blockPhoneLayout;
        this.blockPhoneNumberText = blockPhoneNumberText;
        // This is the only assignment whose field name differs from its parameter: the
        // blockPhoneTitle argument becomes step6Title.
        this.step6Title = blockPhoneTitle;
        this.cardDisplayView = cardDisplayView;
        this.cardDisplayViewLayout = cardDisplayViewLayout;
        this.commentsContainer = commentsContainer;
        this.editPhoneImage = editPhoneImage;
        this.mainLayout = mainLayout;
        this.separator = separator;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
    }
}
