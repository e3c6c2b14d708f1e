/*
 * Holds typed references to the views of fragment_id_issue_date and offers static inflation of
 * that layout. The constructor stores each view it receives and does nothing else, so the fields
 * are fixed for the binding's life and must arrive in the parameter order shown. Both inflate
 * methods inflate with no parent and attachToRoot false, so the caller must place the returned
 * root itself.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;

public abstract class FragmentIdIssueDateBinding extends ViewDataBinding {

    public final CALEditText dateEditText;
    public final CALCustomTextView dateExampleText;
    public final CALCustomTextView descriptionText;
    public final View emptyDummyView;
    public final ConstraintLayout rootLayout;
    public final CALCustomTextView titleText;
    public final Guideline verticalEndGuideline;
    public final Guideline verticalStartGuideline;

    /**
     * Several parameters share a type (three CALCustomTextView, two Guideline), so a caller that
     * swaps them still compiles but wires the wrong view.
     */
    public FragmentIdIssueDateBinding(Object bindingComponent, View root, int localFieldCount, CALEditText dateEditText, CALCustomTextView dateExampleText, CALCustomTextView descriptionText, View emptyDummyView, ConstraintLayout rootLayout, CALCustomTextView titleText, Guideline verticalEndGuideline, Guideline verticalStartGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.dateEditText = dateEditText;
        this.dateExampleText = dateExampleText;
        this.descriptionText = descriptionText;
        this.emptyDummyView = emptyDummyView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.verticalEndGuideline = verticalEndGuideline;
        this.verticalStartGuideline = verticalStartGuideline;
    }

    public static FragmentIdIssueDateBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentIdIssueDateBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // inflateInternal picks the binding class from the layout id and returns it as a
        // ViewDataBinding, hence the cast.
        return (FragmentIdIssueDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_id_issue_date, null, false, bindingComponent);
    }
}
