/*
 * Holds the single shadow view of the bottom-shadow item layout. The inflate methods build that
 * layout through ViewDataBinding.inflateInternal with no parent and return it cast to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemDigitalDetailPagesBottomShadowBinding extends ViewDataBinding {

    public final View shadowView;

    public ItemDigitalDetailPagesBottomShadowBinding(Object bindingComponent, View root, int localFieldCount, View shadowView) {
        super(bindingComponent, root, localFieldCount);
        this.shadowView = shadowView;
    }

    /**
     * Delegates to the two-argument form with a null component, so the layout is inflated
     * unattached.
     */
    public static ItemDigitalDetailPagesBottomShadowBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemDigitalDetailPagesBottomShadowBinding inflate(LayoutInflater inflater, Object component) {
        return ((ItemDigitalDetailPagesBottomShadowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_digital_detail_pages_bottom_shadow, null, false, component));
    }
}
