/*
 * Holds the card item layout's two views, a small card display and a selection marker image, as
 * public final fields set once by the constructor. The one-argument inflate forwards to the
 * deprecated two-argument form with a null component. That form builds R.layout.item_card_view
 * through ViewDataBinding.inflateInternal with no parent and no attachment, then casts the result
 * to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;

public abstract class ItemCardViewBinding extends ViewDataBinding {

    public final CALCardDisplayViewSmall cardCustomView;
    public final ImageView selectedMarker;

    public ItemCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CALCardDisplayViewSmall cardCustomView, ImageView selectedMarker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCustomView = cardCustomView;
        this.selectedMarker = selectedMarker;
    }

    public static ItemCardViewBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemCardViewBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemCardViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card_view, null, false, component);
    }
}
