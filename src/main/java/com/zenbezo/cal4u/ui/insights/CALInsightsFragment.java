/*
 * Shows a customer's insights as a vertical stack of views inside a scroll view. Unviewed insights
 * come first, then an up-to-date marker, then viewed insights, and a footer is added when there
 * are two or more insights in total. onCreateView inflates the layout and the scroll listener, and
 * onViewCreated builds the logic object around the activity-scoped view model. When the logic
 * reports that data is ready, setData looks up each insight's template by insight type and asks
 * the logic for a view by template type. Clicks, errors, analytics and the waiting animation are
 * forwarded to the host activity through the listener set in onAttach.
 */
package com.zenbezo.cal4u.ui.insights;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.insights.CALGetCustInsightsData;
import com.zenbezo.cal4u.data.insights.CALGetInsightsMetaDataData;
import com.zenbezo.cal4u.data.view_models.insights.CALInsightsActivityViewModel;
import com.zenbezo.cal4u.databinding.FragmentInsightsBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentListener;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightBaseView;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightUpToDateView;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;

public class CALInsightsFragment extends CALBaseWizardFragmentNew {
    /**
     * Host activity cast in onAttach. It stays null if the cast fails and is reset to null in
     * onDetach.
     */
    private CALInsightsFragmentListener listener;
    private CALInsightsActivityViewModel viewModel;
    private CALInsightsFragmentLogic logic;

    private FragmentInsightsBinding binding;
    /**
     * Set only when at least one insight produced a view. If it is still false at the end of
     * setData, the no-insights error screen is shown.
     */
    private boolean hasOneInsightAtList = false;
    /**
     * Set when the logic reports an error screen, so that onButtonClicked then forwards to
     * onButtonErrorClicked.
     */
    private boolean isError = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentInsightsBinding.inflate(inflater);
        binding.scrollView.setColor(R.color.transparent);

        Rect scrollBounds = new Rect();
        binding.scrollView.getHitRect(scrollBounds);
        binding.scrollView.setListener(new CALScrollView.CALScrollViewListener() {
            @Override
            public void onTouchEventUp() {
                // On every touch release, each child of the insight list is checked.
                // getLocalVisibleRect fills the rect and returns true when any part of the child
                // is on screen, and only those children replay their animation. The two animated
                // view types are cast separately, and other children such as the footer are
                // skipped.
                for (int i = 0; i< binding.insightList.getChildCount(); i++){
                    View child = binding.insightList.getChildAt(i);
                    if (child.getLocalVisibleRect(scrollBounds)) {

                        if (child instanceof CALInsightBaseView) {
                            ((CALInsightBaseView) child).playAnimation();
                        }else if (child instanceof CALInsightUpToDateView){
                            ((CALInsightUpToDateView) child).playAnimation();
                        }
                    }
                }
            }
        });


        // The inflated layout is handed to the base class, while the view returned is the one the
        // base class created.
        setContentView(binding.getRoot());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init(){
        // The activity is the owner here, so the view model, including its insight templates, is
        // shared with the activity rather than kept by this fragment.
        viewModel = new ViewModelProvider(getActivity()).get(CALInsightsActivityViewModel.class);
        logic = new CALInsightsFragmentLogic(getContext(), this, viewModel, new CALInsightsFragmentLogic.CALInsightsFragmentLogicListener() {
            @Override
            public void onDataIsReady(int newViewedInsightsCount) {
                stopWaitingAnimation();
                setData(newViewedInsightsCount);
            }

            @Override
            public void setErrorScreen(CALErrorData errorData) {
                isError = true;
                // A status code of 98 shows the full-screen error with the no-insights button
                // label. Any other code uses the listener's default form.
                if (errorData.getStatusCode() == 98) {
                    listener.displayFullScreenError(errorData, getString(R.string.insights_no_insights_error_button));
                } else {
                    listener.displayFullScreenError(errorData);
                }
            }

            @Override
            public void sendNoInsightsAnalytics() {
                listener.sendNoInsightsAnalytics();
            }

            @Override
            public void onItemDeepLinkClicked(CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight insight, int index, String link) {
                if (listener != null) {
                    // The insight is translated into its template through the view model before
                    // forwarding, and the index is not passed on.
                    listener.onItemDeepLinkClicked(viewModel.getInsightTemplateByInsightType(insight.getInsightType()), insight, link);
                }

            }

            @Override
            public void onItemExtraDeepLinkClicked(CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight insight) {
                if (listener != null) {
                    listener.onItemExtraDeepLinkClicked(viewModel.getInsightTemplateByInsightType(insight.getInsightType()), insight);
                }
            }

            @Override
            public void scrollToTopClicked() {
                // Posting delays the scroll until the scroll view has handled its pending layout.
                binding.scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.smoothScrollTo(0, 33);
                    }
                });
            }

