/*
 * Builds a RecyclerView list of customer insights in a fixed order: insights not yet viewed, then
 * an up-to-date row when that list is non-empty, then viewed insights, then a footer when either
 * list holds more than one item. getItemCount computes the row count and sets the showFooter flag.
 * getItemViewType maps each position to a row kind, taking insight rows' kind from the metadata
 * template, and onCreateViewHolder and onBindViewHolder build and fill the matching view.
 * getItemViewType depends on showFooter having been set by an earlier getItemCount call. Deep-link
 * and footer clicks are forwarded to the listener given at construction.
 */
package com.zenbezo.cal4u.ui.insights;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.data.insights.CALGetCustInsightsData;
import com.zenbezo.cal4u.data.insights.CALGetInsightsMetaDataData;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightAbroadTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightBaseView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightCashWithdrawalTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightExtraChargesTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightFooterView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightHighWithdrawalTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightLastPaymentTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightRefundTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightStandingOrderTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightUpToDateView;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CALInsightsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int UP_TO_DATE_TYPE = 0;
    public static final int FOOTER_TYPE = -1;
    /**
     * Returned by getItemViewType when no template resolves. It falls to the default branch in
     * onCreateViewHolder and matches no case in onBindViewHolder, so the row stays an empty View.
     */
    private static final int UNKNOWN_TYPE = -2;

    private Context context;

    private ArrayList<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight> insightsNotViewedList;
    private ArrayList<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight> insightsViewedList;
    /**
     * Positions bound at least once. The first bind of a position animates and later binds do not;
     * entries are only added, so this holds for the adapter's whole lifetime.
     */
    private ArrayList<Integer> viewedItemsPositionList;

    /**
     * Fixed at construction from the not-viewed list, so later changes to that list do not add or
     * drop the up-to-date row.
     */
    private boolean shouldShowUpToDate = false;
    private boolean isHasViewedInsights = false;
    private boolean isMultiAccounts;

    private CALInsightsListAdapterListener listener;
    private HashMap<Integer, CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate> metaDataInsightTemplatesByTypeMap;
    private int insightType = 0;
    private boolean showFooter;

    public CALInsightsListAdapter(Context context, ArrayList<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight> insightsNotViewedList,
                                  ArrayList<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight> insightsViewedList,
                                  HashMap<Integer, CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate> metaDataInsightTemplatesByTypeMap,
                                  boolean isMultiAccounts, CALInsightsListAdapterListener listener) {
        this.context = context;
        // Only the references are stored, so changes the caller makes to these lists change
        // getItemCount while the two flags below stay as computed here.
        this.insightsNotViewedList = insightsNotViewedList;
        this.insightsViewedList = insightsViewedList;
        this.metaDataInsightTemplatesByTypeMap = metaDataInsightTemplatesByTypeMap;
        this.listener = listener;
        this.isMultiAccounts = isMultiAccounts;

        // For example, two not-viewed insights give rows 0 and 1 for them and the up-to-date row
        // at position 2.
        if (insightsNotViewedList != null && !insightsNotViewedList.isEmpty()) {
            shouldShowUpToDate = true;
        }

        if (insightsViewedList != null && !insightsViewedList.isEmpty() && insightsViewedList.size() > 0) {
            isHasViewedInsights = true;
        }

        viewedItemsPositionList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mainHolder = null;

        // The cases here must match the values getItemViewType can return. Any other value gets
        // an empty placeholder row.
        switch (viewType) {
            case 1:
                CALInsightExtraChargesTypeView extraChargesView = new CALInsightExtraChargesTypeView(context);
                mainHolder = new CALInsightViewHolder(extraChargesView);
                break;
            case 2:
                CALInsightRefundTypeView refundView = new CALInsightRefundTypeView(context);
                mainHolder = new CALInsightViewHolder(refundView);
                break;
            case 3:
                CALInsightCashWithdrawalTypeView cashWithdrawalView = new CALInsightCashWithdrawalTypeView(context);
                mainHolder = new CALInsightViewHolder(cashWithdrawalView);
                break;
            case 4:
                CALInsightLastPaymentTypeView lastPaymentView = new CALInsightLastPaymentTypeView(context);
                mainHolder = new CALInsightViewHolder(lastPaymentView);
                break;
            case 5:
                CALInsightStandingOrderTypeView standingOrderView = new CALInsightStandingOrderTypeView(context);
                mainHolder = new CALInsightViewHolder(standingOrderView);
                break;
            case 6:
                CALInsightAbroadTypeView abroadView = new CALInsightAbroadTypeView(context);
                mainHolder = new CALInsightViewHolder(abroadView);
                break;
            case 7:
                CALInsightHighWithdrawalTypeView highWithdrawalView = new CALInsightHighWithdrawalTypeView(context);
                mainHolder = new CALInsightViewHolder(highWithdrawalView);
                break;
            case UP_TO_DATE_TYPE:
                CALInsightUpToDateView insightUpToDateView = new CALInsightUpToDateView(context);
                mainHolder = new CALUpToDateViewHolder(insightUpToDateView);
                break;
            case FOOTER_TYPE:
                CALInsightFooterView itemView = new CALInsightFooterView(context);
                mainHolder = new CALFooterViewHolder(itemView);
                break;
            default:
                // ViewHolder is abstract, so an anonymous subclass wraps a blank View for unknown
                // types.
                mainHolder = new RecyclerView.ViewHolder(new View(context)) {};
                break;
        }

        return mainHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                CALInsightViewHolder viewHolder = ((CALInsightViewHolder) holder);
                // Only the first bind of each position passes true for animation, so scrolling
                // back to a row does not replay its entrance.
                if (!viewedItemsPositionList.contains(position)) {
                    viewedItemsPositionList.add(position);
                    viewHolder.bind(getInsightByPosition(position), true);
                } else {
                    viewHolder.bind(getInsightByPosition(position), false);
                }
                break;
            case UP_TO_DATE_TYPE:
                CALUpToDateViewHolder upToDateViewHolder = ((CALUpToDateViewHolder) holder);
                if (!viewedItemsPositionList.contains(position)) {
                    viewedItemsPositionList.add(position);
                    upToDateViewHolder.setData(true);
                } else {
                    upToDateViewHolder.setData(false);
                }
                break;
            // The footer has no data to bind; its click handling is attached once in its holder's
            // constructor.
            case FOOTER_TYPE:
                CALFooterViewHolder footerViewHolder = ((CALFooterViewHolder) holder);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The up-to-date row sits right after the last not-viewed insight. When shouldShowUpToDate
        // is true the list was non-empty at construction, so it is not null here.
        if (shouldShowUpToDate && insightsNotViewedList.size() == position) {
            return UP_TO_DATE_TYPE;
        }

        // showFooter is read before getItemCount() is called in this expression, so it holds the
        // value from the previous getItemCount call; the call then recomputes it.
        if (showFooter && position == getItemCount() - 1) {
            return FOOTER_TYPE;
        }

        // View types 1 to 7 come from the template's type in the metadata map. An insight with no
        // template falls back to UNKNOWN_TYPE, which is shown as an empty row.
        int templateType = UNKNOWN_TYPE;
        if (metaDataInsightTemplatesByTypeMap != null) {
            // -1 marks that no insight row was found at this position, for example past the end of
            // both lists.
            int insightTypeForAdapter = -1;

            if (insightsNotViewedList != null && position < insightsNotViewedList.size()) {
                insightTypeForAdapter = insightsNotViewedList.get(position).getInsightType();
            } else if (insightsViewedList != null) {
                // Viewed insights come after the not-viewed ones and the up-to-date row
                int notViewedCount = insightsNotViewedList != null ? insightsNotViewedList.size() : 0;
                // With two not-viewed insights and the up-to-date row, position 3 gives index 3 -
                // 3 = 0, the first viewed insight.
                int index = position - (shouldShowUpToDate ? (notViewedCount + 1) : notViewedCount);
                if (index < insightsViewedList.size()) {
                    insightTypeForAdapter = insightsViewedList.get(index).getInsightType();
                }
            }

            if (insightTypeForAdapter != -1) {
                // insightType holds whatever type was last resolved here. bind() does not read it,
                // since it reflects the most recent getItemViewType call, not necessarily the row
                // being bound.
                insightType = insightTypeForAdapter;
                CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate template = metaDataInsightTemplatesByTypeMap.get(insightTypeForAdapter);
                if (template != null) {
                    templateType = template.getTemplateType();
                }
            }
        }
        return templateType;
    }

    @Override
    public int getItemCount() {
        // Recomputed on every call, so the count and showFooter track the lists' current sizes.
        int count = 0;
        showFooter = false;

        if (insightsNotViewedList != null && !insightsNotViewedList.isEmpty()) {
            if (insightsNotViewedList.size() > 1) {
                // The footer appears when either list has more than one item. One not-viewed plus
                // one viewed insight gives no footer and a count of 1 + 1 + 1 = 3.
                showFooter = true;
            }

            count += insightsNotViewedList.size();
        }

        if (insightsViewedList != null && !insightsViewedList.isEmpty()) {
            if (insightsViewedList.size() > 1) {
                showFooter = true;
            }

            count += insightsViewedList.size();
        }

        if (shouldShowUpToDate) {
            count++;
        }

        // Example: two not-viewed and three viewed insights give 2 + 3 + 1 + 1 = 7 rows, with the
        // footer at position 6.
        if (showFooter) {
            count++;
        }

        return count;
    }

    /**
     * Maps an adapter position back to its insight using the same layout as getItemViewType,
     * skipping the up-to-date row between the two lists.
     */
    private CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight getInsightByPosition(int position) {
        int upToDateCount = shouldShowUpToDate ? 1 : 0;
        int notViewedCount = insightsNotViewedList != null ? insightsNotViewedList.size() : 0;
        int viewedCount = insightsViewedList != null ? insightsViewedList.size() : 0;

        if (position < notViewedCount) {
            return insightsNotViewedList.get(position);
        } else {
            // With two not-viewed insights and the up-to-date row, position 4 becomes 4 - 1 - 2 =
            // 1, the second viewed insight.
            position -= upToDateCount;
            position -= notViewedCount;
            if (position < viewedCount) {
                return insightsViewedList.get(position);
            }
        }

        // Reached when the position lies past the viewed insights, such as the footer row.
        return null;
    }

    /**
     * A new listener is set on each bind, capturing the insight now shown, so a recycled view
     * reports the insight it currently displays. Only the two-argument callback is forwarded.
     */
    private void setViewDeepLinkListener(CALInsightBaseView itemView, CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight custInsight) {
        if (itemView != null) {
            itemView.setListener(new CALInsightBaseView.ItemListener() {

                @Override
                public void onDeepLinkClicked() {

                }

                @Override
                public void onDeepLinkClicked(int id, String deepLink) {
                    if (listener != null) {
                        listener.onItemDeepLinkClicked(custInsight, id, deepLink);
                    }
                }
            });
        }
    }

    /**
     * Implemented by the screen that hosts the list: deep-link taps carry the tapped insight, and
     * the footer tap asks it to scroll to the top.
     */
    public interface CALInsightsListAdapterListener {
        void onItemDeepLinkClicked(CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight custInsight, int id, String deepLink);
        void scrollToTopClicked();
    }

    /**
     * Inner, not static, so bind can read the adapter's template map and listener. All seven
     * insight view types share this holder through CALInsightBaseView.
     */
    public class CALInsightViewHolder extends RecyclerView.ViewHolder {

        private CALInsightBaseView insightView;

        public CALInsightViewHolder(@NonNull CALInsightBaseView insightView) {
            super(insightView);
            this.insightView = insightView;
            // Insight rows get no top margin and a 10dp bottom margin, which spaces consecutive
            // cards.
            setLayoutParams(insightView, 0, CALUtils.convertDpToPixel(10));
        }

        public void bind(CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight custInsight, boolean shouldAnimate) {
            // The template is looked up by the insight's own type, the same key getItemViewType
            // used to pick this view.
            CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate mTemplate = metaDataInsightTemplatesByTypeMap.get(custInsight.getInsightType());

            setViewDeepLinkListener(insightView, custInsight);

            // Passes custInsight's own type.
            insightView.setInsightType(custInsight.getInsightType());

            insightView.initialize(custInsight, mTemplate, shouldAnimate);
            // Called on every bind; whether it actually animates depends on the shouldAnimate flag
            // passed to initialize.
            insightView.playAnimation();
        }

        public CALInsightBaseView getInsightView() {
            return insightView;
        }
    }

    public class CALUpToDateViewHolder extends RecyclerView.ViewHolder {

        private CALInsightUpToDateView itemView;

        public CALUpToDateViewHolder(@NonNull CALInsightUpToDateView itemView) {
            super(itemView);
            this.itemView = itemView;
            // The up-to-date row gets larger margins, 80dp above and 90dp below, setting it apart
            // from the insight cards around it.
            setLayoutParams(itemView, CALUtils.convertDpToPixel(80), CALUtils.convertDpToPixel(90));
        }

        public CALInsightUpToDateView getItemView() {
            return itemView;
        }

        public void setData(boolean shouldAnimate) {
            // Reads adapter state fixed at construction: the multi-account flag and whether any
            // viewed insights exist.
            itemView.initialize(isMultiAccounts, shouldAnimate, isHasViewedInsights);
            itemView.playAnimation();
        }
    }

    public class CALFooterViewHolder extends RecyclerView.ViewHolder {

        private CALInsightFooterView itemView;

        public CALFooterViewHolder(@NonNull CALInsightFooterView itemView) {
            super(itemView);
            this.itemView = itemView;

            // The footer sits 30dp below the last insight with 20dp beneath it.
            setLayoutParams(itemView, CALUtils.convertDpToPixel(30), CALUtils.convertDpToPixel(20));

            // Attached once here rather than in onBindViewHolder, since the footer's action does
            // not depend on position.
            itemView.setListener(new CALInsightFooterView.ItemListener() {
                @Override
                public void onClicked() {
                    if (listener != null) {
                        listener.scrollToTopClicked();
                    }
                }
            });
        }

        public CALInsightFooterView getItemView() {
            return itemView;
        }
    }

    /**
     * Width matches the parent and height wraps content, and only the vertical margins vary
     * between row kinds.
     */
    private void setLayoutParams(View view, int topMargin, int bottomMargin) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, topMargin, 0, bottomMargin);
        view.setLayoutParams(layoutParams);
    }
}
