/*
 * Turns one customer insight and its metadata template into what the details screen shows: a
 * title, and a list of rows that each pair a transaction detail with the user's card having the
 * same last four digits. Results are pushed to the listener rather than returned. The constructor
 * runs startLogic at once, and startLogic can be called again to rebuild everything. The insight's
 * currency code supplies the symbol placed into the title and footer, and the currency object
 * passed along with the summed amount.
 */
package com.zenbezo.cal4u.ui.insights.insightDetails;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.insights.CALGetCustInsightsData;
import com.zenbezo.cal4u.data.insights.CALGetInsightsMetaDataData;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.models.CALScrollSelectionItemViewModel;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CALInsightDetailsLogic {

    public enum FilterType {

        CARDS,
        DEBIT_TYPE,
        CURRENCY_TYPE
    }

    /**
     * Implemented by the fragment; every result of this class arrives through these calls.
     */
    public interface CALInsightDetailsLogicListener {
        void setResultsList(ArrayList<CALInsightsDetailsResultsListAdapter.InsightDetailsCardItem> itemList, boolean relevantForTransactionDetails, String footerTitle, CALCurrencyUtil currencyUtil, float sum);

        void setTitle(String title);

        void setNoResults();
    }

    private CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight insight;
    private CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate metaDataInsightTemplate;
    private CALInsightDetailsLogicListener logicListener;
    private int startIndex = 0;
    private ArrayList<CALScrollSelectionItemViewModel> viewModels;
    private Context context;

    /**
     * Runs the logic during construction, so the listener receives its callbacks before the
     * constructor returns.
     */
    CALInsightDetailsLogic(Context context, CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate metaDataInsightTemplate, CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight insight, CALInsightDetailsLogicListener listener) {

        this.context = context;
        this.insight = insight;
        this.metaDataInsightTemplate = metaDataInsightTemplate;
        this.logicListener = listener;

        startLogic();
    }


    public void startLogic() {
        if (logicListener != null) {
            setTitle();
            setResultsList();
        }
    }

    private void setTitle() {
        // Both the insight and the template are needed, otherwise no title is sent; a template
        // title containing {0} gets the symbol of the insight's currency code in its place.
        if (insight != null && metaDataInsightTemplate != null) {
            String title = metaDataInsightTemplate.getTitle();
            String currency = CALCurrencyUtil.getCurrencySymbol(insight.getCurrancyCode());
            title = title.replace("{0}", currency);
            logicListener.setTitle(title);
        }
    }


    /**
     * With no insight or template neither callback fires. A null details list reports no results,
     * while an empty list still sends an empty result list with a sum of 0. Null entries are
     * skipped, and each kept row adds its transaction sum to the total, so sums of 10.5 and 4.5
     * give 15.0.
     */
    public void setResultsList() {
        if (logicListener != null) {
            ArrayList<CALInsightsDetailsResultsListAdapter.InsightDetailsCardItem> insightDetailsCardItems = new ArrayList<>();
            float resultsSum = 0f;
            if (insight != null && metaDataInsightTemplate != null) {
                List<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails> insightDetailsList = insight.getInsightDetails();
                if (insightDetailsList != null) {
                    for (CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails insightDetails : insightDetailsList) {
                        if (insightDetails != null) {
                            CALInitUserData.CALInitUserDataResult.Card card = getCardBy4LastDigits(insightDetails.getCardLast4Digits());
                            CALInsightsDetailsResultsListAdapter.InsightDetailsCardItem item = new CALInsightsDetailsResultsListAdapter.InsightDetailsCardItem(insightDetails, card);
                            resultsSum = resultsSum + Float.valueOf(insightDetails.getTransactionSum());
                            insightDetailsCardItems.add(item);
                        }
                    }


                    // Sorting happens after summing, so the order has no effect on the total.
                    sortedList(insightDetailsCardItems);

                    // The template title fills the resource's format argument first, and only then
                    // is {0} replaced, so a {0} coming from the template title is also converted.
                    String footerTitle = context.getString(R.string.insights_details_footer_title, metaDataInsightTemplate.getTitle());

                    String currency = CALCurrencyUtil.getCurrencySymbol(insight.getCurrancyCode());

                    footerTitle = footerTitle.replace("{0}", currency);

                    CALCurrencyUtil currencyUtil = CALCurrencyUtil.getCurrency(insight.getCurrancyCode());

                    logicListener.setResultsList(insightDetailsCardItems, insight.isRelevantForTransactionDetails(), footerTitle, currencyUtil, resultsSum);


                } else {
                    logicListener.setNoResults();
                }
            }

        }
    }

    /**
     * Sorts in place by transaction date, earliest first; when either date fails to parse the pair
     * compares as equal, leaving no defined order between those rows.
     */
    private void sortedList(ArrayList<CALInsightsDetailsResultsListAdapter.InsightDetailsCardItem> insightDetailsCardItems) {
        Collections.sort(insightDetailsCardItems, new Comparator<CALInsightsDetailsResultsListAdapter.InsightDetailsCardItem>() {
            @Override
            public int compare(CALInsightsDetailsResultsListAdapter.InsightDetailsCardItem o1, CALInsightsDetailsResultsListAdapter.InsightDetailsCardItem o2) {
                try {
                    return CALDateUtil.parseDateStringToDate(o1.getInsightDetails().getTransactionDate()).compareTo(CALDateUtil.parseDateStringToDate(o2.getInsightDetails().getTransactionDate()));
                } catch (Exception e) {
                    return 0;
                }
            }
        });
    }

    /**
     * Linear scan of the session's card list that returns the first card whose last four digits
     * equal the given string, or null when none match or the list is null, so a row may carry no
     * card.
     */
    public CALInitUserData.CALInitUserDataResult.Card getCardBy4LastDigits(String last4Digits) {
        List<CALInitUserData.CALInitUserDataResult.Card> cardList = CALApplication.sessionManager.getInitUserData().getCards();
        if (cardList != null) {
            for (CALInitUserData.CALInitUserDataResult.Card card : cardList) {
                if (card.getLast4Digits().equals(last4Digits)) {
                    return card;
                }
            }
        }

        return null;
    }


    public void getData() {
    }


}
