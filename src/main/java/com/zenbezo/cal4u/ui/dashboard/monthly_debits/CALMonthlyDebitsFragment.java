/*
 * Shows a bank account's debit days in a RecyclerView beneath a collapsible header, with an
 * optional marketing strip item. The header reports its measurements through notifyReady. From
 * then on, resetRecyclerView rebuilds the layout manager and adapter from the shared dashboard
 * view model and posts updateScrollLayout. That check pads a list too short to collapse the
 * header, then rebuilds again with the padding. RecyclerScrollListener sums vertical scroll into
 * an offset that drives header collapsing and snaps the list on idle. Logic, header and adapter
 * callbacks either rebuild the list or hand navigation and analytics to the host activity's
 * listener.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.databinding.FragmentMonthlyDebitsMainViewBinding;
import com.zenbezo.cal4u.managers.ViewHolderVisibilityManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.card_transactions_details.CALCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewModel;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.recycler_manager.CALMonthlyDebitsRecyclerManager;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.CALMarketingStripItemViewModel;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.header.CALMonthlyDebitsMainHeaderViewModel;
import com.zenbezo.cal4u.ui.future_payments.FuturePaymentsActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import test.hcesdk.mpay.header.MonthlyDebitsHeaderListener;
import test.hcesdk.mpay.wizard.WizardCallback;

public class CALMonthlyDebitsFragment extends CALBaseWizardFragmentNew {
    /**
     * Callbacks the host activity must implement; onAttach casts the attaching context to this
     * type.
     */
    public interface MonthlyDebitsListener extends WizardCallback {
        void sendOnCardClickedAnalytics();

        void openMonthlyDebitsForOtherAccount(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount bankAccount, String pageTitle, String calGeneralSubjectValue, String calMonthlyDebitsScreenName);

        void sendStartFuturePaymentsAnalytics();

        void openActivity(Intent intent);

        void sendOtherAccountDebitsLinkClickedAnalytics();

        void sendMonthClickedAnalytics();

        void openStatusMoreDetailsDialog(String rejectionReason, String additionalRejectionReason, String userRejectionReason);
    }

    /**
     * Assigned in onAttach from the host context and set to null in onDetach.
     */
    public MonthlyDebitsListener listener;
    public CALDashboardViewModel dashboardViewModel;
    public FragmentMonthlyDebitsMainViewBinding binding;
    public CALMonthlyDebitsFragmentLogic logic;
    public RecyclerScrollListener scrollListener;
    public CALMonthlyDebitsRecyclerManager recyclerManager;
    public CALMonthlyDebitsRecyclerAdapter adapter;
    /**
     * Extra space computed by updateScrollLayout and handed to the adapter on the next rebuild.
     */
    public int scrollPadding;
    /**
     * headerOffset, scrollThreshold and firstVisibleCount stay zero until the header calls
     * notifyReady.
     */
    public int headerOffset;
    public int scrollThreshold;
    public int firstVisibleCount;
    /**
     * Strip with the smallest priority value from setMarketingStrip, passed to each new adapter;
     * null until a non-empty list arrives.
     */
    public CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStrip;
    public CALMenusLogic menusLogic;
    /**
     * True once the scroll offset has passed scrollThreshold, so the header is fully collapsed.
     */
    public boolean collapsed;

    /**
     * Runs from onViewCreated, after onCreateView has inflated the binding this method uses.
     * Scoping the view model to the activity shares its chosen month and account data with the
     * hosting screen. The first list build waits until the header reports its sizes through
     * HeaderListener.notifyReady.
     */
    private void init() {
        dashboardViewModel = new ViewModelProvider(getActivity()).get(CALDashboardViewModel.class);

        scrollListener = new RecyclerScrollListener();

        logic = new CALMonthlyDebitsFragmentLogic(dashboardViewModel, getActivity(), new LogicListener(), getContext());

        binding.recyclerView.addOnScrollListener(scrollListener);

        binding.headerView.initialize(new CALMonthlyDebitsMainHeaderViewModel(
                        dashboardViewModel.getChosenMonth(),
                        dashboardViewModel.getCurrentAccountData(),
                        dashboardViewModel.getOtherAccountsData(),
                        logic.getMonthPickerViewModel())
                , new HeaderListener());
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.monthly_debits_screen_name);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface throws ClassCastException here; it is
            // caught and logged, and listener stays null.
            listener = (MonthlyDebitsListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(),
                    "must implement MonthlyDebitsFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        menusLogic = new CALMenusLogic(getActivity());
        // The base class supplies the returned view, and this fragment's own layout is placed
        // inside it via setContentView. That is why the layout is inflated with attachToRoot
        // false.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthly_debits_main_view, container, false);
        binding.headerView.setShouldLoadWithAnimation(true);

        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public final void scheduleLayoutUpdate() {
        // Posting defers the measurement until the RecyclerView has laid out the new adapter's
        // items; measuring immediately could read a range of zero or a stale one.
        binding.recyclerView.post(this::updateScrollLayout);
    }

    public final void updateScrollLayout() {
        int verticalScrollRange = binding.recyclerView.computeVerticalScrollRange();

        if (verticalScrollRange == 0) return; // Means we didn't populate yet

        // Example: range 1500, height 1200, headerOffset 200 gives missingSpace 100; with
        // scrollThreshold 300 the padding becomes 200. With range 2000, missingSpace is 600, no
        // smaller than 300, so the padding stays 0.
        int missingSpace = verticalScrollRange - (binding.recyclerView.getHeight() + headerOffset);
        scrollPadding = 0;
        if (missingSpace < scrollThreshold) {
            scrollPadding = scrollThreshold - missingSpace;
        }

        if (scrollPadding > 0) {
            // The rebuild hands the padding to the new adapter and posts this check again, so it
            // repeats until no padding is needed.
            resetRecyclerView();
        } else {
            // A rebuild starts at the top, so a header that was collapsed before it is matched by
            // scrolling back to position 1.
            if (collapsed) {
                recyclerManager.enableImmediateScrolling();
                binding.recyclerView.smoothScrollToPosition(1);
            }
            stopWaitingAnimation();
            binding.headerView.playColumnAnimation();
        }
    }

    /**
     * Sends the link-click analytics before asking the host to open the other account's debits.
     */
    public final void openOtherAccount(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount bankAccount, String calGeneralSubjectValue, String calMonthlyDebitsScreenName, String pageTitle) {
        listener.sendOtherAccountDebitsLinkClickedAnalytics();
        listener.openMonthlyDebitsForOtherAccount(bankAccount, calGeneralSubjectValue, calMonthlyDebitsScreenName, pageTitle);
    }

    /**
     * Replaces the layout manager, adapter and scroll state on each call. It is reached from the
     * header, the logic, the close button and updateScrollLayout.
     */
    public final void resetRecyclerView() {
        recyclerManager = new CALMonthlyDebitsRecyclerManager(getContext());
        recyclerManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(recyclerManager);

        // logic is null until init has run, so sorting is skipped then.
        if (logic != null) {
            logic.sortRelevantDebitDates();
        }

        // Read after sorting so the adapter receives the sorted order.
        List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> items = dashboardViewModel.getRelevantDebitDates();

        adapter = new CALMonthlyDebitsRecyclerAdapter(getContext(), items, new AdapterListener(), marketingStrip, firstVisibleCount, scrollPadding);
        binding.recyclerView.setAdapter(adapter);

        // The new adapter starts at the top, so the accumulated offset restarts at zero. Clearing
        // userScrolling keeps programmatic scrolls from moving the header until the user drags
        // again.
        scrollListener.resetValues();
        scrollListener.userScrolling = false;

        scheduleLayoutUpdate();
    }

    /**
     * Tracks how far the list sits from its top as a running sum of dy, and turns that into header
     * collapsing and snapping.
     */
    public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
        public int scrollOffset;
        public boolean userScrolling;

        public void resetValues() {
            scrollOffset = 0;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // A stop partway into the collapse range snaps to one end. Example with
                    // scrollThreshold 300: an offset of 120 is below 150 and returns to position 0
                    // (expanded); an offset of 200 goes to position 1. Offsets of 0 or at least
                    // 300 are left alone.
                    if (scrollOffset > 0 && scrollOffset < scrollThreshold) {
                        recyclerManager.disableImmediateScrolling();

                        if (scrollOffset < (scrollThreshold / 2)) {
                            recyclerView.smoothScrollToPosition(0);
                        } else {
                            recyclerView.smoothScrollToPosition(1);
                        }
                    }
                    break;
                // Once set, userScrolling stays true until the next resetRecyclerView.
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    userScrolling = true;
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dy is positive while the content moves up, so the offset grows as the header should
            // collapse.
            scrollOffset += dy;

            if (userScrolling) {
                // Inside the threshold the header collapses in proportion to the offset. A
                // negative offset clears collapsed but is not passed to the header.
                if (scrollOffset <= scrollThreshold) {
                    collapsed = false;

                    if (scrollOffset < 0) {
                        return;
                    }

                    binding.headerView.handleCollapsing(scrollOffset);
                } else if (!collapsed) {
                    binding.headerView.handleCollapsing(scrollThreshold);
                    collapsed = true;
                }
            }
        }
    }

    public class LogicListener implements CALMonthlyDebitsFragmentLogic.MonthlyDebitsView {
        /**
         * Calls sendMarketingStripVisible with the view of a marketing strip view holder in this
         * RecyclerView; a new tracker is created after each non-empty setMarketingStrip.
         */
        public final void addMarketingStripVisibilityTracking() {
            new ViewHolderVisibilityManager(
                    binding.recyclerView,
                    Collections.singletonList(CALMonthlyDebitsRecyclerAdapter.CALMarketingStripViewHolder.class),
                    this::sendMarketingStripVisible
            );
        }

        public final void sendMarketingStripVisible(View view) {
            HashMap<String, String> params = new HashMap<>();
            // The strip's firebase name is sent under the marketing strip ad parameter key.
            params.put(getString(R.string.marketing_strip_analytics_ad), ((CALMarketingStripView) view).getMarketingStrip().getFirebaseName());
            AnalyticsUtil.sendScreenVisibleWithExtraParameters(getAnalyticsScreenName(), getString(R.string.subject_general_value), getString(R.string.marketing_strip), params);
        }

        @Override
        public void setMarketingStrip(List<CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip> marketingStripList) {
            // Sorts the caller's list in place by ascending priority, so index 0 holds the
            // smallest priority value.
            Collections.sort(marketingStripList, (marketingStrip1, marketingStrip2) ->
                    Integer.compare(marketingStrip1.getPriority(), marketingStrip2.getPriority()));

            // An empty list leaves the current strip in place and does not rebuild.
            if (!marketingStripList.isEmpty()) {
                marketingStrip = marketingStripList.get(0);

                resetRecyclerView();

                addMarketingStripVisibilityTracking();
            }
        }


        @Override
        public void stopWaitingAnimation() {
            // Checked because this can arrive after onDetach has cleared the listener.
            if (listener != null) {
                listener.stopWaitingAnimation();
            }
        }

        @Override
        public void displayFullScreenError(CALErrorData errorData) {
            listener.displayFullScreenError(errorData);
        }
    }

    public class HeaderListener implements MonthlyDebitsHeaderListener {
        @Override
        public void notifyReady(int collapsedHeaderOffset, int threshold, int container) {
            // firstVisibleCount feeds the adapter, while threshold and container size feed the
            // scroll maths. The rebuild below is the first one that has all three values.
            firstVisibleCount = collapsedHeaderOffset;
            scrollThreshold = threshold;
            headerOffset = container;

            resetRecyclerView();
        }

        @Override
        public void newMonthChosen(CALMonthPickerItemViewModel monthPickerItemViewModel) {
            listener.sendMonthClickedAnalytics();
            // The chosen month is stored in the shared view model before the rebuild reads the
            // debit dates from it.
            dashboardViewModel.setChosenMonth(monthPickerItemViewModel.getServiceMonthName());
            resetRecyclerView();
        }

        @Override
        public void onFutureDebitsLinkClicked() {
            listener.sendStartFuturePaymentsAnalytics();
            listener.openActivity(new Intent(getContext(), FuturePaymentsActivity.class));
        }

        @Override
        public void onOtherBankAccountClicked(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount otherBankAccount, String calGeneralSubjectValue, String calMonthlyDebitsScreenName, String pageTitle) {
            openOtherAccount(otherBankAccount, calGeneralSubjectValue, calMonthlyDebitsScreenName, pageTitle);
        }
    }

    public class AdapterListener implements CALMonthlyDebitsRecyclerAdapter.ActionListener {
        @Override
        public void onCardItemClicked(boolean isImmediateDebitsSection, String cardUniqueId) {
            // Passes the chosen month, the card id and the section flag as extras. Analytics are
            // sent after the activity is started.
            Intent intent = new Intent(getActivity(), CALCardTransactionsDetailsActivity.class);
            intent.putExtra("date", dashboardViewModel.getChosenMonth());
            intent.putExtra("cardUniqueId", cardUniqueId);
            intent.putExtra("isImmediateDebitsSection", isImmediateDebitsSection);

            startActivity(intent);

            listener.sendOnCardClickedAnalytics();
        }

        @Override
        public void onMarketingStripClicked() {
            // The deep link is built from the strip currently held by the fragment. Analytics are
            // sent only when that strip has a firebase name.
            DeepLinkManager.CALMainLinkModel calMainLinkModel = DeepLinkManager.getMainLinkModel(marketingStrip);
            DeepLinkManager.initMainLink(requireActivity(), calMainLinkModel);
            if (marketingStrip.getFirebaseName() != null) {
                AnalyticsUtil.sendActionTaken(getString(R.string.monthly_debits_screen_name), getString(R.string.subject_general_value),
                        getString(R.string.marketing_strip), getString(R.string.start_action_name) + " " + marketingStrip.getFirebaseName(), false);
            }
        }

        @Override
        public void onMarketingStripCloseBtnClicked(CALMarketingStripItemViewModel item) {
            // Acts only when the item's adapter position maps to a laid-out marketing strip view
            // holder. It then adds the monthly charges action code to the session's do-not-show
            // list and rebuilds the list.
            if (binding.recyclerView.getAdapter() != null && binding.recyclerView.findViewHolderForAdapterPosition(item.getItemPositionInAdapter()) != null) {
                if (binding.recyclerView.findViewHolderForAdapterPosition(item.getItemPositionInAdapter()) instanceof CALMonthlyDebitsRecyclerAdapter.CALMarketingStripViewHolder) {
                    CALApplication.sessionManager.addToDoNotShowMarketingStripIndicationList(CALMainMenuActionsTypes.MONTHLY_CHARGES.getActionCodeAsString());
                    resetRecyclerView();
                }
            }
        }

        @Override
        public void openStatusMoreDetailsDialog(String title, String message, String buttonText) {
            // Forwarded only while attached to a host.
            if (listener != null) {
                listener.openStatusMoreDetailsDialog(title, message, buttonText);
            }
        }
    }
}
