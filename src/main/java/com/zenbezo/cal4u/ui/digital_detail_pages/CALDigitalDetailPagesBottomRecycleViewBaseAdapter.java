/*
 * The shared base for the digital-detail-pages bottom lists owns the row layout, the view holder
 * and the coupon rows. Subclasses override setHolderData, which onBindViewHolder calls for each
 * row, and getItemCount. They call getCouponUrl to add clickable coupon rows for one month into
 * the row's container. Taps on the report title and on coupons go to the listener as
 * showDigitalReport and showDiscountAndCoupon.
 */
package com.zenbezo.cal4u.ui.digital_detail_pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.digital_detail_pages.CALGetReportListData;
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesBottomRecyclerBinding;
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesCouponBinding;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.List;

public class CALDigitalDetailPagesBottomRecycleViewBaseAdapter extends RecyclerView.Adapter<CALDigitalDetailPagesBottomRecycleViewBaseAdapter.CALDigitalDetailPagesBottomViewHolder> {

    public interface CALDigitalDetailPagesBottomRecycleViewBaseAdapterListener{

        void showDigitalReport(CALGetReportListData.CALGetReportListDataResult.Cards.Reports reports);

        void showDiscountAndCoupon(String url);
    }

    /**
     * Receives taps on the report title and on coupon rows. Subclasses use it too.
     */
    protected CALDigitalDetailPagesBottomRecycleViewBaseAdapterListener listener;

    /**
     * Set from the parent in onCreateViewHolder. addCouponView and subclasses need it while
     * binding, which always follows holder creation.
     */
    protected Context context;

    public CALDigitalDetailPagesBottomRecycleViewBaseAdapter(CALDigitalDetailPagesBottomRecycleViewBaseAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public CALDigitalDetailPagesBottomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemDigitalDetailPagesBottomRecyclerBinding digitalDetailPagesBottomRecyclerBinding = ItemDigitalDetailPagesBottomRecyclerBinding.inflate(LayoutInflater.from(parent.getContext()));
        CALDigitalDetailPagesBottomViewHolder holder = new CALDigitalDetailPagesBottomViewHolder(digitalDetailPagesBottomRecyclerBinding);
        context = parent.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CALDigitalDetailPagesBottomViewHolder holder, int position) {
        setHolderData(holder, position);
    }

    /**
     * Binds nothing here; each subclass fills the row.
     */
    protected void setHolderData(CALDigitalDetailPagesBottomViewHolder holder, int position){

    }

    /**
     * Filters attachments by the month of their debit date, compared as strings with monthDate.
     * Each match gets a coupon view added to the holder's container, and its URL goes into the
     * returned list. Because views are only added, the caller must clear the container before
     * calling. The result is empty when nothing matches.
     */
    protected ArrayList<String> getCouponUrl(CALDigitalDetailPagesBottomViewHolder holder, List<CALGetReportListData.CALGetReportListDataResult.Cards.Attachments> attachments, String monthDate){
        ArrayList<String> couponList = new ArrayList<>();
        for(CALGetReportListData.CALGetReportListDataResult.Cards.Attachments attachment : attachments){
            String currentDebitDate = attachment.getDebitDate();
            String currentDebitMonth = CALDateUtil.getMonthNumberAsString(currentDebitDate);
            if(currentDebitMonth.equals(monthDate)){
                addCouponView(attachment.getUrl(), attachment.getDescription(),holder);
                couponList.add(attachment.getUrl());
            }
        }
        return couponList;
    }

    private void addCouponView(String couponUrl, String description, CALDigitalDetailPagesBottomViewHolder holder){
        // The coupon row is inflated without a parent and then added to the container. Tapping its
        // description passes that coupon's URL to the listener.
        ItemDigitalDetailPagesCouponBinding itemDigitalDetailPagesCouponBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_digital_detail_pages_coupon, null, false);
        itemDigitalDetailPagesCouponBinding.couponDecription.setText(description);
        itemDigitalDetailPagesCouponBinding.couponDecription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showDiscountAndCoupon(couponUrl);
            }
        });
        holder.digitalDetailPagesBottomRecyclerBinding.discountAndCouponContainer.addView(itemDigitalDetailPagesCouponBinding.getRoot());
    }

    @Override
    public int getItemCount() {
        // The base shows no rows; subclasses return their own sizes.
        return 0;
    }

    public class CALDigitalDetailPagesBottomViewHolder extends RecyclerView.ViewHolder{

        protected ItemDigitalDetailPagesBottomRecyclerBinding digitalDetailPagesBottomRecyclerBinding;

        public CALDigitalDetailPagesBottomViewHolder(ItemDigitalDetailPagesBottomRecyclerBinding digitalDetailPagesBottomRecyclerBinding) {
            super(digitalDetailPagesBottomRecyclerBinding.getRoot());
            this.digitalDetailPagesBottomRecyclerBinding = digitalDetailPagesBottomRecyclerBinding;
            // The row was inflated without a parent, so it gets full-width, wrap-content layout
            // params here to fill the list's width.
            this.digitalDetailPagesBottomRecyclerBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
