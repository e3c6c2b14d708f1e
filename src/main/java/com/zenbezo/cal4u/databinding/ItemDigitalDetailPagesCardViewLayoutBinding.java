/*
 * Holds typed references to a card row: a small card display, a title, a comments container and
 * the ConstraintLayout root. The three-argument inflate forwards to the deprecated four-argument
 * form with a null component. That form inflates the card view layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;

public abstract class ItemDigitalDetailPagesCardViewLayoutBinding extends ViewDataBinding {

    public final CALCardDisplayViewSmall cardView;
    public final LinearLayout commentsContainer;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    /**
     * The Impl subclass passes the views in this order, and each is kept in a final field.
     */
    public ItemDigitalDetailPagesCardViewLayoutBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CALCardDisplayViewSmall card,
            LinearLayout comments,
            ConstraintLayout rootLayout,
            TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = card;
        this.commentsContainer = comments;
        this.rootLayout = rootLayout;
        this.titleText = title;
    }

    /**
     * When attachToRoot is true the new view is added to root; otherwise root only supplies layout
     * parameters.
     */
    public static ItemDigitalDetailPagesCardViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemDigitalDetailPagesCardViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((ItemDigitalDetailPagesCardViewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_digital_detail_pages_card_view_layout, root, attachToRoot, component));
    }
}
