/*
 * Holds typed references to the views of the digital detail pages bottom list item: a small card
 * display, a title layout with an icon and title text, a month and year date area, and a
 * discount-and-coupon container. The two static inflate methods create the layout through
 * DataBindingUtil, which returns the binding registered for that layout id. The constructor only
 * stores the views its subclass passes in, each in a final field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;

public abstract class ItemDigitalDetailPagesBottomRecyclerBinding extends ViewDataBinding {

    public final CALCardDisplayViewSmall cardCustomView;
    public final LinearLayout titleLayout;
    public final ConstraintLayout couponAndDigitalSheets;
    public final ConstraintLayout dateLayout;
    public final ImageView digitalPagesIcon;
    public final TextView cardDigitalPagesTitle;
    public final LinearLayout discountAndCouponContainer;
    public final TextView month;
    public final TextView year;

    /**
     * Each view parameter is kept in one field, and localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ItemDigitalDetailPagesBottomRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                                          CALCardDisplayViewSmall cardView, LinearLayout titleLayout,
                                                          ConstraintLayout couponAndDigitalSheets, ConstraintLayout dateLayout,
                                                          ImageView digitalPagesIcon, TextView digitalPagesTitle, LinearLayout discountAndCouponContainer,
                                                          TextView monthText, TextView yearText) {
        super(bindingComponent, root, localFieldCount);
        this.cardCustomView = cardView;
        this.titleLayout = titleLayout;
        this.couponAndDigitalSheets = couponAndDigitalSheets;
        this.dateLayout = dateLayout;
        this.digitalPagesIcon = digitalPagesIcon;
        this.cardDigitalPagesTitle = digitalPagesTitle;
        this.discountAndCouponContainer = discountAndCouponContainer;
        this.month = monthText;
        this.year = yearText;
    }

  /**
   * DataBindingUtil.inflate uses the default binding component; when attachToRoot is true the new
   * view is added to root, and otherwise root only supplies layout parameters.
   */
  public static ItemDigitalDetailPagesBottomRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.item_digital_detail_pages_bottom_recycler, root, attachToRoot);
  }

  /**
   * With no parent and attachToRoot false, the returned root view is detached and gets no layout
   * parameters from a parent.
   */
  public static ItemDigitalDetailPagesBottomRecyclerBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
