/*
 * Exposes typed references to the views of a credit-data agreement screen. They include title and
 * note texts, user name and id, credit-frame and date notes, an accounts container, and a language
 * note row. It also holds agree and disagree buttons, each wrapped in a ShadowWithRadiusLayout,
 * all inside a scroll view. Every field is public final and set once in the constructor, so
 * callers read views straight from the binding. FragmentAgreementsCreditDataLayoutBindingImpl must
 * match the constructor's parameter order when it casts its bindings array.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class FragmentAgreementsCreditDataLayoutBinding extends ViewDataBinding {
    /**
     * The agree button is a TextView, not a Button, and its shadowed wrapper is held separately in
     * agreeButtonLayout.
     */
    public final TextView agreeButton;
    public final ShadowWithRadiusLayout agreeButtonLayout;
    public final LinearLayout accountsLayout;
    public final LinearLayout buttonsLayout;
    public final TextView changedDateNote;
    public final TextView creditFrameNote;
    public final TextView creditFrameTitle;
    public final TextView defaultDateNote;
    public final LinearLayout defaultDateNoteLayout;
    public final TextView finishNote;
    public final ImageView icon;
    public final ConstraintLayout languageLayout;
    public final ConstraintLayout mainLayout;
    public final TextView noPhoneNote;
    public final TextView note;
    public final TextView statement;
    public final TextView titleText;
    public final LinearLayout userDetailsLayout;
    public final TextView userId;
    public final TextView userName;
    public final TextView languageNote;
    public final ImageView noteIcon;
    public final ScrollView scrollView;
    public final TextView disagreeButton;
    public final ShadowWithRadiusLayout disagreeButtonLayout;
    /**
     * A ConstraintLayout Barrier is an invisible helper that positions views against the edge of a
     * group. It is exposed like the other views.
     */
    public final Barrier horizontalDividerBarrier;

    /**
     * Twenty-six views follow the three standard arguments. Because many share the type TextView,
     * passing two in swapped order compiles but puts the wrong view in a field.
     */
    public FragmentAgreementsCreditDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreeButton, ShadowWithRadiusLayout agreeButtonLayout, LinearLayout accountsLayout, LinearLayout buttonsLayout, TextView changedDateNote, TextView creditFrameNote, TextView creditFrameTitle, TextView defaultDateNote, LinearLayout defaultDateNoteLayout, TextView finishNote, ImageView icon, ConstraintLayout languageLayout, ConstraintLayout mainLayout, TextView noPhoneNote, TextView note, TextView statement, TextView titleText, LinearLayout userDetailsLayout, TextView userId, TextView userName, TextView languageNote, ImageView noteIcon, ScrollView scrollView, TextView disagreeButton, ShadowWithRadiusLayout disagreeButtonLayout, Barrier horizontalDividerBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.agreeButtonLayout = agreeButtonLayout;
        this.accountsLayout = accountsLayout;
        this.buttonsLayout = buttonsLayout;
        this.changedDateNote = changedDateNote;
        this.creditFrameNote = creditFrameNote;
        this.creditFrameTitle = creditFrameTitle;
        this.defaultDateNote = defaultDateNote;
        this.defaultDateNoteLayout = defaultDateNoteLayout;
        this.finishNote = finishNote;
        this.icon = icon;
        this.languageLayout = languageLayout;
        this.mainLayout = mainLayout;
        this.noPhoneNote = noPhoneNote;
        this.note = note;
        this.statement = statement;
        this.titleText = titleText;
        this.userDetailsLayout = userDetailsLayout;
        this.userId = userId;
        this.userName = userName;
        this.languageNote = languageNote;
        this.noteIcon = noteIcon;
        this.scrollView = scrollView;
        this.disagreeButton = disagreeButton;
        this.disagreeButtonLayout = disagreeButtonLayout;
        this.horizontalDividerBarrier = horizontalDividerBarrier;
    }
}
