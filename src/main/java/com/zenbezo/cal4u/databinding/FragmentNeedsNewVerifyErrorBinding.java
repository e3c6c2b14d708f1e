/*
 * Gives typed, non-null handles to the views of an error screen: an image, a title, two
 * description texts and two vertical guidelines. The concrete subclass supplies them through the
 * constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class FragmentNeedsNewVerifyErrorBinding extends ViewDataBinding {

    @NonNull
    public final CALCustomTextView descriptionBottom;

    @NonNull
    public final CALCustomTextView descriptionTop;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CALCustomTextView title;

    @NonNull
    public final Guideline verticalEndGuideline;

    @NonNull
    public final Guideline verticalStartGuideline;

    /**
     * Parameters arrive in alphabetical order of the field names, not in slot order. The subclass
     * picks each one from its own slot; for example, descriptionBottom comes from slot 4 and
     * imageView from slot 1.
     */
    public FragmentNeedsNewVerifyErrorBinding(Object bindingComponent, View view, int localFieldCount, CALCustomTextView descriptionBottom, CALCustomTextView descriptionTop, ImageView imageView, CALCustomTextView title, Guideline verticalEndGuideline, Guideline verticalStartGuideline) {
        super(bindingComponent, view, localFieldCount);
        this.descriptionBottom = descriptionBottom;
        this.descriptionTop = descriptionTop;
        this.imageView = imageView;
        this.title = title;
        this.verticalEndGuideline = verticalEndGuideline;
        this.verticalStartGuideline = verticalStartGuideline;
    }
}
