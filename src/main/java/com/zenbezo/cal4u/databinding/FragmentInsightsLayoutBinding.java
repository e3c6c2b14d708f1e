/*
 * Declares typed handles to eleven views of an insights layout and offers no inflate method of its
 * own. Instances come from the subclass constructor, which supplies each view from its slot array;
 * this class only stores what it is given.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

/**
 * Holds the betaContainer row, the commentLayout strip and talviraViewContainer. Fields are
 * assigned once in the constructor, and the layout root is not among them.
 */
public abstract class FragmentInsightsLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout betaContainer;
    public final View betaSepView;
    /**
     * A Guideline only positions other views inside a ConstraintLayout and draws nothing.
     */
    public final Guideline commentGuideline;
    public final ConstraintLayout commentLayout;
    /**
     * Filled from the constructor parameter commentCloseButton; the field name adds Layout.
     */
    public final ImageView commentLayoutCloseButton;
    public final CALCustomTextView commentText;
    public final View commentSepView;
    public final ImageView talviraBetaIcon;
    public final TextView talviraBetaTitle;
    public final ImageView talviraInfoIcon;
    /**
     * The FrameLayout at slot 11, the last slot the subclass maps.
     */
    public final FrameLayout talviraViewContainer;

    /**
     * Several parameters share a type (two ConstraintLayout, two View, three ImageView), so
     * swapped arguments still compile but wire the wrong views.
     */
    public FragmentInsightsLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout betaContainer, View betaSepView, Guideline commentGuideline, ConstraintLayout commentLayout, ImageView commentCloseButton, CALCustomTextView commentText, View commentSepView, ImageView talviraBetaIcon, TextView talviraBetaTitle, ImageView talviraInfoIcon, FrameLayout talviraViewContainer) {
        super(bindingComponent, root, localFieldCount);
        this.betaContainer = betaContainer;
        this.betaSepView = betaSepView;
        this.commentGuideline = commentGuideline;
        this.commentLayout = commentLayout;
        this.commentLayoutCloseButton = commentCloseButton;
        this.commentText = commentText;
        this.commentSepView = commentSepView;
        this.talviraBetaIcon = talviraBetaIcon;
        this.talviraBetaTitle = talviraBetaTitle;
        this.talviraInfoIcon = talviraInfoIcon;
        this.talviraViewContainer = talviraViewContainer;
    }
}
