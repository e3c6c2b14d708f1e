/*
 * Shows a customer's standing orders in two tabs, current ("details") and ended, which share one
 * RecyclerView and one adapter whose list is swapped when the tab changes. A
 * CALStandingOrderMainLogic, built in onViewCreated with the activity-scoped view model, pushes
 * results back through the MainView callbacks. Those callbacks build the tabs, store both lists
 * and create the adapter from the details list, and they forward navigation, waiting animation and
 * errors to the host activity through MainFragmentListener. Per-tab flags record the selected tab
 * and whether its list was reported empty, and they decide which view each tab switch shows. A
 * merchant name passed to newInstance is used once to open that merchant's order automatically.
 */
package com.zenbezo.cal4u.ui.standing_order;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALGetStandingOrdersDetailsData;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALStandingOrderItem;
import com.zenbezo.cal4u.data.view_models.standing_order.CALStandingOrderViewModel;
import com.zenbezo.cal4u.databinding.FragmentStandingOrderMainBinding;
import com.zenbezo.cal4u.databinding.TabStandingOrderBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.cancel_standing_order.CALStandingOrderRecyclerAdapter;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * A wizard fragment whose own layout is placed inside the base fragment's view through
 * setContentView.
 */
public class CALStandingOrderMainFragment extends CALBaseWizardFragmentNew {

    private CALStandingOrderViewModel viewModel;
    private FragmentStandingOrderMainBinding binding;
    private CALStandingOrderMainLogic logic;
    /**
     * Set from the host context in onAttach and cleared in onDetach; it stays null if the host
     * does not implement MainFragmentListener, and only the details-opening callback checks for
     * null before use.
     */
    private MainFragmentListener StandingOrderFragmentListener;

    //recycler:
    private ArrayList endedItems;
    /**
     * The ended list is only stored when it arrives and is shown once the ended tab is selected,
     * while the details list builds the adapter as soon as it arrives.
     */
    private ArrayList detailsItems;
    /**
     * One adapter serves both tabs; it is normally created from the details list, or from the
     * ended list if that tab is opened before any adapter exists, and later switches only change
     * its list.
     */
    private CALStandingOrderRecyclerAdapter adapter;

    /**
     * True from construction until the first trackTabSwitch call, so the tab selected
     * automatically in setupTabs sends no tab-switch analytics event.
     */
    private boolean isInitialTabSwitch;
    /**
     * Mirrors the TabLayout selection; onStandingOrderListDataSetChanged reads detailsTabSelected
     * to decide which list's empty flag to update.
     */
    private boolean detailsTabSelected;
    private boolean endedTabSelected;
    /**
     * Set when the adapter reports a count of 1 after a data change, and read on tab switches to
     * show the empty state instead of the list.
     */
    private boolean endedListEmpty;
    private boolean detailsListEmpty;

    private final int detailsTabIndex = 0;
    private final int endedTabIndex = 1;

    public CALStandingOrderMainFragment() {
        isInitialTabSwitch = true;
    }

