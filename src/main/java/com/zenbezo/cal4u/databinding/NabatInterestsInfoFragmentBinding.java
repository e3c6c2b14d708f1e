/*
 * Gives typed access to the views of the interest info screen layout: a title layout, a close
 * button, a card with its details text, and a CALScrollView wrapping an items container. The
 * static inflate methods inflate that layout through ViewDataBinding.inflateInternal and cast the
 * result to this type, so callers get the concrete binding without naming it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class NabatInterestsInfoFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemsContainer;
    @NonNull
    public final CALScrollView itemsScrollView;
    @NonNull
    public final TextView cardDetails;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout titleLayout;

    public NabatInterestsInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout itemsContainer
            , CALScrollView itemsScrollView
            , TextView cardDetails
            , LinearLayout cardLayout
            , ImageButton closeButton
            , LinearLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsContainer = itemsContainer;
        this.itemsScrollView = itemsScrollView;
        this.cardDetails = cardDetails;
        this.cardLayout = cardLayout;
        this.closeButton = closeButton;
        this.titleLayout = titleLayout;
    }

    /**
     * Inflates with no parent and a null binding component, so the caller must attach the returned
     * root view itself.
     */
    @NonNull
    public static NabatInterestsInfoFragmentBinding inflate (@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Passing null as the parent with attachToParent false returns a detached root, so no layout
     * params from a container are applied.
     */
    @NonNull
    @Deprecated
    public static NabatInterestsInfoFragmentBinding inflate (@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        return (NabatInterestsInfoFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nabat_interests_info_fragment
                , null, false, bindingComponent);
    }

}
