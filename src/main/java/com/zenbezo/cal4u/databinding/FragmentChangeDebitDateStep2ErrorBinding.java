/*
 * Holds final, typed references to the views of the debit-date step-two error screen: a large card
 * display, an error comment, a link with icon, a title text, the inner layout and the root scroll
 * view. A subclass finds and casts these views; the constructor only stores them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewBig;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.links.CALLinkWithIconView;

public abstract class FragmentChangeDebitDateStep2ErrorBinding extends ViewDataBinding {

    @NonNull
    public final CALCardDisplayViewBig cardDisplayView;
    @NonNull
    public final TextView debitErrorComment;
    @NonNull
    public final CALLinkWithIconView linkContainer;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final CALScrollView scrollView;
    /**
     * Taken from the view with id text_title_p1.
     */
    @NonNull
    public final TextView titleTextPart1;

    /**
     * Two TextView parameters sit in this list, so their order must match the subclass call or the
     * texts would be swapped.
     */
    public FragmentChangeDebitDateStep2ErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CALCardDisplayViewBig cardDisplayView
        , TextView debitErrorComment
        , CALLinkWithIconView linkContainer
        , ConstraintLayout mainLayout
        , CALScrollView scrollView
        , TextView titleTextPart1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDisplayView = cardDisplayView;
        this.debitErrorComment = debitErrorComment;
        this.linkContainer = linkContainer;
        this.mainLayout = mainLayout;
        this.scrollView = scrollView;
        this.titleTextPart1 = titleTextPart1;
    }

}
