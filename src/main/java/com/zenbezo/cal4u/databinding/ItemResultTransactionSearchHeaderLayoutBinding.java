/*
 * Holds typed references to the views of the item_result_transaction_search_header_layout layout.
 * These are two ConstraintLayouts (container and headerLayout), an icon ImageView, a FrameLayout,
 * and title and subtitle TextViews. The three-argument inflate passes a null binding component to
 * the deprecated overload. That overload calls ViewDataBinding.inflateInternal and casts the
 * result to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemResultTransactionSearchHeaderLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final ConstraintLayout headerLayout;
    public final FrameLayout frame;
    public final TextView title;
    public final TextView subtitle;

    /**
     * The argument order (container, icon, frame, title, headerLayout, subtitle) differs from the
     * field order; a subclass must pass views in this sequence or fields receive the wrong views.
     */
    public ItemResultTransactionSearchHeaderLayoutBinding(Object obj, View view, int localFieldCount, ConstraintLayout container, ImageView icon, FrameLayout frame, TextView title, ConstraintLayout headerLayout, TextView subtitle) {
        super(obj, view, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.frame = frame;
        this.title = title;
        this.headerLayout = headerLayout;
        this.subtitle = subtitle;
    }

    @Deprecated
    public static ItemResultTransactionSearchHeaderLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ItemResultTransactionSearchHeaderLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_result_transaction_search_header_layout, viewGroup, attachToParent, obj);
    }

    public static ItemResultTransactionSearchHeaderLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }
}
