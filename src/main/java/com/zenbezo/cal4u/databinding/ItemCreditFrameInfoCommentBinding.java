/*
 * Exposes a credit-frame comment row's text view and info icon as public final fields, set once by
 * the constructor in that order; the root view is kept by the implementing subclass rather than
 * here.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class ItemCreditFrameInfoCommentBinding extends ViewDataBinding {
    public final CALCustomTextView comment;
    public final ImageView infoIcon;

    public ItemCreditFrameInfoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, CALCustomTextView comment, ImageView infoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.infoIcon = infoIcon;
    }
}
