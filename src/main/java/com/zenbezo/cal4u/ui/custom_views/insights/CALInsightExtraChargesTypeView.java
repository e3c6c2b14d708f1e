/*
 * Builds the card for a charge insight: a subtitle filled from the template text with merchant,
 * card company and card digits, and a monthly graph of the insight's detail entries. getExtension
 * inflates the charges layout only when both insight and insightTemplate are set. createGraph then
 * sorts the details by transaction date, turns each sum into a bar value with a month/year label,
 * and hands the list to the month picker. The other overrides supply fixed strings, the animation
 * file and the background drawable to the base view.
 */
package com.zenbezo.cal4u.ui.custom_views.insights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.insights.CALGetCustInsightsData;
import com.zenbezo.cal4u.databinding.ItemInsightChargesBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewThemeModel;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CALInsightExtraChargesTypeView extends CALInsightBaseView {
    /**
     * Created on each getExtension call that has data; createGraph writes into it, so createGraph
     * must run only after the inflate.
     */
    private ItemInsightChargesBinding extensionBinding;

    public CALInsightExtraChargesTypeView(Context context) {
        super(context);
    }

    public CALInsightExtraChargesTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CALInsightExtraChargesTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getDeepLinkButtonText() {
        return context.getString(R.string.insights_charges_deep_link_button_text);
    }

    @Override
    protected String getScreenName() {
        return context.getResources().getString(R.string.insights_high_charge_screen_name);
    }

    @Override
    protected String getOnClickAnalytics() {
        return context.getResources().getString(R.string.insights_search_charge_action_name);
    }

    @Override
    protected String getAnimationFile() {
        return CALLottieFilesManager.INSIGHTS_GRAPH.getLottieFileName();
    }

    @Override
    protected boolean isDeepLink() {
        // Without an insight there is nothing to link to, so the deep link stays off.
        if (insight != null) {
            return insight.isRelevantForTransactionDetails();
        }
        return false;
    }

    @Override
    protected View getExtension() {
        if (insight != null && insightTemplate != null) {
            extensionBinding = ItemInsightChargesBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            createGraph();
            return extensionBinding.getRoot();
        }

        return null;
    }

    @Override
    protected String getSubtitle() {
        // A null template description becomes an empty string, so the replace calls below always
        // have a string to work on.
        String descriptionStr = insightTemplate.getDescription() != null ? insightTemplate.getDescription() : "";
        String cardLastDigitsStr = insight.getCardLast4Digits() != null ? insight.getCardLast4Digits() : "";
        String cardType = "";
        // Scans every card of the current account without stopping at a match, so if two cards end
        // in the same digits, the company of the last one in the list is used.
        List<CALInitUserData.CALInitUserDataResult.Card> userCardsList = CALUtils.getAllUserCardsForCurrentAccount();
        for (CALInitUserData.CALInitUserDataResult.Card card : userCardsList) {
            if (card.getLast4Digits().equals(cardLastDigitsStr)) {
                cardType = card.getCompanyDescription();
            }
        }

        // Placeholders are replaced in order, and a space is added before the card type and the
        // digits. For example, "Charge at {0} on{1}{2}" with merchant "Shop", company "Visa" and
        // digits "1234" gives "Charge at Shop on Visa 1234". If no card matches, {1} becomes a
        // single space.
        return descriptionStr.replace("{0}", insight.getMerchantName() != null ? insight.getMerchantName() : "").replace("{1}", " " + cardType).replace("{2}", " " + cardLastDigitsStr);
    }

    private void createGraph() {
        ArrayList<CALMonthPickerItemViewModel> valuesForGraph = new ArrayList<>();

        if (insight != null) {
            List<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails> insightDetailsList = insight.getInsightDetails();
            // Sorts the returned detail list in place, earliest date first, so index i and the
            // graph order follow time.
            sortedList(insightDetailsList);
            for (int i = 0; i < insightDetailsList.size(); i++) {
                CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails currentItem = insightDetailsList.get(i);

                double currentChargeDouble = 0;

                // Float.parseFloat throws on null or non-numeric text, and the catch then keeps
                // the value 0. For example, "12.50" gives 12.5 and "n/a" gives 0.
                try {
                    currentChargeDouble = Float.parseFloat(currentItem.getTransactionSum());
                } catch (Exception ignored) {}

                String currentDate = currentItem.getTransactionDate();
                String timeText = CALDateUtil.getSlashedMonthAndYearDate(currentDate);
                valuesForGraph.add(new CALMonthPickerItemViewModel(i, currentChargeDouble,
                        timeText, currentDate));
            }

        }

        // Built even when insight is null, in which case the picker is given an empty list.
        CALMonthPickerViewModel viewModel = new CALMonthPickerViewModel(valuesForGraph, 0);
        viewModel.setThemeModel(CALMonthPickerItemViewThemeModel.CALMonthPickerItemViewThemeTypes.REVERSED);
        extensionBinding.insightChargesMonthlyPickerView.initialize(viewModel);
    }

    private void sortedList(List<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails> myList) {
        Collections.sort(myList, new Comparator<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails>() {
            @Override
            public int compare(CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails lhs, CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails rhs) {
                try {
                    // If either date cannot be parsed, the pair is reported as equal and keeps its
                    // relative order, because Collections.sort is stable.
                    return CALDateUtil.parseDateStringToDate(lhs.getTransactionDate()).compareTo(CALDateUtil.parseDateStringToDate(rhs.getTransactionDate()));
                }catch (Exception e){
                    return 0;
                }
            }
        });
    }


    @Override
    protected int getAnimationRes() {
        return R.drawable.ic_insight_red_bg;
    }

    @Override
    public int getInsightTemplateType() {
        // Fixed template type code for this subclass.
        return 1;
    }
}
