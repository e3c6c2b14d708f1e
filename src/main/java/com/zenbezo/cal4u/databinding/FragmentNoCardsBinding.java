/*
 * Gives typed, non-null handles to the views of a screen built on a CALScrollView: an icon, title
 * and description texts, a link, and a note area. The concrete subclass fills every field through
 * the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentNoCardsBinding extends ViewDataBinding {

    /**
     * Filled from the view with id Link, whose capital L differs from this field's name.
     */
    @NonNull
    public final TextView link;

    @NonNull
    public final TextView bottomNoteText;

    @NonNull
    public final ImageView calIcon;

    @NonNull
    public final TextView descriptionSecondLineText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final LinearLayout noteLayout;

    @NonNull
    public final CALScrollView rootScrollView;

    /**
     * Filled from the view with id text_title.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The subclass passes the root scroll view from slot 0 as rootScrollView. The other arguments
     * come from slots 1 to 8, in the field order shown here rather than the slot order.
     */
    public FragmentNoCardsBinding(Object bindingComponent, View view, int localFieldCount, TextView link, TextView bottomNoteText, ImageView calIcon, TextView descriptionSecondLineText, TextView descriptionText, LinearLayout mainLayout, LinearLayout noteLayout, CALScrollView rootScrollView, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.link = link;
        this.bottomNoteText = bottomNoteText;
        this.calIcon = calIcon;
        this.descriptionSecondLineText = descriptionSecondLineText;
        this.descriptionText = descriptionText;
        this.mainLayout = mainLayout;
        this.noteLayout = noteLayout;
        this.rootScrollView = rootScrollView;
        this.titleText = titleText;
    }
}
