/*
 * Builds the card for a high-withdrawal insight, with the template description as the subtitle and
 * a month graph of the withdrawal sums. createGraph sorts the details by date and feeds the month
 * picker. The picker's click listener records whether the latest month was chosen, and the
 * deep-link button is shown only while that flag is true; setDeepLinkButton is called again after
 * each choice. getSubtitle returns null because the description goes into the extension layout
 * instead.
 */
package com.zenbezo.cal4u.ui.custom_views.insights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.insights.CALGetCustInsightsData;
import com.zenbezo.cal4u.databinding.ItemInsightChargesBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewThemeModel;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerViewModel;
import com.zenbezo.cal4u.ui.custom_views.month_picker.views.CALMonthPickerView;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CALInsightHighWithdrawalTypeView extends CALInsightBaseView {
    private ItemInsightChargesBinding extensionBinding;
    /**
     * Starts true so that before any tap the deep link matches the latest month, which is the last
     * bar after the ascending sort.
     */
    private boolean isCurrentMonthChosen = true;

    public CALInsightHighWithdrawalTypeView(Context context) {
        super(context);
    }

    public CALInsightHighWithdrawalTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CALInsightHighWithdrawalTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getDeepLinkButtonText() {
        return context.getString(R.string.insights_withdrawals_deep_link_button_text);
    }

    @Override
    protected String getScreenName() {
        return context.getResources().getString(R.string.insights_high_withdrawal_screen_name);
    }

    @Override
    protected String getOnClickAnalytics() {
        return context.getResources().getString(R.string.insights_local_withdrawal_action_name);
    }

    @Override
    protected String getAnimationFile() {
        return CALLottieFilesManager.INSIGHTS_GRAPH.getLottieFileName();
    }

    @Override
    protected boolean isDeepLink() {
        // Reads the flag kept up to date by the month picker listener in createGraph, rather than
        // the insight's own field.
        return isCurrentMonthChosen;
    }

    @Override
    protected View getExtension() {
        if (insight != null && insightTemplate != null) {
            extensionBinding = ItemInsightChargesBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            // The template description is placed inside the extension, in place of the base
            // subtitle.
            extensionBinding.insightChargesSubtitle.setText(insightTemplate.getDescription());
            createGraph();
            return extensionBinding.getRoot();
        }

        return null;
    }



    private void createGraph() {
        ArrayList<CALMonthPickerItemViewModel> viewModels = new ArrayList<>();

        if (insight != null) {
            List<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails> insightDetailsList = insight.getInsightDetails();
            sortedList(insightDetailsList);
            for (int i = 0; i < insightDetailsList.size(); i++) {
                CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails currentItem = insightDetailsList.get(i);

                double currentWithdrawalrDouble = 0;
                // Overwritten on every pass, so after the loop it holds the sum of the last entry,
                // which is the latest by date once sorted.
                amountToDisplayInView = currentItem.getTransactionSum();
                try {
                    // A null or non-numeric sum throws and is caught, leaving the bar at 0.
                    currentWithdrawalrDouble = Float.parseFloat(amountToDisplayInView);
                } catch (Exception ignored) {}

                String currentDate = currentItem.getTransactionDate();
                // Labels use the month name text, unlike the charges view, which uses a slashed
                // month/year label.
                String monthText = CALDateUtil.getMonthText(context, currentDate, true);
                viewModels.add(new CALMonthPickerItemViewModel(i, currentWithdrawalrDouble,
                        monthText, currentDate));
            }

        }

        CALMonthPickerViewModel viewModel = new CALMonthPickerViewModel(viewModels, 0);
        viewModel.setThemeModel(CALMonthPickerItemViewThemeModel.CALMonthPickerItemViewThemeTypes.REVERSED);
        extensionBinding.insightChargesMonthlyPickerView.initialize(viewModel);
        extensionBinding.insightChargesMonthlyPickerView.setListener(new CALMonthPickerView.MonthPickerListener() {
            @Override
            public void onItemClicked(CALMonthPickerItemViewModel viewModel) {
             // Months are matched by their display name against the last (latest) item. For
             // example, with items Jan, Feb and Mar, tapping Mar sets the flag to true and tapping
             // Feb sets it to false. Two items with the same month name in different years would
             // both count as the latest.
             if (viewModels.get(viewModels.size()-1).getMonthDisplayName().equals(viewModel.getMonthDisplayName())) {
                 isCurrentMonthChosen = true;
             }
             else{
                 isCurrentMonthChosen = false;
             }
                // Refreshes the base view's deep-link button so that it follows the new flag
                // value.
                setDeepLinkButton();

            }

            @Override
            public void onContainerClicked() {

            }
        });
    }

    private void sortedList(List<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails> myList) {
        Collections.sort(myList, new Comparator<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails>() {
            @Override
            public int compare(CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails lhs, CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails rhs) {
                try {
                    return CALDateUtil.parseDateStringToDate(lhs.getTransactionDate()).compareTo(CALDateUtil.parseDateStringToDate(rhs.getTransactionDate()));
                }catch (Exception e){
                    // Unparsable dates compare as equal, so such entries keep their relative
                    // order.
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
        return 7;
    }

    @Override
    protected String getSubtitle() {
        // There is no base subtitle for this type; the description is shown inside the extension
        // instead.
        return null;
    }
}
