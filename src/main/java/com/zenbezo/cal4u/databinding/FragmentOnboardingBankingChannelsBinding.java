/*
 * Gives typed, non-null handles to a consent-style form: five check boxes (internet, phone info,
 * mail benefits, SMS benefits, legal), the layouts and title texts around them, a note title, and
 * an error area with icon and text. Fragment code reads and toggles these views directly, since
 * the binding holds no variables.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOnboardingBankingChannelsBinding extends ViewDataBinding {

    /**
     * Filled from the view with id ErrorIcon; the capitalised name matches that id.
     */
    @NonNull
    public final ImageView ErrorIcon;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final TextView errorNote;

    @NonNull
    public final CheckBox internetCheckBox;

    @NonNull
    public final LinearLayout internetCheckBoxLayout;

    @NonNull
    public final TextView internetCheckBoxTitle;

    @NonNull
    public final CheckBox legalCheckBox;

    @NonNull
    public final LinearLayout legalCheckBoxLayout;

    @NonNull
    public final TextView legalCheckBoxTitle;

    @NonNull
    public final CheckBox mailBenefitsCheckBox;

    @NonNull
    public final LinearLayout mailBenefitsCheckBoxLayout;

    @NonNull
    public final TextView mailBenefitsCheckBoxTitle;

    @NonNull
    public final TextView noteTitle;

    @NonNull
    public final LinearLayout phoneBenefitsCheckBoxLayout;

    @NonNull
    public final TextView phoneBenefitsCheckBoxTitle;

    @NonNull
    public final LinearLayout phoneCheckBoxLayout;

    @NonNull
    public final TextView phoneCheckBoxTitle;

    /**
     * Filled from the view with id phone_info_check_box, which sits next to phoneCheckBoxLayout
     * and phoneCheckBoxTitle in slot order.
     */
    @NonNull
    public final CheckBox phoneInfoCheckBox;

    /**
     * Taken from slot 12, directly after the phone benefits layout (slot 10) and title (slot 11).
     */
    @NonNull
    public final CheckBox smsBenefitsCheckBox;

    /**
     * The parameter errorIcon is stored in ErrorIcon. Arguments follow the alphabetical field
     * order, while the subclass draws each from its own slot; for example, the first comes from
     * slot 19 and the last from slot 12.
     */
    public FragmentOnboardingBankingChannelsBinding(Object bindingComponent, View view, int localFieldCount, ImageView errorIcon, LinearLayout errorLayout, TextView errorNote, CheckBox internetCheckBox, LinearLayout internetCheckBoxLayout, TextView internetCheckBoxTitle, CheckBox legalCheckBox, LinearLayout legalCheckBoxLayout, TextView legalCheckBoxTitle, CheckBox mailBenefitsCheckBox, LinearLayout mailBenefitsCheckBoxLayout, TextView mailBenefitsCheckBoxTitle, TextView noteTitle, LinearLayout phoneBenefitsCheckBoxLayout, TextView phoneBenefitsCheckBoxTitle, LinearLayout phoneCheckBoxLayout, TextView phoneCheckBoxTitle, CheckBox phoneInfoCheckBox, CheckBox smsBenefitsCheckBox) {
        super(bindingComponent, view, localFieldCount);
        this.ErrorIcon = errorIcon;
        this.errorLayout = errorLayout;
        this.errorNote = errorNote;
        this.internetCheckBox = internetCheckBox;
        this.internetCheckBoxLayout = internetCheckBoxLayout;
        this.internetCheckBoxTitle = internetCheckBoxTitle;
        this.legalCheckBox = legalCheckBox;
        this.legalCheckBoxLayout = legalCheckBoxLayout;
        this.legalCheckBoxTitle = legalCheckBoxTitle;
        this.mailBenefitsCheckBox = mailBenefitsCheckBox;
        this.mailBenefitsCheckBoxLayout = mailBenefitsCheckBoxLayout;
        this.mailBenefitsCheckBoxTitle = mailBenefitsCheckBoxTitle;
        this.noteTitle = noteTitle;
        this.phoneBenefitsCheckBoxLayout = phoneBenefitsCheckBoxLayout;
        this.phoneBenefitsCheckBoxTitle = phoneBenefitsCheckBoxTitle;
        this.phoneCheckBoxLayout = phoneCheckBoxLayout;
        this.phoneCheckBoxTitle = phoneCheckBoxTitle;
        this.phoneInfoCheckBox = phoneInfoCheckBox;
        this.smsBenefitsCheckBox = smsBenefitsCheckBox;
    }
}
