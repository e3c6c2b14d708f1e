/*
 * Holds typed references to the views of the fragment_transaction_all_bottom_sheet_layout
 * resource. These are a root LinearLayout, a ShadowView card, a close ImageView, and six sort rows
 * (alphabetical, currency, date, price high-to-low, price low-to-high, type), each made of a
 * ConstraintLayout, an ImageView and a TextView. An instance comes either from inflate, which
 * inflates the layout and hands the new root to bind, or from calling bind directly on a tree that
 * already exists. bind looks up all twenty child views by id and throws a NullPointerException
 * naming the first id it cannot find. So an instance exists only when every view is present, and
 * its final fields are set once and never change.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.shadow.ShadowView;

/**
 * The constructor is private, so bind is the only way to build an instance, and it runs only after
 * every lookup has returned a non-null view.
 */
public final class FragmentTransactionAllBottomSheetLayoutBinding {
    /**
     * This is the tree's top view and is never looked up by id. bind casts whatever root it
     * receives to LinearLayout, so binding a tree with a different root type throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under R.id.card_view_layout. The id uses a different naming style from the field, so
     * search by id, not by field name, when matching this to the XML.
     */
    @NonNull
    public final ShadowView cardViewLayout;

    /**
     * Found under R.id.closeBtn, not under an id spelled like the field.
     */
    @NonNull
    public final ImageView closeButton;

    /**
     * Throughout the sort rows, Icon fields map to ids ending in Iv, Text fields to ids ending in
     * Tv, and Layout fields to ids with the same name as the field.
     */
    @NonNull
    public final ImageView sortByAlphabeticallyIcon;

    @NonNull
    public final ConstraintLayout sortByAlphabeticallyLayout;

    @NonNull
    public final TextView sortByAlphabeticallyText;

    @NonNull
    public final ImageView sortByCurrencyIcon;

    @NonNull
    public final ConstraintLayout sortByCurrencyLayout;

    @NonNull
    public final TextView sortByCurrencyText;

    @NonNull
    public final ImageView sortByDateIcon;

    @NonNull
    public final ConstraintLayout sortByDateLayout;

    @NonNull
    public final TextView sortByDateText;

    @NonNull
    public final ImageView sortByPriceHighToLowIcon;

    @NonNull
    public final ConstraintLayout sortByPriceHighToLowLayout;

    @NonNull
    public final TextView sortByPriceHighToLowText;

    @NonNull
    public final ImageView sortByPriceLowToHighIcon;

    @NonNull
    public final ConstraintLayout sortByPriceLowToHighLayout;

    @NonNull
    public final TextView sortByPriceLowToHighText;

    @NonNull
    public final ImageView sortByTypeIcon;

    @NonNull
    public final ConstraintLayout sortByTypeLayout;

    @NonNull
    public final TextView sortByTypeText;

