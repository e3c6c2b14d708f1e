/*
 * Declares typed references to the views of a login text-field layout: the input layout and its
 * edit text, the clear, search, info and password-visibility buttons, an error row with icon and
 * text, and a row of two choosable options split by separators plus a message text. A subclass
 * supplies every view once through the constructor, and the fields are final after that.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbezo.cal4u.ui.custom_views.choosable_text_view.ChoosableTextView;

public abstract class ViewEditTextLoginFieldNewBinding extends ViewDataBinding {
    public final LinearLayout editTextsLayout;
    public final ImageButton fieldEditClearButton;
    public final TextInputLayout fieldEditLayout;
    public final ImageButton fieldEditSearchIcon;
    public final TextInputEditText fieldEditText;
    public final ImageView fieldErrorIcon;
    public final LinearLayout fieldErrorLayout;
    public final TextView fieldErrorText;
    public final ImageButton fieldInfoButton;
    public final ChoosableTextView loginBankAccountOption;
    public final ChoosableTextView loginCardOption;
    public final ImageButton passwordIconVisibilityButton;
    public final View separatorView;
    public final LinearLayout loginOptionsLayout;
    public final View verticalSeparatorView;
    public final TextView optionMessageText;

    /**
     * Views are matched by position only. Several parameters share a type, for example four
     * ImageButtons and three LinearLayouts, so swapping two of them still compiles but binds the
     * wrong view. _localFieldCount goes to the base class as the number of observable fields it
     * tracks.
     */
    public ViewEditTextLoginFieldNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout editTextsLayout, ImageButton fieldEditClearButton, TextInputLayout fieldEditLayout,
        ImageButton fieldEditSearchIcon, TextInputEditText fieldEditText, ImageView fieldErrorIcon,
        LinearLayout fieldErrorLayout, TextView fieldErrorText, ImageButton fieldInfoButton,
        ChoosableTextView loginBankAccountOption, ChoosableTextView loginCardOption,
        ImageButton passwordIconVisibilityButton, View separatorView, LinearLayout signInDigitsOptions,
        View verticalSeparatorView, TextView optionMessageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextsLayout = editTextsLayout;
        this.fieldEditClearButton = fieldEditClearButton;
        this.fieldEditLayout = fieldEditLayout;
        this.fieldEditSearchIcon = fieldEditSearchIcon;
        this.fieldEditText = fieldEditText;
        this.fieldErrorIcon = fieldErrorIcon;
        this.fieldErrorLayout = fieldErrorLayout;
        this.fieldErrorText = fieldErrorText;
        this.fieldInfoButton = fieldInfoButton;
        this.loginBankAccountOption = loginBankAccountOption;
        this.loginCardOption = loginCardOption;
        this.passwordIconVisibilityButton = passwordIconVisibilityButton;
        this.separatorView = separatorView;
        // The field is named loginOptionsLayout, but it takes the signInDigitsOptions argument,
        // which is also that view's layout id; lookups by id must use the id name.
        this.loginOptionsLayout = signInDigitsOptions;
        this.verticalSeparatorView = verticalSeparatorView;
        this.optionMessageText = optionMessageText;
    }
}
