/*
 * Loads the customer's insights and the insight template metadata through two view-model live-data
 * observers, and waits until both have succeeded. It then splits the insights into not-viewed and
 * viewed lists, reports the not-viewed IDs back to the view model to mark them viewed, and tells
 * the listener how many were new. After that it acts as the data side of a list: it computes the
 * item count and the view type for each position, builds the insight, footer and up-to-date views,
 * and sends their clicks to the listener. The first failure of either request goes to the listener
 * as an error screen.
 */
package com.zenbezo.cal4u.ui.insights;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.insights.CALGetCustInsightsData;
import com.zenbezo.cal4u.data.insights.CALGetInsightsMetaDataData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.insights.CALInsightsActivityViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardLogicListener;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightAbroadTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightBaseView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightCashWithdrawalTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightDoubleTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightExtraChargesTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightFooterView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightHighWithdrawalTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightInterestedTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightLastPaymentTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightRefundTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightStandingOrderTypeView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightUpToDateView;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CALInsightsFragmentLogic {

    private Context context;
    private CALInsightsActivityViewModel viewModel;
    private LifecycleOwner owner;
    private CALInsightsFragmentLogicListener listener;
    /**
     * Maps an insight type number to its metadata template. It is read from the view model once
     * both requests succeed, and it decides which insights are listed and which template type each
     * row uses.
     */
    private HashMap<Integer, CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate> metaDataInsightTemplatesByTypeMap;
    private CALGetCustInsightsData.CALGetCustInsightsDataResult calGetCustInsightsDataResult;
    private CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult calGetInsightsMetaDataDataResult;

    /**
     * Counts requests that have not yet succeeded; setup raises it to 2 and each onSuccess lowers
     * it by one.
     */
    private int requestCounter;
    public static final int UP_TO_DATE_TYPE = 0;
    public static final int FOOTER_TYPE = -1;
    private boolean shouldShowUpToDate = false;
    private boolean isHasViewedInsights = false;
    private int insightType = 0;
    private boolean isMultiAccounts;
    private int numOfNewInsights = 0;
    private boolean isErrorNoInsights = false;

    private ArrayList<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight> insightsNotViewedList;
    private ArrayList<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight> viewedInsightsList;
    private ArrayList<Integer> notViewedInsightsIDsList;
    private ArrayList<Integer> viewedItemsPositionList;
    private boolean isErrorBeenSet = false;
    private int numOfInsightsNotViewed = 0;
    /**
     * Recomputed on each getItemCount call and read by getItemViewType, so that method relies on a
     * count having been taken first.
     */
    private boolean showFooter;

    /**
     * Loading starts right away, but only when a listener is given; with a null listener no
     * observer is registered and nothing is fetched.
     */
    public CALInsightsFragmentLogic(Context context, LifecycleOwner owner, CALInsightsActivityViewModel viewModel, CALInsightsFragmentLogicListener listener) {
        this.context = context;
        this.viewModel = viewModel;
        this.listener = listener;
        this.owner = owner;

        startLogic();
    }


    private void startLogic() {
        if (listener != null) {
            listener.playWaitingAnimation();

            // two pending requests: customer insights and insights metadata
            requestCounter++;
            requestCounter = requestCounter + 1;
            // Each success callback lowers the counter before checkIfDataIsReady, so the lists are
            // built only once both calls have succeeded. A failure leaves the counter above zero,
            // so onDataIsReady is never reached.
            getGetCustInsightsData();
            getInsightsMetaData();
        }
    }

    private void getGetCustInsightsData() {
        viewModel.getCustInsightsDataLiveData().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALGetCustInsightsData.CALGetCustInsightsDataResult>() {
            @Override
            public void onSuccess(CALGetCustInsightsData.CALGetCustInsightsDataResult result) {

                requestCounter--;

                calGetCustInsightsDataResult = result;

                checkIfDataIsReady();

            }

            @Override
            public void onFail(CALErrorData error) {
                listener.sendNoInsightsAnalytics();
                // Status code 98 keeps the error path but swaps in the no-insights title and
                // subtitle strings and sets isErrorNoInsights.
                if(error.getStatusCode() == 98){
                    error.setStatusTitle(context.getString(R.string.insights_no_insights_error_title));
                    error.setStatusDescription(context.getString(R.string.insights_no_insights_error_subtitle));
                    isErrorNoInsights = true;

                }
                setError(error);
            }
        }));
    }

    private void createInsightsList() {
        // Created before the emptiness check, so checkIfDataIsReady gets an empty list rather than
        // null when there are no insights. The two insight lists stay null in that case, and their
        // getters return null.
        notViewedInsightsIDsList = new ArrayList<>();
        if (calGetCustInsightsDataResult != null && calGetCustInsightsDataResult.getInsights() != null && !calGetCustInsightsDataResult.getInsights().isEmpty()) {
            insightsNotViewedList = new ArrayList<>();
            viewedInsightsList = new ArrayList<>();

            metaDataInsightTemplatesByTypeMap = viewModel.getInsightTemplatesHashMap();

            HashMap<Integer, CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight> custInsightsMap = new HashMap<>();

            if (metaDataInsightTemplatesByTypeMap != null) {
                for (CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight item : calGetCustInsightsDataResult.getInsights()) {
                    // Every insight goes into this map keyed by its type, including those later
                    // filtered out. Two insights of the same type keep only the last one.
                    custInsightsMap.put(item.getInsightType(), item);
                    if (metaDataInsightTemplatesByTypeMap.get(item.getInsightType()) != null) {
                        // only insight types up to 10 are shown
                        if (item.getInsightType() <= 10) {
                            // The viewed flag is a string: null or empty counts as not viewed. For
                            // example, three insights with flags null, "", and a non-empty value
                            // give numOfNewInsights 2 and one viewed item.
                            if (item.isInsightViewed() == null || item.isInsightViewed().isEmpty()) {
                                numOfNewInsights = numOfNewInsights + 1;
                                insightsNotViewedList.add(item);
                                notViewedInsightsIDsList.add(item.getInsightId());
                            } else {
                                viewedInsightsList.add(item);
                            }
                        }
                    }
                }

                viewModel.setNumOfInsightsNotViewed(numOfNewInsights);
                viewModel.setInsightsNotViewedIDsList(notViewedInsightsIDsList);
                viewModel.setCustInsightsMap(custInsightsMap);

            }
        }
    }

    private void getInsightsMetaData() {
        viewModel.getInsightsMetaDataLiveData().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult>() {
            @Override
            public void onSuccess(CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult result) {

                requestCounter--;

                // The template map must exist in the view model before checkIfDataIsReady runs,
                // because createInsightsList reads it back through getInsightTemplatesHashMap.
                viewModel.createInsightTemplatesMap(result);
                checkIfDataIsReady();

            }

            @Override
            public void onFail(CALErrorData error) {
                listener.sendNoInsightsAnalytics();
                setError(error);
            }
        }));
    }

    private void checkIfDataIsReady() {
        if (listener != null && requestCounter == 0) {
            createInsightsList();

            // The update request and the local viewed update run only when there are new IDs.
            // Otherwise numOfInsightsNotViewed stays 0 and the listener is told 0.
            if (notViewedInsightsIDsList != null && notViewedInsightsIDsList.size() > 0) {
                // Read back from the view model, which createInsightsList has just given
                // numOfNewInsights.
                numOfInsightsNotViewed = viewModel.getNumOfInsightsNotViewed();
                viewModel.sendUpdateInsightRequest(notViewedInsightsIDsList);
                viewModel.updateViewedInsights();
            }
            listener.onDataIsReady(numOfInsightsNotViewed);
        }
    }

    private void setError(CALErrorData error) {
        // Only the first error reaches the listener. If both requests fail, the second error is
        // dropped.
        if (listener != null && error != null && !isErrorBeenSet) {
            isErrorBeenSet = true;
            listener.setErrorScreen(error);
        }
    }

    public ArrayList<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight> getInsightsNotViewedList() {
        return insightsNotViewedList;
    }

    public ArrayList<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight> getViewedInsightsList() {
        return viewedInsightsList;
    }


    /**
     * True when the session's init user data has two or more bank accounts; it is looked up again
     * on each call.
     */
    public boolean isMultiAccounts() {
        return CALApplication.sessionManager.getInitUserData().getBankAccounts().size() > 1;
    }

    /**
     * Insight types without a case here, such as 9 or anything above 10, give null, so callers
     * must handle a missing view.
     */
    public CALInsightBaseView getViewByType(int type) {
        CALInsightBaseView insightBaseView = null;
        switch (type) {
            case 1:
                insightBaseView = new CALInsightExtraChargesTypeView(context);
                break;
            case 2:
                insightBaseView = new CALInsightRefundTypeView(context);
                break;
            case 3:
                insightBaseView = new CALInsightCashWithdrawalTypeView(context);
                break;
            case 4:
                insightBaseView = new CALInsightLastPaymentTypeView(context);
                break;
            case 5:
                insightBaseView = new CALInsightStandingOrderTypeView(context);
                break;
            case 6:
                insightBaseView = new CALInsightAbroadTypeView(context);
                break;
            case 7:
                insightBaseView = new CALInsightHighWithdrawalTypeView(context);
                break;
            case 8:
                insightBaseView = new CALInsightDoubleTypeView(context);
                break;
            case 10:
                insightBaseView = new CALInsightInterestedTypeView(context);
                break;
            default:
        }
        return insightBaseView;
    }


    public int getItemViewType(int position) {
        int type = 0;

        // The up-to-date row sits right after the not-viewed items. With two not-viewed items it
        // is at position 2.
        if (shouldShowUpToDate && insightsNotViewedList.size() == position) {
            type = UP_TO_DATE_TYPE;
        } else {
            // showFooter is read before getItemCount refreshes it, so it holds the value from the
            // previous count.
            if (showFooter && position == getItemCount() - 1) {
                type = FOOTER_TYPE;
            } else {
                if (metaDataInsightTemplatesByTypeMap != null) {
                    int tempType = -1;
                    if (insightsNotViewedList != null && position < insightsNotViewedList.size()) {
                        tempType = insightsNotViewedList.get(position).getInsightType();
                    } else {
                        if (viewedInsightsList != null) {
                            // Moves past the not-viewed items, and past the up-to-date row when it
                            // is shown. With 2 not-viewed items and the row shown, position 3
                            // gives viewed index 3 - (1 + 2) = 0.
                            int viewedListPosition = shouldShowUpToDate ? position - (1 + insightsNotViewedList.size()) : position - insightsNotViewedList.size();
                            if (viewedListPosition < viewedInsightsList.size()) {
                                tempType = viewedInsightsList.get(viewedListPosition).getInsightType();
                            }
                        }
                    }


                    // If no insight is found, or its type has no template, type stays 0, the same
                    // value as UP_TO_DATE_TYPE.
                    if (tempType != -1) {
                        // Keeps the last resolved insight type; this is the only place it is
                        // written.
                        insightType = tempType;

                        CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate item = metaDataInsightTemplatesByTypeMap.get(tempType);
                        if (item != null) {
                            type = item.getTemplateType();
                        }
                    }
                }
            }
        }
        return type;
    }

    public int getItemCount() {
        int count = 0;
        showFooter = false;
        // A footer is added when either list has more than one item. For example, 3 not-viewed and
        // 1 viewed with no up-to-date row give showFooter true and count 3 + 1 + 1 = 5, so
        // position 4 is the footer.
        if (insightsNotViewedList != null && !insightsNotViewedList.isEmpty()) {
            if (insightsNotViewedList.size() > 1) {
                showFooter = true;
            }
            count = count + insightsNotViewedList.size();
        }
        if (viewedInsightsList != null && !viewedInsightsList.isEmpty()) {
            if (viewedInsightsList.size() > 1) {
                showFooter = true;
            }
            count = count + viewedInsightsList.size();
        }
        if (shouldShowUpToDate)
            count = count + 1;

        if (showFooter)
            count = count + 1;


        return count;
    }

    public CALInsightFooterView getFooterView() {

        CALInsightFooterView footerView = new CALInsightFooterView(context);
        // Margins are given in dp and converted to pixels, so spacing stays the same on any screen
        // density.
        setLayoutParams(footerView, CALUtils.convertDpToPixel(30), CALUtils.convertDpToPixel(20));
        footerView.setListener(new CALInsightFooterView.ItemListener() {
            @Override
            public void onClicked() {
                if (listener != null) {
                    listener.scrollToTopClicked();
                }            }
        });

        return footerView;
    }

    public CALInsightUpToDateView getUpToDateView() {

        CALInsightUpToDateView upToDateView = new CALInsightUpToDateView(context);
        setLayoutParams(upToDateView, CALUtils.convertDpToPixel(80), CALUtils.convertDpToPixel(90));

        // Once set, isHasViewedInsights stays true for later calls on this instance.
        if(viewedInsightsList != null && !viewedInsightsList.isEmpty() &&viewedInsightsList.size() > 0){
            isHasViewedInsights = true;
        }
        upToDateView.initialize(isMultiAccounts(), false,isHasViewedInsights);

        return upToDateView;
    }

    public void setViewDeepLinkListener(CALInsightBaseView view, final CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight custInsight) {

        if (view != null) {
            // Both callbacks pass along the insight captured when the view was bound, so a reused
            // view must be bound again with its new insight.
            view.setListener(new CALInsightBaseView.ItemListener() {
                @Override
                public void onDeepLinkClicked(int insightType, String position) {
                    if (listener != null) {
                        listener.onItemDeepLinkClicked(custInsight, insightType, position);
                    }
                }

                @Override
                public void onDeepLinkClicked() {
                    if (listener != null) {
                        listener.onItemExtraDeepLinkClicked(custInsight);
                    }
                }
            });
        }

    }

    public void setLayoutParams(View view, int topMargin, int bottomMargin) {
        // Full width and wrap-content height, with only top and bottom margins. These are
        // LinearLayout parameters, so they suit a view placed inside a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        params.setMargins(0, topMargin, 0, bottomMargin);

        view.setLayoutParams(params);
    }

    /**
     * Callbacks used by the logic: onDataIsReady gets the number of newly seen insights, and
     * setErrorScreen is called at most once per instance.
     */
    public interface CALInsightsFragmentLogicListener extends CALBaseWizardLogicListener {

        void onDataIsReady(int numOfInsights);

        void onItemDeepLinkClicked(CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight custInsight, int position, String insightType);

        void onItemExtraDeepLinkClicked(CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight custInsight);

        void scrollToTopClicked();

        void setErrorScreen(CALErrorData errorData);

        void sendNoInsightsAnalytics();
    }


}
