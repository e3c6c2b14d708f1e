/*
 * Holds typed references to the views of the item_operations_menu_section layout: two FrameLayout
 * separators, a title TextView and the LinearLayout that wraps it. The three-argument inflate
 * forwards to the four-argument overload with a null binding component. That overload inflates the
 * layout through ViewDataBinding.inflateInternal and casts the result to this type. A subclass
 * constructor then fills these fields from the inflated view tree.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemOperationsMenuSectionBinding extends ViewDataBinding {
    public final FrameLayout separatorLeft;
    public final FrameLayout separatorRight;
    public final TextView title;
    public final LinearLayout titleContainer;

    /**
     * Only stores the views it receives, so the caller decides which inflated view lands in each
     * field and must pass them in this parameter order.
     */
    public ItemOperationsMenuSectionBinding(Object obj, View view, int localFieldCount, FrameLayout separatorLeft, FrameLayout separatorRight, TextView title, LinearLayout titleContainer) {
        super(obj, view, localFieldCount);
        this.separatorLeft = separatorLeft;
        this.separatorRight = separatorRight;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    /**
     * The Object argument is handed to inflateInternal as the binding component; the
     * three-argument overload below passes null here.
     */
    @Deprecated
    public static ItemOperationsMenuSectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ItemOperationsMenuSectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_operations_menu_section, viewGroup, attachToParent, obj);
    }

    public static ItemOperationsMenuSectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }
}
