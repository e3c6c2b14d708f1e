/*
 * Declares typed references to the benefits catalog card's twelve views and the static inflate
 * entry points for its layout. The card has a title block, a RecyclerView called cardsPager, and a
 * bottom row with a left link (icon and text) and a right link (text only), all under a
 * LinearLayout root. The inflate methods go through ViewDataBinding.inflateInternal with this
 * layout's id and cast the result to this abstract type. Every field is final and is set once in
 * the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;

public abstract class ViewBenefitsCatalogCardBinding extends ViewDataBinding {
    /**
     * Parameters come in alphabetical order by field name, and the subclass supplies each view
     * from its mapped slot in that same order.
     */
    public ViewBenefitsCatalogCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomLinksContainer
        , RecyclerView cardsPager
        , ConstraintLayout container
        , TextView description
        , LinearLayout leftBottomLinkContainer
        , ImageView leftBottomLinkIcon
        , TextView leftBottomLinkText
        , LinearLayout root
        , LinearLayout rightBottomLinkContainer
        , TextView rightBottomLinkText
        , TextView title
        , LinearLayout titleContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLinksContainer = bottomLinksContainer;
        this.cardsPager = cardsPager;
        this.container = container;
        this.description = description;
        this.leftBottomLinkContainer = leftBottomLinkContainer;
        this.leftBottomLinkIcon = leftBottomLinkIcon;
        this.leftBottomLinkText = leftBottomLinkText;
        this.root = root;
        this.rightBottomLinkContainer = rightBottomLinkContainer;
        this.rightBottomLinkText = rightBottomLinkText;
        this.title = title;
        this.titleContainer = titleContainer;
    }
    public final ConstraintLayout bottomLinksContainer;
    /**
     * A RecyclerView; its adapter and layout manager have to be set by whoever uses this binding.
     */
    public final RecyclerView cardsPager;
    public final ConstraintLayout container;
    public final TextView description;
    public final LinearLayout leftBottomLinkContainer;
    public final ImageView leftBottomLinkIcon;
    public final TextView leftBottomLinkText;
    public final LinearLayout root;
    public final LinearLayout rightBottomLinkContainer;
    public final TextView rightBottomLinkText;
    public final TextView title;
    public final LinearLayout titleContainer;

    /**
     * Passes a null binding component on to the four-argument overload; the getDefaultComponent
     * result is not used here.
     */
    public static ViewBenefitsCatalogCardBinding inflate(LayoutInflater inflater
    , ViewGroup parent
    , boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    /**
     * Deprecated overload that accepts an explicit component; attachToParent set to false leaves
     * it to the caller to add the card.
     */
    @Deprecated
    public static ViewBenefitsCatalogCardBinding inflate(LayoutInflater inflater
    , ViewGroup parent
    , boolean attachToParent
    , Object bindingComponent) {
        // The cast matches this type because the layout id is view_benefits_catalog_card.
        return (ViewBenefitsCatalogCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_benefits_catalog_card, parent, attachToParent, bindingComponent);
    }
}
