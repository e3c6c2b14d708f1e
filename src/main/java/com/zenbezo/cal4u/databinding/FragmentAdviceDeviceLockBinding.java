/*
 * Holds the views of a device-lock advice screen: an icon, title and description texts, and two
 * vertical guidelines. The constructor stores the references that
 * FragmentAdviceDeviceLockBindingImpl passes in parameter order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class FragmentAdviceDeviceLockBinding extends ViewDataBinding {
    public final CALCustomTextView descriptionText;
    public final ImageView icon;
    public final CALCustomTextView titleText;
    public final Guideline endGuideline;
    public final Guideline startGuideline;

    /**
     * Guidelines are taken end first, then start, and callers must keep this order.
     */
    public FragmentAdviceDeviceLockBinding(Object _bindingComponent, View _root, int _localFieldCount, CALCustomTextView descriptionText, ImageView icon, CALCustomTextView titleText, Guideline endGuideline, Guideline startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.icon = icon;
        this.titleText = titleText;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
    }
}
