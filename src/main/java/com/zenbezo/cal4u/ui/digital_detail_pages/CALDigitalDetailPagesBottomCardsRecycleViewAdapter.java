/*
 * A RecyclerView adapter lists one row per card for a single month of digital detail pages. For
 * each card it fills the card view, lists that month's coupon attachments and links the title to
 * that month's report. Reports and attachments come in maps keyed by card unique id. A row matches
 * a month when CALDateUtil.getMonthNumberAsString of an item's debit date equals the two-digit
 * month kept in monthDate.
 */
package com.zenbezo.cal4u.ui.digital_detail_pages;

import android.annotation.SuppressLint;
import android.view.View;

import com.zenbezo.cal4u.data.digital_detail_pages.CALGetReportListData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData.CALInitUserDataResult.Card;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CALDigitalDetailPagesBottomCardsRecycleViewAdapter extends CALDigitalDetailPagesBottomRecycleViewBaseAdapter {

    /**
     * The chosen month as two digits, so it can be compared as a string with the month extracted
     * from debit dates.
     */
    private String monthDate;

    private ArrayList<Card> cardItemsList;

    private HashMap<String, List<CALGetReportListData.CALGetReportListDataResult.Cards.Reports>> reportsHashMap;

    private HashMap<String, List<CALGetReportListData.CALGetReportListDataResult.Cards.Attachments>> attachmentsHashMap;

    public CALDigitalDetailPagesBottomCardsRecycleViewAdapter(int month,
                                                              ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardItemsList,
                                                              HashMap<String, List<CALGetReportListData.CALGetReportListDataResult.Cards.Reports>> reportsHashMap,
                                                              HashMap<String, List<CALGetReportListData.CALGetReportListDataResult.Cards.Attachments>> attachmentsHashMap,
                                                              CALDigitalDetailPagesBottomRecycleViewBaseAdapterListener listener) {
        super(listener);
        // Pads single-digit months with a zero. For example, 3 becomes "03" and 11 stays "11".
        if(month < 10){
            monthDate = "0";
            monthDate += String.valueOf(month);
        }else{
            monthDate = String.valueOf(month);
        }
        this.cardItemsList = cardItemsList;
        this.reportsHashMap = reportsHashMap;
        this.attachmentsHashMap = attachmentsHashMap;
    }

    @Override
    protected void setHolderData(CALDigitalDetailPagesBottomViewHolder holder, int position) {
        // Holders are recycled, so coupon views added for an earlier card are removed before new
        // ones are added.
        holder.digitalDetailPagesBottomRecyclerBinding.discountAndCouponContainer.removeAllViews();
        final Card card = cardItemsList.get(position);
        holder.digitalDetailPagesBottomRecyclerBinding.cardCustomView.setCardDetails(card);
        holder.digitalDetailPagesBottomRecyclerBinding.cardCustomView.setVisibility(View.VISIBLE);
        String cardUniqueId = card.getCardUniqueId();
        // The report is looked up on click, not at bind time. The listener receives null when no
        // report of this card falls in the chosen month.
        holder.digitalDetailPagesBottomRecyclerBinding.cardDigitalPagesTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CALGetReportListData.CALGetReportListDataResult.Cards.Reports correctReports = getCorrectReport(cardUniqueId);

                listener.showDigitalReport(correctReports);
            }
        });
        List<CALGetReportListData.CALGetReportListDataResult.Cards.Attachments> attachments = attachmentsHashMap.get(cardUniqueId);
        // getCouponUrl adds a coupon view for each attachment in this month and returns their
        // URLs. The container is then shown only when at least one was added.
        ArrayList<String> couponsList = getCouponUrl(holder, attachments, monthDate);
        if(couponsList.size() == 0){
            holder.digitalDetailPagesBottomRecyclerBinding.discountAndCouponContainer.setVisibility(View.GONE);
        }else{
            holder.digitalDetailPagesBottomRecyclerBinding.discountAndCouponContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return cardItemsList.size();
    }

    /**
     * Takes the first report of the card whose debit month equals monthDate, or returns null if
     * none matches.
     */
    @SuppressLint("DefaultLocale")
    private CALGetReportListData.CALGetReportListDataResult.Cards.Reports getCorrectReport(String cardUniqueId){
        List<CALGetReportListData.CALGetReportListDataResult.Cards.Reports> correctReportsList = reportsHashMap.get(cardUniqueId);
        CALGetReportListData.CALGetReportListDataResult.Cards.Reports correctReports = null;
        for(CALGetReportListData.CALGetReportListDataResult.Cards.Reports reports : correctReportsList){
            String currentDebitDate = reports.getDebitDate();
            String currentDebitMonth = CALDateUtil.getMonthNumberAsString(currentDebitDate);
            if(currentDebitMonth.equals(monthDate)){
                correctReports = reports;
                break;
            }
        }
        return correctReports;
    }
}
