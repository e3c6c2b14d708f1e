/*
 * Holds the description text and icon views of a coupon row, both set once through the
 * constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDigitalDetailPagesCouponBinding extends ViewDataBinding {

    public final TextView couponDecription;
    public final ImageView couponIcon;

    /**
     * The description view is stored in the field couponDecription.
     */
    public ItemDigitalDetailPagesCouponBinding(Object bindingComponent, View root, int localFieldCount,
                                                  TextView couponDescription, ImageView couponIcon) {
        super(bindingComponent, root, localFieldCount);
        this.couponDecription = couponDescription;
        this.couponIcon = couponIcon;
    }
}
