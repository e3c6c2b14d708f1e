/*
 * Holds the seven views of the first-step layout with an email field, a two-part title, a subtitle
 * and a label for the email field, each stored once by the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEmailEditText;

public abstract class FragmentJoinDigitalStep1CalBinding extends ViewDataBinding {

    public final CALEmailEditText emailEditText;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final LinearLayout titleLayout;
    public final TextView titlePart1;
    public final TextView titlePart2;
    /**
     * Declared after the title fields yet filled by the subclass from slot 5, just before the
     * email field at slot 6.
     */
    public final TextView labelForEmail;

    /**
     * Four parameters are TextView, so swapping titlePart1, titlePart2, subtitleText or
     * labelForEmail compiles but wires the wrong view.
     */
    public FragmentJoinDigitalStep1CalBinding(Object bindingComponent, View root, int localFieldCount, CALEmailEditText emailEditText, ConstraintLayout rootLayout, TextView subtitleText, LinearLayout titleLayout, TextView titlePart1, TextView titlePart2, TextView labelForEmail) {
        super(bindingComponent, root, localFieldCount);
        this.emailEditText = emailEditText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleLayout = titleLayout;
        this.titlePart1 = titlePart1;
        this.titlePart2 = titlePart2;
        this.labelForEmail = labelForEmail;
    }
}
