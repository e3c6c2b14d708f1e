/*
 * Holds references to the two views of the legal note layout, the constraint root and its text,
 * set once by the subclass constructor and read directly by callers.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LegalNoteViewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final TextView legalNoteText;

    public LegalNoteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView legalNoteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.legalNoteText = legalNoteText;
    }
}
