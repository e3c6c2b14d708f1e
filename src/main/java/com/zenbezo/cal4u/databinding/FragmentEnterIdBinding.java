/*
 * Holds final references to the title, description, ID input and two vertical guidelines of the
 * enter-ID layout; each is set once by the constructor from views a subclass supplies.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEnterIdBinding extends ViewDataBinding {
    @NonNull
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView description;
    @NonNull
    public final com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText idEditText;
    @NonNull
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView title;
    /**
     * Guidelines position other views in a ConstraintLayout and are not drawn.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline verticalEndGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline verticalStartGuideline;

    /**
     * The root view is not among these parameters; the paired implementation keeps it in its own
     * field.
     */
    public FragmentEnterIdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView description
        , com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText idEditText
        , com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView title
        , androidx.constraintlayout.widget.Guideline verticalEndGuideline
        , androidx.constraintlayout.widget.Guideline verticalStartGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.idEditText = idEditText;
        this.title = title;
        this.verticalEndGuideline = verticalEndGuideline;
        this.verticalStartGuideline = verticalStartGuideline;
    }

}
