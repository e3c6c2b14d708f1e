/*
 * An adapter for one card lists one row per report. Each row shows the report's month name and
 * four-digit year, opens the report when its title is tapped, and lists coupon attachments whose
 * debit month equals the report's month. Unlike the cards adapter, it shows the date layout and
 * takes one attachment list with no map.
 */
package com.zenbezo.cal4u.ui.digital_detail_pages;

import android.annotation.SuppressLint;
import android.view.View;

import com.zenbezo.cal4u.data.digital_detail_pages.CALGetReportListData;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.List;

public class CALDigitalDetailPagesBottomReportsRecycleViewAdapter extends CALDigitalDetailPagesBottomRecycleViewBaseAdapter {

    private List<CALGetReportListData.CALGetReportListDataResult.Cards.Reports> reportsList;

    private List<CALGetReportListData.CALGetReportListDataResult.Cards.Attachments> cardAttachments;

    public CALDigitalDetailPagesBottomReportsRecycleViewAdapter(List<CALGetReportListData.CALGetReportListDataResult.Cards.Reports> reportsList,
                                                                List<CALGetReportListData.CALGetReportListDataResult.Cards.Attachments> cardAttachments,
                                                                CALDigitalDetailPagesBottomRecycleViewBaseAdapterListener listener) {
        super(listener);
        this.reportsList = reportsList;
        this.cardAttachments = cardAttachments;
    }

    @Override
    public int getItemCount() {
        return reportsList.size();
    }

    @Override
    protected void setHolderData(CALDigitalDetailPagesBottomViewHolder holder, int position) {
        // Clears coupons left over from the recycled holder before adding this report's coupons.
        holder.digitalDetailPagesBottomRecyclerBinding.discountAndCouponContainer.removeAllViews();
        final CALGetReportListData.CALGetReportListDataResult.Cards.Reports report = reportsList.get(position);
        String debitDate = report.getDebitDate();
        try{
            // The month string is parsed to an int for getMonthText; for example, "03" becomes 3.
            // If parsing or lookup throws, the month label keeps whatever text it had.
            @SuppressLint("DefaultLocale") String debitMonth = CALDateUtil.getMonthNumberAsString(debitDate);
            int month = Integer.parseInt(debitMonth);
            holder.digitalDetailPagesBottomRecyclerBinding.month.setText(CALDateUtil.getMonthText(context,month));
        }catch (Exception e){

        }

        String year = CALDateUtil.getFullYearFormat(debitDate);
        holder.digitalDetailPagesBottomRecyclerBinding.year.setText(year);
        holder.digitalDetailPagesBottomRecyclerBinding.dateLayout.setVisibility(View.VISIBLE);
        holder.digitalDetailPagesBottomRecyclerBinding.cardDigitalPagesTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showDigitalReport(report);
            }
        });
        // The same attachment list is filtered again for every row, using that row's report month.
        String monthNumberAsString = CALDateUtil.getMonthNumberAsString(reportsList.get(position).getDebitDate());
        ArrayList<String> couponsList = getCouponUrl(holder, cardAttachments, monthNumberAsString);
        if(couponsList.size() > 0){
            holder.digitalDetailPagesBottomRecyclerBinding.discountAndCouponContainer.setVisibility(View.VISIBLE);
        }else{
            holder.digitalDetailPagesBottomRecyclerBinding.discountAndCouponContainer.setVisibility(View.GONE);
        }

    }

}
