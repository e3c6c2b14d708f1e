/*
 * Exposes the sixteen views of the spam popup screen as final, typed fields. These are the title
 * and body text, the positive and negative buttons, an exit icon and top artwork, a mail row and
 * an SMS row each with a checkbox and title, and an error row with its text. A subclass locates
 * each view and passes it through the constructor, which stores it unchanged.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class SpamPopupScreenLayoutBinding extends ViewDataBinding {

    /**
     * buttonNegative, buttonPositive, popupText and popupTitle all share the type
     * CALCustomTextView. A mix-up in argument order among them compiles and runs without error,
     * and the same holds for the two CheckBox fields.
     */
    public final CALCustomTextView buttonNegative;
    public final CALCustomTextView buttonPositive;
    public final ImageView exitButton;
    public final ImageView fragmentTopBg;
    public final ImageView fragmentTopIcon;
    public final LinearLayout mailCheckBoxLayout;
    public final TextView mailCheckBoxTitle;
    public final CheckBox mailInfoCheckBox;
    public final LinearLayout noCheckboxSelectedErrorLayout;
    public final TextView noOptionPickedErrorText;
    public final CALCustomTextView popupText;
    public final CALCustomTextView popupTitle;
    public final LinearLayout smsCheckBoxLayout;
    public final TextView smsCheckBoxTitle;
    public final CheckBox smsInfoCheckBox;
    /**
     * This is a LinearLayout inside the screen, not the root; the subclass keeps the root
     * ConstraintLayout itself.
     */
    public final LinearLayout spamPopupLayout;

    public SpamPopupScreenLayoutBinding(Object obj, View view, int i, CALCustomTextView buttonNegative, CALCustomTextView buttonPositive, ImageView exitButton, ImageView fragmentTopBg, ImageView fragmentTopIcon, LinearLayout mailCheckBoxLayout, TextView mailCheckBoxTitle, CheckBox mailInfoCheckBox, LinearLayout noCheckboxSelectedErrorLayout, TextView noOptionPickedErrorText, CALCustomTextView popupText, CALCustomTextView popupTitle, LinearLayout smsCheckBoxLayout, TextView smsCheckBoxTitle, CheckBox smsInfoCheckBox, LinearLayout spamPopupLayout) {
        super(obj, view, i);

        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.exitButton = exitButton;
        this.fragmentTopBg = fragmentTopBg;
        this.fragmentTopIcon = fragmentTopIcon;
        this.mailCheckBoxLayout = mailCheckBoxLayout;
        this.mailCheckBoxTitle = mailCheckBoxTitle;
        this.mailInfoCheckBox = mailInfoCheckBox;
        this.noCheckboxSelectedErrorLayout = noCheckboxSelectedErrorLayout;
        this.noOptionPickedErrorText = noOptionPickedErrorText;
        this.popupText = popupText;
        this.popupTitle = popupTitle;
        this.smsCheckBoxLayout = smsCheckBoxLayout;
        this.smsCheckBoxTitle = smsCheckBoxTitle;
        this.smsInfoCheckBox = smsInfoCheckBox;
        this.spamPopupLayout = spamPopupLayout;
    }

}
