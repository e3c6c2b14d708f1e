/*
 * Holds typed references to a month row: a bottom shadow view, a comments container, a guideline
 * and the month text. The three-argument inflate forwards to the deprecated four-argument form
 * with a null component. That form inflates the month layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemDigitalDetailPagesMonthBinding extends ViewDataBinding {

    public final View bottomShadowView;
    public final LinearLayout commentsContainer;
    public final Guideline guideline;
    public final TextView monthText;

    /**
     * The Impl subclass passes the views in this order, and each is kept in a final field.
     */
    public ItemDigitalDetailPagesMonthBinding(Object bindingComponent, View root, int localFieldCount, View bottomShadowView,
                                                 LinearLayout commentsContainer, Guideline guideline, TextView monthText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomShadowView = bottomShadowView;
        this.commentsContainer = commentsContainer;
        this.guideline = guideline;
        this.monthText = monthText;
    }

    /**
     * When attachToRoot is true the new view is added to root; otherwise root only supplies layout
     * parameters.
     */
    public static ItemDigitalDetailPagesMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemDigitalDetailPagesMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                             Object component) {
        return ((ItemDigitalDetailPagesMonthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_digital_detail_pages_month, root,
                attachToRoot, component));
    }
}