    /**
     * Several parameters share a type (six ImageViews, six ConstraintLayouts, seven TextViews), so
     * passing two of them in the wrong order would still compile. The call in bind must therefore
     * follow this exact order.
     */
    private FragmentTransactionAllBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ShadowView cardViewLayout, @NonNull ImageView closeButton,
            @NonNull ImageView sortByAlphabeticallyIcon,
            @NonNull ConstraintLayout sortByAlphabeticallyLayout,
            @NonNull TextView sortByAlphabeticallyText, @NonNull ImageView sortByCurrencyIcon,
            @NonNull ConstraintLayout sortByCurrencyLayout, @NonNull TextView sortByCurrencyText,
            @NonNull ImageView sortByDateIcon, @NonNull ConstraintLayout sortByDateLayout,
            @NonNull TextView sortByDateText, @NonNull ImageView sortByPriceHighToLowIcon,
            @NonNull ConstraintLayout sortByPriceHighToLowLayout,
            @NonNull TextView sortByPriceHighToLowText, @NonNull ImageView sortByPriceLowToHighIcon,
            @NonNull ConstraintLayout sortByPriceLowToHighLayout,
            @NonNull TextView sortByPriceLowToHighText, @NonNull ImageView sortByTypeIcon,
            @NonNull ConstraintLayout sortByTypeLayout, @NonNull TextView sortByTypeText) {
        this.rootView = rootView;
        this.cardViewLayout = cardViewLayout;
        this.closeButton = closeButton;
        this.sortByAlphabeticallyIcon = sortByAlphabeticallyIcon;
        this.sortByAlphabeticallyLayout = sortByAlphabeticallyLayout;
        this.sortByAlphabeticallyText = sortByAlphabeticallyText;
        this.sortByCurrencyIcon = sortByCurrencyIcon;
        this.sortByCurrencyLayout = sortByCurrencyLayout;
        this.sortByCurrencyText = sortByCurrencyText;
        this.sortByDateIcon = sortByDateIcon;
        this.sortByDateLayout = sortByDateLayout;
        this.sortByDateText = sortByDateText;
        this.sortByPriceHighToLowIcon = sortByPriceHighToLowIcon;
        this.sortByPriceHighToLowLayout = sortByPriceHighToLowLayout;
        this.sortByPriceHighToLowText = sortByPriceHighToLowText;
        this.sortByPriceLowToHighIcon = sortByPriceLowToHighIcon;
        this.sortByPriceLowToHighLayout = sortByPriceLowToHighLayout;
        this.sortByPriceLowToHighText = sortByPriceLowToHighText;
        this.sortByTypeIcon = sortByTypeIcon;
        this.sortByTypeLayout = sortByTypeLayout;
        this.sortByTypeText = sortByTypeText;
    }

    /**
     * Returns the same LinearLayout held in rootView. This is the view to attach or return as
     * content once binding has succeeded.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
     * container, so those attributes are dropped for this root.
     */
    @NonNull
    public static FragmentTransactionAllBottomSheetLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it is used only to build the root's layout params during inflation.
     */
    @NonNull
    public static FragmentTransactionAllBottomSheetLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. This makes the call return the layout's own
        // root rather than the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.fragment_transaction_all_bottom_sheet_layout,
                    parent, false);
        // The view is attached by hand after inflation. If attachToParent is true and parent is
        // null, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in field order. The first one missing stops the search, so at most one
     * missing id is ever reported, even when several are absent.
     */
    @NonNull
    public static FragmentTransactionAllBottomSheetLayoutBinding bind(@NonNull View rootView) {
        // id of the view that is looked up last; on failure it names the missing view
        int id;
        // A break from any lookup jumps past the return to the throw below. The block can only end
        // by returning or by breaking, so the throw runs only on failure.
        missingId: {
            id = R.id.card_view_layout;
            // findChildViewById searches below rootView, not rootView itself. Its generic result
            // is cast to the declared type, so a view that has this id but is of another class
            // throws ClassCastException.
            ShadowView cardViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardViewLayout == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.sortByAlphabeticallyIv;
            ImageView sortByAlphabeticallyIcon = ViewBindings.findChildViewById(rootView, id);
            if (sortByAlphabeticallyIcon == null) {
                break missingId;
            }

            id = R.id.sortByAlphabeticallyLayout;
            ConstraintLayout sortByAlphabeticallyLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortByAlphabeticallyLayout == null) {
                break missingId;
            }

            id = R.id.sortByAlphabeticallyTv;
            TextView sortByAlphabeticallyText = ViewBindings.findChildViewById(rootView, id);
            if (sortByAlphabeticallyText == null) {
                break missingId;
            }

            id = R.id.sortByCurrencyIv;
            ImageView sortByCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
            if (sortByCurrencyIcon == null) {
                break missingId;
            }

            id = R.id.sortByCurrencyLayout;
            ConstraintLayout sortByCurrencyLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortByCurrencyLayout == null) {
                break missingId;
            }

            id = R.id.sortByCurrencyTv;
            TextView sortByCurrencyText = ViewBindings.findChildViewById(rootView, id);
            if (sortByCurrencyText == null) {
                break missingId;
            }

            id = R.id.sortByDateIv;
            ImageView sortByDateIcon = ViewBindings.findChildViewById(rootView, id);
            if (sortByDateIcon == null) {
                break missingId;
            }

            id = R.id.sortByDateLayout;
            ConstraintLayout sortByDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortByDateLayout == null) {
                break missingId;
            }

            id = R.id.sortByDateTv;
            TextView sortByDateText = ViewBindings.findChildViewById(rootView, id);
            if (sortByDateText == null) {
                break missingId;
            }

            id = R.id.sortByPriceHighToLowIv;
            ImageView sortByPriceHighToLowIcon = ViewBindings.findChildViewById(rootView, id);
            if (sortByPriceHighToLowIcon == null) {
                break missingId;
            }

            id = R.id.sortByPriceHighToLowLayout;
            ConstraintLayout sortByPriceHighToLowLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortByPriceHighToLowLayout == null) {
                break missingId;
            }

            id = R.id.sortByPriceHighToLowTv;
            TextView sortByPriceHighToLowText = ViewBindings.findChildViewById(rootView, id);
            if (sortByPriceHighToLowText == null) {
                break missingId;
            }

            id = R.id.sortByPriceLowToHighIv;
            ImageView sortByPriceLowToHighIcon = ViewBindings.findChildViewById(rootView, id);
            if (sortByPriceLowToHighIcon == null) {
                break missingId;
            }

            id = R.id.sortByPriceLowToHighLayout;
            ConstraintLayout sortByPriceLowToHighLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortByPriceLowToHighLayout == null) {
                break missingId;
            }

            id = R.id.sortByPriceLowToHighTv;
            TextView sortByPriceLowToHighText = ViewBindings.findChildViewById(rootView, id);
            if (sortByPriceLowToHighText == null) {
                break missingId;
            }

            id = R.id.sortByTypeIv;
            ImageView sortByTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (sortByTypeIcon == null) {
                break missingId;
            }

            id = R.id.sortByTypeLayout;
            ConstraintLayout sortByTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortByTypeLayout == null) {
                break missingId;
            }

            id = R.id.sortByTypeTv;
            TextView sortByTypeText = ViewBindings.findChildViewById(rootView, id);
            if (sortByTypeText == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null views. Example: if
            // sortByTypeTv is missing, nineteen lookups pass and control breaks out with id still
            // set to R.id.sortByTypeTv.
            return new FragmentTransactionAllBottomSheetLayoutBinding((LinearLayout) rootView,
                    cardViewLayout, closeButton, sortByAlphabeticallyIcon,
                    sortByAlphabeticallyLayout, sortByAlphabeticallyText, sortByCurrencyIcon,
                    sortByCurrencyLayout, sortByCurrencyText, sortByDateIcon, sortByDateLayout,
                    sortByDateText, sortByPriceHighToLowIcon, sortByPriceHighToLowLayout,
                    sortByPriceHighToLowText, sortByPriceLowToHighIcon, sortByPriceLowToHighLayout,
                    sortByPriceLowToHighText, sortByTypeIcon, sortByTypeLayout, sortByTypeText);
        }
        // Converts the numeric id into its full package:type/entry resource name so the message
        // can be read by a person.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never get an instance with some views
        // unset.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