            @Override
            public void playWaitingAnimation() {
                listener.playWaitingAnimation();
            }

            @Override
            public void stopWaitingAnimation() {
                listener.stopWaitingAnimation();
            }

            @Override
            public void displayPopupError(CALErrorData errorData) {
                stopWaitingAnimation();
            }

            @Override
            public void displayFullScreenError(CALErrorData errorData) {
            }
        });
    }

    /**
     * The count of newly viewed insights only drives the title badge. Every insight type in both
     * lists must have an entry in the view model's template map, because getTemplateType is called
     * on the lookup result directly.
     */
    private void setData(int newViewedInsightsCount){

        setTitle(newViewedInsightsCount);
        int insightsSize = 0;

        // set insights
        ArrayList<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight> insightsList = logic.getInsightsNotViewedList();

        if (!insightsList.isEmpty()) {
            for (int i = 0; i < insightsList.size(); i++) {
                CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight insight = insightsList.get(i);

                CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate insightTemplate = viewModel.getInsightTemplatesHashMap().get(insight.getInsightType());
                int templateType = insightTemplate.getTemplateType();
                // getViewByType can return null for a template type. Such an insight adds no view
                // and does not set hasOneInsightAtList, but it still counts toward insightsSize.
                CALInsightBaseView view = logic.getViewByType(templateType);

                if (view != null) {
                    hasOneInsightAtList = true;
                    view.setInsightType(insight.getInsightType());
                    view.initialize(insight, insightTemplate,true);

                    logic.setLayoutParams(view, 40, 40);
                    logic.setViewDeepLinkListener(view, insight);

                    // Each view is set to its last Lottie frame before it is added. The scroll
                    // listener replays animations later, on touch release.
                    view.setLastLottieFrame();

                    binding.insightList.addView(view);
                }
            }

            // The up-to-date view goes right after the unviewed insights and is added only when at
            // least one unviewed insight exists, even if none of them produced a view.
            CALInsightUpToDateView view = logic.getUpToDateView();
            view.setLastLottieFrame();

            binding.insightList.addView(view);
        }

        // Set viewed insights
        ArrayList<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight> viewedInsightsList = logic.getViewedInsightsList();
        if (!viewedInsightsList.isEmpty()){
            for (int i = 0; i < viewedInsightsList.size(); i++) {
                CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight insight = viewedInsightsList.get(i);

                CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate insightTemplate = viewModel.getInsightTemplatesHashMap().get(insight.getInsightType());
                int templateType = insightTemplate.getTemplateType();
                CALInsightBaseView view = logic.getViewByType(templateType);

                if (view != null) {
                    hasOneInsightAtList = true;
                    view.setInsightType(insight.getInsightType());
                    view.initialize(insight, insightTemplate, true);

                    logic.setLayoutParams(view, 40, 40);
                    logic.setViewDeepLinkListener(view, insight);

                    view.setLastLottieFrame();

                    binding.insightList.addView(view);
                }
            }
        }
        // The total is taken from list sizes, not from views added. For example, 2 unviewed plus 1
        // viewed gives 3, so the footer is added and the subtitle set. 1 unviewed plus 0 viewed
        // gives 1, so the subtitle is set but there is no footer.
        if (viewedInsightsList != null) {
            insightsSize += viewedInsightsList.size();
        }

        if (insightsList != null) {
            insightsSize += insightsList.size();
        }

        if (insightsSize > 1){
            binding.insightList.addView(logic.getFooterView());
        }

        if (insightsSize > 0){
            setSubTitle();
        }

        // Posted so the initial offset of 33 is applied after the newly added views have been laid
        // out.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.scrollTo(0, 33);
            }
        });

        // Reached when both lists are empty or when no insight's template type produced a view.
        if (!hasOneInsightAtList){
            displayError();
        }
    }

    /**
     * The error data is built from string resources only, with no status code set, so the listener
     * gets just a title and a description.
     */
    private void displayError(){
        CALErrorData errorData = new CALErrorData();
        errorData.setStatusTitle(getString(R.string.insights_no_insights_error_title));
        errorData.setStatusDescription(getString(R.string.insights_no_insights_error_subtitle));

        listener.displayFullScreenError(errorData);
    }


    /**
     * The badge title is set only when a listener is attached and the count is above zero, so a
     * count of 0 leaves the title unchanged.
     */
    private void setTitle(int newViewedInsightsCount){
        if (listener != null) {
            if (newViewedInsightsCount > 0) {
                listener.setNewBadgeTitle(newViewedInsightsCount);
            }
        }
    }

    /**
     * The subtitle appears only when either list has an insight and the session user's first name
     * is non-null and non-empty. The first name is inserted into the subtitle format string.
     */
    private void setSubTitle(){
        // set sub title
        if (!(logic.getInsightsNotViewedList().isEmpty() && logic.getViewedInsightsList().isEmpty()) && (CALApplication.sessionManager.getInitUserData().getUser().getFirstName() != null && !CALApplication.sessionManager.getInitUserData().getUser().getFirstName().isEmpty())){
            binding.subTitle.setVisibility(View.VISIBLE);
            binding.subTitle.setText(getString(R.string.insights_sub_title, CALApplication.sessionManager.getInitUserData().getUser().getFirstName()));
        }
    }

    /**
     * Alternative RecyclerView display. The adapter receives both lists, the template map and the
     * multi-account flag. Back-to-top sends analytics and then smooth-scrolls the recycler to
     * position 0. Nothing is set up when both lists are empty.
     */
    private void setInsightsList(){
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        if (!logic.getInsightsNotViewedList().isEmpty() || !logic.getViewedInsightsList().isEmpty()) {
            CALInsightsListAdapter adapter = new CALInsightsListAdapter(getContext(), logic.getInsightsNotViewedList(),logic.getViewedInsightsList(), viewModel.getInsightTemplatesHashMap(), logic.isMultiAccounts(), new CALInsightsListAdapter.CALInsightsListAdapterListener() {
                @Override
                public void onItemDeepLinkClicked(CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight insight, int index, String link) {
                    if (listener != null) {
                        listener.onItemDeepLinkClicked(viewModel.getInsightTemplateByInsightType(insight.getInsightType()), insight, link);
                    }

                }

                @Override
                public void scrollToTopClicked() {
                    listener.sendBackToTopAnalytics();
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            });

            binding.recyclerView.setLayoutManager(llm);
            binding.recyclerView.setAdapter(adapter);
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the context does not implement the interface, the failed cast is caught and logged,
        // and listener stays null.
        try {
            listener = (CALInsightsFragmentListener)context;
        }catch (Exception error){
            error.printStackTrace();
            CALLog.d(context.toString(), " must implement CALInsightsFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that callbacks which check for null stop reaching an activity that is no
        // longer attached.
        listener = null;
    }

    @Override
    protected void onButtonClicked() {
        // The base class's button acts here only while an error screen has been reported, and only
        // if a listener is attached.
        if (isError){
            if (listener != null){
                listener.onButtonErrorClicked();
            }
        }
    }
    // ------------------------------- Listener -------------------------------

    public interface CALInsightsFragmentListener extends CALBaseWizardFragmentListener{
        /**
         * Deep-link callbacks receive the insight's template, already resolved by the fragment
         * from its insight type, together with the insight itself.
         */
        void onItemDeepLinkClicked(CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate insightTemplate, CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight insight, String deepLinkString);
        void onItemExtraDeepLinkClicked(CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate insightTemplate, CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight insight);
        void sendNoInsightsAnalytics();
        void sendBackToTopAnalytics();
        void onButtonErrorClicked();
        void setNewBadgeTitle(int newViewedInsightsCount);
    }
}