    /**
     * The merchant name is stored under the key that handleMerchantArgument reads and then
     * removes, and the screen name starts as the current-orders screen because the details tab is
     * selected first.
     */
    public static CALStandingOrderMainFragment newInstance(String merchantName) {
        Bundle args = new Bundle();
        args.putString("merchant_name_extra_key", merchantName);
        CALStandingOrderMainFragment fragment = new CALStandingOrderMainFragment();
        fragment.setArguments(args);
        fragment.setAnalyticsScreenName(CALApplication.instance.getString(R.string.standing_order_current_screen_name));
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement the interface throws ClassCastException here, which
            // is logged, and the fragment carries on with a null listener.
            StandingOrderFragmentListener = (MainFragmentListener) context;

        }catch (Exception e)  {
            e.printStackTrace();

            CALLog.d(context.toString(), "must implement CALStandingOrderFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is what gets returned, and the inflated standing-order layout is put
        // inside it by setContentView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_standing_order_main, container, false);
        binding.plusButton.setOnClickListener(new OnPlusButtonClickListener());
        setContentView(binding.getRoot());

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        StandingOrderFragmentListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setButtonEnable(false);
        // Scoped to the activity, so the merchant-name state and the no-orders flags are shared
        // with other fragments of the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(CALStandingOrderViewModel.class);
        // The MainView callbacks below are the only way the logic updates this screen.
        logic = new CALStandingOrderMainLogic(this, viewModel, new CALStandingOrderMainLogic.MainView() {
            @Override
            public void openStandingOrderDetailsFragment(String title, String message, String shvaLink, List<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult.StandingOrder> standingOrdersDetails) {
                // detailsTabSelected is passed as isDetails so the host knows which tab the chosen
                // order came from.
                if(StandingOrderFragmentListener != null)
                    StandingOrderFragmentListener.openStandingOrderDetailsFragment(title, message, shvaLink, standingOrdersDetails, detailsTabSelected);
            }

            @Override
            public void playWaitingAnimation() {
                StandingOrderFragmentListener.playWaitingAnimation();
            }

            @Override
            public void stopWaitingAnimation() {
                // When the screen was opened with a merchant name the animation is left running,
                // since handleMerchantArgument may go straight on to open that merchant's order.
                if(viewModel.isCameWithMerchantName())
                    return;
                StandingOrderFragmentListener.stopWaitingAnimation();
            }

            @Override
            public void setTabs() {
                setupTabs();
            }

            @Override
            public void setCALEndedStandingOrderRecyclerAdapter(ArrayList<CALStandingOrderItem> standingOrderItems) {
                // Only stored here; selectEndedTab puts it into the adapter when the user picks
                // that tab.
                endedItems = standingOrderItems;
            }

            @Override
            public void setCALStandingOrderDetailsRecyclerAdapter(ArrayList<CALStandingOrderItem> standingOrderItems) {
                // Assigned before setupRecyclerView because that method ends in
                // handleMerchantArgument, which returns early while detailsItems is null;
                // setEndedList must follow, as the adapter is created inside setupRecyclerView.
                detailsItems = standingOrderItems;

                setupRecyclerView(detailsItems);
                adapter.setEndedList(false, detailsItems);

            }

            @Override
            public void setPartialCardsError(String cardNumberString) {
                // If the error arrives before any adapter exists, it is dropped.
                if(adapter != null)
                    adapter.setPartialOrdersError(cardNumberString, true);
            }

            @Override
            public void displayFullScreenError(CALErrorData calErrorData) {
                StandingOrderFragmentListener.displayFullScreenError(calErrorData);
            }
        }, getActivity());

        // The same event data serves both events; the outbound-link parameter is added after the
        // first send, so it goes only with the list event.
        CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(getString(R.string.standing_order_current_screen_name), getString(R.string.service_value), getString(R.string.standing_order_process_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, data);

        data.addExtraParameter(getString(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.standingOrderList, data);
    }

    /**
     * Must not be called before onViewCreated, where logic is created; it only delegates to
     * logic.startLogic().
     */
    public void updateDataAfterAccountChanged() {
        logic.startLogic();
    }

    /**
     * The empty state uses the animated icon and hides the static one; updateErrorText then picks
     * the text for the selected tab. Passing false hides only the container and leaves the list's
     * visibility unchanged.
     */
    private void showEmptyState(boolean isEmpty) {
        if(isEmpty){
            binding.noStandingOrderErrorView.setVisibility(View.VISIBLE);
            binding.noResultsIconWithAnimation.setVisibility(View.VISIBLE);
            binding.noResultsIcon.setVisibility(View.GONE);
            binding.noResultsIconWithAnimation.playAnimation();
            updateErrorText();
        }else {
            binding.noStandingOrderErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter over the given list with this listener, the LightGray theme, a vertical
     * layout and bottom item spacing, then runs the merchant-argument check.
     */
    private void setupRecyclerView(ArrayList standingOrderItems) {
        CALStandingOrderRecyclerAdapter.StandingOrderListener listener = new CALStandingOrderRecyclerAdapter.StandingOrderListener() {
            @Override
            public void onItemClicked(CALStandingOrderItem item) {
                // The click goes to the logic first; the analytics event uses whatever screen name
                // the selected tab set.
                logic.onStandingOrderClicked(item);
                CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), null, getString(R.string.standing_order_process_value), getString(R.string.standing_order_select_standing_order_action), true);
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, data);
            }

            @Override
            public String getScreenName() {
                return getAnalyticsScreenName();
            }

            @Override
            public void sendTextTypedAnalytics() {
                CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), null, getString(R.string.standing_order_process_value), getString(R.string.standing_order_search_action), true);
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, data);
            }

            @Override
            public void onStandingOrderListDataSetChanged() {
                if(adapter != null) {
                    // An item count of 1, not 0, marks the list as empty here; any other count, 0
                    // included, clears the flag. For example, a count of 1 while the ended tab is
                    // selected sets endedListEmpty and shows the empty state.
                    if (adapter.getItemCount() == 1) {
                        if(detailsTabSelected)
                            detailsListEmpty = true;
                        else
                            endedListEmpty = true;

                        showEmptyState(true);
                    } else {
                        if(detailsTabSelected)
                            detailsListEmpty = false;
                        else
                            endedListEmpty = false;

                        showEmptyState(false);
                    }
                }
            }
        };

        RecyclerView recyclerView = binding.standingOrderRecyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        layoutManager.setOrientation(RecyclerView.VERTICAL);

        CALStandingOrderRecyclerAdapter.ThemeColorEnum themeColorEnum = CALStandingOrderRecyclerAdapter.ThemeColorEnum.LightGray;

        adapter = new CALStandingOrderRecyclerAdapter(requireActivity(), standingOrderItems, listener, themeColorEnum);
        recyclerView.setLayoutManager(layoutManager);
        // Adds a 5-pixel gap under each row.
        recyclerView.addItemDecoration(new ItemSpaceDecoration(5));
        binding.standingOrderRecyclerView.setNestedScrollingEnabled(false);
        binding.standingOrderRecyclerView.setAdapter(adapter);

        // Runs after the adapter is attached so that opening a merchant's order happens on a
        // populated list.
        handleMerchantArgument();
    }

    /**
     * Reads the merchant argument once and removes it, so later calls find no key. The first
     * details item whose merchant name equals it exactly is opened and the method returns, leaving
     * the view model's merchant state set. With no details list it returns at once. With no name,
     * an empty name or no match, the view model's merchant name and came-with-merchant flag are
     * cleared.
     */
    private void handleMerchantArgument() {
        if(detailsItems == null)
            return;
        String merchantName = null;

        if(getArguments() != null && getArguments().containsKey("merchant_name_extra_key")) {
            merchantName = getArguments().getString("merchant_name_extra_key", null);
            getArguments().remove("merchant_name_extra_key");
        }

        if(merchantName != null && !merchantName.isEmpty()) {

            for(Object currentObject : detailsItems) {
                CALStandingOrderItem currentItem = (CALStandingOrderItem) currentObject;

                if(currentItem.getMerchantName().equals(merchantName)) {
                    logic.onStandingOrderClicked(currentItem);
                    return;
                }
            }
        }

        viewModel.setMerchantName(null);
        viewModel.setCameWithMerchantName(false);
    }

    private void trackTabSwitch(String action) {
        // Skips only the first call, which comes from the selection made in setupTabs; every later
        // tab switch sends an action event.
        if (!isInitialTabSwitch) {
            CALAnalyticsEventData.EventData data =
                    new CALAnalyticsEventData.EventData(getAnalyticsScreenName(),
                            getString(R.string.service_value),
                            getString(R.string.standing_order_process_value),
                            action, true);
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, data);
        }
        isInitialTabSwitch = false;
    }

    private void updateErrorText() {
        // The no-search-results text and its note are shown only when the selected tab's empty
        // flag is set; otherwise the general error title is shown and the note is hidden.
        if((endedListEmpty && endedTabSelected) || (detailsListEmpty && detailsTabSelected)) {
            binding.errorText.setText(R.string.cancel_standing_order_step1_no_search_results);
            binding.errorTextNote.setVisibility(View.VISIBLE);
        }else {
            binding.errorText.setText(R.string.standing_order_error_title);
            binding.errorTextNote.setVisibility(View.GONE);
        }
        // The announced text joins the error text and the note text, and the announcement is
        // delayed by 3500 in the helper's unit.
        String text = binding.errorText.getText().toString() + ". " + binding.errorTextNote.getText().toString();

        CALAccessibilityUtils.announceViewForAccessibilityWithDelay(binding.noStandingOrderErrorView, text, 3500);
    }


    //********************* TABS LOGIC: **************************
    private void setupTabs() {

        // Clearing first means a repeated call, for example after an account change, rebuilds
        // exactly two tabs rather than adding more.
        binding.standingOrderTabContainer.removeAllTabs();

        TabLayout.Tab ongoingStandingOrdersTab = binding.standingOrderTabContainer.newTab();
        TabStandingOrderBinding ongoingStandingOrdersBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_standing_order, null, false);

        ongoingStandingOrdersBinding.tabContent.setText(getString(R.string.standing_order_ended_standing_order_tab_title));
        ongoingStandingOrdersTab.setCustomView(ongoingStandingOrdersBinding.getRoot());
        // Tags, not positions, tell the listener which tab was chosen: tag 1 is this ended-orders
        // tab, even though it is added first.
        ongoingStandingOrdersTab.setTag(1); //second tab

        TabLayout.Tab currentStandingOrdersTab = binding.standingOrderTabContainer.newTab();
        TabStandingOrderBinding currentStandingOrdersBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_standing_order, null, false);

        currentStandingOrdersBinding.tabContent.setText(getString(R.string.standing_order_details_tab_title));
        currentStandingOrdersTab.setCustomView(currentStandingOrdersBinding.getRoot());
        currentStandingOrdersTab.setTag(0); //first tab

        binding.standingOrderTabContainer.addOnTabSelectedListener(new StandingOrderOnTabSelectedListener(ongoingStandingOrdersBinding, currentStandingOrdersBinding));

        // At first the details tab's accessibility description says it is the chosen first tab.
        CALAccessibilityUtils.setContentDescWithMultiStrings(currentStandingOrdersBinding.getRoot(), currentStandingOrdersBinding.tabContent.getText().toString(), getString(R.string.accessibility_chosen_first_tab));
        CALAccessibilityUtils.setAccessibilityTraversalAction(currentStandingOrdersBinding.getRoot(),R.id.subtitle_layout,true);


        binding.standingOrderTabContainer.addTab(ongoingStandingOrdersTab, false);
        // Adding this tab with selection true fires the listener added above, which runs
        // selectDetailsTab; the flags are then set again explicitly.
        binding.standingOrderTabContainer.addTab(currentStandingOrdersTab, true);
        detailsTabSelected = true;
        endedTabSelected = false;
        // The two margin arguments are passed through as they stand.
        wrapTabIndicatorToTitle(binding.standingOrderTabContainer, 100, 100);
    }

    /**
     * Holds both custom tab bindings and moves bold font and indicator to the chosen tab, then
     * switches the shared list and the analytics screen name.
     */
    private class StandingOrderOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

        TabStandingOrderBinding endedTabBinding;
        TabStandingOrderBinding detailsTabBinding;
        Typeface boldFont, lightFont;

        StandingOrderOnTabSelectedListener(TabStandingOrderBinding ongoingStandingOrdersBinding, TabStandingOrderBinding currentStandingOrdersBinding) {

            this.detailsTabBinding = currentStandingOrdersBinding;
            this.endedTabBinding = ongoingStandingOrdersBinding;
            // Both fonts are loaded once per listener rather than on each selection.
            lightFont = ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa);
            boldFont = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tag 0 selects the details tab and tag 1 the ended tab; any other tag changes nothing
            // except hiding the keyboard.
            int position = (int) tab.getTag();
            if(tab.getTag() != null) {
                switch (position) {
                    case 0: //still standing orders, first tab
                        // The tab left unselected gets a description telling the user to tap twice
                        // to choose it, and the chosen tab's title is announced.
                        CALAccessibilityUtils.setContentDescWithMultiStrings(endedTabBinding.getRoot(), endedTabBinding.tabContent.getText().toString(), getString(R.string.accessibility_click_twice_to_choose));
                        CALAccessibilityUtils.announceViewForAccessibility(detailsTabBinding.getRoot(), detailsTabBinding.tabContent.getText().toString() + ". " + getString(R.string.accessibility_chosen_first_tab));

                        selectDetailsTab();
                        break;

                    case 1: //ended standing orders, second tab
                        CALAccessibilityUtils.announceViewForAccessibility(endedTabBinding.getRoot(), endedTabBinding.tabContent.getText().toString() + ". " + getString(R.string.accessibility_chosen_second_tab));
                        CALAccessibilityUtils.setContentDescWithMultiStrings(detailsTabBinding.getRoot(), detailsTabBinding.tabContent.getText().toString(), getString(R.string.accessibility_click_twice_to_choose));

                        selectEndedTab();
                        break;
                }
            }

            // The keyboard is hidden on every selection, whatever the tag.
            CALKeyboardUtils.hideKeyboard(getActivity(), binding.standingOrderTabContainer);
        }

        private void selectDetailsTab() { //current standing orders, first tab

            endedTabBinding.tabContent.setTypeface(lightFont);
            endedTabBinding.tabIndicator.setVisibility(View.GONE);

            detailsTabBinding.tabContent.setTypeface(boldFont);
            detailsTabBinding.tabIndicator.setVisibility(View.VISIBLE);
            detailsTabSelected = true;
            endedTabSelected = false;

            // Checked in order: a reported-empty list shows the empty state with the list kept
            // INVISIBLE; a non-empty list is swapped into the adapter without a trailing note
            // item; otherwise, if the view model reports no active orders, the list is removed
            // with GONE and the static icon with the failed title is shown. If none of these
            // apply, the views are left as they were.
            if(detailsListEmpty) {
                binding.standingOrderRecyclerView.setVisibility(View.INVISIBLE);
                showEmptyState(true);
            }
            else if(detailsItems != null && detailsItems.size() > 0){
                binding.standingOrderRecyclerView.setVisibility(View.VISIBLE);
                adapter.setEndedList(false, detailsItems);
                adapter.changeList(detailsItems);
                adapter.setShouldAddLastNoteItem(false);
                showEmptyState(false);
            }

            else if(viewModel.isNoActiveStandingOrders()) {
                binding.standingOrderRecyclerView.setVisibility(View.GONE);
                binding.noStandingOrderErrorView.setVisibility(View.VISIBLE);
                binding.noResultsIconWithAnimation.setVisibility(View.GONE);
                binding.noResultsIcon.setVisibility(View.VISIBLE);
                binding.errorText.setText(getString(R.string.standing_order_failed_title));
            }

            // The screen name set here is what the item-click and search events report until the
            // next tab switch.
            trackTabSwitch(getString(R.string.standing_order_switch_to_current_action));
            setAnalyticsScreenName(getString(R.string.standing_order_current_screen_name));

        }

        private void selectEndedTab() { //ended standing orders, second tab

            endedTabBinding.tabContent.setTypeface(boldFont);
            endedTabBinding.tabIndicator.setVisibility(View.VISIBLE);

            detailsTabBinding.tabContent.setTypeface(lightFont);
            detailsTabBinding.tabIndicator.setVisibility(View.GONE);
            endedTabSelected = true;
            detailsTabSelected = false;

            // Same three cases as selectDetailsTab, but using the ended list, the no-ended-orders
            // flag and a trailing note item.
            if(endedListEmpty) {
                binding.standingOrderRecyclerView.setVisibility(View.INVISIBLE);
                showEmptyState(true);
            }
            else if(endedItems != null && endedItems.size() > 0){

                // If this tab is opened before any adapter exists, the adapter is built from the
                // ended list. Its merchant check returns at once while detailsItems is still null.
                if(adapter == null) {
                    setupRecyclerView(endedItems);
                    adapter.setEndedList(true, endedItems);
                }
                else {
                    adapter.setEndedList(true, endedItems);
                    adapter.changeList(endedItems);
                }

                adapter.setShouldAddLastNoteItem(true);
                binding.standingOrderRecyclerView.setVisibility(View.VISIBLE);
                showEmptyState(false);
            }
            else if(viewModel.isNoEndedStandingOrders()) {
                binding.standingOrderRecyclerView.setVisibility(View.GONE);
                binding.noStandingOrderErrorView.setVisibility(View.VISIBLE);
                binding.noResultsIconWithAnimation.setVisibility(View.GONE);
                binding.noResultsIcon.setVisibility(View.VISIBLE);
                binding.errorText.setText(getString(R.string.standing_order_failed_title));
            }

            trackTabSwitch(getString(R.string.standing_order_switch_to_past_action));
            setAnalyticsScreenName(getString(R.string.standing_order_past_screen_name));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Works only when the TabLayout's first child is a ViewGroup holding the tab views. It removes
     * each tab's minimum width and its left and right padding so the tab is as wide as its title,
     * then requests a new layout so the change is measured.
     */
    public void wrapTabIndicatorToTitle(TabLayout tabLayout, int externalMargin, int internalMargin) {
        View tabStripView = tabLayout.getChildAt(0);
        if (tabStripView instanceof ViewGroup) {
            ViewGroup tabStrip = (ViewGroup) tabStripView;
            int childCount = tabStrip.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View tabView = tabStrip.getChildAt(i);

                tabView.setMinimumWidth(0);
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
            }

            tabLayout.requestLayout();
        }
    }

    /**
     * Gives every item, the last included, the same bottom offset and no other spacing.
     */
    public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
        private final int bottomSpace;

        ItemSpaceDecoration(int bottomSpace) {
            this.bottomSpace = bottomSpace;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = bottomSpace;
        }
    }

    /**
     * The host activity must implement this. playWaitingAnimation, stopWaitingAnimation and
     * displayFullScreenError, which the fragment also calls, are not declared here and so come
     * through WizardCallback.
     */
    public interface MainFragmentListener extends WizardCallback {
        void openStandingOrderDetailsFragment(String title, String headerText, String shvaLink, List<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult.StandingOrder> standingOrdersDetails, boolean isDetails);
        void onPlusButtonClicked(Button plusButton, CALOperationsMenuActivityViewModel viewModel);
    }

    private class OnPlusButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The host receives the button and a menu view model built with the black theme and
            // null for its other arguments; no check for a null listener is made here.
            CALOperationsMenuActivityViewModel viewModel = new CALOperationsMenuActivityViewModel(null, CALUtils.CALThemeColorsNew.BLACK, null);
            StandingOrderFragmentListener.onPlusButtonClicked(binding.plusButton, viewModel);
        }
    }
}
